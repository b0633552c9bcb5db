/*
 * Encrypts and decrypts strings with AES in CBC mode, using one key and one Cipher that the static
 * initializer sets up once and all calls share. encrypt draws a fresh random IV on each call, maps
 * the ciphertext and IV bytes one-to-one onto characters through ISO-8859-1, joins them as
 * "ciphertext::iv" and Base64-encodes the UTF-8 bytes of that text. decrypt Base64-decodes its
 * input, splits it on "::" and decrypts the first part with the second as the IV. Both methods
 * re-initialise the shared Cipher before using it.
 */
package com.jx.jzrecording.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UtilAES {

    private static final String TAG = "TestAES";

    //AES加密模式
    private static final String AES = "AES";

    //CBC 密码分组链接，一组群文加密，看作一个整体
    private static final String AES_MODE = "AES/CBC/PKCS7Padding";

    //AES加密密匙
    private static SecretKeySpec skeySpec;

    //加密工具
    private static Cipher cipher;

    //初始化静态变量
    static {
        try {
            String key = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER";
            skeySpec = new SecretKeySpec(key.getBytes(), AES);
            // If the transformation is unavailable, the exception is only printed and cipher stays
            // null, so both methods then fall into their catch blocks and return null.
            cipher = Cipher.getInstance(AES_MODE);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * AES加密字符串
     * 字符串为空直接返回
     *
     * @param beforeStr 未加密前字符串
     * @return 加密后字符串
     */
    public static String encrypt(String beforeStr) {
        // Null or empty input is returned unchanged, without encryption.
        if (TextUtils.isEmpty(beforeStr)) return beforeStr;
        try {
            // The IV is one cipher block long, which is 16 bytes for AES.
            int ivLen = cipher.getBlockSize();
            byte[] ivArr = new byte[ivLen];
            // A fresh random IV on each call makes the same plaintext encrypt differently every
            // time.
            new SecureRandom().nextBytes(ivArr);
            Log.d(TAG, "encrypt: ivArr.length = " + ivArr.length);
            IvParameterSpec parameterSpec = new IvParameterSpec(ivArr);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, parameterSpec);
            // With PKCS7 padding the output is rounded up to whole blocks: 5 plaintext bytes give
            // 16, and exactly 16 give 32.
            byte[] encryptContent = cipher.doFinal(beforeStr.getBytes());
            Log.d(TAG, "encrypt: encryptContent.length = " + encryptContent.length);

            // ISO-8859-1 maps each byte to exactly one char, so ivStr has 16 chars.
            String ivStr = new String(ivArr, StandardCharsets.ISO_8859_1);
            Log.d(TAG, "encrypt: ivStr = " + ivStr.length());
            String enStr = new String(encryptContent, StandardCharsets.ISO_8859_1);
            Log.d(TAG, "encrypt: enStr = " + enStr);
            String content = enStr + "::" + ivStr;
            Log.d(TAG, "encrypt: beforeBase64 = " + content);
            // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline; decode with
            // DEFAULT accepts these.
            String encodeToString = Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            Log.d(TAG, "encrypt: encodeToString = " + encodeToString);
            return encodeToString;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives null, which is distinct from empty input being returned as-is.
            return null;
        }
    }

    /**
     * AES解密字符串
     * 字符串为空返回null
     *
     * @param afterStr 未解密前字符串
     * @return 解密后字符串
     */
    public static String decrypt(String afterStr) {
        if (!TextUtils.isEmpty(afterStr)) {
            try {
                final byte[] decodeString = Base64.decode(afterStr, Base64.DEFAULT);
                String decodeStr = new String(decodeString, StandardCharsets.ISO_8859_1);
                // split[0] is taken as the ciphertext and split[1] as the IV; input with no "::"
                // throws on split[1] and ends as null.
                String[] split = decodeStr.split("::");
                byte[] encryptContent = split[0].getBytes(StandardCharsets.ISO_8859_1);
                IvParameterSpec parameterSpec = new IvParameterSpec(split[1].getBytes(StandardCharsets.ISO_8859_1));
                // A wrong key, IV or padding makes doFinal throw, which is caught and gives null.
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, parameterSpec);
                return new String(cipher.doFinal(encryptContent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Empty input gives null here, whereas encrypt returns empty input unchanged.
        return null;
    }
}
