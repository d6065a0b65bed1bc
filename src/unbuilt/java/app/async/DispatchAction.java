/*
 * Runs one of thirty small UI actions, chosen by caseIndex and driven by the two captured objects.
 * Most cases pass a captured item, or one of its fields, to a captured Function1 or Function2.
 * Other cases start an activity, toggle or save state through a view model, send a market or
 * friend request, reset Compose state holders, or run an HTTP/2 frame-reading loop until it ends.
 * Both captures are fixed at construction, so one instance repeats the same action every time it
 * is invoked.
 */
package app.async;

import app.ui.lambdas.CallbackLambda;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.account.request.MarketRequester;
import app.account.request.UserApi;

import app.profile2.PhotoEventBean;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.bean.CategoryBean;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.bean.MarketCategoryCommodities;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.ReportItem;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.UploadedImageHistory;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;

import commodities.CommodityItem;

import market.listing.CommodityListItem;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import market.ItemFactory;

import app.users.UserSearchViewModel;

import app.observer.ResponseObserver;

import offline.OfflineSaveRequest;
import offline.OfflineTopicGroup;

import app.offline.OfflineListViewModel;

import pricing.PriceFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.market.cart.SellerItem;

import shop.ShopCommodityItem;

import slidemenu.CategoryGroup;
import slidemenu.MenuViewModel;

import store.StoreCommodityItem;

import app.videos.VideoListSubscriber;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState;

import app.composables.ads.UiHelpers;

// Function0 whose body is chosen by caseIndex; each case reads the two captures.
public final class DispatchAction implements Function0 {

    /**
     * Fixed at construction, it selects the branch in invoke. Any value outside 0 to 28, negative
     * ones included, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Usually holds the actor: a callback, view model, Context or Http2Reader. In cases 6 and 16
     * it holds the item instead, and in case 24 it holds the MarketCategoryCommodities.
     */
    public final Object firstCapture;

    /**
     * Usually holds the item the action works on. In cases 6 and 16 it holds the MutableState to
     * write, and in case 24 the Context.
     */
    public final Object secondCapture;

    /**
     * Feeds case 8. The connection goes to secondCapture and the reader to firstCapture, the
     * reverse of the parameter order, and case 8 reads them that way.
     */
    public DispatchAction(Http2Connection connection, Http2Reader reader) {
        // The index is fixed here, so callers of this constructor cannot select any other case.
        this.caseIndex = 8;
        this.secondCapture = connection;
        this.firstCapture = reader;
    }

    /**
     * The captures must have the types that the chosen case casts to, or invoke throws
     * ClassCastException.
     */
    public DispatchAction(int caseIndex, Object first, Object second) {
        // The index is not validated, so an unknown value simply runs the default branch later.
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    /**
     * Every branch that finishes normally returns Unit.INSTANCE, so Kotlin callers see a
     * Unit-returning lambda. Only case 8 can end by rethrowing.
     */
    @Override
    public final Object invoke() {

        switch (this.caseIndex) {
            // In this case and the other pure forwarding cases, whatever the callback returns is
            // discarded.
            case 0 -> {
                ((Function1) this.firstCapture).invoke((Note) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ItemFactory itemDeleteFromCartListener = (ItemFactory) this.firstCapture;
                MarketStoresMyTrace value = (MarketStoresMyTrace) this.secondCapture;
                // These getClass() calls are only null checks; a null listener, trace or
                // application throws before any request is made.
                itemDeleteFromCartListener.getClass();
                value.getClass();
                // The listener's Application is used twice: to build the requester and to build
                // the subscriber that receives the result.
                Application context = itemDeleteFromCartListener.b;
                context.getClass();
                MarketRequester requester = new MarketRequester(context, 1);
                // The trace is identified only by its seller uid. The subscriber gets the same
                // context, listener and trace, so the outcome is handled there and not in this
                // method.
                requester.deleteTrace(value.getSellerUid(), new VideoListSubscriber(context, itemDeleteFromCartListener, value, 1));
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((Function1) this.firstCapture).invoke((ReportItem) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 3 -> {
                MenuViewModel vm = (MenuViewModel) this.firstCapture;
                CategoryGroup group = (CategoryGroup) this.secondCapture;
                // This read comes before the view model null check, so a null group fails here
                // first.
                CategoryBean categoryBean = group.categoryBean;
                vm.getClass();
                // The set is the view model's own instance and is changed in place, so every other
                // reader of expandedIds sees the change.
                Set set = vm.expandedIds;
                // Toggles the id in expandedIds, then reloads, so a second call restores the first
                // state.
                if (set.contains(categoryBean.getId())) {
                    set.remove(categoryBean.getId());
                } else {
                    set.add(categoryBean.getId());
                }
                // The reload follows the change, so the rebuilt menu reflects the new expansion.
                // Reloading first would show the old state.
                vm.loadMenu();
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((Function1) this.firstCapture).invoke((OfflineTopicGroup) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 5 -> {
                OfflineListViewModel offlineTopicListViewModel = (OfflineListViewModel) this.firstCapture;
                OfflineTopicGroup group2 = (OfflineTopicGroup) this.secondCapture;
                offlineTopicListViewModel.getClass();
                group2.getClass();
                Integer nextPage = group2.retryPage;
                // A non-null retryPage takes precedence over initialPage.
                int page = nextPage != null ? nextPage.intValue() : group2.initialPage;
                // For example, retryPage 4 with initialPage 1 saves page 4, while a null retryPage
                // saves page 1. All other request fields are copied unchanged from the group.
                offlineTopicListViewModel.saveTopic(new OfflineSaveRequest(group2.tid, group2.fid, page, group2.totalPage, group2.all, group2.onlyShowUser, group2.title, group2.author, group2.categoryName));
                return Unit.INSTANCE;
            }
            // Here the slots are reversed compared with case 4: the group is in firstCapture and
            // the MutableState in secondCapture. Writing the state notifies its Compose readers.
            case 6 -> {
                ((MutableState) this.secondCapture).setValue((OfflineTopicGroup) this.firstCapture);
                return Unit.INSTANCE;
            }
            case 7 -> {
                ((Function1) this.firstCapture).invoke((MarketOrder) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 8 -> {
                Http2Reader reader = (Http2Reader) this.firstCapture;
                Http2Connection connection = (Http2Connection) this.secondCapture;
                // Reads frames until the stream ends, then closes the connection with the matching codes.
                try {
                    // The first read, with true, must succeed. Its IOException is caught just
                    // below, so a missing preface takes the 2, 2 path.
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop stops when a read returns false, which leads to the normal close
                    // with 1, 9.
                    while (reader.nextFrame(false, connection.getReaderRunnable())) {
                    }
                } catch (IOException e) {
                    // I/O failures close with 2, 2 and return normally. Any other Throwable closes
                    // with 3, 3 and is rethrown. x00.b_2.d(reader) runs on every path.
                    connection.close$okhttp(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // The cause is not passed on here. The reader is closed before the throwable
                    // is rethrown.
                    connection.close$okhttp(okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    throw th;
                }
                // Reached only when the loop ends without an exception. The connection closes with
                // NO_ERROR, and CANCEL is used for streams still open.
                connection.close$okhttp(okhttp3.internal.http2.ErrorCode.NO_ERROR, okhttp3.internal.http2.ErrorCode.CANCEL, null);
                okhttp3.internal.Util.closeQuietly(reader);
                return Unit.INSTANCE;
            }
            case 9 -> {
                Context context2 = (Context) this.firstCapture;
                Intent intent = new Intent(context2, SpecialEventActivity.class);
                // If SpecialEventActivity is already in the task, this flag clears the activities
                // above it and reuses it. Case 25 sets no flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", ((SpecialFeature) this.secondCapture).getId());
                context2.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 10 -> {
                ((Function1) this.firstCapture).invoke(((LeaderboardItem) this.secondCapture).getId());
                return Unit.INSTANCE;
            }
            case 11 -> {
                ((Function1) this.firstCapture).invoke((SpecialFeature) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 12 -> {
                UiHelpers.openCategory((Context) this.firstCapture, (Category) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 13 -> {
                Function2 function2 = (Function2) this.firstCapture;
                EvroRoItemUiState.Topic topicItem2 = (EvroRoItemUiState.Topic) this.secondCapture;
                // The callback receives the item id first and the topic id second.
                function2.invoke(topicItem2.getId(), topicItem2.getTopicId());
                return Unit.INSTANCE;
            }
            case 14 -> {
                ((Function1) this.firstCapture).invoke(((CommodityItem) this.secondCapture).commodity);
                return Unit.INSTANCE;
            }
            case 15 -> {
                ((Function1) this.firstCapture).invoke((UploadedImageHistory) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 16 -> {
                ((MutableState) this.secondCapture).setValue((UploadedImageHistory) this.firstCapture);
                return Unit.INSTANCE;
            }
            case 17 -> {
                ((Function1) this.firstCapture).invoke(((SellerItem) this.secondCapture).seller);
                return Unit.INSTANCE;
            }
            case 18 -> {
                ((Function1) this.firstCapture).invoke(((ShopCommodityItem) this.secondCapture).commodity);
                return Unit.INSTANCE;
            }
            case 19 -> {
                ((Function1) this.firstCapture).invoke((PhotoEventBean) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 20 -> {
                try {
                    Context context = (Context) this.firstCapture;
                    context.getClass();
                    // The context must be an Activity. A failed cast, like any other exception
                    // here, is only printed.
                    CollectionUtils.openLink((Activity) context, ((UserActivity) this.secondCapture).getUrl());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 21 -> {
                ((Function1) this.firstCapture).invoke(((StoreCommodityItem) this.secondCapture).commodity);
                return Unit.INSTANCE;
            }
            case 22 -> {
                ((Function1) this.firstCapture).invoke(((CommodityListItem) this.secondCapture).data);
                return Unit.INSTANCE;
            }
            // Both holders are reset together, the int to -1 and the float to 0.0. Each write
            // notifies its Compose readers.
            case 23 -> {
                ((MutableIntState) this.firstCapture).setIntValue(-1);
                ((MutableFloatState) this.secondCapture).setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            case 24 -> {
                Category category = ((MarketCategoryCommodities) this.firstCapture).getCategory();
                // A commodity without a category starts nothing.
                if (category != null) {
                    Context context3 = (Context) this.secondCapture;
                    // The intent comes from categoryIntent, which receives both the context and
                    // the category.
                    context3.startActivity(com.valnolio.android.forum.market.home.compose.HomeScreenKt.categoryIntent(context3, category));
                }
                return Unit.INSTANCE;
            }
            case 25 -> {
                Context context4 = (Context) this.firstCapture;
                Intent intent2 = new Intent(context4, MemberActivity.class);
                // Only the user id travels, under the "uid" extra. No flags are set, so each call
                // starts another MemberActivity.
                intent2.putExtra("uid", ((User) this.secondCapture).getId());
                context4.startActivity(intent2);
                return Unit.INSTANCE;
            }
            case 26 -> {
                ((Function1) this.firstCapture).invoke((MessageItem) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 27 -> {
                ((Function1) this.firstCapture).invoke((WelveVan) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 28 -> {
                UserSearchViewModel vm2 = (UserSearchViewModel) this.firstCapture;
                User user = (User) this.secondCapture;
                // Both checks run before the UserApi is built, so a null view model or user throws
                // before any request is made.
                vm2.getClass();
                user.getClass();
                // A null vm2.b throws NullPointerException before the request is made.
                new UserApi(Objects.requireNonNull(vm2.getApplication()), 1).manageFriend(user.getId(), new ResponseObserver(9, vm2, user), "add", null);
                return Unit.INSTANCE;
            }
            default -> {
                ((Function2) this.firstCapture).invoke((User) this.secondCapture, CallbackLambda.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
