/*
 * Immutable pair of a gateway home record and a boolean flag.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.GwInfoInHome;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class HomeFlagPair {
   public final GwInfoInHome first;
   public final boolean second;

   public HomeFlagPair(GwInfoInHome first, boolean second) {
      this.first = first;
      this.second = second;
   }

   public HomeFlagPair(GwInfoInHome first, boolean second, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask forces the flag to false; first is always passed through unchanged.
      this(first, (mask & 2) != 0 ? false : second);
   }
}
