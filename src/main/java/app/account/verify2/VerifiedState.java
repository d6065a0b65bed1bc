package app.account.verify2;

/**
 * Gap class: the verification screen's info state once the stored flags say the account is verified (TokenVerifyObserver).
 */
public final class VerifiedState implements VerificationState {
    /** Use INSTANCE; any VerifiedState compares equal to any other. */
    public static final VerifiedState INSTANCE = new VerifiedState();

    @Override
    public final boolean equals(Object o) {
        // Any VerifiedState matches INSTANCE, as the class has no private constructor.
        return this == o || o instanceof VerifiedState;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals; ActivationEvent uses 1.
        return 2;
    }

    @Override
    public final String toString() {
        return "Verified";
    }
}
