package app.dialog2;

/**
 * Gap of the project's own, written from its caller CommentDialog: the start and end of
 * one mention link (URLSpan) in the comment input, with the id of the user it mentions, collected
 * before any text is deleted.
 */
public final class SpanRange {
    public final int start;
    public final int end;
    public final long id;

    /**
     * Stored unchecked; the bounds refer to the text as it was when collected.
     */
    public SpanRange(int start, int end, long id) {
        this.start = start;
        this.end = end;
        this.id = id;
    }
}
