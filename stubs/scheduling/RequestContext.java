package scheduling;

/**
 * Stand-in for the request context of an unserved library role the shrinker merged into
 * app.forum.popup.RequestWrapper (a task continuation that turns an end offset into a ranged
 * request), under the renamed name scheduling.RequestContext. Only the member read: its key.
 */
public final class RequestContext {
    public final Object key;

    public RequestContext(Object key) {
        this.key = key;
    }
}
