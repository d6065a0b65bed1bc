/*
 * Backs a RecyclerView with one of five row sets chosen by kind: a shipping checkout (0), album
 * folders (1), media previews (2), saved drafts (3) and a bid checkout (4). The generic fields
 * owner, source and items hold different objects for each kind, and every overridden method
 * switches on kind to cast them back. Each field must therefore hold the type its kind expects
 * before the list is shown. For the two checkout kinds, the constructors build an ordered list of
 * CheckoutState rows and getItemViewType returns the row position. onCreateViewHolder then reads
 * that row's limit to pick a title, form or item layout, which onBindViewHolder fills. Preview
 * holders are recorded by position so callers can reach or release them, and the draft kind owns a
 * CompositeDisposable that is cleared on detach.
 */
package app.market.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.media.grid.MediaViewHolder;

import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;

import com.valnolio.android.forum.market.bid_checkout.viewcontroller.BuyViewController;

import com.valnolio.android.forum.market.bid_checkout.viewholder.BuyViewHolder;
import com.valnolio.android.forum.market.bid_checkout.viewholder.ItemViewHolder;
import com.valnolio.android.forum.market.bid_checkout.viewholder.TitleViewHolder;

import callbacks.ItemCallback;

import market.checkout.CheckoutState;
import market.checkout.DropdownAdapter;

import app.forum.popup.RequestWrapper;

import com.bumptech.glide.f_2;
import com.bumptech.glide.n_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ContentDraft;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01Spinner;

import app.compose.dialogs.ComposeClickListener;

import app.click.DialogClickListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import viewholders.TextRowHolder;

import app.editor.form.EditorClickListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.valnolio.android.forum.market.tools.FormatParamTools;

import app.listeners.CancelListener;
import app.listeners.MarketItemClickListener;

import forum.model.FilterItem;
import forum.model.FilterOption;

import app.util4.EmptyStateUtils;

import app.market2.MarketCheckoutState;

import app.video.PreviewHolder;

import com.valnolio.android.forum.market.tools.MarketUITools;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.events.ItemSelectionListener;

import selector.FilterDataSource;

import market.store.settings.StoreSettingSpinnerListener;

import app.utils.CollectionUtils;

import market.viewholder.CheckoutFormHolder;
import market.viewholder.CheckoutTitleHolder;
import market.viewholder.OrderItemHolder;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import market2.FormFieldWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Row set selector: 0 shipping checkout, 1 folders, 2 previews, 3 drafts, 4 bid checkout. The
     * default branches of onCreateViewHolder and onBindViewHolder serve kind 4.
     */
    public final int kind;
    /**
     * Depends on kind: the Activity for 0, 3 and 4, which is cast back for inflating, binding and
     * showConfirmDialog. For 1 it is the FilterDataSource, and for kind 2 it is the
     * List<FilterOption> used for the count, the view type and binding.
     */
    public Object owner;
    /**
     * Depends on kind: MarketCheckoutState for 0, BidCheckoutModel for 4, the CompositeDisposable
     * for 3, and for 2 the ItemCallback handed to every preview holder.
     */
    public Object source;
    /**
     * Depends on kind: the CheckoutState rows for 0 and 4, the ContentDraft list for 3, the
     * FilterItem list for 1, and for 2 a position-to-holder map that is filled during binding.
     */
    public Object items;

    //预览界面
    public CheckoutAdapter(FilterDataSource view, int kind)
    {
        super();
        this.kind = kind;
        // Kind 2 ignores view and starts an empty, insertion-ordered holder map. Its owner stays
        // null until it is assigned, and getItemCount reports 0 in the meantime. Every other kind
        // stores the data source as owner.
        switch (this.kind)
        {
            case 2: this.items = new LinkedHashMap<Integer, PreviewHolder>(); break;
            default: this.owner = view; break;
        }
    }
    /**
     * Draft mode starts with an empty draft list, which callers can fill through getItems or the
     * public field. It also creates the CompositeDisposable that onDetachedFromRecyclerView
     * clears.
     */
    public CheckoutAdapter(FragmentActivity context)
    {
        super();
        this.kind = 3;
        this.source = new CompositeDisposable();
        this.owner = context;
        this.items = new ArrayList<ContentDraft>();
    }
    /**
     * Shipping checkout rows are built in a fixed order that binding relies on: 0 the
     * shipping-data title, 1 the recipient form, 2 the shopping-list title, then one item row per
     * checkout list. With two checkout lists the rows are 0 title, 1 form, 2 title, 3 and 4 items.
     * state must be non-null.
     */
    public CheckoutAdapter(FragmentActivity context, MarketCheckoutState state)
    {
        super();
        this.kind = 0;
        this.owner = context;
        this.source = state;

        //區分值
        ArrayList<CheckoutState> lists = new ArrayList<>();
        lists.add(new CheckoutState("寄送資料"));
        //收件資料
        CheckoutState state1 = new CheckoutState();
        state1.label = null;
        state1.checkoutList = null;
        // The form row carries no label and no list; limit 1001 alone marks it as the recipient
        // form.
        state1.limit = 1001;
        lists.add(state1);
        //物品資訊
        lists.add(new CheckoutState("購買清單"));
        ArrayList<MarketCheckoutList> objects = state.checkoutLists;
        // A null checkoutLists leaves only the three header rows. Each list entry becomes its own
        // limit-1002 row holding that entry.
        for (int i = 0; objects != null && i < objects.size(); i++)
        {
            MarketCheckoutList lister = objects.get(i);
            CheckoutState item = new CheckoutState();
            item.label = null;
            item.limit = 1002;
            item.checkoutList = lister;
            lists.add(item);
        }

        this.items = lists;
    }
    /**
     * Bid checkout uses the reverse order: the commodity title, one limit-1002 row per seller
     * item, the info title, and the recipient form last. One seller item gives 0 title, 1 item, 2
     * title, 3 form. bean must be non-null.
     */
    public CheckoutAdapter(FragmentActivity context, BidCheckoutModel bean)
    {
        super();
        this.kind = 4;
        this.owner = context;
        this.source = bean;

        //區分值
        ArrayList<CheckoutState> lists = new ArrayList<>();
        // Header labels come from string resources here, while kind 0 uses fixed literals.
        lists.add(new CheckoutState(context.getString(R.string.market_bid_checkout_commodity)));
        //更多資訊
        ArrayList<MarketCheckoutList> objects = bean.getSellerItems();
        for (int i = 0; objects != null && i < objects.size(); i++)
        {
            MarketCheckoutList lister = objects.get(i);
            CheckoutState item = new CheckoutState();
            item.label = null;
            item.limit = 1002;
            item.checkoutList = lister;
            lists.add(item);
        }
        lists.add(new CheckoutState(context.getString(R.string.market_bid_checkout_info)));
        //收件資料
        CheckoutState state = new CheckoutState();
        state.label = null;
        state.checkoutList = null;
        state.limit = 1001;
        // The form row is always last, so its position is the seller item count plus 2.
        lists.add(state);

        this.items = lists;
    }
    @Override
    public final int getItemCount()
    {
        // Kind 2 counts the media list held in owner, not items, because items holds preview
        // holders in that kind.
        switch (this.kind)
        {
            case 1: return ((ArrayList<FilterItem>) this.items).size();
            case 2: return ((List<FilterOption>) this.owner) != null ? ((List<FilterOption>) this.owner).size() : 0;
            case 3: return this.items != null ? ((ArrayList<ContentDraft>) this.items).size() : 0;
            case 0:
            case 4:
            default:
                return this.items != null ? ((ArrayList) this.items).size() : 0;
        }
    }
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        switch (this.kind)
        {
            // Only the draft kind owns disposables. Clearing disposes everything added to the
            // container when the list leaves its RecyclerView, and any failure while doing so is
            // ignored.
            case 3: try { ((CompositeDisposable) this.source).clear(); } catch (Exception e) {}
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;
        switch (this.kind)
        {
            case 0:
            {
                Activity context = (Activity) this.owner;
                // For kind 0, viewType equals the row position, so it indexes the row list
                // directly. The row's limit then picks the layout: 1000 title, 1001 recipient
                // form, anything else an order item. Example: viewType 1 reads the form row and
                // inflates the checkout data layout.
                CheckoutState model = ((ArrayList<CheckoutState>) this.items).get(viewType);

                if (model.limit == 1000)
                {
                    holder = CheckoutTitleHolder.create(context, parent);
                }
                else if (model.limit == 1001)
                {
                    int type = CheckoutFormHolder.VIEW_TYPE;
                    // The holder stays null when owner is null. AppConfig.isThemeBlack picks
                    // between the dark and light layout variants.
                    if (context != null)
                    {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        int layout = AppConfig.isThemeBlack(context) ? R.layout.black_market_checkout_data_item : R.layout.light_market_checkout_data_item;
                        View itemView = inflater.inflate(layout, parent, false);
                        holder = new CheckoutFormHolder(itemView);
                        // The holder's generic fields are reused for the form. titleEdit holds the
                        // name, priceEdit the phone, quantityEdit the mobile, addressEdit the zip
                        // code, noteEdit the address and shippingSpinner the payment choice, and
                        // binding relies on this mapping.
                        CheckoutFormHolder temp = (CheckoutFormHolder) holder;

                        //真實姓名
                        temp.titleEdit = (EditText) itemView.findViewById(R.id.username);
                        //聯絡電話
                        temp.priceEdit = (EditText) itemView.findViewById(R.id.phone);
                        //行動電話
                        temp.quantityEdit = (EditText) itemView.findViewById(R.id.mobile);
                        //郵遞區號
                        temp.addressEdit = (EditText) itemView.findViewById(R.id.zip);
                        //收件地址
                        temp.noteEdit = (EditText) itemView.findViewById(R.id.address);
                        //付款方式
                        temp.shippingSpinner = (M01Spinner) itemView.findViewById(R.id.payment);
                    }
                }
                else
                {
                    int type = OrderItemHolder.VIEW_TYPE;
                    if (context != null)
                    {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        int layout = AppConfig.isThemeBlack(context) ? R.layout.black_market_checkout_listings_item : R.layout.light_market_checkout_listings_item;
                        View itemView = inflater.inflate(layout, parent, false);
                        holder = new OrderItemHolder(itemView);
                        // The generic fields are reused here too: image is the cover, title the
                        // title, price the subtotal, date the description, spinner the quantity
                        // picker and status the total and fee line.
                        OrderItemHolder temp = (OrderItemHolder) holder;

                        //刪除操作
                        ImageView delete = (ImageView) itemView.findViewById(R.id.delete);
                        //圖片內容
                        temp.image = (ImageView) itemView.findViewById(R.id.icon);
                        //購物標題
                        temp.title = (TextView) itemView.findViewById(R.id.title);
                        //貨物金額
                        temp.price = (TextView) itemView.findViewById(R.id.prices);
                        //貨物描述
                        temp.date = (TextView) itemView.findViewById(R.id.description);
                        //數量操作
                        temp.spinner = (Spinner) itemView.findViewById(R.id.quantity);
                        //貨物總價
                        temp.status = (TextView) itemView.findViewById(R.id.sum);
                    }
                }
                break;
            }
            default:
            {
                Activity context = (Activity) this.owner;
                // Same positional lookup as kind 0, serving kind 4 and any kind not listed. It
                // uses the bid layouts, whose form adds a delivery spinner.
                CheckoutState model = ((ArrayList<CheckoutState>) this.items).get(viewType);

                if (model.limit == 1000)
                {
                    int type = TitleViewHolder.VIEW_TYPE;
                    if (context != null)
                    {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        int layout = AppConfig.isThemeBlack(context) ? R.layout.black_market_checkout_title_item : R.layout.light_market_checkout_title_item;
                        View itemView = inflater.inflate(layout, parent, false);
                        holder = new TitleViewHolder(itemView);
                        TitleViewHolder temp = (TitleViewHolder) holder;

                        //抬頭內容
                        temp.title = (TextView) itemView.findViewById(R.id.title);
                    }
                }
                else if (model.limit == 1001)
                {
                    int type = BuyViewHolder.VIEW_TYPE;
                    if (context != null)
                    {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        int layout = AppConfig.isThemeBlack(context) ? R.layout.black_market_bid_checkout_data_item : R.layout.light_market_bid_checkout_data_item;
                        View itemView = inflater.inflate(layout, parent, false);
                        holder = new BuyViewHolder(itemView);
                        BuyViewHolder temp = (BuyViewHolder) holder;

                        //真實姓名
                        temp.username = (EditText) itemView.findViewById(R.id.username);
                        //聯絡電話
                        temp.phone = (EditText) itemView.findViewById(R.id.phone);
                        //行動電話
                        temp.mobile = (EditText) itemView.findViewById(R.id.mobile);
                        //郵遞區號
                        temp.zip = (EditText) itemView.findViewById(R.id.zip);
                        //收件地址
                        temp.address = (EditText) itemView.findViewById(R.id.address);
                        //寄送方式
                        temp.delivery = (M01Spinner) itemView.findViewById(R.id.delivery);
                        //付款方式
                        temp.payment = (M01Spinner) itemView.findViewById(R.id.payment);
                    }
                }
                else
                {
                    int type = ItemViewHolder.VIEW_TYPE;
                    if (context != null)
                    {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        int layout = AppConfig.isThemeBlack(context) ? R.layout.black_market_checkout_listing_item : R.layout.light_market_checkout_listing_item;
                        View itemView = inflater.inflate(layout, parent, false);
                        holder = new ItemViewHolder(itemView);
                        ItemViewHolder temp = (ItemViewHolder) holder;

                        //圖片內容
                        temp.icon = (ImageView) itemView.findViewById(R.id.icon);
                        //購物標題
                        temp.title = (TextView) itemView.findViewById(R.id.title);
                        //商品狀態
                        temp.status = (TextView) itemView.findViewById(R.id.status);
                        //貨物描述
                        TextView description = (TextView) itemView.findViewById(R.id.description);
                        //貨物金額
                        temp.prices = (TextView) itemView.findViewById(R.id.prices);
                        //數量操作
                        TextView minus = (TextView) itemView.findViewById(R.id.minus_quantity);
                        TextView quantity = (TextView) itemView.findViewById(R.id.quantity);
                        TextView add = (TextView) itemView.findViewById(R.id.add_quantity);
                        temp.count = (LinearLayout) itemView.findViewById(R.id.count);
                        ConstraintLayout click = (ConstraintLayout) itemView.findViewById(R.id.click);
                    }
                }
                break;
            }
            case 3:
            {
                // Draft rows use one layout. Text size and colours are applied once per created
                // holder, not on every bind.
                Context context = (Activity) this.owner;
                int type = TextRowHolder.TYPE;
                if (context != null)
                {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View itemView = inflater.inflate(R.layout.draft_item, parent, false);
                    holder = new TextRowHolder(itemView);
                    TextRowHolder temp = (TextRowHolder) holder;

                    //控制佈局
                    LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.driver);

                    //標題内容
                    temp.titleView = (TextView) itemView.findViewById(R.id.title);
                    //副標內容
                    temp.authorView = (TextView) itemView.findViewById(R.id.subtitle);
                    //預覽草稿
                    temp.dateView = (TextView) itemView.findViewById(R.id.preview);
                    //復原草稿
                    temp.hitsView = (TextView) itemView.findViewById(R.id.apply);
                    //刪除草稿
                    temp.repliesView = (TextView) itemView.findViewById(R.id.delete);

                    //设置字体大小
                    float screenDpi = AppConfig.getScreenDpi(context);
                    // All five labels get the screen-dpi value minus 4, in setTextSize's default
                    // sp unit; a value of 18 gives 14.
                    temp.titleView.setTextSize(screenDpi - 4);
                    temp.authorView.setTextSize(screenDpi - 4);
                    temp.dateView.setTextSize(screenDpi - 4);
                    temp.hitsView.setTextSize(screenDpi - 4);
                    temp.repliesView.setTextSize(screenDpi - 4);

                    //字体颜色
                    boolean isThemeBlack = AppConfig.isThemeBlack(context);
                    // Only the title and subtitle get theme colours; the driver layout gets the
                    // theme background colour.
                    int themeTitle = isThemeBlack ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                    int themeSubtitle = isThemeBlack ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
                    int themeColor = isThemeBlack ? R.color.mockup_black_driver : R.color.mockup_light_driver;
                    int colorThemed = context.getColor(themeColor);
                    int colorTitle = context.getColor(themeTitle);
                    int colorSubtitle = context.getColor(themeSubtitle);
                    temp.titleView.setTextColor(colorTitle);
                    temp.authorView.setTextColor(colorSubtitle);
                    layout.setBackgroundColor(colorThemed);
                }
                break;
            }
            case 2:
            {
                PreviewHolder temp;
                // viewType comes from getItemViewType for kind 2: 2 selects the video layout, 3
                // the audio layout, and anything else the image layout.
                if (viewType == 2)
                    temp = PreviewHolder.create(parent, viewType, R.layout.ps_preview_video);
                else if (viewType == 3)
                    temp = PreviewHolder.create(parent, viewType, R.layout.ps_preview_audio);
                else
                    temp = PreviewHolder.create(parent, viewType, R.layout.ps_preview_image);
                holder = temp;
                break;
            }
            case 1:
            {
                // Folder rows inflate from the parent's context, so this branch does not depend on
                // owner being an Activity.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_album_folder_item, parent, false);
                holder = new MediaViewHolder(itemView);
                MediaViewHolder temp = (MediaViewHolder) holder;

                //媒體縮圖
                temp.thumbnail = itemView.findViewById(R.id.first_image);
                //資料夾名稱
                temp.titleText = itemView.findViewById(R.id.tv_folder_name);
                //數字標籤
                temp.detailText = itemView.findViewById(R.id.tv_select_tag);

                break;
            }
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        switch (this.kind)
        {
            case 0:
            {
                MarketCheckoutState state = (MarketCheckoutState) this.source;
                int index = holder.getAdapterPosition();
                Activity context = (Activity) this.owner;
                // Nothing is bound when owner or the row list is null. Rows are found by adapter
                // position and by the holder's class, not by viewType.
                if (context != null && this.items != null)
                {
                    CheckoutState model = ((ArrayList<CheckoutState>) this.items).get(index);
                    if (holder instanceof CheckoutTitleHolder)
                    {
                        CheckoutTitleHolder temp = (CheckoutTitleHolder) holder;

                        Mobile01UiTools.setText(temp.title, model.label, false);
                    }
                    else if (holder instanceof CheckoutFormHolder)
                    {
                        // A single RequestWrapper ties the activity, checkout state and this
                        // holder together. Every field watcher reports into it, tagged with that
                        // field's view id and mode 0.
                        CheckoutFormHolder temp = (CheckoutFormHolder) holder;

                        //接口觀察者
                        RequestWrapper wrapper = new RequestWrapper(context, state, temp);
                        //真實姓名
                        temp.titleEdit.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.username, 0));
                        //聯絡電話
                        temp.priceEdit.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.phone, 0));
                        //行動電話
                        temp.quantityEdit.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.mobile, 0));
                        //郵遞區號
                        temp.addressEdit.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.zip, 0));
                        //收件地址
                        temp.noteEdit.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.address, 0));
                        //付款方式
                        DropdownAdapter adapter = new DropdownAdapter(context, state.items);
                        // Payment choices come from state.items. ItemSelectionListener gets code 1
                        // and the same wrapper.
                        temp.shippingSpinner.setAdapter(adapter);
                        // Watchers and the listener are attached before the fields are filled
                        // below, so a fill that changes the text also passes through the watchers
                        // into the wrapper.
                        temp.shippingSpinner.setOnItemSelectedListener(new ItemSelectionListener(1, wrapper));

                        //帶入已存資料
                        Mobile01UiTools.setText(temp.titleEdit, f_2.F(context, "checkout_name"), false);
                        Mobile01UiTools.setText(temp.priceEdit, f_2.F(context, "checkout_phone"), false);
                        Mobile01UiTools.setText(temp.quantityEdit, f_2.F(context, "checkout_mobile"), false);
                        Mobile01UiTools.setText(temp.addressEdit, f_2.F(context, "checkout_zip"), false);
                        Mobile01UiTools.setText(temp.noteEdit, f_2.F(context, "checkout_address"), false);
                    }
                    else if (holder instanceof OrderItemHolder)
                    {
                        OrderItemHolder temp = (OrderItemHolder) holder;

                        //總價資訊
                        TextView address = temp.status;
                        MarketCheckoutList lists = model.checkoutList;
                        if (lists != null)
                        {
                            //購物標題
                            Mobile01UiTools.setText(temp.title, lists.getTitle(), false);
                            //圖片內容
                            Mobile01UiTools.setImage(context, temp.image, lists.getCover(), R.drawable.mobile01_image);
                            // The subtotal is drawn only when the listing has both a price and a
                            // quantity.
                            if (lists.getPrice() != null && lists.getQuantity() != null)
                            {
                                //設置商品資訊，規格有值時優先使用規格
                                MarketPrice price = lists.getPrice();
                                MarketSpecification info = lists.getSpecification();
                                // A specification's price wins only when it exists and its
                                // getPrice() is above 0. Its quantity wins only when its pick
                                // count is above 0. Otherwise the listing's own price and quantity
                                // stand.
                                if (info == null || info.getPrice() == null || info.getPrice().getPrice() <= 0)
                                    info = null;
                                price = info != null && info.getPrice() != null ? info.getPrice() : price;
                                MarketQuantity quality = lists.getQuantity();
                                info = lists.getSpecification();
                                if (info == null || info.getQuantity() == null || info.getQuantity().getPick() <= 0)
                                    info = null;
                                quality = info != null && info.getQuantity() != null ? info.getQuantity() : quality;

                                //小計金額
                                StringBuffer buffer = new StringBuffer();
                                buffer.append("小計：");
                                // The subtotal is final price times pick count. A specification
                                // final price of 350 with a pick of 2 gives 700, which is
                                // formatted and prefixed with the subtotal label.
                                buffer.append(MarketUITools.getFormatPrice(context, price.getFinalPrice() * quality.getPick(), false, true));
                                Mobile01UiTools.setText(temp.price, buffer.toString(), false);
                            }

                            //貨物說明
                            MarketSpecification object = lists.getSpecification();
                            // Passing null clears the description when the listing has no
                            // specification.
                            if (object != null)
                                Mobile01UiTools.setText(temp.date, object.getDescription(), false);
                            else
                                Mobile01UiTools.setText(temp.date, null, false);

                            //隱藏數量選單
                            temp.spinner.setVisibility(View.GONE);

                            //設置物流費用
                            String addressText = "";
                            StringBuffer price = new StringBuffer();
                            // Only adapter position 3, the first item row in the kind 0 layout,
                            // carries the order totals. The other item rows leave the buffer empty
                            // and so hide the line. The summary also needs a non-empty checkout
                            // list.
                            if (index == 3 && state != null && !CollectionUtils.isArrayListEmpty(state.checkoutLists))
                            {
                                int totalPrice = 0;
                                // Totals follow the same specification-over-listing rule as the
                                // subtotal and skip any entry without a price or a quantity. Items
                                // of 350×2 and 120×1 give 820.
                                for (MarketCheckoutList checked : (List<MarketCheckoutList>) state.checkoutLists)
                                {
                                    MarketPrice unitPrice = checked.getPrice();
                                    MarketSpecification details = checked.getSpecification();
                                    if (details == null || details.getPrice() == null || details.getPrice().getPrice() <= 0)
                                        details = null;
                                    unitPrice = details != null && details.getPrice() != null ? details.getPrice() : unitPrice;
                                    MarketQuantity quality = checked.getQuantity();
                                    details = checked.getSpecification();
                                    if (details == null || details.getQuantity() == null || details.getQuantity().getPick() <= 0)
                                        details = null;
                                    quality = details != null && details.getQuantity() != null ? details.getQuantity() : quality;

                                    if (unitPrice != null && quality != null)
                                        totalPrice += quality.getPick() * unitPrice.getFinalPrice();
                                }
                                MarketStoreSettingDelivery delivery = state.delivery;

                                //總價區域
                                String wholePrice = MarketUITools.getFormatPrice(context, totalPrice, true, true);
                                //運費區域
                                int deliveryFee = Long.valueOf(delivery.getFee()).intValue();
                                String totalFees = MarketUITools.getFormatPrice(context, deliveryFee, true, true);
                                //合併資訊
                                price.append("總價：");
                                price.append(wholePrice);
                                price.append("　運費：");
                                price.append(totalFees);
                            }

                            //物流費用
                            addressText = price.toString();
                            // An empty buffer hides the line, so only the summary row shows it;
                            // the text is total, a full-width space, then the fee.
                            if (!TextUtils.isEmpty(addressText))
                            {
                                address.setVisibility(View.VISIBLE);
                                address.setText(addressText);
                            }
                            else
                            {
                                address.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                break;
            }
            default:
            {
                int index = holder.getAdapterPosition();
                Activity context = (Activity) this.owner;
                if (context != null && this.items != null)
                {
                    // Same null guard and positional lookup as kind 0, matched against the bid
                    // holder classes.
                    CheckoutState model = ((ArrayList<CheckoutState>) this.items).get(index);
                    if (holder instanceof TitleViewHolder)
                    {
                        TitleViewHolder temp = (TitleViewHolder) holder;

                        Mobile01UiTools.setText(temp.title, model.label, false);
                    }
                    else if (holder instanceof BuyViewHolder)
                    {
                        BuyViewHolder temp = (BuyViewHolder) holder;

                        //接口觀察者
                        BidCheckoutModel data = (BidCheckoutModel) this.source;
                        // BuyViewController takes the wrapper role here. The five watchers carry
                        // mode 2 instead of 0 and are attached before the fields are filled, so
                        // filled values also pass through them.
                        BuyViewController wrapper = new BuyViewController(context, data, temp);
                        //真實姓名
                        temp.username.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.username, 2));
                        //聯絡電話
                        temp.phone.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.phone, 2));
                        //行動電話
                        temp.mobile.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.mobile, 2));
                        //郵遞區號
                        temp.zip.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.zip, 2));
                        //收件地址
                        temp.address.addTextChangedListener(new FormFieldWatcher(wrapper, R.id.address, 2));

                        //帶入已存資料
                        Mobile01UiTools.setText(temp.username, f_2.F(context, "checkout_name"), false);
                        Mobile01UiTools.setText(temp.phone, f_2.F(context, "checkout_phone"), false);
                        Mobile01UiTools.setText(temp.mobile, f_2.F(context, "checkout_mobile"), false);
                        Mobile01UiTools.setText(temp.zip, f_2.F(context, "checkout_zip"), false);
                        Mobile01UiTools.setText(temp.address, f_2.F(context, "checkout_address"), false);

                        //付款方式，首項為空白選項
                        if (data != null)
                        {
                            // The store's payment list is copied before a blank entry is put at
                            // index 0, so the store's own list stays unchanged. The same copy goes
                            // to both the adapter and the listener, so a spinner position maps
                            // straight to a list index. Two store payments give three entries, and
                            // position 2 is the store's second payment.
                            MarketStore store = data.getSellerStore();
                            if (store != null)
                            {
                                M01Spinner spinner = temp.payment;
                                ArrayList<MarketStoreSettingPayments> payments = new ArrayList<>(store.getPayments());
                                payments.add(0, new MarketStoreSettingPayments());
                                spinner.setAdapter(new DropdownAdapter(context, payments, 1));
                                spinner.setOnItemSelectedListener(new StoreSettingSpinnerListener(wrapper, payments, 1));
                            }
                        }
                        //寄送方式，首項為空白選項
                        if (data != null && !CollectionUtils.isArrayListEmpty(data.getSellerItems()))
                        {
                            // Delivery choices come only from the first seller item, with the same
                            // copy and blank first entry. The code is 0 here, where payments used
                            // 1.
                            M01Spinner spinner = temp.delivery;
                            ArrayList<MarketStoreSettingDelivery> deliveries = new ArrayList<>(data.getSellerItems().get(0).getDeliveries());
                            deliveries.add(0, new MarketStoreSettingDelivery());
                            spinner.setAdapter(new DropdownAdapter(context, deliveries, 0));
                            spinner.setOnItemSelectedListener(new StoreSettingSpinnerListener(wrapper, deliveries, 0));
                        }
                    }
                    else if (holder instanceof ItemViewHolder)
                    {
                        ItemViewHolder temp = (ItemViewHolder) holder;

                        //商品狀態
                        TextView status = temp.status;
                        MarketCheckoutList lists = model.checkoutList;
                        if (lists != null)
                        {
                            //購物標題
                            Mobile01UiTools.setText(temp.title, lists.getTitle(), false);
                            //圖片內容
                            Mobile01UiTools.setImage(context, temp.icon, lists.getCover(), R.drawable.mobile01_image);
                            //隱藏數量操作
                            temp.count.setVisibility(View.GONE);
                            // When the discount is above 0, the original price is wrapped in a del
                            // tag and followed by the original minus the discount; Html.fromHtml
                            // renders the tag. 1000 with a 200 discount shows 1000 struck through,
                            // then 800.
                            if (lists.getPrice() != null)
                            {
                                //有折扣時劃掉原價
                                MarketPrice price = lists.getPrice();
                                int original = price.getPrice();
                                int discount;
                                if (price.getDiscount() != null)
                                    discount = price.getDiscount().getPrice();
                                else
                                    discount = 0;
                                StringBuffer buffer = new StringBuffer();
                                if (discount > 0)
                                {
                                    buffer.append("<del>");
                                    buffer.append(MarketUITools.getFormatPrice(context, original, false, true));
                                    buffer.append("</del> ");
                                    buffer.append(MarketUITools.getFormatPrice(context, original - discount, false, true));
                                }
                                else
                                {
                                    buffer.append(MarketUITools.getFormatPrice(context, original, false, true));
                                }
                                temp.prices.setText(Html.fromHtml(buffer.toString()));
                            }

                            //非販售中才顯示狀態
                            String code = lists.getCommodityStatus();
                            // A missing status or the code selling hides the line. Any other code
                            // shows the text FormatParamTools maps it to.
                            if (!TextUtils.isEmpty(code) && !"selling".equals(code))
                            {
                                status.setVisibility(View.VISIBLE);
                                status.setText(new FormatParamTools(context).status(lists.getCommodityStatus()));
                            }
                            else
                            {
                                status.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                break;
            }
            case 1:
            {
                // Here owner is the FilterDataSource, read for the current folder and the image
                // engine. Unlike the checkout kinds, rows are indexed by the bind position.
                MediaViewHolder temp = (MediaViewHolder) holder;

                //相簿設定
                FilterDataSource source = (FilterDataSource) this.owner;
                //資料夾
                FilterItem lister = ((ArrayList<FilterItem>) this.items).get(position);
                //資料夾名稱
                String folderName = lister.getName();
                //資料夾數量
                int imageNum = lister.size;
                //圖片路徑
                String imagePath = lister.label;

                ImageView firstImage = temp.thumbnail;
                TextView tvSelectTag = temp.detailText;
                View folderView = temp.itemView;
                // INVISIBLE rather than GONE keeps the tag's space, so rows keep the same layout
                // whether or not they are selected.
                tvSelectTag.setVisibility(lister.selected ? View.VISIBLE : View.INVISIBLE);
                // A row is marked selected when its rowId matches the current folder's rowId. With
                // no current folder, no row is selected.
                folderView.setSelected(source.currentFolder != null && lister.rowId == source.currentFolder.rowId);
                // Audio folders get a fixed placeholder. Other covers load only when the data
                // source has an image engine.
                if (EmptyStateUtils.isAudioMimeType(lister.path))
                    firstImage.setImageResource(R.drawable.ps_audio_placeholder);
                else if (source.imageEngine != null)
                {
                    //載入圓角縮圖
                    Context context = folderView.getContext();
                    // The request is made only when isContextAlive accepts the view's context. It
                    // loads imagePath through Glide with 180, 180 and a CenterCrop plus
                    // RoundedCorners(8) transform into firstImage.
                    if (com.bumptech.glide.e_2.isContextAlive(context))
                    {
                        ((n_2) ((n_2) ((n_2) ((n_2) com.bumptech.glide.c_2.b(context).b(context).l().E(imagePath)
                                .h(180, 180)).o()).u(new CenterCrop(), new RoundedCorners(8))).i()).C(firstImage);
                    }
                }
                // The label is the formatted string built from the folder name and its image
                // count.
                folderName = folderView.getContext().getString(R.string.ps_camera_roll_num, folderName, imageNum);
                temp.titleText.setText(folderName);
                // The click listener receives the position, code 4, the folder and this adapter.
                folderView.setOnClickListener(new MarketItemClickListener(position, 4, lister, this));

                break;
            }
            case 2:
            {
                // Every preview holder gets the same callback from source. The media is null when
                // position exceeds the list size. The map keeps the last holder bound at each
                // position, which getHolder and releaseHolders read.
                PreviewHolder temp = (PreviewHolder) holder;

                //預覽回呼
                temp.callback = (ItemCallback) this.source;
                //取得媒體
                FilterOption media = position > ((List<FilterOption>) this.owner).size() ? null : ((List<FilterOption>) this.owner).get(position);
                //設置對應
                ((LinkedHashMap<Integer, PreviewHolder>) this.items).put(position, temp);
                //綁定內容
                temp.bind(media, position);
                break;
            }
            case 3:
            {
                TextRowHolder temp = (TextRowHolder) holder;

                // The size check keeps an adapter position at or beyond the draft count from
                // indexing past the list.
                int index = temp.getAdapterPosition();
                Activity context = (Activity) this.owner;
                if (context != null && this.items != null && ((ArrayList<ContentDraft>) this.items).size() > index)
                {
                    //列表内容
                    ContentDraft draft = ((ArrayList<ContentDraft>) this.items).get(index);
                    //標題区域
                    String title = context.getString(R.string.draft_backup_time_prefix, draft.getCreateDate());
                    // The title is the backup-time prefix string formatted with the draft's
                    // creation date.
                    Mobile01UiTools.setText(temp.titleView, title, false);
                    //內容區域
                    String author = !TextUtils.isEmpty(draft.getContent()) ? draft.getContent() : "";
                    // Newlines are removed only for display; author itself keeps them, so restore
                    // and preview receive the full content. Delete passes code 4, this adapter and
                    // the draft, while restore and preview share EditorClickListener with modes 0
                    // and 1.
                    Mobile01UiTools.setText(temp.authorView, author.replaceAll("\n", ""), false);
                    //刪除草稿
                    temp.repliesView.setOnClickListener(new ComposeClickListener(4, this, draft));
                    //復原草稿
                    temp.hitsView.setOnClickListener(new EditorClickListener(this, author, 0));
                    //預覽草稿
                    temp.dateView.setOnClickListener(new EditorClickListener(this, author, 1));
                }
                break;
            }
        }
    }
    @Override
    public int getItemViewType(int position)
    {
        switch (this.kind)
        {
            case 0:
            {
                // Returning the position gives each checkout row its own view type.
                // onCreateViewHolder can then use it as a row index, and a holder is only reused
                // for the same row.
                return position;
            }
            case 1:
            {
                return super.getItemViewType(position);
            }
            case 2:
            {
                // The type follows the mime check on the media's tag: video 2, audio 3, else 1,
                // matching the layouts in onCreateViewHolder.
                if (EmptyStateUtils.isVideoMimeType(((List<FilterOption>) this.owner).get(position).tag))
                    return 2;
                else if (EmptyStateUtils.isAudioMimeType(((List<FilterOption>) this.owner).get(position).tag))
                    return 3;
                else
                    return 1;
            }
            case 3:
            {
                return super.getItemViewType(position);
            }
            case 4:
            {
                return position;
            }
            default:
            {
                return super.getItemViewType(position);
            }
        }
    }
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        switch (this.kind)
        {
            // Only preview holders are told when they enter the window.
            case 2: ((PreviewHolder) holder).onAttached(); break;
        }
    }
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        switch (this.kind)
        {
            // The matching detach notice for preview holders.
            case 2: ((PreviewHolder) holder).onDetached(); break;
        }
    }

    //釋放預覽
    public void releaseHolders()
    {
        // Valid only in kind 2, where items is the holder map. Each recorded non-null holder gets
        // release, and the map itself is left as it is.
        LinkedHashMap<Integer, PreviewHolder> holders = (LinkedHashMap<Integer, PreviewHolder>) this.items;
        for (int position : holders.keySet())
        {
            PreviewHolder holder = holders.get(position);
            if (holder != null)
                holder.release();
        }
    }
    public ArrayList getItems()
    {
        // When items is null, a new empty list is returned without being stored, so adding to it
        // does not change the adapter.
        return this.items != null ? (ArrayList) this.items : new ArrayList();
    }
    public PreviewHolder getHolder(int position)
    {
        // Kind 2 only; returns null for a position that was never bound.
        return ((LinkedHashMap<Integer, PreviewHolder>) this.items).get(position);
    }
    //警告对话
    public void showConfirmDialog(int title, int content, Runnable action)
    {
        Activity context = (Activity) this.owner;
        // Skips the dialog when owner is null or the activity is finishing, because showing a
        // dialog on a finishing activity can fail.
        if (null == context || context.isFinishing())
            return;
        AlertDialog.Builder dialog = null;
        dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(content);
        // Confirm goes through DialogClickListener with code 20 wrapping the action; cancel uses
        // CancelListener with code 8.
        dialog.setPositiveButton(R.string.message_confirm, new DialogClickListener(20, action));
        dialog.setNegativeButton(R.string.cancel, new CancelListener(8));
        dialog.create().show();
    }
}
