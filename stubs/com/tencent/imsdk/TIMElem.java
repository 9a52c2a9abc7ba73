// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// base of the message elements.
package com.tencent.imsdk;

public abstract class TIMElem {
}
