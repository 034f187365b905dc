/*
 * Handles a successful interface listing for the connection test fragment. Gson turns the body
 * array into a list of gateway interfaces, which is stored on the fragment. A UI task is then
 * queued on the main thread if the fragment is active and attached.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.ConnectionTestFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class ConnectionTestCallback extends BaseRequest.ErrorListener {
    public final ConnectionTestFrag testFrag;

    public ConnectionTestCallback(ConnectionTestFrag testFrag) {
        this.testFrag = testFrag;
    }

    @Override
    public final void onSuccess(String response) {
        boolean paused;

        DebugLog.debug(testFrag.logTag, response);
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("body");
            testFrag.setGwInterfaces((List) new Gson().fromJson(jsonArray.toString(), new InterfaceListType().getType()));
            // The pause check sits inside the try, so a missing body array or bad JSON skips the
            // UI task altogether.
            paused = testFrag.paused;
            if (!paused) {
                Activity activity = testFrag.getActivity();
                if (activity != null) {
                    final ConnectionTestFrag frag = testFrag;
                    activity.runOnUiThread(new app.nebula.callbacks.ConnectionTestTask(frag, 1));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
