package app.account;

/**
 * Gap class written from its callers: ResetPasswordViewModel's first state, and the state its activity handler
 * resets to; while it holds, the reset screen disables its inputs.
 */
public final class ResetLoadingState implements ResetResult {

    /**
     * The only instance; with no equals override, compare by identity against INSTANCE.
     */
    public static final ResetLoadingState INSTANCE = new ResetLoadingState();

    private ResetLoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
