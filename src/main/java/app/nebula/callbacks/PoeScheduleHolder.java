/*
 * Immutable wrapper that carries a single PoeScheduleInfo, stored as given without a null check.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.PoeScheduleInfo;

public final class PoeScheduleHolder {
    public final PoeScheduleInfo info;
    public PoeScheduleHolder(PoeScheduleInfo poeScheduleInfo) { this.info = poeScheduleInfo; }
}
