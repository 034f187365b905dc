/*
 * Holds a list of ClientAppUsageInfo in the mutable field appUsages; the constructor assigns the
 * list reference directly and ignores its boolean argument.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ClientAppUsageInfo;

import java.util.List;

public final class ClientAppUsageHolder {
    public List<ClientAppUsageInfo> appUsages;

    public ClientAppUsageHolder(List<ClientAppUsageInfo> infoList, boolean unusedFlag) {
        appUsages = infoList;
    }
}
