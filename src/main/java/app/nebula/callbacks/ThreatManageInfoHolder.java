/*
 * Holds one home threat-management info object in a public, reassignable field.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.HomeThreatManageInfo;

final public class ThreatManageInfoHolder {
    public HomeThreatManageInfo info;

    public ThreatManageInfoHolder(HomeThreatManageInfo info, boolean dummyFlag) {
        this.info = info;
    }
}
