/*
 * Lets the user view and edit the basic fields of a market commodity taken from the CheckoutInfo
 * passed as the "model" argument: images, category, title, description, condition and sale mode.
 * onCreate reads the model, and onCreateView inflates the theme's layout, looks up the views and
 * calls bindCommodity, which onLoaded runs again. bindCommodity fills each view from the
 * commodity, writes default condition and mode back into it, and attaches watchers and listeners
 * that are given this fragment as their callback. updateSubmitButton makes the submit button
 * tappable only once category, title and content are all present.
 */
package market.post;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ActionCallback;
import app.listeners.MarketClickListener;
import app.listeners.MarketTextWatcher;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.LazyLoadFragment;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import market.checkout2.CheckoutInfo;
import market.wish.WishOfferImageAdapter;

import strings.Strings;

import kotlin.text.StringsKt;

public final class MarketPostInfoFragment extends LazyLoadFragment implements ActionCallback {

    /**
     * Captured in onCreateView; each block of bindCommodity is skipped while it is null.
     */
    public FragmentActivity host;
    /**
     * bindCommodity and updateSubmitButton return at once while this is null, so without a "model"
     * argument the views keep their layout contents.
     */
    public CheckoutInfo model;

    public TextView categoryView;
    public EditText titleEdit, descriptionEdit;
    public RecyclerView imagesList;
    public RadioButton newConditionButton, usedConditionButton;
    public RadioButton buyModeButton, bidModeButton, presaleModeButton;
    public TextView submitButton;

    public LinearLayout modeBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without a Bundle, which leaves model
        // null.
        Bundle args = getArguments();
        if (args != null) {
            model = args.getParcelable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        // Both layouts are searched with the same ids below; an id missing from the inflated
        // layout yields a null view, and bindCommodity checks each view before using it.
        if (AppConfig.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_market_post_info_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_post_info_layout, container, false);
        }

        imagesList = view.findViewById(R.id.images);
        categoryView = view.findViewById(R.id.category);
        titleEdit = view.findViewById(R.id.title);
        descriptionEdit = view.findViewById(R.id.description);
        newConditionButton = view.findViewById(R.id.condition_new);
        usedConditionButton = view.findViewById(R.id.condition_used);
        buyModeButton = view.findViewById(R.id.mode_buy);
        bidModeButton = view.findViewById(R.id.mode_bid);
        presaleModeButton = view.findViewById(R.id.mode_presale);
        submitButton = view.findViewById(R.id.button);

        modeBox = view.findViewById(R.id.mode_box);

        // host must be set before bindCommodity runs, because every block in it requires host.
        host = getActivity();
        lazyLoadEnabled = true;
        bindCommodity();

        return view;
    }

    /**
     * Rebinds all views from the model as it stands now.
     */
    @Override
    public final void onLoaded() {
        bindCommodity();
    }

    /**
     * Before onCreateView has run, every view is still null, so a call changes nothing. Blocks are
     * independent: a missing view only skips its own block.
     */
    public final void bindCommodity() {

        if (model == null) return;

        MarketCommodity commodity = model.getCommodity();

        if (host != null && model != null && imagesList != null) {
            imagesList.setLayoutManager(new M01LinearLayoutManager(host, RecyclerView.HORIZONTAL, false));
            WishOfferImageAdapter adapter = new WishOfferImageAdapter();
            adapter.activity = host;
            adapter.data = model;
            imagesList.setAdapter(adapter);
        }

        if (host != null && titleEdit != null) {
            Mobile01UiTools.setText(titleEdit, commodity.getTitle(), false);
            if (titleEdit != null) {
                // The watcher is attached after the initial setText, so filling the field does not
                // fire it. Later edits are tagged "title".
                titleEdit.addTextChangedListener(
                        new MarketTextWatcher(2, this, "title"));
            }
        }

        if (host != null && descriptionEdit != null) {
            String text = commodity.getContent();
            if (!TextUtils.isEmpty(text)) {
                // For example, stored content "a&lt;br /&gt;b " unescapes to "a<br />b ". The
                // regex then turns it into "a\nb " and the trim gives "a\nb". The pattern is
                // case-sensitive and accepts <br>, <br/> and <br /> with any whitespace. Empty or
                // null content skips all of this and is set unchanged.
                text = StringEscapeUtils.unescapeHtml4(text);
                if (text != null) {
                    // line breaks in the stored HTML become plain newlines for editing
                    text = Pattern.compile("(<br\\s*>)|(<br\\s*/>)").matcher(text).replaceAll("\n");
                    text = StringsKt.trim(text).toString();
                }
            }
            Mobile01UiTools.setText(descriptionEdit, text, false);
            if (descriptionEdit != null) {
                descriptionEdit.addTextChangedListener(
                        new MarketTextWatcher(2, this, "content"));
            }
        }

        if (host != null && categoryView != null) {
            Category mainCategory = commodity.getCategory();
            String category = null;
            if (mainCategory != null) {
                category = mainCategory.getName();
            }
            Category thirdCategory = commodity.getThirdCategory();
            String subCategory = null;
            if (thirdCategory != null) {
                subCategory = thirdCategory.getName();
            }
            // The label is set only when both the main and the third category names are non-empty,
            // as in "Phones > Cases". Otherwise categoryView keeps its current text. The click
            // listener is attached in either case.
            if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(subCategory)) {
                String categoryString = Strings.joinWithSeparator(category, " > ", subCategory);
                if (categoryView != null) categoryView.setText(categoryString);
            }
            if (categoryView != null) {
                categoryView.setOnClickListener(new ActionClickListener(this, 0));
            }
        }

        if (host != null && newConditionButton != null && usedConditionButton != null) {

            // A single listener with action 1 serves both condition buttons.
            ActionClickListener listener = new ActionClickListener(this, 1);
            if (newConditionButton != null) newConditionButton.setOnClickListener(listener);
            if (usedConditionButton != null) usedConditionButton.setOnClickListener(listener);
            String condition = commodity.getCondition();
            // An empty condition becomes "new" and is stored back on the commodity. Any value
            // other than "used", such as "refurbished", checks the new button but stays stored as
            // it was.
            if (TextUtils.isEmpty(condition)) condition = "new";
            commodity.setCondition(condition);
            if (Intrinsics.areEqual(condition, "used")) {
                if (usedConditionButton != null) usedConditionButton.setChecked(true);
            } else {
                if (newConditionButton != null) newConditionButton.setChecked(true);
            }
        }

        if (host != null && buyModeButton != null && bidModeButton != null && presaleModeButton != null) {
            // One action-2 listener is shared by all three mode buttons.
            ActionClickListener listener = new ActionClickListener(this, 2);
            if (buyModeButton != null) buyModeButton.setOnClickListener(listener);
            if (bidModeButton != null) bidModeButton.setOnClickListener(listener);
            if (presaleModeButton != null) presaleModeButton.setOnClickListener(listener);
            String mode = commodity.getMode();
            // An empty mode becomes "buy" and is stored back. "bid" checks the bid button,
            // "preorder" checks the presale button, and any other value checks buy.
            if (TextUtils.isEmpty(mode)) mode = "buy";
            commodity.setMode(mode);
            if (Intrinsics.areEqual(mode, "bid")) {
                if (bidModeButton != null) bidModeButton.setChecked(true);
            } else if (Intrinsics.areEqual(mode, "preorder")) {
                if (presaleModeButton != null) presaleModeButton.setChecked(true);
            } else {
                if (buyModeButton != null) buyModeButton.setChecked(true);
            }
        }

        // Refreshes the submit button from the commodity in its bound state.
        updateSubmitButton();

        if (model != null) {
            View container = modeBox;
            if (container != null) {
                MarketCommodity current = model.getCommodity();
                MarketQuantity quantity = current.getQuantity();
                if (quantity != null &&
                        (quantity.getTotal() > 0 || quantity.getSold() > 0)) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                }
                // the id check decides the final visibility of the mode box
                if (current.getId() > 0) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Enabled and disabled differ only in background and listener. With a category and non-empty
     * title and content, the button gets the full orange color and a MarketClickListener with
     * action 4. Otherwise it gets the half-alpha color and its listener is cleared, so taps do
     * nothing.
     */
    public final void updateSubmitButton() {
        if (model == null) return;
        TextView button = submitButton;
        if (button != null) {
            MarketCommodity commodity = model.getCommodity();
            Category category = commodity.getCategory();
            String title = commodity.getTitle();
            String content = commodity.getContent();
            if (category != null &&
                    !TextUtils.isEmpty(title) &&
                    !TextUtils.isEmpty(content) ) {
                button.setBackgroundResource(R.color.market_orange_color);
                // requireNonNull cannot throw here, because TextUtils.isEmpty already returned
                // true for a null title or content.
                button.setOnClickListener(new MarketClickListener(this,
                        Objects.requireNonNull(title),
                        Objects.requireNonNull(content),
                        4));
            } else {
                button.setBackgroundResource(R.color.market_orange_color_alpha50);
                button.setOnClickListener(null);
            }
        }
    }
}
