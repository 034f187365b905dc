/*
 * Holder with final fields that pairs a non-null list of PoeScheduleInfo with a count. The count
 * is stored as given and is not derived from the list size.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.PoeScheduleInfo;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PoeScheduleList {
    public final int count;
    public final List<PoeScheduleInfo> schedules;

    public PoeScheduleList(List<PoeScheduleInfo> poeScheduleList, int count) {
        Intrinsics.checkNotNullParameter(poeScheduleList, "poeScheduleList");

        this.schedules = poeScheduleList;
        this.count = count;
    }
}
