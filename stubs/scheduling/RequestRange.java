package scheduling;

/**
 * Stand-in for the range of an unserved library role the shrinker merged into
 * app.forum.popup.RequestWrapper, under the renamed name scheduling.RequestRange. Only the member
 * read: its start offset.
 */
public final class RequestRange {
    public final long start;

    public RequestRange(long start) {
        this.start = start;
    }
}
