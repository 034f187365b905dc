package app.task2;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.dialog.FwUpgradeScheduleDlg;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Like ActionCallback, kind selects which interface behaviour is active and how target and payload
 * are cast.
 */
public final class DialogCallback
        implements r0.b_2.c_2,
        k5.b_2.a_2,
        m9.a_2.a_3,
        d7.f_2,
        k4.b_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final String a(r0.b_2.a_2 completer) {

        e2_2 object = (e2_2) this.target;
        a0.h1_2 zoomState = (a0.h1_2) this.payload;
        object.b.execute(new DeferredTask(object, completer, zoomState, 0));

        return "setZoomRatio";
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 2: {
                return ((i5.h_2) this.target).c.N((b5.s_2) this.payload);
            }
            case 3: {
                i5.h_2 uploader = (i5.h_2) this.target;
                uploader.c.j((Iterable) this.payload);
                return null;
            }
            default: {
                i5.h_2 uploader = (i5.h_2) this.target;
                Map counts = (Map) this.payload;
                uploader.getClass();
                // Each entry reports its count against its key as an invalid-payload drop; an
                // empty map reports nothing.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    uploader.i.d(((Integer) entry.getValue()).intValue(), f5.c_2.a_2.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final void g(m9.b_2 event) {
        m9.a_2.a_3 own = (m9.a_2.a_3) this.target;
        m9.a_2.a_3 def = (m9.a_2.a_3) this.payload;
        // The event goes to own first, then def, so def always sees it after own.
        own.g(event);
        def.g(event);
    }

    @Override
    public final void c(int position) {
        FwUpgradeScheduleDlg dlg = (FwUpgradeScheduleDlg) this.target;
        Calendar calendar = (Calendar) this.payload;
        int defaultCode = FwUpgradeScheduleDlg.DEFAULT_CODE;
        yb.g_2.f(dlg, "this$0");
        try {
            dlg.selectedTimeIndex = position;
            TextView view = dlg.getTimeView();
            Object item = dlg.timeItem.get(position);
            yb.g_2.e(item, "timeItem[it]");
            view.setText(fc.g_2.O((String) item, " ", ""));
            // A date is filled from the calendar only when none is chosen yet; month gets 1 added
            // because Calendar months start at 0.
            if (dlg.selectedDate.isEmpty()) {
                List<Integer> list = dlg.selectedDate;
                list.add(calendar.get(Calendar.YEAR));
                list.add(calendar.get(Calendar.MONTH) + 1);
                list.add(calendar.get(Calendar.DAY_OF_MONTH));
            }
            dlg.refreshDate();
            dlg.refreshState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(d7.l_2 task) {
        f8.f_2 reviewManager = (f8.f_2) this.target;
        Activity activity = (MainActivity) this.payload;
        int defaultCode = MainActivity.DEFAULT_CODE;
        yb.g_2.f(reviewManager, "$manager");
        yb.g_2.f(activity, "this$0");
        yb.g_2.f(task, "task");
        if (task.o()) {
            f8.b_2 reviewInfo = (f8.b_2) task.k();
            d7.z_2 launchReviewFlow;
            // When reviewInfo.c() is true no review screen is launched and an already-completed
            // task stands in for the flow.
            if (reviewInfo.c()) {
                launchReviewFlow = d7.o_2.e(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent",
                    reviewInfo.a());
                intent.putExtra("window_flags",
                    activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                d7.m_2 source = new d7.m_2<>();
                // The result receiver completes source, whose task is then the flow that the
                // listener below waits on.
                intent.putExtra("result_receiver",
                    new f8.e_2(reviewManager.b, source));
                activity.startActivity(intent);
                launchReviewFlow = source.a;
            }
            yb.g_2.e(launchReviewFlow, "manager.launchReviewFlow(this, reviewInfo)");
            launchReviewFlow.b(new u_2(26, activity));
        }
    }
}
