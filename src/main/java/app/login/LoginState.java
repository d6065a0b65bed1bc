package app.login;

/**
 * Gap class: the states of the login screen (InputReady, SuccessState, ErrorState).
 */
public interface LoginState {
}
