/*
 * Presents a commodity as a bottom-anchored dialog for adding it to the cart. The commodity
 * travels as a Parcelable in the fragment arguments: newInstance stores it and onCreate reads it
 * back. onCreateView binds the views and init fills them. The spinner listener records the chosen
 * specification, and the cart button checks status and quantity before posting. A successful post
 * opens the carts screen.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import static com.valnolio.android.forum.common.BasicTools.hideKeyboard;
import static com.valnolio.android.forum.common.UtilTools.getInt;
import static com.valnolio.android.forum.common.UtilTools.getSize;
import static com.valnolio.android.forum.retrofitV6.RetrofitToolsV6.getCheckCode;
import static com.valnolio.android.forum.retrofitV6.RetrofitToolsV6.getErrorMessage;
import static com.valnolio.android.forum.tools.KeepParamTools.isNight;
import static com.valnolio.android.forum.tools.Mobile01UiTools.setImage;
import static com.valnolio.android.forum.tools.Mobile01UiTools.setNumberText;
import static com.valnolio.android.forum.tools.Mobile01UiTools.setText;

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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.commodity.adapter.SpecificationAdapter;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class AddCartDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.title)
    M01TextView title;
    @BindView(R.id.price)
    M01TextView price;
    @BindView(R.id.status)
    M01TextView status;
    @BindView(R.id.quantity)
    M01TextView quantity;
    @BindView(R.id.spec_value)
    M01Spinner spinner;
    @BindView(R.id.quantity_value)
    EditText quantityValue;
    @BindView(R.id.quantity_title)
    TextView quantityTitle;
    @BindView(R.id.cart_button)
    TextView cartButton;

    private Activity ac;
    private FormatParamTools paramTools;
    private Dialog dialog;
    private MarketCommodity commodity;
    private MarketSpecification specification = null;

    /**
     * Puts the commodity in the arguments bundle rather than a field so that it is restored with
     * the fragment.
     */
    public static AddCartDialog newInstance(MarketCommodity commodity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("commodity", commodity);
        AddCartDialog dialog = new AddCartDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            commodity = bundle.getParcelable("commodity");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Anchors the window to the bottom at full width with a transparent background, so the
     * inflated layout supplies the visible shape.
     */
    @Override
    public void onStart() {
        super.onStart();
        if((dialog = getDialog()) != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(background);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = null;
        // The night or light layout is picked here; both must define every id that the bindings
        // look up.
        if(isNight(getActivity())) view = inflater.inflate(R.layout.black_market_add_cart_dialog, container, false);
        else view = inflater.inflate(R.layout.light_market_add_cart_dialog, container, false);
        // Binding must happen before init, because init writes to the bound views.
        ButterKnife.bind(this, view);
        this.ac = getActivity();
        this.paramTools = new FormatParamTools(ac);

        init();

        return view;
    }

    /**
     * Only the cart button is handled; any other id, or a null view, does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view == null? -1: view.getId();
        switch (id) {
            case R.id.cart_button:
                button();
                break;
        }
    }

    private void init() {
        if(ac == null || commodity == null) return;
        MarketQuantity commodityQuantity = commodity.getQuantity();
        setText(this.title, commodity.getTitle());
        setNumberText(quantityValue, 1, false);
        setImage(ac, cover, commodity.getCover(), R.drawable.mobile01_image);

        // A status label appears only when the commodity is not selling; the selling state leaves
        // it blank.
        if(!"selling".equals(commodity.getCommodityStatus())) {
            setText(status, paramTools.status(commodity.getCommodityStatus()));
        } else {
            setText(status, "");
        }
        if(commodityQuantity != null) {
            String quantityText = "庫存：" + commodityQuantity.getTotal() + "  " + "限購：" + commodityQuantity.getLimit();
            setText(quantity, quantityText, false);
        }

        MarketSeller seller = commodity.getUser();

        // stock is not shown for this seller
        if (seller != null && "895716".equals(seller.getId())) {
            quantity.setVisibility(View.GONE);
        }

        initPrices(commodity.getPrice());

        ArrayList<MarketSpecification> specifications = commodity.getSpecification();
        // With no specifications, a single row is built from the commodity's title, cover, total
        // and limit so the spinner is not empty. This list is local, so the commodity still
        // reports no specifications and button posts specification id 0.
        if(specifications == null || specifications.size() == 0) {
            MarketSpecification specification = new MarketSpecification();
            MarketQuantity quantity = specification.getQuantity();
            quantity = quantity != null? quantity: new MarketQuantity();
            quantity.setTotal(commodityQuantity != null? commodityQuantity.getTotal(): 0);
            quantity.setLimit(commodityQuantity != null? commodityQuantity.getLimit(): 0);
            specification.setQuantity(quantity);
            specification.setDescription(commodity.getTitle());
            specification.setPhoto(commodity.getCover());
            specifications = new ArrayList<>();
            specifications.add(specification);
        }
        SpecificationAdapter adapter = new SpecificationAdapter(ac, seller, specifications);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new OnSelected());

        cartButton.setOnClickListener(this);
    }

    /**
     * The formatted price is parsed as HTML before it is shown.
     */
    private void initPrices(MarketPrice priceBean) {
        if(ac == null || priceBean == null) return;
        StringBuffer sb = new StringBuffer();
        sb.append(MarketUITools.getFormatPrice(ac, priceBean.getFinalPrice()));
        price.setText(Html.fromHtml(sb.toString()));
    }

    /**
     * Blocks purchase unless the status is selling and the quantity lies between 1 and the
     * commodity's total stock. For example, with a total of 5, an input of 6 or non-numeric text,
     * which parses to 0, shows the hint with 5. When specifications exist, one must have been
     * selected.
     */
    private void button() {
        if(ac == null || commodity == null) return;

        if(!"selling".equals(commodity.getCommodityStatus())) {
            Toast.makeText(ac, "抱歉，目前無法購買此商品", Toast.LENGTH_LONG).show();
            return;
        }

        long cid = commodity.getId();
        int inputQuantity = getInt(quantityValue.getText().toString(), 0);
        int quantity = commodity.getQuantity() != null? commodity.getQuantity().getTotal(): 0;
        if(inputQuantity < 1 || inputQuantity > quantity) {
            String msg = ac.getString(R.string.market_specification_count_hint, quantity);
            Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            return;
        }

        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        ArrayList<MarketSpecification> specifications = commodity.getSpecification();
        if(specifications != null && specifications.size() > 0) {
            if(this.specification == null) {
                Toast.makeText(ac, R.string.market_specification_not_selected, Toast.LENGTH_LONG).show();
            } else {
                api.postCartsAdd(cid, this.specification.getId(), 0, inputQuantity, new PostUI());
            }
        }
        else api.postCartsAdd(cid, 0, 0, inputQuantity, new PostUI());

        // Runs after every path that reaches the post, including the not-selected toast, so the
        // dialog closes in each of those cases.
        try {
            hideKeyboard(ac, quantityValue);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            if(ac == null) return;
            int code = getCheckCode(bean);
            if(code != 200 && code != 201) {
                String msg = getErrorMessage(bean);
                msg = TextUtils.isEmpty(msg)? ac.getString(R.string.message_load_failed): msg;
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            } else {
                // CLEAR_TOP reuses an existing carts activity in the task and removes the
                // activities above it.
                Intent intent = new Intent(ac, CartsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);
            }
        }
    }

    /**
     * Maps the spinner position directly onto the commodity's specification list. For the
     * placeholder row there is no such list, so no specification is stored. The cover switches to
     * the specification's photo, or falls back to the commodity cover when the photo is empty.
     */
    private class OnSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
            if(ac == null || commodity == null) return;
            ArrayList<MarketSpecification> specifications = commodity.getSpecification();
            if(getSize(specifications, 0) > i) {
                specification = specifications.get(i);
                if(!TextUtils.isEmpty(specification.getPhoto())) {
                    setImage(ac, cover, specification.getPhoto(), R.drawable.mobile01_image);
                } else {
                    setImage(ac, cover, commodity.getCover(), R.drawable.mobile01_image);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) { }
    }
}
