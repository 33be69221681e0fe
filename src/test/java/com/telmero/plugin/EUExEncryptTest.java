/*
 * Drives EUExEncrypt as a page would and checks the scripts it sends back: the view's loadUrl
 * appends each one to a shared buffer, which the tests search for the JSON result. JUnit makes a
 * new instance per test, so each buffer starts empty.
 */
package com.telmero.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.zywx.wbpalmstar.engine.EBrowserView;

/** Calls the plugin as the engine does; pom.xml sets DES_KEY to testkey1 for keys-jni. */
public class EUExEncryptTest {
    private final StringBuilder page = new StringBuilder();
    private final EUExEncrypt plugin = new EUExEncrypt(null, new EBrowserView() {
        @Override
        public void loadUrl(String url) {
            page.append(url);
        }
    });

    private String data() {
        // Only uppercase hex digits match, so lowercase or non-hex data makes the find fail.
        final Matcher m = Pattern.compile("\"data\":\"([0-9A-F]*)\"").matcher(page);
        assertTrue(page.toString(), m.find());
        return m.group(1);
    }

    @Test
    public void encryptDESGivesHexThatDecryptsToTheText() {
        plugin.encryptDES(new String[]{"hello"});
        assertTrue(page.toString(), page.indexOf("\"successful\":true") > 0);
        final String hex = data();
        // Each byte comes from two hex digits, e.g. "0A" gives 10.
        final byte[] cipher = new byte[hex.length() / 2];
        for (int i = 0; i < cipher.length; i++) {
            cipher[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        assertEquals("hello", CryptUtil.decryptDESToString(cipher, "testkey1"));
    }

    @Test
    public void encryptMd5GivesTheKnownDigest() {
        plugin.encryptMd5(new String[]{"abc"});
        assertEquals("900150983CD24FB0D6963F7D28E17F72", data());
    }

    @Test
    public void noArgumentIsRefused() {
        plugin.encryptDES(new String[0]);
        plugin.encryptMd5(new String[0]);
        final String refused = "javascript:if(uexEncrypt.cbcallback){uexEncrypt.cbcallback(0,1,"
                + "'{\"code\":-1,\"errorMsg\":\"invalid argument\",\"successful\":false}');}";
        // The two refusals land in the buffer in call order, so it holds exactly two refusal
        // scripts back to back.
        assertEquals(refused + refused, page.toString());
    }
}
