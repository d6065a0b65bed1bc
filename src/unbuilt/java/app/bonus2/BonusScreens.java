/*
 * Builds the bonus gallery screens in Jetpack Compose: a month section with a load state and a
 * refresh action, the gallery column, an item card, a photo card and a VIP badge.
 * BonusGallerySection builds a column from a toggle row, a header keyed to the pager's current
 * page, a divider, and list content made from viewModel.months. keyedSection finds or starts the
 * load for one month through viewModel.pending and renders that month's state through
 * ListingsContentLambda. Every function follows the same runtime pattern: it opens a restart
 * group, folds each parameter's change into a dirty mask, skips when nothing changed, and
 * registers a lambda that reruns it with the same arguments. viewModel.pending is the state shared
 * between calls, so a key that already has an entry never starts a second load.
 */
package app.bonus2;

import actions.ScreenContentLambda;

import android.content.Context;

import app.async.DispatchLambda;
import app.async.ForumContentRouter;
import app.buttons.ButtonLambdas;
import app.compose.SwitchLambdaFunction2;
import app.compose4.PageCountLambda;
import app.compose7.ComposeCaseLambda;
import app.ui.message.MessageActionLambda;
import app.search.ui.ListingsContentLambda;
import app.tabs.TabsLambdas;
import app.topiclist.ads.TopicColorMapper;
import app.ui.lambdas.FollowListContent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.tools.AppConfig;

import kotlinx.coroutines.CoroutineScope;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.g9_2;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.s8_2;
import app.background2.u_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import g2.b0_2;

import gallery.GalleryLoadingState;
import app.observer.GalleryState;
import app.observer.GalleryViewModel;

import h1.k;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import k0.c0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.composables.ads.UiHelpers;

import androidx.compose.ui.layout.MeasurePolicy;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public abstract class BonusScreens {

    /**
     * Both lambdas are built once in the static block and shared by every call.
     * galleryContentLambda is the VIP badge button's content, and cacheTitleLambda goes to the
     * page header call in BonusGallerySection.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda galleryContentLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda cacheTitleLambda;

    /**
     * Draws one month keyed by cacheKey. It reuses or creates that month's MutableStateFlow in
     * viewModel.pending, collects it as Compose state, and hands the state and callbacks to
     * ListingsContentLambda.
     */
    public static final void keyedSection(
            String cacheKey,
            GalleryViewModel viewModel,
            kotlin.jvm.functions.Function0 onLoadMore,
            Function2 header,
            Function1 onItemClick,
            Function1 onImageClick,
            Composer composer,
            int changed) {
        ComposerImpl composer9 = (ComposerImpl) composer;

        composer9.startRestartGroup(699834635);
        // Each parameter gets its own 3-bit slot: 2 when the runtime reports it unchanged and 4
        // when it changed. cacheKey sits in bits 1–3, viewModel in bits 4–6, and so on up to
        // onImageClick at 65536/131072.
        int dirty = changed | (composer9.changed(cacheKey) ? 4 : 2) | (composer9.changedInstance(viewModel) ? 32 : 16) | (composer9.changedInstance(onLoadMore) ? 256 : 128)
                | (composer9.changedInstance(header) ? 2048 : 1024) | (composer9.changedInstance(onItemClick) ? 16384 : 8192) | (composer9.changedInstance(onImageClick) ? 131072 : 65536);
        // 0x12493 is 74899, which masks bit 0 plus the low bit of each slot. The result equals
        // 74898 (2+16+128+1024+8192+65536) only when all six parameters report unchanged, and in
        // that case the body may be skipped.
        if (composer9.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            LinkedHashMap pendingMonths = viewModel.pending;
            Object page = pendingMonths.get(cacheKey);
            if (page == null) {
                // First request for this month: create its state flow and start loading into it.
                MutableStateFlow createdFlow = StateFlowKt.MutableStateFlow(GalleryLoadingState.INSTANCE);
                page = createdFlow;
                // loadMonth is given the flow before the flow is stored. The put below still runs
                // even if loading finishes at once, so the next recomposition finds the entry and
                // does not start a second load.
                viewModel.loadMonth(cacheKey, createdFlow);
                pendingMonths.put(cacheKey, page);
            }
            MutableStateFlow monthFlow = (MutableStateFlow) page;
            MutableState state = s_2.k(FlowKt.asStateFlow(monthFlow), composer9);
            PullToRefreshState dialogHelper = k.d(composer9);
            // isOpen stays true while the month's value is still GalleryLoadingState, which is the
            // value a newly created flow starts with.
            boolean isOpen = (GalleryState) state.getValue() instanceof GalleryLoadingState;
            Modifier emptyMod = f2_2.c;
            // (dirty & 0xe) == 4 means cacheKey's slot reported a change. The refresh action is
            // rebuilt when either the key or the view model instance changes, so it never
            // refreshes a stale month.
            boolean isLoading = composer9.changedInstance(viewModel) | (dirty & 0xe) == 4;
            Object subKey = composer9.rememberedValue();
            // The action is also built when the remembered slot still holds j1.l_2.a, as it does
            // on the first composition.
            if (isLoading || subKey == j1.l_2.a) {
                subKey = new MonthRefreshAction(viewModel, cacheKey, 2);
                composer9.updateRememberedValue(subKey);
            }

            k.b(isOpen, (kotlin.jvm.functions.Function0) subKey, emptyMod, dialogHelper, null, null,
                    t1.d_2.e(610156913, new ListingsContentLambda(onLoadMore, viewModel, cacheKey, onItemClick, onImageClick, header, state), composer9),
                    composer9, 1573248, 48);
        } else {
            composer9.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group read observable state. Otherwise
        // the scope reruns this function with the original changed flags.
        ScopeUpdateScope snapshotOrNull = composer9.endRestartGroup();
        if (snapshotOrNull != null) {
            snapshotOrNull.updateScope(new DispatchLambda(cacheKey, viewModel, onLoadMore, header, onItemClick, onImageClick, changed));
        }
    }

    /**
     * Lays out the bonus gallery column. A clickable toggle row comes first, then the page header
     * driven by a PagerState, a divider, and FollowListContent, which gets the months list and
     * every callback.
     */
    public static final void BonusGallerySection(
            GalleryViewModel viewModel,
            kotlin.jvm.functions.Function0 onToggle,
            kotlin.jvm.functions.Function0 onFetch,
            Function2 header,
            Function1 onItemClick,
            Function1 onImageClick,
            Composer composer,
            int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(2047854178);
        int dirty = changed | (composer2.changedInstance(viewModel) ? 4 : 2) | (composer2.changedInstance(onToggle) ? 32 : 16) | (composer2.changedInstance(onFetch) ? 256 : 128)
                | (composer2.changedInstance(header) ? 2048 : 1024) | (composer2.changedInstance(onItemClick) ? 16384 : 8192) | (composer2.changedInstance(onImageClick) ? 131072 : 65536);
        // The same all-unchanged test as in keyedSection. Here the six slots hold viewModel,
        // onToggle, onFetch, header, onItemClick and onImageClick.
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            TopAppBarScrollBehavior status = g9_2.a(composer2);
            ArrayList months = viewModel.months;

            boolean isLoading = composer2.changedInstance(months);
            Object subKey = composer2.rememberedValue();
            Object category = j1.l_2.a;
            // The page-count lambda is remembered and rebuilt only when the months list instance
            // changes. The pager state then reads its count from the current list.
            if (isLoading || subKey == category) {
                subKey = new PageCountLambda(11, months);
                composer2.updateRememberedValue(subKey);
            }

            androidx.compose.foundation.pager.PagerState state3 = c0_2.b(0, (kotlin.jvm.functions.Function0) subKey, composer2, 0, 3);
            Object obj1 = composer2.rememberedValue();
            // The coroutine scope is created only when the slot is empty, so the same scope
            // survives every recomposition of this section.
            if (obj1 == category) {
                obj1 = s_2.m(composer2);
                composer2.updateRememberedValue(obj1);
            }
            CoroutineScope scope = (CoroutineScope) obj1;
            // currentPage is read here so the header lambdas built below capture the page shown at
            // this composition.
            int currentPage = state3.getCurrentPage();
            Modifier emptyMod = f2_2.c;

            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.background, composer2);
            Modifier toggleRowModifier = UiHelpers.withClickTracked(s2.f_2.a(o_2.e(emptyMod, backgroundColor, b0_2.b), status.getNestedScrollConnection(), null),
                    onToggle);

            MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = z1.a_2.c(composer2, toggleRowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory3 = y2.g_2.b;
            // The layout node is created when inserting and reused on later compositions. Measure
            // policy, locals, key hash and modifier are written onto it before any child is
            // emitted.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory3);
            } else {
                composer2.useNode();
            }
            s_2.A(composer2, columnPolicy, y2.g_2.f);
            s_2.A(composer2, localMap, y2.g_2.e);
            s_2.A(composer2, hashCode, y2.g_2.g);
            s_2.w(composer2, y2.g_2.h);
            s_2.A(composer2, modifier, y2.g_2.d);
            // dirty & 0x70 takes onToggle's slot and passes it on as the change flags of
            // ToggleRow's second parameter, which is onToggle too, so ToggleRow can skip in the
            // same way.
            UiHelpers.ToggleRow(e10.d_2.P(R.string.title_bonus_gallery, composer2), onToggle, status, false, null, composer2,
                    dirty & 0x70 | 0xc00, 16);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composer2);
            long backgroundColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer2);

            androidx.compose.runtime.internal.ComposableLambda headerLambda = t1.d_2.e(-1490334725, new TopicColorMapper(currentPage, 9), composer2);

            androidx.compose.runtime.internal.ComposableLambda subtitleContent = t1.d_2.e(2100426322, new SwitchLambdaFunction2(months, currentPage, scope, state3), composer2);
            u_2.l(currentPage, null, null, titleColor, backgroundColor2, 0, headerLambda, cacheTitleLambda, 0.0F, subtitleContent, composer2, 819658752, 262);
            long dividerColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer2);
            u_2.g(null, 0.0F, dividerColor, composer2, 0, 3);

            androidx.compose.runtime.internal.ComposableLambda lazyListContent2 = t1.d_2.e(927065355, new FollowListContent(months, viewModel, onFetch, header, onItemClick, onImageClick), composer2);
            sf.b_2.a(0.0F, 0, 48, 16380, null, null, null, composer2, null, state3, null, lazyListContent2, null, null, emptyMod, false);

            // Closes the node opened above. The toggle row, header, divider and list content are
            // all its children.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope snapshotOrNull2 = composer2.endRestartGroup();
        if (snapshotOrNull2 != null) {
            snapshotOrNull2.updateScope(new DispatchLambda(viewModel, onToggle, onFetch, header, onItemClick, onImageClick, changed));
        }
    }

    /**
     * Draws one gallery item as a card. A missing title or category name becomes an empty string
     * before being passed to OfflineWebView along with the formatted date and the screen DPI.
     */
    public static final void BonusGalleryItemCard(
            BonusGalleryItem item,
            Function1 onItemClick,
            Function1 onCategoryClick,
            Composer composer,
            int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(1764836315);
        int dirty = changed | (composer2.changedInstance(item) ? 4 : 2) | (composer2.changedInstance(onItemClick) ? 32 : 16) | (composer2.changedInstance(onCategoryClick) ? 256 : 128);
        // 0x93 masks bit 0 and the low bit of the three slots. 146 is 2+16+128, which means item,
        // onItemClick and onCategoryClick all report unchanged.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = composer2.consume(z2.h0_2.b);
            int screenDpi = AppConfig.getScreenDpi(context);
            String itemTitle = item.getTitle();
            if (itemTitle == null) {
                itemTitle = "";
            }
            Category category = item.getCategory();
            String categoryName = category != null ? category.getName() : null;
            if (categoryName == null) {
                categoryName = "";
            }

            // The formatted date is remembered per update timestamp.
            boolean isLoading = composer2.changed(item.getUpdatedAt());
            Object subKey = composer2.rememberedValue();
            if (isLoading || subKey == j1.l_2.a) {
                // getUpdatedAt is read as seconds since the epoch. With a UTC default zone, 0
                // formats as "1970-01-01 00:00", and in any other zone it shifts by that zone's
                // offset.
                Instant updatedTime = Instant.ofEpochSecond(item.getUpdatedAt());
                subKey = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                        .withZone(ZoneId.systemDefault())
                        .format(updatedTime);
                composer2.updateRememberedValue(subKey);
            }
            String str = (String) subKey;

            Modifier fullWidth = f2_2.c(n_2.a, 1.0F);
            float f = 4;
            Modifier cardModifier = f0.c_2.A(fullWidth, f, f);
            androidx.compose.material3.CardColors cardBg = u_2.r(UiHelpers.resolveThemeColor(R.attr.customBackground, composer2), composer2);
            androidx.compose.material3.CardElevation box = u_2.s(62, 2);
            androidx.compose.runtime.internal.ComposableLambda cardContent = t1.d_2.e(1144966953,
                    new OfflineWebView(onItemClick, item, context, screenDpi, itemTitle, onCategoryClick, categoryName, str), composer2);
            u_2.d(cardModifier, n0.e_2.a(8), cardBg, box, cardContent, composer2, 196614, 16);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The 6 and the arguments are handed to MessageActionLambda. The runtime calls it to
            // recompose this card.
            scopeUpdateScope.updateScope(new MessageActionLambda(changed, 6, item, onItemClick, onCategoryClick));
        }
    }

    /**
     * Draws a photo card whose content, built by ScreenContentLambda, gets the click handler, the
     * context and one image URL.
     */
    public static final void NewPhotoCard(
            NewPhoto photo,
            kotlin.jvm.functions.Function0 onClick,
            Composer composer,
            int changed) {
        ComposerImpl composer5 = (ComposerImpl) composer;

        composer5.startRestartGroup(-559085112);
        int dirty = (composer5.changedInstance(photo) ? 4 : 2) | changed | (composer5.changedInstance(onClick) ? 32 : 16);
        // 0x13 masks bit 0 and the low bits of photo's and onClick's slots. 18 is 2+16, which
        // means both report unchanged.
        if (composer5.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer5.consume(z2.h0_2.b);
            String mediumUrl = photo.getMedium();
            // An empty medium URL counts as missing, so "" and null both fall back to getOriginal.
            // Whatever that returns is used as is, null included.
            if (mediumUrl == null || mediumUrl.length() == 0) {
                mediumUrl = null;
            }
            if (mediumUrl == null) {
                mediumUrl = photo.getOriginal();
            }
            Modifier cardModifier = f0.c_2.z(f0.c_2.k(n_2.a, 1.0F), 4);
            androidx.compose.material3.CardElevation box = u_2.s(62, 3);

            androidx.compose.runtime.internal.ComposableLambda cardContent = t1.d_2.e(907716410, new ScreenContentLambda(onClick, context, mediumUrl, 15), composer5);
            u_2.d(cardModifier, n0.e_2.a(8), null, box, cardContent, composer5, 196614, 20);
        } else {
            composer5.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer5.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeCaseLambda(photo, onClick, changed, 19));
        }
    }

    /**
     * Draws the VIP badge: an outer box holding a 32-wide column with an image, the VIP title text
     * and a button whose content is galleryContentLambda.
     */
    public static final void BonusVipBadge(
            kotlin.jvm.functions.Function0 onClick,
            Composer composer,
            int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(-1906285527);
        int dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        // The only slot belongs to onClick. (dirty & 3) == 2 means onClick reports unchanged and
        // bit 0 is clear, so the body can be skipped.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier d = f2_2.c;
            MeasurePolicy createTemplateIfAbsentPadding = f0.p_2.d(z1.b_2.e, false);

            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = z1.a_2.c(composer2, d);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = y2.g_2.b;
            // Opens the outer node. The same factory and property setters are used again for the
            // inner column below, so both nodes are filled in the same order.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 measurePolicy2 = y2.g_2.f;
            s_2.A(composer2, createTemplateIfAbsentPadding, measurePolicy2);
            Function2 compositionLocalMap = y2.g_2.e;
            s_2.A(composer2, localMap, compositionLocalMap);
            Integer num = hashCode;
            Function2 composeBlock = y2.g_2.g;
            s_2.A(composer2, num, composeBlock);
            Function1 composeContent = y2.g_2.h;
            s_2.w(composer2, composeContent);
            Function2 finalSetModifier = y2.g_2.d;
            s_2.A(composer2, modifier, finalSetModifier);
            androidx.compose.ui.Alignment.Horizontal toCenter2 = z1.b_2.n;
            Modifier colorPalette = n_2.a;
            Modifier cfgModifier = f0.c_2.z(colorPalette, 32);
            MeasurePolicy bounceScale2 = w_2.a(f0.h_2.c, toCenter2, composer2, 48);
            int i3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap animator3 = composer2.getCurrentCompositionLocalMap();
            Modifier spacerModifier = z1.a_2.c(composer2, cfgModifier);
            // The inner column node is opened while the outer one is still open, which makes it
            // the outer node's child.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            s_2.A(composer2, bounceScale2, measurePolicy2);
            s_2.A(composer2, animator3, compositionLocalMap);
            v6.a_2.m(i3, composer2, composeBlock, composer2, composeContent);
            s_2.A(composer2, spacerModifier, finalSetModifier);
            o_2.b(com.bumptech.glide.h_2.E(R.drawable.error_image_013, 0, composer2), null,
                    f0.c_2.D(colorPalette, 0.0F, 0.0F, 0.0F, 16, 7), null, null, 0.0F, null, composer2, 440, 120);
            String titleText = e10.d_2.P(R.string.title_bonus_vip, composer2);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer2);
            long textSize = com.bumptech.glide.d_2.r(16);
            s8_2.b(titleText, f0.c_2.D(colorPalette, 0.0F, 0.0F, 0.0F, 24, 7), themeColor, textSize, null, 0L, null, new u3.k(3), 0L, 0, false, 0, 0, null,
                    composer2, 24624, 0, 261096);
            PaddingValues secondaryButtonStyle = f1.z_2.a;

            // dirty & 0xe forwards onClick's change slot as the flags of the button's first
            // parameter, which is onClick itself.
            u_2.b(onClick, null, false, null,
                    f1.z_2.a(com.bumptech.glide.g_2.j(R.color.new_green_color, composer2), 0L, 0L, 0L, composer2, 14), null, null,
                    galleryContentLambda, composer2, dirty & 0xe | 0x30000000, 494);

            // Two endNode calls close the inner column first and then the outer box. Dropping
            // either one would leave the node tree unbalanced.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ForumContentRouter(onClick, changed, 18));
        }
    }

    static {
        // The lambdas are made at class load with fixed keys. Every composition of the sections
        // above reuses the same instances instead of allocating new ones.
        cacheTitleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-520951088, false, new TabsLambdas(4));
        galleryContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(332707093, false, new ButtonLambdas(26));
    }
}
