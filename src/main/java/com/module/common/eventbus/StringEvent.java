/*
 * Event with one string, text, left null by the no-argument constructor.
 */
package com.module.common.eventbus;

public class StringEvent {

    public StringEvent(String text) {
        this.text = text;
    }

    public StringEvent() {
    }

    public String text;

}
