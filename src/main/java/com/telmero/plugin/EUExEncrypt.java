/*
 * Exposes DES encryption and MD5 hashing to page scripts as plugin methods. Each method reads its
 * input from parm[0], wraps the outcome in a ResultMsg and sends it as JSON to the single script
 * callback named by function. encryptDES gets its key from the native getKey.
 */
package com.telmero.plugin;

import android.content.Context;

import com.google.gson.Gson;

import org.zywx.wbpalmstar.engine.EBrowserView;
import org.zywx.wbpalmstar.engine.universalex.EUExBase;

public class EUExEncrypt extends EUExBase {
    public static final String function = "uexEncrypt.cbcallback";
    public static final String TAG = "EUExEncrypt";

    static {
        // Loading the library during class initialization binds getKey before any instance can
        // call encryptDES.
        System.loadLibrary("keys-jni");
    }

    public EUExEncrypt(Context context, EBrowserView inParent) {
        super(context, inParent);
    }

    public void encryptDES(String[] parm) {
        ResultMsg msg = new ResultMsg();
        // An empty argument array still produces a callback carrying code -1, so the script gets a
        // reply for every call.
        if (parm.length == 0) {
            msg.setCode(-1);
            msg.setErrorMsg("invalid argument");
        } else {
            try {
                msg.setData(DES.encryptDES(parm[0], getKey()));
                msg.setSuccessful(true);
            } catch (Exception e) {
                e.printStackTrace();
                msg.setCode(-1);
                msg.setErrorMsg("encrypt failed");
            }
        }
        // The result is sent whether encryption succeeded or failed.
        jsCallback(function, 0, 1,
                new Gson().toJson(msg));
    }

    public void encryptMd5(String[] parm) {
        ResultMsg msg = new ResultMsg();
        if (parm.length == 0) {
            msg.setCode(-1);
            msg.setErrorMsg("invalid argument");
        } else {
            try {
                msg.setData(Md5.md5Encode(parm[0]));
                msg.setSuccessful(true);
            } catch (Exception e) {
                // Unlike encryptDES, a failure here sets neither a code nor an error message, and
                // successful is never set to true.
                e.printStackTrace();
            }
        }
        jsCallback(function, 0, 1,
                new Gson().toJson(msg));
    }

    /**
     * @return key used by encryptDES, provided by the native library
     */
    public static native String getKey();

    @Override
    protected boolean clean() {
        // Reports success without releasing anything.
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void finishWidget(String arg0, String arg1, boolean arg2) {
        super.finishWidget(arg0, arg1, arg2);
    }
}
