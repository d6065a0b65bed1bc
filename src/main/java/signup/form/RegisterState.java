package signup.form;

/**
 * Gap class: the states of the signup form (FormState, SuccessState, ErrorState).
 */
public interface RegisterState {
}
