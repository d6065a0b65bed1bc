/*
 * Renders one pager page as a four-argument composable callback, and kind picks what it shows.
 * Kind 0 shows a topic-list page and hands the pager's current page and a remembered q_2 effect to
 * s_2.e. Any other kind shows one of four settings pages, chosen by page number. The five Object
 * fields are shared slots whose meaning depends on kind, so the caller must pass objects that
 * match the casts of the branch it selects. A mismatch only fails, with ClassCastException, when
 * invoke runs. AdSlotContent builds the kind 0 form for its pager.
 */
package app.topiclist.ads;

import androidx.lifecycle.q_2;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ComposerImpl;
import j1.s_2;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import settings.SettingsFormAction;
import app.settings.SettingsScreenKt2;
import settings.state.SettingsActions;
import settings.state.SettingsUiState;

import topiclist.data.TopicListViewModel;

public final class AdRowContent implements Function4 {
    /**
     * Selects the branch of invoke: 0 gives the topic page, and every other value gives the
     * settings pages.
     */
    public final int kind;
    public final Object pagerStateOrActions;
    public final Object onPageChangeOrSelection;
    public final Object viewModelOrUiState;
    public final Object contentOrExtraState;
    public final Object adToolsOrOtherState;

    public AdRowContent(Object pagerStateOrActions, Object onPageChangeOrSelection, Object viewModelOrUiState,
            Object contentOrExtraState, Object adToolsOrOtherState, int kind) {
        this.kind = kind;
        this.pagerStateOrActions = pagerStateOrActions;
        this.onPageChangeOrSelection = onPageChangeOrSelection;
        this.viewModelOrUiState = viewModelOrUiState;
        this.contentOrExtraState = contentOrExtraState;
        this.adToolsOrOtherState = adToolsOrOtherState;
    }

    /**
     * Arguments arrive as (PagerScope, page index, Composer, changed flags); o1 and o3 must be
     * boxed Integers, or the unboxing casts throw.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    PagerState pagerState = (PagerState) this.pagerStateOrActions;
                    kotlin.jvm.functions.Function0 onPageChange = (kotlin.jvm.functions.Function0) this.onPageChangeOrSelection;
                    TopicListViewModel viewModel = (TopicListViewModel) this.viewModelOrUiState;
                    Function2 content = (Function2) contentOrExtraState;
                    AdTools adTools = (AdTools) this.adToolsOrOtherState;
                    PagerScope pagerScope = (PagerScope) o;
                    int page = (Integer) o1;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                    int $changed = (Integer) o3;
                    // Serves only as a null check: a null scope throws NullPointerException here,
                    // before anything is composed.
                    pagerScope.getClass();
                    // The current page is read on every invocation and passed to s_2.e together
                    // with the effect, so each run sees the pager's latest position.
                    Integer currentPage = pagerState.getCurrentPage();
                    ComposerImpl composer = (ComposerImpl) $composer;
                    // The non-short-circuit | makes both changed calls run every time, because
                    // each one takes part in the composer's slot bookkeeping.
                    boolean invalid = composer.changed(pagerState) | composer.changed(onPageChange);
                    Object effect = composer.rememberedValue();
                    // The q_2 object is rebuilt only when pagerState or onPageChange changed, or
                    // when the remembered slot holds j1.l_2.a. Otherwise the stored instance is
                    // reused.
                    if (invalid || effect == j1.l_2.a) {
                        effect = new q_2(pagerState, onPageChange, null, 13);
                        composer.updateRememberedValue(effect);
                    }
                    s_2.e(composer, currentPage, (Function2) effect);
                    // Keeps only bits 4 to 6 of $changed (mask 0x70). For example, 0x1F6 becomes
                    // 0x70 and 0x04 becomes 0. Page is the second argument both here and in
                    // TopicPage, so its change bits stay in the same position.
                    TopicListScreenKt.TopicPage(viewModel, page, content, adTools, composer, $changed & 0x70);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Every non-zero kind lands here, so the fields must hold a SettingsActions, a
                    // MutableIntState and three MutableState objects.
                    SettingsActions actions = (SettingsActions) this.pagerStateOrActions;
                    MutableIntState selection = (MutableIntState) this.onPageChangeOrSelection;
                    MutableState uiState = (MutableState) this.viewModelOrUiState;
                    MutableState extraState = (MutableState) contentOrExtraState;
                    MutableState otherState = (MutableState) this.adToolsOrOtherState;
                    PagerScope pagerScope = (PagerScope) o;
                    int page = (Integer) o1;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                    ((Integer) o3).getClass();
                    pagerScope.getClass();
                    // Pages 0 to 3 map to the intro, list, form and result pages. Any other page,
                    // such as 4 or -1, opens and closes an empty group so the group structure
                    // stays balanced.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                ComposerImpl composer;
                                if (page != 3) {
                                    composer = (ComposerImpl) $composer;
                                    // Each branch uses its own constant group key, so when the
                                    // page value changes between compositions the composer
                                    // replaces the subtree instead of reusing it.
                                    composer.startReplaceGroup(1730678915);
                                } else {
                                    composer = (ComposerImpl) $composer;
                                    composer.startReplaceGroup(-1052106001);
                                    SettingsScreenKt2.ResultPage((SettingsUiState) uiState.getValue(), actions, null, composer, 0);
                                }
                                composer.endReplaceGroup();
                            } else {
                                ComposerImpl composer = (ComposerImpl) $composer;
                                composer.startReplaceGroup(-1052112771);
                                SettingsUiState value = (SettingsUiState) uiState.getValue();
                                // The SettingsFormAction is rebuilt only when one of the four
                                // states changed, so the same action instance survives
                                // recompositions. All four changed calls run because of the
                                // non-short-circuit |.
                                boolean invalid = composer.changed(selection) | composer.changed(uiState) | composer.changed(extraState) | composer.changed(otherState);
                                Object action = composer.rememberedValue();
                                if (invalid || action == j1.l_2.a) {
                                    action = new SettingsFormAction(uiState, selection, extraState, otherState);
                                    composer.updateRememberedValue(action);
                                }
                                // The remembered action is cast to sz.i_2 here, so a
                                // SettingsFormAction must be of that type or this line throws.
                                SettingsScreenKt2.FormPage(value, actions, (sz.i_2) action, null, composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            ComposerImpl composer = (ComposerImpl) $composer;
                            composer.startReplaceGroup(-1052115281);
                            SettingsScreenKt2.ListPage((SettingsUiState) uiState.getValue(), actions, null, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        ComposerImpl composer = (ComposerImpl) $composer;
                        composer.startReplaceGroup(-1052117525);
                        SettingsScreenKt2.IntroPage((SettingsUiState) uiState.getValue(), actions, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
