/*
 * Holds the arguments captured by CaptureSession.createSession. When the preceding future step
 * finishes, apply ignores that step's result and passes the session config's a field, the device,
 * the output config and the surfaces to x1_2.v, returning that future.
 */
package camera.compat;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.task2.w1_2;
import app.task2.x1_2;

public final class CaptureSessionApplier implements f0.a_2 {

    public final CaptureSession.SessionOpener sessionConfig;

    public final CameraDevice device;

    public final w.h_2 outputConfig;

    public final List surfaces;

    public CaptureSessionApplier(w1_2 sessionConfig, CameraDevice device, w.h_2 outputConfig, List surfaces) {
        this.sessionConfig = sessionConfig;
        this.device = device;
        this.outputConfig = outputConfig;
        this.surfaces = surfaces;
    }


    @Override
    public final j8.a_2 apply(Object obj) {
        return x1_2.v(((w1_2) this.sessionConfig).a,
                this.device, this.outputConfig, this.surfaces);
    }

}
