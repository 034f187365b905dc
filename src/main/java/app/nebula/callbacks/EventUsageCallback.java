/*
 * Handles the event-usage response for ClientDetailFrag: it parses body.charts into
 * ClientEventChartData objects, then picks the chart whose combined ID matches the client.
 * Matching tries three keys from most to least specific: display name@MAC@extra, then name@MAC,
 * then name, where resultRef supplies the extra part. A match goes to the UI thread as
 * TaskRunnable(27, ...) unless the fragment is paused. No match posts ClientDetailUiTask, and any
 * parse failure posts ClientDetailTask.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.model.ClientEventChartData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Ref;
import app.ui.TaskRunnable;

public final class EventUsageCallback extends BaseRequest.ErrorListener {
    public final ClientDetailFrag clientFrag;
    /**
     * Shared Kotlin reference; its element is read when the response arrives and becomes the third
     * segment of the most specific key.
     */
    public final Ref.ObjectRef<String> resultRef;

    public EventUsageCallback(ClientDetailFrag frag, Ref.ObjectRef<String> resultRef) {
        clientFrag = frag;
        this.resultRef = resultRef;
    }

    @Override
    public final void onSuccess(String str) {
        Activity activity;

        DebugLog.debug(clientFrag.TAG,"GetEventUsage = "+str);
        try {
            JSONObject json = new JSONObject(str);
            JSONObject body = json.getJSONObject("body");
            JSONArray chartArray = body.getJSONArray("charts");
            String toJson = chartArray.toString();
            int i = 0;
            // Stays -1 until a chart matches; it also ends the outer key loop.
            int foundIndex = -1;


            final List<ClientEventChartData> list = new Gson().fromJson(
                    toJson,
                    new ClientEventChartListType().getType());

            // Example: name Laptop, MAC aa:bb and extra 5 give the keys Laptop@aa:bb@5,
            // Laptop@aa:bb and Laptop, in that order.
            String nameAndMac = clientFrag.clientData.getDisplayName() + '@' + clientFrag.clientData.getMacAddress();
            String nameMacAndExtra = clientFrag.clientData.getDisplayName() + '@' + clientFrag.clientData.getMacAddress() + '@' + ((String) resultRef.element);
            String name = clientFrag.clientData.getDisplayName();
            int size = list.size();
            String[] keys = {nameMacAndExtra, nameAndMac, name};
            for (int k = 0; k < keys.length && foundIndex < 0; k++) {
                i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    // The test ignores case and checks for a substring, so a combined ID that only
                    // contains the key still counts as a match.
                    String combinedId = list.get(i).getCombinedId();
                    // Keys are tried from most to least specific across all charts; the plain name
                    // is used only when neither specific key matches any chart.
                    if (kotlin.text.StringsKt.contains(combinedId, keys[k], true)) {
                        foundIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (foundIndex >= 0) {
                final ClientDetailFrag clientFrag2 = clientFrag;

                final ClientEventChartData data = list.get(foundIndex);

                // A paused fragment drops the match without posting anything, unlike the no-match
                // path.
                if (!clientFrag2.paused)
                {

                    Activity activity2 = clientFrag2.getActivity();
                    if (activity2 != null) {
                        activity2.runOnUiThread(new TaskRunnable(27, clientFrag2, data));
                    }
                }
                // Returning here stops the no-match task below from also running.
                return;
            }
             activity = clientFrag.getActivity();
            if (activity != null) {
                final ClientDetailFrag clientFrag3 = clientFrag;
                activity.runOnUiThread(new ClientDetailUiTask(clientFrag3, 2));
            }
        } catch (Exception e) {
            // A missing body or charts key makes getJSONObject or getJSONArray throw, and that
            // lands here along with Gson errors.
            e.printStackTrace();
            final ClientDetailFrag clientFrag4 = clientFrag;
            Activity activity3 = clientFrag4.getActivity();
            if (activity3 != null) {
                activity3.runOnUiThread(new ClientDetailTask(clientFrag4, 2));
            }
        }
    }
}
