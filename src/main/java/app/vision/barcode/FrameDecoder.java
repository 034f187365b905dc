/*
 * Reads a camera Image with ZXing and reports the result as ML Kit barcodes. The luma plane is
 * copied, binarized with HybridBinarizer and scanned by QRCodeReader, and the text is wrapped in a
 * Source to build a Barcode. No readable QR code, or any failure along the way, gives an empty
 * list.
 */
package app.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Reads a QR code from a camera frame with ZXing's pure-Java decoder, where ML Kit's native scanner
 * cannot run; the result comes back as ML Kit barcodes, as the scanner gives them.
 */
public final class FrameDecoder {
    private FrameDecoder() {
    }

    /** The QR code of the frame's luma plane, or no barcode when the frame holds none. */
    public static List<Barcode> decode(Image image) {
        // Only plane 0 is read; in a YUV_420_888 frame it holds the luminance, which is all ZXing
        // needs.
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            // Row stride is the data width because rows can carry padding, and the crop at 0,0
            // with the image's width keeps only real pixels; for example, stride 704 and width 640
            // skip 64 bytes per row.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    bytes, luma.getRowStride(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false))));
            return Collections.singletonList(new Barcode(new Source(result.getText())));
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /** A QR code's text as ML Kit's barcode reads it. */
    private static final class Source implements BarcodeSource {
        private final String text;

        Source(String text) {
            this.text = text;
        }

        /**
         * Format and value type are fixed, so a URL or Wi-Fi code comes back as QR text and every
         * structured getter returns null.
         */
        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        /**
         * No position is reported, so callers must allow a null box and null corner points.
         */
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return text.getBytes(); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
