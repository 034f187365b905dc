package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.SecurityAlertsEventData;

import java.util.List;


/** Gson type token for a list of SecurityAlertsEventData. */
public final class SecurityAlertsListType extends TypeToken<List<SecurityAlertsEventData>> {
}
