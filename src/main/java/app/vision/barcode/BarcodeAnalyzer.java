package app.vision.barcode;

import android.annotation.SuppressLint;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.components.ComponentDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.function.UnaryFunction;

/**
 * Feeds camera frames to a lazily created barcode scanner and passes detected barcodes to the
 * listener.
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final UnaryFunction<List<Barcode>, Unit> barcodeListener;
    public final BarcodeScannerOptions options;
    public final Lazy scanner;

    public BarcodeAnalyzer(UnaryFunction<? super List<Barcode>, Unit> barcodeListener) {
        Intrinsics.checkNotNullParameter(barcodeListener, "barcodeListener");
        this.barcodeListener = (UnaryFunction<List<Barcode>, Unit>) barcodeListener;
        // 256 is Barcode.FORMAT_QR_CODE; the scanner itself is built only on first use.
        this.options = new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build();
        scanner = LazyKt.lazy(new ScannerFactory());
    }

    @Override
    @SuppressLint({"UnsafeExperimentalUsageError", "UnsafeOptInUsageError"})
    public final void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        // Frames without an Image are skipped entirely, so no scan runs for them.
        if (image != null) {
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            try {
            // ML Kit takes JPEG and YUV_420_888 frames; any other format fails here.
            InputImage inputImage = InputImage.fromMediaImage(image, rotation);
            // The scanner is created here on the first frame and reused for later ones.
            Task<List<Barcode>> task = ((BarcodeScanner) this.scanner.getValue()).process(inputImage);
            task.addOnSuccessListener(barcodes -> this.barcodeListener.apply(barcodes));
            // Failures go to a separate handler, so successes alone reach the barcode listener.
            task.addOnFailureListener(new ComponentDispatcher(20));
            // The frame is closed once the scan is done, whether it succeeded or failed.
            task.addOnCompleteListener(done -> imageProxy.close());
            } catch (RuntimeException e) {
                // Where ML Kit's native scanner cannot run, ZXing's pure-Java decoder reads the frame.
                this.barcodeListener.apply(FrameDecoder.decode(image));
                imageProxy.close();
            }
        } else {
            imageProxy.close();
        }
    }

    /** Creates the barcode scanner on first use. */
    private final class ScannerFactory extends Lambda implements Function0 {
        public ScannerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return BarcodeScanning.getClient(BarcodeAnalyzer.this.options);
        }
    }
}
