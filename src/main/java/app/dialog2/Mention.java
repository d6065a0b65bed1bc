package app.dialog2;

/**
 * Gap class, written from its one caller (vip.billing.DialogClickHandler, the comment dialog's
 * send action): one tagged-user link found in the comment text, kept with its span bounds so the
 * links can be replaced by plain "@id" text from the end of the text backwards.
 */
public final class Mention {
    /** Start of the link span in the comment text. */
    public final int start;
    /** End of the link span (exclusive). */
    public final int end;
    /** Id of the tagged user the link points at. */
    public final long userId;

    /**
     * Bounds are stored as given; nothing here checks that start <= end or that both lie inside
     * the text.
     */
    public Mention(int start, int end, long userId) {
        this.start = start;
        this.end = end;
        this.userId = userId;
    }
}
