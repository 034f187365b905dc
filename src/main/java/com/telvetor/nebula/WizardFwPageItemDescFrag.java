/*
 * Shows one numbered step of the firmware-upgrade description pages. The step is chosen by the
 * "index" argument. onCreateView binds the views and fills the number, texts and images for that
 * step. For the first two steps, onStart starts a daemon Timer that runs WizardFwRefreshTask every
 * 500 ms against this fragment, and onStop cancels it. The timer starts and stops with the
 * start/stop lifecycle, while the bindings live from onCreateView to onDestroyView.
 */
package com.telvetor.nebula;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Timer;

import app.nebula.callbacks.WizardFwRefreshTask;

public final class WizardFwPageItemDescFrag extends Fragment {

    public Unbinder unBinder;

    private static final String ARGUMENT_KEY_INDEX = "index";
    /**
     * Zero-based; it stays 0 when no arguments are set, so the fragment then shows step 1.
     */
    public int stepIndex = 0;

    /**
     * Non-null only between onStart and onStop for steps 0 and 1; the null check keeps a second
     * timer from starting.
     */
    public Timer timer = null;

    @BindView(R.id.baseImg)
    public ImageView baseImg;

    @BindView(R.id.flashImg)
    public ImageView flashImg;

    @BindView(R.id.stepTitle)
    public TextView stepTitle;


    @BindView(R.id.numberText)
    public TextView numberText;

    @BindView(R.id.descriptionTitle)
    public TextView descriptionTitle;

    @BindView(R.id.description)
    public TextView description;

    ////////////////////////////////////////////////////////////////////
    ///
    ///  Life Cycle Managers
    ///      onCreateView
    ///      onDestroyView
    ///      onResume
    ///
    ////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fwupgrade_description_item, container, false);
        unBinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if(bundle != null){
            stepIndex = bundle.getInt(ARGUMENT_KEY_INDEX);
        }

        // The shown number is one-based: index 0 shows "1" and index 2 shows "3".
        numberText.setText(String.valueOf(stepIndex+1));
        // Any index other than 0 to 2 leaves the texts, images and title visibility as the layout
        // defines them, and only the number changes.
        switch (stepIndex) {
            case 0: {
                // The step title is shown on the first page only and hidden on the others.
                stepTitle.setVisibility(View.VISIBLE);
                descriptionTitle.setText(R.string.fwWizardDescriptionTitle1);
                description.setText(R.string.fwWizardDescriptionMsg1);
                baseImg.setImageResource(R.drawable.img_updatefw);
                flashImg.setImageResource(R.drawable.img_updatefw_cover);
                break;
            }
            case 1: {
                stepTitle.setVisibility(View.GONE);
                descriptionTitle.setText(R.string.fwWizardDescriptionTitle2);
                description.setText(R.string.fwWizardDescriptionMsg2);
                baseImg.setImageResource(R.drawable.img_restart);
                flashImg.setImageResource(R.drawable.img_restart_cover);
                break;
            }
            // The third step sets only the base image, so flashImg keeps its layout default.
            case 2: {
                stepTitle.setVisibility(View.GONE);
                descriptionTitle.setText(R.string.fwWizardDescriptionTitle3);
                description.setText(R.string.fwWizardDescriptionMsg3);
                baseImg.setImageResource(R.drawable.img_connecttoncc);
                break;
            }
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // only the first two steps are refreshed periodically
        if(stepIndex < 2){
            if (timer == null) {
                // true makes the timer thread a daemon, so it does not keep the process alive.
                timer = new Timer(true);
                WizardFwRefreshTask task = new WizardFwRefreshTask( this);
                // The task first runs 500 ms after scheduling and then every 500 ms on the timer's
                // background thread.
                if (null != timer)
                    timer.schedule(task, 500, 500);
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // cancel stops later runs and purge drops the cancelled task; nulling the field lets the
        // next onStart make a fresh Timer, because a cancelled Timer cannot schedule again.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
