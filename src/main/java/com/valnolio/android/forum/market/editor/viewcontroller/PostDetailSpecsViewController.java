/*
 * Builds the editable specification rows of the commodity in the editor model and writes each edit
 * back into the commodity's specification list. fillData hides the whole section in "bid" mode;
 * otherwise initSpecs rebuilds every row, falling back to the commodity's title, price, quantity
 * and first photo where a specification lacks them. Row watchers write title, price, count and
 * limit into the row's specification and store it at the row's position. Add and remove buttons
 * change the list and rebuild all rows, and a row image opens a PhotoDialogFragment whose pick
 * comes back through click.
 */
package com.valnolio.android.forum.market.editor.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.editor.dialog.PhotoDialogFragment;
import com.valnolio.android.forum.market.editor.model.EditorModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.ArrayList;
import java.util.List;

public class PostDetailSpecsViewController implements PhotoDialogFragment.PhotoClick {
    private Activity ac;
    private LayoutInflater inflater = null;
    private EditorModel model = null;
    private LinearLayout specsBox;
    private LinearLayout specBox;
    private ImageView specAdd;
    private boolean isNight = false;
    /**
     * The photo dialog last opened from a row image; click dismisses it after a pick.
     */
    private PhotoDialogFragment dialog = null;
    public PostDetailSpecsViewController(Activity ac, LayoutInflater inflater, LinearLayout specsBox) {
        this.ac = ac;
        this.inflater = inflater;
        isNight = KeepParamTools.isNight(ac);
        this.specsBox = specsBox;
        specBox = specsBox.findViewById(R.id.spec_box);
        specAdd = specsBox.findViewById(R.id.spec_add);
    }
    public void fillData(EditorModel model) {
        if (ac == null || inflater == null || model == null) {
            return;
        }
        this.model = model;
        // In bid mode no rows are built, so none of the row listeners exist.
        if ("bid".equals(model.getCommodity().getMode())) {
            specsBox.setVisibility(View.GONE);
        } else {
            initSpecs();
        }
    }

    /**
     * Called by PhotoDialogFragment with the row position it was opened for; it reads the list
     * from model.getSpecification() and, when the position is in range, stores it on the
     * commodity.
     */
    @Override
    public void click(int position, MarketImage item) {
        if (ac == null) {
            return;
        }
        ArrayList<MarketSpecification> list = model.getSpecification();
        if (list != null && list.size() > position) {
            // A picked image with an empty link uses its name instead; if both are missing, the
            // photo is set to the empty or null link.
            String link = item.getLink();
            if (TextUtils.isEmpty(link) && item.getName() != null) {
                link = item.getName();
            }
            MarketSpecification spec = list.get(position);
            spec.setPhoto(link);
            list.set(position, spec);
            model.getCommodity().setSpecification(list);
        }
        // Rebuilds all rows even when the position was out of range, so the row image shows the
        // current photo.
        initSpecs();
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    private void initSpecs() {
        if (ac == null || model == null || model.getCommodity() == null) {
            return;
        }
        ArrayList<MarketSpecification> specifications = model.getCommodity().getSpecification();
        // Always show at least one (blank) specification row
        if (UtilTools.isEmpty(specifications)) {
            // The placeholder list is local and not stored on the commodity; the first edit in
            // that row adds the specification through TextChange's append branch.
            specifications = new ArrayList<>();
            specifications.add(new MarketSpecification());
        }
        // Old rows are cleared first so repeated calls rebuild the rows instead of stacking them.
        specBox.removeAllViews();
        for (int i = 0; i < specifications.size(); i++) {
            initSpecification(i, specifications.get(i));
        }
        specBox.requestLayout();
        specAdd.setVisibility(View.VISIBLE);
        // Each rebuild sets a new AddSpec listener, replacing the previous one.
        specAdd.setOnClickListener(new AddSpec());
    }

    private void initSpecification(int position, MarketSpecification specification) {
        if (inflater == null || specification == null || model == null || model.getCommodity() == null) {
            return;
        }
        MarketCommodity commodity = model.getCommodity();
        int tid = isNight ? R.layout.black_market_post_spec_item : R.layout.light_market_post_spec_item;
        View layout = inflater.inflate(tid, null, false);
        specBox.addView(layout);

        EditText specTitle = layout.findViewById(R.id.spec_title);
        EditText specPrice = layout.findViewById(R.id.spec_price);
        EditText specCount = layout.findViewById(R.id.spec_count);
        EditText specLimit = layout.findViewById(R.id.spec_limit);
        ImageView specIcon = layout.findViewById(R.id.spec_icon);
        ImageView specImage = layout.findViewById(R.id.spec_image);

        specIcon.setImageResource(R.drawable.market_exchange_cate_remove);
        specIcon.setOnClickListener(new RemoveSpec(specification));
        // Each watcher keeps this row's position, so rows must be rebuilt whenever the list
        // changes to keep positions in step with the list.
        specTitle.addTextChangedListener(new TextChange(position, specTitle, specification));
        specPrice.addTextChangedListener(new TextChange(position, specPrice, specification));
        specCount.addTextChangedListener(new TextChange(position, specCount, specification));
        specLimit.addTextChangedListener(new TextChange(position, specLimit, specification));

        // Fall back to the commodity's quantity and price when the specification has none
        MarketQuantity commodityQuantity = commodity.getQuantity();
        // Quantity comes from the specification, then the commodity, then an empty MarketQuantity,
        // so the fields never read from null.
        MarketQuantity specQuantity =specification.getQuantity();
        MarketQuantity quantity = null;
        if (specQuantity != null) {
            quantity = specQuantity;
        } else {
            quantity = commodityQuantity;
        }
        if (quantity == null) {
            quantity = new MarketQuantity();
        }

        MarketPrice marketPrice = specification.getPrice();
        if (marketPrice == null) {
            marketPrice = new MarketPrice();
        }
        // A price of 0 counts as unset: e.g. a specification price of 0 with a commodity price of
        // 300 shows 300.
        if (marketPrice.getPrice() == 0 && commodity.getPrice() != null) {
            marketPrice = commodity.getPrice();
        }
        String itemTitle = specification.getDescription();
        // An empty description shows the commodity title instead.
        Mobile01UiTools.setText(specTitle, TextUtils.isEmpty(itemTitle) ? model.getCommodity().getTitle() : itemTitle);
        Mobile01UiTools.setText(specPrice, String.valueOf(marketPrice.getPrice()));
        Mobile01UiTools.setText(specCount, String.valueOf(quantity.getTotal()));
        Mobile01UiTools.setText(specLimit, String.valueOf(quantity.getLimit()));

        // A specification without a photo takes the commodity's first photo, and that value is
        // stored on the specification itself, not just displayed.
        if (TextUtils.isEmpty(specification.getPhoto()) && UtilTools.getSize(commodity.getPhotos(), 0) > 0) {
            specification.setPhoto((String) commodity.getPhotos().get(0));
        }
        Mobile01UiTools.setImage(ac, specImage, specification.getPhoto(), R.drawable.market_image_empty);
        specImage.setOnClickListener(view -> {
            // The dialog gets this row's position and the model's photos, with this controller as
            // callback, so a pick lands in click for the same row.
            dialog = PhotoDialogFragment.newInstance(position, model.getPhoto());
            dialog.setPhotoClick(this);
            Mobile01UiTools.showDialogFragment(ac, dialog, "PhotoDialogFragment");
        });
    }

    private class AddSpec implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ac == null || model == null || inflater == null) {
                return;
            }
            MarketCommodity commodity = model.getCommodity();
            ArrayList<MarketSpecification> list = commodity.getSpecification();
            if (list == null) {
                list = new ArrayList<>();
            }
            // At most 10 specifications; at the cap the click still stores the list and rebuilds
            // the rows without adding one.
            if (list.size() < 10) {
                list.add(new MarketSpecification());
            }
            commodity.setSpecification(list);
            // Stores the list on the commodity and passes the commodity to model.updateCommodity
            // before the rows are redrawn.
            model.updateCommodity(commodity);
            specBox.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                initSpecification(i, list.get(i));
            }
        }
    }

    private class RemoveSpec implements View.OnClickListener {
        private MarketSpecification specification = null;
        public RemoveSpec(MarketSpecification specification) {
            this.specification = specification;
        }
        @Override
        public void onClick(View view) {
            if (ac == null || model == null || inflater == null) {
                return;
            }
            MarketCommodity commodity = model.getCommodity();
            List<MarketSpecification> list = commodity.getSpecification();
            // The last remaining specification cannot be removed, and a null list (the placeholder
            // row) makes the click do nothing.
            if (list == null || list.size() <= 1) {
                return;
            }
            if (specification != null && list.contains(specification)) {
                // Removes by equality from the commodity's list; the rebuild then gives later rows
                // shifted positions.
                list.remove(specification);
            }
            specBox.removeAllViews();
            for (int i = 0; list != null && i < list.size(); i++) {
                initSpecification(i, list.get(i));
            }
        }
    }

    private class TextChange extends UtilTextWatch {
        private View view = null;
        private MarketSpecification specification = null;
        private int position = 0;

        public TextChange(int position, View view, MarketSpecification specification) {
            this.position = position;
            this.view = view;
            this.specification = specification;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ac == null || view == null) {
                return;
            }
            MarketQuantity quantity = null;
            // Count and limit edits update the specification's existing quantity, or a new one
            // that only those two branches store.
            if (specification.getQuantity() != null) {
                quantity = specification.getQuantity();
            } else {
                quantity = new MarketQuantity();
            }
            String str = s.toString();
            int id = view.getId();
            // The field is told apart by its view id, since all four fields of a row use this
            // watcher class.
            if (id == R.id.spec_title) {
                specification.setDescription(str);
            } else if (id == R.id.spec_price) {
                // Unreadable or empty input becomes the default 0, e.g. clearing the price field
                // stores price 0.
                int price = UtilTools.getInt(str, 0);
                MarketPrice marketPrice = specification.getPrice();
                if (marketPrice == null) {
                    marketPrice = new MarketPrice();
                }
                marketPrice.setPrice(price);
                specification.setPrice(marketPrice);
            } else if (id == R.id.spec_count) {
                quantity.setTotal(UtilTools.getInt(str, 0));
                specification.setQuantity(quantity);
            } else if (id == R.id.spec_limit) {
                quantity.setLimit(UtilTools.getInt(str, 0));
                specification.setQuantity(quantity);
            }

            MarketCommodity commodity = model.getCommodity();
            ArrayList<MarketSpecification> list = commodity.getSpecification();
            if (list == null) {
                list = new ArrayList<>();
            }
            // Replaces the entry at this row's position, or appends when the list is shorter; e.g.
            // with a null list, editing placeholder row 0 creates the list and adds it as the
            // first entry.
            if (list.size() > position) {
                list.set(position, specification);
            } else {
                list.add(specification);
            }
            commodity.setSpecification(list);
            model.updateCommodity(commodity);
        }
    }
}
