package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import c0.o1_2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import d7.g_2;

import h9.d_2;

import j5.n_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import p8.f_2;
import p8.v_2;

import s9.u_2;

import app.task2.z_2;

import u9.c_2;

import w8.a0_2;
import w8.q_2;

import y4.b_2;
import y4.e_2;
import y4.h_2;

// Each instance runs the callback selected by its id.
public final class ComponentDispatcher implements f_2, o.a_2, z_2.e_2.a_2, h_2, n_2.a_2, u9.f_2.a_2, m9.a_2.a_3, x8.a_2.a_3, e_2, g_2 {
    /**
     * Selects which behaviour each interface method runs; ids not matched by a case fall through
     * to that method's default branch.
     */
    public final int id;

    public ComponentDispatcher(int id) {
        this.id = id;
    }

    /**
     * Id 5 checks only c; every other id requires both d and c.
     */
    public final boolean a(o1_2.a_2 state) {
        switch (this.id) {
            case 5:
                return state.c;
            default:
                return state.d && state.c;
        }
    }

    @Override
    public final Object b(JsonReader jsonReader) throws IOException {
        switch (this.id) {
            case 14:
                return x8.a_2.d(jsonReader);
            case 15:
                return x8.a_2.b(jsonReader);
            case 16: {
                d_2 encoder = x8.a_2.a;
                q_2.a_2 builder = new q_2.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Forces a NullPointerException on a null name before the hashCode switch.
                    nextName.getClass();
                    // 65535 marks an unknown key, so the second switch skips its value.
                    char index = 65535;
                    // The hash match is only a prefilter; equals confirms the key, because
                    // different strings can share a hash.
                    switch (nextName.hashCode()) {
                        case -1182760694:
                            if (nextName.equals("importance")) {
                                index = 0;
                                break;
                            }
                            break;
                        case 3373707:
                            if (nextName.equals("name")) {
                                index = 1;
                                break;
                            }
                            break;
                        case 97616880:
                            if (nextName.equals("frames")) {
                                index = 2;
                                break;
                            }
                            break;
                    }
                    switch (index) {
                        case 0:
                            builder.b = jsonReader.nextInt();
                            break;
                        case 1:
                            // A JSON null name is rejected instead of being stored in the builder.
                            String nextString = jsonReader.nextString();
                            if (nextString != null) {
                                builder.a = nextString;
                                break;
                            } else {
                                throw new NullPointerException("Null name");
                            }
                        case 2:
                            // Frames are read with a nested dispatcher using id 17, which reaches
                            // the default branch of b.
                            builder.c = x8.a_2.c(jsonReader, new ComponentDispatcher(17));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.a();
            }
            default:
                return x8.a_2.a(jsonReader);
        }
    }

    /**
     * Builds component instances from the container; ids 0 to 3 map to the individual registrars
     * or the k9 factory.
     */
    @Override
    public final Object d(v_2 container) {
        switch (this.id) {
            case 0:
                return TransportRegistrar.a(container);
            case 1: {
                Context context = container.a(Context.class);
                String key = container.a(k8.d_2.class).c();
                Set consumers = container.b(k9.e_2.class);
                m9.b_2 provider = container.c(u9.g_2.class);
                return new k9.d_2(context, key, consumers, provider);
            }
            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            case 3:
                return FirebaseMessagingRegistrar.a(container);
            default: {
                Set components = container.b(u9.d_2.class);
                c_2 instance = c_2.b;
                // Double-checked lazy creation of the shared c_2 instance; the second read inside
                // the lock stops two threads both creating one.
                if (instance == null) {
                    synchronized (c_2.class) {
                        instance = c_2.b;
                        if (instance == null) {
                            instance = new c_2();
                            c_2.b = instance;
                        }
                    }
                }
                return new u9.b_2(components, instance);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0: {
                Void unused = (Void) obj;
                return Boolean.TRUE;
            }
            case 3: {
                List list = (List) obj;
                androidx.camera.core.h_2.f_2 defaults = androidx.camera.core.h_2.D;
                return null;
            }
            case 4: {
                Void unused = (Void) obj;
                return null;
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                b_2 encoding = n_2.p;
                // Returns the first column of the first row, or 0 when the cursor is empty.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 9: {
                Throwable th = (Throwable) obj;
                b_2 encoding = n_2.p;
                // Any failure passed here becomes a lock timeout exception that keeps the cause.
                throw new k5.a_2("Timed out while trying to acquire the lock.", th);
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                b_2 encoding = n_2.p;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // The blobs are collected first so the result array can be sized exactly once. For
                // example, chunks of 3 and 5 bytes give an 8-byte array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = (byte[]) chunks.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 18: {
                a0_2 report = (a0_2) obj;
                a9.a_2.b.getClass();
                d_2 encoder = x8.a_2.a;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    // An IOException is dropped, so a failed encode returns whatever was written
                    // so far, which may be empty.
                    encoder.a(report, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            }
            default: {
                t9.b_2 event = (t9.b_2) obj;
                event.getClass();
                i9.f_2 encoder = u_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // Encoding errors are swallowed here too, so the result may be a partial byte
                    // array.
                    encoder.a(event, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public final void e(Exception exc) {
        yb.g_2.f(exc, "it");
        exc.printStackTrace();
    }

    @Override
    public final void f(Exception exc) {
    }

    @Override
    public final void g(m9.b_2 provider) {
    }

    @Override
    public final String c(Context context) {
        int kind = this.id;
        // Returns an empty string when nothing matches. Television is checked first, so a device
        // reporting several types is labelled by the earliest match.
        String str = "";
        switch (kind) {
            case 11:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Gives the target SDK as text, or an empty string when there is no application
                // info.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : str;
            default:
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
