/*
 * Hashes text with MD5 or SHA-1, each constant holding the algorithm name given to MessageDigest,
 * and returns the digest as hex: 32 characters for MD5, 40 for SHA-1.
 */
package com.evteto.util;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public enum Digest {

    MD5("MD5"),
    SHA1("SHA-1");

    private final String algorithm;

    Digest(@NonNull String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Lower-case hex of the digest of the text's UTF-8 bytes.
     */
    public String getHex(@NonNull String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0 to 255, so the byte -1 becomes
                // 255 and prints "ff", and %02x pads 10 to "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
