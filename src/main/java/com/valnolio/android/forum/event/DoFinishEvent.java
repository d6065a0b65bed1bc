package com.valnolio.android.forum.event;

/**
 * Gap class written from its callers (TwoAuthActivity posts it, LoginActivity receives it): an
 * EventBus signal asking a screen to close; action says which close (5000 closes the login
 * screen after two-step sign-in).
 */
public class DoFinishEvent {
    /**
     * Set once at construction; a receiver tells which close was asked for only by comparing this
     * code.
     */
    private final int action;

    public DoFinishEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
