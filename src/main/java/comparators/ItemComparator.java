package comparators;

import java.util.Comparator;

import app.dialog2.Mention;

/**
 * Gap class of the project's own, written from its one caller: an R8-merged Comparator picked by
 * kind. Kind 3 = vip.billing.DialogClickHandler's comment send action, which sorts the found mentions so
 * that walking the list from its end replaces the links from the end of the text backwards: ascending by
 * Mention.start. No file builds another kind, so none is written.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                // Casts to Mention, so only lists of Mention may be sorted with kind 3.
                // Integer.compare avoids the overflow of subtracting two starts.
                return Integer.compare(((Mention) first).start, ((Mention) second).start);
            // Any other kind treats all items as equal, so a stable sort leaves the order
            // unchanged.
            default:
                // No file builds another kind, so none is written.
                return 0;
        }
    }
}
