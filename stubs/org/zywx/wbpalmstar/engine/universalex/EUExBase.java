// Stand-in for the hybrid-app engine's plugin base: it hands callbacks to the page.
package org.zywx.wbpalmstar.engine.universalex;

import android.content.Context;

import org.zywx.wbpalmstar.engine.EBrowserView;

public abstract class EUExBase {
    protected Context mContext;
    protected EBrowserView mBrwView;

    public EUExBase(Context context, EBrowserView inParent) {
        mContext = context;
        mBrwView = inParent;
    }

    public void jsCallback(String name, int opCode, int dataType, String data) {
        mBrwView.loadUrl("javascript:if(" + name + "){" + name + "(" + opCode + "," + dataType + ",'" + data + "');}");
    }

    protected abstract boolean clean();

    public void destroy() {
        clean();
    }

    public void finishWidget(String arg0, String arg1, boolean arg2) {
        // no widget to close in this stand-in
    }
}
