package sorting;

import app.dialog2.SpanRange;

import java.util.Comparator;

/**
 * Gap of the project's own, written from its one caller app/dialog2/CommentDialog: an
 * R8-merged comparator whose int kind picks the order. Kind 2 orders the mention ranges of one
 * user by start, last first: CommentDialog deletes them in list order, so a later range must go
 * before an earlier one for the collected offsets to stay valid (the same rule DialogClickHandler
 * follows by walking its ascending ItemComparator order from the end). No file builds another kind.
 */
public final class SelectableComparator implements Comparator<Object> {

    public final int kind;

    public SelectableComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 2:
                // The arguments are swapped, so larger starts come first, e.g. starts 3, 10, 7
                // sort as 10, 7, 3.
                return Integer.compare(((SpanRange) second).start, ((SpanRange) first).start);
            default:
                // An unknown kind throws instead of giving an arbitrary order.
                throw new IllegalStateException("SelectableComparator kind " + this.kind);
        }
    }
}
