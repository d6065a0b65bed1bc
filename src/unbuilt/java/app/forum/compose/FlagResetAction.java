/*
 * Packages a state reset and a follow-up action as one Kotlin zero-argument function, so a caller
 * can hand a single callback to UI code. The flag is cleared before the wrapped action runs, so
 * that action already reads false from the state. Ids 5 through 10 clear it through
 * ForumComposables.updateState with false, while ids 0 to 4, 11 and any other id call
 * setValue(Boolean.FALSE) on the state directly; the step order is the same for every id.
 */
package app.forum.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.profile.ForumComposables;

/**
 * Zero-argument action that clears a boolean flag and then runs the wrapped action. It always
 * returns the unit value Unit.INSTANCE.
 */
public final class FlagResetAction implements kotlin.jvm.functions.Function0 {
    /**
     * Runs after the flag is cleared; its own return value is discarded and Unit.INSTANCE is
     * returned in its place.
     */
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Holder whose value is set to false on each invoke, either directly or through
     * ForumComposables.updateState, depending on classId.
     */
    public final MutableState state;
    // Selects the variant; every variant clears the flag and then runs the action.
    public final int classId;

    public FlagResetAction(kotlin.jvm.functions.Function0 action, MutableState state, int classId) {
        this.classId = classId;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                // Ids 5 to 10 route the reset through ForumComposables.updateState instead of
                // writing the state here; the action still runs only after that call returns.
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
