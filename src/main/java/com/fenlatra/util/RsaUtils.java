/*
 * Encrypts UTF-8 text with an RSA public key given as Base64 X.509 bytes, and returns the
 * ciphertext as Base64. Any failure, from decoding the key to encrypting, is rethrown as an
 * unchecked IllegalStateException that carries the cause.
 */
package com.fenlatra.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts a text with the server's RSA public key (X.509, Base64) before it is sent.
 */
public class RsaUtils {
    public static String encrypt(String plain, String publicKeyBase64) {
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 v1.5 padding the input may be at most the key size in bytes minus 11.
            // For a 2048-bit key that is 245 bytes; longer text makes doFinal throw.
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves out the line breaks that DEFAULT would add every 76 characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
