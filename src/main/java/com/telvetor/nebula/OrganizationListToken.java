package com.telvetor.nebula;

import com.telvetor.nebula.model.Organization;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * The type argument List<Organization> is kept in this class's generic superclass, where
 * reflection can read it at runtime.
 */
public final class OrganizationListToken extends TypeToken<List<Organization>> {
}
