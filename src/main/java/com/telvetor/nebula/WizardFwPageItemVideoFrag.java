/*
 * Plays the bundled firmware-upgrade video in a 16:9 VideoView on one wizard page. It keeps the
 * playback position across pause and resume through the shared Otto bus. onPause pauses the video
 * and posts an IntPair of the current position and total time. While registered, from onStart to
 * onStop, saveVideoPlayTime stores that pair, and onStart seeks to the stored position. During
 * resumed state, a daemon Timer runs VideoPollTask every second.
 */
package com.telvetor.nebula;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Timer;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntPair;
import app.nebula.callbacks.VideoPollTask;

import app.util.DebugLog;

import com.squareup.otto.Subscribe;

public final class WizardFwPageItemVideoFrag extends Fragment {
    public String tag = "WizardFwPageItemVideoFrag";
    public Unbinder unBinder;
    /**
     * Set to true in onPause and to false in onResume, so other code can tell whether playback is
     * on hold.
     */
    public boolean paused = false;
    /**
     * Position in milliseconds, as given by VideoView.getCurrentPosition; onStart seeks to it.
     */
    public int playPosition = 0;
    /**
     * Replaced by the second value of each received IntPair; the poll timer starts only while it
     * is above zero.
     */
    public int videoTotalTime = 5; //default total time
    @BindView(R.id.videoView)
    public VideoView videoView;


    public VideoView getVideoView() {
        return videoView;
    }

    public Timer timer = null;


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
        View view = inflater.inflate(R.layout.fwupgrade_video_item, container, false);
        unBinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.getInt("index");
        }

        // keep a 16:9 ratio across the screen width
        int width = getResources().getDisplayMetrics().widthPixels;
        // Integer math rounds down: a width of 1080 px gives 1080*9/16 = 607 px.
        int height = width*9/16;
        ViewGroup.LayoutParams layoutParams = getVideoView().getLayoutParams();
        layoutParams.height = height;

        // The android.resource URI points at the raw video in this package, named by its resource
        // id.
        Uri uri = Uri.parse("android.resource://com.telvetor.nebula/" + R.raw.wizard_fw_upgrade_video);
        getVideoView().setVideoURI(uri);
        // Passing null leaves no playback controls on the video.
        getVideoView().setMediaController(null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is stopped before the pause, so VideoPollTask does not poll a paused video.
        paused = true;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        getVideoView().pause();

        // Otto delivers this on the posting thread, and the fragment is still registered until
        // onStop, so its own saveVideoPlayTime stores this position before the next onStart seek.
        EventBusHolder.bus.post(new IntPair(getVideoView().getCurrentPosition(),videoTotalTime));
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        getVideoView().start();
        // When the total time is 0 or less, playback still starts but no poll timer runs.
        if(videoTotalTime > 0){
            DebugLog.info(tag, "onResume videoTotalTime = " + videoTotalTime);
            if (null == timer) {
                timer = new Timer(true);
                VideoPollTask task = new VideoPollTask(this);
                // The poll first runs one second after resume and then every second until onPause
                // cancels it.
                if (null != timer)
                    timer.schedule(task, 1000, 1000);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration must come before onPause's post, or this fragment would not receive its own
        // saved position.
        EventBusHolder.bus.register(this);
        getVideoView().seekTo(playPosition);
        DebugLog.info(tag, "onStart videoPlayTime = " + playPosition);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBusHolder.bus.unregister(this);
    }

    /**
     * Otto calls this for every IntPair posted while the fragment is registered, including ones
     * posted by other components.
     */
    @Subscribe
    public void saveVideoPlayTime(IntPair event){
        playPosition=event.first;
        videoTotalTime=event.second;
    }

}
