/*
 * Dispatches a dialog button press to one of many actions, chosen by an integer code fixed at
 * construction. Each action casts the captured target to the type that action needs. The actions
 * finish activities with or without a result, open the sign-in screen, pass image-option switch
 * states to a helper, or build a parameter map and send it through ApiClient with a RequestWrapper
 * and a subscriber or callback that receives the reply. Only the casts tie a code to its target
 * type, so a target of the wrong type throws ClassCastException when the button is clicked. Only
 * code 11 uses the button index.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.activities.account.EmailRecallPromptActivity;
import com.valnolio.android.forum.activities.content_editor.javascript.ContentEditorJS;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.members.ChangePasswordActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.note_editor.javascript.NoteEditorJS;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.BuyActivity;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.account.request.UserApi;
import app.account.request.UserApiTask;
import ads.ToolbarBinding;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.callbacks.TaskCallback;
import app.compose.dialogs.SettingDialogFragment;
import app.compose5.DeferredAction;
import app.dialog3.VendorDialogFragment;
import app.exchange.ExchangeOfferDialog;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import app.forum.ui.RegistrationFormObserver;
import app.history.TopicTitleBinder;
import app.holder.FinishableHolder;
import app.listeners.ClickDispatcher;
import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;
import com.valnolio.android.forum.tools.M01EventId;
import app.market2.MarketCheckoutState;
import app.market4.BidCheckoutSubscriber;
import app.market4.BuyCheckoutSubscriber;
import paging.PageClickListener;
import io.reactivex.rxjava3.core.Observable;
import app.result.ResultDeliverer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.useractivity.BeanObserver;
import app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click-listener for a dialog button, bound to a captured target.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Codes 0 to 22 each have their own branch. Any other value, negative ones included, falls to
     * the default branch, which clears the topic history through a HistoryActivity.
     */
    public final int actionCode;
    /**
     * Each branch casts this to its own type. For example, code 9 needs a ChangePasswordActivity,
     * while codes 15 and 16 need a ClickDispatcher whose own target is the checkout activity.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a code paired with the wrong kind of target only fails when the
     * button is clicked.
     */
    public DialogClickListener(int actionCode, Object target) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionCode) {
            case 0:
                {
                    // RESULT_OK with an empty Intent is set before finish() so the activity that
                    // started this editor receives a success result with no extras. Codes 6 and 12
                    // follow the same order.
                    Activity activity = (MessageEditorActivity) target;
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    return;
                }

            case 1:
                {
                    // The note editor decides how to close itself; this branch does not dismiss
                    // the dialog first.
                    NoteEditorActivity activity = (NoteEditorActivity) target;
                    activity.closeEditor();
                    return;
                }

            case 2:
                {
                    // The three switch states are passed to f_2.b0 only while the fragment is
                    // attached to an activity. Once detached, nothing is passed and this branch
                    // does not dismiss the fragment.
                    SettingDialogFragment fragment = (SettingDialogFragment) target;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CompoundButton compoundButton = fragment.highResolutionOpen;
                        if (compoundButton == null) {
                            // The helper always throws UninitializedPropertyAccessException naming
                            // the property, so the throw null after it never runs. The same
                            // pattern appears below for each lateinit field.
                            Intrinsics.throwUninitializedPropertyAccessException("highResolutionOpen");
                            throw null;
                        }
                        // Each switch goes with its own key, in a fixed order. If a later switch
                        // is unset, the exception is thrown after the earlier states were already
                        // passed.
                        f_2.b0(activity, "compose_image_high_resolution", compoundButton.isChecked());
                        CompoundButton compoundButton2 = fragment.sharpenOpen;
                        if (compoundButton2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharpenOpen");
                            throw null;
                        }
                        f_2.b0(activity, "compose_image_sharpen", compoundButton2.isChecked());
                        CompoundButton compoundButton3 = fragment.logoOpen;
                        if (compoundButton3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logoOpen");
                            throw null;
                        }
                        f_2.b0(activity, "compose_image_logo", compoundButton3.isChecked());
                        // Dismissing with state loss allowed avoids the IllegalStateException a
                        // normal dismiss raises after state is saved. Any other exception is
                        // swallowed, so the click never crashes after the settings were handed
                        // over.
                        try {
                            fragment.dismissAllowingStateLoss();
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                }

            case 3:
                ((RegistrationFormObserver) target).owner.activity.finish();
                return;

            case 4:
                {
                    InvitationsActivity activity = (InvitationsActivity) target;
                    // Code 4 only asks the invitations screen to retry; the dialog is left to
                    // close on its own.
                    activity.retry();
                    return;
                }

            case 5:
                {
                    // Code 5 sends default parameters plus all=true to users/activity_readed.php.
                    // ResponseSubscriber mode 0, bound to this screen, receives the reply.
                    UserActivityActivity activity = (UserActivityActivity) target;
                    UserActivityActivity context = activity.activity;
                    // When the screen's inner activity field is null, no request is sent.
                    if (context != null) {
                        UserApi api = new UserApi(context, 1);
                        ResponseSubscriber subscriber = new ResponseSubscriber(0, activity);
                        HashMap params = ApiHelper.defaultParams(context);
                        CollectionUtils.putStringIfNotEmpty(params, "all", "true");
                        // The task carries the API object, context, parameter map and the mode
                        // value 8, and RequestWrapper adapts it for ApiClient.request.
                        UserApiTask task = new UserApiTask(api, context, params, 8);
                        ApiClient.request("users/activity_readed.php", new RequestWrapper(task), subscriber);
                    }
                    return;
                }

            case 6:
                {
                    // The activity comes from the editor's reference. When get() yields null,
                    // nothing is finished and no result is set.
                    Activity activity = (Activity) ((NoteEditorJS) target).activityRef.get();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, new Intent());
                        activity.finish();
                    }
                    return;
                }

            case 7:
                {
                    AppSettingsActivity activity = (AppSettingsActivity) target;
                    // The dialog is dismissed before the cache is cleared, so it is already gone
                    // while clearCache runs.
                    dialog.dismiss();
                    activity.clearCache();
                    return;
                }

            case 8:
                {
                    // Code 8 opens SignInActivity with FLAG_ACTIVITY_CLEAR_TOP. If that activity
                    // is already in the task, the activities above it are closed. The current
                    // screen is not finished here, unlike in codes 9 and 13.
                    TopicTitleBinder binder = (TopicTitleBinder) target;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Activity activity = binder.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, SignInActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    return;
                }

            case 9:
                {
                    // Code 9 dismisses the dialog, opens sign-in, then finishes the
                    // change-password screen, so Back does not return to it.
                    ChangePasswordActivity activity = (ChangePasswordActivity) target;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Intent intent = new Intent(activity, SignInActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }

            case 10:
                ((FinishableHolder) target).activity.finish();
                return;

            case 11:
                {
                    PageClickListener listener = (PageClickListener) target;
                    // Code 11 posts a DeferredAction with mode 5 to the UI thread and carries the
                    // clicked button index along.
                    listener.activity.runOnUiThread(new DeferredAction(listener, which, 5));
                    return;
                }

            case 12:
                {
                    // This editor class comes from the messages package, not the editor package
                    // used in code 0, but it is handled the same way.
                    Activity activity = (com.valnolio.android.forum.activities.messages.MessageEditorActivity) target;
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    return;
                }

            case 13:
                {
                    SignInActivity activity = (SignInActivity) target;
                    // Code 13 opens EmailRecallPromptActivity and finishes sign-in after starting
                    // it, so the prompt replaces the sign-in screen.
                    Intent intent = new Intent(activity, EmailRecallPromptActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }

            case 14:
                {
                    // This matches code 8, except that the activity is read from the binding's
                    // field and may be null, in which case nothing starts.
                    ToolbarBinding binding = (ToolbarBinding) target;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Activity activity = binding.activity;
                    if (activity != null) {
                        Intent intent = new Intent(activity, SignInActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    return;
                }

            case 15:
                {
                    // Code 15 unwraps the ClickDispatcher to reach the bid checkout. Nothing
                    // happens, not even a dismiss, unless both the requester and the checkout
                    // model are set.
                    BidCheckoutActivity checkout = (BidCheckoutActivity) ((ClickDispatcher) target).target;
                    if (checkout.checkoutHelper != null && checkout.checkout != null) {
                        // A DefaultMetaBean(0) is emitted on the io scheduler to
                        // BidCheckoutSubscriber mode 1. This is separate from the bid request sent
                        // below.
                        Observable.just(new DefaultMetaBean(0)).subscribeOn(Schedulers.io()).subscribe(new BidCheckoutSubscriber(checkout, 1));
                        BidCheckoutActivity context = checkout.activity;
                        if (context != null) {
                            BidCheckoutModel addressData = checkout.checkout;
                            if (addressData != null) {
                                // Payment and delivery come from the same model that supplies the
                                // buyer fields, so all values sent in one bid come from a single
                                // checkout snapshot.
                                MarketStoreSettingPayments payment = addressData.getPayment();
                                MarketStoreSettingDelivery delivery = addressData.getDelivery();
                                HashMap params = ApiHelper.defaultParams(context);
                                CollectionUtils.putLongIfAtLeast(params, "id", checkout.checkout.getId(), 1L);
                                CollectionUtils.putStringIfNotEmpty(params, "buyer_name", checkout.checkout.getUsername());
                                CollectionUtils.putStringIfNotEmpty(params, "phone", checkout.checkout.getPhone());
                                CollectionUtils.putStringIfNotEmpty(params, "mobile", checkout.checkout.getMobile());
                                CollectionUtils.putStringIfNotEmpty(params, "post_code", checkout.checkout.getZip());
                                CollectionUtils.putStringIfNotEmpty(params, "address", checkout.checkout.getAddress());
                                CollectionUtils.putStringIfNotEmpty(params, "delivery", delivery.getType());
                                CollectionUtils.putStringIfNotEmpty(params, "payment", payment.getType());
                                MarketRequester requester = checkout.checkoutHelper;
                                // BidCheckoutSubscriber mode 0 receives the market/bid.php reply.
                                // The request is built with the requester's own context and the
                                // mode value 4.
                                BidCheckoutSubscriber callback = new BidCheckoutSubscriber(checkout, 0);
                                Context requesterContext = requester.context;
                                MarketActionRequest request = new MarketActionRequest(requester, requesterContext, params, 4);
                                ApiClient.request("market/bid.php", new RequestWrapper(request), callback);
                            }
                        }
                        // The dialog is dismissed once the guard passes, even when the activity or
                        // model turned out null and no bid was sent.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    return;
                }

            case 16:
                {
                    // Code 16 places a purchase through the ClickDispatcher's BuyActivity. Nothing
                    // runs unless both the requester and the cart are set.
                    BuyActivity buy = (BuyActivity) ((ClickDispatcher) target).target;
                    if (buy.checkoutHelper != null && buy.cart != null) {
                        // A DefaultMetaBean(0) goes to BeanObserver mode 27 on the io scheduler,
                        // independent of whether the buy request is sent below.
                        Observable.just(new DefaultMetaBean(0)).subscribeOn(Schedulers.io()).subscribe(new BeanObserver(27, buy));
                        if (buy.activity != null) {
                            MarketCheckoutState state = buy.cart;
                            if (state != null) {
                                MarketCheckoutListResponse response = state.checkoutResponse;
                                // The request is sent only when the activity, the cart, its
                                // checkout response and that response's inner response are all
                                // present.
                                if (response != null && response.getResponse() != null) {
                                    MarketCheckoutState current = buy.cart;
                                    MarketStoreSettingPayments payment = current.payments;
                                    MarketStoreSettingDelivery delivery = current.delivery;
                                    MarketStore store = current.store;
                                    ArrayList items = current.checkoutLists;
                                    int total = 0;
                                    int count = 0;
                                    // Sum price and quantity of every item, preferring the chosen specification's values
                                    for (int index = 0; items != null && index < items.size(); index++) {
                                        MarketCheckoutList item = (MarketCheckoutList) items.get(index);
                                        MarketQuantity quantity = item.getQuantity();
                                        MarketSpecification specification = item.getSpecification();
                                        if (specification != null && specification.getQuantity() != null
                                                && specification.getQuantity().getPick() > 0) {
                                            quantity = specification.getQuantity();
                                        }
                                        MarketPrice price = item.getPrice();
                                        MarketSpecification specification1 = item.getSpecification();
                                        if (specification1 != null && specification1.getPrice() != null
                                                && specification1.getPrice().getPrice() > 0) {
                                            price = specification1.getPrice();
                                        }
                                        // An item missing either a price or a quantity adds
                                        // nothing to either sum.
                                        if (price != null && quantity != null) {
                                            int unitPrice = price.getFinalPrice();
                                            int amount = quantity.getPick();
                                            count += amount;
                                            total = unitPrice * amount + total;
                                        }
                                    }
                                    // The seller id comes from the store. The buyer fields text1
                                    // to text5 map in order to name, phone, mobile, post code and
                                    // address.
                                    HashMap params = ApiHelper.defaultParams(buy.activity);
                                    CollectionUtils.putLongIfAtLeast(params, "seller_id", store.getId(), 1L);
                                    CollectionUtils.putStringIfNotEmpty(params, "buyer_name", buy.cart.text1);
                                    CollectionUtils.putStringIfNotEmpty(params, "phone", buy.cart.text2);
                                    CollectionUtils.putStringIfNotEmpty(params, "mobile", buy.cart.text3);
                                    CollectionUtils.putStringIfNotEmpty(params, "post_code", buy.cart.text4);
                                    CollectionUtils.putStringIfNotEmpty(params, "address", buy.cart.text5);
                                    CollectionUtils.putStringIfNotEmpty(params, "delivery", delivery.getType());
                                    CollectionUtils.putStringIfNotEmpty(params, "payment", payment.getType());
                                    // Total and quantity go through the same at-least-1 helper,
                                    // with a minimum of 1.
                                    CollectionUtils.putIntIfAtLeast(params, "total", total, 1);
                                    CollectionUtils.putIntIfAtLeast(params, "quantity", count, 1);
                                    MarketRequester requester = buy.checkoutHelper;
                                    BuyCheckoutSubscriber callback = new BuyCheckoutSubscriber(buy);
                                    Context requesterContext = requester.context;
                                    // The mode value 5 selects the buy variant of
                                    // MarketActionRequest. BuyCheckoutSubscriber receives the
                                    // market/buy.php reply.
                                    MarketActionRequest request = new MarketActionRequest(requester, requesterContext, params, 5);
                                    ApiClient.request("market/buy.php", new RequestWrapper(request), callback);
                                }
                            }
                        }
                        // As in code 15, the dialog closes whenever the guard passed, whether or
                        // not the request was sent.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    return;
                }

            case 17:
                {
                    VendorDialogFragment fragment = (VendorDialogFragment) target;
                    // Code 17 forwards the vendor list under M01EventId.VENDOR only when a loader
                    // is set and the list has at least one entry. This branch does not dismiss the
                    // dialog.
                    if (fragment.vendorLoader != null) {
                        ArrayList items = fragment.vendors;
                        if (items != null && items.size() > 0) {
                            fragment.vendorLoader.notifyResult(M01EventId.VENDOR, fragment.vendors);
                        }
                    }
                    return;
                }

            case 18:
                {
                    // Code 18 finishes the activity held in the editor's context field, if that
                    // field is set.
                    Activity activity = ((UserWhisperEditorActivity) target).context;
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }

            case 19:
                ((ResultDeliverer) target).deliverResult(null);
                return;

            case 20:
                ((Runnable) target).run();
                return;

            case 21:
                {
                    // Code 21 sends an exchange offer. It needs an activity, a commodity and an
                    // offer; if any is missing, nothing is sent.
                    ExchangeOfferDialog offerDialog = (ExchangeOfferDialog) target;
                    Activity activity = offerDialog.activity;
                    if (activity != null) {
                        MarketCommodity commodity = offerDialog.commodity;
                        if (commodity != null && offerDialog.offer != null) {
                            long commodityId = commodity.getId();
                            long offerId = offerDialog.offer.getId();
                            ArrayList specifications = offerDialog.offer.getSpecification();
                            // The specification id is the first entry's id, or 0 when the list is
                            // empty. For example, a list whose first entry has id 7 gives 7.
                            long specificationId = !CollectionUtils.isArrayListEmpty(specifications) ? ((MarketSpecification) specifications.get(0)).getId() : 0L;
                            // A new MarketRequester with mode 1 is created for each click.
                            // TaskCallback mode 9 receives the outcome for this dialog.
                            new MarketRequester(activity, 1).sendExchangeOffer(commodityId, offerDialog.offerValue, offerId, specificationId, new TaskCallback(9, offerDialog));
                        }
                    }
                    return;
                }

            case 22:
                ((ContentEditorJS) target).activity.finish();
                return;

            default:
                {
                    // The default branch clears topic history. It throws if the screen's lateinit
                    // activity field is unset, before any request is built.
                    HistoryActivity activity = (HistoryActivity) target;
                    HistoryActivity ac = activity.activity;
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    ForumApi api = new ForumApi(ac, 1);
                    TaskCallback callback = new TaskCallback(15, activity);
                    HashMap params = ApiHelper.defaultParams(ac);
                    // ForumPostRequest mode 2 carries only the default parameters to
                    // forum/clear_topichistory.php. TaskCallback mode 15 handles the reply.
                    ForumPostRequest request = new ForumPostRequest(api, ac, params, 2);
                    ApiClient.request("forum/clear_topichistory.php", new RequestWrapper(request), callback);
                    // The dialog is dismissed only after the request has been handed to ApiClient.
                    dialog.dismiss();
                    return;
                }
        }
    }
}
