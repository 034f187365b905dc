package app.nebula.callbacks;

import com.telvetor.nebula.model.PoeScheduleInfo;
import yb.Intrinsics;

import java.util.List;

public final class PoeScheduleList {
    public final int count;
    public final List<PoeScheduleInfo> schedules;

    /**
     * The list must not be null; it is stored as given together with the count.
     */
    public PoeScheduleList(List<PoeScheduleInfo> poeScheduleList, int count) {
        Intrinsics.f(poeScheduleList, "poeScheduleList");

        this.schedules = poeScheduleList;
        this.count = count;
    }
}
