// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// kinds of message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid,
    Text,
    Custom
}
