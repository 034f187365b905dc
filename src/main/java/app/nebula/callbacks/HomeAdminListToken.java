package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

import java.util.List;

import z9.a_2;

/**
 * Type token used with Gson to deserialize the {@code List<Administrator>}
 * of the admins response in {@link HomeAdminsResponseHandler}.
 */
public final class HomeAdminListToken extends a_2<List<Administrator>> {
}
