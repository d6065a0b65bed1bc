package app.account;

/**
 * Gap class: the results of a password-reset request (email sent, API error, full signup required).
 */
public interface ResetPasswordResult {
}
