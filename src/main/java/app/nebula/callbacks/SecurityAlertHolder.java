/*
 * Holds a replaceable security-alert count object; the constructor's boolean argument is
 * discarded.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.SecurityAlertCountInfo;

public final class SecurityAlertHolder {
    public SecurityAlertCountInfo countInfo;

    public SecurityAlertHolder(SecurityAlertCountInfo countInfo, boolean ignored) {
        this.countInfo = countInfo;
    }
}
