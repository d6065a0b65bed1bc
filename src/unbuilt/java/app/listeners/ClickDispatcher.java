/*
 * Routes clicks from many screens through one listener. The constructor stores an action index and
 * a target object, and onClick casts the target to the type that index expects, then runs that
 * screen's handler. A handler does one of four things: it changes model state and redraws views,
 * starts another activity, shows a confirmation dialog whose positive button goes to a
 * DialogClickListener built with this dispatcher, or builds a parameter map and enqueues a network
 * call whose result goes to a subscriber bound to the target. The action and target must be paired
 * as the switch expects, or the cast throws ClassCastException when the view is clicked. Any index
 * other than 0 to 21 reaches the default case, which treats the target as a FilterPopupWindow.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentDismissListener;
import com.valnolio.android.forum.databinding.UserWhisperDetailActivityBinding;
import androidx.room.SessionUtils;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.places.internal.AutocompleteDialog;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketViewer;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.BuyActivity;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.qna.QNAActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import action.ClickAction;
import alert.MessageHolder;
import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import network.ApiClient;
import app.api.helper.ApiHelper;
import androidx.appcompat.app.AlertDialog;
import app.dialog2.BonusDialog;
import app.forum.helper.ViewFinder;
import app.forum.mapping.ImagePickerBuilder;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import app.forum.tasks.JsonEncoder;
import app.log.Logger2;
import app.market5.OfferListAdapter;
import app.media.grid.MediaGridAdapter;
import app.observer.ResponseObserver;
import app.profile2.FavoriteObserver;
import app.ui.binding.ActivityBinding;
import app.useractivity.TagUserFragment;
import app.util.TypedWrapper;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import app.video.MediaViewHolderBase;
import autocomplete.DialogConfig;
import app.click.DialogClickListener;
import imagesource.ImageProvider;
import market.checkout2.CheckoutInfo;
import market.listing.ListingResponseSubscriber;
import market.post.MarketPostDetailFragment;
import market.post.SellImageFragment;
import market.wish.WishOfferImageAdapter;
import picker.PhotoPickerFragment;
import result.FinishRequest;
import ui.photo.FilterPopupWindow;
import whisper.WhisperDetailFragment;
import delivery.DeliveryBoxHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

// Shared click listener; the action index selects which target type is handled.
public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Selects the branch in onClick. It is fixed at construction, so one instance always handles
	 * the same kind of click.
	 */
	public final int action;

	/**
	 * The object the chosen branch acts on. It is held as Object and cast inside each branch, so
	 * its runtime type must match the type that branch expects.
	 */
	public final Object target;

	/**
	 * Stores both values without checks; a wrong pairing only fails when the view is clicked.
	 */
	public ClickDispatcher(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Most cases break out silently when a host activity, model or binding is missing, so a
		// click before the screen is ready is ignored rather than failing.
		switch (action) {
			case 0: {
				// Adds an empty specification row to the commodity of the CheckoutInfo held in
				// discriminatorName, then rebuilds every row in the owner layout; config is only
				// checked for null.
				final JsonEncoder fragment = (JsonEncoder) target;
				if (fragment.children == null) {
					break;
				}
				if (null == fragment.discriminatorName || null == fragment.config) {
					break;
				}
				MarketCommodity commodity = ((CheckoutInfo) fragment.discriminatorName).getCommodity();
				ArrayList<MarketSpecification> specifications = commodity.getSpecification();
				if (null == specifications) {
					specifications = new ArrayList<>();
				}
				// The list is capped at ten rows: with ten already present the click adds nothing
				// but still redraws them.
				if (specifications.size() < 10) {
					specifications.add(new MarketSpecification());
				}
				// The list is set back on the commodity because it may be the new list created
				// above when the commodity had none.
				commodity.setSpecification(specifications);
				((CheckoutInfo) fragment.discriminatorName).commodity = commodity;
				((LinearLayout) fragment.owner).removeAllViews();
				for (int i = 0, size = specifications.size(); i < size; i++) {
					fragment.addSpecificationView(i, specifications.get(i));
				}
				break;
			}
			case 1: {
				// Toggles either early close or exchangeable, depending on which switch was
				// clicked, then redraws both switch images from the model.
				final MarketFormController fragment = (MarketFormController) target;
				if (fragment.activity == null) {
					break;
				}
				if (view == null || null == fragment.model) {
					break;
				}
				MarketCommodity commodity = fragment.model.getCommodity();
				int id = view.getId();
				// A click from any other view id changes no flag but still redraws both switches.
				if (id == R.id.early_close_switch) {
					commodity.setEarlyClose(!commodity.isEarlyClose());
				} else if (id == R.id.is_exchangable_switch) {
					commodity.setExchange(!commodity.isExchange());
				}
				fragment.model.commodity = commodity;
				ImageView imageView = fragment.exchangeSwitch;
				if (fragment.model.getCommodity().isExchange()) {
					imageView.setImageResource(R.drawable.light_market_store_setting_switch_open);
				} else {
					imageView.setImageResource(R.drawable.light_market_store_setting_switch_close);
				}
				// A new dispatcher with action 1 is attached to each switch, so later clicks come
				// back through this branch.
				imageView.setOnClickListener(new ClickDispatcher(1, fragment));
				imageView = fragment.earlyCloseSwitch;
				if (fragment.model.getCommodity().isEarlyClose()) {
					imageView.setImageResource(R.drawable.light_market_store_setting_switch_open);
				} else {
					imageView.setImageResource(R.drawable.light_market_store_setting_switch_close);
				}
				imageView.setOnClickListener(new ClickDispatcher(1, fragment));
				break;
			}
			case 2: {
				// Opens the content editor in add mode with the export flag set, passing the users
				// that filterActiveUsers returns from the tag list.
				TagUserFragment fragment = (TagUserFragment) target;
				if (fragment.activity == null) {
					break;
				}
				if (fragment.userList == null) {
					break;
				}
				ArrayList list = TagUserFragment.filterActiveUsers(fragment.userList.tagUsers);
				Intent intent = new Intent(fragment.activity, ContentEditorActivity.class);
				intent.putExtra("mode", "add");
				intent.putExtra("tag_user_export", true);
				intent.putExtra("tag_user", list);
				fragment.activity.startActivity(intent);
				break;
			}
			case 3: {
				// Sends the checkbox state as rule_checked to the bonus reply-rule endpoint, then
				// closes the dialog without waiting for the response.
				final BonusDialog dialog = (BonusDialog) target;
				if (dialog.hostActivity == null) {
					break;
				}
				boolean isCheck = dialog.checkBox.isChecked();
				final FragmentActivity activity = dialog.hostActivity;
				ForumApi forumApi = new ForumApi(activity, 1);
				BeanSubscriber responseSubscriber = new BeanSubscriber(0);
				HashMap<String, String> params = ApiHelper.createParams(activity);
				params.put("rule_checked", String.valueOf(isCheck));
				ForumPostRequest forumRequest = new ForumPostRequest(forumApi, activity, params, 6);
				ApiClient.enqueue("forum/bonus/update_replyrule.php", new RequestWrapper(forumRequest),
						responseSubscriber);
				// Any exception from dismiss is printed and kept inside the click handler, so the
				// request enqueued above still stands.
				try {
					dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 4: {
				// Matches the clicked view to one of three views and sends a copy of the Message
				// paired with it. Message.obtain(Message) makes a new message, so the stored
				// template stays usable for later clicks.
				MessageHolder button = (MessageHolder) target;
				Message message;
				if (view == button.firstView && button.firstMessage != null) {
					message = Message.obtain(button.firstMessage);
				} else if (view == button.secondView && button.secondMessage != null) {
					message = Message.obtain(button.secondMessage);
				} else if (view == button.thirdView && button.thirdMessage != null) {
					message = Message.obtain(button.thirdMessage);
				} else {
					// A click on an unmatched view, or on a view whose message is null, sends no
					// button message.
					message = null;
				}
				if (message != null) {
					message.sendToTarget();
				}
				// This message, with what set to 1 and carrying the payload, is sent on every
				// click, matched or not.
				button.handler.obtainMessage(1, button.payload).sendToTarget();
				break;
			}
			case 5: {
				((ClickAction) target).perform();
				break;
			}
			case 6: {
				Toolbar toolbar = (Toolbar) target;
				// Without an expanded action view there is nothing to collapse, and the click
				// does nothing.
				toolbar.collapseActionView();
				break;
			}
			case 7: {
				// Posts the comment text for the whisper to the comment endpoint, then refreshes
				// the detail page that is currently visible.
				final UserWhisperDetailActivity fragment = (UserWhisperDetailActivity) target;
				if (fragment.activity == null) {
					break;
				}
				// The whisper id must be positive; with an id of 0 or less no request is sent.
				if (null == fragment.binding || fragment.whisperId <= 0L) {
					return;
				}
				String comment = String.valueOf(fragment.binding.comment.getText());
				ForumApi forumApi = new ForumApi(fragment.activity, 1);
				long whisperId = fragment.whisperId;
				ResponseSubscriber responseSubscriber = new ResponseSubscriber(22, fragment);
				HashMap<String, String> params = ApiHelper.createParams(fragment.activity);
				CollectionUtils.putLongIfAtLeast(params, "id", whisperId, 1L);
				CollectionUtils.putStringIfNotEmpty(params, "comment", comment);
				ForumPostRequest forumRequest = new ForumPostRequest(forumApi, fragment.activity, params, 9);
				ApiClient.enqueue("forum/whisper/comment.php", new RequestWrapper(forumRequest),
						responseSubscriber);
				UserWhisperDetailActivityBinding binding = fragment.binding;
				// The refresh runs right after the request is enqueued, so it does not wait for
				// the comment to be stored. It only happens when the pager's current fragment is a
				// WhisperDetailFragment.
				Fragment curFragment = Mobile01UiTools.getViewPagerCurrentFragment(binding != null ? binding.pager : null,
						fragment.adapter);
				if (curFragment instanceof WhisperDetailFragment) {
					((WhisperDetailFragment) curFragment).refresh(true);
				}
				break;
			}
			case 8: {
				// Toggles the pairing of an offer with a wish. An offer whose status is true sends
				// delete_pair, any other sends add_pair. Both branches send the same wishing_id
				// and commodity_id parameters and the same kind of observer, and differ only in
				// the endpoint and the request's integer argument.
				final DeliveryBoxHelper fragment = (DeliveryBoxHelper) target;
				Activity hostActivity = (Activity) fragment.activity;
				if (hostActivity == null || fragment.offer == null || fragment.wish == null) {
					break;
				}
				MarketRequester forumApi = new MarketRequester(hostActivity, 1);
				MarketActionRequest request;
				WelveVanOffer offer;
				ResponseObserver responseSubscriber;
				if (((WelveVanOffer) fragment.offer).isStatus()) {
					offer = (WelveVanOffer) fragment.offer;
					responseSubscriber = new ResponseObserver(6, fragment, offer, false);
					HashMap<String, String> params = ApiHelper.createParams(hostActivity);
					CollectionUtils.putLongIfAtLeast(params, "wishing_id", ((WelveVan) fragment.wish).getId(), 1L);
					CollectionUtils.putLongIfAtLeast(params, "commodity_id", ((WelveVanOffer) fragment.offer).getId(), 1L);
					request = new MarketActionRequest(forumApi, hostActivity, params, 8);
					ApiClient.enqueue("market/wish/delete_pair.php", new RequestWrapper(request), responseSubscriber);
				} else {
					offer = (WelveVanOffer) fragment.offer;
					responseSubscriber = new ResponseObserver(6, fragment, offer, false);
					HashMap<String, String> params = ApiHelper.createParams(hostActivity);
					CollectionUtils.putLongIfAtLeast(params, "wishing_id", ((WelveVan) fragment.wish).getId(), 1L);
					CollectionUtils.putLongIfAtLeast(params, "commodity_id", ((WelveVanOffer) fragment.offer).getId(), 1L);
					request = new MarketActionRequest(forumApi, hostActivity, params, 7);
					ApiClient.enqueue("market/wish/add_pair.php", new RequestWrapper(request), responseSubscriber);
				}
				break;
			}
			case 9: {
				// Closes the photo picker at once; no state is checked first.
				PhotoPickerFragment fragment = (PhotoPickerFragment) target;
				fragment.close();
				break;
			}
			case 10: {
				// Checks the checkout before asking for confirmation: payment type, delivery name,
				// username, phone and at least one seller item must be present. The first missing
				// value shows the shared failure toast and ends the click.
				BidCheckoutActivity fragment = (BidCheckoutActivity) target;
				if (fragment.activity == null) {
					break;
				}
				if (null == fragment.checkout || null == fragment.checkoutHelper) {
					break;
				}
				if (fragment.checkout.getPayment() == null || TextUtils.isEmpty(fragment.checkout.getPayment().getType())) {
					Toast.makeText(fragment.activity, R.string.market_toast_checkout_params_failed, Toast.LENGTH_LONG)
							.show();
					return;
				}
				if (fragment.checkout.getDelivery() == null || TextUtils.isEmpty(fragment.checkout.getDelivery().getName())) {
					Toast.makeText(fragment.activity, R.string.market_toast_checkout_params_failed, Toast.LENGTH_LONG)
							.show();
					return;
				}
				if (TextUtils.isEmpty(fragment.checkout.getUsername()) || TextUtils.isEmpty(fragment.checkout.getPhone())) {
					Toast.makeText(fragment.activity, R.string.market_toast_checkout_params_failed, Toast.LENGTH_LONG)
							.show();
					return;
				}
				if (org.apache.commons.collections4.CollectionUtils.isEmpty(fragment.checkout.getSellerItems())) {
					Toast.makeText(fragment.activity, R.string.market_toast_checkout_params_failed, Toast.LENGTH_LONG)
							.show();
					return;
				}
				// Only the first seller item's title and price appear in the dialog, and a null
				// price is shown as 0.
				MarketCheckoutList checkoutList = fragment.checkout.getSellerItems().get(0);
				MarketStoreSettingDelivery delivery = fragment.checkout.getDelivery();
				int price = checkoutList.getPrice() == null ? 0 : checkoutList.getPrice().getPrice();
				StringBuffer dialogMessage = new StringBuffer()
						.append("商品名稱：" + checkoutList.getTitle())
						.append("\n")
						.append("商品金額：" + price)
						.append("\n")
						.append("運費金額：" + delivery.getFee())
						.append("\n是否確定結帳商品？");
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.activity);
				AlertDialog.Builder dialogParams = dialogBuilder;
				dialogParams.setCancelable(true);
				dialogParams.setTitle("結帳商品");
				dialogParams.setMessage(dialogMessage.toString());
				// Confirm is handled by a DialogClickListener with index 15 that holds this
				// dispatcher and so can reach the target; cancel has a null listener, so it only
				// closes the dialog.
				dialogParams.setPositiveButton(fragment.getText(R.string.message_confirm), new DialogClickListener(15, this));
				dialogParams.setNegativeButton(fragment.getText(R.string.message_cancel), null);
				fragment.dialog = dialogBuilder.create();
				fragment.dialog.show();
				break;
			}
			case 11: {
				// Same confirm pattern for buying from a cart. Seven cart fields must be present,
				// and confirm goes to a DialogClickListener with index 16.
				BuyActivity fragment = (BuyActivity) target;
				if (fragment.activity == null) {
					break;
				}
				if (fragment.cart == null || fragment.checkoutHelper == null) {
					break;
				}
				if (fragment.cart.checkoutResponse == null
						|| fragment.cart.store == null
						|| TextUtils.isEmpty(fragment.cart.text1)
						|| TextUtils.isEmpty(fragment.cart.text2)
						|| TextUtils.isEmpty(fragment.cart.text5)
						|| fragment.cart.payments == null
						|| fragment.cart.delivery == null) {
					Toast.makeText(fragment.activity, R.string.market_toast_checkout_params_failed, Toast.LENGTH_LONG)
							.show();
					return;
				}
				BuyActivity buyActivity = fragment.activity;
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(buyActivity);
				AlertDialog.Builder dialogParams = dialogBuilder;
				dialogParams.setCancelable(true);
				dialogParams.setTitle("確定購買");
				dialogParams.setMessage("是否確定購買本商品？");
				dialogParams.setPositiveButton(fragment.getText(R.string.message_confirm), new DialogClickListener(16, this));
				dialogParams.setNegativeButton(fragment.getText(R.string.message_cancel), null);
				fragment.dialog = dialogBuilder.create();
				fragment.dialog.show();
				break;
			}
			case 12: {
				// Handles the four toolbar buttons of the commodity page: reload, open Q&A with
				// the commodity and item id, open the cart, or toggle the favourite.
				final ContentActivity fragment = (ContentActivity) target;
				Activity activity = fragment.activity;
				if (null == activity || fragment.contentBinding == null) {
					break;
				}
				int id = view.getId();
				if (id == R.id.toolbar_image_button) {
					fragment.activityReload();
				} else if (id == R.id.toolbar_image_button2) {
					Intent i = new Intent(activity, QNAActivity.class);
					i.putExtra("commodity", fragment.commodity);
					i.putExtra("id", fragment.itemId);
					activity.startActivity(i);
				} else if (id == R.id.toolbar_image_button3) {
					if (fragment.activity != null) {
						Intent i = new Intent(fragment.activity, CartsActivity.class);
						// With FLAG_ACTIVITY_CLEAR_TOP, a CartsActivity already in the task is
						// brought forward and the activities above it are finished, instead of a
						// second copy being stacked.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						fragment.activity.startActivity(i);
					}
				} else if (id == R.id.toolbar_image_button4) {
					if (fragment.activity != null && fragment.commodity != null) {
						// A user who is not logged in gets a toast and no request is sent.
						if (!SessionUtils.isLoggedIn(fragment.activity)) {
							Toast.makeText(fragment.activity, R.string.login_fragment_title, Toast.LENGTH_LONG).show();
						} else {
							MarketViewer viewer;
							MarketCommodity commodity = fragment.commodity;
							MarketRequester request = new MarketRequester(fragment.activity, 1);
							MarketActionRequest forumRequest;
							FavoriteObserver responseSubscriber;
							HashMap<String, String> params;
							viewer = commodity.getViewer();
							// If the viewer marks the commodity as a favourite, delete_trace is
							// called; otherwise, including when viewer is null, add_trace is
							// called. Each FavoriteObserver is given the opposite of the current
							// flag.
							if (null != viewer && viewer.isFavourite()) {
								responseSubscriber = new FavoriteObserver(fragment, false);
								params = ApiHelper.createParams(fragment.activity);
								CollectionUtils.putLongIfAtLeast(params, "id", commodity.getId(), 1L);
								forumRequest = new MarketActionRequest(request, fragment.activity, params, 0);
								ApiClient.enqueue("market/listings/delete_trace.php", new RequestWrapper(forumRequest),
										responseSubscriber);
							} else {
								responseSubscriber = new FavoriteObserver(fragment, true);
								params = ApiHelper.createParams(fragment.activity);
								CollectionUtils.putLongIfAtLeast(params, "id", commodity.getId(), 1L);
								forumRequest = new MarketActionRequest(request, fragment.activity, params, 25);
								ApiClient.enqueue("market/listings/add_trace.php", new RequestWrapper(forumRequest),
										responseSubscriber);
							}
						}
					}
				}
				break;
			}
			case 13: {
				// Only the reload button is handled here; clicks on any other id are ignored.
				WishContentActivity fragment = (WishContentActivity) target;
				if (fragment.activity == null) {
					break;
				}
				if (null == fragment.contentView) {
					break;
				}
				int id = view.getId();
				if (id == R.id.toolbar_image_button) {
					fragment.activityReload();
				}
				break;
			}
			case 14: {
				// Forwards a footer click to the picker fragment held in footerListener's value,
				// and skips it when ViewFinder.isRepeatedClick reports a repeat.
				final MediaGridAdapter adapter = (MediaGridAdapter) target;
				TypedWrapper wrapper = adapter.footerListener;
				if (wrapper == null) {
					break;
				}
				if (ViewFinder.isRepeatedClick()) {
					break;
				}
				PhotoPickerFragment fragment = (PhotoPickerFragment) wrapper.value;
				fragment.onFooterClick();
				break;
			}
			case 15: {
				final MediaViewHolderBase holderBase = (MediaViewHolderBase) target;
				// performClick runs the play button's own listener, so clicking this view acts as
				// if play was pressed.
				holderBase.playButton.performClick();
				break;
			}
			case 16: {
				// The binding's first item is the specification and its third is the adapter;
				// second is only checked for null. The adapter's spec id is set before
				// loadOffers(true) runs.
				ActivityBinding binding = (ActivityBinding) target;
				if (binding.second == null) {
					break;
				}
				OfferListAdapter adapter = (OfferListAdapter) binding.third;
				if (adapter == null) {
					break;
				}
				MarketSpecification specification = (MarketSpecification) binding.first;
				if (specification == null) {
					break;
				}
				adapter.specId = specification.getId();
				adapter.loadOffers(true);
				break;
			}
			case 17: {
				final FinishRequest request = (FinishRequest) target;
				// The result code is set to 2 before the activity finishes.
				request.resultCode = 2;
				request.activity.finish();
				break;
			}
			case 18: {
				// Builds the listing parameters from the commodity, logs them, validates the
				// model, and only then submits to the bid or buy endpoint. Because the parameters
				// are built first, they are logged even when validation fails.
				final MarketPostDetailFragment detailFragment = (MarketPostDetailFragment) target;
				final CheckoutInfo model = detailFragment.model;
				FragmentActivity activity = detailFragment.activity;
				if (null == activity || null == model) {
					break;
				}

				// api request
				HashMap<String, String> params = null;
				// When the model has no commodity, params stays null and nothing is logged.
				if (null != model.commodity) {
					MarketCommodity commodity = model.getCommodity();
					params = ApiHelper.createParams(activity);
					CollectionUtils.putLongIfAtLeast(params, "id", commodity.getId(), 1L);
					CollectionUtils.putStringIfNotEmpty(params, "mode", commodity.getMode());
					CollectionUtils.putStringIfNotEmpty(params, "title", commodity.getTitle());
					CollectionUtils.putStringIfNotEmpty(params, "content", commodity.getContent());
					CollectionUtils.putStringIfNotEmpty(params, "ncc", commodity.getNcc());
					CollectionUtils.putStringIfNotEmpty(params, "condition", commodity.getCondition());
					CollectionUtils.putStringIfNotEmpty(params, "exchangeable", commodity.isExchange() ? "true" : "false");
					CollectionUtils.putStringIfNotEmpty(params, "early_close", commodity.isEarlyClose() ? "true" : "false");
					// times given in milliseconds are sent in seconds
					long val = commodity.getStartTime();
					// Values of at least 1e12 are treated as milliseconds. For example,
					// 1700000000000 is sent as 1700000000, while a value already in seconds, such
					// as 1700000000, is below the threshold and sent unchanged.
					CollectionUtils.putLongIfAtLeast(params, "start_time", val >= 1000000000000L ? val / 1000 : val, 0L);
					val = commodity.getEndTime();
					CollectionUtils.putLongIfAtLeast(params, "end_time", val >= 1000000000000L ? val / 1000 : val, 0L);
					CheckoutInfo.addCategoryParam("category_id", params, commodity.getCategory());
					CheckoutInfo.addCategoryParam("subcat_id", params, commodity.getSubcategory());
					CheckoutInfo.addCategoryParam("forum_id", params, commodity.getThirdCategory());
					ArrayList<MarketImage> images = model.images;
					if (null != images) {
						String image, thumb, key;
						// Each image is keyed by its list position, photos[0], photos[1] and so
						// on. Its link is sent, or its name when the link is empty.
						int i = 0, size = images.size();
						MarketImage ii;
						for (; i < size; i++) {
							ii = images.get(i);
							image = ii.getLink();
							thumb = ii.getName();
							key = "photos[" + i + "]";
							CollectionUtils.putStringIfNotEmpty(params, key, TextUtils.isEmpty(image) ? thumb : image);
						}
					}
					ArrayList<MarketStoreSettingDelivery> deliveries = model.getCommodity().getDeliveries();
					if (deliveries != null) {
						String deliveryName;
						// i walks every delivery while j counts only the enabled ones, so the keys
						// stay contiguous: enabled entries at positions 0 and 2 become delivery[0]
						// and delivery[1].
						int i = 0, j = 0, size = deliveries.size();
						MarketStoreSettingDelivery ii;
						for (; i < size; i++) {
							ii = deliveries.get(i);
							if (ii.isEnabled()) {
								deliveryName = "delivery[" + j + "]";
								CollectionUtils.putStringIfNotEmpty(params, deliveryName, ii.getType());
								deliveryName = "delivery_fees[" + j + "]";
								CollectionUtils.putLongIfAtLeast(params, deliveryName, ii.getFee(), 0L);
								j++;
							}
						}
					}
					ArrayList<MarketSpecification> specs = model.getSpecifications();
					// Exactly one specification sends quantity and buy_limit at the top level,
					// both 0 when its quantity is null; with no specifications neither key is
					// sent.
					if (specs.size() == 1) {
						MarketSpecification spec = specs.get(0);
						MarketQuantity quantity = spec.getQuantity();
						int total = quantity == null ? 0 : quantity.getTotal();
						int limit = quantity == null ? 0 : quantity.getLimit();
						CollectionUtils.putIntIfAtLeast(params, "quantity", total, 0);
						CollectionUtils.putIntIfAtLeast(params, "buy_limit", limit, 0);
					} else if (specs.size() > 1) {
						String key;
						int i = 0, j = 0, size = specs.size();
						MarketSpecification spec;
						MarketQuantity quantity;
						MarketPrice price;
						int total, limit;
						// With several specifications, any with an empty description is skipped
						// and j numbers the rest contiguously, as with deliveries.
						for (; i < size; i++) {
							spec = specs.get(i);
							if (TextUtils.isEmpty(spec.getDescription())) {
								continue;
							}
							quantity = spec.getQuantity();
							total = quantity == null ? 0 : quantity.getTotal();
							limit = quantity == null ? 0 : quantity.getLimit();
							key = "specification[" + j + "]";
							CollectionUtils.putStringIfNotEmpty(params, key, spec.getDescription());
							key = "spec_total[" + j + "]";
							CollectionUtils.putIntIfAtLeast(params, key, total, 0);
							key = "spec_limit[" + j + "]";
							CollectionUtils.putIntIfAtLeast(params, key, limit, 0);
							key = "spec_img[" + j + "]";
							// spec_img is always put, as an empty string when the spec has no
							// photo.
							params.put(key, TextUtils.isEmpty(spec.getPhoto()) ? "" : spec.getPhoto());
							key = "spec_price[" + j + "]";
							String priceStr = "0";
							if (spec.getPrice() != null) {
								price = spec.getPrice();
								priceStr = String.valueOf(price == null ? null : Integer.valueOf(price.getPrice()));
							}
							params.put(key, priceStr);
							// Each kept spec overwrites "price", so after the loop it holds the
							// last kept spec's price, unless the price step below replaces it.
							params.put("price", priceStr);
							// spec_id is sent only for specs that already have a positive id.
							if (spec.getId() > 0L) {
								key = "spec_id[" + j + "]";
								CollectionUtils.putLongIfAtLeast(params, key, spec.getId(), 0L);
							}
							j++;
						}
					}
					MarketPrice price = commodity.getPrice();
					MarketBid bid = price != null ? price.getBid() : null;
					// Bid mode sends the initial, reserve and increment values of the bid and sets
					// no price here. Other modes set price when the commodity has a price or there
					// is exactly one specification.
					if ("bid".equals(commodity.getMode())) {
						if (bid != null) {
							int buyPrice = bid.getInitial();
							int limitPrice = bid.getLimitPrice();
							int priceStep = bid.getIncrement();
							CollectionUtils.putIntIfAtLeast(params, "initial_price", buyPrice, 0);
							CollectionUtils.putIntIfAtLeast(params, "reserve_price", limitPrice, 0);
							CollectionUtils.putIntIfAtLeast(params, "bid_increment", priceStep, 0);
						}
					} else if (price != null || org.apache.commons.collections4.CollectionUtils.size(specs) == 1) {
						// the first specification's price wins, the commodity price is the fallback
						MarketSpecification spec = specs.isEmpty() ? null : specs.get(0);
						MarketPrice specPrice = spec == null ? null : spec.getPrice();
						// The first spec's price wins when it is positive. For example, a spec
						// price of 500 with a commodity price of 300 gives 500; a spec price of 0
						// falls back to 300; with neither the result is 0.
						int priceInt = specPrice != null && specPrice.getPrice() > 0 ? specPrice.getPrice()
								: price != null ? price.getPrice() : 0;
						CollectionUtils.putIntIfAtLeast(params, "price", priceInt, 1);
					}
				}
				if (null != params) {
					StringBuffer logParams = new StringBuffer();
					String val;
					// Each parameter is logged as key=value on its own line, in HashMap iteration
					// order, which is unspecified.
					for (String key : params.keySet()) {
						val = params.get(key);
						logParams.append(key).append("=").append(val).append("\n");
					}
					Logger2.debug(logParams.toString());
				}

				// check data
				boolean valid;
				// The checks run in order and keep only the first failing message: title and
				// content, then price, deliveries, specification quantities and listing times.
				if (model != null) {
					String message;
					MarketCommodity commodity = model.getCommodity();
					if (TextUtils.isEmpty(commodity.getTitle()) || TextUtils.isEmpty(commodity.getContent())) {
						message = "請檢查名稱、說明等資訊是否正確？";
					} else {
						// 檢查商品資訊（價格）是否有輸入
						boolean priceValid;
						MarketCommodity priceCommodity = model.getCommodity();
						String mode = priceCommodity.getMode();
						// For buy or preorder, every specification needs a price above 0 when
						// there are specifications, and otherwise the commodity price must be
						// above 0. Bid mode passes without a price check, and any other mode fails
						// it.
						if ("buy".equals(mode) || "preorder".equals(mode)) {
							ArrayList<MarketSpecification> specs = priceCommodity.getSpecification();
							if (org.apache.commons.collections4.CollectionUtils.size(specs) > 0) {
								// every specification needs a price
								priceValid = true;
								for (MarketSpecification spec : specs) {
									MarketPrice price = spec.getPrice();
									int priceVal = price != null ? price.getPrice() : 0;
									if (priceVal <= 0) {
										priceValid = false;
										break;
									}
								}
							} else {
								MarketPrice price = priceCommodity.getPrice();
								priceValid = price != null && price.getPrice() > 0;
							}
						} else {
							priceValid = "bid".equals(mode);
						}

						if (!priceValid) {
							message = "請檢查價格是否填寫正確？";
						} else if (org.apache.commons.collections4.CollectionUtils.isEmpty(model.getCommodity().getDeliveries())) {
							// 檢查商品資訊（寄送方式）是否有設定
							message = "至少需選取一種寄送方式";
						} else {
							// 檢查商品資訊（商品規格）是否有輸入
							boolean specValid = true;
							// Listings other than bids need every specification to have a quantity
							// whose total is not 0; an empty specification list passes.
							if (!"bid".equals(model.getCommodity().getMode())) {
								ArrayList<MarketSpecification> specs = model.getSpecifications();
								if (!org.apache.commons.collections4.CollectionUtils.isEmpty(specs)) {
									for (MarketSpecification spec : specs) {
										MarketQuantity quantity = spec.getQuantity();
										if (quantity == null || quantity.getTotal() == 0) {
											specValid = false;
											break;
										}
									}
								}
							}

							if (!specValid) {
								message = "請檢查產品規格是否填寫正確(總數量不得為0)？";
							} else {
								// 檢查商品資訊（上架時間、下架時間）是否有輸入
								SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd 00:00:00", Locale.TAIWAN);
								MarketCommodity commodity2 = model.getCommodity();
								long start = CheckoutInfo.normalizeTimestamp(commodity2.getStartTime());
								long end = CheckoutInfo.normalizeTimestamp(commodity2.getEndTime());
								long currentTimeMillis = System.currentTimeMillis();
								long now;
								try {
									String nowDate = dateFormat.format(currentTimeMillis);
									Date nowDateParsed = dateFormat.parse(nowDate);
									now = nowDateParsed == null ? currentTimeMillis / 1000 : nowDateParsed.getTime() / 1000;
								} catch (Exception e) {
									now = System.currentTimeMillis() / 1000;
								}
								// Fails when either time is 0, when the end is before today's
								// midnight, or when the start is after the end.
								if (start == 0L || end == 0L || now > end || start > end) {
									message = "請確認刊登時間(刊登期限為30日)";
								} else {
									MarketCommodity commodity3 = model.getCommodity();
									long start3 = CheckoutInfo.normalizeTimestamp(commodity3.getStartTime());
									long end3 = CheckoutInfo.normalizeTimestamp(commodity3.getEndTime());
									Calendar calendar_start = Calendar.getInstance();
									Calendar calendar_end = Calendar.getInstance();
									calendar_start.setTimeInMillis(start3 * 1000);
									calendar_end.setTimeInMillis(end3 * 1000);
									// Calendar.after is strict, so a start equal to the end fails
									// here even though the previous check let it through.
									if (!calendar_end.after(calendar_start)) {
										message = "結束日期需大於開始日期";
									} else {
										message = null;
									}
								}
							}
						}
					}
					// A null or empty message means the model is valid; otherwise the message is
					// shown as a toast and nothing is submitted.
					if (TextUtils.isEmpty(message)) {
						valid = true;
					} else {
						Toast.makeText(activity, message, Toast.LENGTH_LONG)
								.show();
						valid = false;
					}
				} else {
					valid = false;
				}

				// 上架商品
				if (valid) {
					MarketCommodity listing = model.getCommodity();
					MarketRequester forumApi = new MarketRequester(activity, 1);
					ListingResponseSubscriber responseSubscriber;
					if ("bid".equals(listing.getMode())) {
						responseSubscriber = new ListingResponseSubscriber(12, detailFragment);
						MarketActionRequest request = new MarketActionRequest(forumApi, activity, params, 10);
						ApiClient.enqueue("market/listings/bid.php", new RequestWrapper(request), responseSubscriber);
					} else {
						responseSubscriber = new ListingResponseSubscriber(12, detailFragment);
						MarketActionRequest request = new MarketActionRequest(forumApi, activity, params, 18);
						ApiClient.enqueue("market/listings/buy.php", new RequestWrapper(request), responseSubscriber);
					}
				}
				break;
			}
			case 19: {
				// Starts a gallery picker limited to 1440 by 1440. Any exception while starting it
				// is logged, and the click does nothing more.
				final SellImageFragment detailFragment = (SellImageFragment) target;
				final FragmentActivity activity = detailFragment.host;
				if (null == activity)
					break;
				try {
					ImagePickerBuilder pickerFragment = new ImagePickerBuilder(activity);
					pickerFragment.imageProvider = ImageProvider.GALLERY;
					pickerFragment.maxWidth = 1440;
					pickerFragment.maxHeight = 1440;
					pickerFragment.start();
				} catch (Exception e) {
					Logger2.errorWithCause(e, "start gallery picker failed");
				}
				break;
			}
			case 20: {
				// Acts only when the adapter's activity is an EditorActivity; other hosts are
				// ignored.
				final WishOfferImageAdapter adapter = (WishOfferImageAdapter) target;
				FragmentActivity activity = (FragmentActivity) adapter.activity;
				if (null == activity) {
					break;
				}
				if (activity instanceof EditorActivity) {
					((EditorActivity) activity).selectPhoto(R.string.market_post_photo);
				}
				break;
			}
			case 21: {
				// dialogShown is set before the autocomplete dialog is created. The dialog's
				// dismiss listener is a FragmentDismissListener with index 1 on the same fragment.
				BaseAutocompleteImplFragment fragment = (BaseAutocompleteImplFragment) target;
				fragment.dialogShown = true;
				Dialog dialog = new AutocompleteDialog(fragment.requireContext(), fragment.themeResId,
						DialogConfig.DEFAULT);
				dialog.setOnDismissListener(
						new FragmentDismissListener(1, fragment));
				dialog.show();
				break;
			}
			default: {
				// Every index not matched above lands here, so the target must be a
				// FilterPopupWindow, which is dismissed.
				FilterPopupWindow fragment = (FilterPopupWindow) target;
				fragment.dismiss();
				break;
			}
		}
	}
}
