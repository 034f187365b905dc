/*
 * Shows a non-cancelable free-trial offer and reports the user's choice as a TrialEvent on the
 * event bus: true for the activate button, false for skip, after which the dialog closes. show
 * binds the buttons and registers; dismiss unbinds and unregisters, so it needs the binder from a
 * preceding show.
 */
package com.telvetor.nebula.dialog;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.TrialEvent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

public final class FreeTrialDlg extends Dialog {
    public FreeTrialDlg(Context context) {
        super(context, R.style.loadingStyle);
    }

    public Unbinder unBinder;
    private static final String TAG = FreeTrialDlg.class.getSimpleName();

    /*******************************************************************************************
     *  Implements
     ******************************************************************************************/

    // Init.

    @Override
    public void show() {
        super.show();
        // Bound after super.show(), whose first call runs onCreate and inflates the layout the
        // binding searches.
        unBinder = ButterKnife.bind(this);
        // register with the event bus
        EventBusHolder.bus.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trial_one_month);
        // Back presses and outside touches don't close it, leaving the two buttons as the ways to
        // answer.
        setCancelable(false);
    }

    /*******************************************************************************************
     *  Public Member Functions
     ******************************************************************************************/

    @Override
    public void dismiss() {
        super.dismiss();
        unBinder.unbind();
        // unregister from the event bus
        EventBusHolder.bus.unregister(this);
    }

    /*******************************************************************************************
     *  Callbacks
     ******************************************************************************************/

    public final void onClickBtn(View view) {

        // post the user's choice to the event bus
        switch (view.getId()) {
            case R.id.skipBtn: {
                // The event is posted before dismiss, while this dialog is still registered on the
                // bus.
                EventBusHolder.bus.post(new TrialEvent(false));
                dismiss();
            }
            break;
            case R.id.activeBtn: {
                EventBusHolder.bus.post(new TrialEvent(true));
                dismiss();
            }
            break;
        }
    }
}
