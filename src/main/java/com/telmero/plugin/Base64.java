package com.telmero.plugin;

import java.io.IOException;

/**
 * unwraps the hidden keys of CryptUtil: not decoded here, so its catch takes them
 */
public class Base64 {
    public static byte[] decode(final String text) throws IOException {
        throw new IOException("the hidden key is not decoded");
    }
}
