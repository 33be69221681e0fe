package com.telmero.plugin;

import java.io.IOException;

public class DES {
    /**
     * DES-encrypts the text under the key, as uppercase hex
     */
    public static String encryptDES(final String text, final String key) {
        return CryptUtil.byte2hex(CryptUtil.encryptDESToArray(text, key));
    }

    /**
     * unwraps a hidden key: not decoded here, so CryptUtil's catch takes it
     */
    public static String toStringHex(final char[] hex) throws IOException {
        throw new IOException("the hidden key is not decoded");
    }
}
