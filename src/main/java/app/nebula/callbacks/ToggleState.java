/*
 * Holds three flags, all false by default; enabled and locked are fixed, and visible may change.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ToggleState {
   public final boolean enabled;
   public final boolean locked;
   public boolean visible;

   public ToggleState() {
      this(false, false, false, 7, null);
   }

   public ToggleState(boolean enabled, boolean locked, boolean visible) {
      this.enabled = enabled;
      this.locked = locked;
      this.visible = visible;
   }

   public ToggleState(boolean enabled, boolean locked, boolean visible, int mask, DefaultConstructorMarker marker) {
      // Each mask bit clears one argument: bit 1 enabled, bit 2 locked, bit 4 visible. The mask of
      // 7 from the no-argument constructor clears all three.
      this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? false : locked, (mask & 4) != 0 ? false : visible);
   }
}
