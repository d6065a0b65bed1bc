/*
 * Renders the account login screen with Jetpack Compose, driving the runtime's group and node
 * calls directly. LoginContent collects the view model's uiState and keeps several values in
 * remembered state: the typed email, phone, password and two-factor code, plus the
 * password-visibility and country-menu flags. It then draws one layout per LoginState, built from
 * BackButton, InputField and TextLink. Each of these composables opens a restart group and
 * compares its arguments against a bit field of per-parameter change slots. It then either emits
 * its nodes or lets the runtime skip to the group end. Typed text stays in local state and reaches
 * the view model only through the remembered login, switch, code and help actions, which are
 * rebuilt only when the callback or view model they capture changes. Start and end calls for
 * groups and nodes must stay paired, and remembered values must be read in a stable order, because
 * the runtime matches both by position.
 */
package ui.account;

import android.content.Context;

import app.account.edit.ComposeScreenLambdas;
import app.actions.BoundFunction2;
import app.async.WrappedAction;
import app.forum.helper.ViewFinder;
import androidx.compose.ui.text.TextStyle;
import app.gesture.StateSetter;
import app.home.compose.ForumContentComposable;
import app.sync.TextFieldComposable;
import androidx.compose.foundation.text.KeyboardOptions;
import app.topiclist.ads.AdSectionContent;

import interaction.ValueLambda;

import checks.Requirements;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.h_2;
import com.google.android.recaptcha.internal.g1_2;
import com.google.android.recaptcha.internal.z5_2;
import com.valnolio.android.forum.R;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import draw.Clipping;

import effects.EffectBlock;

import functions.DispatchLambda;

import graphics.ColorOffset;
import graphics.ColorValue;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;

import groups.GroupEnder;

import helpers.Strings;

import hints.HintContent;

import icons.TintedIcon;
import icons.ToggleIcon;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import input.VisualTransforms;

import labels.FieldLabel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.AlignedLayout;
import layout.ArrangementValues;
import layout.ColorSource;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ConfirmDialogScope;
import androidx.compose.ui.Modifier;
import layout.LayoutFactory;
import layout.ModifierFactory;
import layout.RowFactory;
import layout.RowLayout;
import androidx.compose.foundation.layout.LayoutWeightElement;

import login.ErrorState;
import login.IdleState;
import login.InputState;
import login.IdleState;
import login.LoginState;
import login.LoginViewModel;
import login.TwoFactorState;

import material.IconButtonComposable;
import material.IconButtonLambda;
import app.background2.ProgressIndicator;
import material.SwitchControl;
import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import media.bitmap.ComposeCallbackLambda;

import modifiers.ModifierBuilder;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import androidx.compose.ui.graphics.painter.Painter;

import platform.LocalContext;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import shapes.RoundedShapes;

import strings.StringResUtils;

import androidx.compose.ui.text.font.FontWeight;

import theme.AppTheme;

import typography.TextOverflowStyle;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and one shared lambda, so nothing here keeps per-instance state.
 */
public abstract class LoginScreenKt {
    /**
     * Icon content for BackButton, built once at class load under a fixed key, so every
     * composition passes the same lambda instance to the icon button.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1745127126, false, new ComposeScreenLambdas(28));

    /**
     * Draws one tappable text link in a box 40 units tall, with the text centred. The flags
     * argument carries the caller's change slots: three bits per parameter starting at bit 1, with
     * bit 0 forcing execution. A slot the caller already filled (non-zero) is used as is. An empty
     * slot is filled here from a changed() check: for text this gives 4 when the value is new and
     * 2 when it is unchanged, and each later parameter's values are shifted 3 bits further up.
     */
    public static final void TextLink(final String text, final long color, final long textSize, final Function0 onClick, final Modifier uiModifier, Composer composer, final int flags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1676262458);
        // The mask 6 covers text's slot, bits 1 to 3; the slot is zero only when the caller sent
        // no change information for it.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The same test runs for color (mask 48, values 32 or 16), textSize (mask 384) and onClick
        // (mask 3072). onClick goes through changedInstance, which compares identity, not equals.
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changed(textSize) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composerImpl.changed(uiModifier) ? 16384 : 8192;
        }
        // The mask 9363 keeps bit 0 plus the low bit of each of the five slots (2 + 16 + 128 +
        // 1024 + 8192). The result equals 9362 only when bit 0 is clear and every slot reads
        // unchanged, and only then may the runtime skip. For example, a new onClick sets 2048
        // instead of 1024, so the masked value drops to 8338 and the body runs.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The caller's modifier gets height 40, then clickable, then padding of 4. Because the
            // padding comes after clickable, the padded strip is still part of the tappable area.
            Modifier linkModifier = ModifierFactory.paddingWithDefaults(ModifierBuilder.clickable(ComposeUtils.height(uiModifier, 40), false, null, onClick, 15), 4, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(AlignmentHolder.center, false);
            // The hash, the composition locals and the materialized modifier are gathered before
            // the node starts, then written into it in the fixed order below.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, linkModifier);
            NodeComposeKeys.instance.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
            // When the runtime is inserting new content, it creates a layout node from the shared
            // factory. Otherwise it reuses the node already at this position, so recomposition
            // updates the existing node instead of rebuilding it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The order is measure policy, locals, composite hash, hash setter, then modifier.
            // Every layout node in this class writes its values in this same sequence.
            ComposeStates.setNodeValue(composerImpl, boxPolicy, LayoutNodeKeys.measurePolicy);
            ComposeStates.setNodeValue(composerImpl, localMap, LayoutNodeKeys.localMap);
            ComposeStates.setNodeValue(composerImpl, Integer.valueOf(hash), LayoutNodeKeys.compositeHash);
            ComposeStates.applySetter(composerImpl, LayoutNodeKeys.hashSetter);
            ComposeStates.setNodeValue(composerImpl, materialized, LayoutNodeKeys.modifier);
            // The flags argument moves this function's known slots for text, color and textSize
            // into the bit positions text reads. Change information that is already known is
            // therefore handed on rather than checked again.
            TextComposable.text(text, null, color, textSize, TextOverflowStyle.emphasis, 0L, null, new u3.k(3), 0L, 2, false, 1, 0, null, composerImpl, (dirty & 14) | 1572864 | ((dirty << 3) & 896) | ((dirty << 6) & 57344), 24960, 240554);
            composerImpl.endNode();
        } else {
            // Nothing reported as changed, so the node emitted last time stays as it is.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, it is given an object holding the five arguments and the
        // caller's original flags. A later recomposition of just this scope can then repeat the
        // call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AdSectionContent(text, color, textSize, onClick, uiModifier, flags));
        }
    }

    /**
     * The top-level login screen. None of the nine callbacks is invoked directly here.
     * onSignUpClick goes to BackButton, and the three link callbacks go to TextLink. onLogin is
     * wrapped in the login button's action and onTwoAuthHelp in the help text's action. onEvent
     * and onResult go into the effect that reacts to each new LoginState.
     */
    public static final void LoginContent(final LoginViewModel viewModel, final Function0 onSignUpClick, final Function0 onQuickSignUpClick, final Function0 onRecallClick, final Function0 onForgotPassword, final Function1 onEvent, final Function3 onLogin, final Function0 onTwoAuthHelp, final Function2 onResult, Composer composer, final int flags) {
        // Each getClass() call dereferences its argument. A null view model or callback therefore
        // fails here with a NullPointerException, before any group is started.
        viewModel.getClass();
        onSignUpClick.getClass();
        onQuickSignUpClick.getClass();
        onRecallClick.getClass();
        onForgotPassword.getClass();
        onEvent.getClass();
        onLogin.getClass();
        onTwoAuthHelp.getClass();
        onResult.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1095575499);
        // All nine slots come from changedInstance: for parameter n, the new-instance value is 4
        // << 3n and the same-instance value is 2 << 3n. They are ORed over the caller's flags, so
        // unlike in TextLink, a filled caller slot does not stop the check here.
        int dirty = flags | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onSignUpClick) ? 32 : 16) | (composerImpl.changedInstance(onQuickSignUpClick) ? 256 : 128) | (composerImpl.changedInstance(onRecallClick) ? 2048 : 1024) | (composerImpl.changedInstance(onForgotPassword) ? 16384 : 8192) | (composerImpl.changedInstance(onEvent) ? 131072 : 65536) | (composerImpl.changedInstance(onLogin) ? 1048576 : 524288) | (composerImpl.changedInstance(onTwoAuthHelp) ? 8388608 : 4194304) | (composerImpl.changedInstance(onResult) ? 67108864 : 33554432);
        // 38347922 is the sum of each slot's unchanged bit, from 2 up to 33554432. The whole
        // screen may be skipped only when all nine callbacks and the view model are the same
        // instances and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            // The view model's uiState is turned into a State holder. Reading its value inside
            // this group makes the screen recompose when the state changes.
            MutableState loginStateHolder = ComposeStates.collectAsState(viewModel.uiState, composerImpl);
            // Remembered slots are matched by position in this group, so the remember blocks from
            // here on must keep their order. The empty sentinel marks a slot that has never been
            // written.
            Object rememberedEmail = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedEmail == empty) {
                // Text holders start as the empty string and outlive recompositions. Switching
                // between email and phone mode therefore keeps what was typed in each field,
                // because all the holders live above the mode branches.
                rememberedEmail = ComposeStates.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedEmail);
            }
            MutableState emailState = (MutableState) rememberedEmail;
            Object rememberedPhone = composerImpl.rememberedValue();
            if (rememberedPhone == empty) {
                rememberedPhone = ComposeStates.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedPhone);
            }
            MutableState phoneState = (MutableState) rememberedPhone;
            Object rememberedPassword = composerImpl.rememberedValue();
            if (rememberedPassword == empty) {
                rememberedPassword = ComposeStates.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedPassword);
            }
            MutableState passwordState = (MutableState) rememberedPassword;
            Object rememberedPasswordVisible = composerImpl.rememberedValue();
            if (rememberedPasswordVisible == empty) {
                // The password starts masked.
                rememberedPasswordVisible = ComposeStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedPasswordVisible);
            }
            MutableState passwordVisibleState = (MutableState) rememberedPasswordVisible;
            Object rememberedCode = composerImpl.rememberedValue();
            if (rememberedCode == empty) {
                rememberedCode = ComposeStates.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedCode);
            }
            // The code holder is typed here as read-only State, but the holder itself is what the
            // code field's change lambda and hint receive.
            State codeState = (MutableState) rememberedCode;
            Object rememberedMenuExpanded = composerImpl.rememberedValue();
            if (rememberedMenuExpanded == empty) {
                // The country-code menu starts closed.
                rememberedMenuExpanded = ComposeStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedMenuExpanded);
            }
            MutableState menuExpandedState = (MutableState) rememberedMenuExpanded;
            // The three colours come from theme attributes. The background colour fills the screen
            // and labels the login button. The title colour is used for text, spinners, the cursor
            // and the button fill. The hint colour is used for placeholders.
            long backgroundColor = AppTheme.themeColor(R.attr.background, composerImpl);
            long textColor = AppTheme.themeColor(R.attr.titleTextColor, composerImpl);
            long hintColor = AppTheme.themeColor(R.attr.hintTextColor, composerImpl);
            Context context = composerImpl.consume(LocalContext.key);
            Object rememberedFontSize = composerImpl.rememberedValue();
            // The base font size is computed from the context once and remembered with no key.
            // Later recompositions reuse it even when a different context is supplied.
            if (rememberedFontSize == empty) {
                rememberedFontSize = f_2.z(context);
                composerImpl.updateRememberedValue(rememberedFontSize);
            }
            int fontSize = ((Number) rememberedFontSize).intValue();
            // Body text uses the remembered size, while the links and menu items use that size
            // minus 3. A remembered value of 16 gives 16 and 13.
            long textSize = d_2.r(fontSize);
            long smallTextSize = d_2.r(fontSize - 3);
            // The first effect block is rebuilt only when the view model instance changes;
            // otherwise the remembered block is reused.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedEffect == empty) {
                rememberedEffect = new EffectBlock(viewModel, null, 16);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            // The key is the constant Unit.INSTANCE, so the key never changes between
            // recompositions of this screen.
            ComposeStates.launchEffect(composerImpl, Unit.INSTANCE, effectBlock);
            LoginState loginState = (LoginState) loginStateHolder.getValue();
            // Re-run the state effect when the state holder, the callbacks or the view model change
            boolean stateEffectChanged = composerImpl.changed(loginStateHolder) | (dirty & 458752) == 131072 | (dirty & 234881024) == 67108864 | composerImpl.changedInstance(viewModel);
            // In the test above, (dirty & 458752) == 131072 is true exactly when onEvent's slot
            // (bits 16 to 18) holds the new-instance value. The onResult test does the same for
            // bits 25 to 27. In either case, the remembered state effect is replaced.
            Object rememberedStateEffect = composerImpl.rememberedValue();
            if (stateEffectChanged || rememberedStateEffect == empty) {
                // The effect holds the state holder itself rather than the value read above,
                // together with the view model and both callbacks.
                z5_2 stateEffect = new z5_2(onEvent, onResult, viewModel, loginStateHolder, null);
                composerImpl.updateRememberedValue(stateEffect);
                rememberedStateEffect = stateEffect;
            }
            // The effect is keyed on the current LoginState, so each new state value from the view
            // model is a new key.
            ComposeStates.launchEffect(composerImpl, loginState, (Function2) rememberedStateEffect);
            Modifier fillMaxSize = ComposeUtils.fillMaxSize;
            androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
            // The root box fills the screen with the theme background and aligns children to the
            // top start. Every state branch below draws inside it.
            Modifier rootModifier = ModifierBuilder.background(fillMaxSize, backgroundColor, rectangle);
            androidx.compose.ui.Alignment topStart = AlignmentHolder.topStart;
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = ComposableHelper.boxPolicy(topStart, false);
            int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierComposer.materialize(composerImpl, rootModifier);
            NodeComposeKeys.instance.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.measurePolicy;
            ComposeStates.setNodeValue(composerImpl, rootPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = LayoutNodeKeys.localMap;
            ComposeStates.setNodeValue(composerImpl, rootLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeHash = LayoutNodeKeys.compositeHash;
            ComposeStates.setNodeValue(composerImpl, Integer.valueOf(rootHash), setCompositeHash);
            kotlin.jvm.functions.Function1 hashSetter = LayoutNodeKeys.hashSetter;
            ComposeStates.applySetter(composerImpl, hashSetter);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.modifier;
            ComposeStates.setNodeValue(composerImpl, rootMaterialized, setModifier);
            // The branch choice reads the same holder that supplied the effect key above.
            LoginState currentState = (LoginState) loginStateHolder.getValue();
            Modifier.Companion base = ColorPalette.base;
            // Exactly one branch renders: a centred spinner in the initial state (IdleState, the
            // Kotlin source's Initializing), the login form, the two-factor code form, or nothing
            // for the other states. Each branch has its
            // own replace-group key, so a change of state replaces the content.
            if (currentState instanceof IdleState) {
                composerImpl.startReplaceGroup(746471517);
                // Spinner in the title colour, centred in the root box.
                ProgressIndicator.CircularProgress(ColorSource.instance.align(base, AlignmentHolder.center), textColor, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                composerImpl.endReplaceGroup();
            } else if (currentState instanceof InputState) {
                composerImpl.startReplaceGroup(746961317);
                // The column scrolls, so the whole form stays reachable when it is taller than the
                // screen.
                Modifier columnModifier = ModifierBuilder.scroll(fillMaxSize, ModifierBuilder.rememberScroll(composerImpl), true);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(ArrangementValues.verticalTop, AlignmentHolder.start, composerImpl, 0);
                int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierComposer.materialize(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeStates.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeStates.setNodeValue(composerImpl, columnLocals, setLocalMap);
                // Strings.setHash takes the hash, the hash key and the hash setter. This replaces
                // the two separate calls used for the root node.
                Strings.setHash(columnHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                ComposeStates.setNodeValue(composerImpl, columnMaterialized, setModifier);
                // Slots are 3 bits wide, so shifting right by 3 moves each slot down one place.
                // onSignUpClick's slot (bits 4 to 6) lands on bits 1 to 3, which & 14 keeps as
                // BackButton's onClick slot. The same shifted value later supplies
                // onForgotPassword's slot to TextLink.
                int shifted = dirty >> 3;
                // The back button runs onSignUpClick.
                BackButton(onSignUpClick, composerImpl, shifted & 14);
                float gap = 8;
                ModifierFactory.spacer(composerImpl, ComposeUtils.height(base, gap));
                // Logo 200 wide and 34 tall, centred horizontally in the column.
                ModifierBuilder.image(h_2.E(R.drawable.mobile01_logo_with_title, 0, composerImpl), null, ComposeUtils.height(ComposeUtils.width(new AlignedLayout(AlignmentHolder.centerHorizontally), 200), 34), null, null, 0.0f, null, composerImpl, 56, 120);
                ModifierFactory.spacer(composerImpl, ComposeUtils.height(base, gap));
                InputState inputState = (InputState) currentState;
                // isLoading disables the login button and swaps its label for a spinner.
                // isEmailMode chooses between the email field and the phone row, and decides which
                // login type the switch link offers.
                boolean loading = inputState.isLoading;
                boolean emailMode = inputState.isEmailMode;
                if (emailMode) {
                    composerImpl.startReplaceGroup(885867096);
                    String email = (String) emailState.getValue();
                    String emailLabel = ViewFinder.getStringRes(R.string.title_email, composerImpl);
                    // The clear button appears only while the email holds at least one character;
                    // with an empty field, hasEmail is false.
                    boolean hasEmail = ((String) emailState.getValue()).length() > 0;
                    Modifier emailModifier = ModifierFactory.paddingWithDefaults(base, 32, 0.0f, 2);
                    Object rememberedEmailChange = composerImpl.rememberedValue();
                    if (rememberedEmailChange == empty) {
                        // This lambda and the clear lambda below have no key, so each is created
                        // on first composition and reused. That is enough because each holds only
                        // the state holder, not its current text.
                        rememberedEmailChange = new StateSetter(emailState, 23);
                        composerImpl.updateRememberedValue(rememberedEmailChange);
                    }
                    Function1 onEmailChange = (Function1) rememberedEmailChange;
                    Object rememberedEmailClear = composerImpl.rememberedValue();
                    if (rememberedEmailClear == empty) {
                        rememberedEmailClear = new ValueLambda(emailState, 21);
                        composerImpl.updateRememberedValue(rememberedEmailClear);
                    }
                    // The field uses keyboard type 6 and the clear action. The defaults mask 224
                    // (32 + 64 + 128) makes InputField use its defaults for isPassword,
                    // passwordVisible and the visibility toggle. showClear and onClear are taken
                    // from these arguments.
                    InputField(email, onEmailChange, emailLabel, 6, emailModifier, false, false, null, hasEmail, (Function0) rememberedEmailClear, composerImpl, 805334064, 224);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(886461056);
                    // The phone row spans the full width with the same 32 units of padding. It
                    // holds the country-code box with its menu, an 8-unit spacer and the number
                    // field.
                    Modifier phoneRowModifier = ModifierFactory.paddingWithDefaults(ComposeUtils.fillMaxWidth(base, 1.0f), 32, 0.0f, 2);
                    MeasurePolicy phoneRowPolicy = RowFactory.rowPolicy(ArrangementValues.horizontalStart, AlignmentHolder.centerVertically, composerImpl, 48);
                    int phoneRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap phoneRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier phoneRowMaterialized = ModifierComposer.materialize(composerImpl, phoneRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.setNodeValue(composerImpl, phoneRowPolicy, setMeasurePolicy);
                    ComposeStates.setNodeValue(composerImpl, phoneRowLocals, setLocalMap);
                    Strings.setHash(phoneRowHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                    ComposeStates.setNodeValue(composerImpl, phoneRowMaterialized, setModifier);
                    // Country code selector with its drop-down menu
                    androidx.compose.ui.layout.MeasurePolicy menuBoxPolicy = ComposableHelper.boxPolicy(topStart, false);
                    int menuBoxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap menuBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier menuBoxMaterialized = ModifierComposer.materialize(composerImpl, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.setNodeValue(composerImpl, menuBoxPolicy, setMeasurePolicy);
                    ComposeStates.setNodeValue(composerImpl, menuBoxLocals, setLocalMap);
                    Strings.setHash(menuBoxHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                    ComposeStates.setNodeValue(composerImpl, menuBoxMaterialized, setModifier);
                    // The code box is clipped to corners of radius 8, filled with the neutral
                    // colour, made clickable and padded by 12 inside. Its click lambda holds the
                    // menu flag holder.
                    Modifier codeBoxModifier = ModifierBuilder.background(Clipping.clip(base, RoundedShapes.rounded(gap)), ColorValue.neutral, rectangle);
                    Object rememberedMenuToggle = composerImpl.rememberedValue();
                    if (rememberedMenuToggle == empty) {
                        rememberedMenuToggle = new ValueLambda(menuExpandedState, 22);
                        composerImpl.updateRememberedValue(rememberedMenuToggle);
                    }
                    Modifier codeBoxClickable = ModifierFactory.allPadding(ModifierBuilder.clickable(codeBoxModifier, false, null, (Function0) rememberedMenuToggle, 15), 12);
                    androidx.compose.ui.layout.MeasurePolicy codeBoxPolicy = ComposableHelper.boxPolicy(topStart, false);
                    int codeBoxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap codeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier codeBoxMaterialized = ModifierComposer.materialize(composerImpl, codeBoxClickable);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.setNodeValue(composerImpl, codeBoxPolicy, setMeasurePolicy);
                    ComposeStates.setNodeValue(composerImpl, codeBoxLocals, setLocalMap);
                    Strings.setHash(codeBoxHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                    ComposeStates.setNodeValue(composerImpl, codeBoxMaterialized, setModifier);
                    // The label is built from "+" and inputState.selectedPhoneCode, so it follows
                    // the selection held in the current state.
                    TextComposable.text(g1_2.concat("+", inputState.selectedPhoneCode), null, textColor, textSize, TextOverflowStyle.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                    // Closes the code box, so the menu emitted next is its sibling inside the
                    // outer box.
                    composerImpl.endNode();
                    // The menu is open when the remembered flag is true. Its dismiss lambda holds
                    // the same flag holder as the code box's click.
                    boolean menuExpanded = (Boolean) menuExpandedState.getValue();
                    Object rememberedMenuDismiss = composerImpl.rememberedValue();
                    if (rememberedMenuDismiss == empty) {
                        rememberedMenuDismiss = new ValueLambda(menuExpandedState, 23);
                        composerImpl.updateRememberedValue(rememberedMenuDismiss);
                    }
                    Function0 onMenuDismiss = (Function0) rememberedMenuDismiss;
                    // The menu background uses the customBackground theme attribute rather than
                    // the screen background.
                    Modifier menuModifier = ModifierBuilder.background(base, AppTheme.themeColor(R.attr.customBackground, composerImpl), rectangle);
                    // The menu items are built from the current InputState, the view model, the
                    // title colour, the smaller text size and the menu flag holder.
                    ForumContentComposable menuContent = new ForumContentComposable(inputState, viewModel, textColor, smallTextSize, menuExpandedState, 3);
                    SwitchControl.menu(menuExpanded, onMenuDismiss, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.composable(-1023077, menuContent, composerImpl), composerImpl, 48, 2040);
                    // Closes the box holding the code selector and its menu.
                    composerImpl.endNode();
                    ModifierFactory.spacer(composerImpl, ComposeUtils.width(base, gap));
                    String phone = (String) phoneState.getValue();
                    Object rememberedPhoneChange = composerImpl.rememberedValue();
                    if (rememberedPhoneChange == empty) {
                        rememberedPhoneChange = new StateSetter(phoneState, 25);
                        composerImpl.updateRememberedValue(rememberedPhoneChange);
                    }
                    Function1 onPhoneChange = (Function1) rememberedPhoneChange;
                    String phoneLabel = ViewFinder.getStringRes(R.string.account_setting_phone_number, composerImpl);
                    // The constant weight 1.0 always passes this check, so the failure call is not
                    // reached.
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the phone field all the row width left after
                    // the code box and the spacer.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    // The field uses keyboard type 4. The defaults mask 992 (32 + 64 + 128 + 256 +
                    // 512) leaves every optional argument at its default, so the phone field has
                    // neither masking nor a clear button.
                    InputField(phone, onPhoneChange, phoneLabel, 4, weightModifier, false, false, null, false, null, composerImpl, 3120, 992);
                    // Closes the phone row; the mode group ends right after it.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                // The password field is drawn in both modes, below whichever field the mode branch
                // emitted.
                String password = (String) passwordState.getValue();
                String passwordLabel = ViewFinder.getStringRes(R.string.label_password, composerImpl);
                boolean passwordVisible = (Boolean) passwordVisibleState.getValue();
                float sidePadding = 32;
                Modifier passwordPadding = ModifierFactory.paddingWithDefaults(base, sidePadding, 0.0f, 2);
                float bottomPadding = 12;
                // 32 units of side padding plus 12 below. The login button uses the same 12 for
                // its inner padding.
                Modifier passwordModifier = ModifierFactory.sidePadding(passwordPadding, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                Object rememberedPasswordChange = composerImpl.rememberedValue();
                if (rememberedPasswordChange == empty) {
                    rememberedPasswordChange = new StateSetter(passwordState, 24);
                    composerImpl.updateRememberedValue(rememberedPasswordChange);
                }
                Function1 onPasswordChange = (Function1) rememberedPasswordChange;
                Object rememberedVisibilityToggle = composerImpl.rememberedValue();
                if (rememberedVisibilityToggle == empty) {
                    // Like the other text lambdas, the visibility lambda is remembered without a
                    // key and holds only the flag holder.
                    rememberedVisibilityToggle = new ValueLambda(passwordVisibleState, 20);
                    composerImpl.updateRememberedValue(rememberedVisibilityToggle);
                }
                // isPassword is true and the current visibility is passed. The defaults mask 768
                // (256 + 512) drops showClear and onClear, so this field shows no clear button but
                // can show the visibility toggle.
                InputField(password, onPasswordChange, passwordLabel, 7, passwordModifier, true, passwordVisible, (Function0) rememberedVisibilityToggle, false, null, composerImpl, 12807216, 768);
                // A full-width rounded box filled with the title colour and labelled in the
                // background colour, so its colours are the inverse of the screen's.
                Modifier loginButtonModifier = ModifierBuilder.background(Clipping.clip(ModifierFactory.paddingWithDefaults(ComposeUtils.fillMaxWidth(base, 1.0f), sidePadding, 0.0f, 2), RoundedShapes.rounded(gap)), textColor, rectangle);
                boolean enabled = !loading;
                // onLogin occupies slot 6 (bits 19 to 21). The test is true when the caller passed
                // a new onLogin instance, and the click action is then rebuilt around it.
                boolean loginChanged = (dirty & 3670016) == 1048576;
                Object rememberedLoginClick = composerImpl.rememberedValue();
                if (loginChanged || rememberedLoginClick == empty) {
                    // The action holds the three text holders rather than their strings. The same
                    // remembered action therefore sees whatever has been typed by the time it is
                    // clicked.
                    LoginClickAction loginClick = new LoginClickAction(onLogin, emailState, phoneState, passwordState, 0);
                    composerImpl.updateRememberedValue(loginClick);
                    rememberedLoginClick = loginClick;
                }
                // Clickability follows enabled, so while loading is true the button does not
                // respond to taps.
                Modifier loginClickable = ModifierFactory.allPadding(ModifierBuilder.clickable(loginButtonModifier, enabled, null, (Function0) rememberedLoginClick, 14), bottomPadding);
                androidx.compose.ui.layout.MeasurePolicy loginBoxPolicy = ComposableHelper.boxPolicy(AlignmentHolder.center, false);
                int loginBoxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap loginBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier loginBoxMaterialized = ModifierComposer.materialize(composerImpl, loginClickable);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeStates.setNodeValue(composerImpl, loginBoxPolicy, setMeasurePolicy);
                ComposeStates.setNodeValue(composerImpl, loginBoxLocals, setLocalMap);
                Strings.setHash(loginBoxHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                ComposeStates.setNodeValue(composerImpl, loginBoxMaterialized, setModifier);
                // While loading, a 24-unit spinner in the background colour replaces the label.
                // The two cases use different group keys, so switching between them replaces the
                // content rather than updating it.
                if (loading) {
                    composerImpl.startReplaceGroup(1913993015);
                    ProgressIndicator.CircularProgress(ComposeUtils.size(base, 24), backgroundColor, 2, 0L, 0, 0.0f, composerImpl, 390, 56);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1914281563);
                    TextComposable.text(ViewFinder.getStringRes(R.string.label_login, composerImpl), null, backgroundColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                ModifierFactory.spacer(composerImpl, ComposeUtils.height(base, gap));
                // Link that switches between email and phone login
                String switchLabel = emailMode ? StringResUtils.groupString(composerImpl, 891747889, R.string.account_login_type_phone, composerImpl, false) : StringResUtils.groupString(composerImpl, 891858001, R.string.account_login_type_email, composerImpl, false);
                // In email mode the link offers phone login; otherwise it offers email login. Each
                // label is read under its own group key.
                FontWeight emphasis = TextOverflowStyle.emphasis;
                AlignedLayout alignedLayout = new AlignedLayout(AlignmentHolder.centerHorizontally);
                boolean viewModelChangedForSwitch = composerImpl.changedInstance(viewModel);
                Object rememberedSwitch = composerImpl.rememberedValue();
                // The switch lambda captures only the view model and is rebuilt when the view
                // model instance changes.
                if (viewModelChangedForSwitch || rememberedSwitch == empty) {
                    rememberedSwitch = new ComposeCallbackLambda(14, viewModel);
                    composerImpl.updateRememberedValue(rememberedSwitch);
                }
                // The link is centred horizontally, tappable, and padded by 8 around its text.
                TextComposable.text(switchLabel, ModifierFactory.allPadding(ModifierBuilder.clickable(alignedLayout, false, null, (Function0) rememberedSwitch, 15), gap), textColor, textSize, emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262056);
                // A full-width row with 32 units of side padding. Each of its three links gets
                // weight 1, so they split the width into equal thirds.
                Modifier linksModifier = ModifierFactory.paddingWithDefaults(ComposeUtils.fillMaxWidth(base, 1.0f), sidePadding, 0.0f, 2);
                MeasurePolicy linksPolicy = RowFactory.rowPolicy(ArrangementValues.horizontalStart, AlignmentHolder.centerVertically, composerImpl, 48);
                int linksHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap linksLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier linksMaterialized = ModifierComposer.materialize(composerImpl, linksModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeStates.setNodeValue(composerImpl, linksPolicy, setMeasurePolicy);
                ComposeStates.setNodeValue(composerImpl, linksLocals, setLocalMap);
                Strings.setHash(linksHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                ComposeStates.setNodeValue(composerImpl, linksMaterialized, setModifier);
                // Each TextLink receives its onClick slot moved to bits 10 to 12 (mask 7168), plus
                // 384 for the textSize slot. onQuickSignUpClick's slot (bits 7 to 9) is shifted
                // left by 3. onRecallClick's slot is already at bits 10 to 12. onForgotPassword's
                // slot (bits 13 to 15) comes from the value shifted right by 3. Because the
                // textSize slot is filled, TextLink skips its own changed() check for that
                // argument.
                TextLink(ViewFinder.getStringRes(R.string.account_login_signup, composerImpl), textColor, smallTextSize, onQuickSignUpClick, ConfirmDialogScope.weight(base, 1.0f), composerImpl, dirty << 3 & 7168 | 384);
                TextLink(ViewFinder.getStringRes(R.string.account_login_quick_signup, composerImpl), textColor, smallTextSize, onRecallClick, ConfirmDialogScope.weight(base, 1.0f), composerImpl, dirty & 7168 | 384);
                TextLink(ViewFinder.getStringRes(R.string.account_email_recall_prompt_title, composerImpl), textColor, smallTextSize, onForgotPassword, ConfirmDialogScope.weight(base, 1.0f), composerImpl, shifted & 7168 | 384);
                GroupEnder.endGroups(composerImpl, true, true, false);
            } else if (currentState instanceof TwoFactorState) {
                // The two-factor layout is a scrollable column with 48 units of top padding and
                // horizontally centred children.
                composerImpl.startReplaceGroup(755719251);
                Modifier twoAuthModifier = ModifierFactory.sidePadding(ModifierBuilder.scroll(fillMaxSize, ModifierBuilder.rememberScroll(composerImpl), true), 0.0f, 48, 0.0f, 0.0f, 13);
                androidx.compose.ui.layout.MeasurePolicy twoAuthPolicy = LayoutFactory.columnPolicy(ArrangementValues.verticalTop, AlignmentHolder.centerHorizontally, composerImpl, 48);
                int twoAuthHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap twoAuthLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier twoAuthMaterialized = ModifierComposer.materialize(composerImpl, twoAuthModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeStates.setNodeValue(composerImpl, twoAuthPolicy, setMeasurePolicy);
                ComposeStates.setNodeValue(composerImpl, twoAuthLocals, setLocalMap);
                Strings.setHash(twoAuthHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
                ComposeStates.setNodeValue(composerImpl, twoAuthMaterialized, setModifier);
                Painter logo = h_2.E(R.drawable.mobile01_logo_with_title, 0, composerImpl);
                float logoPadding = 16;
                // Logo 300 wide, padded by 16.
                ModifierBuilder.image(logo, null, ComposeUtils.width(ModifierFactory.paddingWithDefaults(base, 0.0f, logoPadding, 1), 300), null, null, 0.0f, null, composerImpl, 440, 120);
                String hint = ViewFinder.getStringRes(R.string.label_two_auth_description_hint_empty, composerImpl);
                Modifier hintWidth = ComposeUtils.fillMaxWidth(base, 1.0f);
                float horizontal = 32;
                float vertical = 12;
                // Hint text at full width, padded by 32 and 12.
                TextComposable.text(hint, ModifierFactory.symmetricPadding(hintWidth, horizontal, vertical), textColor, textSize, null, 0L, null, new u3.k(3), 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 261096);
                String code = (String) codeState.getValue();
                // The code is drawn large in the title colour, with size and letter spacing
                // derived from 56 and 12.
                long codeSize = d_2.r(56);
                long letterSpacing = d_2.r(12);
                TextStyle codeStyle = composefactories.ComposeFactories.textStyle(textColor, codeSize, null, letterSpacing, 3, 0L, 16744316);
                KeyboardOptions keyboardOptions = composefactories.ComposeFactories.keyboardOptions(3, 0, 123);
                ColorOffset cursorBrush = new ColorOffset(textColor);
                Modifier codeModifier = ModifierFactory.symmetricPadding(ComposeUtils.fillMaxWidth(base, 1.0f), horizontal, 24);
                // The change lambda holds the view model and the code holder, and is rebuilt only
                // when the view model instance changes.
                boolean viewModelChangedForCode = composerImpl.changedInstance(viewModel);
                Object rememberedCodeChange = composerImpl.rememberedValue();
                if (viewModelChangedForCode || rememberedCodeChange == empty) {
                    rememberedCodeChange = new DispatchLambda(10, viewModel, codeState);
                    composerImpl.updateRememberedValue(rememberedCodeChange);
                }
                // The placeholder content receives the hint colour and the code holder.
                TextFieldComposable.textField(code, (Function1) rememberedCodeChange, codeModifier, false, false, codeStyle, keyboardOptions, null, false, 0, 0, null, null, null, cursorBrush, ComposableLambdas.composable(2080537412, new HintContent(hintColor, codeState, 3), composerImpl), composerImpl, 1573248, 16280);
                // Both outcomes open a group, with different keys, and share the single
                // endReplaceGroup below. The group structure is therefore the same whether or not
                // the spinner is drawn.
                if (((TwoFactorState) currentState).isLoading) {
                    composerImpl.startReplaceGroup(-917543544);
                    ProgressIndicator.CircularProgress(ModifierFactory.allPadding(base, logoPadding), textColor, 0.0f, 0L, 0, 0.0f, composerImpl, 6, 60);
                } else {
                    composerImpl.startReplaceGroup(-934682917);
                }
                composerImpl.endReplaceGroup();
                String description = ViewFinder.getStringRes(R.string.label_two_auth_description, composerImpl);
                Modifier descriptionWidth = ComposeUtils.fillMaxWidth(base, 1.0f);
                // onTwoAuthHelp occupies slot 7 (bits 22 to 24). The equality holds when a new
                // instance was passed, and the wrapped help action is then rebuilt around it.
                boolean helpChanged = (dirty & 29360128) == 8388608;
                Object rememberedHelp = composerImpl.rememberedValue();
                if (helpChanged || rememberedHelp == empty) {
                    rememberedHelp = new WrappedAction(23, onTwoAuthHelp);
                    composerImpl.updateRememberedValue(rememberedHelp);
                }
                // The description line doubles as the help link: a tap anywhere across its full
                // width runs the wrapped action.
                TextComposable.text(description, ModifierFactory.symmetricPadding(ModifierBuilder.clickable(descriptionWidth, false, null, (Function0) rememberedHelp, 15), horizontal, vertical), textColor, textSize, null, 0L, null, new u3.k(3), 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261096);
                // Closes the two-factor column.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // ErrorState draws nothing on this screen; any other state type ends in the throw.
                if (!(currentState instanceof IdleState) && !(currentState instanceof ErrorState)) {
                    throw g1_2.unexpectedState(composerImpl, -1361382764, false);
                }
                // The empty case still opens and closes a group under its own key.
                composerImpl.startReplaceGroup(759597878);
                composerImpl.endReplaceGroup();
            }
            // Closes the root box, whichever branch ran.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback receives all nine arguments and the caller's original flags, not the
            // dirty bits computed here.
            scope.updateScope(new BoundFunction2(viewModel, onSignUpClick, onQuickSignUpClick, onRecallClick, onForgotPassword, onEvent, onLogin, onTwoAuthHelp, onResult, flags));
        }
    }

    /**
     * An underlined text field with an optional clear button and, for passwords, an optional
     * show/hide button. The defaults argument is a bit mask of arguments to replace with defaults:
     * 32 isPassword, 64 passwordVisible, 128 the toggle, 256 showClear, 512 onClear. A set bit
     * wins over the passed value. value and label are always compared here. onValueChange and
     * keyboardType are never compared and depend on the caller's flags.
     */
    public static final void InputField(String value, Function1 onValueChange, String label, int keyboardType, Modifier uiModifier, boolean isPassword, boolean passwordVisible, Function0 onToggleVisibility, boolean showClear, Function0 onClear, Composer composer, int flags, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1015043023);
        int dirty = (composerImpl.changed(value) ? 4 : 2) | flags | (composerImpl.changed(label) ? 256 : 128);
        if ((flags & 24576) == 0) {
            dirty |= composerImpl.changed(uiModifier) ? 16384 : 8192;
        }
        // A defaulted argument gets a fixed slot value, 196608 for isPassword, that already
        // carries the unchanged bit. It therefore never counts as changed and is never checked.
        int passwordDefault = defaults & 32;
        if (passwordDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & flags) == 0) {
            dirty |= composerImpl.changed(isPassword) ? 131072 : 65536;
        }
        int visibleDefault = defaults & 64;
        int dirtyVisible;
        if (visibleDefault != 0) {
            dirtyVisible = dirty | 1572864;
        } else {
            dirtyVisible = dirty | (composerImpl.changed(passwordVisible) ? 1048576 : 524288);
        }
        int toggleDefault = defaults & 128;
        if (toggleDefault != 0) {
            dirtyVisible |= 12582912;
        } else if ((12582912 & flags) == 0) {
            dirtyVisible |= composerImpl.changedInstance(onToggleVisibility) ? 8388608 : 4194304;
        }
        int showClearDefault = defaults & 256;
        int dirtyShowClear;
        if (showClearDefault != 0) {
            dirtyShowClear = dirtyVisible | 100663296;
        } else {
            dirtyShowClear = dirtyVisible | (composerImpl.changed(showClear) ? 67108864 : 33554432);
        }
        int clearDefault = defaults & 512;
        int dirtyAll;
        if (clearDefault != 0) {
            dirtyAll = dirtyShowClear | 805306368;
        } else {
            // onClear is compared only when the caller left its slot, bits 28 to 30, empty.
            dirtyAll = (flags & 805306368) == 0 ? dirtyShowClear | (composerImpl.changedInstance(onClear) ? 536870912 : 268435456) : dirtyShowClear;
        }
        Function0 toggle;
        Function0 clear;
        // 306783378 sums the unchanged bit of all ten slots. The body may be skipped only when bit
        // 0 is clear and every slot, defaulted ones included, reads as unchanged.
        if (composerImpl.shouldExecute((dirtyAll & 306783379) != 306783378, dirtyAll & 1)) {
            // Defaults are applied only when the body runs. isPassword and passwordVisible become
            // false, the toggle and onClear become null, and showClear becomes false.
            if (passwordDefault != 0) {
                isPassword = false;
            }
            if (visibleDefault != 0) {
                passwordVisible = false;
            }
            clear = null;
            toggle = toggleDefault != 0 ? null : onToggleVisibility;
            showClear = showClearDefault != 0 ? false : showClear;
            if (clearDefault == 0) {
                clear = onClear;
            }
            long titleColor = AppTheme.themeColor(R.attr.titleTextColor, composerImpl);
            long hintColor = AppTheme.themeColor(R.attr.hintTextColor, composerImpl);
            Context context = composerImpl.consume(LocalContext.key);
            Object rememberedFontSize = composerImpl.rememberedValue();
            if (rememberedFontSize == Composer.Companion.getEmpty()) {
                rememberedFontSize = f_2.z(context);
                composerImpl.updateRememberedValue(rememberedFontSize);
            }
            long textSize = d_2.r(((Number) rememberedFontSize).intValue());
            // The outer box takes the caller's modifier stretched to full width. It stacks the
            // input row and the underline.
            Modifier fieldModifier = ComposeUtils.fillMaxWidth(uiModifier, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(AlignmentHolder.topStart, false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierComposer.materialize(composerImpl, fieldModifier);
            NodeComposeKeys.instance.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.measurePolicy;
            ComposeStates.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = LayoutNodeKeys.localMap;
            ComposeStates.setNodeValue(composerImpl, boxLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeHash = LayoutNodeKeys.compositeHash;
            ComposeStates.setNodeValue(composerImpl, Integer.valueOf(boxHash), setCompositeHash);
            kotlin.jvm.functions.Function1 hashSetter = LayoutNodeKeys.hashSetter;
            ComposeStates.applySetter(composerImpl, hashSetter);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.modifier;
            ComposeStates.setNodeValue(composerImpl, boxMaterialized, setModifier);
            Modifier.Companion base = ColorPalette.base;
            // The inner row is padded by 2 and holds the text field followed by the optional clear
            // and visibility buttons.
            Modifier rowModifier = ModifierFactory.allPadding(ComposeUtils.fillMaxWidth(base, 1.0f), 2);
            MeasurePolicy rowPolicy = RowFactory.rowPolicy(ArrangementValues.horizontalStart, AlignmentHolder.centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeStates.setNodeValue(composerImpl, rowLocals, setLocalMap);
            Strings.setHash(rowHash, composerImpl, setCompositeHash, composerImpl, hashSetter);
            ComposeStates.setNodeValue(composerImpl, rowMaterialized, setModifier);
            TextStyle textStyle = composefactories.ComposeFactories.textStyle(titleColor, textSize, null, 0L, 0, 0L, 16777212);
            KeyboardOptions keyboardOptions = composefactories.ComposeFactories.keyboardOptions(keyboardType, 0, 123);
            // Mask the text of a password field unless it is shown
            VisualTransformation transform = isPassword && !passwordVisible ? new PasswordVisualTransformation() : VisualTransforms.none;
            ColorOffset cursorBrush = new ColorOffset(titleColor);
            // The constant weight 1.0 always passes this check.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the text field take all the row width the 48-unit buttons leave. The
            // label content gets the hint colour, text size, current value and label text.
            // dirtyAll & 126 passes on the slots of value and onValueChange, bits 1 to 6.
            TextFieldComposable.textField(value, onValueChange, new LayoutWeightElement(1.0f, true), false, false, textStyle, keyboardOptions, null, false, 0, 0, transform, null, null, cursorBrush, ComposableLambdas.composable(-1341424662, new FieldLabel(1, hintColor, textSize, value, label), composerImpl), composerImpl, dirtyAll & 126, 14232);
            // The clear button needs both showClear true and a non-null clear action; if either is
            // missing, nothing is drawn.
            if (showClear && clear != null) {
                composerImpl.startReplaceGroup(1987809272);
                // dirtyAll >> 27 moves onClear's slot from bits 28 to 30 down to bits 1 to 3,
                // where the button reads its onClick slot.
                IconButtonComposable.iconButton(clear, ComposeUtils.size(base, 48), false, null, null, ComposableLambdas.composable(1407251054, new TintedIcon(titleColor, 18), composerImpl), composerImpl, dirtyAll >> 27 & 14 | 1572912, 60);
            } else {
                // The absent case still opens and closes a group, so both cases keep the same
                // group structure.
                composerImpl.startReplaceGroup(1966363131);
            }
            composerImpl.endReplaceGroup();
            // The visibility button needs isPassword and a non-null toggle. Its icon receives the
            // current visibility.
            if (isPassword && toggle != null) {
                composerImpl.startReplaceGroup(1988329204);
                // dirtyAll >> 21 moves the toggle's slot from bits 22 to 24 down to bits 1 to 3
                // for the button's onClick.
                IconButtonComposable.iconButton(toggle, ComposeUtils.size(base, 48), false, null, null, ComposableLambdas.composable(-114434921, new ToggleIcon(4, titleColor, passwordVisible), composerImpl), composerImpl, dirtyAll >> 21 & 14 | 1572912, 60);
            } else {
                composerImpl.startReplaceGroup(1966363131);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Underline at the bottom of the field
            androidx.compose.ui.Alignment bottom = AlignmentHolder.bottom;
            // The underline is one unit high and full width, aligned to the bottom of the outer
            // box, in the title colour at half alpha.
            ComposableHelper.box(ModifierBuilder.background(ComposeUtils.height(ComposeUtils.fillMaxWidth(ColorSource.instance.align(base, bottom), 1.0f), 1), ColorValue.withAlpha(0.5F, titleColor), Shapes.rectangle), composerImpl, 0);
            composerImpl.endNode();
        } else {
            // When the body is skipped, no defaults are applied. toggle and clear keep the passed
            // arguments, so the restart callback repeats the call as it was made.
            composerImpl.skipToGroupEnd();
            toggle = onToggleVisibility;
            clear = onClear;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback carries the original flags and defaults mask, so the defaulting is
            // repeated on recomposition.
            scope.updateScope(new ScreenContentLambda(value, onValueChange, label, keyboardType, uiModifier, isPassword, passwordVisible, toggle, showClear, clear, flags, defaults));
        }
    }

    /**
     * A full-width row holding one icon button, whose content is the shared contentLambda and
     * whose click runs onClick. Only onClick has a slot, so skipping needs just its unchanged bit
     * and bit 0 clear, which is what (dirty & 3) != 2 tests.
     */
    public static final void BackButton(final Function0 onClick, Composer composer, final int flags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1524545516);
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier rowModifier = ComposeUtils.fillMaxWidth(ColorPalette.base, 1.0f);
            MeasurePolicy rowPolicy = RowFactory.rowPolicy(ArrangementValues.horizontalStart, AlignmentHolder.centerVertically, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, rowModifier);
            NodeComposeKeys.instance.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeValue(composerImpl, rowPolicy, LayoutNodeKeys.measurePolicy);
            ComposeStates.setNodeValue(composerImpl, localMap, LayoutNodeKeys.localMap);
            ComposeStates.setNodeValue(composerImpl, Integer.valueOf(hash), LayoutNodeKeys.compositeHash);
            ComposeStates.applySetter(composerImpl, LayoutNodeKeys.hashSetter);
            ComposeStates.setNodeValue(composerImpl, materialized, LayoutNodeKeys.modifier);
            // (dirty & 14) passes onClick's slot to the button unchanged.
            IconButtonComposable.iconButton(onClick, null, false, null, null, contentLambda, composerImpl, (dirty & 14) | 1572864, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Repeats the call with the same onClick and original flags when this scope
            // recomposes.
            scope.updateScope(new IconButtonLambda(onClick, flags, 3));
        }
    }
}
