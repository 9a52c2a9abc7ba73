/*
 * Serializable event with no fields; its type alone is the signal.
 */
package com.module.butler.eventbus;

import java.io.Serializable;

public class RefreshRemindEvent implements Serializable {

    public RefreshRemindEvent() {
    }
}
