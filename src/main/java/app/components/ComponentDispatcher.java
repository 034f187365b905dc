/*
 * Routes one integer id to the library callback behind it. The class implements several callback
 * interfaces at once, so one class can be handed to Firebase components, data transport,
 * Crashlytics and Play services tasks. create returns a transport factory for id 0, and apply
 * covers cursor reads, the lock-timeout error and report serialization. extract reports the target
 * SDK or a form factor, and onFailure prints the exception. In create and apply, an id without a
 * case of its own throws UnsupportedOperationException, and a and b throw for every id.
 */
package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

// Each instance runs the callback selected by its id.
// Most ids were library lambdas (CameraX, Firebase components, data transport, Crashlytics); where
// the served library keeps the lambda's owner non-public the id throws, as those libraries run
// their own copies and nothing here builds such an id.
public final class ComponentDispatcher implements ComponentFactory, Function, Transformer, LibraryVersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler, OnFailureListener {
    /**
     * Set once at construction; every interface method switches on it, so one instance serves a
     * single callback role.
     */
    public final int id;

    public ComponentDispatcher(int id) {
        this.id = id;
    }

    /**
     * CameraX use-case attach-state filter (id 5 checks only the active flag; every other id
     * requires attached and active); its state class keeps both flags package-private in 1.5.3.
     */
    public final boolean a(Object state) {
        throw new UnsupportedOperationException("CameraX use-case attach state (not public in 1.5.3)");
    }

    /** Crashlytics report JSON parsers (ids 14 to 17), private to CrashlyticsReportJsonTransform. */
    public final Object b(JsonReader jsonReader) throws IOException {
        throw new UnsupportedOperationException("Crashlytics JSON parser (not public in 18.4.3)");
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.id) {
            case 0:
                // TransportRuntime.getInstance only works after initialize has run, so the
                // container's Context must be passed in first; the factory returned sends to the
                // legacy CCT destination.
                TransportRuntime.initialize((Context) container.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            case 1:
                throw new UnsupportedOperationException("Firebase heartbeat controller (not public in firebase-common 20.3.3)");
            case 2:
                throw new UnsupportedOperationException("Firebase installations factory (not public in 17.1.3)");
            case 3:
                throw new UnsupportedOperationException("Firebase messaging factory (not public in 24.0.1)");
            default:
                throw new UnsupportedOperationException("Firebase user-agent publisher (not public in firebase-common 20.3.3)");
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0: {
                Void unused = (Void) obj;
                // Id 0 ignores its Void input and always yields TRUE.
                return Boolean.TRUE;
            }
            case 3: {
                // Ids 3 and 4 yield null; id 3 does not even cast its input, so any argument type
                // is accepted.
                return null;
            }
            case 4: {
                Void unused = (Void) obj;
                return null;
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                // Reads column 0 of the first row as a long; an empty cursor gives 0L instead of
                // failing, and rows after the first are not consulted.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 9: {
                Throwable th = (Throwable) obj;
                // Id 9 never returns: it wraps the given cause in SynchronizationException with a
                // fixed timeout message and throws it.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                // Two passes are needed because the total size is unknown until the cursor is
                // exhausted: rows are gathered first, then copied into one array sized exactly to
                // their sum.
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = (byte[]) chunks.get(i);
                    // Chunks keep row order; rows of 3 and 5 bytes give an 8-byte result with the
                    // second row starting at offset 3, and no rows give a zero-length array.
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 18: {
                CrashlyticsReport report = (CrashlyticsReport) obj;
                // Serializes the report through the library's JSON transform and encodes the text
                // as UTF-8 bytes.
                return new CrashlyticsReportJsonTransform().reportToJson(report).getBytes(Charset.forName("UTF-8"));
            }
            default:
                throw new UnsupportedOperationException("Firebase event encoder (not public)");
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Rejects a null exception before printing; nothing is rethrown, so the failure stops
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        exc.printStackTrace();
    }

    public final void f(Exception exc) {
    }

    /**
     * Ignores the provider; get is never called on it.
     */
    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final String extract(Context context) {
        int kind = this.id;
        String str = "";
        switch (kind) {
            case 11:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Id 11 returns the target SDK level as decimal text, for example "34"; without
                // ApplicationInfo it returns the empty string.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : str;
            default:
                // Any other id probes form factors in this order and returns the first match, so a
                // device reporting both television and watch features gives "tv"; with none of the
                // four it returns the empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                }
                return str;
        }
    }
}
