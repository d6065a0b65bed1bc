/*
 * Runs one of many small two-argument function bodies through a single Function2 class, picking
 * the body by an integer selector fixed at construction and applying it to one captured object.
 * Most bodies are Compose content blocks. They receive a Composer and an Integer of change flags,
 * read a view model from a captured activity or fragment, cache their callbacks in the composer's
 * slot table and call one screen composable. The other bodies are a drag handler, a gesture
 * launcher, two text searches that return an (index, length) Pair or null, and three alignment
 * functions that turn an IntSize and LayoutDirection into a packed offset. The captured object's
 * runtime type must match the cast in the chosen case, or invoke throws ClassCastException before
 * any work is done.
 */
package app.compose3;

import app.compose.SlotLambda;

import app.gesture.GestureScope;
import app.gesture.GestureScopeJob;
import app.gesture.StateSetter;

import kotlin.text.StringsKt;

import app.market.orders.OrderViewModel;
import app.market.orders.MarketReviewFragment;
import app.market.orders.MarketReviewScreensKt;
import app.market.orders.OrdersFragment;

import app.listener.ImageHistoryAction;

import app.market.compose.OrderComposables;

import kotlinx.coroutines.BuildersKt;

import actions.HomeScreenComposablesKt;

import com.valnolio.android.forum.activities.topiclist.compose.FollowingScreenKt;

import market.orders.OrdersViewModel;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.platform.ComposeView;

import com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsViewModel;
import app.home.FeaturedTopicsViewModel;
import app.home.FeaturedTopicsViewModel2;
import app.home.KeywordSearchViewModel;
import app.home.TopicsViewModel;
import app.home.TopicsViewModel2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.ComposeStates;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgression;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.ui.Alignment;
import app.theme.AlignmentCalls;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import app.theme.ThemeModifier;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntSize;
import units.PackedOffset;

import app.state.FloatStateHolder;

import app.dispatch.NullaryDispatcher;
import app.dispatch.UnaryDispatcher;

import app.forum.compose.StateValueSetter;

import app.forum.compose2.ReportScreen;

import app.actions.MenuComposables;

import app.fragment.ComposeAdFragment;
import app.fragment.ComposeStateFragment;

import app.category.CategoryTabFragment;
import app.category.CategoryFeedFragment;
import app.category.TopicSortFragment;
import app.category.TopicListFragment;
import app.category.TopicFilterFragment;

import app.orders.*;

import app.search.callbacks.GoogleBackOrSearchAction;

import com.valnolio.android.forum.activities.search.compose.GoogleScreenKt;

import app.market.MyQuestionsViewModel;

import app.market.ui2.QaComposablesKt;

import app.imagehistory.ImageHistoryScreens;

import app.upload.history.InsertImageViewModel;

import app.categorycache.DisplaySettings;

import market.MarketBidComposables;

import market.bids.BidsViewModel;


import search.SearchUrlViewModel;

import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel;

import reportstate.ReportViewModel;
import reportstate.UiState;

import slidemenu.MenuViewModel;
import slidemenu.SlideMenuFragment;

import homemenu.HomeLoader;
import homemenu.*;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicPhotosActivity;
import com.valnolio.android.forum.activities.note_editor.NoteImageHistoryActivity;
import com.valnolio.android.forum.activities.report.ReportActivity;
import com.valnolio.android.forum.activities.search.GoogleActivity;
import com.valnolio.android.forum.activities.topiclist.CategoryNewsActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.OrderBean;

import java.util.Iterator;
import java.util.List;

/**
 * Holds a selector and a captured value. Numbered cases 0 through 28 each expect a different
 * captured type, and any other selector runs the default branch, which treats the captured value
 * as a ComposeView.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects which body invoke runs. Values outside 0..28, negative ones included, fall to the
     * default branch.
     */
    public final int type;
    /**
     * The value each body closes over. It is cast to a case-specific type on every call and may
     * legitimately be null only in case 23.
     */
    public final Object captured;

    /**
     * Stores the selector and captured value as given, so new ComposeLambda(5, list) yields the
     * multi-delimiter search over list.
     */
    public ComposeLambda(int type, Object obj) {
        this.type = type;
        this.captured = obj;
    }

    /**
     * Only the third argument becomes the selector; the middle int is accepted and dropped, so new
     * ComposeLambda(x, 7, 3) behaves exactly like new ComposeLambda(3, x).
     */
    public ComposeLambda(Object obj, int i, int i2) {
        this.type = i2;
        this.captured = obj;
    }

    /**
     * What obj and obj2 mean depends on the selector. Composable cases take (Composer, Integer
     * flags), case 2 takes (PointerInputChange, Float), cases 3 and 20 take two Floats, cases 4
     * and 5 take (CharSequence, Integer start), and cases 26 to 28 take (IntSize,
     * LayoutDirection).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        // Sentinel the composer returns from rememberedValue for a slot that has never been
        // written; every cache check below compares against it to decide whether to create a
        // value.
        Object empty = Composer.Companion.getEmpty();
        // Returned by every composable and handler case; only the search cases (Pair or null),
        // case 3 (Boolean.TRUE) and the alignment cases (boxed offset) return something else.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.captured;
        // The type chosen at construction selects which lambda body runs
        switch (i) {
            case 0: {
                ReportActivity reportActivity = (ReportActivity) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = ReportActivity.UNSET_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two flag bits decide skipping. With intValue 2, (2 & 3) != 2 is false
                // and bit 0 is 0, so the composer may skip and control goes to skipToGroupEnd.
                // With intValue 0 or 3, the first argument is true and the body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ReportViewModel reportViewModel = reportActivity.reportViewModel;
                    // The view model is a late-initialised field. Invoking this block before the
                    // activity assigns it throws UninitializedPropertyAccessException, and the
                    // throw null after it is never reached.
                    if (reportViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Reading the collected state's value inside composition subscribes this
                    // block, so each new value emitted by submitting triggers recomposition.
                    MutableState collectAsState = ComposeStates.collectAsState(reportViewModel.submitting, composerImpl);
                    Boolean submitting = (Boolean) collectAsState.getValue();
                    // Unboxing makes a null submitting value fail here with NullPointerException
                    // rather than later inside the effect.
                    submitting.booleanValue();
                    // Uses the non-short-circuit | so both changed checks always run. Each check
                    // records its value in the slot table, and skipping one would shift every
                    // later slot read.
                    boolean changedInstance = composerImpl.changed(collectAsState) | composerImpl.changedInstance(reportActivity);
                    // Cached values are read positionally, one slot per rememberedValue call, so
                    // the order and count of these calls must stay the same on every composition.
                    // Reordering them or making one conditional would hand each call another
                    // call's object.
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Builds a new effect only when the state object or the activity instance
                    // changed, or on first composition. Otherwise the cached effect is reused so
                    // the launched effect keeps the same function object.
                    if (changedInstance || rememberedValue == empty) {
                        // Selector 0 binds this effect to the submitting state; the second effect
                        // below uses selector 1 with the UI state, and both share the activity.
                        rememberedValue = new ReportStateEffect(reportActivity, collectAsState, null, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The current submitting value is handed in together with the cached effect,
                    // so the effect is tied to that value as well as to the cached function.
                    ComposeStates.launchedEffect(composerImpl, submitting, (Function2) rememberedValue);
                    ReportViewModel reportViewModel2 = reportActivity.reportViewModel;
                    if (reportViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same collect, cache and launch sequence as for submitting, now for the view
                    // model's UI state.
                    MutableState collectAsState2 = ComposeStates.collectAsState(reportViewModel2.state, composerImpl);
                    UiState uiState = (UiState) collectAsState2.getValue();
                    boolean changedInstance2 = composerImpl.changed(collectAsState2) | composerImpl.changedInstance(reportActivity);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ReportStateEffect(reportActivity, collectAsState2, null, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    ComposeStates.launchedEffect(composerImpl, uiState, (Function2) rememberedValue2);
                    ReportViewModel reportViewModel3 = reportActivity.reportViewModel;
                    if (reportViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // These two callbacks capture only the activity, so the activity instance is
                    // the only dependency that forces them to be rebuilt.
                    boolean changedInstance3 = composerImpl.changedInstance(reportActivity);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ReportActions(reportActivity, 0);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changedInstance4 = composerImpl.changedInstance(reportActivity);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ReportActions(reportActivity, 1);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // The two actions use selectors 0 and 1 of ReportActions and are passed in
                    // that order, so swapping them would swap their behaviour on screen.
                    ReportScreen.ReportContent(reportViewModel3, function02, (Function0) rememberedValue4, composerImpl, 0);
                } else {
                    // Tells the composer to reuse everything recorded for this group last time,
                    // keeping the slot table aligned when the body is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SlideMenuFragment slideMenuFragment = (SlideMenuFragment) obj3;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MenuViewModel menuViewModel = slideMenuFragment.viewModel;
                    if (menuViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same skip, null-check and render pattern as case 0, with no cached
                    // callbacks; the null second argument is passed through unchanged.
                    MenuComposables.AccountSection(menuViewModel, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Drag callback. The captured float holder acts as an out-parameter that the code
                // owning it reads after the gesture.
                FloatRef floatRef = (FloatRef) obj3;
                PointerInputChange pointerChange = (PointerInputChange) obj;
                float floatValue = (Float) obj2;
                // Marks the pointer change consumed before recording the amount, so handlers that
                // honour consumption see this event as already handled.
                pointerChange.consume();
                // Each call overwrites the holder, so it ends up with only the last value
                // received, not a running sum.
                floatRef.element = floatValue;
                return unit;
            }
            case 3: {
                GestureScope gestureScope = (GestureScope) obj3;
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                // Starts a coroutine in the gesture scope's own coroutine scope with both floats
                // and returns at once; the job is neither awaited nor kept.
                BuildersKt.launch(gestureScope.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GestureScopeJob(gestureScope, floatValue, floatValue2, null));
                // Always reports the event as handled, whether or not the launched job later
                // succeeds.
                return Boolean.TRUE;
            }
            // Finds the next single-character delimiter. The captured array holds the candidate
            // characters and the Integer is the index to start from.
            case 4: {
                char[] cArr = (char[]) obj3;
                CharSequence charSequence = (CharSequence) obj;
                int intValue = (Integer) obj2;
                // getClass on a null text throws NullPointerException, so a null input fails here
                // rather than inside the search.
                charSequence.getClass();
                // Case-sensitive search from the start index. For text "a,b;c", characters {',',
                // ';'} and start 2, the first hit is ';' at index 3.
                int indexOfAny = StringsKt.indexOfAny(charSequence, cArr, intValue, false);
                // Every delimiter here is one character long, so the length half of the Pair is
                // always 1; for the example above the result is Pair(3, 1). A negative index means
                // no match and yields null.
                if (indexOfAny >= 0) {
                    return new Pair(Integer.valueOf(indexOfAny), 1);
                }
                return null;
            }
            case 5: {
                // Multi-string delimiter search. The captured list holds the candidate strings,
                // and the Integer is the start index.
                List list = (List) obj3;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue2 = (Integer) obj2;
                charSequence2.getClass();
                // Each result pairs the match index with the length of the matched string
                if (list.size() == 1) {
                    String str = (String) CollectionsKt.first(list);
                    int indexOfString = StringsKt.indexOf(charSequence2, str, intValue2, false);
                    if (indexOfString >= 0) {
                        return new Pair(Integer.valueOf(indexOfString), Integer.valueOf(str.length()));
                    }
                    return null;
                }
                // A negative start is clamped, so -3 behaves like 0.
                intValue2 = intValue2 < 0 ? 0 : intValue2;
                // The range runs up to the text length inclusive, so the last position tested is
                // one past the final character, where only an empty candidate can match.
                IntProgression indices = new IntProgression(intValue2, charSequence2.length(), 1);
                // Checked once before the scan so the type test is not repeated at every position.
                boolean isString = charSequence2 instanceof String;
                int step = indices.getStep();
                int last = indices.getLast();
                // The two loops differ only in the matcher: a String is compared with
                // String.regionMatches, any other CharSequence with StringsKt.regionMatches.
                // Keep both branches in step when changing the search rules.
                if (isString) {
                    // With step 1 only the first test applies: a start beyond the text length
                    // returns null at once, for example start 5 on a text of length 3. The else
                    // branch only matters for non-positive steps.
                    if (step > 0) {
                        if (intValue2 > last) {
                            return null;
                        }
                    } else if (step >= 0 || last > intValue2) {
                        return null;
                    }
                    while (true) {
                        // The candidate list is scanned afresh at each position, so the earliest
                        // position wins. Among candidates at that position, list order wins, not
                        // length: with ["a", "ab"] and text "xab", the result is Pair(1, 1).
                        Iterator it = list.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                String str2 = (String) next;
                                // Compares the whole candidate against the text at intValue2.
                                // String.regionMatches returns false when the candidate runs past
                                // the end of the text, so no separate bounds check is needed.
                                if (str2.regionMatches(0, (String) charSequence2, intValue2, str2.length())) {
                                    // obj is reused to hold the matched string, or null when no
                                    // candidate matched at this position.
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        String str3 = (String) obj;
                        if (str3 != null) {
                            // The Pair carries the match position and the matched candidate's
                            // length. With ["ab", "a"] and text "xab", position 1 gives Pair(1,
                            // 2).
                            return new Pair(Integer.valueOf(intValue2), Integer.valueOf(str3.length()));
                        }
                        // Stops after testing the final position instead of testing intValue2 >
                        // last after the increment, so the loop ends correctly even if last were
                        // Integer.MAX_VALUE.
                        if (intValue2 == last) {
                            return null;
                        }
                        intValue2 += step;
                    }
                } else {
                    // Same early exits as in the String branch, applied to non-String sequences
                    // such as StringBuilder.
                    if (step > 0) {
                        if (intValue2 > last) {
                            return null;
                        }
                    } else if (step >= 0 || last > intValue2) {
                        return null;
                    }
                    while (true) {
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next2 = it2.next();
                                String str4 = (String) next2;
                                // The Kotlin helper provides the same case-sensitive comparison
                                // for any CharSequence, with ignoreCase passed as false.
                                if (StringsKt.regionMatches(str4, 0, charSequence2, intValue2, str4.length(), false)) {
                                    obj = next2;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        String str5 = (String) obj;
                        if (str5 != null) {
                            return new Pair(Integer.valueOf(intValue2), Integer.valueOf(str5.length()));
                        }
                        // Same end-of-range test as in the String branch; both must stop at the
                        // same position for the two paths to give identical results.
                        if (intValue2 == last) {
                            return null;
                        }
                        intValue2 += step;
                    }
                }
            }
            case 6: {
                MarketReviewFragment marketReviewFragment = (MarketReviewFragment) obj3;
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same late-initialised view model check as the other fragment cases; it
                    // throws if the fragment has not assigned it yet.
                    OrderViewModel orderViewModel = marketReviewFragment.viewModel;
                    if (orderViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MarketReviewScreensKt.MarketOrderStatus(orderViewModel, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // The captured value is the view model itself, so no lookup or null check is
                // needed.
                OrderViewModel orderViewModel2 = (OrderViewModel) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                MarketReviewScreensKt.MarketOrderStatus(orderViewModel2, composer6, ComposeStates.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                // Same fixed-flag pattern as case 7, rendering an order's content from a captured
                // bean.
                OrderBean orderBean = (OrderBean) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                MarketReviewScreensKt.OrderContent(orderBean, composer7, ComposeStates.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                OrdersFragment ordersFragment = (OrdersFragment) obj3;
                Composer composer8 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer8;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The state holder depends on no inputs, so it is checked only against the
                    // empty sentinel. It is created once for this position and then kept across
                    // recompositions.
                    Object m3 = composerImpl.rememberedValue();
                    if (m3 == empty) {
                        m3 = ComposeStates.mutableStateOf(null);
                        composerImpl.updateRememberedValue(m3);
                    }
                    MutableState snapshotState = (MutableState) m3;
                    // A non-null selected order shows the review chips. The two branches open
                    // groups with different keys, so composition does not mix up the slots of the
                    // chips and of the empty branch.
                    if ((MarketOrder) snapshotState.getValue() != null) {
                        composerImpl.startReplaceableGroup(890611910);
                        MarketOrder marketOrder = (MarketOrder) snapshotState.getValue();
                        String str6 = ordersFragment.orderType;
                        Object m4 = composerImpl.rememberedValue();
                        if (m4 == empty) {
                            // Depends only on the stable state holder, so it is never rebuilt
                            // after first creation.
                            m4 = new StateValueSetter(snapshotState, 6);
                            composerImpl.updateRememberedValue(m4);
                        }
                        Function0 function06 = (Function0) m4;
                        // This callback also captures the fragment, so a new fragment instance
                        // forces a new lambda while the state holder stays the same.
                        boolean changedInstance4 = composerImpl.changedInstance(ordersFragment);
                        Object m5 = composerImpl.rememberedValue();
                        if (changedInstance4 || m5 == empty) {
                            m5 = new SlotLambda(9, ordersFragment, snapshotState);
                            composerImpl.updateRememberedValue(m5);
                        }
                        MarketReviewScreensKt.QuickReviewChips(marketOrder, str6, function06, (Function2) m5, composerImpl, 384);
                    } else {
                        composerImpl.startReplaceableGroup(886600665);
                    }
                    // Closes whichever group was opened above. Both branches start exactly one
                    // group, so the nesting stays balanced.
                    composerImpl.endReplaceGroup();
                    // The view model is read after the chips section, so the chips can appear for
                    // an order even though a missing view model throws immediately afterwards.
                    OrdersViewModel ordersViewModel = ordersFragment.viewModel;
                    if (ordersViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String str7 = ordersFragment.orderType;
                    Object m6 = composerImpl.rememberedValue();
                    if (m6 == empty) {
                        // Built over the same state holder as the chips' callbacks, so the dialog
                        // and the chips work with one shared selected order.
                        m6 = new StateSetter(snapshotState, 3);
                        composerImpl.updateRememberedValue(m6);
                    }
                    OrderComposables.ConfirmDialog(ordersViewModel, str7, (Function1) m6, null, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeAdFragment composeAdFragment = (ComposeAdFragment) obj3;
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer9;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    homemenu.MenuViewModel menuViewModel2 = composeAdFragment.viewModel;
                    if (menuViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Passes the fragment's ad helper alongside its view model; the null third
                    // argument is passed through unchanged.
                    HomeScreenComposablesKt.showAdBanner(menuViewModel2, composeAdFragment.adTools, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposeStateFragment composeStateFragment = (ComposeStateFragment) obj3;
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HomeLoader homeLoader = composeStateFragment.viewModel;
                    if (homeLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Uses the home loader view model and the fragment's ad helper, with no cached
                    // callbacks.
                    HomeScreenComposablesKt.showBannerAd(homeLoader, composeStateFragment.adTools, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                NoteImageHistoryActivity noteImageHistoryActivity = (NoteImageHistoryActivity) obj3;
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = NoteImageHistoryActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer11;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    InsertImageViewModel insertImageViewModel = noteImageHistoryActivity.viewModel;
                    if (insertImageViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Reads the title from string resources on each composition; getClass below
                    // fails fast if it is null.
                    String string = noteImageHistoryActivity.getString(R.string.note_uploaded_image_title);
                    string.getClass();
                    // Four callbacks are cached, each keyed only on the activity instance. They
                    // must keep this order, because each takes the next slot.
                    boolean changedInstance5 = composerImpl.changedInstance(noteImageHistoryActivity);
                    Object m7 = composerImpl.rememberedValue();
                    if (changedInstance5 || m7 == empty) {
                        m7 = new ImageHistoryAction(noteImageHistoryActivity, 0);
                        composerImpl.updateRememberedValue(m7);
                    }
                    Function0 function07 = (Function0) m7;
                    boolean changedInstance6 = composerImpl.changedInstance(noteImageHistoryActivity);
                    Object m8 = composerImpl.rememberedValue();
                    if (changedInstance6 || m8 == empty) {
                        m8 = new UnaryDispatcher(9, noteImageHistoryActivity);
                        composerImpl.updateRememberedValue(m8);
                    }
                    Function1 function1 = (Function1) m8;
                    boolean changedInstance7 = composerImpl.changedInstance(noteImageHistoryActivity);
                    Object m9 = composerImpl.rememberedValue();
                    if (changedInstance7 || m9 == empty) {
                        m9 = new ImageHistoryAction(noteImageHistoryActivity, 1);
                        composerImpl.updateRememberedValue(m9);
                    }
                    Function0 function08 = (Function0) m9;
                    boolean changedInstance8 = composerImpl.changedInstance(noteImageHistoryActivity);
                    Object m10 = composerImpl.rememberedValue();
                    if (changedInstance8 || m10 == empty) {
                        m10 = new ImageHistoryAction(noteImageHistoryActivity, 2);
                        composerImpl.updateRememberedValue(m10);
                    }
                    // The ImageHistoryAction instances with selectors 0, 1 and 2 and the
                    // dispatcher with selector 9 are passed in a fixed order that the screen's
                    // parameters depend on.
                    ImageHistoryScreens.ContentScreen(insertImageViewModel, string, function07, function1, function08, (Function0) m10, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                CategoryNewsActivity categoryNewsActivity = (CategoryNewsActivity) obj3;
                Composer composer12 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = CategoryNewsActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer12;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CategoryNewsViewModel categoryTopicsViewModel = categoryNewsActivity.viewModel;
                    if (categoryTopicsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean changedInstance8 = composerImpl.changedInstance(categoryNewsActivity);
                    Object m10 = composerImpl.rememberedValue();
                    if (changedInstance8 || m10 == empty) {
                        // Selector 14 of the dispatcher runs its action on this activity; it is
                        // rebuilt only when the activity instance changes.
                        m10 = new NullaryDispatcher(14, categoryNewsActivity);
                        composerImpl.updateRememberedValue(m10);
                    }
                    com.valnolio.android.forum.activities.topiclist.compose.CategoryNewsScreenKt.CategoryNewsScreen(categoryTopicsViewModel, (Function0) m10, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                CategoryTabFragment categoryTabFragment = (CategoryTabFragment) obj3;
                Composer composer13 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer13;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopicsViewModel2 topicsViewModel2 = categoryTabFragment.tabViewModel;
                    if (topicsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Uses the fragment's tab view model field; the same uninitialised-property
                    // check applies.
                    FollowingScreenKt.FollowingScreen(topicsViewModel2, categoryTabFragment.adTools, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                CategoryFeedFragment categoryFeedFragment = (CategoryFeedFragment) obj3;
                Composer composer14 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer14;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    KeywordSearchViewModel keywordSearchViewModel = categoryFeedFragment.feedViewModel;
                    if (keywordSearchViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Reads the feed view model and ad helper from the fragment and renders with
                    // no cached callbacks.
                    com.valnolio.android.forum.activities.topiclist.compose.HotTopicsScreenKt.HotTopicsScreen(keywordSearchViewModel, categoryFeedFragment.adTools, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                TopicSortFragment topicSortFragment = (TopicSortFragment) obj3;
                Composer composer15 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer15;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopicsViewModel topicsViewModel = topicSortFragment.sortViewModel;
                    if (topicsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AdTools adTools = topicSortFragment.adTools;
                    boolean changedInstance9 = composerImpl.changedInstance(topicSortFragment);
                    Object m11 = composerImpl.rememberedValue();
                    if (changedInstance9 || m11 == empty) {
                        // Selector 15 binds the dispatcher to this fragment. The two trailing
                        // zeros are passed to the screen unchanged.
                        m11 = new NullaryDispatcher(15, topicSortFragment);
                        composerImpl.updateRememberedValue(m11);
                    }
                    com.valnolio.android.forum.activities.topiclist.compose.ListingScreenKt.ListingScreen(topicsViewModel, adTools, (Function0) m11, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TopicListFragment topicListFragment = (TopicListFragment) obj3;
                Composer composer16 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer16;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FeaturedTopicsViewModel featuredTopicsViewModel = topicListFragment.viewModel;
                    if (featuredTopicsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same pattern: view model null-check, then render with the fragment's ad
                    // helper.
                    com.valnolio.android.forum.activities.topiclist.compose.NewTopicsScreenKt.NewTopicsScreen(featuredTopicsViewModel, topicListFragment.adTools, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                TopicFilterFragment topicFilterFragment = (TopicFilterFragment) obj3;
                Composer composer17 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer17;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FeaturedTopicsViewModel2 featuredTopicsViewModel2 = topicFilterFragment.viewModel;
                    if (featuredTopicsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same pattern for the filter fragment's view model.
                    com.valnolio.android.forum.activities.topiclist.compose.RecommendationsScreenKt.RecommendationsScreen(featuredTopicsViewModel2, topicFilterFragment.adTools, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                app.orders.OrdersFragment bidsFragment = (app.orders.OrdersFragment) obj3;
                Composer composer18 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer18;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BidsViewModel bidsViewModel = bidsFragment.viewModel;
                    if (bidsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The bid sheet gets the view model and a null second argument, with no cached
                    // callbacks.
                    MarketBidComposables.BidSheet(bidsViewModel, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                FloatStateHolder floatStateHolder = (FloatStateHolder) obj3;
                // Only the first float is applied to the holder; the second is checked for null by
                // getClass and otherwise ignored.
                float floatValue = (Float) obj;
                ((Float) obj2).getClass();
                floatStateHolder.value.update(floatValue);
                return unit;
            }
            case 21: {
                AdTools adTools2 = (AdTools) obj3;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are fixed rather than taken from the caller, as in cases 7 and 8, and an
                // empty modifier is passed.
                int flags = ComposeStates.updateChangedFlags(1);
                HomeScreenComposablesKt.showAdItem(adTools2, ThemeModifier.EMPTY, composer19, flags);
                return unit;
            }
            case 22: {
                GoogleActivity googleActivity = (GoogleActivity) obj3;
                Composer composer20 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = GoogleActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer20;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The view model comes through a delegate rather than a late-initialised
                    // field, so this case has no uninitialised check.
                    SearchUrlViewModel searchUrlViewModel = (SearchUrlViewModel) googleActivity.viewModel$delegate.getValue();
                    boolean changedInstance10 = composerImpl.changedInstance(googleActivity);
                    Object m12 = composerImpl.rememberedValue();
                    if (changedInstance10 || m12 == empty) {
                        // Selectors 0 and 1 of the same action class become the two callbacks.
                        // Each is rebuilt only when the activity instance changes.
                        m12 = new GoogleBackOrSearchAction(googleActivity, 0);
                        composerImpl.updateRememberedValue(m12);
                    }
                    Function0 function09 = (Function0) m12;
                    boolean changedInstance11 = composerImpl.changedInstance(googleActivity);
                    Object m13 = composerImpl.rememberedValue();
                    if (changedInstance11 || m13 == empty) {
                        m13 = new GoogleBackOrSearchAction(googleActivity, 1);
                        composerImpl.updateRememberedValue(m13);
                    }
                    GoogleScreenKt.GoogleScreen(searchUrlViewModel, function09, (Function0) m13, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                WelveVan welveVan = (WelveVan) obj3;
                Composer composer21 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer21;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The captured value may be null. Null opens an empty group under a different
                    // key, so the card's slots are not reused for nothing.
                    if (welveVan != null) {
                        composerImpl.startReplaceableGroup(-1516985725);
                        DisplaySettings.showWishCard(welveVan, null, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceableGroup(-1517647296);
                    }
                    // Closes the group opened by either branch, keeping the nesting balanced.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                TopicPhotosActivity topicPhotosActivity = (TopicPhotosActivity) obj3;
                Composer composer22 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = TopicPhotosActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer22;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Read through a delegate, like case 22, so no uninitialised check is done.
                    TopicPhotosViewModel topicPhotosViewModel = (TopicPhotosViewModel) topicPhotosActivity.viewModel$delegate.getValue();
                    boolean changedInstance12 = composerImpl.changedInstance(topicPhotosActivity);
                    Object m14 = composerImpl.rememberedValue();
                    if (changedInstance12 || m14 == empty) {
                        // Selector 24 binds the dispatcher to this activity and is recreated only
                        // when the activity instance changes.
                        m14 = new NullaryDispatcher(24, topicPhotosActivity);
                        composerImpl.updateRememberedValue(m14);
                    }
                    com.valnolio.android.forum.activities.content.compose.TopicPhotosScreenKt.TopicPhotosScreen(topicPhotosViewModel, (Function0) m14, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                market.orders.ui.OrdersFragment myQuestionsFragment = (market.orders.ui.OrdersFragment) obj3;
                Composer composer23 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer23;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same late-initialised view model check, then the content composable with a
                    // null second argument.
                    MyQuestionsViewModel myQuestionsViewModel = myQuestionsFragment.viewModel;
                    if (myQuestionsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    QaComposablesKt.qaContent(myQuestionsViewModel, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                // Alignment function. It places zero-size content horizontally within the
                // available width and returns the position as a packed offset.
                Horizontal measureX = (Horizontal) obj3;
                IntSize size = (IntSize) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // x goes into the high 32 bits, y (0) into the low 32 bits
                long packed = (long) measureX.align(0, (int) (size.getPackedValue() >> 32), layoutDirection) << 32 | 0 & 0xffffffffL;
                return PackedOffset.box(packed);
            }
            case 27: {
                // Vertical counterpart of case 26; vertical alignment takes no layout direction,
                // so the third argument is read but not passed on.
                Vertical measureY = (Vertical) obj3;
                IntSize size2 = (IntSize) obj;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // x (0) goes into the high 32 bits, y into the low 32 bits
                long packed2 = (long) 0 << 32 | 0xffffffffL & measureY.align(0, (int) (size2.getPackedValue() & 0xffffffffL));
                return PackedOffset.box(packed2);
            }
            case 28: {
                Alignment measure = (Alignment) obj3;
                IntSize size3 = (IntSize) obj;
                LayoutDirection layoutDirection3 = (LayoutDirection) obj2;
                // Delegates to the helper with a zero content size and the full packed space, so
                // both axes are placed in one call and already come back packed.
                long packed3 = AlignmentCalls.align(measure, 0L, size3.getPackedValue(), layoutDirection3);
                return PackedOffset.box(packed3);
            }
            default: {
                // Any selector outside 0..28 lands here, so a wrong selector surfaces as a
                // ClassCastException unless the captured value happens to be a ComposeView.
                ComposeView containerView = (ComposeView) obj3;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Renders the view's own content with a fixed flag value derived from 1, ignoring
                // the incoming flags as cases 7, 8 and 21 do.
                containerView.Content(composer24, ComposeStates.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
