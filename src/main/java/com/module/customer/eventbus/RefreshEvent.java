package com.module.customer.eventbus;

import java.io.Serializable;

/**
 * 功能描述：刷新event
 */
public class RefreshEvent implements Serializable {
}
