/*
 * Extends the HMS push receiver without overriding any callback, keeping its inherited behaviour.
 */
package com.app.willdone.client.push;

import com.huawei.hms.support.api.push.PushReceiver;

public class HuaWeiPushMsgEventReceiver extends PushReceiver {

}
