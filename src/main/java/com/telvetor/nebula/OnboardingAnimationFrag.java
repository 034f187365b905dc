/*
 * Shows the three-page onboarding pager and its start button. The start button sends a
 * server-address request; LoginFailCallback turns its reply into a failed LoginResultEvent, which
 * the activity answers with the login page. Each content page posts an IntHolder with its index
 * when its image is tapped, and the counts build up in pageClickCounts. If they read exactly 1, 2,
 * 3 when page 2 is tapped, a successful LoginResultEvent is posted. The counts reset whenever the
 * pager settles after a scroll.
 */
package com.telvetor.nebula;

import app.api.AccountRequests;
import app.api.BaseRequest;
import app.util.DebugLog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.viewpagerindicator.IconPageIndicator;

import java.util.ArrayList;
import java.util.Objects;

import com.squareup.otto.Subscribe;

import ui.IndicatorAdapter;

import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntHolder;
import app.nebula.callbacks.LoginResultEvent;

public final class OnboardingAnimationFrag extends BaseEventFragment {



    @BindView(R.id.indicator)
    public IconPageIndicator pageIndicator;
    @BindView(R.id.pager)
    public ViewPager mPager;

    /**
     * Tap count per page index 0–2, zeroed on every idle scroll state.
     */
    public final int[] pageClickCounts = new int[]{0, 0, 0};
    public Unbinder unBinder;
    public Context context;

    /**
     * Registers on the bus so getUserClickImg receives taps; repeat calls are tolerated.
     */
    @Override
    public final void refreshData() {
        // Otto has no isRegistered; it rejects a second registration instead.
        try {
            EventBusHolder.bus.register(this);
        } catch (IllegalArgumentException alreadyRegistered) {
        }
    }

    @Subscribe
    public final void getUserClickImg(IntHolder event){
        try{
            // An index outside 0–2 throws, and the catch below only prints it.
            pageClickCounts[event.value] += 1;

            // The pattern is checked only on taps of the last page.
            if(event.value == 2){
                boolean isAllClick = true;
                for(int i = 0, j = pageClickCounts.length; i < j ; i++){

                    // Page i must have exactly i + 1 taps: {1,2,3} passes, {1,2,4} fails at i = 2,
                    // {2,2,3} fails at i = 0.
                    if(pageClickCounts[i] != i + 1){
                        isAllClick = false;
                    }

                    if(!isAllClick){
                        break;
                    }
                }

                if(isAllClick){
                    // The activity's goToNext opens MainActivity with isCSO true.
                    EventBusHolder.bus.post(new LoginResultEvent(true));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.startButton)
    public final void onClickLoginBtn() {
        // The request's reply goes to LoginFailCallback, which always reports a failed login.
        DebugLog.instance.debug(TAG, TAG);
        BaseRequest request = new AccountRequests.ServerUrlRequest(context);
        request.pageName = TAG;
        request.listener = new LoginFailCallback();
        request.execute();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_animation, container, false);
        unBinder = ButterKnife.bind(this, view);
        // Throws if the view is created without a parent container.
        context = Objects.requireNonNull(container).getContext();
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(mPager);
        pageIndicator.setCurrentItem(0);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                // Every time a scroll settles, all counts drop to zero.
                if(state == ViewPager.SCROLL_STATE_IDLE){
                    for(int i = 0, j = pageClickCounts.length; i < j ; i++){
                        pageClickCounts[i] = 0;
                    }
                }
            }
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }

    /**
     * Builds all three content fragments up front, each given its page as the "index" argument,
     * and only the current page is resumed.
     */
    public final class OnboardingPagerAdapter extends FragmentPagerAdapter implements IndicatorAdapter {
        public final int pageCount = 3;
        public ArrayList fragments = new ArrayList();

        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm , FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            for(int i = 0; i < pageCount; i++){
                try{
                    Fragment fragment = new OnboardingContentFrag();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("index", i);
                    fragment.setArguments(mBundle);
                    fragments.add(fragment);
                }catch (Exception e){
                    // Building stops at the first failure, yet getCount still reports three pages.
                    e.printStackTrace();
                    break;
                }
            }
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public final void refresh() {

        }
    }



}
