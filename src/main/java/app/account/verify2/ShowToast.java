/*
 * Immutable event holding one message, which VerifyResultSubscriber emits on the view model's
 * event channel after a resend request; equality, hashCode and toString all derive from the
 * message alone.
 */
package app.account.verify2;

public final class ShowToast implements VerificationEvent {

    public final String message;

    public ShowToast(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = true;
        if (this != object) {
            if (object instanceof ShowToast) {
                // Intrinsics.areEqual compares null-safely, so two null messages count as equal
                // here.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ShowToast)object).message)) {
                    isEqual = false;
                }
            }
            else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + this.message + ')';
    }
}
