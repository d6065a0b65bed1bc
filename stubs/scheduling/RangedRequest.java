package scheduling;

/**
 * Stand-in for the ranged request of an unserved library role the shrinker merged into
 * app.forum.popup.RequestWrapper, under the renamed name scheduling.RangedRequest: the key of its
 * request context with the start and end offsets, as the merged continuation builds it.
 */
public final class RangedRequest {
    public final Object key;
    public final long start;
    public final long end;

    public RangedRequest(Object key, long start, long end) {
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
