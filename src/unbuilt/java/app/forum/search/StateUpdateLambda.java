package app.forum.search;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valnolio.android.forum.activities.messages.compose.SelectAllAfterFocusKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller app/forum/compose/TopicSearchContent
 * (the search field): kind 1 is the LaunchedEffect(isFocused) block = the built
 * selectAllAfterFocus(isFocused, textFieldValue), which selects the whole text shortly after the field
 * gains focus. Other kinds of the merged class are left out: no file constructs them.
 */
public final class StateUpdateLambda implements Function2 {
    public final State isFocused;
    public final MutableState textFieldValue;
    public final int kind;

    public StateUpdateLambda(State isFocused, MutableState textFieldValue, Continuation completion, int kind) {
        this.isFocused = isFocused;
        this.textFieldValue = textFieldValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The focus State itself is passed, not its current value, so selectAllAfterFocus reads
        // focus while it runs. The continuation lets it suspend, and the scope is not read.
        return SelectAllAfterFocusKt.selectAllAfterFocus(this.isFocused, this.textFieldValue, (Continuation) continuation);
    }
}
