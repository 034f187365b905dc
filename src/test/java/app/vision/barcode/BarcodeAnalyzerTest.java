/*
 * Feeds BarcodeAnalyzer a frame that has no image. It checks that the analyzer only asks for the
 * image and closes the frame, never builds its scanner and never calls the listener, and that its
 * options ask for QR codes only.
 */
package app.vision.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeAnalyzerTest {
    @Test
    public void frameWithoutImageIsSkippedBeforeAnyScanner() {
        List<Object> delivered = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(barcodes -> {
            delivered.add(barcodes);
            return Unit.INSTANCE;
        });
        // The proxy records every method name and returns null, so getImage gives no image. A call
        // to any method that returns a primitive would fail on that null, and the exact call list
        // catches any extra call.
        ImageProxy frame = (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class[]{ImageProxy.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        analyzer.analyze(frame);
        // No image: no scanner is built, nothing reaches the listener, and the frame is closed.
        assertFalse(analyzer.scanner.isInitialized());
        assertEquals(0, delivered.size());
        assertEquals(List.of("getImage", "close"), calls);
        // The scanner options ask for QR codes only.
        assertEquals(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build(), analyzer.options);
    }
}
