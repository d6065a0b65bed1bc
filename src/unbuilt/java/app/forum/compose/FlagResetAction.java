package app.forum.compose;

import dz.s_2;

import j1.a1_2;

import app.profile.ForumComposables;

/**
 * Zero-argument action that clears a boolean flag and then runs the wrapped action. It always
 * returns the unit value s_2.a.
 */
public final class FlagResetAction implements rz.a_2 {
    public final rz.a_2 action;
    public final a1_2 state;
    // Selects the variant; every variant clears the flag and then runs the action.
    public final int classId;

    public FlagResetAction(rz.a_2 action, a1_2 state, int classId) {
        this.classId = classId;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Ids 5 to 10 clear the flag through ForumComposables.updateState. Every other id,
        // including unknown ones, calls setValue(FALSE) directly. In every branch the flag is
        // cleared before the action runs, so the action already sees it as false.
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
            case 5:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return s_2.a;
            case 6:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return s_2.a;
            case 7:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return s_2.a;
            case 8:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return s_2.a;
            case 9:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return s_2.a;
            case 10:
                ForumComposables.updateState(this.state, false);
                this.action.invoke();
                return s_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s_2.a;
        }
    }
}
