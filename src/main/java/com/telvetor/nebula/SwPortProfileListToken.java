/*
 * Captures List<SWPortProfile> as a Gson type for deserializing port-profile arrays.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.SWPortProfile;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SwPortProfileListToken extends TypeToken<List<SWPortProfile>> {
}
