/*
 * Shows a firmware-upgrade wizard page that holds a single Lottie animation. onCreateView inflates
 * the layout and binds animationView through ButterKnife. onDestroyView releases that binding, and
 * onResume starts the animation if it is not already running.
 */
package com.telvetor.nebula;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

public final class WizardFwPageItemAnimFrag extends Fragment {

    private static final String ARGUMENT_KEY_INDEX = "index";

    public Unbinder unBinder;

    @BindView(R.id.animationView)
    public LottieAnimationView animationView;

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

        // The last argument is false, so the pager's container only supplies layout params and
        // attaches the view itself.
        View view = inflater.inflate(R.layout.fwupgrade_animation_item, container, false);

        // associate view to ButterKnife
        unBinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.getInt(ARGUMENT_KEY_INDEX);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears animationView, which is null after this until onCreateView binds it again.
        unBinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Play animation
        if( !animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }
}
