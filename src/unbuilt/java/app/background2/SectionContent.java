/*
 * Renders a section either by delegating to a renderer or by emitting a row node itself, depending
 * on which constructor was used. Kind 0 unpacks the renderer, interaction source, modifier and
 * colors and forwards them together with expanded and containerColor. Kind 1 emits a top-aligned
 * row and composes three pieces into it in order. These are an expandable section driven by state,
 * then a spacer or an expandable section body depending on the photo item, and last an expandable
 * section that receives the negation of expanded.
 */
package app.background2;

import app.profile.ActionMenuItemContent;
import app.profile.MemberMenuItems;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.ArrangementHolder;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposeUtils;
import layout.LayoutModifiers;
import layout.RowLayout;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import photo.PhotoDisplayItem;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class SectionContent implements Function2 {
    // Selects whether invoke delegates to the renderer or lays out the row itself.
    public final int kind;
    /**
     * Kind 0 keeps the renderer here; kind 1 keeps the Function0 used by the first section.
     */
    public final Object state;
    public final boolean expanded;
    /**
     * Passed to the renderer in kind 0, and into each section's content lambda in kind 1.
     */
    public final long containerColor;
    /**
     * Kind 0 keeps the interaction source here; kind 1 keeps the PhotoDisplayItem, which may be
     * null.
     */
    public final Object info;
    /**
     * Kind 0 keeps the colors here; kind 1 keeps the constructor's body argument, which invoke
     * passes to the final section.
     */
    public final Object body;
    /**
     * Kind 0 keeps the modifier here; kind 1 keeps the constructor's header argument, which invoke
     * passes to the middle section body.
     */
    public final Object header;

    public SectionContent(androidx.compose.material3.SliderDefaults sectionRenderer, MutableInteractionSource settingsStore, Modifier uiModifier, androidx.compose.material3.SliderColors sectionHeader, boolean expanded, long containerColor, int flags) {
        this.kind = 0;
        this.state = sectionRenderer;
        this.info = settingsStore;
        this.header = uiModifier;
        this.body = sectionHeader;
        this.expanded = expanded;
        this.containerColor = containerColor;
    }

    public SectionContent(Function0 state, PhotoDisplayItem info, Function0 header, Function0 body, boolean expanded, long containerColor) {
        this.kind = 1;
        this.state = state;
        this.info = info;
        this.header = header;
        this.body = body;
        this.expanded = expanded;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                androidx.compose.material3.SliderDefaults sectionRenderer = (androidx.compose.material3.SliderDefaults) this.state;
                MutableInteractionSource settingsStore = (MutableInteractionSource) this.info;
                Modifier uiModifier = (Modifier) this.header;
                androidx.compose.material3.SliderColors sectionHeader = (androidx.compose.material3.SliderColors) this.body;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // The incoming flags are only dereferenced, which throws if they are null; fixed
                // flags from computeChangedFlags are passed on instead of the incoming value.
                int changedFlags = ComposeStates.computeChangedFlags(196609);
                sectionRenderer.render(settingsStore, uiModifier, sectionHeader, this.expanded, this.containerColor, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Function0 state = (Function0) this.state;
                PhotoDisplayItem info = (PhotoDisplayItem) this.info;
                Function0 body = (Function0) this.header;
                Function0 header = (Function0) this.body;
                Composer composer2 = (Composer) composerObj;
                int intValue = ((Integer) flagsObj).intValue();
                // The same test as elsewhere: changed is false only when the low two bits equal 2.
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    androidx.compose.ui.layout.MeasurePolicy rememberRow = RowLayout.rememberRow(ArrangementHolder.Default, AlignmentHolder.Top, composerImpl, 54);
                    Modifier modifier = ComposeUtils.Default;
                    long compositeKey = composerImpl.getCompositeKeyHashCode();
                    int hashCode = Long.hashCode(compositeKey);
                    CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier compose = ModifierComposer.compose(composerImpl, modifier);
                    NodeComposeKeys.NodeFactory.getClass();
                    Function0 composeModifierOp = LayoutNodeKeys.Constructor;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeModifierOp);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.set(composerImpl, rememberRow, LayoutNodeKeys.Measure);
                    ComposeStates.set(composerImpl, compositionLocalMap, LayoutNodeKeys.Locals);
                    // The hash is written on every execution here, not only when it differs from
                    // the remembered value.
                    ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.Update);
                    ComposeStates.setCompose(composerImpl, LayoutNodeKeys.Compose);
                    ComposeStates.set(composerImpl, compose, LayoutNodeKeys.Modifier);
                    long color = this.containerColor;
                    // The first section gets state and a content lambda carrying containerColor,
                    // with every other optional argument left at null or false.
                    MapUtils.expandableSection(state, null, false, null, null, ComposableLambdas.create(1472059856, new MemberMenuItems(color, 12), composerImpl), composerImpl, 1572864, 62);
                    // The spacer is shown when there is no item, the item has no original, or the
                    // original is already showing. For example, hasOriginal true with
                    // isShowingOriginal false selects the section body instead.
                    if (info == null || !info.hasOriginal || info.isShowingOriginal) {
                        // Separate replaceable group keys keep the slots of the two branches apart
                        // when the condition flips between recompositions.
                        composerImpl.startReplaceableGroup(-427836721);
                        LayoutModifiers.spacer(composerImpl, ComposeUtils.height(ColorPalette.Surface, 100));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-428136863);
                        MapUtils.expandableSectionBody(body, null, false, null, null, null, ComposableLambdas.create(1341574410, new OfflineButtonContent(color, 18), composerImpl), composerImpl, 805306368, 510);
                        composerImpl.endReplaceGroup();
                    }
                    boolean expanded = this.expanded;
                    // Passes !expanded as the third argument, while the content lambda receives
                    // expanded itself; for example, expanded true passes false here.
                    MapUtils.expandableSection(header, null, !expanded, null, null, ComposableLambdas.create(1511041031, new ActionMenuItemContent(2, color, expanded), composerImpl), composerImpl, 1572864, 58);
                    composerImpl.endNode();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
