/*
 * Gson TypeToken that captures List<PushNotificationConnectivityInfo>, used to parse the
 * connectivity log's details array.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.PushNotificationConnectivityInfo;

import java.util.List;

public final class PushConnectivityInfoListType extends TypeToken<List<PushNotificationConnectivityInfo>> {
}
