package app.compose2;

import com.valnolio.android.forum.bean.Note;

/**
 * Gap of the project's own, written from its caller app.async.SwitchLambda: an R8-merged
 * Function1. Kind 5 = the notes list's key lambda, the first-commit NotesScreenKt.kt's
 * `items(state.items, key = { it.id })` (SwitchLambda kind 0 is R8's copy of that LazyColumn over
 * NotesUiState.Success = app.notes.NotesSuccess, wrapped by CallbackAdapter as { index -> key(list[index]) }).
 * Kind 26 (app/home/compose/TopicItemContent, used only by the twin TourComposables: an AndroidView
 * factory whose view nothing shows) is left out.
 */
public final class NoOpCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Only kind 5 is handled. Any other kind throws on its first call rather than returning a
        // wrong key.
        if (this.kind != 5) {
            throw new IllegalArgumentException("NoOpCallback kind " + this.kind);
        }
        // LazyColumn keys must be unique within the list, so two notes sharing an id make it
        // throw. An item that is not a Note fails the cast.
        return ((Note) item).getId();
    }
}
