/*
 * Tracks one pending completer that the capture callback settles: it completes when a capture
 * starts, is cancelled when the capture sequence is aborted, and is cleared either way. The
 * constructor picks initFuture from a quirk check: when supported, r0.b_2.a builds it with a u_2
 * given this session, otherwise it comes from f0.f_2.e(null). createSession gathers each output's
 * f() result, wraps the list in an f0.m_2, and chains a CaptureSessionApplier on it through d on
 * k8.a_2.l().
 */
package camera.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.task2.q1_2;
import app.task.u_2;
import app.task2.w1_2;

public final class CaptureSession {

    public final Object lock = new Object();

    public final boolean supported;

    public boolean closed;

    public r0.b_2.a_2<Void> pendingCompleter;

    public final j8.a_2<Void> initFuture;

    public final CameraCaptureSession.CaptureCallback captureCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureStarted(
                        CameraCaptureSession session, CaptureRequest request,
                        long timestamp, long frameNumber) {
                    // Reads the field once into a local so that the completion and the clearing
                    // act on the same completer.
                    r0.b_2.a_2<Void> completer = pendingCompleter;
                    if (completer != null) {
                        completer.a(null);
                        pendingCompleter = null;
                    }
                }

                @Override
                public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                    r0.b_2.a_2<Void> completer = pendingCompleter;
                    if (completer != null) {
                        // Sets d on the completer before trying to cancel its future. The
                        // completer's a, b and c are dropped only when the cancel succeeds, but
                        // pendingCompleter is cleared either way.
                        completer.d = true;
                        r0.b_2.d_2<Void> future = completer.b;
                        if ((future != null && future.l.cancel(true))) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                        pendingCompleter = null;
                    }
                }
            };

    public CaptureSession(y2.c_2 quirks) {
        supported = quirks.b(x.h_2.class);
        if (supported) {
            // The u_2 is given this session, so it can reach pendingCompleter.
            initFuture = r0.b_2.a(new u_2(3, this));
        } else {
            initFuture = f0.f_2.e(null);
        }
    }

    public static f0.d_2 createSession(
            CameraDevice cameraDevice,
            w.h_2 outputConfig,
            w1_2 sessionConfig,
            List deferrableSurfaceList,
            ArrayList multiValuedMap) {
        ArrayList surfaces = new ArrayList();
        // Each element of multiValuedMap is cast to q1_2, so any other element type throws
        // ClassCastException.
        Iterator it = multiValuedMap.iterator();
        while (it.hasNext()) {
            surfaces.add(((q1_2) it.next()).f());
        }
        return f0.d_2.a(new f0.m_2<>(new ArrayList<>(surfaces), false, k8.a_2.l()))
                .d(new CaptureSessionApplier(sessionConfig, cameraDevice, outputConfig, deferrableSurfaceList),
                        k8.a_2.l());
    }

    public interface SessionOpener {}
}
