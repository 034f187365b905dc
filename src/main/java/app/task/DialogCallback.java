/*
 * Serves two listener roles with one object: the time picker of the firmware upgrade schedule
 * dialog, and the completion of an in-app review request. For a picked time, onItemSelected
 * records the index and the label, fills in today's date if none is chosen yet, and then refreshes
 * the dialog. onComplete starts the review flow on the activity only after the review info request
 * succeeds.
 */
package app.task;

import android.app.Activity;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.dialog.FwUpgradeScheduleDlg;

import java.util.Calendar;
import java.util.List;

/**
 * Like ActionCallback, kind selects which interface behaviour is active and how target and payload
 * are cast.
 */
public final class DialogCallback
        implements OnCompleteListener,
        OnItemSelectedListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onItemSelected(int position) {
        // onItemSelected needs a dialog and a Calendar, while onComplete needs a ReviewManager and
        // a MainActivity, so any one instance fits only one of the two methods.
        FwUpgradeScheduleDlg dlg = (FwUpgradeScheduleDlg) this.target;
        Calendar calendar = (Calendar) this.payload;
        int defaultCode = FwUpgradeScheduleDlg.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dlg, "this$0");
        // Any exception, such as an out-of-range position, is printed and swallowed, and the steps
        // already done stay applied.
        try {
            dlg.selectedTimeIndex = position;
            TextView view = dlg.getTimeView();
            Object item = dlg.timeItem.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "timeItem[it]");
            // Spaces are stripped from the label, so "02 : 00" is shown as "02:00".
            view.setText(kotlin.text.StringsKt.replace((String) item, " ", "", false));
            // A date is filled from the calendar only when none is chosen yet; month gets 1 added
            // because Calendar months start at 0.
            if (dlg.selectedDate.isEmpty()) {
                List<Integer> list = dlg.selectedDate;
                list.add(calendar.get(Calendar.YEAR));
                list.add(calendar.get(Calendar.MONTH) + 1);
                list.add(calendar.get(Calendar.DAY_OF_MONTH));
            }
            // The refreshes come after the date fill, so they see a complete date.
            dlg.refreshDate();
            dlg.refreshState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = (ReviewManager) this.target;
        Activity activity = (MainActivity) this.payload;
        int defaultCode = MainActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed review info request does nothing, and no review flow is shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task launchReviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "manager.launchReviewFlow(this, reviewInfo)");
            // The flow's completion is handed to u_2 together with the activity.
            launchReviewFlow.addOnCompleteListener(new u_2(26, activity));
        }
    }
}
