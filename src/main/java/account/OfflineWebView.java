package account;

/**
 * Gap class, under the name ChangeEmailViewModel gives it: the idle state of the email-change form,
 * before the first submit hands the view model a validation result.
 */
public final class OfflineWebView implements AccountState {
    /**
     * The only instance; equality is identity, so test against INSTANCE.
     */
    public static final OfflineWebView INSTANCE = new OfflineWebView();

    private OfflineWebView() {
    }
}
