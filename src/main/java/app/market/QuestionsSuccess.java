/*
 * Holds a page of loaded questions and whether more pages may follow. Equality, hash and text are
 * all built from both fields.
 */
package app.market;

import java.util.List;

import text.StringResUtils;

public final class QuestionsSuccess implements QaLoadState {
    public final List items;
    public final boolean hasMore;

    public QuestionsSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionsSuccess) {
                QuestionsSuccess questionsSuccess = (QuestionsSuccess) other;
                // Both fields must match, so the same list with a different hasMore counts as a
                // different state.
                if (this.items.equals(questionsSuccess.items) && this.hasMore == questionsSuccess.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.items.hashCode();
        // The hash is the boolean hash plus 31 times the list hash, so objects that are equal
        // always share it.
        return Boolean.hashCode(this.hasMore) + (hashCode * 31);
    }

    public final String toString() {
        return StringResUtils.concat("Success(items=", this.items, ", hasMore=", this.hasMore, ")");
    }
}
