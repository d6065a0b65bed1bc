/*
 * Immutable value holding five flags, one per message action (edit, reply, revoke, report,
 * remove), with equality, hashing and text form all built from the five flags.
 */
package app.ui.message;

import com.google.android.recaptcha.internal.g1_2;

public final class MessageMoreState {
    public final boolean showEdit;
    public final boolean showReply;
    public final boolean showRevoke;
    public final boolean showReport;
    public final boolean showRemove;

    public MessageMoreState(boolean showEdit, boolean showReply, boolean showRevoke, boolean showReport,
            boolean showRemove) {
        this.showEdit = showEdit;
        this.showReply = showReply;
        this.showRevoke = showRevoke;
        this.showReport = showReport;
        this.showRemove = showRemove;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference short-circuits to true; anything that is not a MessageMoreState,
        // including null, fails the instanceof test and is unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageMoreState)) {
            return false;
        }
        MessageMoreState other = (MessageMoreState) o;
        // Flags are checked in declaration order and the first mismatch returns false, so two
        // states are equal only when all five flags match.
        if (showEdit != other.showEdit) {
            return false;
        }
        if (showReply != other.showReply) {
            return false;
        }
        if (showRevoke != other.showRevoke) {
            return false;
        }
        if (showReport != other.showReport) {
            return false;
        }
        return showRemove == other.showRemove;
    }

    @Override
    public final int hashCode() {
        // Starts from showEdit's hash times 31, folds showReply, showRevoke and showReport through
        // the helper in that order with 31 passed each time, then adds showRemove's hash last.
        int partial = u.i_2.hashBoolean(u.i_2.hashBoolean(u.i_2.hashBoolean(Boolean.hashCode(showEdit) * 31, 31, showReply), 31, showRevoke), 31,
                showReport);
        return Boolean.hashCode(showRemove) + partial;
    }

    @Override
    public final String toString() {
        // Writes each flag as name=value in field order; the last value and the closing
        // parenthesis go through the helper.
        return g1_2.appendAndClose(new StringBuilder("MessageMoreState(showEdit=").append(showEdit).append(", showReply=")
                .append(showReply).append(", showRevoke=").append(showRevoke).append(", showReport=")
                .append(showReport).append(", showRemove="), showRemove, ")");
    }
}
