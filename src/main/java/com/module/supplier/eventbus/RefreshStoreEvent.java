package com.module.supplier.eventbus;

import java.io.Serializable;

/**
 * Event that carries no data; its class alone is the message.
 */
public class RefreshStoreEvent implements Serializable {

    public RefreshStoreEvent() {
    }
}
