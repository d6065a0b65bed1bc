package app.account.verify2;

/**
 * Gap class: the states of the account verification screen (e.g. VerificationInfo).
 */
public interface VerificationState {
}
