/*
 * Chat card that adds the id of the product being sent.
 */
package com.module.common.bean;

public class SendProductCardBean extends BaseCardBean {
    public long productId;
}
