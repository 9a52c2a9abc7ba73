/*
 * Field-less event; subscribers can react only to its arrival.
 */
package com.module.common.eventbus;

public class SimpleEvent {
}
