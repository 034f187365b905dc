package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

import java.util.List;

/**
 * Carries the generic list type for Gson to deserialize Administrator lists.
 */
public final class AdminListType extends com.google.gson.reflect.TypeToken<List<Administrator>> {
}
