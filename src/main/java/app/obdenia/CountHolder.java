/*
 * Immutable holder for one int count, set once when the object is built.
 */
package app.obdenia;

public final class CountHolder {
    public final int count;

   public CountHolder(int count) {
       this.count = count;
   }


}
