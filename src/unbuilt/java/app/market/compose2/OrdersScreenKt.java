/*
 * Top-level composable for the listings screen. It collects the view model's flow into a State and
 * remembers a grid state and a top app bar scroll behaviour. It then hands a TopBarContent title
 * bar and a kind 0 OrdersContent body to ScaffoldLayout.render. The scaffold modifier attaches the
 * scroll behaviour's nested scroll connection and a click handler bound to onBack.
 */
package app.market.compose2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.async.TopBarContent;
import app.background2.ListItemColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.ListItemStateFactory;
import app.background2.ScaffoldLayout;
import app.compose.ComposeLambdaSwitch;
import app.composables.ads.UiHelpers;
import app.ui.ComposeContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import grid.ViewModelHolderFactory;

import input.ModifierBuilder;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import market.listings.ListingsViewModel;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.ColorPalette;

public abstract class OrdersScreenKt {
    public static final ComposableLambda emptyStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(586939293, false, new ComposeLambdaSwitch(17));
    public static final ComposableLambda errorStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-844732780, false, new ComposeLambdaSwitch(18));

    public static final void OrdersScreen(ListingsViewModel vm, String title, Function0 onBack, Function1 onItemClick, AdTools adTools, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1723691876);
        // Each of the five parameters adds 2·8^k when the composer reports it unchanged and 4·8^k
        // when changed, so vm, title, onBack, onItemClick and adTools use bit groups starting at
        // 2, 16, 128, 1024 and 8192.
        int i2 = changed | (composerImpl.changedInstance(vm) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changedInstance(adTools) ? 16384 : 8192);
        // The body is skipped only when the masked bits equal 9362, which is the sum of all five
        // unchanged values; for example, a changed vm contributes 4 instead of 2, giving 9360, so
        // the body runs.
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            // The same State instance is shared with the OrdersContent body, which reads it to
            // choose what to draw.
            MutableState uiState = ComposeStates.collectAsState(vm.flow, composerImpl);
            LazyGridState activityViewModel = ViewModelHolderFactory.remember(composerImpl);
            // Background colour resolved from the customBackground theme attribute and passed to
            // the scaffold.
            long resolveThemeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior listItemState = ListItemStateFactory.remember(composerImpl);
            androidx.compose.ui.Modifier.Companion colorPalette = ColorPalette.INSTANCE;
            ListItemColors listItemColors = listItemState.getNestedScrollConnection();
            // The title bar and the body are remembered under fixed keys, so recomposition can
            // find the same lambdas again.
            ComposableLambda composableLambda = ComposableLambdas.remember(716264536, new TopBarContent(title, onBack, listItemState, 4), composerImpl);
            ComposableLambda composableLambda2 = ComposableLambdas.remember(129821165, new OrdersContent(vm, uiState, activityViewModel, onItemClick, adTools), composerImpl);
            ScaffoldLayout.render(UiHelpers.withClickPlain(ModifierBuilder.attach(colorPalette, listItemColors, null), onBack), composableLambda, null, null, null, 0, resolveThemeColor, 0L, null, composableLambda2, composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate this call; otherwise
        // a ComposeContentLambda built from the same arguments and the original changed value is
        // registered on the scope.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(vm, title, onBack, onItemClick, adTools, changed, 6));
        }
    }
}
