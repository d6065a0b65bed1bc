package app.account.verify2;

/**
 * Gap class: one-shot events of the account verification screen (e.g. ShowToast).
 */
public interface VerificationEvent {
}
