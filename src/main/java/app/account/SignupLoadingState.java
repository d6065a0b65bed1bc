package app.account;

/**
 * Gap class: the idle state of the signup / password-reset form, before and after a request's
 * result has been handled (the view model starts in it and returns to it).
 */
public final class SignupLoadingState implements ResetPasswordResult {

    /**
     * The only instance; with no equals override, compare by identity against INSTANCE.
     */
    public static final SignupLoadingState INSTANCE = new SignupLoadingState();

    private SignupLoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
