/*
 * Builds a signup form in Jetpack Compose. SignupTopBar collects the view model's screen state
 * into a scaffold, SignupForm stacks text fields, an error line, a submit button and a terms row
 * in a scrolling column, and InputField, PasswordField, SignupTextField and TermsOfServiceText
 * draw the single pieces. Field values and errors come from sources on RegisterViewModel collected
 * as State, and edits flow back through remembered RegisterFieldHandler instances. Every function
 * follows one runtime protocol: open a restart group, fold per-parameter change flags into a dirty
 * int, run the body only when a flag reports change, then register a restart lambda holding the
 * same arguments.
 */
package app.signup;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.ComposeLambda;

import annotated.AnnotatedTextBuilder;
import annotated.SpanStyleConfig;
import app.async.DispatchLambda;
import app.async.WrappedAction;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composable.ComposableLambdas;
import composable.PersistentCompositionLocalMap;
import app.compose7.ComposeCaseLambda;
import app.compose7.KeyedContentFunction;
import decoration.TextDecorationStyle;
import app.dialog.DialogButtonContent;
import foundation.ModifierBuilder;
import foundation.ModifierState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.imagehistory.QnaComposeLambda;
import insets.ScaffoldPadding;
import androidx.compose.foundation.text.KeyboardOptions;
import labels.ContentLambda;
import layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.foundation.layout.LayoutWeightElement;
import material.ButtonColorSet;
import material.ColorScheme;
import app.background2.DividerComposables;
import material.InputFieldLambda;
import app.background2.ScaffoldLayout;
import material.SwitchComponent;
import app.background2.TextComposable;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldComposable;
import material.TextFieldDefaults;
import material.ThemeColors;
import material.ThemeProvider;
import material.ThemeValues;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import platform.LocalContext;
import preconditions.Preconditions;
import signup.form.FormFieldState;
import signup.form.FormState;
import signup.form.RegisterViewModel;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.ComposeContentLambda;
import signupform.SignupFormLambda;
import app.forum.helper.ViewFinder;
import toggles.ToggleStateLambda;
import transform.AuthorAttributionsCreator;
import transform.PageSelectorContent;
import transform.VisualTransformation;
import uicore.AlignmentHolder;
import uicore.AlignmentOption;
import uicore.ColorPalette;
import uicore.ModifierComposer;
import androidx.compose.ui.Modifier;
import app.composables.ads.UiHelpers;

/**
 * Holds only static composable functions and two static lambdas, so there is no per-instance state
 * to manage.
 */
public abstract class SignupScreenKt {
    /**
     * Both lambdas are built once when the class loads, so every composition reuses the same
     * instances. B is passed to SignupTextField's text field in the argument slot where InputField
     * and PasswordField pass a lambda wrapping their str2 text.
     */
    public static final ComposableLambdaImpl EMPTY_LAMBDA_A;
    public static final ComposableLambdaImpl EMPTY_LAMBDA_B;

    static {
        KeyedContentFunction content = new KeyedContentFunction(8);
        EMPTY_LAMBDA_A = new ComposableLambdaImpl(-887682124, false, content);
        KeyedContentFunction content1 = new KeyedContentFunction(9);
        EMPTY_LAMBDA_B = new ComposableLambdaImpl(968575370, false, content1);
    }

    /**
     * Draws one full-width row: a toggle, a 12-wide spacer and a weighted text field showing
     * formFieldState. SignupForm passes the value collected from registerViewModel.phoneState as
     * formFieldState and j2 as j.
     */
    public static final void SignupTextField(RegisterViewModel registerViewModel, FormState formState, FormFieldState formFieldState, TextFieldColors textFieldColors, long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be matched by endRestartGroup at the end on both the run and skip paths, or the
        // runtime's group stack goes out of step.
        composerImpl.startRestartGroup(1630375880);
        // Change flags of the parameters, as the compose compiler lays them out
        int iH = (composerImpl.changedInstance(registerViewModel) ? 4 : 2) | i | (composerImpl.changedInstance(formState) ? 32 : 16) | (composerImpl.changed(formFieldState) ? 256 : 128) | (composerImpl.changed(textFieldColors) ? 2048 : 1024);
        // j's slot is only queried when the caller left it empty. SignupForm fills it by shifting
        // its own j2 flags there, so that call reuses the caller's result.
        int dirty = (i & 0x6000) == 0 ? iH | (composerImpl.changed(j) ? 16384 : 8192) : iH;
        // Each parameter owns a 3-bit slot, with 2, 16, 128, 1024 and 8192 meaning "same" and the
        // doubled values "different". The mask keeps bit 0 plus every "same" bit, so it equals
        // 0x2492 only when all five slots read same and no forced run is asked. Example: if
        // formState changed, its slot holds 32, bit 16 is clear, the masked value differs and the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The toggle's MutableState is created on first composition only. Later passes read it
            // back from the slot table, so its value survives recompositions.
            Object objN = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objN == empty) {
                objN = ComposeStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objN);
            }
            MutableState mutableState = (MutableState) objN;
            String presetOption = registerViewModel.presetOption;
            boolean z2;
            // z2 is true when presetOption is null or empty. The toggle handler and the toggle's
            // content lambda both capture it.
            if (presetOption != null && presetOption.length() != 0) {
                z2 = false;
            } else {
                z2 = true;
            }
            String prefilledValue = registerViewModel.prefilledValue;
            // z3 is true when prefilledValue is null or empty, and is handed to the text field in
            // the fourth argument, where InputField and PasswordField pass false.
            boolean z3 = prefilledValue == null || prefilledValue.length() == 0;
            Modifier.Companion modifierCompanion = ColorPalette.INSTANCE;
            Modifier uiModifierC = ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F);
            AlignmentOption alignmentOption = AlignmentHolder.rowAlignment;
            androidx.compose.ui.layout.MeasurePolicy columnScopeA = RowLayout.rowMeasurePolicy(Arrangement.start, alignmentOption, composerImpl, 48);
            // The key hash, local map and materialized modifier are read before the node is
            // emitted, because the setters below write them into that node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, uiModifierC);
            NodeComposeKeys.Companion.getClass();
            Function0 nodeFactory = LayoutNodeKeys.nodeFactory;
            // Emits the row's layout node
            composerImpl.startReusableNode();
            // During the first composition a new node is created from the factory. On later passes
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setters configure the node just opened, so they must stay between
            // startReusableNode and endNode.
            ComposeStates.set(composerImpl, columnScopeA, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.setLocalMap);
            ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.setKeyHash);
            ComposeStates.applyTo(composerImpl, LayoutNodeKeys.checkNode);
            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.setModifier);
            boolean checked = (Boolean) mutableState.getValue();
            // The toggle handler is rebuilt only when z2 changes or nothing is remembered yet.
            // Otherwise the same instance is passed and the toggle sees a stable callback.
            boolean changed = composerImpl.changed(z2);
            Object objN1 = composerImpl.rememberedValue();
            if (changed || objN1 == empty) {
                objN1 = new ToggleStateLambda(z2, mutableState, 3);
                composerImpl.updateRememberedValue(objN1);
            }
            // The toggle gets the current checked value, the remembered handler and a content
            // lambda that captures formState, the colors, z2, the shared state, the view model and
            // j. 3072 fills that lambda's flag slot as static.
            SwitchComponent.toggle(checked, (Function1) objN1, null, ComposableLambdas.composableLambda(-972912882, new SignupTextFieldContent(formState, textFieldColors, z2, mutableState, registerViewModel, j), composerImpl), composerImpl,
                    3072);
            ModifierFactory.spacer(composerImpl, ComposeUtils.width(modifierCompanion, 12));
            String str = formFieldState.value;
            String error = formFieldState.error;
            // An error string both switches the isError flag on and supplies the content lambda
            // that shows it.
            boolean z4 = error != null;
            ComposableLambdaImpl errorContent;
            // Each branch opens a replace group with its own key, so switching between error and
            // no error swaps groups instead of misreading slots.
            if (error == null) {
                composerImpl.startReplaceGroup(-1973096215);
                composerImpl.endReplaceGroup();
                errorContent = null;
            } else {
                composerImpl.startReplaceGroup(-1973096214);
                errorContent = ComposableLambdas.composableLambda(487947908, new ContentLambda(error, 18), composerImpl);
                composerImpl.endReplaceGroup();
            }
            KeyboardOptions textFieldState = keyboard.KeyboardOptionsBox.box(4, 7, 115);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the field take the row width left after the toggle and
            // the 12-wide spacer.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            boolean zH = composerImpl.changedInstance(registerViewModel);
            Object objN2 = composerImpl.rememberedValue();
            // Handler index 0 is the one bound to this field. Like the other handlers, it is
            // rebuilt only when a different view model instance arrives.
            if (zH || objN2 == empty) {
                objN2 = new RegisterFieldHandler(registerViewModel, 0);
                composerImpl.updateRememberedValue(objN2);
            }
            // dirty >> 3 & 0x380 moves the colors' slot, bits 10 to 12, down to bits 7 to 9 of the
            // third flag word, so the text field reuses this function's change result for its
            // colors.
            TextFieldComposable.textField(str, (Function1) objN2, weightModifier, z3, false, null, SignupScreenKt.EMPTY_LAMBDA_B, null, null, null, errorContent, z4, null, textFieldState, null, true, 0, 0,
                    null, textFieldColors, composerImpl, 1572864, 12779520, dirty >> 3 & 0x380, 4018096);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        // A null scope means nothing read here can invalidate it. Otherwise the lambda reruns this
        // function with the same arguments when only this scope is invalidated.
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new ComposeLambda(registerViewModel, formState, formFieldState, textFieldColors, j, i));
        }
    }

    /**
     * Lays out the form in a scrolling column. Username and email appear only for a full signup.
     * The password, confirmation and toggle row always appear, followed by an optional error line,
     * the submit button and the terms row. j to j4 are the colors fed into the text field and
     * button color sets.
     */
    public static final void SignupForm(RegisterViewModel registerViewModel, FormState formState, Function0 function0, Function0 function02, Function0 function03, long j, long j2, long j3, long j4,
            Composer composer, int i) {
        // isFullSignup is read once up front. Both conditional field blocks below use this single
        // value.
        boolean showAccountFields = formState.isFullSignup;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1964300030);
        // Nine parameters fill nine 3-bit slots. The five callbacks and objects are compared by
        // instance, the four longs by value.
        int i1 = i | (composerImpl.changedInstance(registerViewModel) ? 4 : 2) | (composerImpl.changedInstance(formState) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | (composerImpl.changedInstance(function02) ? 2048 : 1024)
                | (composerImpl.changedInstance(function03) ? 16384 : 8192) | (composerImpl.changed(j) ? 131072 : 65536) | (composerImpl.changed(j2) ? 1048576 : 524288)
                | (composerImpl.changed(j3) ? 8388608 : 4194304) | (composerImpl.changed(j4) ? 67108864 : 33554432);
        // 38347922 is 0x2492492, the "same" bit of all nine slots. The body is skipped only when
        // every slot reads same and bit 0 asks for no forced run.
        if (composerImpl.shouldExecute((i1 & 0x2492493) != 38347922, i1 & 1)) {
            float fRememberScreenDensity = UiHelpers.rememberScreenDensity(composerImpl.consume(LocalContext.context), composerImpl);
            androidx.compose.foundation.ScrollState scrollState = ModifierBuilder.rememberScrollState(composerImpl);
            // Each collected State recomposes this function when its source emits. The field
            // values and errors below are read from these States.
            State usernameState = ComposeStates.collectAsState(registerViewModel.usernameState, composerImpl);
            State emailState = ComposeStates.collectAsState(registerViewModel.emailState, composerImpl);
            State passwordState = ComposeStates.collectAsState(registerViewModel.passwordState, composerImpl);
            State passwordConfirmState = ComposeStates.collectAsState(registerViewModel.confirmPasswordState, composerImpl);
            State optionalFieldState = ComposeStates.collectAsState(registerViewModel.phoneState, composerImpl);
            ColorScheme colorScheme = ColorScheme.INSTANCE;
            // These shifts carry slots of i1 to the slot positions the child calls expect.
            // Example: i4 moves j2's slot, bits 19 to 21, to bits 13 to 15, which is
            // SignupTextField's j slot.
            int i2 = i1 >> 12;
            int i3 = i1 >> 6;
            int i4 = i3 & 0xe000;
            int i5 = i2 & 0x380;
            int i6 = i1 >> 18;
            int i7 = i2 & 0x1c00;
            // j fills the first, second and fourth color arguments, and j2, j3 and j4 fill the
            // rest. All text fields in the form share this one color set.
            TextFieldColors textFieldColors = ColorScheme.textFieldColors(j, j, 0L, j, 0L, 0L, 0L, j3, 0L, j3, j2, 0L, j4, j3, j2, 0L, j4, 0L, 0L, 0L, 0L, j4,
                    0L, 0L, 0L, 0L, composerImpl, 2055186164, 4087);
            // The column fills the screen, scrolls with the remembered ScrollState and is padded
            // with 24 and 16.
            Modifier uiModifierQ = ModifierBuilder.verticalScroll(ComposeUtils.fillMaxSize, scrollState, true);
            float f3 = 24;
            float f4 = 16;
            Modifier uiModifierA = ModifierFactory.padding(uiModifierQ, f3, f4);
            androidx.compose.ui.layout.MeasurePolicy layoutMeasurePolicyA = LayoutFactory.columnMeasurePolicy(Arrangement.top, AlignmentHolder.columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, uiModifierA);
            NodeComposeKeys.Companion.getClass();
            Function0 nodeFactory = LayoutNodeKeys.nodeFactory;
            // Emits the column's layout node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, layoutMeasurePolicyA, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.setLocalMap);
            ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.setKeyHash);
            ComposeStates.applyTo(composerImpl, LayoutNodeKeys.checkNode);
            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.setModifier);
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = ColorPalette.INSTANCE;
            // Both branches open a replace group, and the shared endReplaceGroup closes whichever
            // one opened, keeping the group structure the same shape either way.
            if (showAccountFields) {
                composerImpl.startReplaceGroup(-963456314);
                String str = ((FormFieldState) usernameState.getValue()).value;
                boolean zH = composerImpl.changedInstance(registerViewModel);
                Object objN = composerImpl.rememberedValue();
                if (zH || objN == empty) {
                    objN = new RegisterFieldHandler(registerViewModel, 1);
                    composerImpl.updateRememberedValue(objN);
                }
                // 24576 marks InputField's int slot as static, so the keyboard choice 1 never by
                // itself triggers a rerun of that field.
                InputField(str, (Function1) objN, ViewFinder.string(R.string.new_member_register_username, composerImpl), ((FormFieldState) usernameState.getValue()).error, 1,
                        textFieldColors, null, composerImpl, 24576);
                ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifierCompanion, 12));
            } else {
                composerImpl.startReplaceGroup(-971243762);
            }
            composerImpl.endReplaceGroup();
            // Same pattern as the username block, with handler index 2 and keyboard choice 6.
            if (showAccountFields) {
                composerImpl.startReplaceGroup(-962976527);
                String str2 = ((FormFieldState) emailState.getValue()).value;
                boolean zH2 = composerImpl.changedInstance(registerViewModel);
                Object objN2 = composerImpl.rememberedValue();
                if (zH2 || objN2 == empty) {
                    objN2 = new RegisterFieldHandler(registerViewModel, 2);
                    composerImpl.updateRememberedValue(objN2);
                }
                InputField(str2, (Function1) objN2, ViewFinder.string(R.string.new_member_register_email, composerImpl), ((FormFieldState) emailState.getValue()).error, 6,
                        textFieldColors, null, composerImpl, 24576);
                ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifierCompanion, 12));
            } else {
                composerImpl.startReplaceGroup(-971243762);
            }
            composerImpl.endReplaceGroup();
            // The password and confirmation fields are always shown. Handlers 3 and 4 carry their
            // edits to the view model.
            String str3 = ((FormFieldState) passwordState.getValue()).value;
            boolean zH3 = composerImpl.changedInstance(registerViewModel);
            Object objN3 = composerImpl.rememberedValue();
            if (zH3 || objN3 == empty) {
                objN3 = new RegisterFieldHandler(registerViewModel, 3);
                composerImpl.updateRememberedValue(objN3);
            }
            PasswordField(str3, (Function1) objN3, ViewFinder.string(R.string.new_member_register_password, composerImpl), ((FormFieldState) passwordState.getValue()).error, textFieldColors,
                    null, composerImpl, 0);
            float f5 = 12;
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifierCompanion, f5));
            String str4 = ((FormFieldState) passwordConfirmState.getValue()).value;
            boolean zH4 = composerImpl.changedInstance(registerViewModel);
            Object objN4 = composerImpl.rememberedValue();
            if (zH4 || objN4 == empty) {
                objN4 = new RegisterFieldHandler(registerViewModel, 4);
                composerImpl.updateRememberedValue(objN4);
            }
            PasswordField(str4, (Function1) objN4, ViewFinder.string(R.string.new_member_register_password_confirm, composerImpl),
                    ((FormFieldState) passwordConfirmState.getValue()).error, textFieldColors, null, composerImpl, 0);
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifierCompanion, f5));
            // i1 & 0x7e forwards the view model and formState slots unchanged, and i4 places j2's
            // slot in the j position, so SignupTextField skips re-querying j.
            SignupTextField(registerViewModel, formState, (FormFieldState) optionalFieldState.getValue(), textFieldColors, j2, composerImpl, i1 & 0x7e | i4);
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifierCompanion, f3));
            String str5 = formState.errorMessage;
            // An error line is drawn only when errorMessage is non-null, with 12 passed as the
            // fourth edge argument of its padding.
            if (str5 == null) {
                composerImpl.startReplaceGroup(-961525883);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-961525882);
                // Uses the same size source as the terms row: the density value minus 2, truncated
                // to int.
                long textUnit = com.bumptech.glide.d_2.r((int) (fRememberScreenDensity - 2));
                TextComposable.text(str5, ModifierFactory.paddingEdges(modifierCompanion, 0.0F, 0.0F, 0.0F, f5, 7), j4, textUnit, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, i6 & 0x380 | 0x30, 0, 262120);
                composerImpl.endReplaceGroup();
            }
            Modifier buttonModifier = ComposeUtils.height(ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F), 48);
            ButtonColorSet buttonColors = TextFieldDefaults.buttonColors(j3, 0L, 0L, 0L, composerImpl, 14);
            // The button is disabled while isSubmitting is true, so function0 cannot fire again
            // during a submit. i3 & 0xe moves function0's slot, bits 7 to 9, into the button's
            // first slot.
            DividerComposables.button(function0, buttonModifier, !formState.isSubmitting, null, buttonColors, null, null, ComposableLambdas.composableLambda(560270564, new DialogButtonContent(9, fRememberScreenDensity), composerImpl), composerImpl,
                    i3 & 0xe | 0x30000030, 488);
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifierCompanion, f4));
            // i1 >> 9 & 0x7e moves the function02 and function03 slots into the first two
            // positions, i5 and i7 move j2 and j3 into the next two, and the int size slot is left
            // empty so TermsOfServiceText queries it itself.
            TermsOfServiceText(function02, function03, j2, j3, (int) (fRememberScreenDensity - 2), composerImpl, i1 >> 9 & 0x7e | i5 | i7);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new SignupFormLambda(registerViewModel, formState, function0, function02, function03, j, j2, j3, j4, i));
        }
    }

    /**
     * Draws a full-width password field whose text is masked until the remembered visibility state
     * is set. The field shows its error through a content lambda when str3 is non-null.
     */
    public static final void PasswordField(String str, Function1 function1, String str2, String str3, TextFieldColors textFieldColors, Modifier uiModifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(313414646);
        // 0x30000 sets both bits of the modifier's slot, marking it static, so the modifier never
        // alone causes the body to run.
        int iF = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changed(str2) ? 256 : 128) | (composerImpl.changed(str3) ? 2048 : 1024)
                | (composerImpl.changed(textFieldColors) ? 16384 : 8192) | 0x30000;
        Modifier modifier;
        // 74898 is 0x12492, the "same" bits of the six slots. The check therefore holds whenever
        // any of str, function1, str2, str3 or the colors reads different.
        if (composerImpl.shouldExecute((0x12493 & iF) != 74898, iF & 1)) {
            // The visibility flag starts false on first composition and is kept across
            // recompositions.
            Object objN = composerImpl.rememberedValue();
            if (objN == Composer.Companion.getEmpty()) {
                objN = ComposeStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objN);
            }
            MutableState mutableState = (MutableState) objN;
            boolean z2 = str3 != null;
            ComposableLambdaImpl errorContent;
            if (str3 == null) {
                composerImpl.startReplaceGroup(-322725577);
                composerImpl.endReplaceGroup();
                errorContent = null;
            } else {
                composerImpl.startReplaceGroup(-322725576);
                errorContent = ComposableLambdas.composableLambda(418531029, new ContentLambda(str3, 14), composerImpl);
                composerImpl.endReplaceGroup();
            }
            // Shows the password in plain text while the toggle state is set
            VisualTransformation visualTransformation = ((Boolean) mutableState.getValue()).booleanValue() ? PageSelectorContent.NONE : new AuthorAttributionsCreator();
            KeyboardOptions textFieldState = keyboard.KeyboardOptionsBox.box(7, 6, 115);
            Modifier.Companion modifierCompanion = ColorPalette.INSTANCE;
            // The lambda at this argument position shares the same MutableState that picks the
            // transformation above, so both react to one value.
            TextFieldComposable.textField(str, function1, ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F), false, false, null, ComposableLambdas.composableLambda(1317840668, new ContentLambda(str2, 15), composerImpl), null,
                    ComposableLambdas.composableLambda(524737887, new QnaComposeLambda(mutableState, 20), composerImpl), null, errorContent, z2, visualTransformation, textFieldState, null, true, 0, 0, null, textFieldColors,
                    composerImpl, iF & 0xe | 0x30180000 | iF & 0x70, 12779520, iF >> 6 & 0x380, 4001208);
            // When the body runs, the restart lambda receives the companion Modifier. When the
            // body is skipped, it receives the modifier that was passed in.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = uiModifier;
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new DispatchLambda(str, function1, str2, str3, textFieldColors, modifier, i));
        }
    }

    /**
     * Collects the view model's screen state and hands it, with five theme-derived colors and the
     * callbacks, to a scaffold. function0 goes to the first content lambda, and function02 to
     * function04 go to the second.
     */
    public static final void SignupTopBar(RegisterViewModel registerViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Composer composer, int i) {
        // getClass on a null reference throws NullPointerException, so a null argument fails here
        // before any group is opened.
        registerViewModel.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1304774699);
        int i2 = i | (composerImpl.changedInstance(registerViewModel) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function02) ? 256 : 128) | (composerImpl.changedInstance(function03) ? 2048 : 1024)
                | (composerImpl.changedInstance(function04) ? 16384 : 8192);
        // Same five-slot mask as SignupTextField: the body runs when any argument's slot reads
        // different or a run is forced.
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            // The collected screen state is passed into the second lambda rather than read here,
            // so its changes are read by that lambda instead of this function.
            MutableState mutableStateK = ComposeStates.collectAsState(registerViewModel.screenState, composerImpl);
            ThemeValues themeValues = ThemeProvider.current(composerImpl);
            // Three colors come from theme attributes and two from color resources, all resolved
            // inside the composition.
            long jR = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            long jR2 = UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long jR3 = UiHelpers.themeColor(R.attr.subtitleTextColor, composerImpl);
            long jP = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long jP2 = com.bumptech.glide.g_2.j(R.color.color_red2, composerImpl);
            ThemeColors themeColors = themeValues.themeColors;
            ScaffoldLayout.scaffold(ScaffoldPadding.apply(ColorPalette.INSTANCE, themeColors, null), ComposableLambdas.composableLambda(745856921, new ComposeCaseLambda(function0, themeValues), composerImpl), null, null, null, 0, jR, 0L,
                    null, ComposableLambdas.composableLambda(-129071452, new ScreenStateContent(jP, registerViewModel, function02, function03, function04, jR2, jR3, jP2, jR, mutableStateK), composerImpl), composerImpl, 805306416,
                    444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new ComposeContentLambda(registerViewModel, function0, function02, function03, function04, i));
        }
    }

    /**
     * Draws a full-width single-line text field with a lambda built from str2, an optional error
     * lambda and a keyboard setting built from the caller's int i. Callers pass 1 for username and
     * 6 for email.
     */
    public static final void InputField(String str, Function1 function1, String str2, String str3, int i, TextFieldColors textFieldColors, Modifier uiModifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1704647223);
        // The int slot is not queried here and is taken from i2. The modifier slot, bits 19 and
        // 20, is set to static by 0x180000.
        int iF = i2 | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changed(str2) ? 256 : 128) | (composerImpl.changed(str3) ? 2048 : 1024)
                | (composerImpl.changed(textFieldColors) ? 131072 : 65536) | 0x180000;
        Modifier modifier;
        // 599186 is 0x92492, covering the "same" bits of all seven slots, including the int slot
        // the caller supplies.
        if (composerImpl.shouldExecute((0x92493 & iF) != 599186, iF & 1)) {
            boolean z2 = str3 != null;
            ComposableLambdaImpl errorContent;
            if (str3 == null) {
                composerImpl.startReplaceGroup(-547465290);
                composerImpl.endReplaceGroup();
                errorContent = null;
            } else {
                composerImpl.startReplaceGroup(-547465289);
                errorContent = ComposableLambdas.composableLambda(-207572424, new ContentLambda(str3, 16), composerImpl);
                composerImpl.endReplaceGroup();
            }
            KeyboardOptions textFieldState = keyboard.KeyboardOptionsBox.box(i, 6, 115);
            Modifier.Companion modifierCompanion = ColorPalette.INSTANCE;
            // iF >> 9 & 0x380 carries the colors' slot, bits 16 to 18, to bits 7 to 9 of the third
            // flag word, the same position the other fields use.
            TextFieldComposable.textField(str, function1, ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F), false, false, null, ComposableLambdas.composableLambda(-1240419887, new ContentLambda(str2, 17), composerImpl), null, null,
                    null, errorContent, z2, null, textFieldState, null, true, 0, 0, null, textFieldColors, composerImpl, 0x180000 | iF & 0xe | iF & 0x70,
                    12582912, iF >> 9 & 0x380, 4018104);
            // As in PasswordField, the restart lambda receives the companion Modifier after a run
            // and the given modifier after a skip.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = uiModifier;
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new InputFieldLambda(str, function1, str2, str3, i, textFieldColors, modifier, i2));
        }
    }

    /**
     * Draws a row of four text pieces: a prefix and "and" in color j, and two underlined,
     * clickable pieces in color j2 that call function0 and function02. i is the size value turned
     * into each piece's text size.
     */
    public static final void TermsOfServiceText(Function0 function0, Function0 function02, long j, long j2, int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1492368851);
        int iH;
        // A slot is queried only when the caller passed zero there. Slots that SignupForm already
        // filled keep its flags, which avoids comparing the same value twice.
        if ((i2 & 6) == 0) {
            iH = (composerImpl.changedInstance(function0) ? 4 : 2) | i2;
        } else {
            iH = i2;
        }
        if ((i2 & 0x30) == 0) {
            iH |= composerImpl.changedInstance(function02) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            iH |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            iH |= composerImpl.changed(j2) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            iH |= composerImpl.changed(i) ? 16384 : 8192;
        }
        // Same five-slot "all same" test as the other functions, here covering both callbacks,
        // both colors and the size.
        if (composerImpl.shouldExecute((iH & 0x2493) != 9362, iH & 1)) {
            composerImpl.startReplaceGroup(-352603378);
            AnnotatedTextBuilder annotatedTextBuilder = new AnnotatedTextBuilder();
            StringBuilder sb = annotatedTextBuilder.text;
            composerImpl.startReplaceGroup(-352603031);
            // pushStyle returns an index that pop(index) must close. The finally block pops the
            // style even if the string lookup throws, so later pushes stay balanced.
            int iF = annotatedTextBuilder.pushStyle(new SpanStyleConfig(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            StringBuilder builder;
            try {
                builder = sb.append(ViewFinder.string(R.string.signup_tos_prefix, composerImpl));
            } finally {
                annotatedTextBuilder.pop(iF);
            }
            composerImpl.endReplaceGroup();
            // Each pushAnnotation is closed by the bare pop after its styled span, so the tag
            // covers exactly the styled text.
            annotatedTextBuilder.pushAnnotation("TOS", "tos");
            composerImpl.startReplaceGroup(-352596948);
            TextDecorationStyle underline = TextDecorationStyle.underline;
            int iF2 = annotatedTextBuilder.pushStyle(new SpanStyleConfig(j2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                    null, 61438));
            StringBuilder builder1;
            try {
                builder1 = builder.append(ViewFinder.string(R.string.signup_tos, composerImpl));
            } finally {
                annotatedTextBuilder.pop(iF2);
            }
            composerImpl.endReplaceGroup();
            annotatedTextBuilder.pop();
            composerImpl.startReplaceGroup(-352591358);
            int iF3 = annotatedTextBuilder.pushStyle(new SpanStyleConfig(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            StringBuilder builder2;
            try {
                builder2 = builder1.append(ViewFinder.string(R.string.signup_and, composerImpl));
            } finally {
                annotatedTextBuilder.pop(iF3);
            }
            composerImpl.endReplaceGroup();
            annotatedTextBuilder.pushAnnotation("PRIVACY", "privacy");
            composerImpl.startReplaceGroup(-352585232);
            int iF4 = annotatedTextBuilder.pushStyle(new SpanStyleConfig(j2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null,
                    61438));
            try {
                builder2.append(ViewFinder.string(R.string.signup_privacy, composerImpl));
            } finally {
                annotatedTextBuilder.pop(iF4);
            }
            composerImpl.endReplaceGroup();
            annotatedTextBuilder.pop();
            annotatedTextBuilder.build();
            composerImpl.endReplaceGroup();
            Modifier.Companion modifierCompanion = ColorPalette.INSTANCE;
            Modifier uiModifierC = ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F);
            // The visible row is built from separate text calls rather than from the annotated
            // builder above.
            androidx.compose.ui.layout.MeasurePolicy columnScopeA = RowLayout.rowMeasurePolicy(Arrangement.start, AlignmentHolder.rowAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, uiModifierC);
            NodeComposeKeys.Companion.getClass();
            Function0 nodeFactory = LayoutNodeKeys.nodeFactory;
            // Emits the row's layout node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, columnScopeA, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.setLocalMap);
            ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.setKeyHash);
            ComposeStates.applyTo(composerImpl, LayoutNodeKeys.checkNode);
            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.setModifier);
            String str = ViewFinder.string(R.string.signup_tos_prefix, composerImpl);
            // The size is recomputed for each text piece from the same i, so all four pieces share
            // one size.
            long textUnit = com.bumptech.glide.d_2.r(i);
            // i3 keeps j's slot at bits 7 to 9, which is also the color slot of the text call, so
            // unchanged colors can skip.
            int i3 = iH & 0x380;
            TextComposable.text(str, null, j, textUnit, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, i3, 0, 262122);
            String str1 = ViewFinder.string(R.string.signup_tos, composerImpl);
            long textUnit1 = com.bumptech.glide.d_2.r(i);
            // The click wrapper is rebuilt only when function0's slot reads different (4) or
            // nothing is remembered. A slot marked same or static keeps the old wrapper.
            int i4 = (iH & 0xe) == 4 ? 1 : 0;
            Object objN = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (i4 != 0 || objN == empty) {
                objN = new WrappedAction(25, function0);
                composerImpl.updateRememberedValue(objN);
            }
            // Only the terms piece and the privacy piece get clickable modifiers. The prefix and
            // "and" pieces take no clicks.
            Modifier tosModifier = ModifierBuilder.clickable(modifierCompanion, false, null, (Function0) objN, 15);
            // iH >> 3 & 0x380 moves j2's slot, bits 10 to 12, to the text call's color slot, bits
            // 7 to 9.
            int i5 = iH >> 3 & 0x380 | 0x30000000;
            TextComposable.text(str1, tosModifier, j2, textUnit1, null, 0L, underline, null, 0L, 0, false, 0, 0, null, composerImpl, i5, 0, 261608);
            TextComposable.text(ViewFinder.string(R.string.signup_and, composerImpl), null, j, com.bumptech.glide.d_2.r(i), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, i3, 0, 262122);
            String str3 = ViewFinder.string(R.string.signup_privacy, composerImpl);
            long textUnit2 = com.bumptech.glide.d_2.r(i);
            // Same rule as for function0, using its slot value 32 for different.
            int i6 = (iH & 0x70) == 32 ? 1 : 0;
            Object objN1 = composerImpl.rememberedValue();
            if (i6 != 0 || objN1 == empty) {
                objN1 = new WrappedAction(24, function02);
                composerImpl.updateRememberedValue(objN1);
            }
            TextComposable.text(str3, ModifierBuilder.clickable(modifierCompanion, false, null, (Function0) objN1, 15), j2, textUnit2, null, 0L, underline, null, 0L, 0, false, 0, 0, null,
                    composerImpl, i5, 0, 261608);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            // Registers a restart lambda with the same six arguments, including the original i2
            // flags.
            scopeUpdateT.updateScope(new TermsOfServiceTextLambda(function0, function02, j, j2, i, i2));
        }
    }
}
