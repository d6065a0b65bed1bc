package login;

/**
 * Gap class: the states of the login form (InputState, TwoFactorState, ErrorState).
 */
public interface LoginState {
}
