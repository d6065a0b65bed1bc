/*
 * Enumerates tracked action kinds, each with the string that toString returns instead of the
 * constant name.
 */
package app.tracking;

public enum ActionType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    ActionType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
