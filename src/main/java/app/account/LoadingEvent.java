package app.account;

/**
 * Gap class written from its callers (CheckEmailOwnershipAction): the email-ownership form's result
 * while a reset request is out; while it holds, further taps send nothing.
 */
public final class LoadingEvent implements ResetPasswordResult {

    /**
     * The only instance; with no equals override, compare by identity against INSTANCE.
     */
    public static final LoadingEvent INSTANCE = new LoadingEvent();

    private LoadingEvent() {
    }

    @Override
    public String toString() {
        return "Sending";
    }
}
