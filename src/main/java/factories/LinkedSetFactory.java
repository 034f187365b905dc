/*
 * Fills three factory roles in a class with no fields: d requests g_2 from the container and
 * returns a new da.a_2, and zza returns a value reached through f9_2.l.
 */
package factories;

import com.google.gson.internal.ObjectConstructor;

import app.task.g_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import m6.f9_2;

import p8.f_2;
import p8.v_2;

import z6.s2_2;
import z6.u2_2;

public final class LinkedSetFactory implements f_2, ObjectConstructor, s2_2 {
    public static final LinkedSetFactory INSTANCE = new LinkedSetFactory();
    public static final LinkedSetFactory SET_INSTANCE = new LinkedSetFactory();

    @Override
    public Object d(v_2 container) {
        g_2 dependency = container.a(g_2.class);
        da.a_2 instance = new da.a_2();
        return instance;
    }

    @Override
    public Object construct() {
        // Each call returns a fresh LinkedHashSet, which keeps insertion order, so callers never
        // share elements.
        Set linkedHashSet = new LinkedHashSet();
        return linkedHashSet;
    }

    @Override
    public Object zza() {
        // Reading the field makes sure u2_2 is initialized first.
        List list = u2_2.a;
        return f9_2.l.zza().b();
    }
}
