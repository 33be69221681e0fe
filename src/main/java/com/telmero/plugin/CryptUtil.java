/*
 * Encrypts and decrypts strings with the JDK DES cipher, using a key made from a string's bytes,
 * and produces upper-case hex SHA-1 digests. It also unwraps two stored keys on first use.
 * encryptDESToArray and decryptDESToString each build a key through generateKey and pass the bytes
 * to a cipher helper. Both convert text through UTF-8, so decryption reverses encryption under the
 * same key string. getKey1 and getKey2 share keyBytes and cache their results in static fields, so
 * their unwrapping chain runs again only while the cached value is null or empty.
 */
package com.telmero.plugin;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptUtil
{
    /**
     * Cache for getKey1 (key2 serves getKey2 the same way); an empty string counts as unset, so
     * the next call retries the unwrap.
     */
    private static String key1;
    private static String key2;

    // 3DES key used to unwrap keychar1 / keychar2
    final static byte keyBytes[] = {0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00};

    // hex text of the wrapped first key
    final static char keychar1[] = {(char) 0x30, (char) 0x30, (char) 0x30,
            (char) 0x30, (char) 0x30, (char) 0x30, (char) 0x30, (char) 0x30};

    // hex text of the wrapped second key
    final static char keychar2[] = {(char) 0x30, (char) 0x30, (char) 0x30,
            (char) 0x30, (char) 0x30, (char) 0x30, (char) 0x30, (char) 0x30};

    /**
     * Any failure, including a key the cipher rejects, comes back as an unchecked RuntimeException
     * rather than a checked exception.
     */
    public static byte[] encryptDESToArray(final String strMing,
                                           final String strKey) {
        final Key key = generateKey(strKey);
        byte[] byteMi = null;
        byte[] byteMing = null;
        try {
            byteMing = strMing.getBytes("UTF8");
            byteMi = getEncCode(byteMing, key);
        } catch (final Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
        return byteMi;
    }

    private static Key generateKey(final String strKey) {
        try {
            // strKey.getBytes() uses the platform default charset, so the key bytes can differ
            // between platforms for non-ASCII keys.
            return new SecretKeySpec(strKey.getBytes(), "DES");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] getEncCode(final byte[] byteS, final Key key) {
        try {
            // The bare "DES" name selects the provider's default mode and padding, so getDesCode
            // must use the same transformation string for output to round-trip.
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(byteS);
        } catch (final Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    public static String decryptDESToString(final byte[] byteMi,
                                            final String strKey) {
        String strMing = "";
        final Key key = generateKey(strKey);
        byte[] byteMing;
        try {
            byteMing = getDesCode(byteMi, key);
            // Decoding as UTF-8 matches the encoding used in encryptDESToArray.
            strMing = new String(byteMing, "UTF8");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
        return strMing;
    }

    private static byte[] getDesCode(final byte[] byteD, final Key key) {
        try {

            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(byteD);
        } catch (final Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    /**
     * SHA1 摘要，返回大写十六进制字符串
     */
    public static String getSHA1(final String str) {

        MessageDigest md = null;
        String outStr = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (final NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        final byte[] digest;
        try {
            // The 20-byte SHA-1 digest of the UTF-8 bytes becomes 40 hex characters through
            // byte2hex.
            digest = md.digest(str.getBytes("UTF-8"));
            outStr = byte2hex(digest);
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return outStr;

    }

    public static String byte2hex(final byte[] b) {

        String hs = "";
        String stmp = "";
        // Masking with 0xFF keeps negative bytes to two digits, and single digits get a leading
        // zero: byte -1 gives "ff", byte 10 gives "a", which is padded to "0a".
        for (int n = 0; n < b.length; n++) {
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }

        }
        // 统一为大写字母
        return hs.toUpperCase(Locale.CHINESE);
    }


    public static String getKey1() {
        if (isEmpty(key1)) {
            try {
                // The unwrap runs in this order: the hex characters pass through DES.toStringHex,
                // then DES3.decode, then Base64 decoding, then DES3.decryptMode with keyBytes. The
                // result is read with the default charset. An IOException leaves key1 unchanged
                // and returns it.
                String string = DES.toStringHex(keychar1);
                string = DES3.decode(string);
                final byte[] decoded = Base64.decode(string);
                final byte[] srcBytes = DES3.decryptMode(keyBytes, decoded);
                key1 = new String(srcBytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return key1;
    }

    public static String getKey2() {
        if (isEmpty(key2)) {
            try {
                // This is the same chain as getKey1, applied to keychar2 and cached in key2.
                String string = DES.toStringHex(keychar2);
                string = DES3.decode(string);
                final byte[] decoded = Base64.decode(string);
                final byte[] srcBytes = DES3.decryptMode(keyBytes, decoded);
                key2 = new String(srcBytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return key2;
    }

    private static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }
}
