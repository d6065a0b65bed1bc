/*
 * Builds the body of an action menu as a composable lambda that emits up to six buttons in a fixed
 * order. Each button gets a content lambda and a click action, and every click action wraps that
 * item's own callback together with the one menuExpanded state. The click actions are remembered
 * in the composer and rebuilt only when their callback changes. When hide is true, the first,
 * second and fifth buttons are dropped, so only the third, fourth and sixth buttons are emitted.
 * The third button's label also depends on hide.
 */
package app.profile;

import app.forum.compose.FlagResetAction;

import app.background2.ButtonComposable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import t1.ComposableLambdas;

import kotlin.Unit;

public final class ActionMenuContent implements Function3 {
    /**
     * When true, items one, two and five are omitted, and the third item's label switches to its
     * other string (see ActionMenuItemContent id 1).
     */
    public final boolean hide;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;
    public final Function0 onSixthClick;
    public final long contentColor;
    /**
     * Shared by all six click actions, each of which receives it alongside its own callback.
     */
    public final MutableState menuExpanded;
    /**
     * Passed as the flag of the second item, which picks between the manage-friend and add-friend
     * titles.
     */
    public final boolean isFriend;

    public ActionMenuContent(boolean hide, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, Function0 onFifthClick, Function0 onSixthClick, long contentColor, MutableState menuExpanded, boolean isFriend) {
        this.hide = hide;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
        this.onSixthClick = onSixthClick;
        this.contentColor = contentColor;
        this.menuExpanded = menuExpanded;
        this.isFriend = isFriend;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) composerBase;
        // When shouldExecute returns false, nothing is emitted and the whole group is skipped in
        // the else branch below.
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            boolean hide = this.hide;
            long contentColor = this.contentColor;
            MutableState menuExpanded = this.menuExpanded;
            // Sentinel compared with each remembered slot to tell a first composition (no value
            // stored yet) from a later one.
            Object empty = Composer.Companion.getEmpty();
            // First two items are only shown when the menu is not in hidden mode
            if (!hide) {
                // Each optional item sits in its own replace group, and the else branch opens an
                // empty group under a shared key, so the endReplaceGroup after the if always
                // closes a group that was opened; dropping the else start would unbalance the
                // groups.
                composer.startReplaceGroup(1671213416);
                ComposableLambda firstContent = ComposableLambdas.e(1500548331, new MemberMenuItems(contentColor, 7), composer);
                Function0 onFirstClick = this.onFirstClick;
                // Each callback goes through changed() before its slot is read, so a new callback
                // instance replaces the stored action, while an unchanged one reuses the same
                // action object across recompositions.
                boolean firstChanged = composer.changed(onFirstClick);
                Object firstAction = composer.rememberedValue();
                // The rebuild happens either when the callback changed or when the slot is still
                // empty, as on first composition.
                if (firstChanged || firstAction == empty) {
                    firstAction = new FlagResetAction(onFirstClick, menuExpanded, 6);
                    composer.updateRememberedValue(firstAction);
                }
                ButtonComposable.b(firstContent, (Function0) firstAction, null, false, null, null, composer, 6, 508);
            } else {
                composer.startReplaceGroup(1644567490);
            }
            composer.endReplaceGroup();
            if (!hide) {
                composer.startReplaceGroup(1671786048);
                // The second item's label is chosen by isFriend: true shows the manage-friend
                // title, false the add-friend title.
                ComposableLambda secondContent = ComposableLambdas.e(-1865134302, new ActionMenuItemContent(0, contentColor, isFriend), composer);
                Function0 onSecondClick = this.onSecondClick;
                boolean secondChanged = composer.changed(onSecondClick);
                Object secondAction = composer.rememberedValue();
                if (secondChanged || secondAction == empty) {
                    secondAction = new FlagResetAction(onSecondClick, menuExpanded, 7);
                    composer.updateRememberedValue(secondAction);
                }
                ButtonComposable.b(secondContent, (Function0) secondAction, null, false, null, null, composer, 6, 508);
            } else {
                composer.startReplaceGroup(1644567490);
            }
            composer.endReplaceGroup();
            // Always emitted; it receives hide as its flag, so with hide true it shows the
            // block-management string and with hide false the other block title.
            ComposableLambda thirdContent = ComposableLambdas.e(1405430480, new ActionMenuItemContent(1, contentColor, hide), composer);
            Function0 onThirdClick = this.onThirdClick;
            boolean thirdChanged = composer.changed(onThirdClick);
            Object thirdAction = composer.rememberedValue();
            if (thirdChanged || thirdAction == empty) {
                thirdAction = new FlagResetAction(onThirdClick, menuExpanded, 8);
                composer.updateRememberedValue(thirdAction);
            }
            ButtonComposable.b(thirdContent, (Function0) thirdAction, null, false, null, null, composer, 6, 508);
            // Always emitted regardless of hide, like the third and sixth items.
            ComposableLambda fourthContent = ComposableLambdas.e(1215891399, new MemberMenuItems(contentColor, 8), composer);
            Function0 onFourthClick = this.onFourthClick;
            boolean fourthChanged = composer.changed(onFourthClick);
            Object fourthAction = composer.rememberedValue();
            if (fourthChanged || fourthAction == empty) {
                fourthAction = new FlagResetAction(onFourthClick, menuExpanded, 9);
                composer.updateRememberedValue(fourthAction);
            }
            ButtonComposable.b(fourthContent, (Function0) fourthAction, null, false, null, null, composer, 6, 508);
            // Example: with hide true, this branch and the two above open only empty groups, and
            // the menu shows items three, four and six.
            if (!hide) {
                composer.startReplaceGroup(1673593348);
                ComposableLambda fifthContent = ComposableLambdas.e(-1643222621, new MemberMenuItems(contentColor, 9), composer);
                Function0 onFifthClick = this.onFifthClick;
                boolean fifthChanged = composer.changed(onFifthClick);
                Object fifthAction = composer.rememberedValue();
                if (fifthChanged || fifthAction == empty) {
                    fifthAction = new FlagResetAction(onFifthClick, menuExpanded, 10);
                    composer.updateRememberedValue(fifthAction);
                }
                ButtonComposable.b(fifthContent, (Function0) fifthAction, null, false, null, null, composer, 6, 508);
            } else {
                composer.startReplaceGroup(1644567490);
            }
            composer.endReplaceGroup();
            // Unlike the other items, this content is a shared precomputed lambda rather than one
            // created during this composition.
            ComposableLambda sixthContent = FragmentMemberSingletons.lastItemContent;
            Function0 onSixthClick = this.onSixthClick;
            boolean sixthChanged = composer.changed(onSixthClick);
            Object sixthAction = composer.rememberedValue();
            if (sixthChanged || sixthAction == empty) {
                sixthAction = new FlagResetAction(onSixthClick, menuExpanded, 5);
                composer.updateRememberedValue(sixthAction);
            }
            ButtonComposable.b(sixthContent, (Function0) sixthAction, null, false, null, null, composer, 6, 508);
        } else {
            // Reached when shouldExecute allows skipping; the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
