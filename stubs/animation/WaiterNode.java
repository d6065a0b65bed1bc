package animation;

/**
 * Stand-in for the waiter node of Guava's AbstractFuture (AbstractFuture.Waiter, private in Guava, so
 * Java outside it can't name the real one). It is only the parameter type of the atomic-helper role's
 * abstract methods merged into app.forum.helper.PreferenceHelper (putThread / putNext / casWaiters);
 * no file builds or reads one.
 */
public final class WaiterNode {
    private WaiterNode() {}
}
