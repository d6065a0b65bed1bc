/*
 * SlotLambda packs many small composable callbacks into one Function2 class. The body that runs is
 * fixed when the instance is built. Most cases are restart bodies: they null-check the incoming
 * Integer and call one composable again with a mask from updateChangedFlags. Cases 1, 6, 11, 24
 * and 27 are full bodies that ask shouldExecute whether to compose and otherwise call
 * skipToGroupEnd. Case 5 advances a scroll position, case 9 submits an order review, and case 26
 * measures a subcomposed case-27 instance. The instance fields never change after construction,
 * but cases 5 and 9 mutate the objects those fields hold.
 */
package app.compose;

import app.compose2.ActivityHolder;
import app.compose2.PageListContent;
import app.compose2.PageSelectorContent;
import app.dispatch.NullaryDispatcher;
import app.dispatch.UnaryDispatcher;
import androidx.compose.foundation.gestures.ScrollScope;
import app.utils.CollectionUtils;
import androidx.compose.ui.text.TextStyle;

import app.action.ActionDispatcher;
import app.action.ActionSwitch;
import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.background2.ComposeExceptions;
import app.background2.DraftDialogComposable;
import app.background2.ExceptionState;
import app.categorycache.DisplaySettings;
import com.valnolio.android.forum.activities.bonus_topics.compose.BonusTopicsScreenKt;
import app.dialog.MarketTraceComposables;
import com.valnolio.android.forum.activities.search.compose.CategoryDialogContentKt;
import app.forum.compose2.ReportScreen;
import app.forum.popup.RequestWrapper;
import com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.NewTopicsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.RecommendationsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.HotTopicsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.FollowingViewModel;
import com.valnolio.android.forum.activities.topiclist.compose.CategoryNewsScreenKt;
import com.valnolio.android.forum.market.tags.compose.TagsScreenKt;
import app.observer.ResponseObserver;
import com.valnolio.android.forum.activities.tour.topics.compose.EvroRoScreenKt;
import app.actions.MenuComposables;
import app.market.orders.OrdersFragment;
import market.orders.OrdersViewModel;
import actions.HomeScreenComposablesKt;
import market.MarketBidComposables;
import market.bids.BidsViewModel;
import com.valnolio.android.forum.market.tags.viewmodel.TagsViewModel;
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState;
import slidemenu.MenuViewModel;
import homemenu.HomeLoader;
import network.ApiClient;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.text.StringsKt;
import items.ItemFactory;
import draft.DraftDialogBinding;
import scope.ScopeConstraints;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeStates;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.ComposeView;

import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.ReportItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.market.tags.TagsActivity;

import android.app.Application;

import java.util.HashMap;
import java.util.List;

/**
 * One Function2 serves many composable bodies. switchId picks the body and arg0/arg1 hold its
 * captured values; their types must match that case or the casts throw ClassCastException.
 */
public final class SlotLambda implements Function2 {
    /**
     * Decides which case invoke runs. Because it is final, an instance runs the same body on every
     * call, so callers pick the id together with matching arg0 and arg1 types.
     */
    public final int switchId;
    /**
     * The first captured value. Case 5 writes to the FloatRef held here on each call, so that
     * instance carries its scroll position between calls.
     */
    public final Object arg0;
    /**
     * The second captured value. Case 9 sets the MutableState held here to null after every
     * submission, so the same state object is shared with whoever put the order into it.
     */
    public final Object arg1;

    /**
     * This is the form used to build a slot inline, as case 26 does with id 27 and the content and
     * scope it has just captured.
     */
    public SlotLambda(int switchId, Object arg0, Object arg1) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Alternate argument order for callers that also pass an int. That int is not stored, so only
     * switchId selects the body.
     */
    public SlotLambda(Object arg0, Object arg1, int unused, int switchId) {
        // SlotHolder.renderSlots uses this form with id 0, passing the holder first and the colors
        // second, which is the order in which case 0 casts them.
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * For most ids, o is the Composer and o1 a boxed changed mask. Case 5 takes two Floats, case 9
     * two Strings, and case 26 a SubcomposeMeasureScope and Constraints, so the caller's argument
     * types must follow the id as well.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int switchId = this.switchId;
        // The sentinel a remembered slot holds before anything is stored. The cases compare
        // against it by identity.
        Object empty = Composer.Companion.getEmpty();
        // Only case 9 sets this; in every other case it stays false.
        boolean hasReview = false;
        // Every case returns this except case 26, which returns the result of the measure policy.
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Ids 0 to 28 have their own case. Any other id, negatives included, runs the default
        // body.
        switch (switchId) {
            case 0:
                {
                    SlotHolder slots = (SlotHolder) arg0;
                    androidx.compose.foundation.contextmenu.ContextMenuColors colors = (androidx.compose.foundation.contextmenu.ContextMenuColors) arg1;
                    // Restart body: the incoming int is only null-checked through getClass. The
                    // composable is called again with the fixed mask 1 passed through
                    // updateChangedFlags.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // renderSlots reads the slot list again when it runs, so a restart draws the
                    // list as it stands at that point, including slots added after this lambda was
                    // created.
                    slots.renderSlots(colors, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    // Only the holder's selector field is passed on; the content lambda is not
                    // shown directly but wrapped in an ActivityHolder below.
                    PageListContent holder = (PageListContent) arg0;
                    ComposableLambda content = (ComposableLambda) arg1;
                    Composer composer = (Composer) o;
                    // Example: a mask of 6 has low bits 2, so needsExecution is false and the
                    // decision rests with shouldExecute. A mask of 5 has low bits 1, which makes
                    // needsExecution true.
                    int intValue = (Integer) o1;
                    // Runs unless the two low bits are exactly 2. Bit 0 is passed to shouldExecute
                    // separately.
                    boolean needsExecution = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(needsExecution, changedBit)) {
                        // The inner lambda is remembered under a fixed key, and 48 is passed as
                        // show's changed mask.
                        PageSelectorContent.show(holder.selector, ComposableLambdas.rememberComposableLambda(905505767, new ActivityHolder(content, 0, (byte) 0), impl), impl, 48);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Unlike the other restart bodies, this one passes 49 to updateChangedFlags. That
            // value is 1 + 16 + 32, so bit 0 is set as in the others and bits 4 and 5 are set as
            // well.
            case 2:
                {
                    TextStyle textStyle = (TextStyle) arg0;
                    ComposableLambda content = (ComposableLambda) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    PageSelectorContent.show(textStyle, content, composer, ComposeStates.updateChangedFlags(49));
                    return unit;
                }
            case 3:
                {
                    // This restart body for TraceScreen casts arg0 and arg1 in the order that
                    // TraceScreen takes them, so a slot built with the two values swapped fails
                    // the cast.
                    ItemFactory factory = (ItemFactory) arg0;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MarketTraceComposables.TraceScreen(factory, modifier, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // This restart body for showWish follows the same shape: the wish and the
                    // modifier pass straight through, and mask 1 is applied.
                    WelveVan wish = (WelveVan) arg0;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    DisplaySettings.showWish(wish, modifier, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    FloatRef floatRef = (FloatRef) arg0;
                    ScrollScope session = (ScrollScope) arg1;
                    // Only the change since the last call goes to applyDelta, and the stored value
                    // advances by what it returns. Example: previous 10 and new 25 give a delta of
                    // 15; a return of 6 leaves element at 16. o1 is null-checked but not used.
                    float floatValue = (Float) o;
                    ((Float) o1).getClass();
                    float previous = floatRef.element;
                    // scrollBy returns the amount actually consumed, so any unconsumed part is
                    // retried in the next delta. Example: with element 16 and a next value of 30,
                    // the delta is 14, which includes the 9 that went unconsumed before.
                    floatRef.element = session.scrollBy(floatValue - previous) + previous;
                    return unit;
                }
            case 6:
                {
                    BonusTopicsActivity activity = (BonusTopicsActivity) arg0;
                    ComposeView view = (ComposeView) arg1;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    int requestCode = BonusTopicsActivity.requestCode;
                    boolean needsExecution = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(needsExecution, changedBit)) {
                        // The viewModel is read only on the executing branch, so a skipped pass
                        // never reaches the null check below.
                        com.valnolio.android.forum.activities.bonus_topics.viewmodel.BonusTopicsViewModel viewModel = activity.viewModel;
                        // A viewModel that was never set throws here instead of composing with
                        // null.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Remembered slots are read by position, so these two rememberedValue
                        // calls must keep their order. Each lambda is rebuilt when a captured
                        // instance changes or its slot is still empty.
                        boolean changed = impl.changedInstance(view) | impl.changedInstance(activity);
                        Object lambda = impl.rememberedValue();
                        if (changed || lambda == empty) {
                            // This dispatcher is built with id 6 and captures both the view and
                            // the activity, which is why it depends on changes to either instance.
                            lambda = new ActionDispatcher(6, view, activity);
                            impl.updateRememberedValue(lambda);
                        }
                        Function1 onClick = (Function1) lambda;
                        boolean changedActivity = impl.changedInstance(activity);
                        Object lambda2 = impl.rememberedValue();
                        if (changedActivity || lambda2 == empty) {
                            // This one captures only the activity, so a change of view alone keeps
                            // the remembered instance.
                            lambda2 = new NullaryDispatcher(9, activity);
                            impl.updateRememberedValue(lambda2);
                        }
                        // Passing 0 as the changed mask leaves BonusTopicsScreen to compare its
                        // own parameters.
                        com.valnolio.android.forum.activities.bonus_topics.compose.BonusTopicsScreenKt.BonusTopicsScreen(viewModel, onClick, (Function0) lambda2, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ReportItem item = (ReportItem) arg0;
                    Function0 onClick = (Function0) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ReportScreen.ReportItemRow(item, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    MenuViewModel menuViewModel = (MenuViewModel) arg0;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MenuComposables.AccountSection(menuViewModel, modifier, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // Here o and o1 are the rank and comment strings, not a composer and mask.
                    // This case never touches composition state.
                    OrdersFragment fragment = (OrdersFragment) arg0;
                    MutableState ratingState = (MutableState) arg1;
                    String rank = (String) o;
                    String comment = (String) o1;
                    // A null rank or comment throws NullPointerException here, before any
                    // validation.
                    rank.getClass();
                    comment.getClass();
                    // The order is read from the state at submission time, so it reflects whatever
                    // was last stored before the user submitted.
                    MarketOrder order = (MarketOrder) ratingState.getValue();
                    // A null order in the state also throws here.
                    order.getClass();
                    String review = order.getReview();
                    // A review counts as existing if either the review text or its description is
                    // non-empty.
                    if (review == null || review.length() == 0) {
                        String reviewDesc = order.getReviewDesc();
                        if (reviewDesc != null && reviewDesc.length() != 0) {
                            hasReview = true;
                        }
                    } else {
                        hasReview = true;
                    }
                    // The viewModel check comes before the blank-input check, so an unset
                    // viewModel throws even when rank or comment is blank.
                    OrdersViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    long orderId = order.getId();
                    long orderTime = order.getOrderTime();
                    // Messages go out through tryEmit, which does not suspend. Its boolean result
                    // is ignored here.
                    MutableSharedFlow events = viewModel.eventChannel;
                    // Both rank and comment must be non-blank. Otherwise a prompt message is
                    // posted and no request is sent.
                    if (!StringsKt.isBlank(rank) && !StringsKt.isBlank(comment)) {
                        // An existing review can no longer be changed 90 days (in seconds) after the order time.
                        if (hasReview && System.currentTimeMillis() / 1000 - orderTime >= 7776000L) {
                            events.tryEmit("此訂單無法修改評價。");
                        } else {
                            Application application = viewModel.getApplication();
                            application.getClass();
                            // One requester and one observer are created per submission and shared
                            // by whichever endpoint is chosen below. The observer also holds the
                            // viewModel, which receives the response.
                            MarketRequester requester = new MarketRequester(application, 1);
                            ResponseObserver observer = new ResponseObserver(4, viewModel, application);
                            // An existing review goes to update.php with request type 15, and a
                            // new one to review.php with type 14. The parameters are identical.
                            if (hasReview) {
                                // A new common parameter map is built for each request, so earlier
                                // submissions leave nothing behind in it.
                                HashMap params = ApiHelper.buildCommonParams(application);
                                // order_id is added only when it is at least 1; rank and comment
                                // only when non-empty.
                                CollectionUtils.putLongIfAtLeast(params, "order_id", orderId, 1L);
                                CollectionUtils.putStringIfNotEmpty(params, "rank", rank);
                                CollectionUtils.putStringIfNotEmpty(params, "comment", comment);
                                // Only the path and the type number separate this call from the
                                // new-review branch. Both calls wrap the request in a
                                // RequestWrapper before sending.
                                ApiClient.send("market/reviews/update.php", new RequestWrapper(new MarketActionRequest(requester, application, params, 15)), observer);
                            } else {
                                HashMap params = ApiHelper.buildCommonParams(application);
                                CollectionUtils.putLongIfAtLeast(params, "order_id", orderId, 1L);
                                CollectionUtils.putStringIfNotEmpty(params, "rank", rank);
                                CollectionUtils.putStringIfNotEmpty(params, "comment", comment);
                                ApiClient.send("market/reviews/review.php", new RequestWrapper(new MarketActionRequest(requester, application, params, 14)), observer);
                            }
                        }
                    } else {
                        events.tryEmit("請選擇評分及輸入評價。");
                    }
                    // The state is cleared on every path, including rejected and failed-validation
                    // submissions.
                    ratingState.setValue(null);
                    return unit;
                }
            case 10:
                {
                    // This restart body for BonusTopicItem passes the topic bean and its Function1
                    // click handler unchanged, with mask 1.
                    TopicBean bean = (TopicBean) arg0;
                    Function1 onClick = (Function1) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    BonusTopicsScreenKt.BonusTopicItem(bean, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // The keyword string captured here is handed unchanged to TagsScreen on each
                    // executing pass.
                    TagsActivity activity = (TagsActivity) arg0;
                    String keyword = (String) arg1;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    int initialState = TagsActivity.$stable;
                    // hasReview is still false here, so this is the same (intValue & 3) != 2 test
                    // used by the other cases.
                    boolean needsExecution = (intValue & 3) != 2 ? true : hasReview;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(needsExecution, changedBit)) {
                        TagsViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        boolean changed = impl.changedInstance(activity);
                        Object lambda = impl.rememberedValue();
                        // Each lambda is rebuilt only when the activity instance changes or its
                        // slot is empty. The two slots are read in a fixed order.
                        if (changed || lambda == empty) {
                            // The first remembered slot holds a nullary dispatcher with id 18, and
                            // the second holds a unary one with id 10; both capture only the
                            // activity.
                            lambda = new NullaryDispatcher(18, activity);
                            impl.updateRememberedValue(lambda);
                        }
                        Function0 onClick = (Function0) lambda;
                        boolean changedActivity = impl.changedInstance(activity);
                        Object lambda2 = impl.rememberedValue();
                        if (changedActivity || lambda2 == empty) {
                            lambda2 = new UnaryDispatcher(10, activity);
                            impl.updateRememberedValue(lambda2);
                        }
                        Function1 onClick2 = (Function1) lambda2;
                        // adTools is checked after both lambdas are remembered. If it is missing,
                        // the remembered slots have already been written before the exception is
                        // thrown.
                        AdTools adTools = activity.adTools;
                        // A missing adTools throws before OrdersScreen is called.
                        if (adTools == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTools");
                            throw null;
                        }
                        // TagsScreen receives the changed mask 0, so it decides for itself whether
                        // its parameters changed.
                        TagsScreenKt.TagsScreen(viewModel, keyword, onClick, onClick2, adTools, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // This restart body for showBannerAd passes the loader and the AdTools through
                    // with mask 1.
                    HomeLoader loader = (HomeLoader) arg0;
                    AdTools adTools = (AdTools) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    HomeScreenComposablesKt.showBannerAd(loader, adTools, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    // This restart body for showAdItem takes the AdTools first and the modifier
                    // second.
                    AdTools adTools = (AdTools) arg0;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    HomeScreenComposablesKt.showAdItem(adTools, modifier, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    Function0 onClick = (Function0) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // arg0 is cast to a raw List, so the types of its elements are not checked
                    // here. A mismatch would surface only inside CatePromotionSection.
                    com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreenKt.CatePromotionSection((List) arg0, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    // The same raw List cast applies here. The click handler is a Function1, where
                    // case 14 uses a Function0.
                    List list = (List) arg0;
                    Function1 onClick = (Function1) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreenKt.CateHomeHeadlineSection(list, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    // This restart body for CategoryNewsItem passes one item and its Function0
                    // click handler through with mask 1.
                    PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) arg0;
                    Function0 onClick = (Function0) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CategoryNewsScreenKt.CategoryNewsItem(item, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    // This restart body for CategoryNewsScreen passes the view model and a
                    // Function0 callback through with mask 1.
                    CategoryNewsViewModel viewModel = (CategoryNewsViewModel) arg0;
                    Function0 onClick = (Function0) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CategoryNewsScreenKt.CategoryNewsScreen(viewModel, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    // Cases 18 to 21 share one shape: a view model plus AdTools, replayed with
                    // mask 1. Only the view model type and the screen function differ.
                    FollowingViewModel viewModel = (FollowingViewModel) arg0;
                    AdTools adTools = (AdTools) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    com.valnolio.android.forum.activities.topiclist.compose.FollowingScreenKt.FollowingScreen(viewModel, adTools, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                {
                    HotTopicsViewModel viewModel = (HotTopicsViewModel) arg0;
                    AdTools adTools = (AdTools) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    com.valnolio.android.forum.activities.topiclist.compose.HotTopicsScreenKt.HotTopicsScreen(viewModel, adTools, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 20:
                {
                    NewTopicsViewModel viewModel = (NewTopicsViewModel) arg0;
                    AdTools adTools = (AdTools) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    com.valnolio.android.forum.activities.topiclist.compose.NewTopicsScreenKt.NewTopicsScreen(viewModel, adTools, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    RecommendationsViewModel viewModel = (RecommendationsViewModel) arg0;
                    AdTools adTools = (AdTools) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    com.valnolio.android.forum.activities.topiclist.compose.RecommendationsScreenKt.RecommendationsScreen(viewModel, adTools, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 22:
                {
                    // This restart body for TourTopicItem takes the nested Topic state type as its
                    // first argument.
                    EvroRoItemUiState.Topic topic = (EvroRoItemUiState.Topic) arg0;
                    Function0 onClick = (Function0) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    EvroRoScreenKt.TourTopicItem(topic, onClick, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 23:
                {
                    // This restart body for BidSheet passes the view model and the modifier
                    // through with mask 1.
                    BidsViewModel viewModel = (BidsViewModel) arg0;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MarketBidComposables.BidSheet(viewModel, modifier, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    MarketCommodity commodity = (MarketCommodity) arg0;
                    ActionSwitch actionSwitch = (ActionSwitch) arg1;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // A null commodity is allowed here. It takes the empty-group branch below
                    // instead of throwing.
                    boolean needsExecution = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(needsExecution, changedBit)) {
                        // The two branches open groups with different keys, so the composer tells
                        // the with-commodity layout from the empty one. The single
                        // endReplaceableGroup closes whichever group was opened.
                        if (commodity != null) {
                            impl.startReplaceableGroup(-1469651023);
                            // showCommodity receives null as its third argument and 0 as its
                            // changed mask.
                            DisplaySettings.showCommodity(commodity, actionSwitch, null, impl, 0);
                        } else {
                            impl.startReplaceableGroup(-1470368394);
                        }
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    // This restart body for CategoryDialogContent replays it with the same
                    // callback and inner Function2 content.
                    Function0 onClick = (Function0) arg0;
                    Function2 content = (Function2) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CategoryDialogContentKt.CategoryDialogContent(onClick, content, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            case 26:
                {
                    MeasurePolicy padding = (MeasurePolicy) arg0;
                    ComposableLambda content = (ComposableLambda) arg1;
                    androidx.compose.ui.layout.SubcomposeMeasureScope measureScope = (androidx.compose.ui.layout.SubcomposeMeasureScope) o;
                    // Only the packed form of the constraints is used below, both for the scope
                    // and for the final measure call.
                    dimension.Constraints constraints = (dimension.Constraints) o1;
                    // Measure body: the content is subcomposed under the slot id Unit. It is
                    // measured with the same packed constraints it receives through
                    // ScopeConstraints.
                    ScopeConstraints scope = new ScopeConstraints(measureScope, constraints.packed);
                    // A new case-27 lambda is built on every measure pass.
                    SlotLambda slot = new SlotLambda(27, content, scope);
                    // Because the slot id is always Unit, each measure pass subcomposes into the
                    // same slot. The MeasurePolicy then measures the resulting measurables with
                    // the incoming constraints.
                    return padding.measure(measureScope, measureScope.subcompose(unit, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-431986394, true, slot)), constraints.packed);
                }
            case 27:
                {
                    // The content is a three-argument composable lambda that takes the scope, the
                    // composer and a changed mask, in that order.
                    ComposableLambda content = (ComposableLambda) arg0;
                    ScopeConstraints scope = (ScopeConstraints) arg1;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean needsExecution = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(needsExecution, changedBit)) {
                        // The content receives the scope and the changed mask 0.
                        content.invoke(scope, impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    // This restart body replays the draft dialog's show with the binding it
                    // captured.
                    DraftDialogComposable draftDialog = (DraftDialogComposable) arg0;
                    DraftDialogBinding binding = (DraftDialogBinding) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    draftDialog.show(binding, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // The casts assume a ComposeExceptions and an ExceptionState. Any unlisted id
                    // created with other argument types fails here.
                    ComposeExceptions exceptions = (ComposeExceptions) arg0;
                    ExceptionState state = (ExceptionState) arg1;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The state passes to show unchanged, with mask 1, as in the other restart
                    // bodies.
                    exceptions.show(state, composer, ComposeStates.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
