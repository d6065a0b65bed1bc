/*
 * Builds the ad listing screen. AdSection collects the view model's state flow, remembers a grid
 * scroll state and a top-bar scroll behaviour, and hands them to a scaffold. The scaffold's top
 * bar and body are remembered composable lambdas. The body is the mode 0 AdContent stage, which
 * shares the collected state and the grid scroll state. A load-more trigger watches that scroll
 * state and calls an action 0 AdActionCallback while the state is a success page with more to
 * load. When the composer asks for a restart, the same arguments are replayed through a
 * ComposeContentLambda.
 */
package dorberia;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composition.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import grid.ScrollStates;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import market.listing.ListingState;
import market.listing.ListingViewModel;
import market.listing.SuccessState;

import androidx.compose.material3.TopAppBarScrollBehavior;
import material.ListItemStates;
import app.background2.ScaffoldLayout;

import paging.AppFiles;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.ComposeContentLambda;

import scroll.ModifierBuilder;

import app.category.ui.ComposeSlotContent;

import app.async.TopBarContent;

import ui.ColorPalette;

import app.composables.ads.UiHelpers;

public abstract class AdScreenKt {

    /**
     * Built once when the class loads, from a fixed group key and a ComposeSlotContent of variant
     * 4.
     */
    public static final ComposableLambdaImpl defaultStyle;

    static {
        ComposeSlotContent content;
        content = new ComposeSlotContent(4);
        defaultStyle = new ComposableLambdaImpl(-438850057, false, content);
    }

    public static final void AdSection(
        ListingViewModel viewModel,
        String title,
        Function0 onBack,
        Function1 onItemClick,
        AdTools adTools,
        Composer composer,
        int flags
    ) {
        long fab;
        MutableState state2;
        TopAppBarScrollBehavior topBar;
        ListingState uiState;
        SuccessState success;
        boolean hasMore;

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-164470538);

        // Each parameter adds one of two bits: the higher one if it changed since the last
        // composition, the lower one if not. The pairs run from 4/2 for viewModel up to 16384/8192
        // for adTools, and all are OR-ed onto the caller's flags.
        int changed = flags
                | (impl.changedInstance(viewModel) ? 4 : 2)
                | (impl.changed(title) ? 32 : 16)
                | (impl.changedInstance(onBack) ? 256 : 128)
                | (impl.changedInstance(onItemClick) ? 2048 : 1024)
                | (impl.changedInstance(adTools) ? 16384 : 8192);

        hasMore = true;

        // 0x2493 keeps the five "unchanged" bits plus bit 1. The result is 9362
        // (2+16+128+1024+8192) only when all five parameters report unchanged, and only then may
        // the body be skipped.
        if (impl.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {

            state2 = ComposeStates.collectAsState(
                viewModel.stateFlow,
                impl
            );

            LazyGridState holder = ScrollStates.remember(impl);

            fab = UiHelpers.resolveThemeColor(
                R.attr.customBackground,
                impl
            );

            topBar = ListItemStates.remember(impl);

            uiState = (ListingState) state2.getValue();

            if (uiState instanceof SuccessState) {
                success = (SuccessState) uiState;
            } else {
                success = null;
            }

            // hasMore stays true only for a SuccessState whose hasMore flag is set. Loading, error
            // and empty states turn load-more off.
            if (success == null || !success.hasMore) {
                hasMore = false;
            }

            boolean viewModelChanged = impl.changedInstance(viewModel);

            Object rememberedCallback = impl.rememberedValue();

            // The load-more callback (action 0, which is load(false, false)) is remembered and
            // rebuilt only for a new view model instance.
            if (viewModelChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new AdActionCallback(viewModel, 0);

                impl.updateRememberedValue(rememberedCallback);
            }

            // Watches the same holder the grid in AdContent scrolls, so this trigger follows the
            // visible list.
            AppFiles.loadMoreOnEnd(
                holder,
                hasMore,
                (Function0) rememberedCallback,
                impl,
                0
            );

            // The top-bar behaviour's nested-scroll connection goes on the scaffold modifier,
            // which is then passed with onBack to UiHelpers.withClickPlain. The remembered top bar
            // gets the title, onBack and the same behaviour.
            ScaffoldLayout.show(
                UiHelpers.withClickPlain(
                    ModifierBuilder.nestedScroll(ColorPalette.INSTANCE, topBar.getNestedScrollConnection(), null),
                    onBack
                ),
                (kotlin.jvm.functions.Function2) ComposableLambdas.rememberLambda(
                    871510194,
                    new TopBarContent(title, onBack, topBar, 8),
                    impl
                ),
                null,
                null,
                null,
                0,
                fab,
                0L,
                null,
                (kotlin.jvm.functions.Function3) ComposableLambdas.rememberLambda(
                    1813118023,
                    new AdContent(viewModel, state2, holder, onItemClick, adTools),
                    impl
                ),
                impl,
                805306416,
                444
            );

        } else {
            impl.skipToGroupEnd();
        }

        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope is
        // told to call AdSection again with the original arguments and flags.
        ScopeUpdateScope restart = impl.endRestartGroup();

        if (restart != null) {
            restart.updateScope(new ComposeContentLambda(
                viewModel,
                title,
                onBack,
                onItemClick,
                adTools,
                flags,
                13
            ));
        }
    }

}
