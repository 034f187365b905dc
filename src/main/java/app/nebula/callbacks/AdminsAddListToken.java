package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used with Gson to deserialize the {@code List<Administrator>}
 * in {@link AdminsAddResponseHandler}.
 */
public final class AdminsAddListToken extends TypeToken<List<Administrator>> {
}
