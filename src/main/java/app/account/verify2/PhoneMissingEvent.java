package app.account.verify2;

/**
 * Gap class: the event sent when a phone verification is asked for but no phone is stored (AccountVerifyViewModel).
 */
public final class PhoneMissingEvent implements VerificationEvent {
    /** Use INSTANCE; any PhoneMissingEvent compares equal to any other. */
    public static final PhoneMissingEvent INSTANCE = new PhoneMissingEvent();

    @Override
    public final boolean equals(Object o) {
        // Any PhoneMissingEvent matches INSTANCE, as the class has no private constructor.
        return this == o || o instanceof PhoneMissingEvent;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals.
        return 7;
    }

    @Override
    public final String toString() {
        return "PhoneMissing";
    }
}
