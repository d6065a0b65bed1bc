/*
 * Callback for a component that can send the user to sign-in.
 */
package forum.listener;

public interface Refreshable {
    void redirectToSignIn();
}
