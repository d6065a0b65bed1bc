/*
 * HomeScreenLambda is a single Function2 class whose caseIndex picks one of four behaviours, and
 * the cases expect different argument types. Case 0 wraps a new case-1 instance in MaterialTheme.
 * Case 1 reads the activity's view model and title, then builds six remembered callbacks keyed on
 * the activity and hands them to EmptyStateUtils.renderContentPage. Those callbacks lead back into
 * the activity: two through new case-2 and case-3 instances that call openTourOrTopic, two through
 * TourLinkOpener, one bound to openSlideMenu, and one through ActionCallback.
 */
package app.tour.home;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;

import home.content.ActionCallback;
import composables.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util4.EmptyStateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import app.background2.MaterialThemeKt;
import app.ui.compose2.UiActionFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeViewModel;

// Compose lambdas for HomeActivity: case 0 wraps the screen in a scaffold, case 1 renders the tour home page
// with its callbacks, cases 2 and 3 forward item clicks to the activity.
public final class HomeScreenLambda implements Function2 {
    /**
     * Chooses the behaviour: 0 is the scaffold, 1 is the page, and 2 and 3 open an item.
     */
    public final int caseIndex;
    /**
     * The activity every case reads or calls into. Cases 0 and 1 pass this same activity to each
     * instance they create, so the whole tree targets one screen.
     */
    public final HomeActivity activity;

    /**
     * caseIndex is not checked, so any value other than 0, 1 or 2 reaches the default branch and
     * behaves like 3.
     */
    public HomeScreenLambda(HomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 cast their arguments to a Composer and an Integer flag word, and cases 2
        // and 3 cast theirs to two Long values. Arguments of the wrong type fail with
        // ClassCastException at these casts.
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = HomeActivity.DEFAULT_ID;
                    // Skips only when the two low flag bits say "unchanged" (value 2) and bit 0
                    // does not force a run.
                    boolean shouldRender = (intValue & 3) != 2;
                    // Example: with intValue 3, shouldRender is false but forceFlag is 1, so the
                    // force bit still reaches shouldExecute. With intValue 0, shouldRender is
                    // true.
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // The scaffold content is this class again with case 1.
                        MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.remember(810083381, new HomeScreenLambda(this.activity, 1), composerImpl), composerImpl, 3072);
                    } else {
                        // On this path no new content lambda is created and MaterialTheme is not
                        // called.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = HomeActivity.DEFAULT_ID;
                    boolean shouldRender = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(shouldRender, forceFlag)) {
                        HomeActivity activity = this.activity;
                        // The view model is read from the activity on each execution, not captured
                        // at construction, so it only has to be assigned before case 1 first runs.
                        TourHomeViewModel homeViewModel = activity.viewModel;
                        // Throws if the view model is not yet assigned. The page cannot render
                        // without it.
                        if (homeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The title is looked up from resources on every execution of this branch
                        // rather than stored.
                        String pageTitle = activity.getString(R.string.home_menu_tour);
                        // Every callback below is remembered per activity instance and rebuilt
                        // only when the activity changes. The remembered slots are read by
                        // position, so these blocks must keep their order.
                        boolean visitKey = composer2.changedInstance(activity);
                        Object onContentDismissed = composer2.rememberedValue();

                        // Example: on the first composition rememberedValue returns the empty
                        // marker, so a new case-2 instance is stored. On a later pass with the
                        // same activity, changedInstance is false and the stored object is reused.
                        if (visitKey || onContentDismissed == Composer.Companion.getEmpty()) {
                            onContentDismissed = new HomeScreenLambda(activity, 2);
                            composer2.updateRememberedValue(onContentDismissed);
                        }
                        // The cast assumes the slot at this position holds what this block stored.
                        // Moving the blocks would return a callback of another type and the cast
                        // would fail.
                        Function2 onVisitTourList = (Function2) onContentDismissed;
                        boolean lipKey = composer2.changedInstance(activity);
                        Object onContentTitleClick = composer2.rememberedValue();

                        if (lipKey || onContentTitleClick == Composer.Companion.getEmpty()) {
                            // TourLinkOpener case 0 builds the tour-list link from a single id and
                            // opens it in TourActivity.
                            onContentTitleClick = new TourLinkOpener(activity, 0);
                            composer2.updateRememberedValue(onContentTitleClick);
                        }
                        Function1 onVisitViewAllLip = (Function1) onContentTitleClick;
                        boolean tourKey = composer2.changedInstance(activity);
                        Object opener = composer2.rememberedValue();

                        if (tourKey || opener == Composer.Companion.getEmpty()) {
                            // Case 3 is handled by the default branch below, which does the same
                            // as case 2.
                            opener = new HomeScreenLambda(activity, 3);
                            composer2.updateRememberedValue(opener);
                        }
                        Function2 onVisitViewAllTour = (Function2) opener;
                        boolean eventKey = composer2.changedInstance(activity);
                        Object opener2 = composer2.rememberedValue();

                        if (eventKey || opener2 == Composer.Companion.getEmpty()) {
                            // TourLinkOpener case 1 builds the special-event link instead.
                            opener2 = new TourLinkOpener(activity, 1);
                            composer2.updateRememberedValue(opener2);
                        }
                        Function1 onVisitViewAllEvent = (Function1) opener2;
                        boolean slideMenuKey = composer2.changedInstance(activity);
                        Object openSlideMenu = composer2.rememberedValue();

                        if (slideMenuKey || openSlideMenu == Composer.Companion.getEmpty()) {
                            // Bound reference to the activity's openSlideMenu().
                            openSlideMenu = new UiActionFunction(0, activity, HomeActivity.class, "openSlideMenu", "openSlideMenu()V", 0, 0, 9);
                            composer2.updateRememberedValue(openSlideMenu);
                        }
                        // The stored value is cast first to FunctionReference and then to
                        // Function0. Anything else in this slot fails with ClassCastException.
                        Function0 onOpenSlideMenu = (Function0) ((FunctionReference) openSlideMenu);
                        boolean addTripKey = composer2.changedInstance(activity);
                        Object onVisitAddTrip = composer2.rememberedValue();

                        if (addTripKey || onVisitAddTrip == Composer.Companion.getEmpty()) {
                            onVisitAddTrip = new ActionCallback(12, activity);
                            composer2.updateRememberedValue(onVisitAddTrip);
                        }
                        // The two-argument callbacks receive two ids. The one-argument ones
                        // receive a single id.
                        EmptyStateUtils.renderContentPage(homeViewModel, pageTitle, onVisitTourList, onVisitViewAllLip, onVisitViewAllTour, onVisitViewAllEvent, onOpenSlideMenu, (Function0) onVisitAddTrip, activity.adTools, composer2, 0);
                    } else {
                        // The page keeps its previous content, and no callbacks are remembered or
                        // rebuilt on this pass.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 2 and 3 behave the same way: both pass the two ids straight to openItem.
            case 2:
                {
                    long longValue = (Long) obj;
                    long longValue1 = (Long) obj2;
                    int stable = HomeActivity.DEFAULT_ID;
                    // Both ids are passed through unchanged and in order, with no zero or range
                    // check made here.
                    this.activity.openTourOrTopic(longValue, longValue1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for caseIndex 3 and for any value outside 0 to 2.
                    long longValue = (Long) obj;
                    long longValue1 = (Long) obj2;
                    int stable = HomeActivity.DEFAULT_ID;
                    this.activity.openTourOrTopic(longValue, longValue1);
                    return Unit.INSTANCE;
                }
        }
    }
}
