// Stand-in for the hybrid-app engine's page view: it prints the script it is handed.
package org.zywx.wbpalmstar.engine;

public class EBrowserView {
    public void loadUrl(String url) {
        System.out.println(url);
    }
}
