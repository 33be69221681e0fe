package com.telmero.plugin;

import java.security.MessageDigest;

public class Md5 {
    /**
     * MD5 digest of the UTF-8 text, as uppercase hex
     */
    public static String md5Encode(final String text) throws Exception {
        return CryptUtil.byte2hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
    }
}
