/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64.
 */
package com.talratra.baselib.net;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（密钥按 128 位补齐/截取），Base64 输出
 */
public class SecurityUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encrypt(String content, String key) throws Exception {
        byte[] keyBytes = new byte[16];
        byte[] raw = key.getBytes(UTF_8);
        // The key's UTF-8 bytes are cut to 16 or padded with zero bytes: a 20-byte key keeps its
        // first 16 bytes, and a 5-byte key gets 11 zeros appended.
        System.arraycopy(raw, 0, keyBytes, 0, Math.min(raw.length, keyBytes.length));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF_8)), Base64.NO_WRAP);
    }
}
