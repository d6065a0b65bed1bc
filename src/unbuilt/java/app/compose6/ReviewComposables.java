/*
 * Compose functions for a review screen: a colored rank badge, a block for one review, a two-tab
 * pager screen, and a list whose content follows a view model's state flow. Each one opens a
 * restart group with a fixed key and folds per-argument change flags into a mask. It then runs the
 * body or skips to the group end, closes the group and, if a restart scope comes back, hands that
 * scope a lambda holding the same arguments. Callbacks and scopes are kept in remembered slots, so
 * they are rebuilt only when their inputs change.
 */
package app.compose6;

import app.compose.ComposeLambda;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ReviewItem;

import kotlinx.coroutines.CoroutineScope;

import d2.h_2;

import actions.ScreenContentLambda;

import f0.f2_2;
import f0.p_2;

import app.background2.g9_2;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;
import app.background2.s8_2;
import app.background2.u_2;

import g2.b0_2;

import androidx.compose.foundation.lazy.LazyListState;
import h0.v_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.l_2;
import androidx.compose.runtime.State;
import j1.s_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import k0.c0_2;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import z.o_2;

import androidx.compose.ui.Modifier;
import z1.n_2;

import app.async.DispatchLambda;
import app.compose2.RestartLambda;
import app.compose4.PageCountLambda;
import app.composables.ads.UiHelpers;
import app.reviews.seller.ReviewsSuccess;
import app.reviews.seller.ReviewsViewModel;

public abstract class ReviewComposables {
    public static final void rankLabel(String str, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-444902349);
        // str's flag is 4 when changed and 2 when unchanged, and 48 is always ORed in for the
        // modifier slot. With i = 0, an unchanged str gives 50, and 50 & 19 = 18 skips the body; a
        // changed str gives 52, and 52 & 19 = 16 runs it.
        int i2 = (composerImpl.changed(str) ? 4 : 2) | i | 48;
        Modifier restartModifier;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            int hashCode = str.hashCode();
            // The hash tests only pre-select a branch, and each branch still checks equals.
            // "neutral" gets orange and "negative" gets the alert color. "positive" and any other
            // string, such as "unknown", get the positive label on green.
            RankStyle rankStyle = hashCode != 747805177 ? hashCode != 921111605 ? (hashCode == 1844321735 && str.equals("neutral")) ? new RankStyle(R.string.rank_neutral, R.color.market_orange_color) : new RankStyle(R.string.rank_positive, R.color.new_green_color) : str.equals("negative") ? new RankStyle(R.string.rank_negative, R.color.market_alert_color) : new RankStyle(R.string.rank_positive, R.color.new_green_color) : str.equals("positive") ? new RankStyle(R.string.rank_positive, R.color.new_green_color) : new RankStyle(R.string.rank_positive, R.color.new_green_color);
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(4);
            Modifier companion = n_2.a;
            // The chosen style's background color resource is resolved through the composer and
            // combined into this modifier chain with the rounded shape built above.
            Modifier then = f0.c_2.A(o_2.e(h_2.b(companion, shape), g_2.j(rankStyle.backgroundColor, composerImpl), b0_2.b), 8, 3);
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.e, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap alignmentHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = z1.a_2.c(composerImpl, then);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 composeModifierOp = y2.g_2.b;
            // On first composition a new node is created; on recomposition the existing node is
            // reused. The calls that follow pass it the measure policy, the composition locals,
            // the key hash and the modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeModifierOp);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, measurePolicy, y2.g_2.f);
            s_2.A(composerImpl, alignmentHolder, y2.g_2.e);
            s_2.A(composerImpl, hashCode2, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, modifier2, y2.g_2.d);
            // The label text comes from the style's string resource and is drawn in bold with the
            // white color resource.
            s8_2.b(e10.d_2.P(rankStyle.labelRes, composerImpl), null, g_2.j(R.color.color_white, composerImpl), com.bumptech.glide.d_2.r(12), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            composerImpl.endNode();
            // When the body ran, the restart lambda gets the locally built base modifier; when the
            // body was skipped, the caller's modifier is passed on unchanged.
            restartModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ReviewRankContent with kind 0 calls rankLabel again with the same string and
            // modifier.
            scope.updateScope(new ReviewRankContent(str, restartModifier, i, 0));
        }
    }

    public static final void reviewItemRow(ReviewItem reviewItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(280754218);
        int changed = (composerImpl.changedInstance(reviewItem) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // getTime() is scaled by 1000 from seconds to milliseconds, so 60 becomes 60000 ms,
            // one minute past the epoch. The result is then formatted in the device's default
            // locale and time zone.
            String format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(reviewItem.getTime() * 1000));
            // The review and its formatted date are captured in a ComposeLambda passed as the
            // content slot. The colorOnBackground theme attribute is resolved and passed alongside
            // it.
            u_2.f(f2_2.c(n_2.a, 1.0f), n0.e_2.a(12), u_2.v(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), composerImpl), u_2.w(62, 2), t1.d_2.e(231085263, new ComposeLambda(15, reviewItem, format), composerImpl), composerImpl, 24582);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(reviewItem, i, 0));
        }
    }

    public static final void reviewTabs(ReviewsViewModel reviewsViewModel, ReviewsViewModel reviewsViewModel2, String str, Function0 function0, Composer composer, int i) {
        // Both view models and the callback are null-checked through getClass, so a null throws
        // before any group is opened; str is not checked here.
        reviewsViewModel.getClass();
        reviewsViewModel2.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(555470138);
        int i2 = i | (composerImpl.changedInstance(reviewsViewModel) ? 4 : 2) | (composerImpl.changedInstance(reviewsViewModel2) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        // The four arguments set 4, 32, 256 and 2048 when changed, and 2, 16, 128 and 1024 when
        // unchanged. The body is skipped only when the 1171 mask leaves exactly 1170, that is, all
        // four are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            List list = com.bumptech.glide.f_2.Q(new String[]{e10.d_2.P(R.string.market_review_tab_seller, composerImpl), e10.d_2.P(R.string.market_review_tab_buyer, composerImpl)});
            boolean changedList = composerImpl.changed(list);
            Object rememberedValue = composerImpl.rememberedValue();
            // The page-count lambda is rebuilt only when the tab list differs or nothing has been
            // stored yet, so the pager keeps the same provider across recompositions.
            if (changedList || rememberedValue == l_2.a) {
                rememberedValue = new PageCountLambda(6, list);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.pager.PagerState rememberPagerState = c0_2.b(0, (Function0) rememberedValue, composerImpl, 6, 2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The coroutine scope is stored on the first pass and reused on every later pass.
            if (rememberedValue2 == l_2.a) {
                rememberedValue2 = s_2.m(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior scrollBehavior = g9_2.a(composerImpl);
            // The header lambda receives the title, the callback, the scroll behavior, the pager
            // state, the tab titles and the coroutine scope. The body lambda receives the pager
            // state and both view models.
            p5_2.a(UiHelpers.withClickPlain(s2.f_2.a(n_2.a, scrollBehavior.getNestedScrollConnection(), null), function0), t1.d_2.e(-1125115906, new DispatchLambda(str, function0, scrollBehavior, rememberPagerState, list, coroutineScope, 6), composerImpl), null, null, null, 0, backgroundColor, 0L, null, t1.d_2.e(-1163222199, new ScreenContentLambda(rememberPagerState, reviewsViewModel, reviewsViewModel2, 10), composerImpl), composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(reviewsViewModel, reviewsViewModel2, str, function0, i, 12));
        }
    }

    public static final void reviewContent(ReviewsViewModel reviewsViewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1015948986);
        int i2 = (composerImpl.changedInstance(reviewsViewModel) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            State state = s_2.k(reviewsViewModel.stateFlow, composerImpl);
            LazyListState listState = v_2.a(composerImpl);
            // refreshing is true only when the state is ReviewsSuccess and the view model's flag
            // is set; a set flag while loading or after an error still yields false.
            boolean loaded = state.getValue() instanceof ReviewsSuccess;
            boolean refreshing = loaded && reviewsViewModel.refreshing;
            boolean changed = composerImpl.changedInstance(reviewsViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == l_2.a) {
                // Rebuilt only when the view model instance changes; mode 1 calls
                // loadReviews(true, true).
                rememberedValue = new ReviewToggle(reviewsViewModel, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            h1.k.b(refreshing, (Function0) rememberedValue, f2_2.c, null, null, null, t1.d_2.e(1404762400, new ScreenContentLambda(reviewsViewModel, listState, state, 11), composerImpl), composerImpl, 1573248, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(reviewsViewModel, i, 1));
        }
    }
}
