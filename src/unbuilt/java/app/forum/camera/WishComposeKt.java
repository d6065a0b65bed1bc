/*
 * Builds the Jetpack Compose screen for composing a wish listing: a photo box, title, price,
 * category and content fields, and a submit indicator, written directly against the Composer API.
 * WishImageBanner collects the view model's UI and form state flows, runs a remembered effect, and
 * passes both states with its callbacks to TopicListContentLambda. WishComposeLayout picks
 * LandscapeWishLayout or PortraitWishLayout from the current orientation; both place PhotoPicker
 * and WishFormFields, which fans out to LabeledTextField and SelectableField. Form values come in
 * through WishFormState and edits leave through the Function0/Function1 callbacks. Each composable
 * opens a restart group, folds per-parameter change checks into a bitmask, skips when nothing
 * changed, and registers a restart lambda that re-invokes it with the same arguments.
 */
package app.forum.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.CommonUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeAction;
import com.valnolio.android.forum.bean.Category;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.forum.TopicListContentLambda;

import app.market.ui.ContentLambda;

import material.TextFieldDefaults;
import androidx.compose.material3.CardColors;
import app.background2.DividerComposables;
import androidx.compose.material3.CardElevation;
import app.background2.ListItemDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.OutlinedField;
import app.background2.ProgressCommon;
import androidx.compose.material3.TextFieldColors;
import material.TextComposables;
import app.background2.WishFormScopeBlock;

import app.forum.helper.ViewFinder;
import app.composables.ads.UiHelpers;
import app.forum.evlatra.QaSaver;
import app.topic.ui.ComposableBridge;
import app.async.DispatchLambda;
import app.forum.lambdas.WishLaunchLambda;
import app.compose.ThemedLambdaFunction2;
import app.welvevan.WishFormState;
import app.welvevan.WishViewModel;
import app.settings.ActionLambda;
import app.settings.ArgumentAdapter;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.collections.CollectionsKt;

import f0.ColorSource;
import f0.ComposableHelper;
import androidx.compose.foundation.layout.PaddingValues;
import f0.ComposeUtils;
import layout.ConfirmDialogScope;
import androidx.compose.foundation.layout.ColumnScope;
import f0.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.ModifierFactory;
import f0.RowLayout;
import f0.Arrangements;

import j1.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import n.StringResUtils;
import n0.DpHelper;
import app.dispatch4.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import t1.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import v6.Strings;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.LayoutNodeKeys;
import y2.NodeComposeKeys;

import yc.MathUtils;

import z.ModifierBuilder;

import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ModifierComposer;
import androidx.compose.ui.Modifier;

import z2.LocalContext;

import g2.AppTheme;

import androidx.compose.runtime.ProvidedValue;
import z0.ProvidedValues;

/**
 * Holds only static composable functions and three shared slot lambdas. Nothing is stored per
 * instance; remembered values live in the composition that calls these methods.
 */
public abstract class WishComposeKt {
    /**
     * Built once in the static initializer and passed by SelectableField as a fixed slot to
     * OutlinedField.render, so every recomposition reuses the same lambda instance.
     */
    public static final ComposableLambda iconSlot;
    public static final ComposableLambda subtitleSlot;
    /**
     * Passed by WishFormFields as the function2 slot of the price field; the other
     * LabeledTextField calls leave that slot at its null default.
     */
    public static final ComposableLambda titleSlot;

    static {
        // Each slot wraps a QaSaver with its own index (1, 2, 3) and a fixed lambda key; the
        // constant keys keep the slots' group identity stable across compositions.
        QaSaver titleContent = new QaSaver(1);
        titleSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(1671813837, false, titleContent);
        QaSaver subtitleContent = new QaSaver(2);
        subtitleSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-265118100, false, subtitleContent);
        QaSaver iconContent = new QaSaver(3);
        iconSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(1225450605, false, iconContent);
    }

    /**
     * Draws a read-only outlined field showing label, with an optional error line from str, and
     * makes the whole field clickable so function0 runs while z is true. Composer and the trailing
     * int are the Compose calling convention: i carries the caller's change bits for the four
     * parameters.
     */
    public static final void SelectableField(String label, String str, boolean z, Function0 function0, Composer composer, int i) {
        int i2;
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        // The group key must stay fixed for this function; the composer matches groups by key, and
        // endRestartGroup below closes this group.
        composerImplComposerImpl.startRestartGroup(156156940);
        ComposableLambda onUpdateScope = null;
        // Each parameter owns three bits of i after the force bit 0: 2 means same, 4 means
        // different, 6 means static for the first parameter, shifted by 3 per parameter. When the
        // caller left them at zero, the composer compares the value itself.
        if ((i & 6) == 0) {
            i2 = (composerImplComposerImpl.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplComposerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplComposerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplComposerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        // Skips only when every parameter is reported same or static and the force bit is clear.
        // Example: all four unchanged gives 2|16|128|1024 = 1170, which equals the masked value,
        // so the body is skipped; one changed label gives 4 in place of 2 and the body runs.
        if (composerImplComposerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            TextFieldColors retryBlockWishTextFieldColors = wishTextFieldColors(composerImplComposerImpl);
            // The lines from here to the MODIFIER write build a layout node inline: create the
            // node on first insertion or reuse the existing one, then store its measure policy,
            // composition locals, composite hash and modifier. endNode at the end closes this box.
            androidx.compose.ui.layout.MeasurePolicy modifierMeasurePolicy = ComposableHelper.measurePolicy(AlignmentHolder.TOP_START, false);
            int iHashCode = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImplComposerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion uiModifier = ColorPalette.DEFAULT;
            Modifier modifierCompose = ModifierComposer.compose(composerImplComposerImpl, uiModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeComposeKeys = NodeComposeKeys.ROOT;
            nodeComposeKeys.getClass();
            Function0 nodeFactory = LayoutNodeKeys.NODE_FACTORY;
            // createNode only on insertion; on recomposition the node already exists and useNode
            // moves to it, so the setValue writes below update rather than duplicate it.
            composerImplComposerImpl.startReusableNode();
            if (composerImplComposerImpl.getInserting()) {
                composerImplComposerImpl.createNode(nodeFactory);
            } else {
                composerImplComposerImpl.useNode();
            }
            // These writes must follow node creation because they target the current node;
            // ComposeStates.setValue is expected to write only when the stored value differs.
            ComposeStates.setValue(composerImplComposerImpl, modifierMeasurePolicy, LayoutNodeKeys.MEASURE_POLICY);
            ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap, LayoutNodeKeys.DENSITY);
            ComposeStates.setValue(composerImplComposerImpl, iHashCode, LayoutNodeKeys.COMPOSITE_HASH);
            ComposeStates.initBlock(composerImplComposerImpl, LayoutNodeKeys.INIT);
            ComposeStates.setValue(composerImplComposerImpl, modifierCompose, LayoutNodeKeys.MODIFIER);
            // The field fills the box through a weight of 1.0f; the overlay Box below is drawn
            // after it in the same box.
            Modifier uiModifierWeight = ComposeUtils.weight(uiModifier, 1.0f);
            // A non-null str both produces the error content lambda and sets the flag z2 passed
            // alongside it, so a blank but non-null error still counts as present.
            boolean z2 = str != null;
            if (str != null) {
                // The two branches open replaceable groups with different keys so the composer can
                // tell a field with an error from one without and swap their content cleanly; the
                // empty branch still opens and closes a group.
                composerImplComposerImpl.startReplaceableGroup(478290739);
                onUpdateScope = ComposableLambdas.composableLambda(-495177793, new ContentLambda(str, 7), composerImplComposerImpl);
                composerImplComposerImpl.endReplaceGroup();
            } else {
                composerImplComposerImpl.startReplaceableGroup(478367960);
                composerImplComposerImpl.endReplaceGroup();
            }
            // The value-change callback is remembered once with no key: on first composition the
            // slot holds ComposerDefaults.EMPTY, a new ActionLambda(1) is stored, and later passes
            // reuse it.
            Object objRememberedValue = composerImplComposerImpl.rememberedValue();
            if (objRememberedValue == ComposerDefaults.EMPTY) {
                objRememberedValue = new ActionLambda(1);
                composerImplComposerImpl.updateRememberedValue(objRememberedValue);
            }
            // Only label's bits are forwarded unshifted (i2 & 14); z's bits move from position
            // 256/128 to 2048/1024 by the left shift of 3, and the constant marks the remaining
            // slots as fixed for OutlinedField.render.
            OutlinedField.render(label, (Function1) objRememberedValue, uiModifierWeight, z, true, null, subtitleSlot, iconSlot, null, null, onUpdateScope, z2, null, null, null, false, 0, 0, null, retryBlockWishTextFieldColors, composerImplComposerImpl, (i2 & 14) | 14180784 | (i2 << 3 & 7168), 0, 0, 4181792);
            // Transparent clickable overlay so the read-only field opens the picker
            ComposableHelper.Box(ModifierBuilder.clickable(ColorSource.DEFAULT.create(), z, null, function0, 14), composerImplComposerImpl, 0);
            // Closes the box opened above; the startReusableNode and endNode calls must stay
            // balanced or the composer's slot table is corrupted.
            composerImplComposerImpl.endNode();
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state, in which
        // case no restart lambda is needed.
        ScopeUpdateScope onUpdateScopeEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (onUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the original arguments and i so Compose can re-run only
            // this function when state it read changes.
            onUpdateScopeEndRestartGroup.updateScope(new ComposableBridge(label, str, z, function0, i));
        }
    }

    /**
     * Draws str in the market orange colour using the given padding-based modifier, and draws
     * nothing when str is null. i2 is the default mask: bit 2 set means the caller omitted the
     * second argument.
     */
    public static final void ColoredLabel(String str, PaddingValues modifier, Composer composer, int i, int i2) {
        int i3;
        PaddingValues modifier2;
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(-1680712435);
        if ((i & 6) == 0) {
            i3 = i | (composerImplComposerImpl.changed(str) ? 4 : 2);
        } else {
            i3 = i;
        }
        // i4 is non-zero when the caller relies on the default for the second argument.
        int i4 = i2 & 2;
        if (i4 != 0) {
            // A defaulted argument is marked static (48) so it never counts as a change in the
            // skip check below.
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composerImplComposerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Mask 19 covers the force bit and the low bits of both parameters; unchanged str and a
        // static default give 2|16 = 18, so the body is skipped.
        if (composerImplComposerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (i4 != 0) {
                // The default is built only inside the executing branch; a skipped pass keeps
                // whatever the caller passed, which the restart lambda then receives.
                modifier2 = ModifierFactory.padding(6, 0.0f, 13);
            }
            if (str != null) {
                composerImplComposerImpl.startReplaceableGroup(624716443);
                // Resolved on every executing pass, so a theme change is picked up on the next
                // recomposition.
                long themeColor = CommonUtils.getThemeColor(R.color.market_orange_color, composerImplComposerImpl);
                TextComposables.text(str, ModifierFactory.colorize(ColorPalette.DEFAULT, modifier2), themeColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplComposerImpl, i3 & 14, 0, 262136);
            } else {
                // A null str still opens a group with a different key and shares the
                // endReplaceGroup below, keeping group nesting identical in both branches.
                composerImplComposerImpl.startReplaceableGroup(602846005);
            }
            composerImplComposerImpl.endReplaceGroup();
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda receives modifier2 and the original default mask i2, so a restart
            // re-applies the same default logic.
            scopeUpdateEndRestartGroup.updateScope(new OfflineComposeAction(str, modifier2, i, i2));
        }
    }

    /**
     * Shows the photo at a 4:3 ratio inside a rounded container, with placeholder and remove texts
     * and a launcher for picking an image, followed by the photo error label from str2. function1
     * goes into the container content; function12 receives the activity result through the
     * remembered adapter.
     */
    public static final void PhotoPicker(String str, String str2, boolean z, Function1 function1, Function1 function12, Modifier uiModifier, Composer composer, int i) {
        int i2;
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(-661308401);
        if ((i & 6) == 0) {
            i2 = (composerImplComposerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplComposerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplComposerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplComposerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImplComposerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImplComposerImpl.changed(uiModifier) ? 131072 : 65536;
        }
        // Six parameters give the mask 74899; all same or static yields 74898 and the body is
        // skipped.
        if (composerImplComposerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            String stringRes = ViewFinder.getStringRes(R.string.market_wish_compose_photo_placeholder, composerImplComposerImpl);
            String stringRes2 = ViewFinder.getStringRes(R.string.market_compose_photo_remove, composerImplComposerImpl);
            // The context is cast to Activity only when it is one; otherwise null is passed on to
            // ImageOrPlaceholder.
            Context context = composerImplComposerImpl.consume(LocalContext.CONTEXT);
            Activity activity = context instanceof Activity ? (Activity) context : null;
            ActivityResultContracts.StartActivityForResult fragmentArgs = new ActivityResultContracts.StartActivityForResult();
            // True only when the caller reported function12 as different (bit 16384 inside its
            // three bits 57344); then the result adapter is rebuilt so the launcher calls the
            // current callback.
            boolean zChanged = (i2 & 57344) == 16384;
            Object objRememberedValue = composerImplComposerImpl.rememberedValue();
            if (zChanged || objRememberedValue == ComposerDefaults.EMPTY) {
                objRememberedValue = new ArgumentAdapter(function12, 2);
                composerImplComposerImpl.updateRememberedValue(objRememberedValue);
            }
            // The launcher is remembered by MathUtils.rememberModal with the
            // StartActivityForResult contract and the adapter, so results are routed to
            // function12.
            ManagedActivityResultLauncher modalHandleRememberModal = MathUtils.rememberModal(fragmentArgs, (Function1) objRememberedValue, composerImplComposerImpl);
            // The column centres its children horizontally and stacks them from the top: the photo
            // container first, then the error label.
            androidx.compose.ui.layout.MeasurePolicy modifierLayoutPolicy = LayoutFactory.layoutPolicy(Arrangements.TOP, AlignmentHolder.CenterHorizontally, composerImplComposerImpl, 0);
            int iHashCode = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImplComposerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompose = ModifierComposer.compose(composerImplComposerImpl, ColorPalette.DEFAULT);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeComposeKeys = NodeComposeKeys.ROOT;
            nodeComposeKeys.getClass();
            Function0 nodeFactory = LayoutNodeKeys.NODE_FACTORY;
            composerImplComposerImpl.startReusableNode();
            if (composerImplComposerImpl.getInserting()) {
                composerImplComposerImpl.createNode(nodeFactory);
            } else {
                composerImplComposerImpl.useNode();
            }
            ComposeStates.setValue(composerImplComposerImpl, modifierLayoutPolicy, LayoutNodeKeys.MEASURE_POLICY);
            ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap, LayoutNodeKeys.DENSITY);
            ComposeStates.setValue(composerImplComposerImpl, iHashCode, LayoutNodeKeys.COMPOSITE_HASH);
            ComposeStates.initBlock(composerImplComposerImpl, LayoutNodeKeys.INIT);
            ComposeStates.setValue(composerImplComposerImpl, modifierCompose, LayoutNodeKeys.MODIFIER);
            // The caller's modifier gains a 4:3 aspect ratio, e.g. a width of 400 gives a height
            // of 300.
            Modifier uiModifierAspectRatio = ModifierFactory.aspectRatio(uiModifier, 1.3333334f);
            CardElevation dividerStyleDividerStyle = DividerComposables.dividerStyle(62, 4);
            CardColors dividerColorDividerColor = DividerComposables.dividerColor(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImplComposerImpl), composerImplComposerImpl);
            // The container draws with 12 dp from DpHelper.dp and theme-derived colours; its
            // content lambda gets everything needed to show either the image or the placeholder
            // and to start the picker.
            DividerComposables.divider(uiModifierAspectRatio, DpHelper.dp(12), dividerColorDividerColor, dividerStyleDividerStyle, ComposableLambdas.composableLambda(2114521591, new ImageOrPlaceholder(z, activity, modalHandleRememberModal, str, function1, stringRes, stringRes2), composerImplComposerImpl), composerImplComposerImpl, 196608, 16);
            // str2's bits sit at 32/16; shifting right by 3 moves them to 4/2 as ColoredLabel's
            // first parameter, and the default mask 2 leaves ColoredLabel's padding default in
            // place.
            ColoredLabel(str2, null, composerImplComposerImpl, (i2 >> 3) & 14, 2);
            composerImplComposerImpl.endNode();
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Restarts with the exact arguments, including the caller's modifier.
            scopeUpdateEndRestartGroup.updateScope(new ThemedLambdaFunction2(str, str2, z, function1, function12, uiModifier, i));
        }
    }

    /**
     * Renders one labelled OutlinedField: str is the value, function1 receives edits, str2 and
     * str3 fill two content slots, and str4 is the error, shown only when non-null. i3 is the
     * default mask: 128, 256 and 512 mark function2, the keyboard options and the final int as
     * omitted.
     */
    public static final void LabeledTextField(String str, Function1 function1, String str2, String str3, String str4, boolean z, Modifier modifier, Function2 function2, KeyboardOptions textFieldState, int i, Composer composer, int i2, int i3) {
        int i4;
        KeyboardOptions textFieldState2;
        Modifier modifier2;
        Function2 function22;
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(-1981332535);
        if ((i2 & 6) == 0) {
            i4 = (composerImplComposerImpl.changed(str) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composerImplComposerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composerImplComposerImpl.changed(str2) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerImplComposerImpl.changed(str3) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composerImplComposerImpl.changed(str4) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i4 |= composerImplComposerImpl.changed(z) ? 131072 : 65536;
        }
        // The modifier's bits are preset to static (1572864 = 3 at bits 19 to 21), so it never
        // triggers recomposition on its own.
        int i5 = 1572864 | i4;
        int i6 = i3 & 128;
        if (i6 != 0) {
            // A defaulted function2 is marked static as well; 14155776 combines that with the
            // modifier's static bits.
            i5 = i4 | 14155776;
        } else if ((12582912 & i2) == 0) {
            i5 |= composerImplComposerImpl.changedInstance(function2) ? 8388608 : 4194304;
        }
        // Omitted keyboard options are marked static (100663296) and replaced by KeyboardOptions'
        // default inside the executing branch.
        int i7 = i3 & 256;
        if (i7 != 0) {
            i5 |= 100663296;
            textFieldState2 = textFieldState;
        } else if ((100663296 & i2) == 0) {
            textFieldState2 = textFieldState;
            i5 |= composerImplComposerImpl.changed(textFieldState) ? 67108864 : 33554432;
        } else {
            textFieldState2 = textFieldState;
        }
        // An omitted final int is marked static (805306368) and becomes 1 when the body runs.
        // WishFormFields passes 960 for the title field, so all three defaults apply there.
        int i8 = i3 & 512;
        if (i8 != 0) {
            i5 |= 805306368;
        } else if ((i2 & 805306368) == 0) {
            i5 |= composerImplComposerImpl.changed(i) ? 536870912 : 268435456;
        }
        // Ten parameters give the mask 306783379; the body runs when any of them is reported
        // different or the force bit is set.
        if (composerImplComposerImpl.shouldExecute((i5 & 306783379) != 306783378, i5 & 1)) {
            ComposableLambda onUpdateScope = null;
            // Defaults are resolved only in the executing branch; the skip branch below keeps the
            // caller's values so the restart lambda sees them unchanged.
            if (i6 != 0) {
                function22 = null;
            } else {
                function22 = function2;
            }
            if (i7 != 0) {
                textFieldState2 = KeyboardOptions.Companion.getDefault();
            }
            if (i8 != 0) {
                i = 1;
            }
            TextFieldColors retryBlockWishTextFieldColors = wishTextFieldColors(composerImplComposerImpl);
            modifier2 = ColorPalette.DEFAULT;
            Modifier uiModifierWeight = ComposeUtils.weight(modifier2, 1.0f);
            // As in SelectableField, a non-null error, even empty, both builds the error lambda
            // and sets the flag.
            boolean z2 = str4 != null;
            if (str4 != null) {
                composerImplComposerImpl.startReplaceableGroup(-141171912);
                onUpdateScope = ComposableLambdas.composableLambda(1173439856, new ContentLambda(str4, 4), composerImplComposerImpl);
                composerImplComposerImpl.endReplaceGroup();
            } else {
                composerImplComposerImpl.startReplaceableGroup(-141102627);
                composerImplComposerImpl.endReplaceGroup();
            }
            // Forwarded flags: str and function1 bits pass through in place, str4's bits move
            // right by 6 into slot 7168, and the int's bits keep their high position; the second
            // flags word carries function2, the keyboard options and the int in
            // OutlinedField.render's own layout.
            OutlinedField.render(str, function1, uiModifierWeight, z, false, null, ComposableLambdas.composableLambda(1686811875, new ContentLambda(str2, 5), composerImplComposerImpl), ComposableLambdas.composableLambda(-1707087486, new ContentLambda(str3, 6), composerImplComposerImpl), null, function22, onUpdateScope, z2, null, textFieldState2, null, false, 0, i, null, retryBlockWishTextFieldColors, composerImplComposerImpl, (i5 & 14) | 14155776 | (i5 & 112) | ((i5 >> 6) & 7168), ((i5 >> 21) & 14) | ((i5 >> 9) & 458752) | (i5 & 1879048192), 0, 3623728);
        } else {
            // On a skip, modifier2 and function22 are restored from the arguments so the restart
            // lambda captures the caller's values, not defaults.
            composerImplComposerImpl.skipToGroupEnd();
            modifier2 = modifier;
            function22 = function2;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // ItemLayout receives both masks i2 and i3, so a restart resolves defaults exactly as
            // this call did.
            scopeUpdateEndRestartGroup.updateScope(new ItemLayout(str, function1, str2, str3, str4, z, modifier2, function22, textFieldState2, i, i2, i3));
        }
    }

    /**
     * While z is true, shows a 22-size green progress spinner; otherwise shows the Done label,
     * green when z2 is true and in the subtitle colour when false, inside a toggleable box that
     * calls function0.
     */
    public static final void SubmitIndicator(boolean z, boolean z2, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(-1331980830);
        // All three parameters are compared here on every call, ignoring any certainty bits in i,
        // and the results are ORed into i.
        int i2 = (composerImplComposerImpl.changed(z) ? 4 : 2) | i | (composerImplComposerImpl.changed(z2) ? 32 : 16) | (composerImplComposerImpl.changedInstance(function0) ? 256 : 128);
        // Mask 147 checks the force bit and the three parameters; 2|16|128 = 146 means all
        // unchanged and the body is skipped.
        if (composerImplComposerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier.Companion uiModifier = ColorPalette.DEFAULT;
            if (z) {
                // Submitting: show a progress spinner instead of the done label
                composerImplComposerImpl.startReplaceableGroup(162075229);
                // The spinner gets an end margin of 16 and a size of 22 so it sits roughly where
                // the Done label would be.
                Modifier uiModifierSize = ComposeUtils.size(ModifierFactory.margin(uiModifier, 0.0f, 0.0f, 16, 0.0f, 11), 22);
                long themeColor = CommonUtils.getThemeColor(R.color.new_green_color, composerImplComposerImpl);
                ProgressCommon.draw(uiModifierSize, themeColor, 2, 0L, 0, 0.0f, composerImplComposerImpl, 390, 56);
                composerImplComposerImpl.endReplaceGroup();
            } else {
                composerImplComposerImpl.startReplaceableGroup(162327662);
                // The extra int keys passed to StringResUtils differ per branch so each colour
                // lookup gets its own group.
                long colorResolveAttrColor = z2 ? StringResUtils.resolveColor(composerImplComposerImpl, 162345890, R.color.new_green_color, composerImplComposerImpl, false) : StringResUtils.resolveAttrColor(composerImplComposerImpl, 162413408, R.attr.subtitleTextColor, composerImplComposerImpl, false);
                // The interaction source is remembered once and reused for the lifetime of this
                // group, so ongoing press state survives recomposition.
                Object objRememberedValue = composerImplComposerImpl.rememberedValue();
                Object obj = ComposerDefaults.EMPTY;
                if (objRememberedValue == obj) {
                    objRememberedValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                    composerImplComposerImpl.updateRememberedValue(objRememberedValue);
                }
                // z2 and function0 go into ModifierBuilder.toggleable, so the same flag decides
                // the label's colour and what the toggle receives.
                Modifier uiModifierToggleable = ModifierBuilder.toggleable(uiModifier, (MutableInteractionSource) objRememberedValue, null, z2, null, function0, 24);
                // 16 horizontal and 8 vertical padding enlarge the touch target around the label.
                Modifier uiModifierPaddingHV = ModifierFactory.paddingHV(uiModifierToggleable, 16, 8);
                androidx.compose.ui.layout.MeasurePolicy modifierMeasurePolicy = ComposableHelper.measurePolicy(AlignmentHolder.TOP_START, false);
                int iHashCode = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = composerImplComposerImpl.getCurrentCompositionLocalMap();
                Modifier modifierCompose = ModifierComposer.compose(composerImplComposerImpl, uiModifierPaddingHV);
                androidx.compose.ui.node.ComposeUiNode.Companion nodeComposeKeys = NodeComposeKeys.ROOT;
                nodeComposeKeys.getClass();
                Function0 nodeFactory = LayoutNodeKeys.NODE_FACTORY;
                composerImplComposerImpl.startReusableNode();
                if (composerImplComposerImpl.getInserting()) {
                    composerImplComposerImpl.createNode(nodeFactory);
                } else {
                    composerImplComposerImpl.useNode();
                }
                ComposeStates.setValue(composerImplComposerImpl, modifierMeasurePolicy, LayoutNodeKeys.MEASURE_POLICY);
                ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap, LayoutNodeKeys.DENSITY);
                ComposeStates.setValue(composerImplComposerImpl, iHashCode, LayoutNodeKeys.COMPOSITE_HASH);
                ComposeStates.initBlock(composerImplComposerImpl, LayoutNodeKeys.INIT);
                ComposeStates.setValue(composerImplComposerImpl, modifierCompose, LayoutNodeKeys.MODIFIER);
                // The flags 1572864 mark one argument of TextComposables.text as static, alongside
                // the fixed ThemeColors.ERROR_COLOR value passed here.
                TextComposables.text(ViewFinder.getStringRes(R.string.label_done, composerImplComposerImpl), null, colorResolveAttrColor, 0L, ThemeColors.ERROR_COLOR, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplComposerImpl, 1572864, 0, 262074);
                composerImplComposerImpl.endNode();
                composerImplComposerImpl.endReplaceGroup();
            }
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // BooleanAction captures the arguments so only the indicator recomposes when its state
            // changes.
            scopeUpdateEndRestartGroup.updateScope(new BooleanAction(z, z2, function0, i));
        }
    }

    /**
     * Lays out the required-fields hint and four fields from wishFormState: title, price, category
     * path and content. function1, function12 and function13 receive title, price and content
     * edits, function0 opens the category picker, and i is passed as the content field's final
     * int.
     */
    public static final void WishFormFields(WishFormState wishFormState, boolean z, int i, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Composer composer, int i2) {
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(790271424);
        // wishFormState and z are always compared here; the other parameters are compared only
        // when the caller left their bits at zero.
        int i3 = (composerImplComposerImpl.changedInstance(wishFormState) ? 4 : 2) | i2 | (composerImplComposerImpl.changed(z) ? 32 : 16);
        if ((i2 & 3072) == 0) {
            i3 |= composerImplComposerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImplComposerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composerImplComposerImpl.changedInstance(function13) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= composerImplComposerImpl.changedInstance(function0) ? 1048576 : 524288;
        }
        // Seven parameters give the mask 599187; all unchanged gives 599186 and the body is
        // skipped.
        if (composerImplComposerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            // The hint uses the same orange colour as the error labels so required markers read
            // alike.
            TextComposables.text(ViewFinder.getStringRes(R.string.market_wish_compose_required_hint, composerImplComposerImpl), null, CommonUtils.getThemeColor(R.color.market_orange_color, composerImplComposerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplComposerImpl, 0, 0, 262138);
            String str = wishFormState.title;
            Category category = wishFormState.thirdCategory;
            Category category2 = wishFormState.subcategory;
            Category category3 = wishFormState.category;
            String stringRes = ViewFinder.getStringRes(R.string.market_wish_compose_title_label, composerImplComposerImpl);
            String stringRes2 = ViewFinder.getStringRes(R.string.market_wish_compose_title_placeholder, composerImplComposerImpl);
            String str2 = wishFormState.titleError;
            // Moves z's bits from 32/16 up to 131072/65536, LabeledTextField's sixth parameter
            // slot; i4 is reused by all three LabeledTextField calls.
            int i4 = (i3 << 12) & 458752;
            // Mask 960 leaves the modifier, function2, keyboard options and final int at their
            // defaults; function1's bits move from 256/128 to 32/16 by the right shift of 6.
            LabeledTextField(str, function1, stringRes, stringRes2, str2, z, null, null, null, 0, composerImplComposerImpl, ((i3 >> 6) & 112) | i4, 960);
            int i5 = wishFormState.price;
            // A price of zero or less shows as an empty field rather than "0"; e.g. 150 shows
            // "150" and 0 shows "".
            String strValueOf = i5 > 0 ? String.valueOf(i5) : "";
            // The price adapter is rebuilt only when function12 was reported different (16384
            // within its bits 57344); otherwise the remembered one is reused.
            boolean zChanged = (i3 & 57344) == 16384;
            Object objRememberedValue = composerImplComposerImpl.rememberedValue();
            Object obj = ComposerDefaults.EMPTY;
            if (zChanged || objRememberedValue == obj) {
                objRememberedValue = new ArgumentAdapter(function12, 1);
                composerImplComposerImpl.updateRememberedValue(objRememberedValue);
            }
            Function1 function14 = (Function1) objRememberedValue;
            String stringRes3 = ViewFinder.getStringRes(R.string.market_wish_compose_price_label, composerImplComposerImpl);
            String stringRes4 = ViewFinder.getStringRes(R.string.market_wish_compose_price_placeholder, composerImplComposerImpl);
            String str3 = wishFormState.priceError;
            // The keyboard options for the price field come from ComposeFactories.keyboardOptions
            // with fixed arguments; the title and content fields use the default options.
            KeyboardOptions textFieldState = composefactories.ComposeFactories.keyboardOptions(3, 0, 123);
            // Mask 576 defaults only the modifier and final int; 113246208 adds static bits for
            // the explicit keyboard options and the titleSlot passed as function2.
            LabeledTextField(strValueOf, function14, stringRes3, stringRes4, str3, z, null, titleSlot, textFieldState, 0, composerImplComposerImpl, i4 | 113246208, 576);
            // The category path is recomputed only when one of the three categories compares as
            // changed; otherwise the remembered string is reused.
            boolean zChanged2 = composerImplComposerImpl.changed(category3) | composerImplComposerImpl.changed(category2) | composerImplComposerImpl.changed(category);
            Object objRememberedValue2 = composerImplComposerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == obj) {
                // Order is category, subcategory, thirdCategory; a null category contributes null
                // and is dropped by listOfNotNull below.
                String[] elements = {category3 != null ? category3.getName() : null, category2 != null ? category2.getName() : null, category != null ? category.getName() : null};
                // Names are joined with " > " and no limit (-1), e.g. "Electronics", "Phones",
                // null gives "Electronics > Phones"; all three null gives an empty string.
                objRememberedValue2 = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(elements), " > ", "", "", -1, "...", null);
                composerImplComposerImpl.updateRememberedValue(objRememberedValue2);
            }
            String str4 = (String) objRememberedValue2;
            // z's bits move from 32/16 to 256/128 and function0's from 1048576/524288 to 2048/1024
            // by the right shift of 9, matching SelectableField's parameter order.
            SelectableField(str4, wishFormState.categoryError, z, function0, composerImplComposerImpl, ((i3 << 3) & 896) | ((i3 >> 9) & 7168));
            // The content field passes i explicitly, marked static by 805306368, and mask 448
            // defaults the modifier, function2 and keyboard options; function13's bits move from
            // 131072/65536 to 32/16.
            LabeledTextField(wishFormState.content, function13, ViewFinder.getStringRes(R.string.market_wish_compose_content_label, composerImplComposerImpl), ViewFinder.getStringRes(R.string.market_wish_compose_content_placeholder, composerImplComposerImpl), wishFormState.contentError, z, null, null, null, i, composerImplComposerImpl, ((i3 >> 12) & 112) | i4 | 805306368, 448);
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // WishFormScopeBlock captures all arguments and the original change bits for restarts.
            scopeUpdateEndRestartGroup.updateScope(new WishFormScopeBlock(wishFormState, z, i, function1, function12, function13, function0, i2));
        }
    }

    /**
     * Chooses the landscape or portrait arrangement and forwards every argument unchanged;
     * function14 and function15 reach PhotoPicker, the rest reach WishFormFields.
     */
    public static final void WishComposeLayout(WishFormState wishFormState, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(-18971202);
        // All eight parameters are compared here and ORed into i, one three-bit group each.
        int i2 = i | (composerImplComposerImpl.changedInstance(wishFormState) ? 4 : 2) | (composerImplComposerImpl.changed(z) ? 32 : 16) | (composerImplComposerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImplComposerImpl.changedInstance(function12) ? 2048 : 1024) | (composerImplComposerImpl.changedInstance(function13) ? 16384 : 8192) | (composerImplComposerImpl.changedInstance(function14) ? 131072 : 65536)
                | (composerImplComposerImpl.changedInstance(function15) ? 1048576 : 524288) | (composerImplComposerImpl.changedInstance(function0) ? 8388608 : 4194304);
        // Mask 4793491 covers the force bit and eight parameters; the body is skipped when none is
        // reported different.
        if (composerImplComposerImpl.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            // Landscape puts the photo beside the form; portrait stacks them
            if (composerImplComposerImpl.consume(LocalContext.CONFIGURATION).orientation == 2) {
                composerImplComposerImpl.startReplaceableGroup(1765029922);
                // 33554430 keeps bits 1 to 24, the eight parameter groups, and clears the force
                // bit, so the child gets this call's comparison results without being forced.
                LandscapeWishLayout(wishFormState, z, function1, function12, function13, function14, function15, function0, composerImplComposerImpl, i2 & 33554430);
                composerImplComposerImpl.endReplaceGroup();
            } else {
                composerImplComposerImpl.startReplaceableGroup(1765418755);
                PortraitWishLayout(wishFormState, z, function1, function12, function13, function14, function15, function0, composerImplComposerImpl, i2 & 33554430);
                composerImplComposerImpl.endReplaceGroup();
            }
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // SwitchedAction is shared with both layout methods, which pass 2 and 1 in its last
            // slot where this one passes 0.
            scopeUpdateEndRestartGroup.updateScope(new SwitchedAction(wishFormState, z, function1, function12, function13, function14, function15, function0, i, 0));
        }
    }

    /**
     * Builds a row of two columns: the first holds PhotoPicker, the second holds WishFormFields
     * with 4 as its int and a 16-high spacer. Three nodes are nested, so the endNode calls must
     * close the photo column, then the form column, then the row.
     */
    public static final void LandscapeWishLayout(WishFormState wishFormState, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Composer composer, int i) {
        Modifier.Companion modifierColorize;
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(153403229);
        int i2 = i | (composerImplComposerImpl.changedInstance(wishFormState) ? 4 : 2) | (composerImplComposerImpl.changed(z) ? 32 : 16) | (composerImplComposerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImplComposerImpl.changedInstance(function12) ? 2048 : 1024) | (composerImplComposerImpl.changedInstance(function13) ? 16384 : 8192) | (composerImplComposerImpl.changedInstance(function14) ? 131072 : 65536)
                | (composerImplComposerImpl.changedInstance(function15) ? 1048576 : 524288) | (composerImplComposerImpl.changedInstance(function0) ? 8388608 : 4194304);
        if (composerImplComposerImpl.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            // The row's modifier adds 16 spacing on top of ComposeUtils.contentPadding; children
            // are spaced 16 apart and aligned with AlignmentHolder.START_CENTER.
            Modifier modifierSpacing = ModifierFactory.spacing(ComposeUtils.contentPadding, 16);
            androidx.compose.ui.layout.MeasurePolicy columnScopeRow = RowLayout.row(Arrangements.spaced(16), AlignmentHolder.START_CENTER, composerImplComposerImpl, 6);
            int iHashCode = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImplComposerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompose = ModifierComposer.compose(composerImplComposerImpl, modifierSpacing);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeComposeKeys = NodeComposeKeys.ROOT;
            nodeComposeKeys.getClass();
            // One node factory is reused for the row and both columns.
            Function0 nodeFactory = LayoutNodeKeys.NODE_FACTORY;
            composerImplComposerImpl.startReusableNode();
            if (composerImplComposerImpl.getInserting()) {
                composerImplComposerImpl.createNode(nodeFactory);
            } else {
                composerImplComposerImpl.useNode();
            }
            ComposeStates.setValue(composerImplComposerImpl, columnScopeRow, LayoutNodeKeys.MEASURE_POLICY);
            ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap, LayoutNodeKeys.DENSITY);
            ComposeStates.setValue(composerImplComposerImpl, Integer.valueOf(iHashCode), LayoutNodeKeys.COMPOSITE_HASH);
            ComposeStates.initBlock(composerImplComposerImpl, LayoutNodeKeys.INIT);
            ComposeStates.setValue(composerImplComposerImpl, modifierCompose, LayoutNodeKeys.MODIFIER);
            modifierColorize = ColorPalette.DEFAULT;
            // The two columns get 0.38f and 0.62f through ConfirmDialogScope.alpha, which add up
            // to 1.
            Modifier uiModifierAlpha = ConfirmDialogScope.alpha(modifierColorize, 0.38f);
            androidx.compose.ui.layout.MeasurePolicy modifierLayoutPolicy = LayoutFactory.layoutPolicy(Arrangements.TOP, AlignmentHolder.CenterHorizontally, composerImplComposerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImplComposerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompose2 = ModifierComposer.compose(composerImplComposerImpl, uiModifierAlpha);
            composerImplComposerImpl.startReusableNode();
            if (composerImplComposerImpl.getInserting()) {
                composerImplComposerImpl.createNode(nodeFactory);
            } else {
                composerImplComposerImpl.useNode();
            }
            ComposeStates.setValue(composerImplComposerImpl, modifierLayoutPolicy, LayoutNodeKeys.MEASURE_POLICY);
            ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap2, LayoutNodeKeys.DENSITY);
            // Strings.setCompositeHash stands in for the separate COMPOSITE_HASH and INIT writes
            // used in the outer node.
            Strings.setCompositeHash(iHashCode2, composerImplComposerImpl, LayoutNodeKeys.COMPOSITE_HASH, composerImplComposerImpl, LayoutNodeKeys.INIT);
            ComposeStates.setValue(composerImplComposerImpl, modifierCompose2, LayoutNodeKeys.MODIFIER);
            Modifier uiModifierWeight = ComposeUtils.weight(modifierColorize, 1.0f);
            // photoUrl and photoError come from the form state, so their bits stay zero and
            // PhotoPicker compares them itself; z moves to 256/128, function14 to 2048/1024,
            // function15 to 16384/8192, and 196608 marks the modifier static.
            PhotoPicker(wishFormState.photoUrl, wishFormState.photoError, z, function14, function15, uiModifierWeight, composerImplComposerImpl, ((i2 >> 6) & 57344) | (((i2 >> 6) & 7168) | (((i2 << 3) & 896) | 196608)));
            composerImplComposerImpl.endNode();
            // The form column is clipped to the shape from ModifierBuilder.shape, so its content
            // is cut to that outline.
            Modifier uiModifierClip = ModifierBuilder.clip(ConfirmDialogScope.alpha(modifierColorize, 0.62f), ModifierBuilder.shape(composerImplComposerImpl), true);
            androidx.compose.ui.layout.MeasurePolicy layoutMeasurePolicyLayoutPolicy = LayoutFactory.layoutPolicy(Arrangements.spaced(12), AlignmentHolder.CenterHorizontally, composerImplComposerImpl, 6);
            int iHashCode3 = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = composerImplComposerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompose3 = ModifierComposer.compose(composerImplComposerImpl, uiModifierClip);
            composerImplComposerImpl.startReusableNode();
            if (composerImplComposerImpl.getInserting()) {
                composerImplComposerImpl.createNode(nodeFactory);
            } else {
                composerImplComposerImpl.useNode();
            }
            ComposeStates.setValue(composerImplComposerImpl, layoutMeasurePolicyLayoutPolicy, LayoutNodeKeys.MEASURE_POLICY);
            ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap3, LayoutNodeKeys.DENSITY);
            Strings.setCompositeHash(iHashCode3, composerImplComposerImpl, LayoutNodeKeys.COMPOSITE_HASH, composerImplComposerImpl, LayoutNodeKeys.INIT);
            ComposeStates.setValue(composerImplComposerImpl, modifierCompose3, LayoutNodeKeys.MODIFIER);
            // Flags forward the form state and z in place, mark the int 4 static (384), move
            // function1 to function13 up one slot each by the left shift of 3, and move function0
            // from bits 8388608/4194304 down to 1048576/524288.
            WishFormFields(wishFormState, z, 4, function1, function12, function13, function0, composerImplComposerImpl, (i2 & 112) | (i2 & 14) | 384 | ((i2 << 3) & 7168) | ((i2 << 3) & 57344) | ((i2 << 3) & 458752) | (3670016 & (i2 >> 3)));
            // The spacer is the last child of the form column, inside the clipped area.
            ModifierFactory.spacer(composerImplComposerImpl, ComposeUtils.height(modifierColorize, 16));
            // Closes the form column.
            composerImplComposerImpl.endNode();
            // Closes the outer row; removing either endNode leaves the nodes unbalanced.
            composerImplComposerImpl.endNode();
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Last slot 2 identifies this restart among the SwitchedAction users.
            scopeUpdateEndRestartGroup.updateScope(new SwitchedAction(wishFormState, z, function1, function12, function13, function14, function15, function0, i, 2));
        }
    }

    /**
     * Stacks PhotoPicker and WishFormFields in one centred column spaced 14 apart, passes 6 as the
     * form's int, and ends with a 24-high spacer. Only one node is opened, so a single endNode
     * closes it.
     */
    public static final void PortraitWishLayout(WishFormState wishFormState, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(1351344547);
        int i2 = i | (composerImplComposerImpl.changedInstance(wishFormState) ? 4 : 2) | (composerImplComposerImpl.changed(z) ? 32 : 16) | (composerImplComposerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImplComposerImpl.changedInstance(function12) ? 2048 : 1024) | (composerImplComposerImpl.changedInstance(function13) ? 16384 : 8192) | (composerImplComposerImpl.changedInstance(function14) ? 131072 : 65536)
                | (composerImplComposerImpl.changedInstance(function15) ? 1048576 : 524288) | (composerImplComposerImpl.changedInstance(function0) ? 8388608 : 4194304);
        if (composerImplComposerImpl.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            // The column clips ComposeUtils.contentPadding to ModifierBuilder.shape before adding
            // spacing 16, so the whole stack shares one outline.
            Modifier modifierSpacing = ModifierFactory.spacing(ModifierBuilder.clip(ComposeUtils.contentPadding, ModifierBuilder.shape(composerImplComposerImpl), true), 16);
            androidx.compose.ui.layout.MeasurePolicy layoutMeasurePolicyLayoutPolicy = LayoutFactory.layoutPolicy(Arrangements.spaced(14), AlignmentHolder.CenterHorizontally, composerImplComposerImpl, 6);
            int iHashCode = Long.hashCode(composerImplComposerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImplComposerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompose = ModifierComposer.compose(composerImplComposerImpl, modifierSpacing);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeComposeKeys = NodeComposeKeys.ROOT;
            nodeComposeKeys.getClass();
            Function0 nodeFactory = LayoutNodeKeys.NODE_FACTORY;
            composerImplComposerImpl.startReusableNode();
            if (composerImplComposerImpl.getInserting()) {
                composerImplComposerImpl.createNode(nodeFactory);
            } else {
                composerImplComposerImpl.useNode();
            }
            ComposeStates.setValue(composerImplComposerImpl, layoutMeasurePolicyLayoutPolicy, LayoutNodeKeys.MEASURE_POLICY);
            ComposeStates.setValue(composerImplComposerImpl, compositionLocalMap, LayoutNodeKeys.DENSITY);
            ComposeStates.setValue(composerImplComposerImpl, iHashCode, LayoutNodeKeys.COMPOSITE_HASH);
            ComposeStates.initBlock(composerImplComposerImpl, LayoutNodeKeys.INIT);
            ComposeStates.setValue(composerImplComposerImpl, modifierCompose, LayoutNodeKeys.MODIFIER);
            Modifier.Companion colorPalette = ColorPalette.DEFAULT;
            // The photo gets weight 1.0f inside the column.
            Modifier uiModifierWeight = ComposeUtils.weight(colorPalette, 1.0f);
            // Same flag remapping as the landscape call: z to 256/128, function14 to 2048/1024,
            // function15 to 16384/8192, with the modifier marked static.
            PhotoPicker(wishFormState.photoUrl, wishFormState.photoError, z, function14, function15, uiModifierWeight, composerImplComposerImpl, ((i2 >> 6) & 7168) | (((i2 << 3) & 896) | 196608) | ((i2 >> 6) & 57344));
            // Identical remapping to the landscape WishFormFields call apart from the int, 6 here
            // instead of 4.
            WishFormFields(wishFormState, z, 6, function1, function12, function13, function0, composerImplComposerImpl, (i2 & 14) | 384 | (i2 & 112) | ((i2 << 3) & 7168) | ((i2 << 3) & 57344) | ((i2 << 3) & 458752) | (3670016 & (i2 >> 3)));
            ModifierFactory.spacer(composerImplComposerImpl, ComposeUtils.height(colorPalette, 24));
            composerImplComposerImpl.endNode();
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Last slot 1 identifies the portrait restart.
            scopeUpdateEndRestartGroup.updateScope(new SwitchedAction(wishFormState, z, function1, function12, function13, function14, function15, function0, i, 1));
        }
    }

    /**
     * Collects the view model's UI and form state, builds scroll behaviour and colours, runs a
     * remembered effect tied to the view model, and renders TopicListContentLambda under custom
     * text-selection colours. str may be null; the other object parameters are null-checked on
     * entry.
     */
    public static final void WishImageBanner(WishViewModel wishViewModel, String str, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Composer composer, int i) {
        // The getClass calls throw NullPointerException for a null view model or callback before
        // any composer work starts.
        wishViewModel.getClass();
        function0.getClass();
        function02.getClass();
        function1.getClass();
        function03.getClass();
        ComposerImpl composerImplComposerImpl = (ComposerImpl) composer;
        composerImplComposerImpl.startRestartGroup(-91187152);
        int i2 = i | (composerImplComposerImpl.changedInstance(wishViewModel) ? 4 : 2) | (composerImplComposerImpl.changed(str) ? 32 : 16) | (composerImplComposerImpl.changedInstance(function0) ? 256 : 128) | (composerImplComposerImpl.changedInstance(function02) ? 2048 : 1024) | (composerImplComposerImpl.changedInstance(function1) ? 16384 : 8192) | (composerImplComposerImpl.changedInstance(function03) ? 131072 : 65536);
        // Six parameters give the mask 74899, skipped when all are reported same or static.
        if (composerImplComposerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            Context context = composerImplComposerImpl.consume(LocalContext.CONTEXT);
            // Both flows are collected as state, so a new emission recomposes the content that
            // reads them.
            MutableState stateCollectAsState = ComposeStates.collectAsState(wishViewModel.uiStateFlow, composerImplComposerImpl);
            MutableState stateCollectAsState2 = ComposeStates.collectAsState(wishViewModel.formStateFlow, composerImplComposerImpl);
            // The scroll behaviour from ListItemDefaults.defaults is passed on to the content
            // lambda.
            TopAppBarScrollBehavior listItemStateDefaults = ListItemDefaults.defaults(composerImplComposerImpl);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImplComposerImpl);
            long themeColor2 = CommonUtils.getThemeColor(R.color.new_green_color, composerImplComposerImpl);
            // The effect lambda is rebuilt when the view model or context instance changes, or
            // when function03 was reported different (131072 within its bits 458752).
            boolean zChangedInstance = composerImplComposerImpl.changedInstance(wishViewModel) | composerImplComposerImpl.changedInstance(context) | ((i2 & 458752) == 131072);
            Object objRememberedValue = composerImplComposerImpl.rememberedValue();
            if (zChangedInstance || objRememberedValue == ComposerDefaults.EMPTY) {
                // The trailing null is passed unchanged to WishLaunchLambda.
                objRememberedValue = new WishLaunchLambda(wishViewModel, context, function03, null);
                composerImplComposerImpl.updateRememberedValue(objRememberedValue);
            }
            // ComposeStates.effect receives wishViewModel as its key together with the remembered
            // lambda.
            ComposeStates.effect(composerImplComposerImpl, wishViewModel, (Function2) objRememberedValue);
            // Selection colours use green for the handle and the same green at 35% alpha for the
            // highlight; every value the content needs is captured in TopicListContentLambda.
            ComposeStates.provide(ProvidedValues.INSTANCE.provides(ProvidedValues.selectionColors(themeColor2, AppTheme.withAlpha(0.35f, themeColor2))), ComposableLambdas.composableLambda(2134604656, new TopicListContentLambda(listItemStateDefaults, function0, themeColor, str, wishViewModel, stateCollectAsState, stateCollectAsState2, function1, function02), composerImplComposerImpl), composerImplComposerImpl, 56);
        } else {
            composerImplComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplComposerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // DispatchLambda captures the arguments, including the nullable str, for restarts.
            scopeUpdateEndRestartGroup.updateScope(new DispatchLambda(wishViewModel, str, function0, function02, function1, function03, i));
        }
    }

    // Text field colours taken from the app's theme attributes and brand colours
    public static final TextFieldColors wishTextFieldColors(Composer composer) {
        // Each theme lookup reads the current composition, so the returned colours follow the
        // active theme on every call.
        TextFieldDefaults colorScheme = TextFieldDefaults.INSTANCE;
        // titleTextColor and subtitleTextColor are resolved several times over; each call yields
        // the value for its own slot in TextFieldDefaults.colors.
        long themeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
        long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
        long themeColor3 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
        long themeColor4 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
        long greenColor = CommonUtils.getThemeColor(R.color.new_green_color, composer);
        long themeColor5 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
        long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
        long orangeColor = CommonUtils.getThemeColor(R.color.market_orange_color, composer);
        // Arguments are positional: theme attributes fill text and label slots, green and orange
        // fill accent and error-like slots, and the 0L entries and trailing two ints are passed to
        // TextFieldDefaults.colors as given.
        return TextFieldDefaults.colors(themeColor, themeColor2, themeColor3, themeColor4, 0L, 0L, 0L,
                CommonUtils.getThemeColor(R.color.new_green_color, composer),
                CommonUtils.getThemeColor(R.color.market_orange_color, composer), greenColor, themeColor5, lineColor, orangeColor,
                CommonUtils.getThemeColor(R.color.new_green_color, composer), UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer),
                UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), CommonUtils.getThemeColor(R.color.market_orange_color, composer),
                UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer),
                UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), 0L,
                UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer),
                UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer), composer, 8357104, 3855);
    }
}
