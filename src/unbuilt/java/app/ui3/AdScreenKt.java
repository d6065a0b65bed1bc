/*
 * AdContent composes the listings screen. It reads the view model's stateFlow and a LazyGridState,
 * and passes the title and back callback to TopBarContent for the bar. The state, grid state,
 * item-click callback and AdTools go to StateContent for the body. It follows the restart-group
 * protocol: the body is skipped when no input changed, and a RestartLambda is registered to re-run
 * it later.
 */
package app.ui3;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.async.TopBarContent;
import app.composables.ads.UiHelpers;
import app.market.listings.ListingsViewModel;
import app.restart.RestartLambda;
import app.ui.compose.SettingsButtonRenderer;

import app.background2.g9_2;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import kotlin.jvm.functions.Function1;

import s2.f_2;

import z1.n_2;

public abstract class AdScreenKt {
    public static final androidx.compose.runtime.internal.ComposableLambda adLocalKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1076253165, false, new SettingsButtonRenderer(26));

    /**
     * i carries the caller's change flags. Each of the five parameters gets a 3-bit slot starting
     * at bit 1: it is set to 4 shifted into the slot when the value changed, or 2 shifted when it
     * did not.
     */
    public static final void AdContent(ListingsViewModel listingsViewModel, String title, kotlin.jvm.functions.Function0 onBackClick, Function1 onItemClick, AdTools adTools, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-309016174);
        int changed = i | (composerImpl.changedInstance(listingsViewModel) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onBackClick) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(adTools) ? 16384 : 8192);
        // Example: with every input unchanged and i = 0, changed is 2|16|128|1024|8192 = 9362,
        // which equals the masked value, so the body may be skipped. If only title changed, 32
        // replaces 16, the masked value is 9346, and the body runs.
        if (composerImpl.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            MutableState rememberFlowWithLifecycle = s_2.k(listingsViewModel.stateFlow, composerImpl);
            LazyGridState rememberViewModelHolder = z_2.a(composerImpl);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior rememberScaffoldState = g9_2.a(composerImpl);
            p5_2.a(UiHelpers.withClickPlain(f_2.a(n_2.a, rememberScaffoldState.getNestedScrollConnection(), null), onBackClick),
                    t1.d_2.e(-1557243058, new TopBarContent(title, onBackClick, rememberScaffoldState, 5), composerImpl),
                    null, null, null, 0, backgroundColor, 0L, null,
                    t1.d_2.e(-391883677, new StateContent(listingsViewModel, rememberFlowWithLifecycle, rememberViewModelHolder, onItemClick, adTools), composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Pairs with startRestartGroup on both the run path and the skip path. A null scope leaves
        // nothing to register.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the same five arguments plus i, so a recomposition re-enters
            // AdContent with the same inputs.
            scope.updateScope(new RestartLambda(listingsViewModel, title, onBackClick, onItemClick, adTools, i, 10));
        }
    }
}
