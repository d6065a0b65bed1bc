package account;

/**
 * Gap class written from its caller (ChangeEmailObserver): the email-change state once the server
 * accepted the change.
 */
public final class EmailChangeSuccess implements AccountState {
    /**
     * The only instance; equality is identity, so test against INSTANCE.
     */
    public static final EmailChangeSuccess INSTANCE = new EmailChangeSuccess();

    private EmailChangeSuccess() {
    }
}
