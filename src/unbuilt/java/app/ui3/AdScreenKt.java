package app.ui3;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.async.TopBarContent;
import app.composables.ads.UiHelpers;
import app.market.listings.ListingsViewModel;
import app.restart.RestartLambda;
import app.ui.compose.SettingsButtonRenderer;

import app.background2.g9_2;
import app.background2.p1_2;
import app.background2.p5_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.r1_2;
import j1.s_2;

import kotlin.jvm.functions.Function1;

import s2.f_2;

import z1.n_2;

/**
 * Listing screen: a scaffold with a top bar, and content that follows the view model's state flow.
 */
public abstract class AdScreenKt {
    public static final t1.c_2 adLocalKey = new t1.c_2(new SettingsButtonRenderer(26), false, -1076253165);

    public static final void AdContent(ListingsViewModel listingsViewModel, String title, kotlin.jvm.functions.Function0 onBackClick, Function1 onItemClick, AdTools adTools, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-309016174);
        // Each argument has its own 3-bit slot. Its upper bit (4, 32, 256, 2048, 16384) is set
        // when the composer reports the argument as changed. Its lower bit (2, 16, 128, 1024,
        // 8192) is set otherwise.
        int changed = i | (composerImpl.h(listingsViewModel) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16)
                | (composerImpl.h(onBackClick) ? 256 : 128) | (composerImpl.h(onItemClick) ? 2048 : 1024)
                | (composerImpl.h(adTools) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and both flag bits of every slot. The body is skipped only when the
        // result equals 9362 (0x2492): all five slots carry only their lower bit and bit 0 is
        // clear.
        if (composerImpl.Q(changed & 1, (changed & 0x2493) != 9362)) {
            MutableState rememberFlowWithLifecycle = s_2.k(listingsViewModel.stateFlow, composerImpl);
            LazyGridState rememberViewModelHolder = z_2.a(composerImpl);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            p1_2 rememberScaffoldState = g9_2.a(composerImpl);
            p5_2.a(UiHelpers.withClickPlain(f_2.a(n_2.a, rememberScaffoldState.e, null), onBackClick),
                    t1.d_2.e(-1557243058, new TopBarContent(title, onBackClick, rememberScaffoldState, 5), composerImpl),
                    null, null, null, 0, backgroundColor, 0L, null,
                    t1.d_2.e(-391883677, new StateContent(listingsViewModel, rememberFlowWithLifecycle, rememberViewModelHolder, onItemClick, adTools), composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.T();
        }
        r1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart block captures the same arguments, so it can run this function again
            // with them.
            scope.d = new RestartLambda(listingsViewModel, title, onBackClick, onItemClick, adTools, i, 10);
        }
    }
}
