/*
 * Provides the composable bodies of the notes screen and its note-tap callback as Function2
 * lambdas, picked by the branch given at construction. Branch 0 wraps a composable lambda of
 * branch 1. Branch 1 passes the viewModel, the title and four remembered callbacks to NotesScreen,
 * one of them a branch-2 instance that serves as the tap callback. That callback records the note
 * and its position, then fetches the note through ForumApi with a branch-1 NotesResponseObserver,
 * whose reply opens the action menu. The activity's viewModel and activity fields must be set
 * before these paths run, or UninitializedPropertyAccessException is thrown.
 */
package app.notes2;

import app.account.request.ForumApi;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.bean.Note;

import kotlin.Unit;

import app.background2.d3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel;

import com.valnolio.android.forum.activities.note.compose.NotesScreenKtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t1.d_2;

import text.HtmlUtils;

public final class NotesScreenContent implements Function2 {
    public final int branch;
    public final NotesActivity activity;

    public NotesScreenContent(NotesActivity notesActivity, int i) {
        this.branch = i;
        this.activity = notesActivity;
    }

    // Branch 0 wraps the screen in a container, branch 1 renders the note list,
    // any other branch remembers the tapped note and fetches it before showing its menu.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        NotesActivity notesActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i3 = NotesActivity.defaultFlag;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // When the low two bits of the mask equal 2 the composer may skip this group,
                // leaving the earlier output in place.
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    d3_2.b(null, null, null, d_2.e(-375280472, new NotesScreenContent(notesActivity, 1), composerImpl2), composerImpl2, 3072);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i4 = NotesActivity.defaultFlag;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                if (composerImpl4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    NotesViewModel notesViewModel = notesActivity.viewModel;
                    // viewModel must be assigned before composition reaches this point.
                    if (notesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String string = notesActivity.getString(R.string.note_list);
                    string.getClass();
                    boolean h = composerImpl4.changedInstance(notesActivity);
                    Object N = composerImpl4.rememberedValue();
                    Object composerEmpty = l_2.a;
                    // A callback is rebuilt only when the activity instance changed or the slot
                    // holds the composerEmpty sentinel, so recompositions keep passing the same
                    // objects.
                    if (h || N == composerEmpty) {
                        N = new HtmlUtils(3, notesActivity);
                        composerImpl4.updateRememberedValue(N);
                    }
                    Function1 function1 = (Function1) N;
                    // Remembered slots are positional: the four pairs here must keep this order
                    // and count on every pass.
                    boolean h2 = composerImpl4.changedInstance(notesActivity);
                    Object N2 = composerImpl4.rememberedValue();
                    if (h2 || N2 == composerEmpty) {
                        // The tap callback is this class again with branch 2, taking the note and
                        // its integer position.
                        N2 = new NotesScreenContent(notesActivity, 2);
                        composerImpl4.updateRememberedValue(N2);
                    }
                    Function2 function2 = (Function2) N2;
                    boolean h3 = composerImpl4.changedInstance(notesActivity);
                    Object N3 = composerImpl4.rememberedValue();
                    if (h3 || N3 == composerEmpty) {
                        N3 = new NotesActionHandler(notesActivity, 0);
                        composerImpl4.updateRememberedValue(N3);
                    }
                    Function0 function0 = (Function0) N3;
                    boolean h4 = composerImpl4.changedInstance(notesActivity);
                    Object N4 = composerImpl4.rememberedValue();
                    if (h4 || N4 == composerEmpty) {
                        N4 = new NotesActionHandler(notesActivity, 1);
                        composerImpl4.updateRememberedValue(N4);
                    }
                    // The callbacks are passed by position: the HtmlUtils function, the note-tap
                    // handler, the editor opener and then the finishing action.
                    NotesScreenKtKt.NotesScreen(notesViewModel, string, function1, function2, function0, (Function0) N4, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            default:
                Note note = (Note) obj;
                int iIntValue = (Integer) obj2;
                int i2 = NotesActivity.defaultFlag;
                // getClass throws NullPointerException for a null note before any state changes.
                note.getClass();
                notesActivity.currentNote = note;
                // currentNote and selectedId are set before the request, so they already name this
                // note while the fetch is pending.
                notesActivity.selectedId = iIntValue;
                NotesActivity notesActivity2 = notesActivity.activity;
                if (notesActivity2 != null) {
                    // A new ForumApi is made for each tap; the branch-1 observer replaces
                    // currentNote with the fetched copy and shows the menu only when the reply has
                    // code 200 and carries a note.
                    new ForumApi(notesActivity2, 0).getNote(note.getId(), new NotesResponseObserver(notesActivity, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                return unit;
        }
    }
}
