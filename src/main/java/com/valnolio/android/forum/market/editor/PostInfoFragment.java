/*
 * Edits the basic fields of a market listing: photos, title, description, category, new-or-used
 * condition and sale mode. The EditorModel arrives through fragment arguments in onCreate, and
 * onCreateView must bind every view before init() copies the model's commodity into them and
 * attaches listeners. Each listener writes its change back into the commodity and hands it to
 * model.updateCommodity. Text edits also re-run switchButton, so the next button is active only
 * while a category, title and description exist. Pressing it asks the host activity, as a
 * PostInterface, to show the prices page, and refresh() repeats init().
 */
package com.valnolio.android.forum.market.editor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.market.editor.adapter.PostPhotoAdapter;
import com.valnolio.android.forum.market.editor.interfaces.PostChangeInterface;
import com.valnolio.android.forum.market.editor.interfaces.PostInterface;
import com.valnolio.android.forum.market.editor.model.EditorModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import org.apache.commons.lang3.StringEscapeUtils;

public class PostInfoFragment extends Mobile01LoadingControlFragment implements PostChangeInterface {

    private Activity ac;
    private EditorModel model;

    private LinearLayout modeBox;
    private RecyclerView images;
    private EditText title;
    private EditText description;
    private TextView button;
    private TextView category;
    private RadioButton conditionNew;
    private RadioButton conditionUsed;
    private RadioButton modeBuy;
    private RadioButton modeBid;
    private RadioButton modePresale;

    /**
     * The model is parcelled under the "model" key that onCreate reads back, and fragment
     * arguments are kept across re-creation, so the model comes back with the fragment.
     */
    public static PostInfoFragment newInstance(EditorModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        PostInfoFragment fragment = new PostInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            model = arguments.getParcelable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Night mode picks the black layout, otherwise the light one; both must supply every id
        // looked up below, since findViewById returns null for a missing id and most init steps
        // then silently skip that field.
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_market_post_info_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_post_info_layout, container, false);
        }

        images = view.findViewById(R.id.images);

        category = view.findViewById(R.id.category);
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.description);
        conditionNew = view.findViewById(R.id.condition_new);
        conditionUsed = view.findViewById(R.id.condition_used);
        modeBuy = view.findViewById(R.id.mode_buy);
        modeBid = view.findViewById(R.id.mode_bid);
        modePresale = view.findViewById(R.id.mode_presale);
        button = view.findViewById(R.id.button);

        modeBox = view.findViewById(R.id.mode_box);

        // Held for the handlers below, which return early while it is null.
        ac = getActivity();

        isCreateViewFinish = true;
        init();
        return view;
    }

    @Override
    public void refresh() {
        init();
    }

    /**
     * Expects model to be set already, as onCreate does from the arguments; each step guards its
     * own views, and refresh() runs this whole sequence again on the same views.
     */
    private void init() {
        MarketCommodity commodity = model.getCommodity();

        initImages();
        initTitle(commodity);
        initDescription(commodity);
        initCategory(commodity);

        initCondition(commodity);
        iniMode(commodity);

        switchButton();
        checkEnabled();
    }

    /**
     * 初始化圖片
     */
    private void initImages() {
        // Returns early when called before onCreateView has bound the list.
        if (ac == null || model == null || images == null) return;

        // Photos scroll horizontally, and the adapter is given the whole model rather than just
        // the commodity.
        images.setLayoutManager(new M01LinearLayoutManager(ac, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
            }
        });

        PostPhotoAdapter adapter = new PostPhotoAdapter(ac, model);
        images.setAdapter(adapter);
    }

    /**
     * 初始化標題
     */
    private void initTitle(MarketCommodity commodity) {
        if (ac == null || commodity == null || title == null) return;

        Mobile01UiTools.setText(title, commodity.getTitle());
        // Each keystroke copies the full title into the commodity; see TextChange.
        title.addTextChangedListener(new TextChange("title"));
    }

    /**
     * 初始化描述
     */
    private void initDescription(MarketCommodity commodity) {
        if (ac == null || commodity == null || description == null) return;

        String content = commodity.getContent();
        // Null or empty content skips the unescaping and is shown as is.
        if (!TextUtils.isEmpty(content)) {
            // Stored content is HTML-escaped with br tags; it is unescaped and each br (with or
            // without a slash) becomes a newline for editing, e.g. "a&amp;b<br/>c" shows as "a&b"
            // then "c".
            content = StringEscapeUtils.unescapeHtml4(content).replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n").trim();
        }

        Mobile01UiTools.setText(description, content);
        description.addTextChangedListener(new TextChange("content"));
    }

    /**
     * 初始化種類
     */
    private void initCategory(MarketCommodity commodity) {
        if (ac == null || commodity == null || category == null) return;

        String cateName = null;
        if (commodity.getCategory() != null) {
            cateName = commodity.getCategory().getName();
        }

        // Names come from getCategory and getThirdCategory; the label is set only when both are
        // non-empty, e.g. "Phones" and "Cases" give "Phones > Cases", and otherwise the layout's
        // own text stays.
        String cate2Name = null;
        if (commodity.getThirdCategory() != null) {
            cate2Name = commodity.getThirdCategory().getName();
        }
        // 顯示名稱 OO(cate1) > XXX(cate2)
        if (!TextUtils.isEmpty(cateName) && !TextUtils.isEmpty(cate2Name)) {
            cateName += " > " + cate2Name;
            category.setText(cateName);
        }
        category.setOnClickListener(new OnCategoryClick());
    }

    /**
     * 初始化新舊狀況
     */
    private void initCondition(MarketCommodity commodity) {
        if (ac == null || commodity == null) return;
        if (conditionNew == null || conditionUsed == null) return;

        OnConditionClick click = new OnConditionClick();
        conditionNew.setOnClickListener(click);
        conditionUsed.setOnClickListener(click);

        // An empty condition defaults to "new" and is written back, so the commodity holds a value
        // even if neither radio button is ever tapped.
        String condition = commodity.getCondition();
        if (TextUtils.isEmpty(condition)) {
            condition = "new";
        }
        commodity.setCondition(condition);

        // Only "used" checks the Used button; "new" and any other value check New, while an
        // unrecognised value stays in the commodity unchanged.
        switch (condition) {
            case "used":
                conditionUsed.setChecked(true);
                break;
            case "new":
            default:
                conditionNew.setChecked(true);
                break;
        }
    }

    /**
     * 初始化模式
     */
    private void iniMode(MarketCommodity commodity) {
        if (ac == null || commodity == null) return;

        if (modeBuy == null || modeBid == null || modePresale == null) return;
        OnModeClick click = new OnModeClick();
        modeBuy.setOnClickListener(click);
        modeBid.setOnClickListener(click);
        modePresale.setOnClickListener(click);

        // An empty mode defaults to "buy" and is written back, as with condition.
        String mode = commodity.getMode();
        if (TextUtils.isEmpty(mode)) {
            mode = "buy";
        }
        commodity.setMode(mode);

        // The presale button corresponds to the stored value "preorder"; unknown values check Buy
        // but are kept in the commodity as they were.
        switch (mode) {
            case "bid":
                modeBid.setChecked(true);
                break;
            case "preorder":
                modePresale.setChecked(true);
                break;
            case "buy":
            default:
                modeBuy.setChecked(true);
                break;
        }
    }

    /**
     * 切換下一頁按鈕
     */
    private void switchButton() {
        // The next button counts as ready only when the commodity has a category and non-empty
        // title and content; otherwise it gets the half-alpha colour and no listener, so taps do
        // nothing.
        if (model == null) return;
        MarketCommodity commodity = model.getCommodity();

        Category category = commodity.getCategory();
        String title = commodity.getTitle();
        String description = commodity.getContent();

        if (category == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            button.setBackgroundResource(R.color.market_orange_color_alpha50);
            button.setOnClickListener(null);
        } else {
            button.setBackgroundResource(R.color.market_orange_color);
            // The listener captures the current title and description; because TextChange calls
            // this method after every edit, a fresh listener replaces the old one each time.
            button.setOnClickListener(new OnClick(title, description));
        }
    }

    /**
     * 商品狀態更新
     */
    private void checkEnabled() {
        MarketCommodity commodity = model.getCommodity();

        MarketQuantity quantity = null;
        if (commodity != null) {
            quantity = commodity.getQuantity();
        }

        // 已有數量時隱藏模式選擇
        if (quantity != null && (quantity.getTotal() > 0 || quantity.getSold() > 0)) {
            modeBox.setVisibility(View.GONE);
        } else {
            modeBox.setVisibility(View.VISIBLE);
        }
        long id = commodity.getId();

        // 已有id時隱藏模式選擇
        if (id > 0) {
            modeBox.setVisibility(View.GONE);
        } else {
            modeBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies edited text into the commodity field named by type, "title" or "content"; any other
     * type changes no field but still pushes the commodity and re-checks the button.
     */
    private class TextChange extends UtilTextWatch {

        private final String type;

        public TextChange(String type) {
            this.type = type;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (ac == null || model == null || TextUtils.isEmpty(type)) return;
            MarketCommodity commodity = model.getCommodity();

            switch (type) {
                case "title":
                    commodity.setTitle(s.toString());
                    break;

                case "content":
                    commodity.setContent(s.toString());
                    break;
            }

            // Pushing the commodity after every keystroke keeps the model current, and
            // switchButton then judges the button against the new text, e.g. clearing the title
            // dims it at once.
            model.updateCommodity(commodity);
            switchButton();
        }
    }

    /**
     * Any view other than the Used button, including New, stores "new".
     */
    private class OnConditionClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ac == null || model == null || v == null) return;
            MarketCommodity commodity = model.getCommodity();

            if (v.getId() == R.id.condition_used) {
                commodity.setCondition("used");
            } else {
                commodity.setCondition("new");
            }
            model.updateCommodity(commodity);
        }
    }

    /**
     * mode_bid stores "bid", mode_presale stores "preorder", and any other view stores "buy".
     */
    private class OnModeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ac == null || model == null || v == null) return;
            MarketCommodity commodity = model.getCommodity();

            int id = v.getId();
            if (id == R.id.mode_bid) {
                commodity.setMode("bid");
            } else if (id == R.id.mode_presale) {
                commodity.setMode("preorder");
            } else {
                commodity.setMode("buy");
            }
            model.updateCommodity(commodity);
        }
    }

    private class OnClick implements View.OnClickListener {
        private final String title;
        private final String description;

        public OnClick(String title, String description) {
            this.title = title;
            this.description = description;
        }

        @Override
        public void onClick(View view) {
            // Does nothing unless the host activity implements PostInterface; otherwise the host
            // is asked to move to the page keyed by R.string.market_post_prices.
            if (ac == null || !(ac instanceof PostInterface) || model == null) return;

            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
                Toast.makeText(ac, "請確認標題及描述是否有填寫", Toast.LENGTH_LONG).show();
            } else {
                ((PostInterface) ac).updatePage(R.string.market_post_prices);
            }
        }
    }

    /**
     * 種類選取
     */
    private class OnCategoryClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ac == null) return;

            MenuDialogFragment md = MenuDialogFragment.newInstance(false, true);
            Mobile01UiTools.showDialogFragment(ac, md, "MenuDialogFragment");
        }
    }
}
