/*
 * Renders one card body into a BoxScope through the Compose runtime, choosing one of three layouts
 * by variant. One is a row with an optional cover image, title, category and update date for a
 * popular topic. The other two are a column with a fixed-height box of remembered content
 * functions above a title and an optional area line, for a topic-list item or a tour event. Each
 * layout method emits its layout nodes by hand in one order: start a reusable node, create or
 * reuse it, then set measure policy, composition locals, key hash and modifier. When the composer
 * reports nothing to redo, the whole group is skipped.
 */
package app.home.compose;

import android.content.Context;

import app.action.ActionDispatcher;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import app.compose2.NoOpCallback;
import checks.Preconditions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;
import kotlin.Unit;
import functions.DispatchLambda;
import draw.Shapes;
import tour.list.TourEventItemUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import groups.GroupCloser;
import image.AsyncImage;
import topiclist.data.TopicItem2;
import layout.Arrangements;
import layout.BoxPolicies;
import androidx.compose.foundation.layout.BoxScope;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import material.TextComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import node.LayoutNodeKeys;
import node.UiNode;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import shape.Corners;
import spacing.SpacerUtils;
import sync.SyncLambda;
import ui.AlignmentHolder;
import ui.BaseModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierComposer;
import updates.HashUpdater;
import views.BoxLayout;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Card content for topic and tour event items; the variant selects the layout.
 */
public final class TopicItemContent implements Function3 {
    /**
     * Selects the layout in invoke: 0 for a popular topic, 1 for a TopicItem2, any other value for
     * a tour event. The first constructor always sets 0; the second takes it from the caller, who
     * must match it to the item type.
     */
    public final int variant;
    /**
     * Holds the PopularTopicsTopicsItem for variant 0 and the Context otherwise; each layout
     * method casts it, so a mismatch with variant throws ClassCastException.
     */
    public final Object primary;
    /**
     * Holds the SimpleDateFormat for variant 0 and the TopicItem2 or TourEventItemUiState
     * otherwise.
     */
    public final Object secondary;
    /**
     * Base for every text size in these layouts; each title, category, date and area line applies
     * a fixed offset to it where the size is computed.
     */
    public final float textSize;
    public final long titleColor;
    /**
     * Colors the date line in variant 0 and the area line in the other variants.
     */
    public final long dateColor;

    /**
     * Builds the popular-topic layout, variant 0, keeping the date format in secondary.
     */
    public TopicItemContent(PopularTopicsTopicsItem topic, float textSize, long titleColor, SimpleDateFormat dateFormat, long dateColor) {
        this.variant = 0;
        this.primary = topic;
        this.textSize = textSize;
        this.titleColor = titleColor;
        this.secondary = dateFormat;
        this.dateColor = dateColor;
    }

    /**
     * Arguments arrive untyped from Function3: the BoxScope receiver, the Composer, and the packed
     * change flags as an Integer.
     */
    @Override
    public final Object invoke(Object p1, Object composer, Object idx) {
        switch (variant) {
            case 0: return invokeTopic(p1, composer, idx);
            case 1: return invokeTopicItem(p1, composer, idx);
            default: return invokeTourEvent(p1, composer, idx);
        }
    }

    // Row with optional cover image, then title, category and date.
    private Object invokeTopic(Object p1, Object composerArg, Object idxArg) {
        // These casts throw ClassCastException if the instance came from the second constructor
        // with variant 0.
        TopicBean topic = (PopularTopicsTopicsItem) primary;
        Format dateFormat = (SimpleDateFormat) secondary;
        BoxScope item = (BoxScope) p1;
        Composer composer = (Composer) composerArg;
        int idx = (Integer) idxArg;
        // getClass() throws NullPointerException on a null scope, so this acts as a non-null
        // check; the scope is not used otherwise.
        item.getClass();
        // Keeps bits 0 and 4 of the flags. The composer may skip only when the result is exactly
        // 16, that is, bit 4 set and bit 0 clear: flags 16 pass false, while 17 or 0 pass true and
        // force execution.
        int $dirty = idx & 0x11;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // When shouldExecute returns false, nothing is emitted and skipToGroupEnd keeps the
        // previous output.
        if (composer2.shouldExecute($dirty != 16, idx & 1)) {
            Modifier base = BaseModifier.INSTANCE;
            Modifier modifier = ComposeUtils.fillWidth(base, 1.0F);
            Modifier modifier2 = ModifierFactory.padding(modifier, 12);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = Arrangements.Start;
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CenterVertically;
            // Outer row: full width, padding 12, children placed from the start and centered
            // vertically.
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(horizontal, centerVertically, composer2, 0);
            int compositeKeyHash7 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ModifierComposer.compose(composer2, modifier2);
            UiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.Constructor;
            // Creates a new layout node on first composition (inserting) and reuses the existing
            // one on recomposition; the setters below update it either way.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 policyKey = LayoutNodeKeys.Policy;
            // Every node here is set in the same sequence: measure policy, composition locals, key
            // hash followed by ApplyHash, then modifier.
            ComposeStates.set(composer2, rowPolicy, policyKey);
            kotlin.jvm.functions.Function2 localMapKey = LayoutNodeKeys.LocalMap;
            ComposeStates.set(composer2, localMap2, localMapKey);
            Integer hashValue = compositeKeyHash7;
            kotlin.jvm.functions.Function2 hashValueKey = LayoutNodeKeys.Hash;
            ComposeStates.set(composer2, hashValue, hashValueKey);
            Function1 applyHash = LayoutNodeKeys.ApplyHash;
            ComposeStates.update(composer2, applyHash);
            kotlin.jvm.functions.Function2 modifierKey2 = LayoutNodeKeys.SetModifier;
            ComposeStates.set(composer2, modifier4, modifierKey2);
            String cover = topic.getCover();
            // A null or empty cover emits an empty replace group. The two branches use different
            // group keys so the composer can tell which shape was emitted before and replace the
            // content when a cover appears or disappears.
            if (cover == null || cover.length() == 0) {
                composer2.startReplaceGroup(-615276787);
            } else {
                composer2.startReplaceGroup(-602938539);
                // Cover is 120 wide at aspect ratio 1.3333334 (about 4:3) with corners rounded by
                // 8, followed by a 12-wide spacer before the text column.
                Modifier modifier5 = ModifierFactory.aspectRatio(ComposeUtils.width(base, 120), 1.3333334F);
                Modifier clipped = Shapes.clip(modifier5, Corners.round(8));
                AsyncImage.load(topic.getCover(), null, clipped, composer2, 1572912, 4024);
                ModifierFactory.spacer(composer2, ComposeUtils.width(base, 12));
            }
            // Closes whichever replace group was started above; both branches must reach this
            // line.
            composer2.endReplaceGroup();

            float weight = 1.0F;
            // A zero or negative weight calls Preconditions.fail before the element is built.
            if (!(weight > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the row width left after the
            // optional cover and spacer.
            LayoutWeightElement modifier6 = new LayoutWeightElement(weight, true);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = Arrangements.Center;
            // Column centered vertically and aligned to the start, opened as the second node
            // inside the row.
            MeasurePolicy columnPolicy2 = LayoutFactory.policy(center, AlignmentHolder.Start, composer2, 6);
            int compositeKeyHash8 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier7 = ModifierComposer.compose(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeStates.set(composer2, columnPolicy2, policyKey);
            ComposeStates.set(composer2, localMap3, localMapKey);
            // HashUpdater.setValue receives the same hash key and ApplyHash function that the
            // outer node passed to two separate calls.
            HashUpdater.setValue(compositeKeyHash8, composer2, hashValueKey, composer2, applyHash);
            ComposeStates.set(composer2, modifier7, modifierKey2);

            String title = topic.getTitle();
            // Starts empty so the date line renders blank if formatting below throws.
            String dateStr = "";
            // A null title renders as empty text instead of failing.
            if (title == null) {
                title = "";
            }
            float titleSize = textSize;
            long fontValue = com.bumptech.glide.d_2.v(titleSize, 4294967296L);
            // Line height is textSize plus 6, so a textSize of 16 gives a 16 title with line
            // height 22.
            long lineHeightValue = com.bumptech.glide.d_2.v(6 + titleSize, 4294967296L);
            TextComposables.Text(title, null, titleColor, fontValue, null, 0L, null, null, lineHeightValue, 2, false, 2, 0, null, composer2, 0, 24960, 239594);

            // Inner row for the category name and date, centered along the row and vertically.
            Modifier modifier8 = SpacerUtils.spacer(base, 8, composer2, base, 1.0F);
            MeasurePolicy rowPolicy2 = RowLayout.rowPolicy(center, centerVertically, composer2, 6);
            int compositeKeyHash9 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier10 = ModifierComposer.compose(composer2, modifier8);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeStates.set(composer2, rowPolicy2, policyKey);
            ComposeStates.set(composer2, localMap4, localMapKey);
            HashUpdater.setValue(compositeKeyHash9, composer2, hashValueKey, composer2, applyHash);
            ComposeStates.set(composer2, modifier10, modifierKey2);

            Category category = topic.getCategory();
            String categoryName;
            // A missing category and a category with a null name both show as empty text.
            if (category == null || (categoryName = category.getName()) == null) {
                categoryName = "";
            }
            long categoryColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer2);
            // Category and date use textSize minus 4; with 16 they are 12.
            float smallSize = titleSize - 4;
            TextComposables.Text(categoryName, null, categoryColor, com.bumptech.glide.d_2.v(smallSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245738);
            try {
                // updatedAt is multiplied by 1000 because SimpleDateFormat formats a Number as
                // milliseconds; an updatedAt of 60 becomes 60000. Any exception leaves dateStr
                // empty instead of stopping composition.
                dateStr = dateFormat.format(Long.valueOf(topic.getUpdatedAt() * 1000));
            } catch (Exception ignored) {
            }
            dateStr.getClass();
            long dateSize = com.bumptech.glide.d_2.v(smallSize, 4294967296L);
            TextComposables.Text(dateStr, null, dateColor, dateSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245738);
            // The three nodes opened above (row, column, inner row) get no endNode call in this
            // method; GroupCloser.finish with three true flags is the last composer call on this
            // path.
            GroupCloser.finish(composer2, true, true, true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Embedded view on top, title and optional area text below.
    private Object invokeTopicItem(Object p1, Object composerArg, Object idxArg) {
        // Sentinel that rememberedValue returns when a slot has no stored value yet.
        Object empty = ComposerCompanion.Empty;
        Context context = (Context) primary;
        TopicItem2 topicItem = (TopicItem2) secondary;
        // Read before the skip check, so a null secondary throws here even when the composer would
        // skip; categoryArea must also be non-null for the length check below.
        String categoryArea = topicItem.categoryArea;
        BoxScope item = (BoxScope) p1;
        Composer composer = (Composer) composerArg;
        int idx = (Integer) idxArg;
        item.getClass();
        int $dirty = idx & 0x11;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute($dirty != 16, idx & 1)) {
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = Arrangements.Top;
            androidx.compose.ui.Alignment.Horizontal horizontal = AlignmentHolder.Start;
            // Outer column, top- and start-aligned, with no modifier of its own; it holds the
            // content box and then the text column.
            MeasurePolicy columnPolicy = LayoutFactory.policy(vertical, horizontal, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier base = BaseModifier.INSTANCE;
            Modifier modifier = ModifierComposer.compose(composer2, base);
            UiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.Constructor;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 policyKey = LayoutNodeKeys.Policy;
            ComposeStates.set(composer2, columnPolicy, policyKey);
            kotlin.jvm.functions.Function2 localMapKey = LayoutNodeKeys.LocalMap;
            ComposeStates.set(composer2, localMap, localMapKey);
            Integer hashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 hashValueKey = LayoutNodeKeys.Hash;
            ComposeStates.set(composer2, hashValue, hashValueKey);
            Function1 applyHash = LayoutNodeKeys.ApplyHash;
            ComposeStates.update(composer2, applyHash);
            kotlin.jvm.functions.Function2 modifierKey = LayoutNodeKeys.SetModifier;
            ComposeStates.set(composer2, modifier, modifierKey);

            // Box of full width and height 120, clipped so larger content is cut off, children
            // aligned to the top start.
            Modifier m4 = Shapes.clipToBounds(ComposeUtils.height(ComposeUtils.fillWidth(base, 1.0F), 120));
            MeasurePolicy p6 = BoxPolicies.policy(AlignmentHolder.TopStart, false);
            int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier m9 = ModifierComposer.compose(composer2, m4);
            composer2.startReusableNode();
            if (composer2.getInserting()) composer2.createNode(constructor);
            else composer2.useNode();
            ComposeStates.set(composer2, p6, policyKey);
            ComposeStates.set(composer2, boxLocalMap, localMapKey);
            HashUpdater.setValue(boxHash, composer2, hashValueKey, composer2, applyHash);
            ComposeStates.set(composer2, m9, modifierKey);

            Modifier fillSize = ComposeUtils.FillSize;
            // Remembered slots are read in a fixed order, factory first and then update; swapping
            // them would hand each read the other's stored value.
            Object factory = composer2.rememberedValue();
            // The factory captures no arguments, so it is created once on first composition and
            // reused afterwards.
            if (factory == empty) {
                factory = new NoOpCallback(26);
                composer2.updateRememberedValue(factory);
            }
            Function1 click = (Function1) factory;
            // Non-short-circuit | makes both checks run so each records its current value;
            // changedInstance compares the Context by reference, changed compares the item by
            // equals.
            boolean dirty = composer2.changedInstance(context) | composer2.changed(topicItem);
            Object update = composer2.rememberedValue();
            // The update function is rebuilt when the Context or item changed, or on first
            // composition, so it always captures the current pair.
            if (dirty || update == empty) {
                update = new ActionDispatcher(13, context, topicItem);
                composer2.updateRememberedValue(update);
            }
            // Both remembered functions go to BoxLayout with FillSize, so its content fills the
            // 120-high box; endNode then closes the box.
            BoxLayout.layout(click, fillSize, (Function1) update, composer2, 54, 0);
            composer2.endNode();

            Modifier modifier5 = ComposeUtils.fillWidth(base, 1.0F);
            // Text column: full width with padding 10, holding the title and the optional area
            // line.
            Modifier modifier6 = ModifierFactory.padding(modifier5, 10);
            MeasurePolicy columnPolicy2 = LayoutFactory.policy(vertical, horizontal, composer2, 0);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier7 = ModifierComposer.compose(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeStates.set(composer2, columnPolicy2, policyKey);
            ComposeStates.set(composer2, localMap2, localMapKey);
            HashUpdater.setValue(compositeKeyHash2, composer2, hashValueKey, composer2, applyHash);
            ComposeStates.set(composer2, modifier7, modifierKey);

            String title = topicItem.title;
            float step = 2;
            // Title uses textSize minus 2 with line height textSize plus 2; with 16 that gives 14
            // and 18.
            long fontSize = com.bumptech.glide.d_2.v(textSize - step, 4294967296L);
            long lineHeight = com.bumptech.glide.d_2.v(textSize + step, 4294967296L);
            TextComposables.Text(title, null, titleColor, fontSize, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, composer2, 0, 24960, 239594);

            // Empty area text emits an empty replace group under a different key, so switching
            // between the two shapes replaces the group rather than mismatching slots.
            if (categoryArea.length() > 0) {
                composer2.startReplaceGroup(1891974327);
                float topPadding = 4;
                // topPadding 4 serves both as the top padding and as the size offset, so with
                // textSize 16 the area line is 12, drawn in dateColor.
                long areaSize = com.bumptech.glide.d_2.v(textSize - topPadding, 4294967296L);
                TextComposables.Text(categoryArea, ModifierFactory.paddingWithDefaults(base, 0.0F, topPadding, 0.0F, 0.0F, 13), dateColor, areaSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 48, 24960, 241640);
            } else {
                composer2.startReplaceGroup(1877629449);
            }
            composer2.endReplaceGroup();
            // The two endNode calls close the text column and then the outer column, in reverse
            // order of opening.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Same layout as invokeTopicItem, for tour event items.
    private Object invokeTourEvent(Object p1, Object composerArg, Object idxArg) {
        // Follows the same emission and slot order as invokeTopicItem, so its rules on remembered
        // slots and balanced nodes hold here too.
        Object empty = ComposerCompanion.Empty;
        Context context = (Context) primary;
        // Unlike invokeTopicItem, the item's fields are read only inside the executed branch, so a
        // skipped pass never touches them.
        TourEventItemUiState event = (TourEventItemUiState) secondary;
        BoxScope item = (BoxScope) p1;
        Composer composer = (Composer) composerArg;
        int idx = (Integer) idxArg;
        item.getClass();
        int $dirty = idx & 0x11;
        int changedBit = idx & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute($dirty != 16, changedBit)) {
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = Arrangements.Top;
            androidx.compose.ui.Alignment.Horizontal horizontal = AlignmentHolder.Start;
            MeasurePolicy columnPolicy = LayoutFactory.policy(vertical, horizontal, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier base = BaseModifier.INSTANCE;
            Modifier modifier = ModifierComposer.compose(composer2, base);
            UiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.Constructor;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 policyKey = LayoutNodeKeys.Policy;
            ComposeStates.set(composer2, columnPolicy, policyKey);
            kotlin.jvm.functions.Function2 localMapKey = LayoutNodeKeys.LocalMap;
            ComposeStates.set(composer2, localMap, localMapKey);
            Integer hashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 hashValueKey = LayoutNodeKeys.Hash;
            ComposeStates.set(composer2, hashValue, hashValueKey);
            Function1 applyHash = LayoutNodeKeys.ApplyHash;
            ComposeStates.update(composer2, applyHash);
            kotlin.jvm.functions.Function2 modifierKey = LayoutNodeKeys.SetModifier;
            ComposeStates.set(composer2, modifier, modifierKey);

            Modifier m4 = Shapes.clipToBounds(ComposeUtils.height(ComposeUtils.fillWidth(base, 1.0F), 120));
            MeasurePolicy p6 = BoxPolicies.policy(AlignmentHolder.TopStart, false);
            int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier m9 = ModifierComposer.compose(composer2, m4);
            composer2.startReusableNode();
            if (composer2.getInserting()) composer2.createNode(constructor);
            else composer2.useNode();
            ComposeStates.set(composer2, p6, policyKey);
            ComposeStates.set(composer2, boxLocalMap, localMapKey);
            HashUpdater.setValue(boxHash, composer2, hashValueKey, composer2, applyHash);
            ComposeStates.set(composer2, m9, modifierKey);

            Modifier fillSize = ComposeUtils.FillSize;
            Object factory = composer2.rememberedValue();
            if (factory == empty) {
                // SyncLambda and DispatchLambda take the places of NoOpCallback and
                // ActionDispatcher: the factory is created once, and the update is rebuilt when
                // the Context or event changes.
                factory = new SyncLambda(23);
                composer2.updateRememberedValue(factory);
            }
            Function1 click = (Function1) factory;
            boolean dirty = composer2.changedInstance(context) | composer2.changed(event);
            Object update = composer2.rememberedValue();
            if (dirty || update == empty) {
                update = new DispatchLambda(14, context, event);
                composer2.updateRememberedValue(update);
            }
            BoxLayout.layout(click, fillSize, (Function1) update, composer2, 54, 0);
            composer2.endNode();

            Modifier modifier5 = ComposeUtils.fillWidth(base, 1.0F);
            Modifier modifier6 = ModifierFactory.padding(modifier5, 10);
            MeasurePolicy columnPolicy2 = LayoutFactory.policy(vertical, horizontal, composer2, 0);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier7 = ModifierComposer.compose(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeStates.set(composer2, columnPolicy2, policyKey);
            ComposeStates.set(composer2, localMap2, localMapKey);
            HashUpdater.setValue(compositeKeyHash2, composer2, hashValueKey, composer2, applyHash);
            ComposeStates.set(composer2, modifier7, modifierKey);

            String title = event.title;
            String categoryArea = event.categoryArea;
            float step = 2;
            long fontSize = com.bumptech.glide.d_2.v(textSize - step, 4294967296L);
            long lineHeight = com.bumptech.glide.d_2.v(textSize + step, 4294967296L);
            TextComposables.Text(title, null, titleColor, fontSize, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, composer2, 0, 24960, 239594);

            if (categoryArea.length() > 0) {
                composer2.startReplaceGroup(1437940207);
                float topPadding = 4;
                long areaSize = com.bumptech.glide.d_2.v(textSize - topPadding, 4294967296L);
                TextComposables.Text(categoryArea, ModifierFactory.paddingWithDefaults(base, 0.0F, topPadding, 0.0F, 0.0F, 13), dateColor, areaSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 48, 24960, 241640);
            } else {
                composer2.startReplaceGroup(1428553345);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
        } else {
            // Skipping leaves the previously emitted column as it was.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for variants other than 0: item must be a TopicItem2 for variant 1 and a
     * TourEventItemUiState otherwise, and passing 0 would make invokeTopic cast the Context to a
     * topic.
     */
    public TopicItemContent(Context context, Object item, float textSize, long titleColor, long dateColor, int variant) {
        this.variant = variant;
        this.primary = context;
        this.secondary = item;
        this.textSize = textSize;
        this.titleColor = titleColor;
        this.dateColor = dateColor;
    }
}
