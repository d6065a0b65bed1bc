/*
 * Zero-argument callback that writes a fixed pair of values into two Compose MutableState holders,
 * chosen by $action when invoke runs. Codes 0 to 3 reset the selection to Boolean.FALSE and differ
 * only in what the second state receives. Codes 4 to 8 store a message-state singleton together
 * with the matching description string resource id. Each call returns kotlin.Unit and uses nothing
 * but the constructor arguments, so invoking it again writes the same values.
 */
package app.settings;

import app.ui.message.DeleteMessageState;
import app.ui.message.EditMessageState;
import app.ui.message.ReplyMessageState;
import app.ui.message.ReportMessageState;
import app.ui.message.RevokeMessageState;
import com.valnolio.android.forum.R;
import androidx.compose.runtime.MutableState;

public final class MessageSettingsAction implements kotlin.jvm.functions.Function0 {
    // Selects which state update this instance performs.
    public final int $action;
    /**
     * Holds either Boolean.FALSE or one of the message-state singletons, so readers must handle
     * both types.
     */
    public final MutableState $selected;
    /**
     * Depending on the code used, this can end up holding an Integer resource id, an empty String,
     * Boolean.FALSE or null.
     */
    public final MutableState $descriptionRes;

    /**
     * The argument order matters: the first state becomes $selected, the second becomes
     * $descriptionRes, and the action code comes last.
     */
    public MessageSettingsAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.$action = i;
        this.$selected = mutableState;
        this.$descriptionRes = mutableState2;
    }

    private Object clearWithEmptyText() {
        this.$selected.setValue(Boolean.FALSE);
        this.$descriptionRes.setValue("");
        return kotlin.Unit.INSTANCE;
    }

    private Object clearBoth() {
        Boolean value = Boolean.FALSE;
        this.$selected.setValue(value);
        this.$descriptionRes.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    private Object clearSelection() {
        this.$selected.setValue(Boolean.FALSE);
        this.$descriptionRes.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Writes exactly what clearSelection writes, so codes 2 and 3 produce the same state.
     */
    private Object clearSelectionVariant() {
        this.$selected.setValue(Boolean.FALSE);
        this.$descriptionRes.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    private Object selectEdit() {
        this.$selected.setValue(EditMessageState.INSTANCE);
        this.$descriptionRes.setValue(Integer.valueOf(R.string.edit_messages_description));
        return kotlin.Unit.INSTANCE;
    }

    private Object selectReply() {
        this.$selected.setValue(ReplyMessageState.INSTANCE);
        this.$descriptionRes.setValue(Integer.valueOf(R.string.reply_messages_description));
        return kotlin.Unit.INSTANCE;
    }

    private Object selectRevoke() {
        this.$selected.setValue(RevokeMessageState.INSTANCE);
        this.$descriptionRes.setValue(Integer.valueOf(R.string.revoke_messages_description));
        return kotlin.Unit.INSTANCE;
    }

    private Object selectReport() {
        this.$selected.setValue(ReportMessageState.INSTANCE);
        this.$descriptionRes.setValue(Integer.valueOf(R.string.report_messages_description));
        return kotlin.Unit.INSTANCE;
    }

    private Object selectDelete() {
        this.$selected.setValue(DeleteMessageState.INSTANCE);
        this.$descriptionRes.setValue(Integer.valueOf(R.string.delete_messages_description));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return switch (this.$action) {
            case 0 -> clearWithEmptyText();
            case 1 -> clearBoth();
            case 2 -> clearSelection();
            case 3 -> clearSelectionVariant();
            case 4 -> selectEdit();
            case 5 -> selectReply();
            case 6 -> selectRevoke();
            case 7 -> selectReport();
            // Every code outside 0 to 7 falls through to the delete selection, negative ones
            // included; for example, 9 and -1 both store DeleteMessageState with the delete
            // description.
            default -> selectDelete();
        };
    }
}
