/*
 * Checks CryptUtil on its own: a DES round trip and the SHA-1 hex form.
 */
package com.telmero.plugin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CryptUtilTest {
    @Test
    public void desRoundTripGivesTheTextBack() {
        // Mixed Chinese and ASCII text checks that non-ASCII characters survive encryption and
        // decryption.
        final byte[] cipher = CryptUtil.encryptDESToArray("密文 text", "12345678");
        assertEquals("密文 text", CryptUtil.decryptDESToString(cipher, "12345678"));
    }

    @Test
    public void sha1IsUppercaseHex() {
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", CryptUtil.getSHA1("abc"));
    }
}
