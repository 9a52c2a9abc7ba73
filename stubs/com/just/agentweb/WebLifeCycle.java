// Stand-in for AgentWeb (com.just.agentweb; not served):
// forwards the activity's pause/resume/destroy to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
