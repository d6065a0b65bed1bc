/*
 * Builds the bid list screen as a composable. It collects the view model's state, creates the grid
 * scroll state and a top bar scroll behaviour, and hands p5_2.a a top bar and a mode-0
 * ContentComposable as content. The usual restart pattern wraps this: a restart group, a skip
 * check on the change flags and a re-invoke lambda registered on exit.
 */
package app.compose8;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.background2.g9_2;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;

import app.composables.ads.UiHelpers;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s2.f_2;

import market3.BidListViewModel;

import z1.n_2;

import app.async.TopBarContent;

import app.ui.ComposeContentLambda;

import app.category.ui.ComposeSlotContent;

public abstract class TopicScreenKt {
    /**
     * Composable lambda keyed 350414169 that wraps ComposeSlotContent(20), built once when the
     * class loads.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda;

    static {
        ComposeSlotContent slot = new ComposeSlotContent(20);
        cachedLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(350414169, false, slot);
    }

    public static final void TopicScreen(BidListViewModel viewModel, String title, Function0 onBack, Function1 onItemClick, AdTools adTools, Composer composer, int changed) {
        // getClass on viewModel, onBack and onItemClick throws on null; title and adTools aren't
        // checked.
        viewModel.getClass();
        onBack.getClass();
        onItemClick.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(484429272);

        // Each argument adds its own bits: 4, 0x20, 0x100, 0x800 and 0x4000 when changed, and half
        // of each when the same.
        int v0 = changed
                | (composer2.changedInstance(viewModel) ? 4 : 2)
                | (composer2.changed(title) ? 0x20 : 0x10)
                | (composer2.changedInstance(onBack) ? 0x100 : 0x80)
                | (composer2.changedInstance(onItemClick) ? 0x800 : 0x400)
                | (composer2.changedInstance(adTools) ? 0x4000 : 0x2000);

        // 9362 is the OR of all five "same" bits (2, 0x10, 0x80, 0x400, 0x2000). The body is
        // skipped only when every argument is the same and bit 0, which forces recomposition, is
        // clear.
        if (composer2.shouldExecute((v0 & 9363) != 9362, v0 & 1)) {

            MutableState uiState = j1.s_2.k(viewModel.uiState, composer2);
            LazyGridState scrollState = z_2.a(composer2);

            long threadTheme = UiHelpers.resolveThemeColor(R.attr.customBackground, composer2);

            TopAppBarScrollBehavior materialTheme = g9_2.a(composer2);

            // The scroll behaviour's nested scroll connection goes into the screen modifier, and
            // the same behaviour is passed to TopBarContent.
            NestedScrollConnection e = materialTheme.getNestedScrollConnection();

            p5_2.a(UiHelpers.withClickPlain(f_2.a(n_2.a, e, null), onBack),
                    t1.d_2.e(-1384131692, new TopBarContent(title, onBack, materialTheme, 11), composer2),
                    null, null, null, 0, threadTheme, 0L, null,
                    t1.d_2.e(494369705, new ContentComposable(viewModel, uiState, scrollState, onItemClick, adTools), composer2),
                    composer2, 805306416, 444);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Registers a lambda holding the same arguments and the original flags, so the runtime
            // can call this function again when only this scope needs recomposing.
            scope.updateScope(new ComposeContentLambda(viewModel, title, onBack, onItemClick, adTools, changed, 16));
        }
    }
}
