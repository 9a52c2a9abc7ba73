/*
 * Tracks one uploaded image through its local path, its compressed path and its cloud address.
 */
package com.module.common.bean;

import java.io.Serializable;

public class FileUploadBean implements Serializable {
    /**
     * 本地图片路径
     */
    public String localPath;
    /**
     * 云端图片地址
     */
    public String src;
    /**
     * 压缩文件路径
     */
    public String compressPath;

    public FileUploadBean() {
    }

    public FileUploadBean(String src) {
        this.src = src;
    }

    /**
     * Arguments come in the order cloud address first, then local path, which is the reverse of
     * the field declaration order.
     */
    public FileUploadBean(String src, String localPath) {
        this.src = src;
        this.localPath = localPath;
    }

    public FileUploadBean(String src, String localPath,String compressPath) {
        this.src = src;
        this.localPath = localPath;
        this.compressPath = compressPath;
    }
}
