/*
 * Finishes CameraX setup for WizardAddDeviceFrag. It takes the provider from providerFuture and
 * builds a preview drawn into the fragment's mPreview, plus an analysis use case from DeviceTypes.
 * It binds both to the fragment's lifecycle and hands the camera's info and control back to the
 * fragment. providerFuture.get() blocks until the future completes, so run() holds its thread
 * until then.
 */
package support;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.telvetor.nebula.WizardAddDeviceFrag;

import app.util.DeviceTypes;

/**
 * Runs when WizardAddDeviceFrag's camera provider is ready: binds the preview (shown in mPreview)
 * and the barcode analysis to the fragment's lifecycle, and keeps the camera's info and control on
 * the fragment for the zoom buttons.
 */
public final class CameraxHelper implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> providerFuture;
    public final int aspectRatio;
    public final int rotation;
    public final WizardAddDeviceFrag frag;
    public final CameraSelector cameraSelector;
    public final int kind;

    public CameraxHelper(ListenableFuture<ProcessCameraProvider> providerFuture, int aspectRatio, int rotation,
            WizardAddDeviceFrag frag, CameraSelector cameraSelector, int kind) {
        this.providerFuture = providerFuture;
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
        this.frag = frag;
        this.cameraSelector = cameraSelector;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // A failed or interrupted future throws here and ends in the catch, so nothing is
            // bound.
            ProcessCameraProvider provider = providerFuture.get();
            Preview preview = new Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            preview.setSurfaceProvider(frag.mPreview.getSurfaceProvider());
            ImageAnalysis analysis = DeviceTypes.createImageAnalysis(aspectRatio, rotation);
            // Clears every use case this provider has bound, so each run leaves only this preview
            // and analysis attached.
            provider.unbindAll();
            Camera camera = provider.bindToLifecycle(frag, cameraSelector, preview, analysis);
            // Reached only after a successful bind; if any earlier step throws, the fragment keeps
            // its previous camera info and control.
            frag.setCameraInfo(camera.getCameraInfo());
            frag.setCameraControl(camera.getCameraControl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
