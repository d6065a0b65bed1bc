package com.valnolio.android.forum.market;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.valnolio.android.forum.bean.MarketCommodity;

/**
 * Gap class, so far only the part the built code uses: the market item screen that the market
 * lists start with the item id under the "id" extra. The screen itself belongs to the market part.
 * The members below are the ones its toolbar click handler and trace observer read: the host
 * activity (null once the screen has gone), the item shown, its id, the toolbar binding.
 */
public class ContentActivity extends AppCompatActivity {
    /** The host activity; callers do nothing when it is null. */
    public Activity activity;
    /** The item the screen shows, once loaded. */
    public MarketCommodity commodity;
    /** The item id the screen was started with ("id" extra). */
    public long itemId;
    /** The toolbar binding; null until the screen has its views. */
    public ViewBinding contentBinding;

    /** Shows the given drawable in a toolbar icon. */
    public void setupIcon(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /** Reloads the screen (the toolbar's reload button). */
    public void activityReload() {
        recreate();
    }
}
