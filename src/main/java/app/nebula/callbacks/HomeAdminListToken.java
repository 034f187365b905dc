package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used with Gson to deserialize the {@code List<Administrator>}
 * of the admins response in {@link HomeAdminsResponseHandler}.
 */
public final class HomeAdminListToken extends TypeToken<List<Administrator>> {
}
