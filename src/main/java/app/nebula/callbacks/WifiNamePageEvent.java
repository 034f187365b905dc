/*
 * An event holding three final references, stored as given. The header map is shared with the
 * sender, not copied, so later changes to it are visible to receivers.
 */
package app.nebula.callbacks;

import java.util.LinkedHashMap;

/**
 * The Wi-Fi name, the page header and the asking page's tag, for the Wi-Fi name page.
 */
public final class WifiNamePageEvent {
    public final String wifiName;
    public final LinkedHashMap<String, String> header;
    public final String tag;

    public WifiNamePageEvent(String wifiName, LinkedHashMap<String, String> header, String tag) {
        this.wifiName = wifiName;
        this.header = header;
        this.tag = tag;
    }
}
