// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// a text element.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
