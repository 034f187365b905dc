/*
 * One class does several unrelated jobs, picked by kind and by which interface method is called.
 * These are a cross-process file lock (kind 9), an image decoder that tries a stream decoder and
 * then a file-descriptor decoder, a value pair compared by content for kind 1, a Parcel sender in
 * g, and a completion listener. first and second are untyped slots whose meaning depends on the
 * path, and each method casts them to what it expects. An instance built for one job therefore
 * fails with ClassCastException when used for another.
 */
package camera.compat;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import z5.p_2;

import z6.d4_2;

public final class ImageVideoBitmapDecoder implements k3.e_2, u5.l_2, d7.f_2 {

    /**
     * kind selects the branch in equals, hashCode, toString and g. The no-arg constructor sets 8,
     * acquireLock sets 9 and the content/key constructor sets 6.
     */
    public final int kind;

    public Object first;

    public Object second;

    /**
     * Fills both slots with new AtomicInteger instances.
     */
    public ImageVideoBitmapDecoder() {
        this.kind = 8;
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }

    public ImageVideoBitmapDecoder(int mode) {
        this.kind = mode;
    }

    public ImageVideoBitmapDecoder(int mode, Object obj, Object obj2) {
        this.kind = mode;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The content goes into second and the key into first, the reverse of the parameter order.
     */
    public ImageVideoBitmapDecoder(d4_2 content, String key) {
        this.kind = 6;
        this.second = content;
        this.first = key;
    }

    /**
     * Opens, or creates, generatefid.lock in the app's files directory and blocks until
     * FileChannel.lock gives an exclusive lock on the whole file. The result holds the channel in
     * first and the lock in second, the layout releaseLock casts to. Any failure is logged and
     * returns null, so callers must check for null before releasing.
     */
    public static ImageVideoBitmapDecoder acquireLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        try {
            fileChannel =
                    new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw")
                            .getChannel();
            try {
                fileLock = fileChannel.lock();
                return new ImageVideoBitmapDecoder(9, fileChannel, fileLock);
            } catch (IOException | Error | OverlappingFileLockException e) {
                Log.e(
                        "CrossProcessLock",
                        "encountered error while creating and acquiring the lock, ignoring",
                        e);
                if (fileLock != null) {
                    try {
                        fileLock.release();
                    } catch (IOException e2) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                        return null;
                    } catch (IOException e3) {
                        return null;
                    }
                }
                return null;
            }
        } catch (IOException | Error | OverlappingFileLockException e4) {
            Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e4);
            return null;
        }
    }

    /**
     * Releases the lock before closing the channel that owns it. IOExceptions are logged and not
     * rethrown.
     */
    public final void releaseLock(){
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final m3.j_2 c(int width, int height, Object obj) throws IOException {
        q3.f_2 inputStreamRewinder = (q3.f_2) obj;
        InputStream stream = inputStreamRewinder.a;
        m3.j_2 bitmapResource = null;
        if (stream != null) {
            try {
                bitmapResource = ((k3.e_2) this.first).c(width, height, stream);
            } catch (IOException e) {
                if (Log.isLoggable("ImageVideoDecoder", 2)) {
                    Log.v("ImageVideoDecoder", "Failed to load image from stream, trying FileDescriptor", e);
                }
            }
        }
        if (bitmapResource == null) {
            ParcelFileDescriptor parcelFileDescriptor = inputStreamRewinder.b;
            if (parcelFileDescriptor != null) {
                return ((k3.e_2) this.second).c(width, height, parcelFileDescriptor);
            }
            return bitmapResource;
        }
        return bitmapResource;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only kind 1 compares content, and then only against another kind-1 instance. Every other
        // kind falls back to Object identity.
        switch(this.kind) {
            case 1:
                if (!(obj instanceof ImageVideoBitmapDecoder) || ((ImageVideoBitmapDecoder) obj).kind != 1) {
                    return false;
                }
                // Equal when both held values match, with null matching only null
                ImageVideoBitmapDecoder other = (ImageVideoBitmapDecoder) obj;
                return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        switch(this.kind) {
            case 1:
                // XORs the two slot hashes, with null counted as 0, so the result agrees with
                // equals for kind 1. For example, both slots null, or both holding the same
                // string, give 0.
                return ((this.first == null) ? 0 : this.first.hashCode()) ^ ((this.second == null) ? 0 : this.second.hashCode());
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 1:
                // Kind 1 renders as Pair{ followed by first, a space, second and a closing brace.
                // Other kinds use the default Object text.
                return text.StringUtils.newBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
        }
        return super.toString();
    }

    @Override
    public final String getId() {
        // Returns the same fixed identifier for every kind.
        return "ImageVideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
    }

    @Override
    public final void g(t5.a_2.e_2 client, Object obj) {
        // Kind 3 sends second as a z5.c_2 payload after a z5.n_2 wrapper, with code 6. Every other
        // kind sends a z5.l_2 wrapper, second as a z5.a_2 listener and a trailing null, with code
        // 2. The interface token from service.i is written first, as binder Parcels require.
        switch(this.kind) {
            default:
                z5.a_2 listener = (z5.a_2) this.second;
                p_2 p = (p_2) client;
                d7.m_2 source = (d7.m_2) obj;
                z5.l_2 compatManager = new z5.l_2(source);
                z5.h_2 service = (z5.h_2) p.v();
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(service.i);
                h6.b_2.d(obtain, compatManager);
                h6.b_2.c(obtain, listener);
                h6.b_2.d(obtain, null);
                service.e(obtain, 2);
                break;
            case 3:
                z5.c_2 payload = (z5.c_2) this.second;
                p_2 p2 = (p_2) client;
                d7.m_2 source2 = (d7.m_2) obj;
                z5.n_2 compatManager2 = new z5.n_2(source2);
                z5.h_2 service2 = (z5.h_2) p2.v();
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(service2.i);
                h6.b_2.d(obtain2, compatManager2);
                h6.b_2.d(obtain2, payload);
                service2.e(obtain2, 6);
        }
    }

    @Override
    public final void onComplete(d7.l_2 task) {
        // The task argument is ignored; the stored task in second is removed from owner.e. The
        // removal holds owner.f's monitor, so it is serialized with other code that locks the same
        // object.
        g8.m_2 owner = (g8.m_2) this.first;
        d7.m_2 tt = (d7.m_2) this.second;
        synchronized (owner.f) {
            owner.e.remove(tt);
        }
    }
}
