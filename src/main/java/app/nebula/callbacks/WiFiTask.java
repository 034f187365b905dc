package app.nebula.callbacks;

import com.telvetor.nebula.WiFiFrag;

/**
 * Maps kind to a request or a UI update on the Wi-Fi fragment.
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
                frag.sendRequest("getHasGwWifi");
                return;
            case 1:
                // The settings request needs the gateway, Wi-Fi config and device info loaded and
                // no other request pending.
                if (frag.gateway != null && frag.pendingRequests == 0 && frag.wifiConfig != null && frag.deviceInfo != null) {
                    frag.sendRequest("getGwWifiSetting");
                }
                return;
            // Kinds 2, 3 and 4 all send the same check request.
            case 2:
                frag.sendRequest("checkGwWifi");
                return;
            case 3:
                frag.sendRequest("checkGwWifi");
                return;
            case 4:
                frag.sendRequest("checkGwWifi");
                return;
            // Any kind above 4 only refreshes the UI.
            default:
                frag.updateUi();
                return;
        }
    }
}
