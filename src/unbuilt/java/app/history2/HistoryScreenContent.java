/*
 * Provides the composable bodies of the history screen as Function2 lambdas that take a Composer
 * and a changed mask. Branch 0 builds a composable lambda of branch 1 and hands it to a wrapper,
 * so branch 1 runs inside it. Branch 1 reads the activity's viewModel, which must already be set,
 * and passes it to HistoryScreen with the title, four remembered callbacks and the activity's
 * adTools. Both branches skip their body when the mask says nothing needs redoing.
 */
package app.history2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.history.HistoryActivity;

import kotlin.Unit;

import app.background2.d3_2;

import com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel;

import com.valnolio.android.forum.activities.history.compose.HistoryScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t1.d_2;

public final class HistoryScreenContent implements Function2 {
    public final int branch;
    public final HistoryActivity activity;

    public HistoryScreenContent(HistoryActivity historyActivity, int i) {
        this.branch = i;
        this.activity = historyActivity;
    }

    // Branch 0 wraps the screen in a container; any other branch renders the history list.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        HistoryActivity historyActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i2 = HistoryActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The low two bits of the mask decide whether this group runs; when they equal 2
                // the composer may skip, and skipToGroupEnd keeps the earlier output in place.
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The lambda re-enters this class with branch 1, so the history list renders
                    // inside the wrapper.
                    d3_2.b(null, null, null, d_2.e(1811977264, new HistoryScreenContent(historyActivity, 1), composerImpl2), composerImpl2, 3072);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i3 = HistoryActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                if (composerImpl4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    HistoryViewModel topicHistoryViewModel = historyActivity.viewModel;
                    // A viewModel that is still unassigned throws here, so the activity must set
                    // it before its content is composed.
                    if (topicHistoryViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String string = historyActivity.getString(R.string.home_menu_history);
                    string.getClass();
                    boolean h = composerImpl4.changedInstance(historyActivity);
                    Object N = composerImpl4.rememberedValue();
                    Object composerEmpty = l_2.a;
                    // A new handler is stored only when the activity instance changed or the slot
                    // still holds the composerEmpty sentinel; otherwise the same object is reused
                    // across recompositions.
                    if (h || N == composerEmpty) {
                        N = new HistoryItemClickHandler(historyActivity, 0);
                        composerImpl4.updateRememberedValue(N);
                    }
                    Function1 function1 = (Function1) N;
                    // Each rememberedValue and updateRememberedValue pair takes the next
                    // remembered slot in turn, so the four pairs must keep this order and count on
                    // every pass.
                    boolean h2 = composerImpl4.changedInstance(historyActivity);
                    Object N2 = composerImpl4.rememberedValue();
                    if (h2 || N2 == composerEmpty) {
                        N2 = new HistoryItemClickHandler(historyActivity, 1);
                        composerImpl4.updateRememberedValue(N2);
                    }
                    Function1 function12 = (Function1) N2;
                    boolean h3 = composerImpl4.changedInstance(historyActivity);
                    Object N3 = composerImpl4.rememberedValue();
                    if (h3 || N3 == composerEmpty) {
                        N3 = new HistoryMenuActions(historyActivity, 0);
                        composerImpl4.updateRememberedValue(N3);
                    }
                    Function0 function0 = (Function0) N3;
                    boolean h4 = composerImpl4.changedInstance(historyActivity);
                    Object N4 = composerImpl4.rememberedValue();
                    if (h4 || N4 == composerEmpty) {
                        N4 = new HistoryMenuActions(historyActivity, 1);
                        composerImpl4.updateRememberedValue(N4);
                    }
                    // The callbacks are passed by position: topic-or-tour opener, category opener,
                    // the finishing action, then the clear confirmation. Swapping two of them
                    // swaps those behaviours on screen.
                    HistoryScreenKt.HistoryScreen(topicHistoryViewModel, string, function1, function12, function0, (Function0) N4, historyActivity.adTools, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
