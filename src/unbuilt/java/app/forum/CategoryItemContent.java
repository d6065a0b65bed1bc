/*
 * Composable content lambda that draws one category label. It receives the Composer and an
 * Integer, checks the Integer only for null, and forwards the stored category, board, user and
 * forum ids and click callback to SearchComposablesKt.CategoryLabel.
 */
package app.forum;

import com.valnolio.android.forum.bean.Category;

public final class CategoryItemContent implements kotlin.jvm.functions.Function2 {
    public final Category category;
    public final long boardId;
    public final long userId;
    public final long forumId;
    public final kotlin.jvm.functions.Function0 onClick;

    public CategoryItemContent(Category category, long boardId, long userId, long forumId, kotlin.jvm.functions.Function0 onClick, int i) {
        this.category = category;
        this.boardId = boardId;
        this.userId = userId;
        this.forumId = forumId;
        this.onClick = onClick;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags given to CategoryLabel come from the constant 1, not from the incoming
        // Integer.
        int changed = runtime.ComposeStates.updateChangedFlags(1);
        SearchComposablesKt.CategoryLabel(this.category, this.boardId, this.userId, this.forumId, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
