/*
 * Shows a bottom-sheet style dialog for adding one market commodity to the cart. The commodity
 * arrives as the "commodity" Parcelable argument and is read in onCreate, before onCreateView
 * fills the theme-specific layout with its title, cover, status, stock, limit and price. The spec
 * spinner always gets at least one entry, because a synthetic spec is built when the commodity has
 * none. onClick checks the status and the typed quantity, then sends an add-to-cart request
 * through MarketRequester and dismisses the dialog. onStart pins the window to the bottom at full
 * width with a transparent background.
 */
package app.market.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01Spinner;

import app.account.request.MarketRequester;

import app.market3.MarketSpinnerAdapter;

import app.ui.events.ItemSelectionListener;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.market.tools.MarketUITools;

import com.valnolio.android.forum.market.tools.FormatParamTools;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class AddCartDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public FormatParamTools textHelper;
    public MarketCommodity commodity = null;
    /**
     * Read by onClick to pick the spec id to send; while null, a commodity that has specifications
     * is not added.
     */
    public MarketSpecification selectedSpec = null;

    public FragmentActivity host;

    public ImageView coverImage;
    public TextView titleText;
    public TextView priceText;
    public TextView statusText;
    public TextView quantityText;
    public M01Spinner specSpinner;
    public EditText quantityInput;
    public TextView cartButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or no "commodity" entry, commodity stays null and onCreateView
            // leaves every view unfilled and the cart button without a listener.
            commodity = args.getParcelable("commodity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // 去除標題
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view;
        if (AppConfig.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_market_add_cart_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_add_cart_dialog, container, false);
        }

        coverImage = view.findViewById(R.id.cover);
        titleText = view.findViewById(R.id.title);
        priceText = view.findViewById(R.id.price);
        statusText = view.findViewById(R.id.status);
        quantityText = view.findViewById(R.id.quantity);
        specSpinner = view.findViewById(R.id.spec_value);
        quantityInput = view.findViewById(R.id.quantity_value);
        TextView quantityTitle = view.findViewById(R.id.quantity_title);

        cartButton = view.findViewById(R.id.cart_button);

        host = getActivity();
        textHelper = new FormatParamTools(host);

        // Everything below needs both the activity and the commodity; if either is missing the
        // inflated layout is returned empty and clicks are never wired.
        if (host != null && commodity != null) {
            MarketQuantity quantity = commodity.getQuantity();

            Mobile01UiTools.setText(titleText, commodity.getTitle(), false);
            if (quantityInput != null) {
                // The quantity field starts at 1, which is the lowest amount onClick accepts.
                quantityInput.setText(String.valueOf(1));
                quantityInput.getPaint().setFakeBoldText(false);
            }

            Mobile01UiTools.setImage(host, coverImage, commodity.getCover(), R.drawable.mobile01_image);
            // Only a non-selling status gets a label from textHelper; for a selling commodity the
            // status view is cleared.
            if (!"selling".equals(commodity.getCommodityStatus())) {
                Mobile01UiTools.setText(statusText, textHelper.status(commodity.getCommodityStatus()), false);
            } else {
                Mobile01UiTools.setText(statusText, "", false);
            }

            if (quantity != null) {
                String status_str = "";
                // With total 20 and limit 3 the line reads "庫存：20  限購：3", with two spaces between
                // the parts.
                status_str += "庫存：" + quantity.getTotal();
                status_str += "  ";
                status_str += "限購：" + quantity.getLimit();
                Mobile01UiTools.setText(quantityText, status_str, false);
            }

            // quantity info is hidden for this seller account
            MarketSeller user = commodity.getUser();
            if (user != null && "895716".equals(user.getId())) {
                quantityText.setVisibility(View.GONE);
            }

            MarketPrice price = commodity.getPrice();
            if (host != null && price != null) {

                StringBuffer priceValue = new StringBuffer();
                priceValue.append(MarketUITools.getFormatPrice(host, price.getFinalPrice()));

                // The formatted price goes through Html.fromHtml, so any markup in the formatted
                // string is rendered instead of shown as text.
                priceText.setText(Html.fromHtml(priceValue.toString()));
            }

            ArrayList<MarketSpecification> specifications = commodity.getSpecification();
            // A commodity with no specifications still gets one spinner entry: a spec whose stock
            // and limit copy the commodity's quantity (both 0 when that is null), whose
            // description is the title and whose photo is the cover.
            if (specifications == null || specifications.size() == 0) {
                MarketSpecification spec = new MarketSpecification();

                // copy quantity
                MarketQuantity quantity_ = spec.getQuantity();
                // The new spec may already carry a quantity object; it is reused if present,
                // otherwise one is created, before total and limit are overwritten.
                if (quantity_ == null) {
                    quantity_ = new MarketQuantity();
                }
                int total = 0;
                int limit = 0;
                if (quantity != null) {
                    total = quantity.getTotal();
                    limit = quantity.getLimit();
                }
                quantity_.setTotal(total);
                quantity_.setLimit(limit);
                spec.setQuantity(quantity_);

                spec.setDescription(commodity.getTitle());
                spec.setPhoto(commodity.getCover());

                specifications = new ArrayList();
                specifications.add(spec);
            }

            MarketSpinnerAdapter spinnerAdapter = new MarketSpinnerAdapter(host, user, specifications);
            specSpinner.setAdapter(spinnerAdapter);

            specSpinner.setOnItemSelectedListener(new ItemSelectionListener(3, this));


            cartButton.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        Window w = dialog.getWindow();
        w.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view other than the cart button are ignored.
        if(view != null && view.getId() == R.id.cart_button){
            if(host == null || commodity == null)  {
                return;
            }

            // The status is checked again on click, so a commodity that is not "selling" shows a
            // toast and no request is made.
            if(!"selling".equals(commodity.getCommodityStatus())) {
                Toast.makeText(host, "抱歉，目前無法購買此商品", Toast.LENGTH_LONG).show();
                return;
            }

            long commodityId = commodity.getId();
            // Text that parses to 0, or falls back to 0, is rejected below because qty must be at
            // least 1.
            int qty = CollectionUtils.parseIntSafe(quantityInput.getText().toString(), 0);
            int maxQty = 0;
            if (commodity.getQuantity() != null) {
                maxQty = commodity.getQuantity().getTotal();
            }

            // The upper bound is the commodity's total stock, not a spec's stock; with total 5,
            // input 6 or 0 shows the hint carrying 5, while 1 to 5 pass, and with no quantity data
            // maxQty is 0 so every amount fails.
            if (qty < 1 || qty > maxQty) {
                String tips = host.getString(R.string.market_specification_count_hint, maxQty);
                Toast.makeText(host, tips, Toast.LENGTH_LONG).show();
                return;
            }

            MarketRequester marketRequester = new MarketRequester(host, 1);


            ArrayList<MarketSpecification> specifications = commodity.getSpecification();

            // The commodity's own specification list decides the branch: an empty list sends spec
            // id 0, while a non-empty one needs selectedSpec and otherwise only shows a toast.
            if (specifications == null || specifications.size() <= 0) {
                marketRequester.addToCart(commodityId, 0, qty, new ResponseSubscriber(0, this));
            } else {

                if(selectedSpec == null) {
                    Toast.makeText(host, R.string.market_specification_not_selected, Toast.LENGTH_LONG).show();
                } else {
                    marketRequester.addToCart(commodityId, selectedSpec.getId(), qty, new ResponseSubscriber(0, this));
                }
            }

            // The keyboard is hidden and the dialog dismissed on every path past the quantity
            // check, including the one where no spec was selected; any exception from these calls
            // is printed and swallowed.
            try {
                CommonUtils2.hideKeyboardFromView(host, quantityInput);
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        if (dialog != null) {

            Window w = dialog.getWindow();
            if (w != null) {
                w.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // Full width and content height, with gravity combining BOTTOM and
                // CENTER_HORIZONTAL, place the dialog along the bottom edge; the transparent
                // background lets the layout's own background show.
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // transparent
                w.setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

}
