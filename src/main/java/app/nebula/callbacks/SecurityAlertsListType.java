package app.nebula.callbacks;

import com.telvetor.nebula.model.SecurityAlertsEventData;

import java.util.List;

import z9.a_2;

/** Gson type token for a list of SecurityAlertsEventData. */
public final class SecurityAlertsListType extends a_2<List<SecurityAlertsEventData>> {
}
