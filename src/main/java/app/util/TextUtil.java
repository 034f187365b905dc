/*
 * Routes one string through a fresh AesCipher per call, encrypting or decrypting by the flag.
 */
package app.util;

/**
 * Encrypts or decrypts one stored text (the auth token, the user's name and email, remembered
 * credentials) with AesCipher.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * isEncrypt true encrypts str; false decrypts it. Any failure yields null.
     */
    public static String encrypt(String str, boolean isEncrypt) {
        // The constructor sits inside the try, so a failure there also prints a trace and returns
        // null.
        try {
            AesCipher cipher = new AesCipher();
            return isEncrypt ? cipher.encrypt(str) : cipher.decrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
