/*
 * Wraps one call of TopicListComposables.FavoriteItem as a Function2 slot: invoke takes the
 * composer from its first argument and forwards the stored fields in declaration order, with the
 * composer and a recomputed flags value last.
 */
package app.topiclist.favorite;

import com.valnolio.android.forum.bean.Favorite;

import androidx.compose.runtime.Composer;
import j1.ComposeStates;

/**
 * Adapts FavoriteItem to a two-argument callback. Every argument comes from the fields fixed at
 * construction; the constructor's flags value is not stored.
 */
public final class FavoriteRowContent implements kotlin.jvm.functions.Function2 {
    public final Favorite favorite;
    public final boolean checked;
    public final boolean highlighted;
    public final float alpha;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onMore;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Fields are assigned as given with no null checks, so a null callback reaches FavoriteItem
     * unchanged.
     */
    public FavoriteRowContent(Favorite favorite, boolean checked, boolean highlighted, float alpha, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onMore, androidx.compose.ui.Modifier modifier, int flags) {
        this.favorite = favorite;
        this.checked = checked;
        this.highlighted = highlighted;
        this.alpha = alpha;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.onDelete = onDelete;
        this.onMore = onMore;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always derived from ComposeStates.C(24577), whatever the caller passed in.
        int updatedFlags = ComposeStates.C(24577);
        // Every run draws from the construction-time fields, so a changed favorite or callback
        // needs a new FavoriteRowContent.
        TopicListComposables.FavoriteItem(this.favorite, this.checked, this.highlighted, this.alpha, this.onClick, this.onLongClick, this.content, this.onDelete, this.onMore, this.modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
