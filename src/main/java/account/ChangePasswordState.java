package account;

/**
 * Gap class: the states of the change-password screen; ApiErrorState and PasswordValidationError are its cases.
 */
public interface ChangePasswordState {
}
