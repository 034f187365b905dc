/*
 * Builds device QR codes in the form the parser expects and checks that
 * DataSizeFormatter.parseDecodedQrCode returns the serial and MAC fields, or null when the
 * checksum or the layout is wrong.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device QR code that the add-device wizard and the licence scan read. */
@RunWith(RobolectricTestRunner.class)
public class DataSizeFormatterTest {

    /**
     * The code is eight upper-case hex digits of the CRC32 of the Base64 text, followed by that
     * text. NO_WRAP keeps line breaks out of the payload, since they would change the checksum.
     */
    private static String qrCode(String decoded) {
        String payload = Base64.encodeToString(decoded.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        CRC32 crc = new CRC32();
        crc.update(payload.getBytes(StandardCharsets.UTF_8));
        return String.format("%08X", crc.getValue()) + payload;
    }

    @Test
    public void parsesSerialAndMacFromAChecksummedCode() {
        String[] fields = DataSizeFormatter.INSTANCE.parseDecodedQrCode(qrCode("ZX1V0S180Z00001MAABBCCDDEEFFM"));
        assertArrayEquals(new String[] {"S180Z00001", "AA:BB:CC:DD:EE:FF"}, fields);
    }

    @Test
    public void rejectsAWrongChecksumOrAnotherLayout() {
        String good = qrCode("ZX1V0S180Z00001MAABBCCDDEEFFM");
        assertNull(DataSizeFormatter.INSTANCE.parseDecodedQrCode("00000000" + good.substring(8)));
        // Here the checksum is right for its payload, so the null comes from the content check
        // alone.
        assertNull(DataSizeFormatter.INSTANCE.parseDecodedQrCode(qrCode("ZX2V0S180Z00001MAABBCCDDEEFFM")));
    }
}
