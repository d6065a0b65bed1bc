package d0;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;

import com.valnolio.android.forum.activities.messages.compose.CollectSelectionOnInteractionKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Gap of the project's own, written from its callers: R8-merged effect blocks over an
 * interaction source and a state, each run by LaunchedEffect(source) (invoke(scope, continuation)).
 * Kind 0 (androidx/room/r0_2, the copy of Compose's collectIsFocusedAsState) keeps the focus flag:
 * it collects the source's interactions, adds each Focus, removes the Focus an Unfocus names, and
 * sets the flag to whether any Focus is left. Kind 3 (app/forum/compose/TopicSearchContent, the
 * search field) = the built collectSelectionOnInteraction(source, textFieldValue): a released
 * press selects the whole text. Other kinds are left out: no file constructs them.
 */
public final class f_2 implements Function2 {
    public final InteractionSource source;
    public final MutableState state;
    public final int kind;

    public f_2(InteractionSource source, MutableState state, Continuation completion, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind == 3) {
            return CollectSelectionOnInteractionKt.collectSelectionOnInteraction((MutableInteractionSource) this.source, this.state, (Continuation) continuation);
        }
        final ArrayList focuses = new ArrayList();
        final MutableState flag = this.state;
        return this.source.getInteractions().collect(new FlowCollector() {
            @Override
            public Object emit(Object interaction, Continuation c) {
                if (interaction instanceof FocusInteraction.Focus) {
                    focuses.add(interaction);
                } else if (interaction instanceof FocusInteraction.Unfocus) {
                    focuses.remove(((FocusInteraction.Unfocus) interaction).getFocus());
                }
                flag.setValue(Boolean.valueOf(!focuses.isEmpty()));
                return Unit.INSTANCE;
            }
        }, (Continuation) continuation);
    }
}
