/*
 * Draws the body of an event card: a full-width cover image at a 2.5 width-to-height ratio with
 * rounded corners, then a transparent-to-black gradient box of the same size laid over it, then
 * the event name in white near the bottom. The instance is a three-argument composable lambda
 * whose invoke runs inside a composer supplied by the caller. caseIndex is fixed at construction
 * and only picks the black alpha and one gradient number: 0.8 with 30 for case 0, and 0.6 with 50
 * otherwise. Both branches open one box layout node, emit the image, overlay and text as its
 * children in that order, and then close the node.
 */
package app.tour.list;

import kotlin.collections.ArraysKt;
import com.bumptech.glide.PainterHelper;
import com.bumptech.glide.TextUnits;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.SpecialEventItem;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import draw.Clips;

import fonts.FontWeights;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function3;

import gradient.Gradients;

import graphics.UiColor;

import image.ImageComposables;

import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.Boxes;
import layout.ModifierFactory;
import layout.Sizes;

import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import node.UiNodeSetters;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shape.RoundedShapes;

import u3.k;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;

/**
 * Card content for a special event: cover image with a darkening gradient and the event name on top.
 * The two cases differ only in gradient strength.
 */
public final class EventHeaderContent implements Function3 {
    /**
     * Selects the branch in invoke. A value of 0 takes the first case and every other value falls
     * to default; the event card passes 0 and the thumbnail passes 1.
     */
    public final int caseIndex;
    /**
     * Source of both the cover image and the title text, read each time invoke composes.
     */
    public final SpecialEventItem item;
    /**
     * Base for the title font size, which is this value plus 4.
     */
    public final float screenDensity;

    public EventHeaderContent(SpecialEventItem item, float screenDensity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.screenDensity = screenDensity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier modifier = EmptyModifier.INSTANCE;
        float screenDensity = this.screenDensity;
        SpecialEventItem item = this.item;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Bit 0 forces execution. For example, changed 16 gives 16 & 0x11 = 16, so
                    // shouldRun is false and the body is skipped unless shouldExecute forces it;
                    // changed 17 gives 17 and runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // Inline box: create or reuse the layout node, then apply its properties
                        MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                        kotlin.jvm.functions.Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                        // Opens a node that must be closed by endNode at the end of the branch.
                        // Everything emitted in between becomes a child of this box, so the node
                        // stays open across the image, overlay and text calls.
                        composerImpl.startReusableNode();
                        // On first composition a new node is built from the constructor; on
                        // recomposition the node already in this slot is reused, and only the
                        // setter updates below touch it.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeStates.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeStates.update(composerImpl, localMap, UiNodeSetters.SET_LOCALS);
                        ComposeStates.update(composerImpl, keyHash, UiNodeSetters.SET_KEY_HASH);
                        ComposeStates.applyKeyHash(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
                        ComposeStates.update(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                        // Emitted first, so it is drawn beneath the overlay and the text.
                        // fillMaxWidth with aspectRatio 2.5 makes a 300-pixel-wide card 120 pixels
                        // tall, clipped to rounded corners of 12. Both painter arguments load the
                        // same drawable.
                        ImageComposables.image(item.getCover(), Clips.clip(ModifierFactory.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 2.5F), RoundedShapes.rounded(12)),
                                PainterHelper.painterResource(R.drawable.mobile01_image, 0, composerImpl),
                                PainterHelper.painterResource(R.drawable.mobile01_image, 0, composerImpl), composerImpl, 36912);
                        // Uses the same width and ratio as the image, so the gradient box covers
                        // the same area as the cover.
                        Modifier overlayModifier = ModifierFactory.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 2.5F);
                        // Two stops: fully transparent first, then black at alpha 0.8, so the
                        // overlay darkens from the first stop toward the second.
                        UiColor[] gradientColors = new UiColor[2];
                        long transparent = UiColor.TRANSPARENT;
                        gradientColors[0] = new UiColor(transparent);
                        long shade = UiColor.withAlpha(0.8F, UiColor.BLACK);
                        gradientColors[1] = new UiColor(shade);
                        Boxes.box(ModifierBuilder.background(overlayModifier, Gradients.vertical(ArraysKt.asList(gradientColors), 30.0F, 0.0F, 12)), composerImpl, 6);
                        String name = item.getName();
                        // A null name becomes an empty string, so Texts.text always receives a
                        // non-null title.
                        String title = name == null ? "" : name;
                        // The size is the density value plus 4; for example, screenDensity 12
                        // yields a packed size of 16.
                        long fontSize = TextUnits.pack(screenDensity + 4, 4294967296L);
                        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeights.TITLE;
                        long textColor = UiColor.WHITE;
                        // Aligned to the bottom centre of the enclosing box with 16 padding on
                        // every side, so the title sits over the lower part of the gradient
                        // overlay.
                        Texts.text(title, ModifierFactory.paddingAll(boxScope.align(modifier, AlignmentHolder.BOTTOM_CENTER), 16), textColor, fontSize, fontWeight, 0L, null, new k(3), 0L, 2, false, 2,
                                0, null, composerImpl, 1573248, 24960, 240552);
                        // Closes the node opened by startReusableNode; without it, any following
                        // siblings would end up nested inside this box.
                        composerImpl.endNode();
                    } else {
                        // When shouldExecute declines, the previous output of this group is kept
                        // and nothing is re-emitted.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same layout as case 0, with only the alpha and the gradient number changed. A layout
            // change made in one branch is therefore not picked up by the other.
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                        kotlin.jvm.functions.Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeStates.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeStates.update(composerImpl, localMap, UiNodeSetters.SET_LOCALS);
                        ComposeStates.update(composerImpl, keyHash, UiNodeSetters.SET_KEY_HASH);
                        ComposeStates.applyKeyHash(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
                        ComposeStates.update(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                        ImageComposables.image(item.getCover(), Clips.clip(ModifierFactory.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 2.5F), RoundedShapes.rounded(12)),
                                PainterHelper.painterResource(R.drawable.mobile01_image, 0, composerImpl),
                                PainterHelper.painterResource(R.drawable.mobile01_image, 0, composerImpl), composerImpl, 36912);
                        Modifier overlayModifier = ModifierFactory.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 2.5F);
                        UiColor[] gradientColors = new UiColor[2];
                        long transparent = UiColor.TRANSPARENT;
                        gradientColors[0] = new UiColor(transparent);
                        // Lighter shade than case 0: alpha 0.6 against 0.8.
                        long shade = UiColor.withAlpha(0.6F, UiColor.BLACK);
                        gradientColors[1] = new UiColor(shade);
                        Boxes.box(ModifierBuilder.background(overlayModifier, Gradients.vertical(ArraysKt.asList(gradientColors), 50.0F, 0.0F, 12)), composerImpl, 6);
                        String name = item.getName();
                        String title = name == null ? "" : name;
                        long fontSize = TextUnits.pack(screenDensity + 4, 4294967296L);
                        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeights.TITLE;
                        long textColor = UiColor.WHITE;
                        Texts.text(title, ModifierFactory.paddingAll(boxScope.align(modifier, AlignmentHolder.BOTTOM_CENTER), 16), textColor, fontSize, fontWeight, 0L, null, new k(3), 0L, 2, false, 2,
                                0, null, composerImpl, 1573248, 24960, 240552);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
