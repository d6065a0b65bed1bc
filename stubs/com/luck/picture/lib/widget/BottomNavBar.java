package com.luck.picture.lib.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import selector.FilterDataSource;

/**
 * Stand-in for PictureSelector's picker bottom bar (com.luck.picture.lib.widget.BottomNavBar), a
 * library that is not served here. Only the members that the R8 copy of its "original image" checkbox
 * listener (app.useractivity.CheckedChangeListener's default kind) reads: the checkbox, the picker config
 * (the selector.FilterDataSource stand-in of SelectorConfig) and the bar's listener. It shows nothing.
 */
public class BottomNavBar extends RelativeLayout {
    public CheckBox originalCheckbox;
    public FilterDataSource config;
    public OnBottomNavBarListener bottomNavBarListener;

    public BottomNavBar(Context context) {
        // Unlike the library's bar, this constructor inflates no layout, so the public fields stay
        // null until assigned.
        super(context);
    }

    /** The bar's callbacks for the original-image checkbox. */
    public interface OnBottomNavBarListener {
        void onCheckOriginalChange();

        void onFirstCheckOriginalSelectedChange();
    }
}
