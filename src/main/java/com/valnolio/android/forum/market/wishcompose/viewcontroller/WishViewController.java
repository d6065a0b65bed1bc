/*
 * Binds the text fields and the category label of a WishViewHolder to the WelveVan held by
 * WishComposeModel. fillData runs only once: it keeps the model, attaches watchers, and then fills
 * in the title, price, description and category path from the wish. Later edits to the title,
 * description or price are written straight into that same wish instance, so getWishParams on the
 * model sees the typed values. Tapping the category label opens a MenuDialogFragment.
 */
package com.valnolio.android.forum.market.wishcompose.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.wishcompose.model.WishComposeModel;
import com.valnolio.android.forum.market.wishcompose.viewholder.WishViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

public class WishViewController {

    private final Activity ac;
    private final WishViewHolder holder;

    private WishComposeModel model = null;
    /**
     * Guards fillData so that watchers are not added a second time, which would stack duplicate
     * watchers on each field.
     */
    private boolean done = false;

    public WishViewController(Activity ac, WishViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(WishComposeModel model) {
        if (ac == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (model == null) {
            return;
        }
        if (model.getWish() == null) {
            return;
        }
        if (done) {
            return;
        }

        done = true;
        this.model = model;

        // Watchers are attached before the fields are filled, so any text change caused by filling
        // them also passes through the watchers into the wish.
        initListener();
        initInfo(model.getWish());
        initCategory(model.getWish());
        initDescription(model.getWish());
    }

    private void initListener() {

        holder.title.addTextChangedListener(new OnTextChange("title"));
        holder.description.addTextChangedListener(new OnTextChange("description"));
        holder.price.addTextChangedListener(new OnTextChange("price"));

        holder.category.setOnClickListener(v -> clickCategory());
    }

    private void initInfo(WelveVan wish) {
        if (ac == null) {
            return;
        }

        if (wish == null) {
            return;
        }

        Mobile01UiTools.setText(holder.title, wish.getTitle(), false);
        Mobile01UiTools.setText(holder.description, wish.getContent(), false);

        // A price of zero or less leaves the field empty instead of showing 0.
        if (wish.getPrice() > 0) {
            Mobile01UiTools.setNumberText(holder.price, wish.getPrice(), false);
        }
    }

    private void initCategory(WelveVan wish) {
        if (ac == null) {
            return;
        }
        if (wish == null) {
            return;
        }

        Category category = wish.getCategory();
        Category subCategory = wish.getSubcategory();
        Category thirdCategory = wish.getThirdCategory();

        // Builds a path such as "A>B>C", skipping any level that is missing. A path without the
        // third level keeps a trailing '>', e.g. "A>B>". With no levels at all, the label is set
        // to an empty string.
        StringBuffer data = new StringBuffer();
        if (category != null) {
            data.append(category.getName()).append(">");
        }
        if (subCategory != null) {
            data.append(subCategory.getName()).append(">");
        }
        if (thirdCategory != null) {
            data.append(thirdCategory.getName());
        }
        Mobile01UiTools.setText(holder.category, data.toString(), false);
    }

    private void clickCategory() {
        if (ac == null) {
            return;
        }
        MenuDialogFragment myDialogFragment = MenuDialogFragment.newInstance(false, true);

        Mobile01UiTools.showDialogFragment(ac, myDialogFragment, "MenuDialogFragment");
    }


    private void initDescription(WelveVan wish) {
        if (ac == null) {
            return;
        }
        if (wish == null) {
            return;
        }
        String description = wish.getContent();
        Mobile01UiTools.setText(holder.description, description);
    }

    /**
     * One watcher per field. type picks which wish property receives the current text, and an
     * unknown type changes nothing.
     */
    private class OnTextChange extends UtilTextWatch {

        private final String type;

        public OnTextChange(String type) {
            this.type = type;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if (ac == null) {
                return;
            }
            if (WishViewController.this.model == null || WishViewController.this.model.getWish() == null) {
                return;
            }

            if (TextUtils.isEmpty(type)) {
                return;
            }

            WelveVan wish = WishViewController.this.model.getWish();
            switch (type) {
                case "title":
                    wish.setTitle(s.toString());
                    break;

                case "description":
                    wish.setContent(s.toString());
                    break;

                case "price":
                    // The price text is converted through UtilTools.getInt, with 0 as the fallback
                    // argument.
                    wish.setPrice(UtilTools.getInt(s.toString(), 0));
                    break;
                default:
                    break;
            }
            WishViewController.this.model.setWish(wish);
        }
    }
}
