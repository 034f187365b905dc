/*
 * Bottom sheet that offers a 2-hour and a 24-hour window and posts the choice on the shared Otto
 * bus. show() binds the views, registers for events and checks the row matching the period passed
 * in. While the sheet is registered, getNowName keeps the latest StringValueHolder value. A tap on
 * either row posts a TimestampFlag with the chosen hours. The flag is true only when the stored
 * name is "ClientsFrag". The sheet then dismisses, unbinding and unregistering.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.StringValueHolder;
import app.nebula.callbacks.TimestampFlag;

import com.squareup.otto.Subscribe;

public final class TimePeriodDlg extends BottomSheetDialog {

    /**
     * Hours preselected on open; only 2 and 24 get a check mark, and a tap from any other view
     * posts this value unchanged.
     */
    public final long period;
    /**
     * Starts empty, so a tap before any StringValueHolder arrives posts a false flag.
     */
    public String nowName;

    @BindView(R.id.nameTextView) public TextView nameTextView;
    @BindView(R.id.statusTextView) public TextView statusTextView;
    @BindView(R.id.title) public TextView title;

    public Unbinder unBinder;

    public TimePeriodDlg(Context context, long period) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.period = period;
        nowName = "";
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Needs a prior show(), which sets unBinder; a second unbind throws, so this must run once
        // per show.
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @Subscribe
    public final void getNowName(StringValueHolder event) {
        this.nowName = event.value;
    }

    @OnClick
    public final void onClick(View view) {
        long finalPeriod = this.period;

        int id = view.getId();
        // Example: with period 24, a tap on nameTextView gives 2, and a tap on statusTextView
        // gives 24 whatever the period was.
        if (id != R.id.nameTextView) {
            if (id == R.id.statusTextView) {
                finalPeriod = (long) 24;
            }
        } else {
            finalPeriod = (long) 2;
        }

        // If name is null or empty
        String str = this.nowName;
        boolean isEmpty = true;
        if (str != null && str.length() != 0) {
            isEmpty = false;
        }
        // An empty name and any name other than ClientsFrag post the same false flag; the match is
        // exact and case-sensitive.
        if (isEmpty) {
            EventBusHolder.bus.post(new TimestampFlag(finalPeriod, false));
        } else if ("ClientsFrag".equals(this.nowName)) {
            EventBusHolder.bus.post(new TimestampFlag(finalPeriod, true));
        } else {
            EventBusHolder.bus.post(new TimestampFlag(finalPeriod, false));
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_sort);

        getBehavior().setState(4);

        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();

        // Binding after super.show() matters: the first show runs onCreate, so the layout views
        // exist for the lookup.
        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;

        EventBusHolder.bus.register(this);

        title.setText(R.string.timePeriod);
        nameTextView.setText(R.string.past2Hours);
        statusTextView.setText(R.string.past24Hours);
        long selectedPeriod = this.period;
        if (selectedPeriod == 2) {
            nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            nameTextView.setBackgroundColor(getContext().getColor(R.color.colorF5));
        } else if (selectedPeriod == 24) {
            statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            statusTextView.setBackgroundColor(getContext().getColor(R.color.colorF5));
        }
    }
}
