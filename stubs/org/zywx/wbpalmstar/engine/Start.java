// Stand-in for the engine's start: it loads uexEncrypt and dispatches one page call to it.
// Usage: Start <method> [argument ...], e.g. Start encryptDES hello
package org.zywx.wbpalmstar.engine;

import java.util.Arrays;

import com.telmero.plugin.EUExEncrypt;

public class Start {
    public static void main(String[] args) throws Exception {
        EUExEncrypt plugin = new EUExEncrypt(null, new EBrowserView());
        String[] parm = Arrays.copyOfRange(args, 1, args.length);
        EUExEncrypt.class.getMethod(args[0], String[].class).invoke(plugin, (Object) parm);
        plugin.destroy();
    }
}
