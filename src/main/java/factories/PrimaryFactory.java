/*
 * Fills several factory roles in one class with no fields, so its three static instances behave
 * alike. d builds an ea.c_2 from the set the container returns for ea.c_2.a_2, g reads two
 * percentages into a scaled c3.c_2, construct hands Gson an empty LinkedHashMap, and then returns
 * null for every task.
 */
package factories;

import com.google.gson.internal.ObjectConstructor;

import d7.l_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import m6.f9_2;

import p8.f_2;
import p8.v_2;

import z2.d0_2;

import z6.s2_2;
import z6.u2_2;

public final class PrimaryFactory implements f_2, d7.c_2, ObjectConstructor, d0_2, s2_2 {
    public static final PrimaryFactory INSTANCE = new PrimaryFactory();
    public static final PrimaryFactory SET_INSTANCE = new PrimaryFactory();
    public static final PrimaryFactory LIST_INSTANCE = new PrimaryFactory();

    @Override
    public Object d(v_2 container) {
        Set entries = container.b(ea.c_2.a_2.class);
        ea.c_2 registry = new ea.c_2(entries);
        return registry;
    }

    /**
     * Takes the first two numbers from D(), then calls U() while A() is true, so nothing after the
     * two numbers is used. When J() returns 1, b() comes before the reads and o() comes after. For
     * x 50, y 25 and scale 2 the result holds 1.0 and 0.5.
     */
    @Override
    public Object g(a3.b_2 reader, float scale) throws a3.a_2 {
        boolean wrapped = reader.J() == 1;
        if (wrapped) {
            reader.b();
        }
        float x = (float) reader.D();
        float y = (float) reader.D();
        while (true) {
            boolean hasMore = reader.A();
            if (!hasMore) {
                break;
            }
            reader.U();
        }
        if (wrapped) {
            reader.o();
        }
        // Both values are percentages, scaled by the given factor.
        c3.c_2 scaled = new c3.c_2(x / 100.0f * scale, y / 100.0f * scale);
        return scaled;
    }

    @Override
    public Object construct() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        return linkedHashMap;
    }

    @Override
    public Object then(l_2 task) {
        return null;
    }

    @Override
    public Object zza() {
        // Reading the field makes sure u2_2 is initialized first.
        List list = u2_2.a;
        return f9_2.l.zza().g();
    }
}
