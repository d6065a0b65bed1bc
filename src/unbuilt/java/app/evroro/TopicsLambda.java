/*
 * Supplies the composable content and item-click handling for TopicsActivity through one Function2
 * switched on kind. Kind 0 wraps a kind-1 copy in MaterialTheme. Kind 1 draws EvroRoScreen with
 * the activity's view model, the tour menu title, a remembered kind-2 copy as click handler and a
 * remembered NullaryDispatcher callback. Any other kind treats its two arguments as Long ids and
 * opens a tour or topic screen. Kinds 0 and 1 cast their arguments to a composer and an Integer,
 * so only an instance of another kind can be called with two longs.
 */
package app.evroro;

import app.dispatch.NullaryDispatcher;

import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.topics.TopicsActivity;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t1.ComposableLambdas;


import bytes.HashCombiner;

import app.background2.MaterialThemeKt;

public final class TopicsLambda implements Function2 {
    public final TopicsActivity activity;
    /**
     * 0 themes, 1 draws the screen, and any other value handles a click, so the same class serves
     * both as content and as the handler it passes down.
     */
    public final int kind;
    public TopicsLambda(TopicsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagObject) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                final int flag = (Integer) flagObject;
                int defaultId = TopicsActivity.DEFAULT_ID;
                // Value 2 in the low two bits means no argument changed and skipping is allowed;
                // any other pattern, such as 0 or 3, marks the content as changed before
                // shouldExecute decides.
                boolean changed = (flag & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, (flag & 1))) {
                    MaterialThemeKt.MaterialTheme(
                            null,
                            null,
                            null,
                            ComposableLambdas.e(-349987578, new TopicsLambda(activity, 1), composerImpl),
                            composerImpl,
                            3072
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                final int flag = (Integer) flagObject;
                int defaultId = TopicsActivity.DEFAULT_ID;
                boolean changed = (flag & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, (flag & 1))) {
                    com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoViewModel viewModel = activity.viewModel;
                    // The activity must assign viewModel before this branch composes, or this
                    // throws UninitializedPropertyAccessException.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The menu title is resolved from resources each time this body runs.
                    String aMenuTour = activity.getString(R.string.home_menu_tour);

                    boolean activityChanged = composerImpl.changedInstance(activity);
                    // Both handlers are rebuilt only when h(activity) is true or N() returns
                    // Composer.Companion.getEmpty(), and otherwise reused. The click handler is a kind-2 copy of
                    // this class.
                    Object itemClickHandler = composerImpl.rememberedValue();
                    if (activityChanged || itemClickHandler == Composer.Companion.getEmpty()) {
                        itemClickHandler = new TopicsLambda(activity, 2);
                        composerImpl.updateRememberedValue(itemClickHandler);
                    }

                    // rememberedValue reads remembered slots in order, so these two remember steps
                    // must keep this order for each pass to get back its own handler and callback.
                    boolean activityChangedAgain = composerImpl.changedInstance(activity);
                    Object callback = composerImpl.rememberedValue();
                    if (activityChangedAgain || callback == Composer.Companion.getEmpty()) {
                        callback = new NullaryDispatcher(17,activity);
                        composerImpl.updateRememberedValue(callback);
                    }

                    com.valnolio.android.forum.activities.tour.topics.compose.EvroRoScreenKt.EvroRoScreen(viewModel,aMenuTour,(Function2) itemClickHandler,(Function0) callback,activity.adTools,composerImpl,0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Both arguments must be Long here; a caller passing a composer and flag to an
                // instance of this kind fails on these casts.
                long tourId = (Long) composerObject;
                long tourTid = (Long) flagObject;
                int defaultId = TopicsActivity.DEFAULT_ID;
                // Ids at zero or below on both sides do nothing. For example, (0, 0) returns at
                // once, (5, 9) opens tour 5 and ignores 9, and (0, 9) opens topic 9.
                if (tourId > 0L || tourTid > 0L) {
                    if (tourId > 0L) {
                        // The tour link is built by HashCombiner from the tour id and the fixed
                        // detail URL prefix.
                        String sLinkTour = HashCombiner.buildUrl(tourId, "https://forum.example/tourdetail.php?id=");
                        TopicsActivity context = activity.activity;
                        // activity.activity must be set before a click arrives; otherwise the
                        // access throws with the property name ac.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }

                        Intent intent = new Intent(context, TourActivity.class);
                        // CLEAR_TOP brings an existing TourActivity in the task to the front and
                        // finishes the activities above it instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("link_tour", sLinkTour);
                        activity.startActivity(intent);
                    } else {
                        TopicsActivity context = activity.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }

                        Intent intent = new Intent(context, TopicDetailActivity.class);
                        // The topic screen receives forum id "0", the topic id as a long and page
                        // 1, so it opens at the first page.
                        intent.putExtra("fid","0");
                        intent.putExtra("tid",tourTid);
                        intent.putExtra("page",1);
                        activity.startActivity(intent);
                    }
                }
                return unit;
            }
        }
    }
}
