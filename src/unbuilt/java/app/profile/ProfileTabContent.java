/*
 * Fills a Box with the content that matches the current activity-loading marker held in a
 * MutableState. A loading marker shows a centred green spinner unless the view model is
 * refreshing. An error shows its message or a fallback string, and an empty result shows an
 * empty-content string. A success result becomes a full-size lazy column driven by the caller's
 * list state and a remembered ItemCallback. Any other marker type throws, so every new marker
 * class needs its own branch here.
 */
package app.profile;

import android.content.Context;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;
import app.forum.helper.ViewFinder;
import app.profile2.ActivitiesSuccess;
import app.profile2.ActivityEmpty;
import app.profile2.ActivityError;
import app.profile2.ActivityLoading;
import app.profile2.Marker;
import app.profile2.UserActivityViewModel;

import com.bumptech.glide.g_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;
import f0.ComposeUtils;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import ig.PriceFormatter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import n.StringResUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.composables.ads.UiHelpers;

import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ThemeCompositionLocal;

public final class ProfileTabContent implements Function3 {
    public final long $avatarColor;
    public final Context $context;
    /**
     * This is the caller's list state, so the scroll position outlives this lambda and survives
     * recomposition.
     */
    public final LazyListState $pagerHolder;
    /**
     * The state value must be one of the four marker classes handled in invoke; any other type
     * throws.
     */
    public final MutableState $state;
    public final UserActivityViewModel $viewModel;

    public ProfileTabContent(UserActivityViewModel userActivityViewModel, LazyListState pagerHolder, Context context, long j2, MutableState mutableState) {
        this.$viewModel = userActivityViewModel;
        this.$pagerHolder = pagerHolder;
        this.$context = context;
        this.$avatarColor = j2;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        androidx.compose.ui.Alignment themeCompositionLocal = AlignmentHolder.center;
        boxScope.getClass();
        // The scope slot is filled with 4 if the BoxScope changed and 2 if not, unless the caller
        // already set bits in 6. The body can be skipped only when the masked flags equal 18 and
        // bit 0 is clear.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        boolean z = (iIntValue & 0x13) != 18;
        int i1 = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i1)) {
            // Reading the state inside the body ties this scope to it, so replacing the marker
            // recomposes this content.
            Marker marker = (Marker) this.$state.getValue();
            boolean z2 = marker instanceof ActivityLoading;
            androidx.compose.ui.Modifier.Companion colorPalette = ColorPalette.companion;
            if (z2) {
                composerImpl.startReplaceableGroup(2056912913);
                // While the view model reports refreshing, an empty group with a different key is
                // emitted instead of the spinner, so no second indicator appears during a refresh.
                if (!this.$viewModel.refreshing) {
                    composerImpl.startReplaceableGroup(2056966171);
                    ProgressIndicator.CircularProgress(boxScope.align(colorPalette, themeCompositionLocal), g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                } else {
                    composerImpl.startReplaceableGroup(2053413075);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else if (marker instanceof ActivityError) {
                composerImpl.startReplaceableGroup(2057281224);
                String message = ((ActivityError) marker).message;
                // A null message falls back to the error_loading_data string resource. The
                // non-null path opens and closes an empty group, so the two paths keep matching
                // group structure.
                if (message == null) {
                    message = StringResUtils.stringResource(composerImpl, -349275910, R.string.error_loading_data, composerImpl, false);
                } else {
                    composerImpl.startReplaceableGroup(-349276437);
                    composerImpl.endReplaceGroup();
                }
                TextComposable.Text(message, boxScope.align(colorPalette, themeCompositionLocal), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                composerImpl.endReplaceGroup();
            } else if (marker instanceof ActivityEmpty) {
                composerImpl.startReplaceableGroup(2057626967);
                TextComposable.Text(ViewFinder.getStringRes(R.string.string_empty_content, composerImpl), boxScope.align(colorPalette, themeCompositionLocal), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                composerImpl.endReplaceGroup();
            } else {
                // Reaching this line means the marker is none of the three types above. Anything
                // other than ActivitiesSuccess throws instead of drawing nothing.
                if (!(marker instanceof ActivitiesSuccess)) {
                    throw g1_2.unexpectedState(composerImpl, -349290566, false);
                }
                composerImpl.startReplaceableGroup(2058006190);
                androidx.compose.ui.Modifier fillMaxSize = ComposeUtils.fillMaxSize;
                // The callback is rebuilt when the marker instance, the context or the avatar
                // colour changes. A new success marker with the same items still rebuilds it,
                // because changedInstance compares references.
                boolean changedMarker = composerImpl.changedInstance(marker);
                Context context = this.$context;
                boolean changedContext = changedMarker | composerImpl.changedInstance(context);
                long avatarColor = this.$avatarColor;
                boolean changedColor = changedContext | composerImpl.changed(avatarColor);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (changedColor || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ItemCallback((ActivitiesSuccess) marker, context, avatarColor);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                Function1 content = (Function1) objRememberedValue;
                // The list fills the box and uses the caller's list state. The remembered callback
                // supplies the items.
                PriceFormatter.lazyColumn(fillMaxSize, this.$pagerHolder, null, null, null, null, false, null, content, composerImpl, 6, 508);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
