/*
 * When the earlier request succeeds, starts a floor-map device-list request from a map location
 * fragment; the reply text itself is ignored. The request gets an x-refer-page header built from a
 * mobile-app prefix, stored preferences and a devices suffix. It also gets a JSON body, the
 * fragment's tag as page name, and a MapDeviceListCallback as listener before execute is called.
 */
package app.nebula.callbacks;

import android.content.Context;

import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.util.PreferenceStore;
import com.telvetor.nebula.MapChangeLocationFrag;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapChangeLocationCallback extends BaseRequest.ErrorListener {
    public final MapChangeLocationFrag mapFrag;

    public MapChangeLocationCallback(MapChangeLocationFrag frag) {
        this.mapFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        MapChangeLocationFrag frag = this.mapFrag;
        // Calling getClass throws NullPointerException right away if the fragment reference is
        // null.
        frag.getClass();

        kotlin.Pair[] pairArr = new kotlin.Pair[1];
        StringBuilder sbO = text.StringUtils.newBuilder("/mobile-app/");
        pairArr[0] = new kotlin.Pair<>("x-refer-page", bus.BusRegistrar.buildPath(PreferenceStore.INSTANCE, sbO, '/', "/devices"));
        // A linked map keeps the header entries in the order they were inserted.
        LinkedHashMap mapX = kotlin.collections.MapsKt.linkedMapOf(pairArr);

        JSONObject locateObj = new JSONObject();
        try {
            // JSONObject.NULL sends an explicit JSON null for device_type instead of leaving the
            // key out.
            locateObj.put("device_type", JSONObject.NULL);
            locateObj.put("auto_place", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Context context = frag.mCtx;
        // Throws when the context was not initialized, so the request is never built without one.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
        BaseRequest baseRequest = new NebulaRequests.FloorMapDevicesRequest(context);
        baseRequest.addHeaders(mapX);
        baseRequest.jsonBody = locateObj;
        String str2 = frag.tag;
        Intrinsics.checkNotNullExpressionValue(str2, "TAG");
        baseRequest.pageName = str2;
        baseRequest.listener = new MapDeviceListCallback(frag);
        baseRequest.execute();
    }
}
