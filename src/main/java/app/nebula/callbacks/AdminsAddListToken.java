package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

import java.util.List;

import z9.a_2;

/**
 * Type token used with Gson to deserialize the {@code List<Administrator>}
 * in {@link AdminsAddResponseHandler}.
 */
public final class AdminsAddListToken extends a_2<List<Administrator>> {
}
