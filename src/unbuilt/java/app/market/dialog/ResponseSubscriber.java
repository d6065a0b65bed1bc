/*
 * Handles API responses for many screens through one subscriber class. The type code given to the
 * constructor picks the handler branch, and target holds the object that branch works on: a
 * dialog, adapter, activity, fragment or view model. Each item from onNext goes to onMetaBean as a
 * DefaultMetaBean. There the status code is read through ApiHelper, and the branch either updates
 * the target's state and screen or shows a toast. onComplete and onError have their own branches
 * for a few type codes and use the BeanSubscriber behaviour for the rest. For the paged lists,
 * this class advances the target's page, loading and exhausted or endReached fields after every
 * response.
 */
package app.market.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.promotion.FindPromotionActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.FindPromotion;
import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketExchangeOfferResponse;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.WelveVanListResponse;
import com.valnolio.android.forum.bean.WelveVanOfferedListResponse;
import com.valnolio.android.forum.bean.WelveVanPairResponse;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import commodity.CommodityState;

import editor.toolbar.ContentEditorToolbar;

import app.util4.EmptyStateUtils;

import app.model.TimestampedCount;

import org.greenrobot.eventbus.EventBus;

import exchange.ExchangeOfferDialog;

import app.dialog3.HouseDialogFragment;

import app.core2.ItemActionState;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import login.InputState;
import login.LoginViewModel;

import market.post.MarketPostDetailFragment;

import app.market5.MarketListItem;
import app.market5.OfferListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.login.InputReady;

import com.valnolio.android.forum.activities.promotion.tools.PromotionTools;

import market.storelist.StoreListFragment;

import com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel;

import app.users.BlackListViewModel;
import app.users.EmptyUserState;
import com.valnolio.android.forum.activities.friend.viewmodel.BlackUiState;
import app.users.UserListError;
import app.users.UserListLoaded;
import app.users.UserListPage;
import app.users.UserSearchError;
import app.users.UserSearchViewModel;
import app.users.UserState;

import market.wish.WishManagementAdapter;
import market.wish.WishOfferedAdapter;

import com.valnolio.android.forum.market.wishmanagement.model.WishManagementModel;
import com.valnolio.android.forum.market.wishmanagement.model.WishOfferedListModel;

import com.valnolio.android.forum.market.wishmanagement.WishManagementFragment;
import com.valnolio.android.forum.market.wishmanagement.WishOfferedListFragment;

import market.wishlist.WishListAdapter;

import com.valnolio.android.forum.market.wishpair.model.WishPairModel;
import com.valnolio.android.forum.tools.M01EventId;

/**
 * Each instance is bound to one type code and one target for its whole life. onNext, onComplete
 * and onError all read the same pair, so the branch chosen in one callback matches the branch
 * chosen in the others.
 */
public final class ResponseSubscriber extends BeanSubscriber {
    // Selects which screen's response handling this subscriber runs.
    public final int type;
    /**
     * The runtime class of this object must match the type code. Every branch casts it without
     * checking, so a mismatch throws ClassCastException at the first callback that reaches that
     * branch.
     */
    public final Object target;

    /**
     * Both fields are final, so a subscriber cannot be pointed at another screen after it is
     * built. A new instance is needed for each request target.
     */
    public ResponseSubscriber(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Every type code, including codes above 15, sends the item to onMetaBean cast to
     * DefaultMetaBean. An item of any other class fails the cast here before any handler runs.
     */
    @Override
    public final void onNext(final Object item) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                this.onMetaBean((DefaultMetaBean) item);
                break;
            default:
                this.onMetaBean((DefaultMetaBean) item);
                break;
        }
    }

    @Override
    public void onComplete() {
        // Types 2, 10 and 11 redraw their adapter, and type 4 closes its activity. These four
        // cases do not call the base onComplete. All other codes defer to it.
        switch (type) {
            case 2:
                // onMetaBean for type 2 has already replaced the adapter's items list, so a full
                // data-set change is reported rather than ranges.
                final OfferListAdapter adapter = (OfferListAdapter) target;
                adapter.notifyDataSetChanged();
                break;
            case 4:
                // onMetaBean for type 4 has already started either the promotion target or
                // HomeActivity. Finishing here removes the routing activity once the stream
                // completes, so going back does not return to it.
                final FindPromotionActivity activity = (FindPromotionActivity) target;
                activity.finish();
                break;
            case 10:
                ((WishManagementAdapter) target).notifyDataSetChanged();
                break;
            case 11:
                ((WishOfferedAdapter) target).notifyDataSetChanged();
                break;
            default:
                super.onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only types 6, 7 and 8 have their own failure handling. For the other codes, an error
        // goes to the base onError and the target's own fields, such as loading flags, are not
        // reset here.
        switch (type) {
            case 6:
                final UserWhisperEditorActivity activity = (UserWhisperEditorActivity) target;
                // The editor's subscription is released before the stack trace is printed. No
                // toast or state change follows, so the user sees no message from this branch.
                activity.disposeSubscription();
                e.printStackTrace();
                break;
            case 7:
                final BlackListViewModel blackListViewModel = (BlackListViewModel) target;
                // These are the same two flags the success path clears, so a failed request does
                // not leave the black list marked as loading or silently refreshing.
                blackListViewModel.silentRefresh = false;
                blackListViewModel.isLoading = false;
                MutableStateFlow blackListState = blackListViewModel._state;
                // The throwable's message may be null. It is passed through unchanged as the error
                // text of the published state.
                UserListError userListError = new UserListError(e.getMessage());
                blackListState.setValue(userListError);
                break;
            case 8:
                final UserSearchViewModel userSearchViewModel = (UserSearchViewModel) target;
                MutableStateFlow<UserState> searchState = userSearchViewModel._state;
                // The new value does not depend on the one just read, so the loop ends on the
                // first compareAndSet that is not overtaken by another writer. The flow always
                // ends holding a UserSearchError for this throwable.
                while (true) {
                    UserState currentValue = searchState.getValue();
                    UserSearchError userSearchError = new UserSearchError(e.getMessage());
                    if (searchState.compareAndSet(currentValue, userSearchError)) {
                        break;
                    }
                }

                break;
            default:
                super.onError(e);
                break;
        }
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        // Used only by type 5, to hold the country-code list before it is wrapped in an
        // InputState.
        List list;
        switch (type) {
            case 0:
                // Type 0 (add to cart): nothing happens when the dialog has no host. Otherwise 200
                // or 201 counts as success and opens the cart screen. Any other code shows the
                // server's description, or message_load_failed when that description is empty.
                final AddCartDialog addCartDialog = (AddCartDialog) target;

                if (addCartDialog.host != null) {
                    int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                    // HTTP_CREATED is 201, so a created resource is treated the same as a plain
                    // 200. Every other code, 204 included, goes to the error toast.
                    if (statusCode != 200 && statusCode != HttpURLConnection.HTTP_CREATED) {
                        String metaDescription = ApiHelper.getMetaDescription(defaultMetaBean);
                        if (TextUtils.isEmpty(metaDescription)) {
                            metaDescription = addCartDialog.host.getString(R.string.message_load_failed);
                        }
                        Toast.makeText(addCartDialog.host, metaDescription, Toast.LENGTH_LONG).show();

                    } else {
                        Intent cartIntent = new Intent(addCartDialog.host, CartsActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if a CartsActivity is already in the task,
                        // the activities above it are closed and that instance is reused instead
                        // of a second cart screen being stacked.
                        cartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        addCartDialog.host.startActivity(cartIntent);
                    }
                }
                break;

            case 1:
                // Type 1 (bid): same host check and 200/201 success rule as type 0. Success only
                // shows the label_done toast; it starts no screen and changes no state.
                final BidDialog bidDialog = (BidDialog) target;

                if (bidDialog.host != null) {
                    final int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                    if (statusCode != 200 && statusCode != HttpURLConnection.HTTP_CREATED) {
                        String metaDescription = ApiHelper.getMetaDescription(defaultMetaBean);
                        if (TextUtils.isEmpty(metaDescription)) {
                            metaDescription = bidDialog.host.getString(R.string.message_load_failed);
                        }
                        Toast.makeText(bidDialog.host, metaDescription, Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(bidDialog.host, R.string.label_done, Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case 2:
                // Type 2 (exchange offers): first merges the returned offers into the shared
                // CommodityState, then rebuilds the adapter's whole flat row list from that state.
                final OfferListAdapter offerListAdapter = (OfferListAdapter) target;

                final CommodityState commodityState = offerListAdapter.commodityState;

                // A bean of another class becomes null here. A 200 reply of the wrong class then
                // changes no offers, but the rows are still rebuilt and the page still advances.
                final MarketExchangeOfferResponse offerResponse = defaultMetaBean instanceof MarketExchangeOfferResponse ? (MarketExchangeOfferResponse) defaultMetaBean : null;
                final int offerStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                // Page 1 replaces the stored offers and later pages append to them. When there is
                // no stored list yet, an append falls back to plain assignment. For example, page
                // 2 with 3 stored offers and 5 returned leaves 8.
                if (offerStatusCode == 200) {
                    final int page = offerListAdapter.page;

                    if (offerResponse != null && offerResponse.getOffers() != null) {
                        if (page != 1) {
                            ArrayList currentOffers;
                            if ((currentOffers = commodityState.offers) != null) {
                                currentOffers.addAll(offerResponse.getOffers());
                            } else {
                                commodityState.offers = offerResponse.getOffers();
                            }
                        } else {
                            commodityState.offers = offerResponse.getOffers();
                        }
                    }
                } else if (offerStatusCode == 204 && offerListAdapter.page == 1) {
                    commodityState.offers = new ArrayList();
                } else {
                    offerListAdapter.exhausted = true;
                }
                // Rows are rebuilt from scratch on every response. If the adapter has no activity,
                // or there is no state or commodity, items becomes an empty list.
                final ArrayList listItems = new ArrayList();
                if (offerListAdapter.activity != null && commodityState != null) {
                    final MarketCommodity commodity = commodityState.commodity;
                    if (commodity != null) {
                        final ArrayList specifications = commodity.getSpecification();
                        // Each specification gets its own row, in the order the commodity returns
                        // them. A null specification list adds no rows here.
                        for (int specIndex = 0; specifications != null && specIndex < specifications.size(); ++specIndex) {
                            final MarketSpecification specification = (MarketSpecification) specifications.get(specIndex);
                            listItems.add(new MarketListItem(specification));
                        }
                        // With no specifications, one synthetic row is made from the commodity's
                        // cover, title and quantity, so the commodity itself is always shown above
                        // the offers.
                        if (CollectionUtils.isArrayListEmpty(specifications)) {
                            MarketSpecification marketSpecification = new MarketSpecification();
                            marketSpecification.setPhoto(commodity.getCover());
                            marketSpecification.setDescription(commodity.getTitle());
                            marketSpecification.setQuantity(commodity.getQuantity());
                            listItems.add(new MarketListItem(marketSpecification));
                        }
                        // A text row of view type 1003 always separates the commodity rows from
                        // the offer rows.
                        listItems.add(new MarketListItem(1003, "提供交換的商品"));
                        final ArrayList offers = commodityState.offers;
                        // Each stored offer becomes a row of view type 1002 that carries only the
                        // offer. Its text and specification are set to null.
                        for (int offerIndex = 0; offers != null && offerIndex < offers.size(); ++offerIndex) {
                            final MarketExchangeOffer offer = (MarketExchangeOffer) offers.get(offerIndex);
                            final MarketListItem offerItem = new MarketListItem();
                            offerItem.text = null;
                            offerItem.specification = null;
                            offerItem.viewType = 1002;
                            offerItem.offer = offer;
                            listItems.add(offerItem);
                        }
                        // Placeholder for an empty offer list, using view type 1004. The second
                        // text replaces the first only when the commodity has specifications and
                        // no specId above zero is chosen. For example, 2 specifications, specId 0
                        // and no offers give the second text.
                        if (CollectionUtils.isArrayListEmpty(offers)) {
                            String title = "沒有可以提供的商品";
                            if (!CollectionUtils.isArrayListEmpty(specifications) && offerListAdapter.specId <= 0L) {
                                title = "請選擇想交換的規格";
                            }
                            listItems.add(new MarketListItem(1004, title));
                        }
                    }
                }
                offerListAdapter.items = listItems;
                offerListAdapter.loading = false;
                // The page advances after every response, failures included. For example, a page-1
                // reply leaves page at 2 whether or not it succeeded.
                ++offerListAdapter.page;
                break;

            case 3:
                // Type 3 (house dialog): only a 200 reply that is a HouseResponse is accepted.
                // Anything else, including a 200 of another class, shows the server's description
                // or message_load_failed.
                final HouseDialogFragment houseDialog = (HouseDialogFragment) target;

                final int houseStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (houseStatusCode == 200 && defaultMetaBean instanceof HouseResponse) {
                    HouseResponse houseResponse = (HouseResponse) defaultMetaBean;

                    houseDialog.houseResponse = houseResponse;

                    // The watcher is told about the result under the HOUSE event id, using the
                    // same response object that the dialog now stores.
                    ContentEditorToolbar formWatcher = houseDialog.formWatcher;
                    if (formWatcher != null) {
                        formWatcher.notifyResult(M01EventId.HOUSE, houseResponse);
                    }
                    // A failure while closing is printed and swallowed. The stored response and
                    // the watcher notification above have already happened by then.
                    try {
                        // dismissAllowingStateLoss does not throw when the host state is already
                        // saved, but that dismissal can then be lost if the state is restored.
                        houseDialog.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String houseError = ApiHelper.getMetaDescription(defaultMetaBean);
                    if (TextUtils.isEmpty(houseError)) {
                        houseError = houseDialog.activity.getString(R.string.message_load_failed);
                    }
                    Toast.makeText(houseDialog.activity, houseError, Toast.LENGTH_LONG).show();

                }
                break;
            case 4:
                // Type 4 (promotion routing): a 200 FindPromotion is handed to PromotionTools to
                // open its promotion. Any other reply opens HomeActivity instead, carrying the
                // routing activity's extras when it has any. onComplete later finishes this
                // activity.
                final FindPromotionActivity promotionActivity = (FindPromotionActivity) target;
                if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200 && defaultMetaBean instanceof FindPromotion) {
                    final FindPromotion findPromotion = (FindPromotion) defaultMetaBean;
                    final PromotionItem promotion = findPromotion.getPromotion();
                    new PromotionTools(promotionActivity).startActivity(promotion);

                } else {
                    Intent homeIntent = new Intent(promotionActivity, HomeActivity.class);
                    Bundle extras = promotionActivity.extras;
                    if (extras != null) {
                        homeIntent.putExtras(extras);
                    }
                    promotionActivity.startActivity(homeIntent);
                }
                break;
            case 5:
                // Type 5 (login country codes): every response publishes a new InputState. A
                // failed reply, a wrong bean class or a null code list all publish an empty list,
                // so the UI never waits for a state that never comes.
                final LoginViewModel loginViewModel = (LoginViewModel) target;

                PhoneCountryCodes phoneCountryCodes = (defaultMetaBean instanceof PhoneCountryCodes) ? (PhoneCountryCodes) defaultMetaBean : null;
                final int codesStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (phoneCountryCodes != null && codesStatusCode == 200) {
                    list = phoneCountryCodes.getCodes();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                MutableStateFlow uiState = loginViewModel.uiState;
                InputState inputState = new InputState(26, list);

                uiState.setValue(inputState);
                break;

            case 6:
                // Type 6 (whisper editor): the subscription is released first, whatever the
                // outcome. The rest runs only when the shared helper call returns true for this
                // bean, with string_send_fail passed as its message resource.
                final UserWhisperEditorActivity whisperEditor = (UserWhisperEditorActivity) target;
                int defaultValue = UserWhisperEditorActivity.TYPE_DEFAULT;

                whisperEditor.disposeSubscription();
                if (Mobile01UiTools.toastError(whisperEditor.context, defaultMetaBean, R.string.string_send_fail)) {
                    int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                    String msg = ApiHelper.getMetaDescription(defaultMetaBean);
                    // On success (200/201 with a PostWhisper), the detail screen for the new id is
                    // opened, an event 6601 carrying that id is posted on the default EventBus,
                    // and the editor is finished, in that order. On other outcomes, a message is
                    // shown only if the server sent a non-empty one; there is no fallback text.
                    if ((metaStatusCode == 200 || metaStatusCode == HttpURLConnection.HTTP_CREATED) && (defaultMetaBean instanceof PostWhisper)) {
                        Intent detailIntent = new Intent(whisperEditor.context, UserWhisperDetailActivity.class);
                        detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PostWhisper postWhisper = (PostWhisper) defaultMetaBean;
                        // The detail screen receives the new whisper's id under the key
                        // whisper_id.
                        detailIntent.putExtra("whisper_id", postWhisper.getId());
                        if (whisperEditor.context != null) {
                            whisperEditor.context.startActivity(detailIntent);
                        }

                        TimestampedCount whisperSendEvent = new TimestampedCount(6601, postWhisper.getId());
                        EventBus.getDefault().post(whisperSendEvent);


                        if (whisperEditor.context != null) {
                            whisperEditor.context.finish();
                        }

                    } else if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(whisperEditor.context, msg, Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case 7:
                // Type 7 (black list paging): both flags are cleared before the reply is checked.
                // Users from each page build up in the view model's users list, and each published
                // state carries a copy of that whole list.
                final BlackListViewModel blackListViewModel = (BlackListViewModel) target;

                final MutableStateFlow blackListState = blackListViewModel._state;
                ArrayList users = blackListViewModel.users;
                blackListViewModel.silentRefresh = false;
                blackListViewModel.isLoading = false;
                final BlackListBean blackListBean = (defaultMetaBean instanceof BlackListBean) ? (BlackListBean) defaultMetaBean : null;
                final int blackListStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                // The user list is read through response, blackList and user. A null at any level
                // gives an empty page rather than an error.
                if (blackListStatusCode == 200 && blackListBean != null) {
                    final List newUsers = new ArrayList();
                    final BlackListBean.ResponseBean blackListResponse = blackListBean.getResponse();
                    if (blackListResponse != null) {
                        final BlackListBean.Black blackList = blackListResponse.getBlackList();
                        if (blackList != null) {
                            final List user = blackList.getUser();
                            if (user != null) {
                                newUsers.addAll(user);
                            }
                        }
                    }
                    // An empty page ends paging. The screen shows Empty only if no users were ever
                    // loaded; otherwise it keeps the existing rows with the has-more flag false.
                    if (newUsers.isEmpty()) {
                        blackListViewModel.endReached = true;
                        if (users.isEmpty()) {
                            blackListState.setValue(BlackUiState.Empty.INSTANCE);

                        } else {

                            // toList publishes a snapshot copy, so later addAll calls on users do
                            // not change a list the UI is already holding.
                            final List outList = CollectionsKt.toList(users);
                            UserListPage lastPage = new UserListPage(outList, false);
                            blackListState.setValue(lastPage);
                        }
                    } else {
                        // Unlike the adapter branches, page advances only on a non-empty
                        // successful page. For example, 20 stored users plus 20 new ones gives 40,
                        // moves page from 2 to 3, and publishes has-more true.
                        users.addAll(newUsers);
                        blackListViewModel.page += 1;
                        final List outList = CollectionsKt.toList(users);
                        UserListPage nextPage = new UserListPage(outList, true);
                        blackListState.setValue(nextPage);
                    }
                } else {
                    // A failed or wrong-class reply is handled like an empty page: endReached is
                    // set and the page is not advanced.
                    blackListViewModel.endReached = true;
                    if (users.isEmpty()) {
                        blackListState.setValue(BlackUiState.Empty.INSTANCE);

                    } else {
                        final List outList = CollectionsKt.toList(users);
                        UserListPage failedPage = new UserListPage(outList, false);
                        blackListState.setValue(failedPage);

                    }
                }
                break;
            case 8:
                // Type 8 (user search): suggestions, following and followers are joined in that
                // order into one list. The same user found in more than one group appears more
                // than once.
                final UserSearchViewModel userSearchViewModel = (UserSearchViewModel) target;

                final MutableStateFlow<UserState> searchState = userSearchViewModel._state;
                final MessageUsersAction messageUsersAction = defaultMetaBean instanceof MessageUsersAction ? (MessageUsersAction) defaultMetaBean : null;
                final int searchStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (searchStatusCode == 200 && messageUsersAction != null) {
                    final ArrayList foundUsers = new ArrayList();

                    final MessageUsersResponse usersResponse = messageUsersAction.getResponse();
                    if (usersResponse != null) {
                        FollowActionList suggestions = usersResponse.getSuggestions();
                        if (suggestions != null) {
                            ArrayList suggestionItems = suggestions.getItems();
                            if (suggestionItems != null) {
                                foundUsers.addAll(suggestionItems);
                            }
                        }

                        FollowActionList following = usersResponse.getFollowing();
                        if (following != null) {
                            ArrayList followingItems = following.getItems();
                            if (followingItems != null) {
                                foundUsers.addAll(followingItems);
                            }
                        }
                        FollowActionList followers = usersResponse.getFollowers();
                        if (followers != null) {
                            ArrayList followerItems = followers.getItems();
                            if (followerItems != null) {
                                foundUsers.addAll(followerItems);
                            }
                        }
                    }

                    // An empty combined list and a failed reply both publish EmptyUserState. Only
                    // a non-empty list publishes UserListLoaded. Each write uses the same
                    // retry-until-compareAndSet loop as onError.
                    if (foundUsers.isEmpty()) {
                        while (true) {
                            final UserState userState = searchState.getValue();
                            final EmptyUserState emptyUserState = EmptyUserState.INSTANCE;
                            if (searchState.compareAndSet(userState, emptyUserState)) {
                                break;
                            }
                        }
                    } else {
                        while (true) {
                            final UserState userState = searchState.getValue();
                            final UserListLoaded userListLoaded = new UserListLoaded(foundUsers);
                            if (searchState.compareAndSet(userState, userListLoaded)) {
                                break;
                            }
                        }

                    }
                } else {
                    while (true) {
                        final UserState userState = searchState.getValue();
                        final EmptyUserState emptyUserState = EmptyUserState.INSTANCE;
                        if (searchState.compareAndSet(userState, emptyUserState)) {
                            break;
                        }
                    }
                }
                break;
            case 9:
                // Type 9 (exchange offer dialog): the reply is ignored unless the activity,
                // commodity and offer are all present.
                final ExchangeOfferDialog exchangeDialog = (ExchangeOfferDialog) target;
                final Context exchangeContext = exchangeDialog.activity;
                if (exchangeContext != null && exchangeDialog.commodity != null && exchangeDialog.offer != null) {
                    if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
                        // On 200 the offer's status toggles: "offered" becomes "pending", and any
                        // other value, null included, becomes "offered". The dialog is then
                        // redrawn with its current commodity and mode. sending is cleared only on
                        // this success path.
                        String status = "offered".equals(exchangeDialog.offer.getStatus()) ? "pending" : "offered";
                        exchangeDialog.offer.setStatus(status);
                        exchangeDialog.sending = false;
                        exchangeDialog.showOffer(exchangeDialog.commodity, exchangeDialog.mode, exchangeDialog.offer);
                    } else {
                        String exchangeError = ApiHelper.getMetaDescription(defaultMetaBean);
                        Toast.makeText(exchangeContext, TextUtils.isEmpty(exchangeError) ? exchangeContext.getString(R.string.message_load_failed) : exchangeError, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 10:
                // Type 10 (wish management paging): page 1 replaces the wishes and later pages
                // append. A non-200 reply sets exhausted. If the reply or its response is null,
                // the stored wishes are left unchanged.
                final WishManagementAdapter wishManagementAdapter = (WishManagementAdapter) target;
                final WelveVanListResponse welveVanListResponse = defaultMetaBean instanceof WelveVanListResponse ? (WelveVanListResponse) defaultMetaBean : null;
                final int wishListStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (wishListStatusCode == 200) {
                    final WishManagementModel wishData = wishManagementAdapter.data;
                    final int wishPage = wishManagementAdapter.page;

                    if (welveVanListResponse != null && welveVanListResponse.getResponse() != null) {

                        final WelveVanListResponse.WishBean wishBean = welveVanListResponse.getResponse().getWish();
                        // On page 1, a missing wish bean or item list clears the stored wishes, so
                        // a refresh that returns nothing empties the screen instead of keeping old
                        // rows.
                        if (wishPage == 1 && (wishBean == null || wishBean.getItems() == null)) {
                            wishData.setWishes(new ArrayList());
                        } else if (wishBean != null && wishBean.getItems() != null) {
                            // Makes sure a list exists before appending. On page 1 the returned
                            // list then replaces it anyway.
                            if (wishData.getWishes() == null) {
                                wishData.setWishes(new ArrayList());
                            }
                            final ArrayList wishItems = wishBean.getItems();
                            if (wishPage == 1) {
                                wishData.setWishes(wishItems);
                            } else {
                                ArrayList currentWishItems;
                                if ((currentWishItems = wishData.getWishes()) != null) {
                                    currentWishItems.addAll(wishItems);
                                }
                            }
                        }
                    }
                } else {
                    wishManagementAdapter.exhausted = true;
                }
                // Rows are rebuilt from the model by the adapter's buildItems on every response,
                // and the page advances even after a failure, like type 2.
                wishManagementAdapter.items = wishManagementAdapter.buildItems();
                wishManagementAdapter.loading = false;
                ++wishManagementAdapter.page;
                final WishManagementFragment wishManagementFragment = wishManagementAdapter.host;
                // The host's views are touched only while its ac field is set. The loading bar is
                // hidden, the swipe refresh is stopped, and the empty/error page is bound from the
                // fragment's own model and this bean.
                if (wishManagementFragment.ac != null) {

                    if (wishManagementFragment.onLoadingProgress != null) {
                        wishManagementFragment.onLoadingProgress.setVisibility(View.GONE);
                    }
                    final SwipeRefreshLayout wishRefresh = wishManagementFragment.swipe;
                    if (wishRefresh != null) {
                        Mobile01UiTools.updateSwipe(wishRefresh, false);
                    }
                    final WishManagementModel dataHolder = wishManagementFragment.model;
                    final ArrayList heldWishItems = (dataHolder != null) ? dataHolder.getWishes() : null;
                    final View wishContentView = wishManagementFragment.errorPage;
                    EmptyStateUtils.bindErrorState(heldWishItems, defaultMetaBean, wishContentView, R.string.string_empty_content, R.drawable.empty_error_icon);
                }
                break;
            case 11:
                // Type 11 (offered wishes): same page, exhausted and UI steps as type 10. Unlike
                // type 10, a page-1 reply without items leaves the earlier items in place instead
                // of clearing them.
                final WishOfferedAdapter wishOfferedAdapter = (WishOfferedAdapter) target;
                final WishOfferedListModel wishOfferedData = wishOfferedAdapter.data;

                final WelveVanOfferedListResponse welveVanOfferedListResponse = defaultMetaBean instanceof WelveVanOfferedListResponse ? (WelveVanOfferedListResponse) defaultMetaBean : null;
                if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
                    final int offeredPage = wishOfferedAdapter.page;

                    if (welveVanOfferedListResponse != null && welveVanOfferedListResponse.getResponse() != null) {

                        final WelveVanOfferedListResponse.OfferedBean offeredBean = welveVanOfferedListResponse.getResponse().getOfferedList();
                        if (offeredBean != null && offeredBean.getItems() != null) {

                            final ArrayList offeredItems = offeredBean.getItems();
                            if (offeredPage != 1) {
                                ArrayList currentOfferedItems;
                                if ((currentOfferedItems = wishOfferedData.getItems()) != null) {
                                    currentOfferedItems.addAll(offeredItems);
                                } else {
                                    wishOfferedData.setItems(offeredItems);
                                }
                            } else {
                                wishOfferedData.setItems(offeredItems);
                            }

                        }
                    }
                } else {
                    wishOfferedAdapter.exhausted = true;
                }
                // The adapter's rows are set straight from the model's item list with no rebuild
                // step, and can be null when nothing has been loaded.
                wishOfferedAdapter.items = wishOfferedData.getItems();
                wishOfferedAdapter.loading = false;
                ++wishOfferedAdapter.page;
                final WishOfferedListFragment wishOfferedFragment = wishOfferedAdapter.host;
                if (wishOfferedFragment.ac != null) {

                    if (wishOfferedFragment.onLoadingProgress != null) {
                        wishOfferedFragment.onLoadingProgress.setVisibility(View.GONE);
                    }
                    final SwipeRefreshLayout offeredRefresh = wishOfferedFragment.swipe;
                    if (offeredRefresh != null) {
                        Mobile01UiTools.updateSwipe(offeredRefresh, false);
                    }
                    final WishOfferedListModel offeredHolder = wishOfferedFragment.model;
                    ArrayList heldOfferedItems = (offeredHolder != null) ? offeredHolder.getItems() : null;
                    final View offeredContentView = wishOfferedFragment.errorPage;
                    EmptyStateUtils.bindErrorState(heldOfferedItems, defaultMetaBean, offeredContentView, R.string.string_empty_content, R.drawable.empty_error_icon);
                }
                break;
            case 12:
                // Type 12 (market post): only runs while the fragment has an activity. A 200/201
                // reply shows market_post_add_success and finishes that activity. Otherwise the
                // server message is shown, or market_post_add_failed when it is empty.
                final MarketPostDetailFragment marketPostDetailFragment = (MarketPostDetailFragment) target;
                final Activity postActivity = marketPostDetailFragment.activity;
                if (postActivity != null) {
                    final int postStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                    if (postStatusCode != 200 && postStatusCode != HttpURLConnection.HTTP_CREATED) {
                        String postError = ApiHelper.getMetaDescription(defaultMetaBean);
                        if (!TextUtils.isEmpty(postError)) {
                            Toast.makeText(postActivity, postError, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(postActivity, R.string.market_post_add_failed, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(postActivity, R.string.market_post_add_success, Toast.LENGTH_LONG).show();
                        postActivity.finish();
                    }
                }
                break;
            case 13:
                // Type 13 (wish item action): holder is cast to Activity and used as the context
                // for toasts. On 200 the cached WishManagementAdapter reloads through
                // loadPage(true) and ready is left as it is. On failure a toast is shown and ready
                // is set back to true.
                final ItemActionState itemActionState = (ItemActionState) target;

                final Context holderContext = (Activity) itemActionState.holder;
                if (holderContext != null) {
                    final int actionStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                    if (actionStatusCode == 200) {
                        ((WishManagementAdapter) itemActionState.cache).loadPage(true);

                    } else {
                        String actionError = ApiHelper.getMetaDescription(defaultMetaBean);
                        if (TextUtils.isEmpty(actionError)) {
                            actionError = holderContext.getString(R.string.message_load_failed);
                        }
                        Toast.makeText(holderContext, actionError, Toast.LENGTH_LONG).show();
                        itemActionState.ready = true;
                    }
                }
                break;
            case 14:
                // Type 14 (the other login view model): a successful reply stores the codes in
                // pendingInput, or EmptyList when they are null. On failure pendingInput keeps its
                // earlier value.
                final app.login.LoginViewModel phoneViewModel = (app.login.LoginViewModel) target;
                final PhoneCountryCodes phoneCodes = defaultMetaBean instanceof PhoneCountryCodes ? (PhoneCountryCodes) defaultMetaBean : null;
                if (phoneCodes != null && ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {

                    final ArrayList codes = phoneCodes.getCodes();
                    if ((phoneViewModel.pendingInput = codes) == null) {
                        phoneViewModel.pendingInput = EmptyList.INSTANCE;
                    }
                }
                MutableStateFlow inputStateFlow = phoneViewModel.inputState;
                // InputReady is published on every response, successful or not, and wraps whatever
                // pendingInput holds at this point.
                InputReady inputReady = new InputReady((List) phoneViewModel.pendingInput);
                inputStateFlow.setValue(inputReady);


                break;
            case 15:
                // Type 15 (history clear): both 200 and 204 count as cleared. The success toast is
                // shown, then the history view model reloads with loadData(true, false).
                final HistoryActivity historyActivity = (HistoryActivity) target;
                final int historyStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                if (historyStatusCode == 200 || historyStatusCode == 204) {
                    HistoryActivity clearedActivity = historyActivity.activity;
                    // These null checks stand in for Kotlin lateinit properties: an unset ac or
                    // viewModel throws UninitializedPropertyAccessException naming that property.
                    // The throw null after the call is never reached.
                    if (clearedActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    Toast.makeText(clearedActivity, R.string.history_clear_success, Toast.LENGTH_LONG).show();
                    HistoryViewModel topicHistoryViewModel = historyActivity.viewModel;
                    if (topicHistoryViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    topicHistoryViewModel.loadData(true, false);
                } else {
                    HistoryActivity failedActivity = historyActivity.activity;
                    if (failedActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    Toast.makeText(failedActivity, R.string.history_clear_failed, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Any type code outside 0 to 15 ends up here and must come with a WishListAdapter
                // target. oldSize is taken before the rows are rebuilt, so the change
                // notifications below can compare the old and new row counts.
                final WishListAdapter wishListAdapter = (WishListAdapter) target;
                final RecyclerView.Adapter content = wishListAdapter;
                final int oldSize = wishListAdapter.items.size();
                final WelveVanPairResponse welveVanPairResponse = defaultMetaBean instanceof WelveVanPairResponse ? (WelveVanPairResponse) defaultMetaBean : null;
                if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
                    final WishPairModel wishPairData = wishListAdapter.data;
                    final int pairPage = wishListAdapter.page;

                    if (welveVanPairResponse != null && welveVanPairResponse.getResponse() != null) {

                        final WelveVanPairResponse.ResponseBean pairResponse = welveVanPairResponse.getResponse();
                        // Pair data is stored only when the pair list and the wish are both
                        // present. The wish is saved first, then page 1 replaces the commodities
                        // and later pages append to them.
                        if (pairResponse != null && pairResponse.getPairList() != null && pairResponse.getWish() != null) {

                            wishPairData.setWelveVan(pairResponse.getWish());
                            final ArrayList pairs = pairResponse.getPairList().getItems();
                            if (pairPage != 1) {
                                ArrayList currentPairs;
                                if ((currentPairs = wishPairData.getCommodities()) != null) {
                                    currentPairs.addAll(pairs);
                                } else {
                                    wishPairData.setCommodities(pairs);
                                }
                            } else {
                                wishPairData.setCommodities(pairs);
                            }
                        }
                    }
                } else {
                    // A non-200 reply sets endReached and leaves the data as it is. The rows are
                    // still rebuilt and the page still advances below.
                    wishListAdapter.endReached = true;
                }
                final ArrayList newItems = wishListAdapter.buildItems();
                wishListAdapter.items = newItems;
                final int newSize = newItems.size();
                wishListAdapter.loading = false;
                // A page-1 refresh over existing rows reports the overlapping rows as changed,
                // then the extra rows as inserted or the missing ones as removed. For example, 10
                // old rows and 6 new ones give 6 changed at 0 and 4 removed at 6.
                if (wishListAdapter.page == 1 && oldSize > 0) {
                    int minSize = Math.min(oldSize, newSize);
                    if (minSize > 0) {
                        wishListAdapter.notifyItemRangeChanged(0, minSize);
                    }
                    if (newSize > oldSize) {
                        content.notifyItemRangeInserted(oldSize, newSize - oldSize);
                    } else if (oldSize > newSize) {
                        content.notifyItemRangeRemoved(newSize, oldSize - newSize);
                    }
                } else if (wishListAdapter.page == 1 && newSize > 0) {
                    content.notifyItemRangeInserted(0, newSize);
                } else if (newSize > oldSize) {
                    content.notifyItemRangeInserted(oldSize, newSize - oldSize);
                } else if (newSize > 0) {
                    wishListAdapter.notifyItemRangeChanged(0, newSize);
                }
                // The page is checked above before this increment, so page 1 here still means the
                // reply just handled was the first page.
                ++wishListAdapter.page;
                final StoreListFragment storeListFragment = wishListAdapter.host;
                // Host views are updated only while the fragment is attached and has an itemCache.
                // The loading bar is hidden, the swipe refresh is stopped, and the container is
                // bound to the empty/error state from the cached commodities.
                if (storeListFragment.getContext() != null) {

                    final WishPairModel itemCache = storeListFragment.itemCache;
                    if (itemCache != null) {


                        if (storeListFragment.progressBar != null) {
                            storeListFragment.progressBar.setVisibility(View.GONE);
                        }
                        final SwipeRefreshLayout storeRefresh = storeListFragment.swipeRefresh;
                        if (storeRefresh != null) {
                            Mobile01UiTools.updateSwipe(storeRefresh, false);
                        }
                        final ArrayList pairList = itemCache.getCommodities();
                        EmptyStateUtils.bindErrorState(pairList, defaultMetaBean, storeListFragment.container, R.string.string_empty_content, R.drawable.empty_error_icon);

                    }

                }
                break;
        }
    }
}
