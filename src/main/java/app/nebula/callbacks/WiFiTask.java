package app.nebula.callbacks;

import com.telvetor.nebula.WiFiFrag;

/**
 * Maps kind to a view rebuild on the Wi-Fi fragment, labelled by the step that asked for it.
 */
public final class WiFiTask implements Runnable {
    public final int kind;
    public final WiFiFrag frag;

    public WiFiTask(WiFiFrag frag, int i) {
        this.kind = i;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                frag.updateView("getHasGwWifi");
                return;
            case 1:
                // The view is rebuilt only once the gateway status, Wi-Fi config and device counts are
                // loaded and no other request is pending.
                if (frag.hasGwWifi != null && frag.pendingRequests == 0 && frag.apConfig != null && frag.deviceCountMap != null) {
                    frag.updateView("getGwWifiSetting");
                }
                return;
            // Kinds 2, 3 and 4 all rebuild the view under the same label.
            case 2:
                frag.updateView("checkGwWifi");
                return;
            case 3:
                frag.updateView("checkGwWifi");
                return;
            case 4:
                frag.updateView("checkGwWifi");
                return;
            // Any kind above 4 only refreshes the UI.
            default:
                frag.updateView("updateUi");
                return;
        }
    }
}
