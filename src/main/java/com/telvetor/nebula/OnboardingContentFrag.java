/*
 * Renders one onboarding page chosen by its "index" argument and posts that index as an IntHolder
 * on the shared bus when the image is tapped. OnboardingAnimationFrag counts these taps to detect
 * its hidden sequence.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntHolder;

public final class OnboardingContentFrag  extends Fragment {
    public Unbinder unbinder;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.contentTextView)
    public TextView contentTextView;
    /**
     * Stays 0 when no arguments were set, so such a page shows the first page's content.
     */
    public int index;

    @OnClick(R.id.image)
    public final void clickImg(){
        // The index lets the listener tell pages apart; it must be 0–2 to fit the receiver's count
        // array.
        EventBusHolder.bus.post(new IntHolder(index));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle mBundle = getArguments();
        if(mBundle != null){
            index = mBundle.getInt("index");
        }

        // An index outside 0–2 matches no case and leaves the layout's own defaults.
        switch (index) {
            case 0: {
                titleTextView.setText(R.string.onBoardingTitle1);
                contentTextView.setText(R.string.onBoardingContent1);
                image.setImageResource(R.drawable.onboarding_easy_installation_img);
                break;
            }
            case 1: {
                titleTextView.setText(R.string.onBoardingTitle2);
                contentTextView.setText(R.string.onBoardingContent2);
                image.setImageResource(R.drawable.onboarding_anywhere_anytime_img);
                break;
            }
            case 2: {
                titleTextView.setText(R.string.onBoardingTitle3);
                contentTextView.setText(R.string.onBoardingContent3);
                image.setImageResource(R.drawable.onboarding_friendly_tools_img);
                break;
            }
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they are rebound on the next onCreateView.
        unbinder.unbind();
    }
}
