/*
 * Empty marker interface implemented by ErrorState and SuccessState to group screen states.
 */
package reportstate;

public interface UiState {

}
