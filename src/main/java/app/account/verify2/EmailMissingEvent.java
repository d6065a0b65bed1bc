package app.account.verify2;

/**
 * Gap class: the event sent when an email verification is asked for but no email is stored (AccountVerifyViewModel).
 */
public final class EmailMissingEvent implements VerificationEvent {
    /** Use INSTANCE; any EmailMissingEvent compares equal to any other. */
    public static final EmailMissingEvent INSTANCE = new EmailMissingEvent();

    @Override
    public final boolean equals(Object o) {
        // Any EmailMissingEvent matches INSTANCE, as the class has no private constructor.
        return this == o || o instanceof EmailMissingEvent;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals.
        return 6;
    }

    @Override
    public final String toString() {
        return "EmailMissing";
    }
}
