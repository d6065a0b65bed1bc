package app.topiclist.favorite;

import com.valnolio.android.forum.bean.Favorite;

import j1.Composer;
import j1.ComposeStates;

/**
 * Adapts FavoriteItem to a two-argument callback. Every argument comes from the fields fixed at
 * construction; the constructor's flags value is not stored.
 */
public final class FavoriteRowContent implements rz.Function2 {
    public final Favorite favorite;
    public final boolean checked;
    public final boolean highlighted;
    public final float alpha;
    public final rz.Function1 onClick;
    public final rz.Function0 onLongClick;
    public final rz.Function2 content;
    public final rz.Function0 onDelete;
    public final rz.Function0 onMore;
    public final z1.UiModifier modifier;

    public FavoriteRowContent(Favorite favorite, boolean checked, boolean highlighted, float alpha, rz.Function1 onClick, rz.Function0 onLongClick, rz.Function2 content, rz.Function0 onDelete, rz.Function0 onMore, z1.UiModifier modifier, int flags) {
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

    @Override // rz.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always derived from ComposeStates.C(24577), whatever the caller passed in.
        int updatedFlags = ComposeStates.C(24577);
        TopicListComposables.FavoriteItem(this.favorite, this.checked, this.highlighted, this.alpha, this.onClick, this.onLongClick, this.content, this.onDelete, this.onMore, this.modifier, composer, updatedFlags);
        return dz.Unit.INSTANCE;
    }
}
