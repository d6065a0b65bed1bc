/*
 * Renders the popular-topics screen with Jetpack Compose: TopicListAdSection builds the
 * scaffold-like frame, a top bar and a list body, and PopularTopicItem draws one topic row. Both
 * methods follow the same protocol: open a restart group, combine per-argument change flags with
 * the incoming mask, skip the body when nothing changed, and at the end register a lambda that can
 * re-run the method with the same arguments. State that must survive recomposition, such as the
 * top bar flag and the date formatter, is kept through rememberedValue and updateRememberedValue.
 */
package app.forum.compose;

import android.content.Context;
import android.text.TextUtils;

import app.forum.subscribers.TopicHistoryViewModel;
import app.composables.ads.UiHelpers;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.b2_2;
import f0.f2_2;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import app.background2.g9_2;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.LazyListState;
import h0.v_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.compose.ui.Modifier;

import z2.h0_2;

public abstract class PopularTopicsSection {

    /**
     * Shared composable lambda with fixed key 1553847619 wrapping ComposeSlotLambda(0); being
     * static, it is built once for the whole process.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda popularTopicsLocal = new androidx.compose.runtime.internal.ComposableLambdaImpl(1553847619, false, new ComposeSlotLambda(0));

    /**
     * Lays out the topic list frame: vm and adTools feed the list body, fetchData and onItemClick
     * go to ListContentComposable, while adId, onRefresh and onClose go to the top bar content.
     * Must be called from composition with the caller's Composer and change mask i.
     */
    public static final void TopicListAdSection(
            final TopicHistoryViewModel vm,
            final String adId,
            final kotlin.jvm.functions.Function1 fetchData,
            final kotlin.jvm.functions.Function1 onItemClick,
            final kotlin.jvm.functions.Function0 onRefresh,
            final kotlin.jvm.functions.Function0 onClose,
            AdTools adTools,
            androidx.compose.runtime.Composer composer, final int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1402669314);
        // Each argument contributes a two-bit slot, with the higher value meaning changed (4 or 2
        // for vm, 32 or 16 for adId, and so on up to 1048576 or 524288 for adTools).
        int i2 = i | (startRestartGroup.changedInstance(vm) ? 4 : 2) | (startRestartGroup.changed(adId) ? 32 : 16)
                | (startRestartGroup.changedInstance(fetchData) ? 256 : 128) | (startRestartGroup.changedInstance(onItemClick) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onRefresh) ? 16384 : 8192) | (startRestartGroup.changedInstance(onClose) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(adTools) ? 1048576 : 524288);
        // The all-unchanged pattern is 2+16+128+1024+8192+65536+524288 = 599186, so the body runs
        // when any masked slot differs from it; otherwise skipToGroupEnd keeps the previously
        // emitted UI.
        if (!startRestartGroup.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            MutableState collectAsState = s_2.k(vm.state, startRestartGroup);
            LazyListState pagerHolder = v_2.a(startRestartGroup);
            long resolveThemeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, startRestartGroup);
            long resolveThemeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, startRestartGroup);
            TopAppBarScrollBehavior listItemState = g9_2.a(startRestartGroup);
            // On the first pass the slot still holds j1.l_2.a, so a state seeded with
            // Boolean.FALSE is created and stored; later recompositions read back the same object,
            // so the flag keeps its value.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == j1.l_2.a) {
                rememberedValue = s_2.t(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The scroll behavior's nested-scroll connection is put on the outer modifier so list
            // scrolling reaches the top bar.
            NestedScrollConnection listItemSource = listItemState.getNestedScrollConnection();
            // The first lambda (key 716284606) gets the shared mutableState flag and onClose, and
            // the second (key -1123757613) gets the list state and callbacks; resolveThemeColor is
            // passed as the background and resolveThemeColor2 to both lambdas.
            p5_2.a(UiHelpers.withClickPlain(s2.f_2.a(z1.n_2.a, listItemSource, null), onRefresh),
                    t1.d_2.e(716284606,
                            new TopicSearchContent(adId, onRefresh, listItemState, resolveThemeColor2, mutableState, onClose),
                            startRestartGroup),
                    null, null, null, 0, resolveThemeColor, 0L, null,
                    t1.d_2.e(-1123757613,
                            new ListContentComposable(vm, collectAsState, resolveThemeColor2, pagerHolder, fetchData, onItemClick, adTools),
                            startRestartGroup),
                    startRestartGroup, 805306416, 444);
        }
        // endRestartGroup returns null when no restart is needed; otherwise MultiActionLambda
        // holds every argument plus i so the runtime can call this method again by itself.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiActionLambda(vm, adId, fetchData, onItemClick, onRefresh, onClose, adTools, i, 0));
        }
    }

    /**
     * Draws one topic as a clickable column: title, optional summary, then a row with category,
     * update time and reply count. function1 is wired to the whole column and function12 only to
     * the category text.
     */
    public static final void PopularTopicItem(final PopularTopicsTopicsItem topicItem,
                                              final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.Composer composer,
                                              final int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(246354229);
        int i2 = i | (startRestartGroup.changedInstance(topicItem) ? 4 : 2) | (startRestartGroup.changedInstance(function1) ? 32 : 16)
                | (startRestartGroup.changedInstance(function12) ? 256 : 128);
        // 146 is the all-unchanged pattern 2+16+128 for the three arguments; any other masked
        // value forces the body to run.
        if (!startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Text sizes derive from this value: the title uses textSize - 2 and the secondary
            // texts use textSize - 4, so 16 gives 14 and 12.
            float textSize = UiHelpers.rememberScreenDensity(startRestartGroup.consume(h0_2.b), startRestartGroup);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object composerEmpty = j1.l_2.a;
            if (rememberedValue == composerEmpty) {
                // The formatter is built once per item and reused, so the locale in effect at
                // first composition stays fixed for this item.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                startRestartGroup.updateRememberedValue(simpleDateFormat);
                rememberedValue = simpleDateFormat;
            }
            SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) rememberedValue;
            long resolveThemeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, startRestartGroup);
            long resolveThemeColor2 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, startRestartGroup);
            final Modifier colorPalette = z1.n_2.a;
            Modifier fillWidth = f2_2.c(colorPalette, 1.0F);

            Object value;
            // (i2 & 112) == 32 means function1 was reported changed; the click action is rebuilt
            // then, or when topicItem changed, so it never holds a stale callback or item.
            boolean menuBinding = (i2 & 112) == 32 | startRestartGroup.changedInstance(topicItem);
            value = startRestartGroup.rememberedValue();
            if (menuBinding || value == composerEmpty) {
                value = new ItemCallbackAction(function1, topicItem, 0);
                startRestartGroup.updateRememberedValue(value);
            }
            Modifier clickableModifier = f0.c_2.A(z.o_2.j(fillWidth, false, null, (kotlin.jvm.functions.Function0) value, 15), 16, 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, startRestartGroup, 0);
            int hashCodeLong = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierNode = z1.a_2.c(startRestartGroup, clickableModifier);
            kotlin.jvm.functions.Function0 factory = y2.g_2.b;
            // Creates the layout node when inserting and reuses the existing one otherwise; the
            // following calls give it the measure policy, composition locals, key hash and
            // modifier, and it stays open until the final endNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            kotlin.jvm.functions.Function2 applyPolicy = y2.g_2.f;
            s_2.A(startRestartGroup, columnPolicy, applyPolicy);
            kotlin.jvm.functions.Function2 applyLocals = y2.g_2.e;
            s_2.A(startRestartGroup, currentCompositionLocalMap, applyLocals);
            Integer valueOf = hashCodeLong;
            kotlin.jvm.functions.Function2 applyHash = y2.g_2.g;
            s_2.A(startRestartGroup, valueOf, applyHash);
            kotlin.jvm.functions.Function1 hashUpdater = y2.g_2.h;
            s_2.w(startRestartGroup, hashUpdater);
            kotlin.jvm.functions.Function2 applyModifier = y2.g_2.d;
            s_2.A(startRestartGroup, modifierNode, applyModifier);
            // A null title is drawn as an empty string instead of passing null into the text call.
            String topicTitle = topicItem.getTitle();
            if (topicTitle == null) {
                topicTitle = "";
            }
            s8_2.b(topicTitle, null, resolveThemeColor, com.bumptech.glide.d_2.v(textSize - 2, 4294967296L), null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, startRestartGroup, 0, 24960, 241642);

            float secondarySize = textSize - 4;
            f0.c_2.h(startRestartGroup, f2_2.d(colorPalette, 4));
            // Each branch opens a replace group with its own key, so a summary appearing or
            // disappearing between compositions does not misalign the slots that follow.
            if (!TextUtils.isEmpty(topicItem.getSummary())) {
                startRestartGroup.startReplaceGroup(-2113584948);
                String topicOverview = topicItem.getSummary();
                if (topicOverview == null) {
                    topicOverview = "";
                }
                s8_2.b(
                        topicOverview, null, resolveThemeColor2, com.bumptech.glide.d_2.v(secondarySize, 4294967296L), null,
                        0L, null, null, 0L, 2, false, 3, 0, null, startRestartGroup, 0, 24960, 241642);
                f0.c_2.h(startRestartGroup, f2_2.d(colorPalette, 8));
            } else {
                startRestartGroup.startReplaceGroup(-2124526057);
            }
            startRestartGroup.endReplaceGroup();
            Modifier rowModifier = f2_2.c(colorPalette, 1.0F);
            // The second node is the metadata row, nested inside the column node opened above.
            androidx.compose.ui.layout.MeasurePolicy distributeEvenly = y1_2.a(f0.h_2.a, z1.b_2.j, startRestartGroup, 0);
            int hashCodeLong2 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierNode2 = z1.a_2.c(startRestartGroup, rowModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            s_2.A(startRestartGroup, distributeEvenly, applyPolicy);
            s_2.A(startRestartGroup, currentCompositionLocalMap2, applyLocals);
            v6.a_2.m(hashCodeLong2, startRestartGroup, applyHash, startRestartGroup, hashUpdater);
            s_2.A(startRestartGroup, modifierNode2, applyModifier);
            // Without a category an empty group with its own key is still opened and closed,
            // keeping group structure distinct from the populated case.
            Category category = topicItem.getCategory();
            if (category == null) {
                startRestartGroup.startReplaceGroup(-1977619072);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1977619071);
                String name = category.getName();
                if (name == null) {
                    name = "";
                }
                String categoryName = name;
                long categorySize = com.bumptech.glide.d_2.v(secondarySize, 4294967296L);
                long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, startRestartGroup);
                // (i2 & 896) == 256 is the changed flag of function12; the category action is
                // rebuilt when it or topicItem changes.
                boolean changed = startRestartGroup.changedInstance(topicItem) | ((i2 & 896) == 256);
                value = startRestartGroup.rememberedValue();
                if (changed || value == composerEmpty) {
                    value = new ItemCallbackAction(function12, topicItem, 1);
                    startRestartGroup.updateRememberedValue(value);
                }
                s8_2.b(categoryName, z.o_2.j(colorPalette, false, null, (kotlin.jvm.functions.Function0) value, 15).then(new WithAlignmentLineElement(androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline())),
                        greenColor, categorySize, null, 0L, null, null, 0L, 0, false, 1, 0, null, startRestartGroup, 0,
                        24576, 245736);
                startRestartGroup.endReplaceGroup();
            }
            // Post time is stored in seconds
            String format = simpleDateFormat2.format(new Date(topicItem.getUpdatedAt() * 1000));
            // getUpdatedAt is multiplied by 1000 because Date takes milliseconds, and the
            // remembered pattern renders it as year-month-day hours:minutes.
            s8_2.b(format,
                    b2_2.a(f0.c_2.B(colorPalette, 8, 0.0F, 2), 1.0F).then(new WithAlignmentLineElement(androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline())),
                    resolveThemeColor2, com.bumptech.glide.d_2.v(secondarySize, 4294967296L), null, 0L, null, null, 0L,
                    2, false, 1, 0, null, startRestartGroup, 0, 24960, 241640);

            // Reply count shortened to thousands (k) or millions (m)
            String str2;
            // Integer division truncates: 2,500,000 passes 2 with "m", 45,678 passes 45 with "k",
            // 999,999 passes 999 with "k", and 999 is shown as the plain digits.
            if (topicItem.getReplyCount() >= 1000000) {
                str2 = g1_2.withSuffix(topicItem.getReplyCount() / 1000000, "m");
            } else {
                str2 = topicItem.getReplyCount() >= 1000 ? g1_2.withSuffix(topicItem.getReplyCount() / 1000, "k")
                        : String.valueOf(topicItem.getReplyCount());
            }
            // The count, a space and the label_reply resource string are joined into one text.
            s8_2.b(v6.a_2.h(str2, " ", e10.d_2.P(R.string.label_reply, startRestartGroup)),
                    new WithAlignmentLineElement(androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline()), resolveThemeColor2,
                    com.bumptech.glide.d_2.v(secondarySize, 4294967296L), null, 0L, null, null, 0L,
                    0, false, 1, 0, null, startRestartGroup, 0, 24576, 245736);
            // The first endNode closes the row and the second closes the column; the order must
            // match the two startReusableNode calls.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // TopicInvokeAction captures the same arguments and mask so the runtime can recompose this
        // item alone.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TopicInvokeAction(topicItem, function1, function12, i, 0));
        }
    }
}
