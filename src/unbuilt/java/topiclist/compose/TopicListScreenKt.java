/*
 * Composes the topic list screen as one call to p5_2.a. That call receives a back-handling
 * modifier, a top bar built by TopBarContent, a background color from the customBackground theme
 * attribute, and a kind-0 TopicListContent as its body. The scroll behavior goes to both the top
 * bar and the modifier chain, while uiState and the grid state go to the body.
 */
package topiclist.compose;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.composables.ads.UiHelpers;

import app.background2.g9_2;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import restartlambdas.RestartLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s2.f_2;

import screenlambdas.ScreenLambdas;

import t1.d_2;

import app.async.TopBarContent;

import topicstate.TopicListViewModel;

import z1.n_2;

public abstract class TopicListScreenKt {
    /**
     * ComposableLambdaImpl under a fixed key wrapping ScreenLambdas(21), created once when the
     * class loads.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        ScreenLambdas lambda = new ScreenLambdas(21);
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-671238983, false, lambda);
    }

    public static final void TopicListScreen(TopicListViewModel viewModel, String title, Function0 onBack, Function1 onItemClick,
            AdTools adTools, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-537223880);
        // Each parameter gets two bits: the higher one when the composer sees it changed, the
        // lower one when it is the same, e.g. 4 or 2 for viewModel and 32 or 16 for title; they
        // are or-ed onto the caller's flags.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onBack) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(adTools) ? 16384 : 8192);
        // The body is skipped only when all five parameters report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MutableState uiState = s_2.k(viewModel.uiState, composerImpl);
            LazyGridState gridState = z_2.a(composerImpl);
            long backgroundColor = UiHelpers.attrColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior colorScheme = g9_2.a(composerImpl);
            NestedScrollConnection color = colorScheme.getNestedScrollConnection();
            p5_2.a(UiHelpers.handleBack(f_2.a(n_2.a, color, null), onBack),
                    d_2.e(1889182452, new TopBarContent(title, onBack, colorScheme, 12), composerImpl), null, null,
                    null, 0, backgroundColor, 0L, null,
                    d_2.e(-527283447, new TopicListContent(viewModel, uiState, gridState, onItemClick, adTools),
                            composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a RestartLambdas with the same arguments and the original flags, so the
        // composer can rerun this function alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(viewModel, title, onBack, onItemClick, adTools, changed, 17));
        }
    }
}
