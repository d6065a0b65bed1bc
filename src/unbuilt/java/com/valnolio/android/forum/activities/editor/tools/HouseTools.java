/*
 * Decides whether the house-listing menu item is shown, and colours it by whether house details
 * are stored. start reads the forum from ForumTools and requests its area status, so it does
 * nothing until ForumTools holds categories with a forum. HouseStatusDoUI stores the status and
 * sets the item's visibility from the mode, floor and type. In edit mode for sale or rent it
 * fetches the existing listing through HouseDoUI, which stores it and recolours the item;
 * otherwise it recolours at once.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.bean.EditorBean;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.HouseGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

public class HouseTools {

    private final Activity ac;
    private final TextView house;
    private final EditorBean editorBean;
    private final ForumTools forumTools;

    /**
     * The forum found in start; its id is sent with the area request.
     */
    private Category forum;

    public HouseTools(Activity ac, EditorBean editorBean, ForumTools forumTools, View v) {
        this.ac = ac;
        this.editorBean = editorBean;
        this.forumTools = forumTools;

        // Stays null when no root view is given, and then start and initButton return early.
        house = (v != null) ? (TextView) v.findViewById(R.id.menu_house) : null;
    }

    public void start() {
        if(house == null) return;

        Categories categories = (forumTools != null) ? forumTools.getCategories() : null;
        this.forum = categories != null ? categories.getForum() : null;
        if(this.forum == null) {
            return;
        }

        new HouseGetAPIV6(this.ac).getArea("area", this.forum.getId(), new HouseStatusDoUI());
    }

    public void initButton() {

        // The item is red when the stored house response has a non-empty address, and green
        // otherwise, including when no response is stored.
        if(ac == null || editorBean == null || house == null) return;

        HouseResponse houseResponse = editorBean.getHouseResponse();
        if (houseResponse != null && !TextUtils.isEmpty(houseResponse.getResponseAddress())) {
            house.setTextColor(ContextCompat.getColor(ac, R.color.color_red));

        } else {
            house.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
        }
    }

    private class HouseDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean dBean) {
            super.onNext(dBean);

            int code = RetrofitToolsV6.getCheckCode(dBean);
            // Success needs both code 200 and a HouseResponse. A 200 reply of any other type takes
            // the error path.
            if (code == 200 && dBean instanceof HouseResponse) {
                HouseResponse hBean = (HouseResponse) dBean;
                editorBean.setHouseResponse(hBean);
                initButton();

            } else {
                // A failed load clears the stored response but does not recolour the item. The
                // toast shows the server's message, or a general load-failure string when that
                // message is empty.
                editorBean.setHouseResponse(null);
                String errorMessage = RetrofitToolsV6.getErrorMessage(dBean);
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = ac.getString(R.string.message_load_failed);
                }
                Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    private class HouseStatusDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean dBean) {
            super.onNext(dBean);

            int code = RetrofitToolsV6.getCheckCode(dBean);
            if (code == 200 && dBean instanceof HouseStatus) {
                init((HouseStatus) dBean);
            } else if(house != null) {
                house.setVisibility(View.GONE);
            }
        }

        private void init(HouseStatus h) {
            if(ac == null || editorBean == null || house == null || h == null) return;

            editorBean.setHouseStatus(h);

            String mode = editorBean.getMode();
            String tid = editorBean.getTid();
            // Replies, and any floor above 1, hide the item whatever the type; for example,
            // editing floor 2 hides it. Otherwise only the types "sale" and "rent" show it.
            int floor = editorBean.getFloor();
            String type = h.getResponseType();

            // 如果是房屋樣式，則顯示編輯房屋資料
            if("reply".equals(mode) || floor > 1) {
                house.setVisibility(View.GONE);

            } else if("sale".equals(type) || "rent".equals(type)) {
                house.setVisibility(View.VISIBLE);

            } else {
                house.setVisibility(View.GONE);
            }

            // 如果是編輯模式時，則去取得房屋資料
            if (("edit".equals(mode))
                    && ("sale".equals(type) || "rent".equals(type))) {
                // The listing for this thread id is loaded, and the item is recoloured only when
                // that reply arrives.
                new HouseGetAPIV6(ac).getInfo("get", tid, new HouseDoUI());

            } else {
                // Outside edit mode the colour comes from whatever house response EditorBean
                // already holds.
                initButton();
            }
        }
    }

}
