package app.forum.search;

import androidx.compose.runtime.MutableState;

import com.valnolio.android.forum.activities.messages.compose.SyncKeywordToFieldKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller app/forum/compose/TopicSearchContent
 * (the search field): kind 2 is the LaunchedEffect(query) block = the built syncKeywordToField(query,
 * textFieldValue), which copies an outside keyword change into the field with the cursor at its end.
 * Other kinds of the merged class are left out: no file constructs them.
 */
public final class ListSwipeStep3 implements Function2 {
    public final String keyword;
    public final MutableState textFieldValue;
    public final int kind;

    public ListSwipeStep3(String keyword, MutableState textFieldValue, Continuation completion, int kind) {
        this.keyword = keyword;
        this.textFieldValue = textFieldValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not read. The continuation from the effect's launch is passed on
        // so syncKeywordToField can suspend. The keyword is the one fixed at construction.
        return SyncKeywordToFieldKt.syncKeywordToField(this.keyword, this.textFieldValue, (Continuation) continuation);
    }
}
