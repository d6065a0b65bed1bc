/*
 * Packs many small zero-argument actions into one Function0. The invoke method picks a branch by
 * caseIndex and reads its two inputs from first and second, casting each to whatever that branch
 * expects. Several branches take a snapshot of a LazyListState and a view model's current state
 * and return a Triple of first visible index, total item count and a hasMore flag. Other branches
 * start activities, forward an item to a Function1, set Compose state, launch coroutines or build
 * a binder. The constructor is the only place the fields are set, so each caseIndex must come with
 * arguments of the matching types, or the casts in invoke throw ClassCastException.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import app.bids.BidsViewModel;
import app.bids.SuccessState;

import com.valnolio.android.forum.activities.bonus_topics.viewmodel.BonusTopicsViewModel;

import callbacks.CallbackHolder;

import kotlin.collections.CollectionsKt;

import com.valnolio.android.forum.activities.topiclist.CategoryNewsActivity;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryHeadline;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.TourItem;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.orders.OrderDetailActivity;

import kotlin.Triple;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import items.ItemFactory;
import items.ItemModel;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import activity.ActivityHolder;

import market.bids.BidsSuccess;
// mybids.MyBidsViewModel = market.bids.BidsViewModel (named inline in kind 18: app.bids.BidsViewModel holds the short name)

import app.composables.ads.UiHelpers;

import market.orders.OrdersState;
import market.orders.OrdersViewModel;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import com.valnolio.android.forum.activities.promotion.tools.PromotionTools;

import app.market.MyQuestionsViewModel;
import app.market.QuestionsSuccess;

import refresh.RefreshingViewModel;

import screen.BlockBinder;
import screen.ScreenState;
import screen.ViewModelHolder;

import settings.SettingsFlow;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SheetState;
import app.background2.SheetSnapAction;
import androidx.compose.material3.SheetValue;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import topic.TopicDetailHolder;

import app.forum.lambdas.AccessibilityState;
import app.forum.lambdas.ScrollAction;

import util.StringConcat;

/**
 * All three fields are final and set once, so an instance runs the same branch with the same
 * arguments on every invoke.
 */
public final class ActionSwitch
  implements Function0
{
  /**
   * Values 0 to 28 each have their own case; every other value, negative ones included, runs the
   * default branch.
   */
  public final int caseIndex;
  /**
   * The type depends on caseIndex: for example a LazyListState, Context, Function1, Regex or
   * CoroutineScope.
   */
  public final Object first;
  /**
   * Usually the item, view model or state that the branch acts on.
   */
  public final Object second;

  /**
   * The arguments are stored in the order given, so obj becomes first and obj2 becomes second.
   */
  public ActionSwitch(int caseIndex, Object obj, Object obj2) {
    this.first = obj;
    this.second = obj2;
    this.caseIndex = caseIndex;
  }

  @Override
  public Object invoke() {
    // The result type varies by branch: Unit.INSTANCE for side effects, a Triple for paging
    // snapshots, a Boolean, a MatchResult or null, or a BlockBinder. A caller must know which of
    // these its caseIndex yields.
    switch (this.caseIndex) {
      case 0: {
        LazyListState pagerHolder = (LazyListState) this.first;
        BidsViewModel bidsViewModel = (BidsViewModel) this.second;
        // firstOrNull gives null when no item is visible, such as in an empty list, so index falls
        // back to 0.
        LazyListItemInfo page = (LazyListItemInfo) CollectionsKt.firstOrNull((List) pagerHolder.getLayoutInfo().getVisibleItemsInfo());
        int index = page != null ? page.getIndex() : 0;
        int totalCount = pagerHolder.getLayoutInfo().getTotalItemsCount();
        Object state = bidsViewModel.stateHolder.getValue();
        SuccessState success;
        // Any state other than SuccessState, such as loading or error, makes hasMore false.
        if (state instanceof SuccessState) {
          success = (SuccessState) state;
        } else {
          success = null;
        }
        boolean hasMore = success != null ? success.hasMore : false;
        // Example: the first visible item is 12, the list holds 20 items, and the success state
        // has hasMore true; the result is (12, 20, true).
        return new Triple(index, totalCount, hasMore);
      }
      case 1: {
        LazyListState pagerHolder = (LazyListState) this.first;
        ItemFactory itemFactory = (ItemFactory) this.second;
        LazyListItemInfo page = (LazyListItemInfo) CollectionsKt.firstOrNull((List) pagerHolder.getLayoutInfo().getVisibleItemsInfo());
        int index = page != null ? page.getIndex() : 0;
        int totalCount = pagerHolder.getLayoutInfo().getTotalItemsCount();
        // Same snapshot as case 0, but the state is read from the factory's stateHolder flow and
        // only an ItemModel supplies hasMore.
        Object state = itemFactory.stateHolder.flow.getValue();
        ItemModel itemModel;
        if (state instanceof ItemModel) {
          itemModel = (ItemModel) state;
        } else {
          itemModel = null;
        }
        boolean hasMore = itemModel != null ? itemModel.hasMore : false;
        return new Triple(index, totalCount, hasMore);
      }
      case 2: {
        Regex patternMatcher = (Regex) this.first;
        CharSequence input = (CharSequence) this.second;
        // The Pattern search runs first. When it finds nothing, the branch returns null without
        // calling Regex.find; on a match, Regex.find from index 0 returns the MatchResult.
        Matcher matcher = patternMatcher.toPattern().matcher(input);
        return !matcher.find(0) ? null : patternMatcher.find(input, 0);
      }
      // Writes the String from first into the MutableState from second, so Compose readers of that
      // state recompose with the new value.
      case 3:
        ((MutableState) this.second).setValue((String) this.first);
        return Unit.INSTANCE;
      // Hands the TopicBean to the callback. Cases 11, 12 and 14 and the default branch do the
      // same for other item types, while case 26 passes only an id.
      case 4:
        ((Function1) this.first).invoke((TopicBean) this.second);
        return Unit.INSTANCE;
      case 5: {
        BonusTopicsViewModel bonusViewModel = (BonusTopicsViewModel) this.first;
        String key = (String) this.second;
        String flow = key; // refresh(key) looks the month's flow up itself
        // A null key skips the refresh completely.
        if (flow != null) {
          bonusViewModel.refresh(flow);
        }
        return Unit.INSTANCE;
      }
      case 6: {
        MarketOrder marketOrder = (MarketOrder) this.first;
        Context context = (Context) this.second;
        // VIP orders open an ACTION_VIEW intent on a web address that carries the order id; all
        // other orders open OrderDetailActivity in the app. Both paths cast the Context to
        // Activity, so any other Context fails here.
        if (marketOrder.isVip()) {
          Uri parse = Uri.parse(StringConcat.concat(marketOrder.getId(), "https://m.forum.example/mypurchasedetail.php?id="));
          Intent intent2 = new Intent("android.intent.action.VIEW", parse);
          ((Activity) context).startActivity(intent2);
        } else {
          Intent intent3 = new Intent(context, OrderDetailActivity.class);
          // CLEAR_TOP makes an OrderDetailActivity already in the task come forward, closing
          // activities above it, instead of stacking a second copy.
          intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent3.putExtra("id", marketOrder.getId());
          ((Activity) context).startActivity(intent3);
        }
        return Unit.INSTANCE;
      }
      case 7: {
        LazyListState pagerHolder = (LazyListState) this.first;
        OrdersViewModel ordersViewModel = (OrdersViewModel) this.second;
        LazyListItemInfo page = (LazyListItemInfo) CollectionsKt.firstOrNull((List) pagerHolder.getLayoutInfo().getVisibleItemsInfo());
        int index = page != null ? page.getIndex() : 0;
        int totalCount = pagerHolder.getLayoutInfo().getTotalItemsCount();
        // Same snapshot pattern, with the orders view model's state; only an OrdersState supplies
        // hasMore.
        Object state = ordersViewModel.state.getValue();
        OrdersState ordersState;
        if (state instanceof OrdersState) {
          ordersState = (OrdersState) state;
        } else {
          ordersState = null;
        }
        boolean hasMore = ordersState != null ? ordersState.hasMore : false;
        return new Triple(index, totalCount, hasMore);
      }
      case 8: {
        MarketCommodity marketCommodity = (MarketCommodity) this.second;
        Activity activity = ((ActivityHolder) this.first).activity;
        // When the holder has no activity, the branch does nothing and still returns Unit.
        if (activity != null) {
          Intent intent = new Intent(activity, ContentActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.putExtra("id", marketCommodity.getId());
          activity.startActivity(intent);
        }
        return Unit.INSTANCE;
      }
      // Overwrites any callback already stored in the holder with the Function0 from second.
      case 9:
        ((CallbackHolder) this.first).callback = (Function0) this.second;
        return Unit.INSTANCE;
      case 10: {
        CategoryHeadline headline = (CategoryHeadline) this.first;
        Context context = (Context) this.second;
        Category category = headline.getCategory();
        // A headline without a category is ignored instead of opening a category screen.
        if (category != null) {
          UiHelpers.openCategory(context, category);
        }
        return Unit.INSTANCE;
      }
      case 11:
        ((Function1) this.first).invoke((TourItem) this.second);
        return Unit.INSTANCE;
      case 12:
        ((Function1) this.first).invoke((PromotionItem) this.second);
        return Unit.INSTANCE;
      case 13:
        // A new PromotionTools is built around the Context on each invocation and starts the
        // screen for the promotion item.
        new PromotionTools((Context) this.first).startActivity((PromotionItem) this.second);
        return Unit.INSTANCE;
      case 14:
        ((Function1) this.first).invoke((PopularTopicsNewsItem) this.second);
        return Unit.INSTANCE;
      case 15: {
        Context context = (Context) this.first;
        String categoryId = (String) this.second;
        Intent intent = new Intent(context, CategoryNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The category id goes under the extra key "cid". The other launch branches here use "id".
        intent.putExtra("cid", categoryId);
        context.startActivity(intent);
        return Unit.INSTANCE;
      }
      case 16: {
        LazyListState pagerHolder = (LazyListState) this.first;
        State enabled = (State) this.second;
        LazyListLayoutInfo layoutInfo = pagerHolder.getLayoutInfo();
        int totalCount = layoutInfo.getTotalItemsCount();
        LazyListItemInfo page = (LazyListItemInfo) CollectionsKt.firstOrNull((List) layoutInfo.getVisibleItemsInfo());
        // Example with 40 items and enabled true: the threshold becomes 35, so an index of 35 or
        // more sets nearEnd. With enabled false, the result stays false whatever the index. With
        // fewer than five items the threshold goes negative, so even the fallback index 0 counts
        // as near the end.
        boolean nearEnd = false;
        int index = page != null ? page.getIndex() : 0;
        // true once the tracked item is within the last five items
        if ((Boolean) enabled.getValue()) {
          totalCount -= 5;
          if (index >= totalCount) {
            nearEnd = true;
          }
        }
        return nearEnd;
      }
      case 17: {
        Context context = (Context) this.first;
        BidsItemBean bidsItem = (BidsItemBean) this.second;
        Intent intent = new Intent(context, BidCheckoutActivity.class);
        // The bid's id travels under the extra key "id". The Context must be an Activity, or the
        // cast on the next line fails.
        intent.putExtra("id", bidsItem.getId());
        ((Activity) context).startActivity(intent);
        return Unit.INSTANCE;
      }
      case 18: {
        LazyListState pagerHolder = (LazyListState) this.first;
        // This is the market.bids BidsViewModel, not the app.bids one used in case 0, which is why
        // it is written with its full name.
        market.bids.BidsViewModel myBidsViewModel = (market.bids.BidsViewModel) this.second;
        LazyListItemInfo page = (LazyListItemInfo) CollectionsKt.firstOrNull((List) pagerHolder.getLayoutInfo().getVisibleItemsInfo());
        int index = page != null ? page.getIndex() : 0;
        int totalCount = pagerHolder.getLayoutInfo().getTotalItemsCount();
        Object state = myBidsViewModel.flow.getValue();
        BidsSuccess bidsSuccess;
        if (state instanceof BidsSuccess) {
          bidsSuccess = (BidsSuccess) state;
        } else {
          bidsSuccess = null;
        }
        boolean hasMore = bidsSuccess != null ? bidsSuccess.hasMore : false;
        return new Triple(index, totalCount, hasMore);
      }
      case 19: {
        SheetState sheetController = (SheetState) this.first;
        CoroutineScope scope = (CoroutineScope) this.second;
        // The snap toward PartiallyExpanded is launched only when the sheet's confirmValueChange
        // accepts that target. The branch returns true either way, without waiting for the snap.
        if (sheetController.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.PartiallyExpanded)) {
          BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSnapAction(sheetController, null, 7));
        }
        return Boolean.TRUE;
      }
      case 20: {
        Context context = (Context) this.first;
        MarketMyQuestion question = (MarketMyQuestion) this.second;
        Intent intent = new Intent(context, ContentActivity.class);
        // Uses the question's commodity id, not an id of the question, so the content screen shows
        // the commodity the question belongs to.
        intent.putExtra("id", question.getCommodityId());
        context.startActivity(intent);
        return Unit.INSTANCE;
      }
      case 21: {
        LazyListState pagerHolder = (LazyListState) this.first;
        MyQuestionsViewModel questionsViewModel = (MyQuestionsViewModel) this.second;
        LazyListItemInfo page = (LazyListItemInfo) CollectionsKt.firstOrNull((List) pagerHolder.getLayoutInfo().getVisibleItemsInfo());
        int index = page != null ? page.getIndex() : 0;
        int totalCount = pagerHolder.getLayoutInfo().getTotalItemsCount();
        // Same snapshot pattern, with the questions flow; only a QuestionsSuccess supplies
        // hasMore.
        Object state = questionsViewModel.questionsFlow.getValue();
        QuestionsSuccess questionsSuccess;
        if (state instanceof QuestionsSuccess) {
          questionsSuccess = (QuestionsSuccess) state;
        } else {
          questionsSuccess = null;
        }
        boolean hasMore = questionsSuccess != null ? questionsSuccess.hasMore : false;
        return new Triple(index, totalCount, hasMore);
      }
      // Passes the AccessibilityManager to removeListeners on the AccessibilityState held in
      // first.
      case 22:
        ((AccessibilityState) this.first).removeListeners((AccessibilityManager) this.second);
        return Unit.INSTANCE;
      case 23:
        // Launches ScrollAction with the tooltip state in the given scope and returns true at
        // once, before that coroutine finishes.
        BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollAction((BasicTooltipState) this.second, null, 0));
        return Boolean.TRUE;
      case 24: {
        MutableFloatState floatState = (MutableFloatState) this.first;
        MutableState mutableState3 = (MutableState) this.second;
        // Resets both values together: the float to 0 and the flag to false.
        floatState.setFloatValue(0.0f);
        mutableState3.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 25: {
        // Both suppliers are called on every invocation, so the Triple always reflects their
        // current values.
        int count = ((Number) ((Function0) this.first).invoke()).intValue();
        int position = ((Number) ((Function0) this.second).invoke()).intValue();
        // nearEnd needs a positive count and a position in the last three slots. With count 10,
        // positions 7 and up qualify; a count of 0 always gives false.
        boolean nearEnd = count > 0 && position >= count - 3;
        return new Triple(count, Integer.valueOf(position), Boolean.valueOf(nearEnd));
      }
      // Only the LeaderboardItem's id reaches the callback, not the item itself.
      case 26:
        ((Function1) this.first).invoke(((LeaderboardItem) this.second).getId());
        return Unit.INSTANCE;
      case 27: {
        RefreshingViewModel viewModel = (RefreshingViewModel) this.first;
        String key = (String) this.second;
        // A refresh happens only for a key that already has a flow; any other key does nothing.
        MutableStateFlow flow = viewModel.flows.get(key);
        if (flow != null) {
          ConcurrentHashMap refreshingFlags = viewModel.refreshingFlags;
          Object flag = refreshingFlags.get(key);
          // When the key has no flag yet, putIfAbsent keeps a single flag per key even if two
          // threads race. If another thread inserted first, its flag wins and the local one is
          // dropped.
          if (flag == null) {
            flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            Object existing = refreshingFlags.putIfAbsent(key, flag);
            if (existing != null) {
              flag = existing;
            }
          }
          ((MutableStateFlow) flag).setValue(Boolean.TRUE);
          // The flag is already set to true when refresh is called, so anyone observing the flag
          // sees the refresh as started before it runs.
          viewModel.refresh(key, flow, true);
        }
        return Unit.INSTANCE;
      }
      case 28: {
        State stateHolder = (State) this.first;
        ViewModelHolder viewModelHolder = (ViewModelHolder) this.second;
        // Reads the current screen state and settings, then builds a new TopicDetailHolder and
        // BlockBinder on every call; nothing is cached between calls.
        ScreenState screenState = (ScreenState) stateHolder.getValue();
        SettingsFlow settings = (SettingsFlow) viewModelHolder.state.settings.getValue();
        TopicDetailHolder detailHolder = new TopicDetailHolder(settings, screenState);
        return new BlockBinder(viewModelHolder, screenState, detailHolder);
      }
      // The default branch covers every caseIndex not listed above and hands second to the
      // callback as an Event.
      default:
        ((Function1) this.first).invoke((Event) this.second);
        return Unit.INSTANCE;
    }
  }
}
