/*
 * Renders the tour event screen in Compose and handles taps on its items, with one class filling
 * three roles picked by kind. Kind 0 wraps a kind 1 instance in MaterialTheme. Kind 1 reads the
 * activity's view model and hands TourEventScreen a title, a remembered kind 2 instance as the
 * item-click callback and a remembered back callback. Kind 2 receives two longs from the screen
 * and starts either the tour page or the topic page. Every kind returns Unit, and the activity is
 * the only state the kinds share.
 */
package app.event.tour;

import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.event.EventActivity;

import androidx.compose.runtime.Composer;
import compose.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import app.background2.MaterialThemeKt;

import media.bitmap.ComposeCallbackLambda;

import kotlin.Unit;

import com.valnolio.android.forum.activities.tour.event.compose.TourEventScreenKt;

import text.StringConcat;

import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel;

// kind 0: themed root, kind 1: tour list screen, kind 2: item click with (tour id, topic id)
public final class EventScreenContent implements Function2 {
    /**
     * Shared by every kind: it supplies the view model, the title string, the context for intents
     * and the startActivity call.
     */
    public final EventActivity eventActivity;
    public final int kind;

    /**
     * Any kind other than 0 and 1 takes the click path, which casts both arguments to Long.
     */
    public EventScreenContent(EventActivity eventActivity, int kind) {
        this.kind = kind;
        this.eventActivity = eventActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean defaultChanged = false;
        Unit unit = Unit.INSTANCE;
        EventActivity eventActivity = this.eventActivity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int defaultId = EventActivity.DEFAULT_ID;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of flags equal 2 only when the caller reports no change, and
                // only then is the first argument false, so the composer may skip. For example,
                // flags 2 gives false, while flags 0 or 1 give true. When it does skip,
                // skipToGroupEnd keeps the slot table in step.
                if (composerImpl.shouldExecute((flags & 3) != 2 ? true : defaultChanged, flags & 1)) {
                    // The themed content is the kind 1 instance, so the tour screen draws inside
                    // MaterialTheme.
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.create(-778087672, new EventScreenContent(eventActivity, 1), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                if (kind == 1) {
                    Composer composer2 = (Composer) obj;
                    int flags2 = (Integer) obj2;
                    int defaultId2 = EventActivity.DEFAULT_ID;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute((flags2 & 3) != 2 ? true : defaultChanged, flags2 & 1)) {
                        TourEventViewModel tourListViewModel = eventActivity.viewModel;
                        if (tourListViewModel != null) {
                            String title = eventActivity.getString(R.string.home_menu_tour);
                            // The two remembered callbacks sit in consecutive remember slots in
                            // this order, and swapping them or skipping one would hand back the
                            // other's stored value. Each is rebuilt only when eventActivity
                            // changed or its slot still holds the EMPTY marker, so recompositions
                            // reuse the same instances.
                            boolean changed = composerImpl2.changed(eventActivity);
                            Object onItemClick = composerImpl2.rememberedValue();
                            Object empty = ComposerDefaults.EMPTY;
                            if (changed || onItemClick == empty) {
                                onItemClick = new EventScreenContent(eventActivity, 2);
                                composerImpl2.updateRememberedValue(onItemClick);
                            }
                            Function2 itemClick = (Function2) onItemClick;
                            boolean changed2 = composerImpl2.changed(eventActivity);
                            Object onBack = composerImpl2.rememberedValue();
                            if (changed2 || onBack == empty) {
                                onBack = new ComposeCallbackLambda(28, eventActivity);
                                composerImpl2.updateRememberedValue(onBack);
                            }
                            TourEventScreenKt.TourEventScreen(tourListViewModel, title, itemClick, (Function0) onBack, composerImpl2, 0);
                        } else {
                            // viewModel must be assigned before composition reaches here, because
                            // the Intrinsics call always throws
                            // UninitializedPropertyAccessException, so the throw null after it is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
                long longValue = (Long) obj;
                long longValue2 = (Long) obj2;
                int defaultId3 = EventActivity.DEFAULT_ID;
                // A positive first value wins over the second. For example, (5, 9) opens the tour
                // page for 5, (0, 9) opens topic 9, and (0, 0) or negative pairs do nothing.
                if (longValue > 0 || longValue2 > 0) {
                    if (longValue > 0) {
                        // The tour id is joined with a fixed tour-detail base link, and the result
                        // goes into the link_tour extra instead of the raw id.
                        String link = StringConcat.append(longValue, "https://forum.example/tourdetail.php?id=");
                        // The intent's context comes from the activity field, which must be set
                        // before any click. If it is unset, the exception names it ac.
                        EventActivity eventActivity2 = eventActivity.activity;
                        if (eventActivity2 != null) {
                            Intent intent = new Intent(eventActivity2, TourActivity.class);
                            // CLEAR_TOP removes any activities above an existing TourActivity in
                            // the task instead of stacking them further.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("link_tour", link);
                            eventActivity.startActivity(intent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                    } else {
                        EventActivity eventActivity3 = eventActivity.activity;
                        if (eventActivity3 != null) {
                            Intent intent2 = new Intent(eventActivity3, TopicDetailActivity.class);
                            // The topic opens at page 1 with forum id "0". tid is put as a long
                            // extra, while fid is a String.
                            intent2.putExtra("fid", "0");
                            intent2.putExtra("tid", longValue2);
                            intent2.putExtra("page", 1);
                            eventActivity.startActivity(intent2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                    }
                }
                return unit;
        }
    }
}
