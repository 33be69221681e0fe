package com.telmero.plugin;

import java.io.IOException;

/**
 * unwraps the hidden keys of CryptUtil: not decoded here, so its catch takes them
 */
public class DES3 {
    public static String decode(final String text) throws IOException {
        throw new IOException("the hidden key is not decoded");
    }

    public static byte[] decryptMode(final byte[] key, final byte[] src) throws IOException {
        throw new IOException("the hidden key is not decoded");
    }
}
