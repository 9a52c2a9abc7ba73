// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent, generated source not in the tree): the connect
// callback the app implements, written from its callers.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    /**
     * @param rst 0 when the connection to the HMS service is made, otherwise an error code
     */
    void onConnect(int rst);
}
