// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// receives the messages that arrive.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> msgs);
}
