/*
 * Renders one leaderboard entry of a lazy list. For the given index it takes the matching
 * LeaderboardItem and emits an 80-wide clickable column holding a circular 60-size profile image,
 * a 4-high spacer and the username text. Compose's changed flags decide whether the body runs or
 * the group is skipped. The click action is remembered, so it survives recompositions until the
 * handler or the item changes.
 */
package actions;

import com.valnolio.android.forum.bean.LeaderboardItem;

import layout.ComposeUtils;

import app.background2.TextComposable;

import java.util.List;

public final class LeaderboardItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Base text size; the username is drawn two units smaller, so 16 gives 14.
     */
    public final float fontSize;
    public final long textColor;

    public LeaderboardItemContent(List list, kotlin.jvm.functions.Function1 function1, float size, long color) {
        this.items = list;
        this.onItemClick = function1;
        this.fontSize = size;
        textColor = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1-2 (mask 6) describe the item scope and bits 4-5 (mask 48) describe the index.
        // When the caller left them at 0, the composer is asked and adds 4 or 32 for a changed
        // value and 2 or 16 for an unchanged one. For example, changed 0 with only the index new
        // gives 2|32 = 34.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, which means bits 1, 4 and 7
        // are set and bit 0 is clear. With dirty 34 the mask gives 2, so the row is drawn.
        boolean notSkipping = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
            // The index must lie within items, otherwise get throws.
            LeaderboardItem leaderboardItem = (LeaderboardItem) this.items.get(index);
            composerImpl.startReplaceGroup(1950438506);
            androidx.compose.ui.Alignment.Horizontal horizontal = ui.AlignmentHolder.centerHorizontally;
            androidx.compose.ui.Modifier modifier = ui.EmptyModifier.INSTANCE;
            androidx.compose.ui.Modifier widthModifier = ComposeUtils.width(modifier, 80);
            kotlin.jvm.functions.Function1 function1 = this.onItemClick;
            // A new click action is built only when the handler or the item has changed, or when
            // nothing is remembered yet; otherwise the stored one is reused.
            boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(leaderboardItem);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new app.async.DispatchAction(10, function1, leaderboardItem);
                composerImpl.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier clickableModifier = foundation.ModifierBuilder.clickable(widthModifier, false, null, (kotlin.jvm.functions.Function0) onClick, 15);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.LayoutFactory.columnMeasurePolicy(layout.Arrangements.top, horizontal, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ui.ModifierComposer.materialize(composerImpl, clickableModifier);
            node.NodeComposeKeys.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = node.LayoutNodeKeys.constructor;
            // Opens the column's layout node, creating it on first insertion and reusing the
            // existing one afterwards. The setters below must run before endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            runtime.ComposeStates.set(composerImpl, measurePolicy, node.LayoutNodeKeys.setMeasurePolicy);
            runtime.ComposeStates.set(composerImpl, localMap, node.LayoutNodeKeys.setLocals);
            runtime.ComposeStates.set(composerImpl, keyHash, node.LayoutNodeKeys.setKeyHash);
            runtime.ComposeStates.updateKeyHash(composerImpl, node.LayoutNodeKeys.keyHashUpdate);
            runtime.ComposeStates.set(composerImpl, materializedModifier, node.LayoutNodeKeys.setModifier);
            image.RemoteImage.show(leaderboardItem.getProfileImage(), null, draw.ClipModifiers.clip(ComposeUtils.size(modifier, 60), shapes.CornerShapes.circle), composerImpl, 1572912, 4024);
            layout.ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifier, 4));
            String username = leaderboardItem.getUsername();
            // A null username is shown as an empty string.
            String displayName = username == null ? "" : username;
            long textSize = com.bumptech.glide.d_2.v(this.fontSize - 2, 4294967296L);
            u3.k textAlign = new u3.k(3);
            TextComposable.text(displayName, null, textColor, textSize, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 240618);
            composerImpl.endNode();
            // Closes the group opened by startReplaceGroup, so the two calls have to stay paired.
            composerImpl.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the previously emitted row is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
