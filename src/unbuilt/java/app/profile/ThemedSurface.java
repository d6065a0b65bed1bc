/*
 * Composes a row body as a Function3 over RowScope: two Divider calls for the header and body
 * actions, then a layout node holding a third Divider and a Surface driven by stateHolder. The
 * third Divider and the Surface each receive a remembered ValueSetter over that same state. The
 * Surface content is an ActionMenuContent built from the remaining fields. The whole body is
 * skipped when the composer reports nothing changed.
 */
package app.profile;

import app.background2.DividerComposables;
import app.background2.SurfaceComposables;
import app.composables.ads.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.graphics.Shapes;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import app.layout.ComposableHelper;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifiers.ModifierBuilder;
import app.node.LayoutNodeKeys;
import app.node.NodeFactory;
import app.runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.state.ValueSetter;
import app.ui.AlignmentHolder;
import app.ui.ColorPalette;
import app.ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.R;

/**
 * Row content with two action buttons followed by a box holding a third button and a
 * surface whose visibility follows {@code stateHolder}.
 */
public final class ThemedSurface implements Function3 {

    private final Function0 header;
    private final Function0 body;
    /**
     * The colour shared by every MemberMenuItems content lambda and by ActionMenuContent.
     */
    private final long colorValue;
    /**
     * Boolean state read as the Surface's first argument and wrapped by both ValueSetters.
     */
    private final MutableState stateHolder;
    /**
     * showDivider through bottomBar, along with isDark, are used only to build ActionMenuContent.
     */
    private final boolean showDivider;
    private final Function0 content;
    private final Function0 toolbar;
    private final Function0 banner;
    private final Function0 overlay;
    private final Function0 subtitle;
    private final Function0 bottomBar;
    private final boolean isDark;

    public ThemedSurface(Function0 header, Function0 body, long colorValue, MutableState stateHolder, boolean showDivider,
                         Function0 content, Function0 toolbar, Function0 banner, Function0 overlay,
                         Function0 subtitle, Function0 bottomBar, boolean isDark) {
        this.header = header;
        this.body = body;
        this.colorValue = colorValue;
        this.stateHolder = stateHolder;
        this.showDivider = showDivider;
        this.content = content;
        this.toolbar = toolbar;
        this.banner = banner;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.bottomBar = bottomBar;
        this.isDark = isDark;
    }

    @Override
    public Object invoke(Object anchor, Object composer, Object flags) {
        RowScope rowScope = (RowScope) anchor;
        Composer currentComposer = (Composer) composer;
        int flagBits = (Integer) flags;
        rowScope.getClass();
        // shouldExecute decides from these bits whether to compose. When it declines,
        // skipToGroupEnd keeps the previous output for this group.
        boolean shouldRender = (flagBits & 0x11) != 16;
        int forceFlag = flagBits & 1;
        ComposerImpl composerImpl = (ComposerImpl) currentComposer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            long color = colorValue;
            // Each content lambda is tied to its own fixed key, so the composer can match it
            // across recompositions.
            ComposableLambda headerContent = ComposableLambdas.composableLambda(-1497696339, new MemberMenuItems(color, 3), composerImpl);
            DividerComposables.Divider(header, null, false, null, null, headerContent, composerImpl, 1572864, 62);
            ComposableLambda bodyContent = ComposableLambdas.composableLambda(-289279914, new MemberMenuItems(color, 4), composerImpl);
            DividerComposables.Divider(body, null, false, null, null, bodyContent, composerImpl, 1572864, 62);

            MeasurePolicy alignment = ComposableHelper.paddingModifier(AlignmentHolder.startAlignment, false);
            // The composite key hash, the local map and the modifier are read before startNode, so
            // they can be applied to the node started next.
            int sw = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = ColorPalette.Transparent;
            Modifier finalModifier = ModifierComposer.create(composerImpl, baseModifier);
            NodeFactory.companion.getClass();
            Function0 constructor = LayoutNodeKeys.constructor;

            // startNode must be paired with the endNode at the end of this branch. A new node is
            // created only while the composer is inserting; otherwise the existing node is reused.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            // Node properties are applied in this order: measure policy, composition locals, key
            // hash, init, then modifier.
            ComposeStates.set(composerImpl, alignment, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerImpl, locals, LayoutNodeKeys.setDensity);
            ComposeStates.set(composerImpl, sw, LayoutNodeKeys.setCompositeKeyHash);
            ComposeStates.init(composerImpl, LayoutNodeKeys.init);
            ComposeStates.set(composerImpl, finalModifier, LayoutNodeKeys.setModifier);

            // Remembered slots are read in call order: the first rememberedValue gives the kind 1
            // setter and the second gives the kind 2 setter. On first composition both return the
            // empty marker and the setters are created; adding or reordering remember calls here
            // shifts which setter each slot holds.
            Object stateSetter = composerImpl.rememberedValue();
            MutableState expanded = stateHolder;
            Object empty = Composer.Companion.getEmpty();
            if (stateSetter == empty) {
                // The setter captures stateHolder when it is created and is not rebuilt if a
                // different holder is passed later.
                stateSetter = new ValueSetter(expanded, 1);
                composerImpl.updateRememberedValue(stateSetter);
            }

            DividerComposables.Divider((Function0) stateSetter, null, false, null, null,
                    ComposableLambdas.composableLambda(928198119, new MemberMenuItems(color, 5), composerImpl),
                    composerImpl, 1572870, 62);

            // Reading the state during composition subscribes this group to stateHolder, so a
            // change to its value recomposes the Surface.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object setter = composerImpl.rememberedValue();
            if (setter == empty) {
                setter = new ValueSetter(expanded, 2);
                composerImpl.updateRememberedValue(setter);
            }

            SurfaceComposables.Surface(isExpanded, (Function0) setter,
                    ModifierBuilder.background(baseModifier, UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl), Shapes.rectangle),
                    0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdas.composableLambda(-603439360,
                            new ActionMenuContent(showDivider, content, toolbar, banner, overlay, subtitle, bottomBar, color, expanded, isDark),
                            composerImpl),
                    composerImpl, 48, 2040);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
