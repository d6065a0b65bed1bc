/*
 * Dispatches a view click to one of 29 numbered actions plus a default, so one listener class can
 * serve many screens. The int kind given to the constructor selects the case, and target is the
 * object that case casts and acts on. The two must be paired by the caller: a target of the wrong
 * type fails with ClassCastException at click time, not at construction. Most cases either finish
 * an activity, start another activity, show a dialog or popup, or push a signal into a subject.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.activities.user_activity.dialog.UserViewFilterPopup;

import app.utils.CollectionUtils;

import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditGifDialog;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.editor.PreviewActivity;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.BuyActivity;
import com.valnolio.android.forum.market.BuyerManagementActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.ExchangeMyPairListActivity;
import com.valnolio.android.forum.market.SellerManagementActivity;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.newebpay.NewebpayActivity;
import com.valnolio.android.forum.market.orders.OrderDetailActivity;
import com.valnolio.android.forum.tools.PagePagerAdapter;
import com.evrerio.controller.impl.m_2;
import com.evrerio.controller.impl.n_2;

import com.valnolio.android.forum.activities.topiclist.model.CategoryModel;
import core.RecyclerAdapter;

import app.dialog2.BonusDialog;

import app.history.TopicTitleBinder;

import exchange.ExchangeOfferDialog;

import app.ui.events.StatusFilterClickListener;

import app.holder.ResourceHolder;

import delivery.DeliveryBoxHelper;

import calmeno.CountHolder;

import app.forum.mapping.ImagePickerBuilder;

import imagesource.ImageProvider;

import app.log.Logger2;

import app.market.dialog.AddCartDialog;
import app.market.dialog.BidDialog;
import com.valnolio.android.forum.market.commodity.dialog.ExchangeCommoditiesDialog;

import app.norrario.WelveVanCommodityDialog;

import app.messagedialog.MessageDialogFragment;

import app.compose.dialogs.ResultSubscriber;

import io.reactivex.rxjava3.subjects.PublishSubject;

import market.post.SellImageFragment;

import app.forum.subscribers.ResponseSubscriber;

import sz.k;

import ads.ToolbarBinding;

import app.topicdetail.TopicDetailFragment;

import app.useractivity2.UserActivityInvitationAdapter;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.dialog4.ResultCallback;

/**
 * onClick lambdas replacement
 */
public final class ClickDispatcher implements View.OnClickListener{
    /**
     * Selects the action run by onClick; values 0 to 28 have their own case and every other value
     * falls through to the default case.
     */
    public final int kind;
    /**
     * Holder of the state the chosen action works on; its runtime type must match what the case
     * for kind casts it to.
     */
    public final Object target;
    /**
     * Stores the pair without checking that target fits kind, so a mismatch only shows up when the
     * view is clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends in break, so a single click runs exactly one action.
        switch (this.kind) {
            // Cases 0, 1, 2, 4, 6, 7, 15, 16, 17 and the default do nothing but finish the
            // activity held in target.
            case 0: {
				int defaultValue = PreviewActivity.DEFAULT_VALUE;
				((PreviewActivity)this.target).finish();
				break;
			}
			case 1: {
				int initialValue = VipOrderActivity.$stable;
				((VipOrderActivity)this.target).finish();
				break;
			}
			case 2: {
				int defaultCode = OrderDetailActivity.$stable;
				((OrderDetailActivity)this.target).finish();
				break;
			}
			case 3: {
				// Opens the content editor in "add" mode, prefilled with where the new post
				// belongs.
				int defaultIndex = ListingActivity.$stable;
				ListingActivity listingActivity = (ListingActivity)this.target;
				Activity host = listingActivity.activity;
				// On a null activity field, k.h is called with the field name and then throw null
				// raises a NullPointerException, so a click can never start from a missing
				// context.
				if (host == null) {
					k.h("ac");
					throw null;
				}
				Intent intent = new Intent(host, ContentEditorActivity.class);
				intent.putExtra("mode", "add");
				Category category = listingActivity.category;
				// When k.b matches the category type with "forum", the category's own id is the
				// only extra; otherwise ids come from the model's path below.
				if(category != null && k.b(category.getType(), "forum")) {
					intent.putExtra("fid", category.getId());
				} else {
					CategoryModel model = listingActivity.model;
					if (model == null) {
						k.h("model");
						throw null;
					}
					// Each of cid, sid and fid is added only if its level and id are non-null; for
					// example, paths holding a category with id "5" and a forum with id "9" give
					// cid=5 and fid=9 and no sid.
					Categories categories = model.getPaths();
					if(categories != null) {
						Category parent = categories.getCategory();
						if(parent != null) {
							String id = parent.getId();
							if(id != null) {
								intent.putExtra("cid", id);
							}
						}
					}
					if(categories != null) {
						Category subCategory = categories.getSubCategory();
						if(subCategory != null) {
							String id = subCategory.getId();
							if(id != null) {
								intent.putExtra("sid", id);
							}
						}
					}
					if(categories != null) {
						Category forum = categories.getForum();
						if(forum != null) {
							String id = forum.getId();
							if(id != null) {
								intent.putExtra("fid", id);
							}
						}
					}
				}
				// The activity field is checked again with the same null rule before the editor is
				// started.
				Activity starter = listingActivity.activity;
				if (starter == null) {
					k.h("ac");
					throw null;
				}
				starter.startActivity(intent);
				break;
			}
			case 4: {
				int none = ContentVoteActivity.NONE;
				((ContentVoteActivity)this.target).finish();
				break;
			}
			case 5: {
				final GifDialog gifDialog = (GifDialog)this.target;
				// Searches GIFs with the typed text; a null input field throws, while a null
				// client just skips the search.
				EditText keywordInput = gifDialog.mTagsEdit;
				if (keywordInput == null) {
					k.h("search");
					throw null;
				}
				String keyword = keywordInput.getText().toString();
				ResourceHolder tenorClient = gifDialog.mTenorClient;
				if(tenorClient != null) {
					// Results go to a ResultSubscriber of kind 0 bound to this dialog; case 23
					// uses kind 6 for the other GIF dialog.
					tenorClient.searchGifs(keyword, new ResultSubscriber(0, gifDialog));
				}
				break;
			}
			case 6: {
				int defaultValue = RedirectActivity.DEFAULT_VALUE;
				((RedirectActivity)this.target).finish();
				break;
			}
			case 7: {
				int defaultId = AttendActivity.DEFAULT_ID;
				((AttendActivity)this.target).finish();
				break;
			}
			case 8: {
				DialogFragment dialogFragment = (BonusDialog)this.target;
				// DialogFragment.dismiss can throw, for example after the host's state is saved,
				// so the failure is printed instead of crashing the click.
				try {
					dialogFragment.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 9: {
				// Refreshes the topic page currently visible in the pager, but only when the
				// activity, its views and its adapter are all present.
				DetailActivity detailActivity = (DetailActivity)this.target;
				if(detailActivity.self != null) {
					ql_2 views = detailActivity.views;
					if(views != null) {
						PagePagerAdapter pageAdapter = detailActivity.pageAdapter;
						if(pageAdapter != null) {
							ViewPager viewPager = (ViewPager)views.e;
							int currentItem = viewPager.getCurrentItem();
							SparseArray fragmentCache = pageAdapter.fragmentCache;
							// The page fragment is looked up by the pager's current index in the
							// adapter's cache; a missing cache or entry gives null, which fails
							// the instanceof check below.
							Fragment fragment = fragmentCache == null ? null : (Fragment)fragmentCache.get(currentItem);
							if(fragment instanceof TopicDetailFragment) {
								final TopicDetailFragment topicDetailFragment = (TopicDetailFragment)fragment;
								if(topicDetailFragment.host != null) {
									RecyclerAdapter adapter = topicDetailFragment.adapter;
									if(adapter != null) {
										adapter.refresh();
										// After the adapter reload starts, the swipe indicator is
										// set to not refreshing, so pulling and this click do not
										// leave a spinner showing.
										Mobile01UiTools.updateSwipe(topicDetailFragment.swipeRefresh, false);
									}
								}
							}
						}
					}
				}
				break;
			}
			case 10: {
				final MessageDialogFragment messageDialogFragment = (MessageDialogFragment)this.target;
				// Dismisses only when the dialog still has an activity; a failing dismiss is
				// logged rather than thrown.
				if(messageDialogFragment.activity != null) {
					try {
						messageDialogFragment.dismiss();
					} catch (Exception exception) {
						Logger2.errorWithCause(exception, "dismiss message dialog failed");
					}
				}
				break;
			}
			case 11: {
				((TopicTitleBinder)this.target).disposables.onNext(new Object());
				break;
			}
			case 12: {
				DeliveryBoxHelper helper = (DeliveryBoxHelper)this.target;
				// Builds a status filter popup below the title text, only when the helper still
				// has an activity.
				Activity activity = (Activity)helper.activity;
				if(activity != null) {
					final UserActivityInvitationAdapter adapter = (UserActivityInvitationAdapter)helper.adapter;
					final UserViewFilterPopup binding = new UserViewFilterPopup(activity, adapter);
					TextView anchor = ((CountHolder)helper.holder).titleText;
					LayoutInflater inflater = binding.inflater;
					View view = inflater.inflate(R.layout.userview_filter_popwindow, null);
					View defaultButton = (TextView)view.findViewById(R.id.default_button);
					View invitedButton = (TextView)view.findViewById(R.id.invited_button);
					View acceptedButton = (TextView)view.findViewById(R.id.accepted_button);
					View checkedButton = (TextView)view.findViewById(R.id.checked_button);
					// Buttons map to filter indexes 0 default, 1 invited, 2 accepted and 3
					// checked, each handled by StatusFilterClickListener on the shared popup
					// binding.
					defaultButton.setOnClickListener(new StatusFilterClickListener(binding, 0));
					invitedButton.setOnClickListener(new StatusFilterClickListener(binding, 1));
					acceptedButton.setOnClickListener(new StatusFilterClickListener(binding, 2));
					checkedButton.setOnClickListener(new StatusFilterClickListener(binding, 3));
					try {
						int color = activity.getColor(android.R.color.transparent);
						PopupWindow popupWindow = new PopupWindow(activity);
						binding.popup = popupWindow;
						// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its
						// content in both directions.
						popupWindow.setWidth(-2);
						binding.popup.setHeight(-2);
						binding.popup.setContentView(view);
						// A transparent color background is set so only the inflated layout is
						// visible.
						binding.popup.setBackgroundDrawable(new ColorDrawable(color));
						binding.popup.setOutsideTouchable(false);
						// Focusable lets the popup take input focus while shown; any error while
						// showing is swallowed and no popup appears.
						binding.popup.setFocusable(true);
						binding.popup.showAsDropDown(anchor);
					} catch (Exception e2) {}
				}
				break;
			}
			case 13: {
				UserWhisperListActivity listActivity = (UserWhisperListActivity)this.target;
				UserWhisperListActivity current = listActivity.activity;
				if(current != null) {
					UserWhisperListActivity context = listActivity.activity;
					Intent intent = new Intent(context, UserWhisperEditorActivity.class);
					// CLEAR_TOP reuses an existing editor instance in the task instead of stacking
					// a second one.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Activity starter = listActivity.activity;
					if (starter != null) {
						starter.startActivity(intent);
					}
				}
				break;
			}
			case 14: {
				final ToolbarBinding toolbarBinding = (ToolbarBinding)this.target;
				((PublishSubject)toolbarBinding.clickSubject).onNext(new Object());
				break;
			}
			case 15: {
				int defaultPage = BidCheckoutActivity.defaultPage;
				((BidCheckoutActivity)this.target).finish();
				break;
			}
			case 16: {
				int defaultPage = BuyActivity.defaultPage;
				((BuyActivity)this.target).finish();
				break;
			}
			case 17: {
				int defaultPage = BuyerManagementActivity.defaultPage;
				((BuyerManagementActivity)this.target).finish();
				break;
			}
			case 18: {
				// Handles the buy action on a commodity page; nothing happens unless activity,
				// commodity and seller are all present.
				final ContentActivity contentActivity = (ContentActivity)this.target;
				Activity activity = contentActivity.activity;
				if (activity != null) {
					MarketCommodity commodity = contentActivity.commodity;
					if (commodity != null) {
						MarketSeller seller = commodity.getUser();
						if (seller != null) {
							// 0L is the fallback passed for a seller id that cannot be parsed as a
							// long.
							long sellerId = CollectionUtils.parseLongSafe(seller.getId(), 0L);
							// When r0_2.y returns false, a token error toast is shown and nothing
							// else runs.
							if(!r0_2.y(activity)) {
								Toast.makeText(activity, R.string.token_error, Toast.LENGTH_LONG).show();
							} else {
								// When r0_2.t equals the seller id, seller management opens
								// instead of a purchase dialog.
								if(r0_2.t(activity) == sellerId) {
									Intent intent = new Intent(activity, SellerManagementActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									activity.startActivity(intent);
								} else {
									// A mode of "bid" opens the bid dialog; any other mode,
									// including null, opens the add-to-cart dialog, both given the
									// commodity under "commodity".
									if("bid".equals(commodity.getMode())) {
										Bundle bundle = new Bundle();
										bundle.putParcelable("commodity", commodity);
										BidDialog bidDialog = new BidDialog();
										bidDialog.setArguments(bundle);
										Mobile01UiTools.showDialogFragment(activity, bidDialog, "BidDialog");
									} else {
										Bundle bundle = new Bundle();
										bundle.putParcelable("commodity", commodity);
										AddCartDialog addCartDialog = new AddCartDialog();
										addCartDialog.setArguments(bundle);
										Mobile01UiTools.showDialogFragment(activity, addCartDialog, "AddCartDialog");
									}
								}
							}
						}
					}
				}
				break;
			}
			case 19: {
				// Here target is a ResponseSubscriber whose own target must be the
				// ContentActivity; unlike case 18, a false r0_2.y does nothing and shows no toast.
				final ContentActivity contentActivity = (ContentActivity)((ResponseSubscriber)this.target).target;
				Activity activity = contentActivity.activity;
				if(activity != null) {
					MarketCommodity commodity = contentActivity.commodity;
					if(commodity != null && r0_2.y(activity)) {
						Bundle bundle = new Bundle();
						bundle.putParcelable("commodity", commodity);
						ExchangeCommoditiesDialog wishlistDialog = new ExchangeCommoditiesDialog();
						wishlistDialog.setArguments(bundle);
						Mobile01UiTools.showDialogFragment(activity, wishlistDialog, "ExchangeDialog");
					}
				}
				break;
			}
			case 20: {
				int zero = ExchangeMyPairListActivity.ZERO;
				ExchangeMyPairListActivity pairListActivity = ((ExchangeMyPairListActivity)this.target);
				Activity activity = pairListActivity.activity;
				if(activity != null) {
					// setResult is called before finish so RESULT_OK with NEED_RELOAD=true reaches
					// the caller's result callback.
					Intent intent = new Intent();
					intent.putExtra("NEED_RELOAD", true);
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
				break;
			}
			case 21: {
				// Same pattern as case 19 for a wish page: the wish is passed under "market_wish"
				// to the commodity dialog.
				final WishContentActivity wishContentActivity = (WishContentActivity)((ResponseSubscriber)this.target).target;
				WishContentActivity activity = wishContentActivity.activity;
				if(activity != null) {
					WelveVan wish = wishContentActivity.wish;
					if(wish != null && r0_2.y(activity)) {
						Bundle bundle = new Bundle();
						bundle.putParcelable("market_wish", wish);
						WelveVanCommodityDialog commodityDialog = new WelveVanCommodityDialog();
						commodityDialog.setArguments(bundle);
						Mobile01UiTools.showDialogFragment(activity, commodityDialog, "CommodityDialog");
					}
				}
				break;
			}
			case 22: {
				int initialState = ContentEditorActivity.INITIAL_STATE;
				((PublishSubject)this.target).onNext(new Object());
				break;
			}
			case 23: {
				ContentEditGifDialog contentEditGifDialog = (ContentEditGifDialog)this.target;
				// The search runs only when activity, client and input are all set; results go to
				// a ResultSubscriber of kind 6.
				if(contentEditGifDialog.activity != null && contentEditGifDialog.tenorClient != null) {
					EditText searchInput = contentEditGifDialog.searchInput;
					if(searchInput != null) {
						String keyword = searchInput.getText().toString();
						contentEditGifDialog.tenorClient.searchGifs(keyword, new ResultSubscriber(6, contentEditGifDialog));
					}
				}
				break;
			}
			case 24: {
				ExchangeOfferDialog exchangeDialog = (ExchangeOfferDialog) this.target;
				Activity activity = exchangeDialog.activity;
				if (activity != null && exchangeDialog.commodity != null) {
					MarketExchangeOffer offer = exchangeDialog.offer;
					if (offer != null) {
						String status = offer.getStatus();
						// Only offers in "offered" or "pending" status get a confirm dialog; for
						// example, a status of "accepted" makes the click do nothing.
						if ("offered".equals(status) || "pending".equals(status)) {
							try {
								AlertDialog.Builder builder = new AlertDialog.Builder(activity);
								builder.setTitle(R.string.market_title_seller_exchange);
								// "offered" shows the cancel description and "pending" shows the
								// offer description, under the same title.
								if ("offered".equals(status)) {
									builder.setMessage(R.string.market_exchange_dialog_cancel_description);
								} else {
									builder.setMessage(R.string.market_exchange_dialog_offer_description);
								}
								builder.setNegativeButton(R.string.message_cancel, null);
								// The negative button has no listener, so it just closes the
								// dialog; confirming is handled by a DialogClickListener of kind
								// 21 on this exchange dialog.
								builder.setPositiveButton(R.string.message_confirm, new DialogClickListener(21, exchangeDialog));
								builder.create().show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				break;
			}
			case 25: {
				SellImageFragment sellImageFragment = (SellImageFragment)this.target;
				FragmentActivity host = sellImageFragment.host;
				if(host != null) {
					try {
						// Starts a camera-only image picker with results capped at 1440 by 1440
						// pixels; a failure to start is logged.
						ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(host);
						imagePickerBuilder.imageProvider = ImageProvider.CAMERA;
						imagePickerBuilder.maxWidth = 1440;
						imagePickerBuilder.maxHeight = 1440;
						imagePickerBuilder.start();
					} catch (Exception exception) {
						Logger2.errorWithCause(exception, "start camera picker failed");
					}
				}
				break;
			}
			case 26: {
				m_2.a((m_2)this.target, v);
				break;
			}
			case 27: {
				n_2.a((n_2)this.target, v);
				break;
			}
			case 28: {
				ForceVideoDialog forceVideoDialog = (ForceVideoDialog)this.target;
				// The helper is closed first if set, then dismissSafely is always called, so the
				// dialog closes even without a helper.
				ResultCallback helper = forceVideoDialog.helper;
				if(helper != null) {
					helper.close();
				}
				forceVideoDialog.dismissSafely();
				break;
			}
			default: {
				// Reached by any kind outside 0 to 28, so every unmatched value must come with a
				// NewebpayActivity target.
				int defaultCode = NewebpayActivity.$stable;
				((NewebpayActivity)this.target).finish();
			}
		}
	}
}
