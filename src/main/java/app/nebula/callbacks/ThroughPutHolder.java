/*
 * Holds a mutable list of ThroughPut values; the constructor stores the list reference and ignores
 * its boolean argument.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ThroughPut;

import java.util.List;

public final class ThroughPutHolder {
    public List<ThroughPut> data;

    public ThroughPutHolder(List<ThroughPut> dataInfo, boolean unusedFlag) {
        data = dataInfo;
    }
}
