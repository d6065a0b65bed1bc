/*
 * Renders one home-screen section as a lazy-list item, chosen by kind, from a HomeData and a
 * Context set at construction. ActionLambda kind 0 creates one per section, kinds 0 to 6, and adds
 * it only when that section's list is non-empty. Each body checks that the item scope is not null
 * and asks shouldExecute whether to run, or else skips to the group end. It then takes its click
 * and navigation callbacks from remembered slots, rebuilding them only when the inputs they
 * capture change, and passes them with the section's list to a HomeScreenComposablesKt function.
 * Kind 0 also picks one of three headline layouts from the device configuration.
 */
package actions;

import android.content.Context;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.market.orders.ItemClickHandler;

import homemenu.HomeData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class MenuContentLambda implements Function3 {
    // Selects which home section invoke renders.
    public final int kind;
    /**
     * The field never changes, but its lists are read on each executed composition, so the values
     * shown are those HomeData holds at that moment.
     */
    public final HomeData state;
    /**
     * Captured by every click and navigation callback. A different instance makes the remembered
     * callbacks be rebuilt.
     */
    public final Context context;

    /**
     * Argument order is kind, context, state, while the fields are assigned state first. Callers
     * must match this order.
     */
    public MenuContentLambda(int kind, Context context, HomeData state) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    /**
     * kind 6, and any other value above 5, reaches the default leaderboard body.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered value identical to this one, together with any changed input, triggers the
        // creation of a new callback.
        Object empty = j1.l_2.a;
        Context context = this.context;
        HomeData state = this.state;
        switch (kind) {
            case 0:
                {
                    Object headlines = state.headlines;
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass only makes a null item scope fail with NullPointerException.
                    scope.getClass();
                    // changed & 0x11 equal to 16 lets shouldExecute skip the item. For example,
                    // changed 16 gives shouldDraw false and flags 0, while changed 0 gives true
                    // and 0.
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        // The Configuration is read from the composition local z2.h0_2.a. Both
                        // orientation and smallestScreenWidthDp feed the layout choice below.
                        android.content.res.Configuration configuration = composerImpl.consume(z2.h0_2.a);
                        // Portrait phones get the single-column layouts, others the paired one.
                        if (configuration.orientation != 2 && configuration.smallestScreenWidthDp < 600) {
                            // Worked example: a portrait phone with smallestScreenWidthDp 411
                            // takes this branch. Orientation 2 (landscape), or a width of 600 or
                            // more, goes to the pairs layout whatever isDualHomepage is.
                            if (state.isDualHomepage) {
                                composerImpl.startReplaceGroup(-738998657);
                                // Shows two headlines only when there are more than two, otherwise
                                // one: five give 2, exactly two give 1, and one gives 1.
                                List list = ((List) headlines).size() > 2 ? CollectionsKt.take((Iterable) headlines, 2) : CollectionsKt.take((Iterable) headlines, 1);
                                // The launcher captures both context and state, so a new instance
                                // of either rebuilds it. | runs both changedInstance calls so each
                                // records its own slot.
                                boolean changedAny = composerImpl.changedInstance(context) | composerImpl.changedInstance(state);
                                Object launcherRef = composerImpl.rememberedValue();
                                if (changedAny || launcherRef == empty) {
                                    launcherRef = new HeadlinesLauncher(0, context, state);
                                    composerImpl.updateRememberedValue(launcherRef);
                                }
                                Function0 onHeadlineClick = (Function0) launcherRef;
                                // context is checked again instead of reusing the result above,
                                // because each changedInstance call compares against its own slot.
                                // These remember steps must keep the same order between
                                // compositions.
                                boolean contextChanged = composerImpl.changedInstance(context);
                                Object clickRef = composerImpl.rememberedValue();
                                if (contextChanged || clickRef == empty) {
                                    clickRef = new ItemClickHandler(context, 7);
                                    composerImpl.updateRememberedValue(clickRef);
                                }
                                // Receives the shortened list, the remembered launcher and the
                                // click handler, with changed flags 0.
                                HomeScreenComposablesKt.showTopicListWithDividers(list, onHeadlineClick, (Function1) clickRef, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            } else {
                                // Unlike the dual branch, the full headline list goes to
                                // showTopicItems, with launcher kind 1 and click handler kind 8
                                // instead of 0 and 7.
                                composerImpl.startReplaceGroup(-738050429);
                                boolean changedAny = composerImpl.changedInstance(context) | composerImpl.changedInstance(state);
                                Object launcherRef = composerImpl.rememberedValue();
                                if (changedAny || launcherRef == empty) {
                                    launcherRef = new HeadlinesLauncher(1, context, state);
                                    composerImpl.updateRememberedValue(launcherRef);
                                }
                                Function0 onHeadlineClick = (Function0) launcherRef;
                                boolean contextChanged = composerImpl.changedInstance(context);
                                Object clickRef = composerImpl.rememberedValue();
                                if (contextChanged || clickRef == empty) {
                                    clickRef = new ItemClickHandler(context, 8);
                                    composerImpl.updateRememberedValue(clickRef);
                                }
                                HomeScreenComposablesKt.showTopicItems((List) headlines, onHeadlineClick, (Function1) clickRef, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            // The pairs layout needs only a click handler, so a single value is
                            // remembered. Distinct replace-group keys keep the three layouts'
                            // slots apart when the configuration moves between them.
                            composerImpl.startReplaceGroup(-739307944);
                            boolean contextChanged = composerImpl.changedInstance(context);
                            Object clickRef = composerImpl.rememberedValue();
                            if (contextChanged || clickRef == empty) {
                                clickRef = new ItemClickHandler(context, 6);
                                composerImpl.updateRememberedValue(clickRef);
                            }
                            HomeScreenComposablesKt.showTopicPairs((List) headlines, (Function1) clickRef, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Leaves the item's previous output in place when shouldExecute says the
                        // inputs are unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }

            case 1:
                {
                    // News section: NavigationAction kind 4 is the section action and
                    // ItemClickHandler kind 5 handles item clicks, both rebuilt only when context
                    // changes.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        // The list is read only when the body executes. The cast below assumes
                        // news holds a List.
                        Object news = state.news;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object navRef = composerImpl.rememberedValue();
                        if (contextChanged || navRef == empty) {
                            navRef = new NavigationAction(context, 4);
                            composerImpl.updateRememberedValue(navRef);
                        }
                        // Both callbacks capture only context, so state changes alone never
                        // recreate them.
                        Function0 action = (Function0) navRef;
                        boolean clickChanged = composerImpl.changedInstance(context);
                        Object clickRef = composerImpl.rememberedValue();
                        if (clickChanged || clickRef == empty) {
                            clickRef = new ItemClickHandler(context, 5);
                            composerImpl.updateRememberedValue(clickRef);
                        }
                        HomeScreenComposablesKt.showNewsSection((List) news, action, (Function1) clickRef, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }

            case 2:
                {
                    // Promotions section, same shape as news but with NavigationAction kind 0 and
                    // ItemClickHandler kind 1. ActionLambda adds it only when its flag is true.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        Object promotionList = state.promotionList;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object navRef = composerImpl.rememberedValue();
                        if (contextChanged || navRef == empty) {
                            navRef = new NavigationAction(context, 0);
                            composerImpl.updateRememberedValue(navRef);
                        }
                        Function0 action = (Function0) navRef;
                        boolean clickChanged = composerImpl.changedInstance(context);
                        Object clickRef = composerImpl.rememberedValue();
                        if (clickChanged || clickRef == empty) {
                            clickRef = new ItemClickHandler(context, 1);
                            composerImpl.updateRememberedValue(clickRef);
                        }
                        // Receives the promotions list and both remembered callbacks, with changed
                        // flags 0.
                        HomeScreenComposablesKt.showPromotionsSection((List) promotionList, action, (Function1) clickRef, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }

            case 3:
                {
                    // Videos section, using NavigationAction kind 3 and ItemClickHandler kind 4,
                    // both keyed only on context.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        Object videos = state.videos;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object navRef = composerImpl.rememberedValue();
                        if (contextChanged || navRef == empty) {
                            navRef = new NavigationAction(context, 3);
                            composerImpl.updateRememberedValue(navRef);
                        }
                        Function0 action = (Function0) navRef;
                        boolean clickChanged = composerImpl.changedInstance(context);
                        Object clickRef = composerImpl.rememberedValue();
                        if (clickChanged || clickRef == empty) {
                            clickRef = new ItemClickHandler(context, 4);
                            composerImpl.updateRememberedValue(clickRef);
                        }
                        // The cast assumes videos holds a List. An empty list never arrives here
                        // from ActionLambda.
                        HomeScreenComposablesKt.showVideoSection((List) videos, action, (Function1) clickRef, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }

            case 4:
                {
                    // Tours section, using NavigationAction kind 2 and ItemClickHandler kind 3.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        Object tourList = state.tourList;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object navRef = composerImpl.rememberedValue();
                        if (contextChanged || navRef == empty) {
                            navRef = new NavigationAction(context, 2);
                            composerImpl.updateRememberedValue(navRef);
                        }
                        Function0 action = (Function0) navRef;
                        boolean clickChanged = composerImpl.changedInstance(context);
                        Object clickRef = composerImpl.rememberedValue();
                        if (clickChanged || clickRef == empty) {
                            clickRef = new ItemClickHandler(context, 3);
                            composerImpl.updateRememberedValue(clickRef);
                        }
                        // Receives tourList with the two remembered callbacks, with changed flags
                        // 0.
                        HomeScreenComposablesKt.showTourSection((List) tourList, action, (Function1) clickRef, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }

            case 5:
                {
                    // Events section. Unlike the other list sections it has no navigation action,
                    // so only one value is remembered, and it gets the full specialFeatures list,
                    // including features that are not ongoing.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        // The title is fetched through e10.d_2.P with the home_menu_events
                        // resource each time this body executes.
                        String title = e10.d_2.P(R.string.home_menu_events, composerImpl);
                        Object specialFeatures = state.specialFeatures;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object clickRef = composerImpl.rememberedValue();
                        if (contextChanged || clickRef == empty) {
                            clickRef = new ItemClickHandler(context, 9);
                            composerImpl.updateRememberedValue(clickRef);
                        }
                        // Title, list and click handler (ItemClickHandler kind 9) go to
                        // showSectionWithList, with changed flags 0.
                        HomeScreenComposablesKt.showSectionWithList(title, (List) specialFeatures, (Function1) clickRef, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }

            default:
                {
                    // Leaderboards section, using NavigationAction kind 1 and ItemClickHandler
                    // kind 2.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldDraw = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        Object leaderboards = state.leaderboards;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object navRef = composerImpl.rememberedValue();
                        if (contextChanged || navRef == empty) {
                            navRef = new NavigationAction(context, 1);
                            composerImpl.updateRememberedValue(navRef);
                        }
                        Function0 action = (Function0) navRef;
                        boolean clickChanged = composerImpl.changedInstance(context);
                        Object clickRef = composerImpl.rememberedValue();
                        if (clickChanged || clickRef == empty) {
                            clickRef = new ItemClickHandler(context, 2);
                            composerImpl.updateRememberedValue(clickRef);
                        }
                        // The leaderboards list is handed to showHeroSection rather than to a
                        // list-specific function, with both remembered callbacks.
                        HomeScreenComposablesKt.showHeroSection((List) leaderboards, action, (Function1) clickRef, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
