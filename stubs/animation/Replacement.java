package animation;

/**
 * Stand-in for the listener node of Guava's AbstractFuture (AbstractFuture.Listener, private in Guava,
 * so Java outside it can't name the real one). It is only the parameter type of the atomic-helper
 * role's casListeners method merged into app.forum.helper.PreferenceHelper; no file builds or reads one.
 */
public final class Replacement {
    private Replacement() {}
}
