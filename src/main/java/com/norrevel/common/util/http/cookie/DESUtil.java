package com.norrevel.common.util.http.cookie;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密, with the class's own key; the cipher text travels as Base64 text.
 */
public class DESUtil {

    private static final String ALGORITHM = "DES";

    private static final byte[] KEY = "n0rreve1".getBytes(StandardCharsets.US_ASCII);

    /**
     * Encrypts data and returns the cipher text as Base64.
     */
    public static String encrypt(byte[] data) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(data);
        return Base64.getEncoder().encodeToString(encrypted);
    }

    /**
     * Takes the bytes of the text that encrypt returned and gives back the plain text.
     */
    public static String decrypt(byte[] data) throws Exception {
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data));
        return new String(decrypted);
    }

    private static Cipher cipher(int mode) throws Exception {
        SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESKeySpec(KEY));
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, key);
        return cipher;
    }
}
