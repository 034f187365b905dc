/*
 * Gson type token for an array list of push notification log entries.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.PushNotificationLogInfo;

import java.util.ArrayList;

public final class PushLogListType extends TypeToken<ArrayList<PushNotificationLogInfo>> {
}
