package app.account.verify2;

/**
 * Gap class: the verification screen's info state before the member info arrives (AccountVerifyViewModel's first state and the one a new request resets to).
 */
public final class ActivationEvent implements VerificationState {
    /** Use INSTANCE; any ActivationEvent compares equal to any other. */
    public static final ActivationEvent INSTANCE = new ActivationEvent();

    @Override
    public final boolean equals(Object o) {
        // Any ActivationEvent equals INSTANCE, since the class has no private constructor.
        return this == o || o instanceof ActivationEvent;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals; VerifiedState uses 2.
        return 1;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
