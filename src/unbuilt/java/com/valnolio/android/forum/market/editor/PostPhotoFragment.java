/*
 * Lets the user add a listing photo from the camera or from the gallery. onCreateView picks the
 * night or light layout, asks a MarketBasicActivity host to check image-picker permissions, then
 * init() sizes the two button icons and wires the buttons. Both buttons start ImagePicker on the
 * host activity with a 1440 by 1440 result limit and the same request code 2404, so the result is
 * delivered to the activity and that code alone cannot tell the two sources apart. Exceptions
 * thrown while launching are only printed.
 */
package com.valnolio.android.forum.market.editor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.MarketBasicActivity;
import com.valnolio.android.forum.market.editor.interfaces.PostChangeInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;

public class PostPhotoFragment extends Mobile01LoadingControlFragment implements PostChangeInterface {

    private Activity ac;

    private LinearLayout select;
    private LinearLayout camera;
    private TextView selectTextview;
    private TextView cameraTextview;

    /**
     * Takes no arguments; an empty Bundle is still set, so getArguments returns non-null.
     */
    public static PostPhotoFragment newInstance() {
        Bundle args = new Bundle();
        PostPhotoFragment fragment = new PostPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_market_sell_image_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_sell_image_layout, container, false);
        }

        cameraTextview = view.findViewById(R.id.camera_textview);
        camera = view.findViewById(R.id.camera);
        selectTextview = view.findViewById(R.id.select_textview);
        select = view.findViewById(R.id.select);

        ac = getActivity();
        isCreateViewFinish = true;
        // Only a MarketBasicActivity host is asked to check permissions; with any other host that
        // step is skipped and the buttons are wired all the same.
        if (ac != null && ac instanceof MarketBasicActivity) {
            ((MarketBasicActivity) ac).checkImagePickerPermission();
        }
        init();
        return view;
    }

    private void init() {
        initButtonUI();

        camera.setOnClickListener(view -> {
            try {
                ImagePicker.with(ac)
                    .cameraOnly()
                    .maxResultSize(1440, 1440)
                    .start(2404);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        select.setOnClickListener(new SelectClick());
    }

    /**
     * 初始化按鈕
     */
    private void initButtonUI() {
        // Icon edge is 30 dp times the density factor from floatDPI, truncated to int, e.g. a
        // factor of 2.5 gives 75 px; setCompoundDrawables draws with the bounds set here, so
        // setBounds must come first.
        int btnWidth = Float.valueOf(KeepParamTools.floatDPI(ac) * 30f).intValue();
        Drawable drawableSellSelect = getResources().getDrawable(R.drawable.light_sell_select_camera);
        drawableSellSelect.setBounds(0, 0, btnWidth, btnWidth);
        selectTextview.setCompoundDrawables(drawableSellSelect, null, null, null);

        Drawable drawableSellCamera = getResources().getDrawable(R.drawable.light_sell_select_image);
        drawableSellCamera.setBounds(0, 0, btnWidth, btnWidth);
        cameraTextview.setCompoundDrawables(drawableSellCamera, null, null, null);
    }

    /**
     * Nothing to reload on refresh, since this page holds no model.
     */
    @Override
    public void refresh() {

    }

    /**
     * 相簿選取
     */
    private class SelectClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ac == null) return;
            try {
                ImagePicker.with(ac)
                    .galleryOnly()
                    .maxResultSize(1440, 1440)
                    .start(2404);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
