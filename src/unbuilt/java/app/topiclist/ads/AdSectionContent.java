/*
 * Builds the content of a tab section as a two-argument composable callback. Kind 0, set by the
 * six-argument constructor, draws a row of category tabs for a pager. Kind 1, set by the text
 * constructor, forwards its stored arguments to LoginScreenKt.TextLink. AdSlotContent creates the
 * kind 0 form. The tabs come from CategoryTabContent and the indicator from TopicColorMapper, and
 * both get the same selected index.
 */
package app.topiclist.ads;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import f0.f2_2;

import app.background2.u_2;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ui.account.LoginScreenKt;

import androidx.compose.ui.Modifier;

public final class AdSectionContent implements Function2 {
    public final int kind;
    /**
     * Holds the selected tab index for kind 0 and the caller's changed flags for kind 1.
     */
    public final int intArg;
    public final long containerColor;
    public final long contentColor;
    public final Object categoriesOrText;
    public final Object scopeOrOnClick;
    public final Object pagerStateOrModifier;

    public AdSectionContent(int selectedIndex, long containerColor, long contentColor, CoroutineScope scope, List categories, androidx.compose.foundation.pager.PagerState pagerState) {
        kind = 0;
        this.intArg = selectedIndex;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.categoriesOrText = categories;
        this.scopeOrOnClick = scope;
        this.pagerStateOrModifier = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    List categories = (List) this.categoriesOrText;
                    CoroutineScope scope = (CoroutineScope) this.scopeOrOnClick;
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.pagerStateOrModifier;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
                    int $dirty = (Integer) o1;
                    // When ($dirty & 3) equals 2, shouldExecute may skip this call, and any other
                    // value (0, 1 or 3) asks it to run. Bit 0 is passed on separately as the force
                    // flag.
                    boolean shouldRender = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        Modifier modifier = f2_2.d(z1.n_2.a, 50);
                        int selectedIndex = this.intArg;
                        // The indicator and the tabs read the same selectedIndex, so they agree on
                        // which tab is highlighted.
                        androidx.compose.runtime.internal.ComposableLambda indicator = t1.d_2.e(-456708982, new TopicColorMapper(selectedIndex, 0), composer);
                        long contentColor = this.contentColor;
                        androidx.compose.runtime.internal.ComposableLambda tabs = t1.d_2.e(44068627, new CategoryTabContent(selectedIndex, contentColor, scope, categories, pagerState), composer);
                        // contentColor goes both to u_2.l and to the tabs built above, so the row
                        // and its tab labels use one colour.
                        u_2.l(selectedIndex, modifier, null, containerColor, contentColor, 0, indicator, com.valnolio.android.forum.activities.tour.topics.compose.ComposableSingletons$EvroRoScreenKt.INSTANCE.getLambda$574986483$forum(), 0.0F, tabs, composer, 819658800, 260);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.categoriesOrText;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.scopeOrOnClick;
                    Modifier modifier = (Modifier) this.pagerStateOrModifier;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // ORing 1 sets the force bit before updateChangedFlags, so TextLink runs
                    // instead of skipping. For example, stored flags 0x6 become 0x7.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                    LoginScreenKt.TextLink(text, containerColor, contentColor, onClick, modifier, $composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Captures the call's arguments so TextLink can be composed again later with the same text,
     * colours, click handler and modifier.
     */
    public AdSectionContent(String text, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed) {
        kind = 1;
        this.categoriesOrText = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scopeOrOnClick = onClick;
        this.pagerStateOrModifier = modifier;
        this.intArg = changed;
    }
}
