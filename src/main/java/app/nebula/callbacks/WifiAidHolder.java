/*
 * Holder for one WifiAidInfo; its field is not final and can be reassigned after it is created.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.WifiAidInfo;

public final class WifiAidHolder {
    public WifiAidInfo wifiAidInfo;

    public WifiAidHolder(WifiAidInfo info, boolean hasPayloadIds) {
        this.wifiAidInfo = info;
    }

}
