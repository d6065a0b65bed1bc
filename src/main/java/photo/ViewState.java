/*
 * Marker interface shared by view states such as ReadyState and ErrorState.
 */
package photo;

public interface ViewState {
}
