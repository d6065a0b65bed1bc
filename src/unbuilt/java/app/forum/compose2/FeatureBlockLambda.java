/*
 * Builds three composable blocks behind one three-argument lambda that takes a receiver scope, a
 * composer and changed flags. The variant field picks the block and data holds its input. Variant
 * 0 fills a submit-button row: a small white spinner and a spacer while the observed outcome is
 * Submitting, then a submit or submitting label. Variant 1 lays out a feature banner as nested box
 * nodes: a 5:1 cover, a gradient overlay with the bold name, and an outlined badge when the
 * feature is ongoing. Any other variant lays out a square topic tile with a rounded cover, a
 * shading gradient and an optional category and title.
 */
package app.forum.compose2;

import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.TopicItem;

import kotlin.Unit;

import layout.BoxLayout;
import layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import layout.Sizes;

import material.ProgressIndicators;
import material.Surfaces;
import material.Texts;

import graphics.Color;
import graphics.Shapes;
import graphics.SolidColor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import res.StringResUtils;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import image.RemoteImage;

import androidx.compose.ui.layout.MeasurePolicy;

import foundation.Backgrounds;
import androidx.compose.foundation.BorderStroke;

import ui.ModifierCompanion;

public final class FeatureBlockLambda implements Function3 {
    /**
     * Picks the block in invoke: 0 is the submit row, 1 is the feature banner, and any other value
     * is the topic tile.
     */
    public final int variant;
    /**
     * Base text size. The topic tile derives smaller sizes from it; for example, 14 gives a 10
     * category label and a 12 title.
     */
    public final float fontSize;
    /**
     * Input for the chosen variant: a State of the report outcome for variant 0, a SpecialFeature
     * for 1, and a TopicItem otherwise. invoke casts it, so a mismatched pairing fails with
     * ClassCastException.
     */
    public final Object data;

    /**
     * Always builds the submit-row variant. The state's value is read each time invoke runs, not
     * captured here.
     */
    public FeatureBlockLambda(float fontSize, State state) {
        variant = 0;
        this.fontSize = fontSize;
        data = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Shared box scope that aligns children inside the box nodes of the banner and tile: the
        // bottomEnd badge and the bottomStart column.
        androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Empty modifier that every modifier chain below starts from.
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        float size = fontSize;
        Object value = data;
        switch (variant) {
            case 0:
                {
                    State state = (State) value;
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Calling getClass throws NullPointerException if no scope was passed. The
                    // scope is not used otherwise.
                    scope.getClass();
                    // Here bits 0 and 4 are tested, and the value 16 means unchanged. For example,
                    // flags 0x10 give false, while 0x11 or 0 give true.
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, flags & 1)) {
                        // The 20-sized spinner and 8-wide spacer appear only while the outcome is
                        // a Submitting instance.
                        if ((reportstate.Outcome) state.getValue() instanceof reportstate.Submitting) {
                            composerImpl.startReplaceGroup(2097728720);
                            ProgressIndicators.circularProgressIndicator(Sizes.size(modifier, 20), Color.white, 2, 0L, 0, 0.0F,
                                    composerImpl, 438, 56);
                            layout.LayoutModifiers.spacer(composerImpl, Sizes.width(modifier, 8));
                        } else {
                            // This opens an empty group with its own key so the single
                            // endReplaceGroup below closes whichever branch ran.
                            composerImpl.startReplaceGroup(2092465013);
                        }
                        composerImpl.endReplaceGroup();
                        int groupKey;
                        int textRes;
                        // The label is chosen by the same Submitting test, with a separate group
                        // key for each string lookup.
                        if ((reportstate.Outcome) state.getValue() instanceof reportstate.Submitting) {
                            groupKey = 2098121304;
                            textRes = R.string.recommend_submitting;
                        } else {
                            groupKey = 2098219388;
                            textRes = R.string.recommend_submit;
                        }
                        // 4294967296L marks the text size unit as sp
                        Texts.text(StringResUtils.stringResourceInGroup(composerImpl, groupKey, textRes, composerImpl, false),
                                null, Color.white, com.bumptech.glide.d_2.v(size, 4294967296L),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262122);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SpecialFeature feature = (SpecialFeature) value;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, flags & 1)) {
                        // The outer container is a top-start box node. The steps from here through
                        // the modifier setter emit a layout node by hand and must stay in this
                        // order.
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ui.Alignment.topStart, false);
                        // Composite key hash of the current position, folded from long to int so
                        // it can be stored on the node.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ui.ComposedModifiers.materialize(composerImpl, modifier);
                        node.UiNode.companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = node.UiNodeSetters.constructor;
                        composerImpl.startReusableNode();
                        // On first composition a new node is built with the shared constructor. On
                        // later passes the node already at this slot is reused, and only its
                        // properties are pushed again below.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are each applied to the current node through its node setter.
                        runtime.Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = node.UiNodeSetters.setLocalMap;
                        runtime.Updater.set(composerImpl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = node.UiNodeSetters.setKeyHash;
                        runtime.Updater.set(composerImpl, keyHashValue, setKeyHash);
                        kotlin.jvm.functions.Function1 keyHashUpdate = node.UiNodeSetters.keyHashUpdate;
                        runtime.Updater.update(composerImpl, keyHashUpdate);
                        kotlin.jvm.functions.Function2 setModifier = node.UiNodeSetters.setModifier;
                        runtime.Updater.set(composerImpl, materialized, setModifier);
                        // The cover fills the width at a 5:1 aspect ratio, drawn over a light gray
                        // rectangular background.
                        RemoteImage.image(feature.getCover(), null,
                                Backgrounds.background(layout.LayoutModifiers.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 5.0F),
                                com.bumptech.glide.g_2.j(R.color.new_light_gray_color, composerImpl), Shapes.rectangle), composerImpl, 1572912,
                                4024);
                        // The overlay is rebuilt with the same width and ratio, so it covers the
                        // same area as the cover.
                        androidx.compose.ui.Modifier imageArea = layout.LayoutModifiers.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 5.0F);
                        Color[] colors = new Color[2];
                        long transparent = Color.transparent;
                        colors[0] = new Color(transparent);
                        long halfBlack = Color.withAlpha(0.5F, Color.black);
                        colors[1] = new Color(halfBlack);
                        // Vertical gradient from transparent to black at 50% alpha, laid over the
                        // cover behind the name.
                        androidx.compose.ui.Modifier overlay = Backgrounds.brushBackground(imageArea,
                                paint.Gradients.verticalGradient(com.bumptech.glide.f_2.Q(colors), 0.0F, 0.0F, 14));
                        // Second box node, which centers its content. It starts before the outer
                        // node ends, so it sits inside the outer box.
                        MeasurePolicy centerPolicy = BoxLayout.boxMeasurePolicy(ui.Alignment.center, false);
                        int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier overlayModifier = ui.ComposedModifiers.materialize(composerImpl, overlay);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.Updater.set(composerImpl, centerPolicy, setMeasurePolicy);
                        runtime.Updater.set(composerImpl, overlayLocalMap, setLocalMap);
                        // Does in one call the key-hash set and update that the outer node applied
                        // separately.
                        helpers.ComposeHelpers.setCompositeKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                        runtime.Updater.set(composerImpl, overlayModifier, setModifier);
                        String title = feature.getName();
                        // A null name is shown as empty text instead of failing.
                        String text = title == null ? "" : title;
                        long white = Color.white;
                        long textSize = com.bumptech.glide.d_2.v(size, 4294967296L);
                        androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                        // The name is white, bold, sized from fontSize, with 16 horizontal
                        // padding.
                        Texts.text(text, layout.LayoutModifiers.paddingSymmetric(modifier, 16, 0.0F, 2), white, textSize, bold, 0L, null,
                                new u3.k(3), 0L, 2, false, 1, 0,
                                null, composerImpl, 1573296, 24960, 240552);
                        // Closes the overlay node, so the badge that follows is added to the outer
                        // box, not to the overlay.
                        composerImpl.endNode();
                        // Ongoing features get a badge aligned to the bottom-end corner. The other
                        // branch opens an empty group so the shared endReplaceGroup stays
                        // balanced.
                        if (feature.isOngoing()) {
                            composerImpl.startReplaceGroup(2004724055);
                            float padding;
                            androidx.compose.ui.Modifier badgeModifier = layout.LayoutModifiers.paddingEdges(
                                    boxScope.align(modifier, ui.Alignment.bottomEnd), 0.0F, 0.0F, padding = 8, padding, 3);
                            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = shape.RoundedCorners.rounded(6);
                            long green = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                            // The badge has a transparent fill, a 1-wide border in the green color
                            // and corners rounded by 6. Its content comes from
                            // theme.ThemeHelpers.badgeContent.
                            Surfaces.surface(badgeModifier, badgeShape, transparent, 0L, 0.0F, 0.0F,
                                    composefactories.ComposeFactories.borderStroke(1, composefactories.ComposeFactories.solidColor(green)), theme.ThemeHelpers.badgeContent, composerImpl, 12583296, 56);
                        } else {
                            composerImpl.startReplaceGroup(2000075419);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the outer box node, matching the first startReusableNode of this
                        // variant.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The topic tile is a square box holding the cover, a gradient box and a text
                    // column. It is built with the same node-emitting sequence as the banner.
                    TopicItem item = (TopicItem) value;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ui.Alignment.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ui.ComposedModifiers.materialize(composerImpl, modifier);
                        node.UiNode.companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = node.UiNodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
                        runtime.Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = node.UiNodeSetters.setLocalMap;
                        runtime.Updater.set(composerImpl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = node.UiNodeSetters.setKeyHash;
                        runtime.Updater.set(composerImpl, keyHashValue, setKeyHash);
                        kotlin.jvm.functions.Function1 keyHashUpdate = node.UiNodeSetters.keyHashUpdate;
                        runtime.Updater.update(composerImpl, keyHashUpdate);
                        kotlin.jvm.functions.Function2 setModifier = node.UiNodeSetters.setModifier;
                        runtime.Updater.set(composerImpl, materialized, setModifier);
                        String image = item.getCover();
                        androidx.compose.ui.Modifier imageArea = layout.LayoutModifiers.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 1.0F);
                        float spacing = 8;
                        // The cover is clipped to corners rounded by 8. The same drawable is
                        // passed for both fallback image arguments.
                        RemoteImage.imageWithPlaceholder(image, draw.Clip.clip(imageArea, shape.RoundedCorners.roundedDp(spacing)),
                                com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl),
                                com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl), composerImpl, 36912);
                        androidx.compose.ui.Modifier shadeArea = layout.LayoutModifiers.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 1.0F);
                        Color[] colors = new Color[2];
                        long transparent = Color.transparent;
                        colors[0] = new Color(transparent);
                        long darkBlack = Color.withAlpha(0.7F, Color.black);
                        colors[1] = new Color(darkBlack);
                        // A gradient from transparent to black at 70% alpha is drawn as its own
                        // box over the same square area as the cover.
                        BoxLayout.box(Backgrounds.brushBackground(shadeArea,
                                paint.Gradients.verticalGradient(com.bumptech.glide.f_2.Q(colors), 100.0F, 0.0F, 12)), composerImpl, 6);
                        // The column sits at the bottom-start of the tile, padded by the shared
                        // spacing of 8.
                        androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(boxScope.align(modifier, ui.Alignment.bottomStart), spacing);
                        MeasurePolicy columnPolicy = layout.ColumnLayout.columnMeasurePolicy(layout.Arrangement.top,
                                ui.Alignment.start, composerImpl, 0);
                        // Same node sequence as above, now with a column policy that arranges
                        // children from the top and aligns them to the start.
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = ui.ComposedModifiers.materialize(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
                        runtime.Updater.set(composerImpl, columnLocalMap, setLocalMap);
                        helpers.ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                        runtime.Updater.set(composerImpl, columnMaterialized, setModifier);
                        // The category name stays null when the item has no category.
                        Category category = item.getCategory();
                        String categoryName;
                        if (category != null) {
                            categoryName = category.getName();
                        } else {
                            categoryName = null;
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so either one hides
                        // the label. The else branch opens an empty group to keep the group
                        // structure balanced.
                        if (!TextUtils.isEmpty(categoryName)) {
                            composerImpl.startReplaceGroup(-1401986573);
                            String label = categoryName == null ? "" : categoryName;
                            // The category label is bold and four smaller than fontSize; for
                            // example, 14 becomes 10.
                            long labelSize = com.bumptech.glide.d_2.v(size - 4, 4294967296L);
                            Texts.text(label, null, Color.white, labelSize, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 1573248,
                                    0, 262058);
                        } else {
                            composerImpl.startReplaceGroup(-1408026923);
                        }
                        composerImpl.endReplaceGroup();
                        String title = item.getTitle();
                        String text = title == null ? "" : title;
                        // The title is two smaller than fontSize (14 becomes 12) and falls back to
                        // empty text for a null title.
                        long textSize = com.bumptech.glide.d_2.v(size - 2, 4294967296L);
                        Texts.text(text, null, Color.white, textSize, null, 0L, null, null, 0L, 2, false, 2, 0, null, composerImpl,
                                384, 24960,
                                241642);
                        // The first endNode closes the column and the second closes the outer tile
                        // box.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variants chosen by the caller. Variant 1 must come with a SpecialFeature and other
     * non-zero values with a TopicItem. Passing 0 here would make invoke cast the parcelable to
     * State.
     */
    public FeatureBlockLambda(Parcelable parcelable, float fontSize, int variant) {
        this.variant = variant;
        data = parcelable;
        this.fontSize = fontSize;
    }
}
