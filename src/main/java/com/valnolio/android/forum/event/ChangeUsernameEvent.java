package com.valnolio.android.forum.event;

/**
 * Gap class (no first-commit file holds it): posted on EventBus by ChangeNameDialog once the
 * server accepted the new user name; carries that name.
 */
public class ChangeUsernameEvent {
    /**
     * Holds the name exactly as accepted; it is final, so every subscriber sees one value.
     */
    private final String username;

    public ChangeUsernameEvent(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
