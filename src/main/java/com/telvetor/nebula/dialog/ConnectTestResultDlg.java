/*
 * Turns a list of ping results into a pass or fail line with an average latency and shows them
 * once show has bound the views. receivedCount and averageLatency walk the list afresh on each
 * call and skip entries marked lost. show uses the count to pick the result text and color, and it
 * formats the average only when the count is positive. Views are unbound on dismiss.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ResultsBean;

import java.util.List;
import java.util.Locale;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.RetryTestEvent;

/**
 * Result of ConnectionTestFrag's ping test (opened by ConnectionTestTask with the last round's
 * ping results and the target address). The connection counts as working when any ping came
 * back; the average latency is taken over the pings that came back. "Test again" asks the page
 * to run the test again (RetryTestEvent).
 */
public final class ConnectTestResultDlg extends Dialog {

    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.targetText)
    public TextView targetText;
    @BindView(R.id.resultText)
    public TextView resultText;
    @BindView(R.id.latencyText)
    public TextView latencyText;
    @BindView(R.id.testAgainBtn)
    public TextView testAgainBtn;
    @BindView(R.id.closeBtn)
    public TextView closeBtn;

    public Unbinder unBinder;
    public final Context context;
    /**
     * Every element must be a ResultsBean, since both methods below cast each one and throw
     * ClassCastException on anything else; an empty list shows as a failed test.
     */
    public final List<?> results;
    public final String target;

    public ConnectTestResultDlg(Context mCtx, List<?> results, String target) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.results = results;
        this.target = target;
    }

    /** Pings that came back; each entry is a ResultsBean. */
    public final int receivedCount() {
        int received = 0;
        for (Object result : results) {
            if (!((ResultsBean) result).isLoss()) received++;
        }
        return received;
    }

    /** Mean time in ms of the pings that came back, or 0 when none did. */
    public final double averageLatency() {
        double total = 0;
        int received = 0;
        for (Object result : results) {
            ResultsBean ping = (ResultsBean) result;
            if (!ping.isLoss()) {
                total += ping.getTime();
                received++;
            }
        }
        // Example: times 10 and 20 with one lost ping give 30 / 2 = 15.0, and the guard returns 0
        // instead of dividing by zero when every ping was lost.
        return received == 0 ? 0 : total / received;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
    }

    @OnClick({R.id.testAgainBtn, R.id.closeBtn})
    public final void onClickBtn(View view) {
        // Both buttons close and unbind first, and RetryTestEvent is posted only for test-again,
        // after the views are released.
        dismiss();
        if (view.getId() == R.id.testAgainBtn) {
            EventBusHolder.bus.post(new RetryTestEvent());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_connect_test_result);
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        unBinder = ButterKnife.bind(this);
        titleText.setText(R.string.connectResult);
        targetText.setText(target);
        // The count decides the text, the success or failure color resource and whether a latency
        // is shown.
        boolean connected = receivedCount() > 0;
        resultText.setText(connected ? R.string.connectSuccess : R.string.connectFail);
        resultText.setTextColor(context.getColor(connected ? R.color.color288719 : R.color.colorBb2700));
        // Locale.ROOT keeps a dot as the decimal separator in any device language, as in 15.0 ms,
        // and with no reply the value is a dash.
        latencyText.setText(context.getString(R.string.averageLatency) + ": "
                + (connected ? String.format(Locale.ROOT, "%.1f ms", averageLatency()) : "-"));
    }
}
