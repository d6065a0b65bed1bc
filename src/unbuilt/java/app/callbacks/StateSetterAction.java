/*
 * On invoke, chooses an action and stores it in actionState without running it. With syncEnabled,
 * it stores a ValueSyncAction (variant 1) that copies sourceState into targetState and then runs
 * action. Otherwise, if flagState holds true it stores a FlagResetAction wrapping action and
 * flagState, and if false it stores defaultAction.
 */
package app.callbacks;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import app.forum.compose.FlagResetAction;

public final class StateSetterAction implements Function0 {
    public final MutableState actionState;
    public final boolean syncEnabled;
    public final Function0 defaultAction;
    public final Function0 action;
    public final MutableIntState sourceState;
    public final MutableIntState targetState;
    public final MutableState flagState;

    public StateSetterAction(MutableState actionState, boolean syncEnabled, Function0 defaultAction, Function0 action, MutableIntState sourceState, MutableIntState targetState, MutableState flagState) {
        this.actionState = actionState;
        this.syncEnabled = syncEnabled;
        this.defaultAction = defaultAction;
        this.action = action;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        boolean syncEnabled = this.syncEnabled;
        Function0 action = this.action;
        Object selected;
        if (syncEnabled) {
            selected = new ValueSyncAction(action, sourceState, targetState, 1);
        } else {
            MutableState flagState = this.flagState;
            // flagState must hold a Boolean; a null or non-Boolean value fails the cast or the
            // unboxing. The flag is read at invoke time, so the choice follows its current value.
            selected = ((Boolean) flagState.getValue()).booleanValue() ? new FlagResetAction(action, flagState, 12) : defaultAction;
        }
        actionState.setValue(selected);
        return Unit.INSTANCE;
    }
}
