/*
 * Field-less event; only its type carries meaning to subscribers.
 */
package com.module.common.eventbus;

import java.io.Serializable;

public class RefreshServantEvent implements Serializable {
}
