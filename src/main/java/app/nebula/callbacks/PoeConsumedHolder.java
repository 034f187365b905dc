/*
 * Holds a list of PoE consumption entries in a mutable field taken from the constructor's first
 * argument.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.PoEConsumedInfo;

import java.util.List;

public final class PoeConsumedHolder {
    public List<PoEConsumedInfo> consumed;

    public PoeConsumedHolder(List<PoEConsumedInfo> consumed, boolean enabled) {
        this.consumed = consumed;
    }
}
