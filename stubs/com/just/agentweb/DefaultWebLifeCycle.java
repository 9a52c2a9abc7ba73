// Stand-in for AgentWeb (com.just.agentweb; not served):
// the WebView's life cycle: pause/resume its work, and on destroy take it out of its parent and free it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

class DefaultWebLifeCycle implements WebLifeCycle {

    private final WebView webView;

    DefaultWebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
