/*
 * Immutable event object carrying a single integer code fixed at construction.
 */
package com.valnolio.android.forum.event;

public class AccountEvent {
    private final int code;

    public AccountEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
