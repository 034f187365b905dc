/*
 * Implements a contract for requesting several permissions at once: createIntent packs the names
 * into a request intent, and parseResult turns the returned names and grant codes into a
 * name-to-granted map. Before launching, getSynchronousResult can answer at once, returning an
 * empty map for no names or an all-true map when every permission is already held. A null from it
 * means the intent has to be launched.
 */
package result.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
public final class RequestMultiplePermissionsContract extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Uses the action and extra keys of the androidx permissions contract, so the same keys
        // are read back in parseResult.
        Intent intentPutExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intentPutExtra;
    }

    @Override
    public final ResultContract.ContractResult getSynchronousResult(ComponentActivity context, Object o) {
        boolean allGranted = false;
        Intrinsics.checkNotNullParameter(context, "context");
        String[] permissions = (String[]) o;
        Intrinsics.checkNotNullParameter(permissions, "input");
        if (permissions.length == 0) {
            return new ResultContract.ContractResult((Serializable) MapsKt.emptyMap());
        }
        int length = permissions.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                allGranted = true;
                break;
            }
            // A code of 0 is PERMISSION_GRANTED; the first permission not held stops the scan with
            // allGranted still false.
            if (!(ContextCompat.checkSelfPermission(context, permissions[index]) == 0)) {
                break;
            }
            index++;
        }
        if (allGranted) {
            int capacity = MapsKt.mapCapacity(permissions.length);
            // Capacity is at least 16, so a short list such as two names still gets a 16-slot map.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (int i = 0; i < permissions.length; i++) {
                linkedHashMap.put(permissions[i], true);
            }
            return new ResultContract.ContractResult(linkedHashMap);
        }
        // At least one permission is missing, so the request has to be launched.
        return null;
    }

    @Override
    public final Object parseResult(Intent intentSource, int resultCode) {
        // -1 is RESULT_OK. Any other code, or missing extras, yields an empty map.
        if (resultCode == Activity.RESULT_OK && intentSource != null) {
            String[] permissions = intentSource.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intentSource.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && permissions != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // Each grant code becomes true only when it equals 0 (PERMISSION_GRANTED).
                    arrayList.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                for (String str : permissions) {
                    // Null names are dropped, and the remaining names are paired with the results
                    // by position, stopping at the shorter list.
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                int pairCount = Math.min(CollectionsKt.collectionSizeOrDefault(arrayList2, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                ArrayList arrayList3 = new ArrayList(pairCount);
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new Pair(it.next(), it2.next()));
                }
                // If a name appears twice, toMap keeps the value of its later pair.
                return MapsKt.toMap(arrayList3);
            }
        }
        return MapsKt.emptyMap();
    }
}
