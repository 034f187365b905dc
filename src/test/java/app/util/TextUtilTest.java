/*
 * Checks three things about TextUtil.encrypt: with true it yields text that differs from the
 * input, the same call with false turns that text back, and input it cannot decrypt yields null
 * instead of an exception.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void encryptedTextDecryptsBack() {
        String stored = TextUtil.encrypt("token-123", true);
        assertNotEquals("token-123", stored);
        assertEquals("token-123", TextUtil.encrypt(stored, false));
    }

    @Test
    public void undecryptableTextGivesNull() {
        assertNull(TextUtil.encrypt("not base64 cipher text", false));
    }
}
