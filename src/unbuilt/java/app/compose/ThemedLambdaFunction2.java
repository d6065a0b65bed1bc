/*
 * A second Function2 carrier for composable call sites, this one holding five untyped objects, one
 * boolean and an int, with kind choosing the target. Each constructor fixes kind and stores its
 * arguments into the fields whose names match, whatever order they arrive in. On invoke, the
 * fields are cast to the types the target composable expects and forwarded with flag in that
 * target's own argument position. All kinds except 1 pass a changed mask of
 * updateChangedFlags(flags | 1); kind 1 passes fixed 1 and 0 instead. The incoming changed value
 * is only cast to Integer.
 */
package app.compose;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.drawscope.Stroke;

import app.forum.lambdas.ComposeHelpers;

import interaction.InputSource;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.PaddingValues;

import material.DefaultGap;
import app.background2.DividerComposables;
import material.MeasuredLayout;
import material.RowColors;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.CheckboxColors;
import app.background2.ValueSetter;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.account.verify.AccountVerifyScreensKt;

import app.forum.camera.WishComposeKt;

// Composable lambda with a boolean flag that forwards its captured values to one of several composables, chosen by kind.
public final class ThemedLambdaFunction2 implements Function2 {
    /**
     * Kinds 0 to 6 have their own branches; 7, which only the KeyboardOptions constructor sets,
     * and any other value fall to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * flag is forwarded to every target but at a different argument position for each kind: second
     * for sectionHeader, third for toggleRow and gapRow, fifth for layout.
     */
    public final boolean flag;
    public final Object third;
    /**
     * fifth holds the Modifier for every kind except 5, where it holds the CoroutineScope.
     */
    public final Object fourth;
    public final Object fifth;
    /**
     * Becomes the changed mask once bit 0 is set, so flags 8 goes into updateChangedFlags as 9.
     */
    public final int flags;

    /**
     * Builds kind 6: PhotoPicker receives first, second, flag, third and fourth in that order,
     * with fifth as the modifier.
     */
    public ThemedLambdaFunction2(String first, String second, boolean flag, Function1 third, Function1 fourth, Modifier fifth, int flags) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    String title = (String) this.first;
                    PostSection section = (PostSection) this.second;
                    Modifier modifier = (Modifier) this.fifth;
                    Function3 content = (Function3) this.third;
                    Function0 action = (Function0) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // sectionHeader takes flag second and receives the modifier from fifth ahead
                    // of the content and the action.
                    PageLayoutComposables.sectionHeader(title, flag, section, modifier, content, action, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    ToggleableState state = (ToggleableState) this.first;
                    Modifier modifier = (Modifier) this.fifth;
                    CheckboxColors style = (CheckboxColors) this.second;
                    Stroke thirdOptions = (Stroke) this.third;
                    Stroke fourthOptions = (Stroke) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // The two captured Strokes go in third and fourth, followed by the modifier
                    // from fifth, then flag, then the colors taken from second.
                    CheckboxKt.TriStateCheckbox(state, null, thirdOptions, fourthOptions, modifier, flag, style, null, composer, 1, 0);
                    break;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.fifth;
                    Function0 action = (Function0) this.fourth;
                    Shape font = (Shape) this.first;
                    RowColors colors = (RowColors) this.second;
                    Function2 content = (Function2) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // The argument order is modifier, action, flag, then first, second and third,
                    // so the shape and the colors follow the boolean.
                    DividerComposables.toggleRow(modifier, action, flag, font, colors, content, composer, updatedFlags);
                    break;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.fifth;
                    ValueSetter setter = (ValueSetter) this.first;
                    InputSource source = (InputSource) this.second;
                    ComposableLambda leading = (ComposableLambda) this.third;
                    ComposableLambda trailing = (ComposableLambda) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // gapRow receives the leading and trailing lambdas from third and fourth,
                    // after the input source.
                    DefaultGap.gapRow(modifier, setter, flag, source, leading, trailing, composer, updatedFlags);
                    break;
                }
            case 4:
                {
                    PaddingValues padding = (PaddingValues) this.first;
                    ComposableLambda header = (ComposableLambda) this.second;
                    BasicTooltipState request = (BasicTooltipState) this.third;
                    Modifier modifier = (Modifier) this.fifth;
                    ComposableLambda content = (ComposableLambda) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // flag comes after the modifier and before the content lambda taken from
                    // fourth.
                    MeasuredLayout.layout(padding, header, request, modifier, flag, content, composer, updatedFlags);
                    break;
                }
            case 5:
                {
                    PaddingValues padding = (PaddingValues) this.first;
                    BasicTooltipState request = (BasicTooltipState) this.second;
                    CoroutineScope scope = (CoroutineScope) this.fifth;
                    MutableState state = (MutableState) this.third;
                    ComposableLambda content = (ComposableLambda) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // scrollScaffold gets the scope from fifth and the MutableState from third,
                    // with flag between them.
                    ComposeHelpers.scrollScaffold(padding, request, scope, flag, state, content, composer, updatedFlags);
                    break;
                }
            case 6:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    Function1 firstCallback = (Function1) this.third;
                    Function1 secondCallback = (Function1) this.fourth;
                    Modifier modifier = (Modifier) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    WishComposeKt.PhotoPicker(firstText, secondText, flag, firstCallback, secondCallback, modifier, composer, updatedFlags);
                    break;
                }
            default:
                {
                    String firstText = (String) this.first;
                    Function1 callback = (Function1) this.second;
                    String secondText = (String) this.third;
                    // The default branch reads fourth as KeyboardOptions, so any kind outside 0 to
                    // 6 must be built with the kind 7 constructor, or this cast fails.
                    KeyboardOptions fieldState = (KeyboardOptions) this.fourth;
                    Modifier modifier = (Modifier) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(flags | 1);
                    // flag is the fifth argument here, placed after the KeyboardOptions.
                    AccountVerifyScreensKt.UnderlinedTextField(firstText, callback, secondText, fieldState, flag, modifier, composer, updatedFlags);
                    break;
                }
        }
        // Every branch breaks to this point, so invoke returns Unit after the one call it
        // forwards.
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 7. Here fourth must be the KeyboardOptions, matching the cast in the default
     * branch.
     */
    public ThemedLambdaFunction2(String first, Function1 second, String third, KeyboardOptions fourth, boolean flag, Modifier fifth, int flags) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Builds kind 0, taking the modifier before the content and the action, in the order
     * sectionHeader uses.
     */
    public ThemedLambdaFunction2(String first, boolean flag, PostSection second, Modifier fifth, Function3 third, Function0 fourth, int flags) {
        kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Builds kind 3 with its parameters in gapRow's order, storing the modifier in fifth.
     */
    public ThemedLambdaFunction2(Modifier fifth, ValueSetter first, boolean flag, InputSource second, ComposableLambda third, ComposableLambda fourth, int flags) {
        kind = 3;
        this.fifth = fifth;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Builds kind 2, ordered as toggleRow expects, with the action stored in fourth.
     */
    public ThemedLambdaFunction2(Modifier fifth, Function0 fourth, boolean flag, Shape first, RowColors second, Function2 third, int flags) {
        kind = 2;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Builds kind 5 with the scope in fifth; it is the one constructor that puts something other
     * than a Modifier there.
     */
    public ThemedLambdaFunction2(PaddingValues first, BasicTooltipState second, CoroutineScope fifth, boolean flag, MutableState third, ComposableLambda fourth, int flags) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Builds kind 4; the tooltip state goes to third here, whereas kind 5 keeps it in second.
     */
    public ThemedLambdaFunction2(PaddingValues first, ComposableLambda second, BasicTooltipState third, Modifier fifth, boolean flag, ComposableLambda fourth, int flags) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.flag = flag;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Builds kind 1 with flag first; the checkbox colors go to second and the strokes to third and
     * fourth.
     */
    public ThemedLambdaFunction2(boolean flag, ToggleableState first, Modifier fifth, CheckboxColors second, Stroke third, Stroke fourth, int flags) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}
