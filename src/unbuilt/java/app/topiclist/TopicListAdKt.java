/*
 * Draws a listings screen as a Compose scaffold with a top bar holding the title and back action.
 * The body lambda receives the collected view-model state, a remembered grid state, the item click
 * handler and AdTools. showAdBanner follows the restartable-composable protocol: it skips its body
 * when no argument changed, and registers itself to be rerun with the same arguments when the
 * state it read changes.
 */
package app.topiclist;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.ui.ComposeContentLambda;
import app.async.TopBarContent;
import app.category.ui.ComposeSlotContent;

import draw.ModifierShapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.ScaffoldLayout;
import material.ThemeValues;

import lazygrid.GridStates;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import market.listings3.ListingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import app.composables.ads.UiHelpers;

import modifier.ColorPalette;

public abstract class TopicListAdKt
{
    /**
     * Created once as an untracked composable lambda with a fixed key; its content comes from
     * ComposeSlotContent.
     */
    public static final ComposableLambda adSlotLocal = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1817575079, false, new ComposeSlotContent(3));

    public static final void showAdBanner(ListingsViewModel viewModel,
                                             String title,
                                             Function0 onBackClick,
                                             Function1 onItemClick,
                                             AdTools adTools,
                                             Composer composer,
                                             int changed)
    {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1836375208);
        // Each argument owns a three-bit slot. The higher flag in a slot (4, 32, 256, 2048, 16384)
        // means the argument differs from the last composition, and the lower flag (2, 16, 128,
        // 1024, 8192) means it is the same.
        int $changed = changed
                | (composerImpl.changedInstance(viewModel) ? 4 : 2)
                | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onBackClick) ? 256 : 128)
                | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(adTools) ? 16384 : 8192);
        // The masked value equals 9362 (2+16+128+1024+8192) only when every slot carries its
        // "same" flag and bit 0 is clear. In that case the body may be skipped; otherwise it runs.
        if (composerImpl.shouldExecute(($changed & 0x2493) != 9362, $changed & 1))
        {
            // Collecting the state here makes this function recompose whenever the view model
            // emits a new value.
            MutableState dataState = ComposeStates.collectAsState(viewModel.state, composerImpl);

            LazyGridState listState = GridStates.remember(composerImpl);

            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);

            TopAppBarScrollBehavior devices = ThemeValues.current(composerImpl);
            androidx.compose.ui.input.nestedscroll.NestedScrollConnection shape = devices.getNestedScrollConnection();

            // Tạo scaffold cho topic list ad
            ScaffoldLayout.show(
                    UiHelpers.withClickPlain(ModifierShapes.clip(ColorPalette.base, shape, null), onBackClick),
                    ComposableLambdas.composableLambda(
                            -360419564,
                            new TopBarContent(title, onBackClick, devices, 7),
                            composerImpl
                    ),
                    null, null, null,
                    0,
                    backgroundColor, 0L, null,
                    ComposableLambdas.composableLambda(
                            -1392533591,
                            new TopicListContentLambda(viewModel, dataState, listState, onItemClick, adTools),
                            composerImpl
                    ),
                    composerImpl,

                    805306416,
                    444
            );
        }
        else
        {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null)
        {
            // The rerun passes the caller's original changed flags, not the computed ones.
            scope.updateScope(new ComposeContentLambda(viewModel, title, onBackClick, onItemClick, adTools, changed, 12));
        }
    }

}
