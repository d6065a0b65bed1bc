/*
 * Decides whether the editor's house menu is shown and how it is coloured, using up to two chained
 * network calls. start reads the forum from the categories helper and requests that forum's area
 * status. On success the status is saved to the model, and the menu is shown only for non-reply
 * posts on the first floor or below whose type is sale or rent. In edit mode for those types, a
 * second call fetches the existing house data, and that data's address sets the menu colour
 * through initButton. If the categories helper holds no forum yet, start requests nothing.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.HouseGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

public class HouseTools {
    private final Activity ac;

    private final HtmlContentEditorLayoutBinding binding;

    private final ContentEditorModel model;

    private final CategoriesTools categoriesTools;

    private Category forum;

    public HouseTools(Activity ac, HtmlContentEditorLayoutBinding binding, ContentEditorModel model, CategoriesTools categoriesTools) {
        this.ac = ac;
        this.binding = binding;
        this.model = model;
        this.categoriesTools = categoriesTools;
    }

    public void start() {
        if (ac != null && binding != null) {
            Categories categories = (categoriesTools != null)
                    ? categoriesTools.getCategories()
                    : null;
            forum = (categories != null)
                    ? categories.getForum()
                    : null;

            // With no forum, no request is made and the menu keeps its current visibility.
            if (forum != null) {
                HouseGetAPIV6 houseGetAPIV6 = new HouseGetAPIV6(ac);
                houseGetAPIV6.getArea("area", forum.getId(), new HouseStatusDoUI());
            }
        }
    }

    public void initButton() {
        if (ac != null && binding != null) {
            if (model != null) {
                HouseResponse response = model.getHouseResponse();
                // An address in the loaded house data turns the menu red; a missing response or an
                // empty address gives green.
                if (response != null && !TextUtils.isEmpty(response.getResponseAddress())) {
                    binding.menus.menuHouse.setTextColor(ContextCompat.getColor(ac, R.color.color_red));
                } else {
                    binding.menus.menuHouse.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                }
            }
        }
    }

    private class HouseStatusDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            super.onNext(bean);
            int checkCode = RetrofitToolsV6.getCheckCode(bean);
            // Any code other than 200, or a bean of another type, hides the menu.
            if (checkCode == 200 && bean instanceof HouseStatus) {
                HouseStatus status = (HouseStatus) bean;
                init(status);
            } else if (binding != null) {
                binding.menus.menuHouse.setVisibility(View.GONE);
            }
        }

        private void init(HouseStatus houseStatus) {
            if (ac != null && model != null && binding != null && houseStatus != null) {
                model.setHouseStatus(houseStatus);
                String mode = model.getMode();
                String tid = String.valueOf(model.getTid());
                int floor = model.getFloor();
                String type = houseStatus.getType();
                // All three conditions must hold. The mode must not be reply. The floor must be 1
                // or below, so 0 and 1 pass and 2 fails. The type must be exactly "sale" or
                // "rent".
                boolean isHouse = (!"reply".equals(mode) && floor <= 1 && ("sale".equals(type) || "rent".equals(type)));
                if (isHouse) {
                    binding.menus.menuHouse.setVisibility(View.VISIBLE);
                }else{
                    binding.menus.menuHouse.setVisibility(View.GONE);
                }
                // Edit mode fetches the existing listing first and sets the colour only after it
                // arrives; other modes set the colour now from whatever response the model already
                // holds.
                if ("edit".equals(mode) && ("sale".equals(type) || "rent".equals(type))) {
                    HouseGetAPIV6 houseGetAPIV6 = new HouseGetAPIV6(ac);
                    houseGetAPIV6.getInfo("get", tid, new HouseDoUI());
                } else {
                    initButton();
                }
            }
        }
    }

    private class HouseDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            super.onNext(bean);
            int checkCode = RetrofitToolsV6.getCheckCode(bean);
            if (checkCode == 200 && bean instanceof HouseResponse) {
                HouseResponse response = (HouseResponse) bean;
                // Stored before initButton runs, because initButton reads the response back from
                // the model.
                model.setHouseResponse(response);
                initButton();
            } else {
                // A failure clears any earlier response, so later initButton calls give green. The
                // toast shows the server's message, or a generic load-failure text when that
                // message is empty.
                model.setHouseResponse(null);
                String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
                String message = TextUtils.isEmpty(errorMessage)
                        ? ac.getString(R.string.message_load_failed)
                        : errorMessage;
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
