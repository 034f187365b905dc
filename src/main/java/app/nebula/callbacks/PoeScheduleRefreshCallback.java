/*
 * On a successful request, runs NebulaActionTask with action 3 on the UI thread for the PoE
 * schedule detail fragment, but only when the fragment is not paused and has an activity. Errors
 * go to the inherited listener.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.PoeScheduleDetailFrag;

import app.api.BaseRequest;

public final class PoeScheduleRefreshCallback extends BaseRequest.ErrorListener {
    public final PoeScheduleDetailFrag frag;

    public PoeScheduleRefreshCallback(PoeScheduleDetailFrag poeScheduleDetailFrag) {
        this.frag = poeScheduleDetailFrag;
    }

    @Override
    public void onSuccess(String str) {
        if (!this.frag.paused) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                PoeScheduleDetailFrag poeScheduleDetailFrag = this.frag;
                activity.runOnUiThread(new NebulaActionTask(3, poeScheduleDetailFrag));
            }
        }
    }
}
