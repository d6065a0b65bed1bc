package grid;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gap class (R8-merged span lookup, written from its callers EmojiDialog (kind 1) and CommentDialog
 * (kind 2)): each cell of the six-column emoji grid takes one span.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public GridSpanLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        // Every position takes one span whatever the kind, so each row fills to the grid's span
        // count.
        return 1;
    }
}
