/*
 * Bundles a dedicated monitor object with an int tick count starting at zero.
 */
package app.task;

public final class SyncCounter {
  public final Object monitor;
  public int ticks;

  public SyncCounter() {
    Object lock = new Object();
    this.monitor = lock;
    this.ticks = 0;
  }
}
