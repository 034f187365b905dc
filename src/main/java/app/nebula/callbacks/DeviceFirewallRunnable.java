/*
 * Runnable for DeviceFirewallSetupFrag that refreshes its WAN settings: type 0 refreshes
 * immediately, while every other type counts down countJob and refreshes only when the count
 * reaches zero.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.DeviceFirewallSetupFrag;

import kotlin.jvm.internal.Intrinsics;
public final class DeviceFirewallRunnable implements Runnable {
  public final int type;
  public final DeviceFirewallSetupFrag frag;

  public DeviceFirewallRunnable(DeviceFirewallSetupFrag frag, int type) {
    super();
    this.type = type;
    this.frag = frag;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        DeviceFirewallSetupFrag firewallFrag = frag;
        Intrinsics.checkNotNullParameter(firewallFrag, "this$0");
        DeviceFirewallSetupFrag.refreshWanSettings(firewallFrag);
        break;
      }
      default: {
        DeviceFirewallSetupFrag firewallFrag = frag;
        Intrinsics.checkNotNullParameter(firewallFrag, "this$0");
        // With countJob at 3, three such runs decrement it to 2, 1 and 0, and only the third
        // refreshes.
        --firewallFrag.countJob;
        if (firewallFrag.countJob == 0) {
          DeviceFirewallSetupFrag.refreshWanSettings(firewallFrag);
        }
        break;
      }
    }
  }
}
