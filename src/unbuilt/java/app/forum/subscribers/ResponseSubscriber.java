package app.forum.subscribers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import account.ApiErrorState;
import account.ChangePasswordSuccess;
import account.ChangePasswordViewModel;

import app.api.helper.ApiHelper;

import app.category3.CategoryViewModel;
import app.core2.ItemActionState;
import app.dialog2.CommentMoreDialog;
import app.forum.state.ExcludeForumViewModel;
import app.market.adapter.CheckoutAdapter2;
import app.model.TimestampedCount;
import app.market.exchanges.MyPairListAdapter;
import app.profile2.MemberViewModel;
import app.profile2.ProfileError;
import app.profile2.ProfileSuccess;
import app.ui.binding.IxriNiaBinding;
import app.useractivity.TagUserFragment;
import app.useractivity2.TagUserAdapter;
import app.useractivity2.UserActivityInvitationAdapter;
import app.useractivity3.UserActivityTags;
import app.whisper.WhisperSummaryDialog;
import app.norrario.WelveVanCommodityDialog;
import app.wishlist.InviteWishOfferAdapter;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.activities.note_editor.javascript.NoteEditorJS;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import com.valnolio.android.forum.bean.InviteListAction;
import com.valnolio.android.forum.bean.MarketExchangesMyPairListResponse;
import com.valnolio.android.forum.bean.InviteListAction204;
import com.valnolio.android.forum.bean.MessageInfo;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.bean.ProfileUserDetail;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.WelveVanOfferResponse;
import com.valnolio.android.forum.bean.UserActivityTagUserResponse;
import com.valnolio.android.forum.databinding.UserActivityTagUserFragmentBinding;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.market.events.ChangeEvent;
import com.valnolio.android.forum.market.wish.model.CommoditiesModel;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import delivery.DeliveryBoxHelper;

import java.util.ArrayList;

import market.commodity.CommodityDetail;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.greenrobot.eventbus.EventBus;

/**
 * Gap class of the project's own, written from its callers: R8 merged the answer observers
 * of many screens into one subscriber, `new ResponseSubscriber(kind, host)`, handed to the API
 * helpers that take a BeanSubscriber (UserApi, AccountController, ForumApi, MarketRequester) or
 * to network.ApiClient as an rx3 Observer. `kind` picks the branch and fixes the class `host`
 * must have. Each written kind does what the host's earlier first-commit version does with the
 * same answer (its UtilDoUI onNext/onError); a kind not written here keeps BeanSubscriber's
 * behaviour (errors printed, answer dropped), see README for the kinds left out and why.
 */
public final class ResponseSubscriber extends BeanSubscriber {
    // Selects which screen's answer handling this subscriber runs.
    public final int kind;
    // The screen, view model or adapter the answer goes to; cast according to kind.
    public final Object target;

    public ResponseSubscriber(int kind, Object host) {
        super(1);
        this.kind = kind;
        this.target = host;
    }

    @Override
    public void onMetaBean(DefaultMetaBean bean) {
        switch (kind) {
            case 0: {
                // "Mark all read" (users/activity_readed.php with all=true): the reply updates the
                // message inbox, as the first-commit UserActivityController.postRead does with the
                // answer of the same endpoint.
                final UserActivityActivity activity = (UserActivityActivity) target;
                if (activity != null && bean != null) {
                    RetrofitToolsV6.updateMessageInbox(activity, bean);
                }
                break;
            }
            case 5: {
                // Exchange pairs of one commodity (market/exchanges/my_pair_list.php), as the
                // first-commit ExchangesMyPairListAdapter.LoadUI; data.images holds the pairs
                // (ExchangesMyPairListModel.items) and buildItems = getHolders.
                final MyPairListAdapter adapter = (MyPairListAdapter) target;
                final MarketExchangesMyPairListResponse response = bean instanceof MarketExchangesMyPairListResponse ? (MarketExchangesMyPairListResponse) bean : null;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 200 || code == 204) {
                    final CommodityDetail data = adapter.data;
                    final int page = adapter.page;
                    // A page-1 response with no body resets to an empty list.
                    if (page == 1 && (response == null || response.getResponse() == null)) {
                        data.images = new ArrayList();
                    } else {
                        final ArrayList pairs = response != null && response.getResponse() != null ? response.getResponse().getPair().getItems() : new ArrayList();
                        // Page 1, or a list still null, replaces the pairs; later pages append.
                        if (page == 1 || data.images == null) {
                            data.images = pairs;
                        } else {
                            data.images.addAll(pairs);
                        }
                    }
                    if (code == 204) {
                        adapter.finished = true;
                    }
                } else {
                    // Any other code stops further paging until a reload.
                    adapter.finished = true;
                }
                adapter.items = adapter.buildItems();
                adapter.loading = false;
                // Advances even on failure or 204, so the next reload must reset page.
                adapter.page++;
                adapter.callbacks.showEmpty(bean);
                break;
            }
            case 7: {
                // Saving a note (forum note "add"/"edit"), as the first-commit HtmlEditorJS.UpdateNote:
                // a failure is toasted by toastError; on success "儲存完成" is toasted and the editor
                // closes with RESULT_OK.
                final NoteEditorJS js = (NoteEditorJS) target;
                final Activity activity = (Activity) js.activityRef.get();
                if (!Mobile01UiTools.toastError(activity, bean)) {
                    break;
                }
                Toast.makeText(activity, "儲存完成", Toast.LENGTH_LONG).show();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                }
                break;
            }
            case 8: {
                // Invitation list page (users/invite_list.php), as the first-commit
                // InvitationsAdapter.LoadUI: 204 on page 1 clears the list, 200 stores the page.
                final UserActivityInvitationAdapter adapter = (UserActivityInvitationAdapter) target;
                final InviteListAction response = bean instanceof InviteListAction ? (InviteListAction) bean : null;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 204 && adapter.page == 1) {
                    adapter.viewModel.clearResponse();
                } else if (code == 200) {
                    adapter.viewModel.setResponse(adapter.page, response);
                }
                // A 204 can still carry a JSON body holding the invited message.
                if (code == 204 && bean != null && !TextUtils.isEmpty(bean.getJson())) {
                    InviteListAction204 response204 = M01GSON.getGson().fromJson(bean.getJson(), InviteListAction204.class);
                    adapter.viewModel.setInvitedMessage(response204.getInvitedMessage());
                }
                adapter.loading = false;
                // The page number goes up after every reply, including empty and failed ones.
                adapter.page = adapter.page + 1;
                // The list fragment's endAPI: spinner and swipe indicator stop.
                final IxriNiaBinding binding = adapter.parentFragment.binding;
                if (adapter.parentFragment.activity != null && binding != null) {
                    binding.loadingProgress.setVisibility(View.GONE);
                    Mobile01UiTools.updateSwipe(binding.swipeRefresh, false);
                }
                break;
            }
            case 9: {
                // Tagged users of an activity (users/activity_attend_list.php), as the first-commit
                // TagUserAdapter.LoadUI: 200 replaces the users, anything else empties them.
                final TagUserAdapter adapter = (TagUserAdapter) target;
                final UserActivityTags tags = adapter.tagData;
                final UserActivityTagUserResponse response = bean instanceof UserActivityTagUserResponse ? (UserActivityTagUserResponse) bean : null;
                if (RetrofitToolsV6.getCheckCode(bean) == 200) {
                    if (response != null && response.getResponse() != null) {
                        tags.tagUsers = response.getItems();
                        if (tags.cache != null) {
                            tags.cache.updateHeader();
                        }
                    }
                } else {
                    tags.tagUserResponse = null;
                    tags.tagUsers = new ArrayList();
                    if (tags.cache != null) {
                        tags.cache.updateHeader();
                    }
                }
                // The fragment's endAPI: nothing is touched once its binding has been cleared.
                final TagUserFragment fragment = adapter.fragment;
                final UserActivityTagUserFragmentBinding binding = fragment.binding;
                if (fragment.activity != null && binding != null) {
                    binding.onloadingProgress.setVisibility(View.GONE);
                    Mobile01UiTools.updateSwipe(binding.swipe, false);
                    UITools.showEmpty(tags.tagUsers, bean, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
                }
                break;
            }
            case 10: {
                // Checkout or cancel of an exchange pair (market/listings/exchange.php or the
                // offer-exchange request) from a buyer row, whose ItemActionState (kind 6) holds
                // the activity in holder and the MyPairListAdapter in cache; as the first-commit
                // ExchangesMyPairListBuyerViewController.DoUI: a failure toasts the server's
                // message when it has one, and the list is reloaded either way.
                final ItemActionState state = (ItemActionState) target;
                final Activity activity = (Activity) state.holder;
                final MyPairListAdapter adapter = (MyPairListAdapter) state.cache;
                if (activity == null || adapter == null) {
                    break;
                }
                if (RetrofitToolsV6.getCheckCode(bean) != 200) {
                    final String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
                adapter.loadPage(true);
                break;
            }
            case 11: {
                // Agree or disagree on an exchange pair (market/listings/agree_exchange.php) from a
                // seller row, whose app.market.listener.ExchangeItemListener holds the activity and
                // the MyPairListAdapter; as the first-commit ExchangesMyPairListSellerViewController.DoUI:
                // a failure toasts the server's message when it has one, and the list is reloaded
                // either way.
                final app.market.listener.ExchangeItemListener row = (app.market.listener.ExchangeItemListener) target;
                final Activity activity = row.activity;
                final MyPairListAdapter adapter = row.adapter;
                if (activity == null || adapter == null) {
                    break;
                }
                if (RetrofitToolsV6.getCheckCode(bean) != 200) {
                    final String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
                adapter.loadPage(true);
                break;
            }
            case 12: {
                // Message info of a comment (forum/messages/info.php), as the first-commit
                // CommentMoreDialogFragment.GetMessageInfo: the current user's own message shows
                // only Edit, any other result only Report.
                final CommentMoreDialog dialog = (CommentMoreDialog) target;
                MessageInfoItem infoItem = null;
                if (RetrofitToolsV6.getCheckCode(bean) == 200 && bean instanceof MessageInfo) {
                    final MessageInfo messageInfo = (MessageInfo) bean;
                    if (messageInfo.getResponse() != null && messageInfo.getResponse().getMsg() != null) {
                        final MessageInfoItem item = messageInfo.getResponse().getMsg();
                        final User user = item.getUser();
                        if (user != null && user.getId() == AccountTools.getUserId(dialog.activity)) {
                            infoItem = item;
                        }
                    }
                }
                dialog.messageInfo = infoItem;
                if (dialog.activity != null && infoItem != null) {
                    dialog.reportView.setVisibility(View.GONE);
                    dialog.editView.setVisibility(View.VISIBLE);
                } else {
                    dialog.reportView.setVisibility(View.VISIBLE);
                    dialog.editView.setVisibility(View.GONE);
                }
                break;
            }
            case 13: {
                // Invitation search list, mode 0 of the adapter (users/invite_list.php), as the
                // first-commit SearchAdapter.LoadUI (its dialog's endAPI did nothing).
                final InviteWishOfferAdapter adapter = (InviteWishOfferAdapter) target;
                final InvitationsModel model = (InvitationsModel) adapter.source;
                final InviteListAction action = bean instanceof InviteListAction ? (InviteListAction) bean : null;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 200) {
                    model.setResponse(adapter.page, action);
                } else if (code == 204 && adapter.page == 1) {
                    model.clearResponse(action);
                }
                adapter.loading = false;
                // The page number goes up even on failure.
                adapter.page++;
                break;
            }
            case 15: {
                // Cart quantity change (market/carts/update.php) from a checkout row, as the
                // first-commit CheckoutAdapter.AfterDelete that CartViewController's quantity
                // buttons report to: a failure toasts the server's message or
                // market_toast_cart_delete_failed; either way the checkout reloads and a "carts"
                // change event is posted.
                final CheckoutAdapter2 adapter = (CheckoutAdapter2) target;
                final Activity activity = adapter.activity;
                if (activity == null) {
                    break;
                }
                if (RetrofitToolsV6.getCheckCode(bean) != 200) {
                    final String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, R.string.market_toast_cart_delete_failed, Toast.LENGTH_LONG).show();
                    }
                }
                adapter.loadCheckout(true);
                EventBus.getDefault().post(new ChangeEvent("carts"));
                break;
            }
            case 16: {
                // A member's profile (users/info.php), as the first-commit MemberProfileViewModel
                // loadProfile: friendUpdating/pending/friendCount are its _isFriend/_isBlocked/
                // _followersCount (same order; updateFriend drives the first and third).
                final MemberViewModel viewModel = (MemberViewModel) target;
                viewModel.requesting = false;
                final MutableStateFlow userState = viewModel.userState;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 200) {
                    final ProfileUserDetail profileResponse = bean instanceof ProfileUserDetail ? (ProfileUserDetail) bean : null;
                    final ProfileDetail profile = profileResponse != null && profileResponse.getResponse() != null ? profileResponse.getResponse().getProfileDetail() : null;
                    if (profile != null) {
                        viewModel.friendUpdating.setValue(profile.isFriend());
                        viewModel.isBlocked.setValue(profile.isBlocked());
                        viewModel.friendCount.setValue(profile.getFollowers());
                        userState.setValue(new ProfileSuccess(profile));
                    } else {
                        userState.setValue(new ProfileError("無法取得使用者資料"));
                    }
                } else {
                    // An expired or rejected token clears stored auth before the error is shown.
                    if (code != 404 && RetrofitToolsV6.isTokenFailed(bean)) {
                        AccountTools.clearAuth(viewModel.getApplication());
                    }
                    final String message = RetrofitToolsV6.getErrorMessage(bean);
                    userState.setValue(new ProfileError(message != null ? message : "查詢時資料發生異常"));
                }
                break;
            }
            case 18: {
                // Removing a forum from the exclusion list (account/exclude_forum_mgt.php "del"),
                // as the first-commit ExcludeViewController.delete: 200/201 reload the exclusion
                // list (its ExcludeEvent(null) asked for that), any other code toasts the server's
                // message.
                final ExcludeForumViewModel viewModel = (ExcludeForumViewModel) target;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 200 || code == 201) {
                    viewModel.loadExcludeForums(false);
                } else {
                    Toast.makeText(viewModel.getApplication(), RetrofitToolsV6.getErrorMessage(bean), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 19: {
                // Sending the selected invitations (users/send_invite.php), as the first-commit
                // UserViewHeaderController.SendSelectedInvite: on success a hint is toasted and the
                // list is requested again (getList(true) = loadUsers(true)).
                final DeliveryBoxHelper dboxHelper = (DeliveryBoxHelper) target;
                final Activity activity = (Activity) dboxHelper.activity;
                if (Mobile01UiTools.toastError(activity, bean)) {
                    Toast.makeText(activity, R.string.user_activity_invitation_message_finish_hint, Toast.LENGTH_LONG).show();
                    final UserActivityInvitationAdapter adapter = (UserActivityInvitationAdapter) dboxHelper.adapter;
                    if (adapter != null) {
                        adapter.loadUsers(true);
                    }
                }
                break;
            }
            case 20: {
                // Wish-offer list, mode 1 of the adapter (market/wish/offer_list.php), as the
                // first-commit CommoditiesAdapter.LoadUI: 200 stores the page, 204 on page 1 empties
                // the list; the rows are rebuilt, loading clears and the page goes up; the dialog's
                // endAPI (CommodityDialog) shows the empty or error page. The later adapter has no
                // done flag, so the "end paging" branch has no counterpart.
                final InviteWishOfferAdapter adapter = (InviteWishOfferAdapter) target;
                final CommoditiesModel model = (CommoditiesModel) adapter.source;
                final WelveVanOfferResponse response = bean instanceof WelveVanOfferResponse ? (WelveVanOfferResponse) bean : null;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 200) {
                    model.setResponse(adapter.page, response);
                } else if (code == 204 && adapter.page == 1) {
                    model.clearResponse();
                }
                adapter.items = adapter.createOffers();
                adapter.loading = false;
                adapter.page++;
                final WelveVanCommodityDialog dialog = (WelveVanCommodityDialog) adapter.host;
                if (dialog.activity != null) {
                    UITools.showEmpty(model.getWishOffers(), bean, dialog.errorPage, R.string.market_menu_market_wish_empty_commodity, R.drawable.empty_error_icon);
                }
                break;
            }
            case 21: {
                // Password change (account/update_password.php), as its sibling ChangeEmailObserver
                // does for the email change: 200 is success, anything else an ApiErrorState with
                // the server's description or member_error_change_failed.
                final ChangePasswordViewModel viewModel = (ChangePasswordViewModel) target;
                final MutableStateFlow state = viewModel._state;
                if (ApiHelper.getMetaStatusCode(bean) == 200) {
                    state.setValue(ChangePasswordSuccess.INSTANCE);
                } else {
                    final String description = ApiHelper.getMetaDescription(bean);
                    state.setValue(new ApiErrorState(TextUtils.isEmpty(description)
                            ? viewModel.getApplication().getString(R.string.member_error_change_failed) : description));
                }
                break;
            }
            case 25: {
                // Favourite category toggle (forum/favorcat/add.php or remove.php), as the
                // first-commit MenuAdapter.DoFavorite: 200/201 reload the favourites (forced, as
                // FavoriteTools.getFavorites(ac, loader, true)), any other code reports the server's
                // message, or "變更失敗", on the view model's error channel.
                final CategoryViewModel viewModel = (CategoryViewModel) target;
                final int code = RetrofitToolsV6.getCheckCode(bean);
                if (code == 200 || code == 201) {
                    viewModel.fetchCategories(viewModel.selectedCategory, true);
                } else {
                    final String message = RetrofitToolsV6.getErrorMessage(bean);
                    viewModel.errorEvents.tryEmit(TextUtils.isEmpty(message) ? "變更失敗" : message);
                }
                break;
            }
            case 26: {
                // Whisper description update (forum/whisper/update_user_desc.php), as the
                // first-commit SummaryDialog.PostWhisperDoUI: on 200/201 with a PostWhisper a hint
                // is toasted, event 6602 carries the new description to the whisper list, and the
                // dialog closes; otherwise the server's message is toasted when it has one.
                final WhisperSummaryDialog dialog = (WhisperSummaryDialog) target;
                final Activity activity = dialog.activity;
                if (Mobile01UiTools.toastError(activity, bean)) {
                    final int code = RetrofitToolsV6.getCheckCode(bean);
                    final String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
                    if ((code == 200 || code == 201) && bean instanceof PostWhisper) {
                        final PostWhisper postWhisper = (PostWhisper) bean;
                        Toast.makeText(activity, R.string.user_whisper_description_update_finish, Toast.LENGTH_LONG).show();
                        final TimestampedCount whisperEvent = new TimestampedCount();
                        whisperEvent.count = 6602;
                        whisperEvent.label = postWhisper.getWhisperDesc();
                        EventBus.getDefault().post(whisperEvent);
                        dialog.dismissAllowingStateLoss();
                    } else if (!TextUtils.isEmpty(errorMessage)) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            default:
                super.onMetaBean(bean);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 5:
                // Observers are notified only on completion, after showEmpty has run.
                ((MyPairListAdapter) target).notifyDataSetChanged();
                break;
            case 8:
                // The whole list is redrawn once the stream completes, after the page was stored.
                ((UserActivityInvitationAdapter) target).notifyDataSetChanged();
                break;
            case 9:
                ((TagUserAdapter) target).notifyDataSetChanged();
                break;
            case 13:
                // The whole list is redrawn only when the call completes.
                ((InviteWishOfferAdapter) target).notifyDataSetChanged();
                break;
            case 20:
                // As CommoditiesAdapter.LoadUI.onCompleted: redrawn after the rows were rebuilt.
                ((InviteWishOfferAdapter) target).notifyDataSetChanged();
                break;
            default:
                super.onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (kind) {
            case 16: {
                final MemberViewModel viewModel = (MemberViewModel) target;
                viewModel.requesting = false;
                viewModel.userState.setValue(new ProfileError(throwable.getMessage()));
                break;
            }
            default:
                super.onError(throwable);
                break;
        }
    }
}
