package account;

/**
 * Gap class: the states of the account-edit (email change) screen; ApiError and EmailValidationError are its cases.
 */
public interface AccountState {
}
