// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// kinds of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
