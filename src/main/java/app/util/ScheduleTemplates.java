/*
 * Maps three fixed English schedule names to a string resource, a template constant and a
 * localized display name. coversAllTemplates uses the same mapping to check whether a list of PoE
 * schedules includes each of the three templates at least once.
 */
package app.util;

import android.content.Context;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.model.SSIDTemplateData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
public final class ScheduleTemplates {

    private ScheduleTemplates() {}

    public final static ScheduleTemplates instance = new ScheduleTemplates();

    /**
     * These are exactly the three templates the known names map to; FOLLOWS_NCC is left out on
     * purpose so that unknown names never count toward coverage.
     */
    public final static List<SSIDTemplateData.Template> templates = CollectionsKt.listOf(SSIDTemplateData.Template.AM8_PM5, SSIDTemplateData.Template.AM8_PM5_WEEKDAYS, SSIDTemplateData.Template.WEEKDAYS);

    public static int getScheduleTemplateResId(String scheduleName) {
        Intrinsics.checkNotNullParameter(scheduleName, "scheduleName");
        switch (scheduleName) {
            case "Available 8-5 Daily":
                return R.string.scheduleTemplate1;
            case "Available 8-5 Daily Except Weekends":
                return R.string.scheduleTemplate2;
            case "Weekdays Only":
                return R.string.scheduleTemplate3;
            default:
                // -1 marks an unknown name; it is not a valid resource id, so callers must check
                // for it before using it.
                return -1;
        }
    }

    public static SSIDTemplateData.Template getScheduleTemplate(String scheduleName) {
        Intrinsics.checkNotNullParameter(scheduleName, "scheduleName");
        switch (scheduleName) {
            case "Available 8-5 Daily":
                return SSIDTemplateData.Template.AM8_PM5;
            case "Available 8-5 Daily Except Weekends":
                return SSIDTemplateData.Template.AM8_PM5_WEEKDAYS;
            case "Weekdays Only":
                return SSIDTemplateData.Template.WEEKDAYS;
            default:
                // Any name outside the three exact, case-sensitive strings maps to FOLLOWS_NCC.
                return SSIDTemplateData.Template.FOLLOWS_NCC;
        }
    }

    public static String getScheduleTemplateName(Context mCtx, String scheduleName) {
        Intrinsics.checkNotNullParameter(scheduleName, "scheduleName");
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        switch (scheduleName) {
            case "Available 8-5 Daily":
                scheduleName = mCtx.getString(R.string.scheduleTemplate1);
                Intrinsics.checkNotNullExpressionValue(scheduleName, "mCtx.getString(R.string.scheduleTemplate1)");
                break;
            case "Available 8-5 Daily Except Weekends":
                scheduleName = mCtx.getString(R.string.scheduleTemplate2);
                Intrinsics.checkNotNullExpressionValue(scheduleName, "mCtx.getString(R.string.scheduleTemplate2)");
                break;
            case "Weekdays Only":
                scheduleName = mCtx.getString(R.string.scheduleTemplate3);
                Intrinsics.checkNotNullExpressionValue(scheduleName, "mCtx.getString(R.string.scheduleTemplate3)");
                break;
        }
        // An unknown name comes back unchanged, so custom schedule names show up as they are
        // stored.
        return scheduleName;
    }

    public static boolean coversAllTemplates(List<PoeScheduleInfo> poeScheduleList) {
        Intrinsics.checkNotNullParameter(poeScheduleList, "poeScheduleList");
        // Works on a copy because templates comes from listOf and is read-only, and because it
        // must shrink as each template is found.
        var templatesTmp = new ArrayList<SSIDTemplateData.Template>();
        for (int i = 0; i < templates.size(); i++) {
            templatesTmp.add(templates.get(i));
        }
        for (int i = 0; i < poeScheduleList.size(); i++) {
            // A null schedule name fails the null check inside getScheduleTemplate and throws.
            var template = getScheduleTemplate(poeScheduleList.get(i).getName());
            var templateTmp = templatesTmp.stream().filter(elem -> elem == template).findAny().orElse(null);
            // Each schedule removes at most one template, so duplicates and unknown names are
            // harmless. For example, two Weekdays Only entries plus Available 8-5 Daily leave
            // AM8_PM5_WEEKDAYS, giving false.
            if (templateTmp != null) templatesTmp.remove(templateTmp);
        }
        // An empty schedule list leaves all three templates and gives false.
        return templatesTmp.size() == 0;
    }
}
