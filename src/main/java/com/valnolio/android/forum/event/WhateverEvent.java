/*
 * Wraps one immutable message string. The three constants are predefined message values that
 * callers can pass in and compare against.
 */
package com.valnolio.android.forum.event;

public class WhateverEvent {

    public static final String SLIDEMENU_OPEN = "SLIDEMENU_OPEN";
    public static final String SLIDEMENU_CLOSE = "SLIDEMENU_CLOSE";

    public static final String STATUS_CHANGE = "STATUS_CHANGE";

    private final String message;

    public WhateverEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
