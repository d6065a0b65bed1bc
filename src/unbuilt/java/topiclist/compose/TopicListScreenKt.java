package topiclist.compose;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.composables.ads.UiHelpers;

import app.background2.g9_2;
import app.background2.o1_2;
import app.background2.p1_2;
import app.background2.p5_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.r1_2;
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

/**
 * Composable for the topic list screen: a scaffold with a title bar and back action, whose body is
 * a kind 0 TopicListContent.
 */
public abstract class TopicListScreenKt {
    public static final t1.c_2 contentLambda;

    static {
        ScreenLambdas lambda = new ScreenLambdas(21);
        contentLambda = new t1.c_2(lambda, false, -671238983);
    }

    public static final void TopicListScreen(TopicListViewModel viewModel, String title, a_2 onBack, l_2 onItemClick,
            AdTools adTools, m_2 composer, int changed) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(-537223880);
        // Each of the five arguments gets its own two-bit slot (4 or 2, 32 or 16, 256 or 128, 2048
        // or 1024, 16384 or 8192), set from h or f on that argument and ORed onto changed.
        int dirty = changed | (composerImpl.h(viewModel) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16)
                | (composerImpl.h(onBack) ? 256 : 128) | (composerImpl.h(onItemClick) ? 2048 : 1024)
                | (composerImpl.h(adTools) ? 16384 : 8192);
        // 0x2493 is 9363: bit 0 plus the low bit of every slot. The test is false only when bit 0
        // is clear and all five low bits are set, and then T runs instead of drawing.
        if (composerImpl.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            a1_2 uiState = s_2.k(viewModel.uiState, composerImpl);
            LazyGridState gridState = z_2.a(composerImpl);
            long backgroundColor = UiHelpers.attrColor(R.attr.customBackground, composerImpl);
            p1_2 colorScheme = g9_2.a(composerImpl);
            o1_2 color = colorScheme.e;
            p5_2.a(UiHelpers.handleBack(f_2.a(n_2.a, color, null), onBack),
                    d_2.e(1889182452, new TopBarContent(title, onBack, colorScheme, 12), composerImpl), null, null,
                    null, 0, backgroundColor, 0L, null,
                    d_2.e(-527283447, new TopicListContent(viewModel, uiState, gridState, onItemClick, adTools),
                            composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.T();
        }
        r1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda keeps the incoming changed value, not dirty, together with all
            // five arguments.
            scope.d = new RestartLambdas(viewModel, title, onBack, onItemClick, adTools, changed, 17);
        }
    }
}
