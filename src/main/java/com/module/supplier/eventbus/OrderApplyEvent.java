/*
 * Event that carries no data, so receivers can tell it apart only by its class.
 */
package com.module.supplier.eventbus;

import java.io.Serializable;

public class OrderApplyEvent implements Serializable {
    public OrderApplyEvent() {
    }
}
