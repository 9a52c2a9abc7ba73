/*
 * A common chat phrase as returned by listChatStr.
 */
package com.module.common.bean;

import java.io.Serializable;

public class ChatStrBean implements Serializable {

    public int id;
    public String content;
    public int sort;
    public int status;
    public long create_time;
    public int create_by;
}
