/*
 * One Function2 class carries sixteen different composable call sites, and kind picks which one
 * runs. Each constructor stores up to three captured objects plus an int, and either fixes kind or
 * takes it from the caller. When invoked with (composer, changed), invoke casts the captured
 * objects to the types that kind's target expects. It then forwards them with the composer and a
 * changed mask built from flags. Kinds 0 to 14 each forward to one composable and only check that
 * the incoming changed value is an Integer. Every other kind, including the 15 set by the list
 * constructor, builds a row of tabs itself and reads changed to decide whether to skip.
 */
package app.compose;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.activation.ActivationComposables;

import app.forum.state.CategoryViewModel;

import column.ColumnSpec;
import column.ColumnWidget;

import kotlinx.coroutines.CoroutineScope;

import app.category.ui.ForumItemsKt;

import foundation.ColumnBox;
import foundation.Surface;
import foundation.SurfaceComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.forum.lambdas.ComposeHelpers;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import app.background2.DividerComposables;
import androidx.compose.foundation.BasicTooltipState;
import material.TabItems;

import androidx.compose.foundation.pager.PagerState;

import pricing.PriceFormatter;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.session.SessionSource;

import app.settings.LaunchAction;
import app.settings.SettingsScreenKt2;

import slot.ContentSlot;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.composables.ads.AdSlotLambda;

import kotlin.Unit;

import ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.compose2.ComposableUtils;

import velocity.VelocityState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Composable lambda that forwards its captured values to one of several composables, chosen by kind.
public final class SwitchLambdaFunction2 implements Function2 {
    /**
     * Chooses the branch of invoke; the objects stored alongside it must fit that branch's casts,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most branches send updateChangedFlags(flags | 1) as the changed mask; kinds 0 and 5 pass
     * flags as an ordinary argument instead, and the tab-row branch uses it as the selected tab
     * index.
     */
    public final int flags;

    /**
     * Builds kind 15, the tab row: first holds the labels in order, flags the index of the
     * selected tab, and second and third the scope and pager that each tab's click action
     * captures.
     */
    public SwitchLambdaFunction2(ArrayList first, int flags, CoroutineScope second, PagerState third) {
        kind = 15;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    PostSection section = (PostSection) this.second;
                    Function1 onAction = (Function1) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Unlike most kinds, the mask here comes from a constant 1, and flags travels
                    // as the last argument to sectionContent.
                    PageLayoutComposables.sectionContent(modifier, section, onAction, composer, ComposeStates.updateChangedFlags(1), this.flags);
                    break;
                }
            case 1:
                {
                    PostSection section = (PostSection) this.second;
                    Modifier modifier = (Modifier) this.first;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Setting bit 0 before computing the mask means flags 6 goes into
                    // updateChangedFlags as 7, while flags 7 stays 7.
                    PageLayoutComposables.sectionFrame(section, modifier, content, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 2:
                {
                    // Kinds 2, 8, 9 and 10 unbox changedObject with intValue rather than getClass;
                    // in both forms the value is discarded, and only the Integer cast can fail.
                    View view = (View) this.first;
                    VelocityState velocity = (VelocityState) this.second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    DividerComposables.viewContainer(view, velocity, action, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 3:
                {
                    BasicTooltipState request = (BasicTooltipState) this.first;
                    MutableState state = (MutableState) this.second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ComposeHelpers.scrollContainer(request, state, content, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 4:
                {
                    String key = (String) this.second;
                    Map values = (Map) third;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    SettingsScreenKt2.settingsSection(key, values, modifier, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 5:
                {
                    Surface surface = (Surface) this.first;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(1);
                    // flags goes in as the third argument to surfaceItem, so, as in kind 0, the
                    // mask is computed from the constant 1.
                    SurfaceComposables.surfaceItem(surface, this.second, this.flags, third, composer, updatedFlags);
                    break;
                }
            case 6:
                {
                    ColumnBox box = (ColumnBox) this.first;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(this.flags | 1);
                    // The captured ColumnBox is the receiver here, and second is passed through
                    // without a cast as its first argument.
                    box.content(this.second, content, composer, updatedFlags);
                    break;
                }
            case 7:
                {
                    CategoryViewModel viewModel = (CategoryViewModel) this.second;
                    Function0 action = (Function0) third;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ForumItemsKt.excludeSheet(viewModel, action, modifier, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 8:
                {
                    LifecycleOwner lifecycleObject = (LifecycleOwner) this.first;
                    MutableInteractionSource store = (MutableInteractionSource) this.second;
                    Function1 onChange = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    com.bumptech.glide.e_2.g(lifecycleObject, store, onChange, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 9:
                {
                    String text = (String) this.first;
                    Function0 primaryAction = (Function0) this.second;
                    Function0 secondaryAction = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    ActivationComposables.showResendDialog(text, primaryAction, secondaryAction, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 10:
                {
                    TextContextMenuSession resource = (TextContextMenuSession) this.first;
                    SessionSource source = (SessionSource) this.second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    ComposableUtils.resourceContent(resource, source, action, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 11:
                {
                    ComposableLambda lambda = (ComposableLambda) this.first;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Here bit 0 is set on the result of updateChangedFlags rather than on flags
                    // beforehand, so flags 4 yields updateChangedFlags(4) | 1.
                    int updatedFlags = ComposeStates.updateChangedFlags(this.flags) | 1;
                    // The captured lambda is called directly with second and third as its two
                    // arguments, so their types are whatever that lambda expects.
                    lambda.invoke(this.second, third, composer, updatedFlags);
                    break;
                }
            case 12:
                {
                    Modifier modifier = (Modifier) this.first;
                    State state = (State) this.second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    PriceFormatter.priceRow(modifier, state, content, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 13:
                {
                    ContentSlot slot = (ContentSlot) this.first;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = ComposeStates.updateChangedFlags(this.flags | 1);
                    slot.render(this.second, content, composer, updatedFlags);
                    break;
                }
            case 14:
                {
                    ColumnSpec spec = (ColumnSpec) this.first;
                    Alignment alignment = (Alignment) this.second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ColumnWidget.column(spec, alignment, content, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                    break;
                }
            default:
                {
                    // The list is walked as a plain Iterable; an element that is not a String
                    // fails at the cast inside the loop.
                    Iterable labels = (List) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    PagerState pagerState = (PagerState) third;
                    Composer composer = (Composer) composerObject;
                    int changedValue = (Integer) changedObject;
                    // changedObject must be a non-null Integer here because it is unboxed;
                    // shouldRun is false only when the low two bits equal 2, so changed 2 or 6
                    // gives false, while 0, 1 and 3 give true.
                    boolean shouldRun = (changedValue & 3) != 2;
                    int forceBit = changedValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the whole row is skipped through
                    // skipToGroupEnd and the tabs from the previous pass are kept.
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        // One tab per label; the tab whose index equals flags is selected.
                        int index = 0;
                        for (Object item : labels) {
                            int nextIndex = index + 1;
                            // index only goes negative after more labels than Integer.MAX_VALUE
                            // wrap the counter; then k0 is called, and throw null ends the loop
                            // with a NullPointerException.
                            if (index < 0) {
                                com.bumptech.glide.f_2.k0();
                                throw null;
                            }
                            String label = (String) item;
                            int selectedIndex = this.flags;
                            // For flags 2 and labels A, B, C, only the third tab (index 2) is
                            // selected; a flags value outside 0 to size - 1 leaves every tab
                            // unselected.
                            boolean selected = selectedIndex == index;
                            // The non-short-circuit | runs all three changed checks on every pass,
                            // so each one records its value in the composer even when an earlier
                            // check already reports a change.
                            boolean invalid = composerImpl.changed(scope) | composerImpl.changedInstance(pagerState) | composerImpl.changed(index);
                            Object onClick = composerImpl.rememberedValue();
                            // The click action is rebuilt on the first composition, when the
                            // remembered slot is Empty, or when scope, pager or index changed;
                            // otherwise the LaunchAction stored on the previous pass is reused.
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                onClick = new LaunchAction(scope, pagerState, index, 1);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // Each tab's content is a composable lambda created through
                            // composableLambda with a fixed key and an AdSlotLambda holding the
                            // label, the selected index and this tab's own index.
                            TabItems.tab(selected, (Function0) onClick, null, false, ComposableLambdas.composableLambda(-895519330, new AdSlotLambda(label, selectedIndex, index), composerImpl), 0L,
                                    0L, composerImpl, 24576, 492);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // This branch returns directly; the numbered branches break out of the switch
                    // and return Unit after it.
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    public SwitchLambdaFunction2(PostSection second, Modifier first, ComposableLambda third, int flags) {
        kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    public SwitchLambdaFunction2(BasicTooltipState first, MutableState second, ComposableLambda third, int flags) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Builds kind 5; here flags becomes the third argument of surfaceItem rather than part of the
     * changed mask.
     */
    public SwitchLambdaFunction2(Surface first, Object second, int flags, Object third, int ignored) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * The caller picks kind. This form fits the kinds whose branch casts first to Modifier, such
     * as 4, 7 and 12.
     */
    public SwitchLambdaFunction2(Object second, Object third, Modifier first, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Accepts any kind with untyped objects; nothing checks them here, so a mismatch with the
     * chosen branch's casts only shows up as a ClassCastException when invoke runs.
     */
    public SwitchLambdaFunction2(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Builds kind 0; flags, the last parameter, reaches sectionContent as its final argument.
     */
    public SwitchLambdaFunction2(Modifier first, PostSection second, Function1 third, int ignored, int flags) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
