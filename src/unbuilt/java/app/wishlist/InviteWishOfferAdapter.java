/*
 * A RecyclerView adapter that runs in one of two modes, fixed by the constructor that creates it:
 * mode 0 lists users who can be invited to a user activity, and mode 1 lists offers made on a
 * wish. Each constructor fills mode, source, host, helper and items with that mode's types, and
 * every method switches on mode and casts those fields to match. The mode 1 constructor also
 * builds the offer rows from the source and requests page 1 at once. When a row near the end of
 * the list is bound, onBindViewHolder calls loadPage(false); loadPage sets loading before sending
 * a paged request, and its ResponseSubscriber is given this adapter. The page and loading fields
 * are shared by binding and loadPage, and only loadPage(true) sets them back to 1 and false.
 */
package app.wishlist;

import delivery.DeliveryBoxHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;

import network.ApiClient;
import app.ui.events.InvitationSearchDialogFragment;
import app.api.helper.ApiHelper;
import app.holder.ResourceHolder;
import app.norrario.WelveVanCommodityDialog;
import com.valnolio.android.forum.market.wish.model.CommoditiesModel;
import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.account.request.UserApi;
import app.forum.subscribers.ResponseSubscriber;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import app.ui.viewholder.ItemViewHolder;
import app.forum.popup.RequestWrapper;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;

import invitations.FriendLongClickListener;
import invitations.InviteClickListener;
import invitations.UserRemoveClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import market.wish2.WishOfferItem;

import ralritec.ReviewViewHolder;

/**
 * Serves two lists chosen by mode. In mode 0, source is a c1, helper is a UserApi and items holds
 * the search string. In mode 1, source is a CommoditiesModel, helper is a MarketRequester and items
 * holds the WishOfferItem list. Casting a field to the other mode's type throws
 * ClassCastException.
 */
public final class InviteWishOfferAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Activity activity;
    public final Object helper;
    /**
     * In mode 0 this is the InvitationSearchDialogFragment and in mode 1 the
     * WelveVanCommodityDialog. The mode 0 branch of loadPage casts it, so a host of another type
     * throws ClassCastException there.
     */
    public final DialogFragment host;
    /**
     * Set only by the constructors, to 0 or 1. The default branch of getItemCount treats every
     * non-zero value as the offer mode.
     */
    public final int mode;
    public final Object source;

    /**
     * True from the moment loadPage sends a request. While it is true, binding rows near the end
     * of the list starts no further request, which keeps duplicate page loads from being sent
     * while one is pending.
     */
    public boolean loading;
    /**
     * The page number sent with the next request. It starts at 1 and is set back to 1 by
     * loadPage(true).
     */
    public int page;
    public Serializable items;

    /**
     * Order matters here: source must be set before createOffers, which reads it, and helper must
     * be set before loadPage(true), which casts it to MarketRequester. As a result, the first page
     * is already requested while the adapter is being constructed.
     */
    public InviteWishOfferAdapter(FragmentActivity activity, WelveVanCommodityDialog dialog, CommoditiesModel holder) {
        this.page = 1;
        this.loading = false;
        this.mode = 1;
        this.activity = activity;
        this.host = dialog;
        this.source = holder;
        this.helper = new MarketRequester(activity, 0);
        this.items = createOffers();
        loadPage(true);
    }

    /**
     * In mode 1, onCreateViewHolder receives the position as its viewType and uses it as an index
     * into items. Because RecyclerView pools holders by view type, an offer holder is reused only
     * for the same position. Mode 0 uses the single default type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1:
                // offer rows use their position as the view type
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Mode 0 counts the model's users, giving 0 when the model or its user list is null. Every
     * other mode counts the items list, giving 0 when that is null.
     */
    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                InvitationsModel inviteViewModel = (InvitationsModel) this.source;
                if (inviteViewModel == null) {
                    return 0;
                }
                ArrayList<InviteUser> users = inviteViewModel.getUsers();
                if (users != null) {
                    return users.size();
                }
                return 0;
            default:
                ArrayList<WishOfferItem> offerList = (ArrayList<WishOfferItem>) this.items;
                if (offerList != null) {
                    return offerList.size();
                }
                return 0;
        }
    }

    /**
     * Besides filling the row, binding drives paging. Mode 0 asks for the next page when the row
     * four from the end is bound, and mode 1 does so for the row two from the end. In both cases
     * nothing is bound and nothing is requested when activity is null.
     */
    @Override
    public void onBindViewHolder(ViewHolder itemHolder, int position) {
        int mode = this.mode;
        Object source = this.source;

        switch (mode) {
            case 0: {
                InvitationsModel model = (InvitationsModel) source;
                Activity activity = this.activity;
                if (activity != null) {
                    InviteUser iu = model.getUser(position); // user at position
                    if (itemHolder instanceof ItemViewHolder) {
                        ItemViewHolder h = (ItemViewHolder) itemHolder;
                        TextView dateView = h.dateText;
                        TextView authorView = h.authorText;
                        TextView titleView = h.titleText;
                        TextView summaryView = h.summaryText;
                        ResourceHolder resourceHolder = new ResourceHolder(activity, h, this);
                        UserActivity activityResource = model.getItem();
                        InviteListResponse data = model.getResponse();
                        // The row is filled only when the activity, the model's UserActivity, its
                        // response and the InviteUser are all non-null; otherwise the views are
                        // left exactly as they are.
                        if (activity != null && activityResource != null && data != null && iu != null) {
                            User user = iu.getUser();
                            Mobile01UiTools.setText(titleView, user.getUsername(), false);
                            Mobile01UiTools.setText(authorView, user.getRemark(), false);
                            Mobile01UiTools.setText(dateView, activity.getString(R.string.member_userid_hint, user.getId()), false);
                            // The summary button has three states: already sent (gray, not
                            // clickable), can invite (green, with an invite listener) or neither
                            // (gray, not clickable). The click listener is cleared to null in the
                            // gray states so that a recycled row does not keep the invite handler
                            // of the user it showed before.
                            if (iu.isSend()) {
                                Mobile01UiTools.setText(summaryView, activity.getString(R.string.user_activity_already_send), false);
                                summaryView.setOnClickListener(null);
                                CollectionUtils.setTextColorFromAttr(activity, summaryView, R.attr.subtitleTextColor);
                                summaryView.setBackgroundResource(R.drawable.textview_button_gray_border);
                            } else {
                                Mobile01UiTools.setText(summaryView, iu.getAgreeStr(), false);
                                if (iu.isCanInvite()) {
                                    InviteClickListener inviteListener = new InviteClickListener(resourceHolder, activityResource, iu, position, 0);
                                    summaryView.setOnClickListener(inviteListener);
                                    summaryView.setTextColor(activity.getColor(R.color.new_green_color));
                                    summaryView.setBackgroundResource(R.drawable.textview_button_green_border8);
                                } else {
                                    summaryView.setOnClickListener(null);
                                    CollectionUtils.setTextColorFromAttr(activity, summaryView, R.attr.subtitleTextColor);
                                    summaryView.setBackgroundResource(R.drawable.textview_button_gray_border);
                                }
                            }
                            // The friend marker is visible only for friends. It is GONE otherwise,
                            // so it takes no space in the row.
                            h.thumbnailView.setVisibility(iu.isFriend() ? View.VISIBLE : View.GONE);
                            String profileUrl = user.getProfileImage();
                            Mobile01UiTools.setCircleImage(activity, h.iconView, profileUrl, R.drawable.profile_icon, 72);
                            ImageView iconView = h.iconView;
                            InviteClickListener listener2 = new InviteClickListener(resourceHolder, iu, user, position, 1);
                            iconView.setOnClickListener(listener2);
                            // Selected users get the box background, and all other users get the
                            // normal background. Both branches set a value, so a recycled row
                            // never keeps a stale highlight.
                            if (user.isSelected()) {
                                CollectionUtils.setBackgroundFromAttr(activity, h.rootLayout, R.attr.boxBackgroundColor);
                            } else {
                                CollectionUtils.setBackgroundFromAttr(activity, h.rootLayout, R.attr.customBackground);
                            }
                            // Each of the three text views gets its own UserRemoveClickListener,
                            // told apart by the last argument.
                            titleView.setOnClickListener(new UserRemoveClickListener(resourceHolder, user, 0));
                            dateView.setOnClickListener(new UserRemoveClickListener(resourceHolder, user, 1));
                            authorView.setOnClickListener(new UserRemoveClickListener(resourceHolder, user, 2));
                            // Long-press listeners are attached only for friends and are cleared
                            // otherwise, for the same recycling reason as the summary button.
                            if (iu.isFriend()) {
                                FriendLongClickListener longListener = new FriendLongClickListener(position, 0, iu, resourceHolder);
                                titleView.setOnLongClickListener(longListener);
                                dateView.setOnLongClickListener(longListener);
                                authorView.setOnLongClickListener(longListener);
                            } else {
                                titleView.setOnLongClickListener(null);
                                dateView.setOnLongClickListener(null);
                                authorView.setOnLongClickListener(null);
                            }
                        }
                    }
                    // request the next page shortly before the end of the list
                    ArrayList users = (ArrayList) model.getUsers();
                    int size = users != null ? users.size() : 0;
                    // The check is for equality, not greater-or-equal. With 20 users, binding
                    // position 16 calls loadPage(false) if no request is pending. A list of 3 or
                    // fewer users never matches any position, so binding alone requests no more
                    // pages.
                    if (size == position + 4 && !this.loading) {
                        loadPage(false);
                    }
                    return;
                }
                return;
            }

            case 1:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    ArrayList<WishOfferItem> offers = (ArrayList<WishOfferItem>) this.items;
                    WishOfferItem wishOfferItem = offers.get(position);
                    if (itemHolder instanceof ReviewViewHolder) {
                        ReviewViewHolder offerHolder = (ReviewViewHolder) itemHolder;
                        // A new helper is built on every bind, with enabled false and no callback
                        // or listener. bind then fills the offer row from the offer and the
                        // source's WelveVan.
                        DeliveryBoxHelper helper = new DeliveryBoxHelper();
                        helper.enabled = false;
                        helper.callback = null;
                        helper.listener = null;
                        helper.activity = activity2;
                        helper.holder = offerHolder;
                        helper.bind(wishOfferItem.offer, ((CommoditiesModel) source).getWelveVan());
                    }
                    // With 10 offers, binding position 8 requests the next page. A one-offer list
                    // needs position -1, so it never triggers a request.
                    if (offers.size() == position + 2 && !this.loading) {
                        loadPage(false);
                    }
                }
                break;
        }
    }

    /**
     * Mode 0 inflates the invitation row, and mode 1 inflates the black or light offer row
     * depending on the theme. Holders are created only while activity is non-null.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int mode = this.mode;
        Activity activity = this.activity;
        ViewHolder itemHolder = null;
        switch (mode) {
            case 0:
                if (activity != null) {
                    int defaultType = ItemViewHolder.TYPE_DEFAULT;
                    View view = LayoutInflater.from(activity).inflate(R.layout.invitations_user_item, viewGroup, false);
                    ItemViewHolder inviteHolder = new ItemViewHolder(view);
                    inviteHolder.rootLayout = (LinearLayout) view.findViewById(R.id.click);
                    inviteHolder.titleText = (TextView) view.findViewById(R.id.title);
                    inviteHolder.dateText = (TextView) view.findViewById(R.id.subtitle);
                    inviteHolder.authorText = (TextView) view.findViewById(R.id.friend_desc);
                    inviteHolder.thumbnailView = (ImageView) view.findViewById(R.id.friend);
                    inviteHolder.summaryText = (TextView) view.findViewById(R.id.button);
                    inviteHolder.iconView = (ImageView) view.findViewById(R.id.icon);
                    // TextView.setTextSize(float) takes sp. For a configured value of 16, the
                    // title and button get 14 sp and the subtitle and description get 12 sp.
                    int screenDpi = AppConfig.getScreenDpi(activity);
                    inviteHolder.titleText.setTextSize((float) (screenDpi - 2));
                    int smallSize = screenDpi - 4;
                    inviteHolder.dateText.setTextSize((float) smallSize);
                    inviteHolder.authorText.setTextSize((float) smallSize);
                    inviteHolder.summaryText.setTextSize((float) (screenDpi - 2));
                    itemHolder = inviteHolder;
                }
                break;
            case 1:
                if (activity != null) {
                    ArrayList<WishOfferItem> arrayList = (ArrayList<WishOfferItem>) this.items;
                    // viewType is used as an index here, which relies on getItemViewType returning
                    // the position in mode 1.
                    if (arrayList != null && arrayList.size() > viewType) {
                        // Dereferences the entry at that index, so a null entry throws
                        // NullPointerException here instead of during binding.
                        arrayList.get(viewType).getClass();
                        int reviewType = ReviewViewHolder.TYPE_REVIEW;
                        View offerView = LayoutInflater.from(activity).inflate(AppConfig.isThemeBlack(activity) ? R.layout.black_commodity_wish_offer_item : R.layout.light_commodity_wish_offer_item, viewGroup, false);
                        ReviewViewHolder reviewViewHolder = new ReviewViewHolder(offerView);
                        ConstraintLayout clickLayout = (ConstraintLayout) offerView.findViewById(R.id.click);
                        reviewViewHolder.titleView = (TextView) offerView.findViewById(R.id.title);
                        reviewViewHolder.dateView = (TextView) offerView.findViewById(R.id.button);
                        reviewViewHolder.imageView = (ImageView) offerView.findViewById(R.id.cover);
                        int offerScreenDpi = AppConfig.getScreenDpi(activity);
                        // For a configured value of 16, the offer title gets 14 sp and the button
                        // text gets 12 sp.
                        reviewViewHolder.titleView.setTextSize((float) (offerScreenDpi - 2));
                        reviewViewHolder.dateView.setTextSize((float) (offerScreenDpi - 4));
                        itemHolder = reviewViewHolder;
                    }
                }
                break;
        }
        return itemHolder;
    }

    /**
     * Wraps each offer from the holder's secondary list in a WishOfferItem, keeping the order. A
     * null list gives an empty result. An element that is not a WelveVanOffer throws
     * ClassCastException.
     */
    public ArrayList createOffers() {
        ArrayList result = new ArrayList();
        ArrayList offers = (ArrayList) ((CommoditiesModel) this.source).getWishOffers();
        int index = 0;
        while (offers != null && index < offers.size()) {
            WelveVanOffer currentOffer = (WelveVanOffer) offers.get(index);
            WishOfferItem item = new WishOfferItem();
            item.offer = currentOffer;
            result.add(item);
            index++;
        }
        return result;
    }

    /**
     * With reset true, page and loading go back to 1 and false before the request is sent, and
     * every branch that sends a request sets loading to true just before it. In mode 1, a missing
     * activity, source or WelveVan means nothing is sent; even a reset is then skipped, so page
     * and loading keep their old values.
     */
    public final void loadPage(boolean reset) {
        switch (this.mode) {
            case 0: {
                if (reset) {
                    this.loading = false;
                    this.page = 1;
                }
                ((InvitationSearchDialogFragment) this.host).getClass();
                InvitationsModel vm = (InvitationsModel) this.source;
                UserActivity acts = null;
                if (vm != null) {
                    acts = vm.getItem();
                }
                // When the model or its UserActivity is null, the request is sent with activity id
                // 0.
                long acts_id = 0L;
                if (acts != null) {
                    acts_id = acts.getId();
                }
                UserApi userApi = (UserApi) this.helper;
                int count = this.page;
                // The search string kept in items; it is empty right after the mode 0 constructor.
                String qstring = (String) this.items;
                this.loading = true;
                // The page, activity id and query are sent, and the response goes to a
                // ResponseSubscriber that holds this adapter.
                userApi.getInviteList(count, acts_id, qstring, "default", "default", new ResponseSubscriber(13, this));
                break;
            }
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    CommoditiesModel holder = (CommoditiesModel) this.source;
                    if (holder != null) {
                        WelveVan wish = holder.getWelveVan();
                        if (wish != null) {
                            if (reset) {
                                this.loading = false;
                                this.page = 1;
                            }
                            Category wcat = wish.getThirdCategory();
                            // A missing category, or an id that cannot be parsed, gives 0 through
                            // the fallback argument.
                            long cat_id = wcat != null ? CollectionUtils.parseLongSafe(wcat.getId(), 0L) : 0L;
                            MarketSeller seller = wish.getUser();
                            long seller_id = 0L;
                            if (seller != null) {
                                seller_id = CollectionUtils.parseLongSafe(seller.getId(), 0L);
                            }
                            MarketRequester marketer = (MarketRequester) this.helper;
                            long wish_id = wish.getId();
                            int pagenum = this.page;
                            ResponseSubscriber subscriber = new ResponseSubscriber(20, this);
                            Context context = marketer.context;
                            HashMap params = ApiHelper.getDefaultParams(context);
                            // Each id is added only when it is at least 1. For example, a wish
                            // whose seller id cannot be parsed gives 0, and the request then
                            // carries no seller_id key.
                            CollectionUtils.putLongIfAtLeast(params, "id", wish_id, 1L);
                            CollectionUtils.putLongIfAtLeast(params, "seller_id", seller_id, 1L);
                            CollectionUtils.putLongIfAtLeast(params, "forum_id", cat_id, 1L);
                            CollectionUtils.putIntIfAtLeast(params, "p", pagenum, 1);
                            this.loading = true;
                            // Sends the offer-list request with the default parameters plus the
                            // ids and page above; the result is delivered to the subscriber built
                            // from this adapter.
                            ApiClient.request("market/wish/offer_list.php", new RequestWrapper(new MarketListLoader(marketer, context, params, 9)), subscriber);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Unlike the offer constructor, this one sends no request. The first invite search happens
     * only when loadPage is called, and it then uses the empty query set here.
     */
    public InviteWishOfferAdapter(FragmentActivity activity, InvitationSearchDialogFragment host, InvitationsModel source) {
        this.page = 1;
        this.loading = false;
        this.mode = 0;
        this.items = "";
        this.activity = activity;
        this.host = host;
        this.source = source;
        this.helper = new UserApi(activity, 0);
    }
}
