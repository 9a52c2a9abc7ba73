// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// a custom element: free data bytes plus ext bytes and a description.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];

    private byte[] ext = new byte[0];

    private String desc = "";

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
