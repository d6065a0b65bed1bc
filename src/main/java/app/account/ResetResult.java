package app.account;

/**
 * Gap interface written from its callers (ResetPasswordViewModel's state, the reset screen and its activity
 * handler): the result of a password-reset request, ResetLoadingState, ResetSuccess or PasswordResetError.
 */
public interface ResetResult {
}
