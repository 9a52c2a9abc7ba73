// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent, generated source not in the tree): the token
// request callback the app passes as a lambda, written from its callers.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    /**
     * @param rst 0 when the token request was accepted (the token itself arrives at the app's
     *            PushReceiver), otherwise an error code
     */
    void onResult(int rst);
}
