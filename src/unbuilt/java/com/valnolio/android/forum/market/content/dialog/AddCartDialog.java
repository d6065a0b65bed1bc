/*
 * Bottom-docked dialog for adding a commodity to the cart, with a spinner to choose a
 * specification and a field to enter the quantity. The commodity arrives through the arguments
 * bundle. init fills the header, price and stock and builds the spinner, and the spinner's
 * OnSelected listener records the chosen specification and swaps the cover photo. On the cart
 * button, button checks the status and quantity, posts the addition with the chosen specification
 * id or 0, and dismisses the dialog. PostUI then opens the carts screen on success or shows the
 * error as a toast.
 */
package com.valnolio.android.forum.market.content.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.content.adapter.SpecificationAdapter;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class AddCartDialog extends DialogFragment implements View.OnClickListener {

    private Activity ac;
    private Dialog dialog;

    /**
     * Set only by OnSelected, from the commodity's own specification list. It stays null when the
     * commodity has no specifications.
     */
    private MarketSpecification specification = null;

    /**
     * The commodity travels in the fragment arguments under the key "commodity", so it is still
     * available when the fragment is recreated.
     */
    public static AddCartDialog newInstance(MarketCommodity commodity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("commodity", commodity);

        AddCartDialog dialog = new AddCartDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private MarketCommodity commodity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, commodity stays null and both init and button return early.
        if (arguments != null) {
            commodity = arguments.getParcelable("commodity");
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed on the dialog's window. requestFeature has to run before
        // content is added to that window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Match-parent width, wrap-content height and bottom gravity dock the dialog at the screen
        // bottom. The transparent background lets the layout's own shape show.
        dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }


    private TextView title;
    private TextView price;
    private TextView status;
    private TextView quantity;
    private M01Spinner spinner;
    private EditText quantityValue;
    private TextView quantityTitle;
    private TextView cartButton;
    private ImageView cover;

    private FormatParamTools paramTools;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView;
        // Night mode selects a separate layout, so both layouts must define every id looked up
        // below.
        if (KeepParamTools.isNight(getActivity())) {
            rootView = inflater.inflate(R.layout.black_market_add_cart_dialog, container, false);
        } else {
            rootView = inflater.inflate(R.layout.light_market_add_cart_dialog, container, false);
        }

        cover = rootView.findViewById(R.id.cover);
        title = rootView.findViewById(R.id.title);
        price = rootView.findViewById(R.id.price);
        status = rootView.findViewById(R.id.status);
        quantity = rootView.findViewById(R.id.quantity);
        spinner = rootView.findViewById(R.id.spec_value);
        quantityValue = rootView.findViewById(R.id.quantity_value);
        quantityTitle = rootView.findViewById(R.id.quantity_title);
        cartButton = rootView.findViewById(R.id.cart_button);

        // ac and paramTools must be set before init runs, because init reads both.
        ac = getActivity();
        paramTools = new FormatParamTools(ac);
        init();

        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.cart_button) {
            button();
        }
    }

    private void init() {
        if (ac == null) {
            return;
        }

        if (commodity == null) {
            return;
        }

        MarketQuantity quantity = commodity.getQuantity();

        Mobile01UiTools.setText(this.title, commodity.getTitle());
        // The quantity starts at 1, the smallest value button accepts.
        Mobile01UiTools.setNumberText(this.quantityValue, 1, false);
        Mobile01UiTools.setImage(ac, this.cover, commodity.getCover(), R.drawable.mobile01_image);

        if (!"selling".equals(commodity.getCommodityStatus())) {
            Mobile01UiTools.setText(this.status, paramTools.status(commodity.getCommodityStatus()));
        } else {
            Mobile01UiTools.setText(this.status, "");
        }

        // The header's stock and limit come from the commodity-level quantity, not from the
        // selected specification.
        if (quantity != null) {
            String l = "庫存：" + quantity.getTotal() + "  " + "限購：" + quantity.getLimit();
            Mobile01UiTools.setText(this.quantity, l, false);
        }

        MarketSeller user = commodity.getUser();
        // For seller id 895716 the stock line is hidden, matching the blank stock
        // SpecificationAdapter shows for the same id.
        if (user != null && "895716".equals(user.getId())) {
            this.quantity.setVisibility(View.GONE);
        }

        MarketPrice price = commodity.getPrice();
        initPrices(price);

        // 規格
        ArrayList<MarketSpecification> s = commodity.getSpecification();
        // When there are no specifications, a single placeholder row is built from the commodity's
        // title, cover, overall stock and limit, so the spinner is never empty. The placeholder is
        // not added to the commodity's list, so selecting it leaves the chosen specification null.
        if (s == null || s.size() == 0) {
            MarketSpecification g = new MarketSpecification();
            MarketQuantity q = g.getQuantity();

            // A newly created specification may have no quantity object, so one is created before
            // total and limit are set.
            if (q == null) {
                q = new MarketQuantity();
            }

            int total = quantity != null ? quantity.getTotal() : 0;
            q.setTotal(total);

            int limit = quantity != null ? quantity.getLimit() : 0;
            q.setLimit(limit);

            g.setQuantity(q);
            g.setDescription(commodity.getTitle());
            g.setPhoto(commodity.getCover());

            s = new ArrayList<>();
            s.add(g);
        }

        // The seller is passed so the adapter can blank the stock for the same seller id.
        SpecificationAdapter adapter = new SpecificationAdapter(ac, user, s);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new OnSelected());

        cartButton.setOnClickListener(this);
    }

    /**
     * Only the final price is shown. It goes through Html.fromHtml, so any markup returned by the
     * formatter is rendered.
     */
    private void initPrices(MarketPrice prices) {
        if (ac == null || prices == null) {
            return;
        }

        StringBuffer price = new StringBuffer();
        price.append(MarketUITools.getFormatPrice(ac, prices.getFinalPrice()));
        this.price.setText(Html.fromHtml(price.toString()));
    }

    private void button() {
        if (ac == null || commodity == null) {
            return;
        }

        if (!"selling".equals(commodity.getCommodityStatus())) {
            Toast.makeText(ac, "抱歉，目前無法購買此商品", Toast.LENGTH_LONG).show();
            return;
        }

        long commodityId = commodity.getId();

        String stringNumber = quantityValue.getText().toString();
        int quantity = UtilTools.getInt(stringNumber, 0);
        // The upper bound is the commodity-level total. With no quantity block the bound is 0, so
        // every entry fails. For example, with total 5, entering 0 or 6 shows the hint with 5,
        // while entering 3 passes.
        int maxQuantity = commodity.getQuantity() == null ? 0 : commodity.getQuantity().getTotal();

        if (quantity < 1 || quantity > maxQuantity) {
            String message = ac.getString(R.string.market_specification_count_hint, maxQuantity);
            Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            return;
        }

        MarketPostAPIV6 api = new MarketPostAPIV6(ac);

        ArrayList<MarketSpecification> specification = commodity.getSpecification();
        // When the commodity has specifications, the post needs a selected one; otherwise only a
        // toast is shown and nothing is posted. Without specifications, 0 is sent as the
        // specification id.
        if (specification != null && specification.size() > 0) {
            if (this.specification == null) {
                Toast.makeText(ac, R.string.market_specification_not_selected, Toast.LENGTH_LONG).show();
            } else {
                api.postCartsAdd(commodityId, this.specification.getId(), 0L, quantity, new PostUI());
            }
        } else {
            api.postCartsAdd(commodityId, 0L, 0L, quantity, new PostUI());
        }

        // Every path that reaches this point dismisses the dialog, including the one where no
        // specification was selected.
        try {
            BasicTools.hideKeyboard(ac, quantityValue);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class OnSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position is looked up in the commodity's own list, not the adapter's. For the
            // placeholder row the size check returns early, leaving the field null.
            if (ac == null || commodity == null) {
                return;
            }

            ArrayList<MarketSpecification> specification = commodity.getSpecification();
            if (UtilTools.getSize(specification, 0) <= position) {
                return;
            }

            // 取得規格
            AddCartDialog.this.specification = specification.get(position);

            // A non-empty specification photo is used; otherwise the commodity cover is restored,
            // so a photo from an earlier choice does not linger.
            if (!TextUtils.isEmpty(AddCartDialog.this.specification.getPhoto())) {
                Mobile01UiTools.setImage(ac, cover, AddCartDialog.this.specification.getPhoto(), R.drawable.mobile01_image);
            } else {
                Mobile01UiTools.setImage(ac, cover, commodity.getCover(), R.drawable.mobile01_image);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    private class PostUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean value) {
            if (ac == null) {
                return;
            }

            int checkCode = RetrofitToolsV6.getCheckCode(value);

            // On 200 or 201, the carts screen is started from ac with FLAG_ACTIVITY_CLEAR_TOP,
            // which clears activities above an existing instance of it. Any other code shows the
            // server's message, or the generic load-failed string when that message is empty.
            if (checkCode == 200 || checkCode == 201) {
                // checked
                Intent intent = new Intent(ac, CartsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);
            } else {
                String errorMessage = RetrofitToolsV6.getErrorMessage(value);
                String message = TextUtils.isEmpty(errorMessage) ? ac.getString(R.string.message_load_failed) : errorMessage;

                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
