/*
 * Runnable that applies one of three view updates on the UI thread, chosen by mode. Mode 0 fills a
 * DevicePortViewFrag's port card with the port's type name and status text and hides the detail
 * rows. Mode 1 refreshes a port's info only once the port view has no requests outstanding. Any
 * other mode shows CPU and memory usage on a DeviceDetailFrag. The fragment is cast according to
 * mode, so each mode must come with the matching fragment type or run fails with
 * ClassCastException.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import text.StringUtils;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.model.GwFlexPortInfo;

public final class UiUpdateTask implements Runnable {
    public final Fragment fragment;
    /**
     * The port number in modes 0 and 1; the CPU usage percentage otherwise.
     */
    public final int index;
    public final int mode;
    /**
     * The status-text resource id in modes 0 and 1; the memory usage percentage otherwise.
     */
    public final int level;

    /**
     * The argument order differs from the field order: level comes before mode.
     */
    public UiUpdateTask(Fragment fragment, int index, int level, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.index = index;
        this.level = level;
    }

    @Override
    public final void run() {
        String value;
        // mode selects the fragment and the update applied to it
        switch (this.mode) {
            case 0: {
                DevicePortViewFrag fragment = (DevicePortViewFrag) this.fragment;
                int port = this.index;
                int statusRes = this.level;
                DevicePortViewFrag.Companion companion = DevicePortViewFrag.Companion;
                fragment.getPortInfoCardView().setVisibility(View.VISIBLE);
                // A port missing from the flex map falls back to "Optional", the same as one typed
                // NONE.
                if (fragment.portViewInfo.getFlexPortType().containsKey(String.valueOf(port))) {
                    GwFlexPortInfo portInfo = (GwFlexPortInfo) fragment.portViewInfo.getFlexPortType().get(String.valueOf(port));
                    switch (portInfo.getType()) {
                        case WAN:
                            value = "WAN";
                            break;
                        case LAN:
                            value = "LAN";
                            break;
                        default:
                            value = "Optional";
                            break;
                    }
                } else {
                    value = "Optional";
                }
                fragment.getPortName().setText(value);
                // The int overload of setText treats statusRes as a string resource id, not as a
                // number to display.
                fragment.getPortStatusText().setText(statusRes);
                // In this mode the card shows only the name and status, so the MAC/PoE, LLDP,
                // speed, type, PVID and VLAN rows are hidden.
                fragment.getMacPoeStatusLabel().setVisibility(View.GONE);
                fragment.getMacPoeStatusText().setVisibility(View.GONE);
                fragment.getLldpLabel().setVisibility(View.GONE);
                fragment.getLldpText().setVisibility(View.GONE);
                fragment.getSpeedLabel().setVisibility(View.GONE);
                fragment.getSpeedText().setVisibility(View.GONE);
                fragment.getTypeLabel().setVisibility(View.GONE);
                fragment.getTypeText().setVisibility(View.GONE);
                fragment.getPvidLabel().setVisibility(View.GONE);
                fragment.getPvidText().setVisibility(View.GONE);
                fragment.getVlanLabel().setVisibility(View.GONE);
                fragment.getVlanText().setVisibility(View.GONE);
                StringUtils.notifyBus(EventBusHolder.bus);
                break;
            }
            case 1: {
                DevicePortViewFrag portView = (DevicePortViewFrag) this.fragment;
                int port = this.index;
                int statusRes = this.level;
                // A requestCount above zero means other port requests are still outstanding, and
                // this task then does nothing.
                if (portView.requestCount == 0) {
                    DevicePortViewFrag.Companion.updatePortInfo(portView, port, statusRes);
                }
                break;
            }
            default: {
                DeviceDetailFrag frag = (DeviceDetailFrag) this.fragment;
                int usage = this.index;
                int usage2 = this.level;
                View cpuLayout = frag.cpuUsageLayout;
                cpuLayout.setVisibility(View.VISIBLE);
                TextView cpuText = frag.cpuUsageText;
                // For example, index 42 and level 67 display "42%" and "67%".
                cpuText.setText(usage + "%");
                View memLayout = frag.memoryUsageLayout;
                memLayout.setVisibility(View.VISIBLE);
                TextView memText = frag.memoryUsageText;
                memText.setText(usage2 + "%");
                break;
            }
        }
    }
}
