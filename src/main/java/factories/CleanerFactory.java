/*
 * One class with no fields fills three factory roles: d builds an fa.a_2 and starts a daemon
 * thread for it, construct hands Gson an empty TreeSet, and zza returns a value reached through
 * f9_2.l. INSTANCE and SET_INSTANCE are separate objects but behave the same.
 */
package factories;

import com.google.gson.internal.ObjectConstructor;

import app.task.n_2;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import m6.f9_2;

import p8.f_2;
import p8.v_2;

import z6.s2_2;
import z6.u2_2;

public final class CleanerFactory implements f_2, ObjectConstructor, s2_2 {
    public static final CleanerFactory INSTANCE = new CleanerFactory();
    public static final CleanerFactory SET_INSTANCE = new CleanerFactory();

    /**
     * Each call builds a new object, puts an n_2 made from that object's ReferenceQueue and Set
     * into the same Set, and starts a new daemon thread that shares both.
     */
    @Override
    public Object d(v_2 container) {
        fa.a_2 cleaner = new fa.a_2();
        n_2 reference = new n_2(cleaner, cleaner.a, cleaner.b);
        cleaner.b.add(reference);
        ReferenceQueue queue = cleaner.a;
        Set references = cleaner.b;
        r5.n_2 cleanupTask = new r5.n_2(13, queue, references);
        Thread thread = new Thread(cleanupTask, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    /**
     * Returns a new empty TreeSet on each call, so added elements must be mutually comparable
     * under natural ordering.
     */
    @Override
    public Object construct() {
        Set treeSet = new TreeSet();
        return treeSet;
    }

    @Override
    public Object zza() {
        // Reading the field makes sure u2_2 is initialized first.
        List list = u2_2.a;
        return f9_2.l.zza().zzd();
    }
}
