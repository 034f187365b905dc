/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, moving the data around as
 * Base64 text. encrypt draws a fresh random 16-byte IV and passes it to crypt, which prepends that
 * IV to the ciphertext before encoding. decrypt reverses this layout by splitting the first 16
 * decoded bytes off as the IV. Every crypt call rebuilds the key from a fixed string literal and
 * re-initialises the one shared Cipher, so encryption and decryption settings never carry over
 * from an earlier call.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    public enum CipherMode {
        ENCRYPT,
        DECRYPT
    }

    public Cipher cipher;
    /**
     * Holds 32 bytes, so the SecretKeySpec built from the whole array is a 256-bit AES key; crypt
     * overwrites its leading bytes on every call.
     */
    public byte[] key;

    public AesCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        key = new byte[32];

    }

    public final String encrypt(String encStr) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return crypt(encStr.getBytes(), CipherMode.ENCRYPT, iv);
    }

    public final String decrypt(String secStr) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] secData = Base64.decode(secStr.getBytes("UTF-8"), Base64.DEFAULT);
        // Expects the layout built in crypt, with the IV in bytes 0 to 15 and the ciphertext after
        // it; decoded input shorter than 16 bytes makes copyOfRange throw before any decryption.
        return crypt(Arrays.copyOfRange(secData, 16, secData.length),  CipherMode.DECRYPT, Arrays.copyOfRange(secData, 0, 16));
    }

    public final String crypt(final byte[] inOut, final CipherMode mode, final byte[] iv) throws UnsupportedEncodingException, InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        String strResult = "";
        // Copies the literal's UTF-8 length, capped at the 32-byte key, so a longer literal is cut
        // off and never overflows the array; key bytes past the copied length keep their earlier
        // contents.
        int length = ("bmVidWxhX3VzZXJfY3J5cHRfa2V5").getBytes("UTF-8").length ;
        if (("bmVidWxhX3VzZXJfY3J5cHRfa2V5").getBytes("UTF-8").length > key.length) {
            length = key.length;
        }
        System.arraycopy(("bmVidWxhX3VzZXJfY3J5cHRfa2V5").getBytes("UTF-8"), 0, key, 0, length);

        final SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        final IvParameterSpec ivSpec = new IvParameterSpec(iv);

        if (mode.equals(CipherMode.ENCRYPT)) {
             this.cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
             byte[] results = this.cipher.doFinal(inOut);
             // For example, a 5-byte plaintext pads to one 16-byte block, so this buffer holds 32
             // bytes: 16 of IV followed by 16 of ciphertext.
             byte[] ciphertextIV = new byte[iv.length + results.length];
             System.arraycopy(iv, 0, ciphertextIV, 0, iv.length);
             System.arraycopy(results, 0, ciphertextIV, iv.length, results.length);
             // Base64.DEFAULT can add line breaks to the output; decrypt decodes with the same
             // flag, which accepts them.
             strResult = Base64.encodeToString(ciphertextIV, Base64.DEFAULT);

        }
        if (mode.equals(CipherMode.DECRYPT)) {
            this.cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] results = this.cipher.doFinal(inOut);
            strResult = new String(results);

        }
        return strResult;
    }
}
