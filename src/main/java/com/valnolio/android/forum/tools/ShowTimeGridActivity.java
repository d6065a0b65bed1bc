/*
 * Shows a grid of photo thumbnails passed in through the "images" intent extra and reports back
 * which one was tapped. onCreate reads the extras, sets the theme and header, wires the close and
 * back-to-photo buttons, and installs an Adapter that loads each thumbnail with Glide. Tapping a
 * photo or the close button finishes with RESULT_OK and a SELECT_IMAGE_POSITION extra, which holds
 * the photo index or -999 for close. The grid button finishes without setting a result.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;

import java.util.ArrayList;

public class ShowTimeGridActivity extends AppCompatActivity {

    private Activity ac;

    private ArrayList<NewPhoto> list;

    private int width = 0;

    private int clickPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Drop saved fragment state before restoring
        if (savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments"))
            savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // picks up the dark or light styles.
        if (KeepParamTools.isNight(this))
            setTheme(R.style.ThemeBlack);
        else
            setTheme(R.style.ThemeLight);
        setContentView(R.layout.grid_images_fragment);
        ac = this;
        width = BasicTools.getMonitorWidthForGlideOverride(this);
        list = getIntent().getParcelableArrayListExtra("images");
        clickPosition = getIntent().getIntExtra("click_position", 0);
        // A missing extra becomes an empty grid, and the scroll target is reset so that no delayed
        // scroll is posted.
        if (list == null) {
            list = new ArrayList<>();
            clickPosition = 0;
        }
        ((TextView) findViewById(R.id.page)).setText(getString(R.string.grid_images_count, list.size()));
        findViewById(R.id.cancel).setOnClickListener(v -> {
            if (ac == null)
                return;
            EventTools.sendGaEvent(ac,
                    "Photos",
                    "Tapped button to close",
                    ""
            );
            Bundle bundle = new Bundle();
            // -999 tells the caller the grid was closed rather than a photo picked, since real
            // positions are never negative.
            bundle.putInt("SELECT_IMAGE_POSITION", -999);
            Intent it = new Intent();
            it.putExtras(bundle);
            ac.setResult(Activity.RESULT_OK, it);
            ac.finish();
        });
        findViewById(R.id.grid).setOnClickListener(v -> {
            if (ac == null)
                return;
            EventTools.sendGaEvent(ac,
                    "Photos",
                    "Tapped button to go back to photo",
                    ""
            );
            ac.finish();
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        GridView view = (GridView) findViewById(R.id.gridView);
        view.setAdapter(new Adapter());
        // Positions up to 6 get no scroll. Beyond that the grid scrolls 500 ms after setup, and
        // for clickPosition 10 the call is smoothScrollByOffset(4).
        if (clickPosition > 6) {
            new Handler().postDelayed(() -> {
                if (view != null && clickPosition > 6)
                    view.smoothScrollByOffset(clickPosition - 6);
            }, 500L);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
    }

    /**
     * Feeds list into the GridView, where getView reuses recycled views and binds the photo at
     * each position.
     */
    public class Adapter extends ArrayAdapter {

        public Adapter() {
            super(ac, R.layout.grid_image_item, list);
        }

        public View getView(int position, View view, ViewGroup container) {
            if (ac != null && view == null)
                view = LayoutInflater.from(ac).inflate(R.layout.grid_image_item, container, false);
            // Positions past the end of the list return the view unbound.
            if (ac == null || list == null || list.size() <= position)
                return view;
            ImageView cover = (ImageView) view.findViewById(R.id.cover);
            NewPhoto photo = list.get(position);
            if (photo != null && !TextUtils.isEmpty(photo.getMedium())) {
                // Thumbnails are decoded at width/6 but shown at width/3. With width 1080, each
                // cell is 360 px and the image is decoded at 180 px.
                int override = width / 6;
                // The listed size tokens in the medium URL are rewritten to 320x240, and other
                // URLs are used unchanged.
                String photoURL = photo.getMedium().replaceAll(
                        "(1920x1440)|(960x720)|(640x480)", "320x240");
                cover.getLayoutParams().width = width / 3;
                cover.getLayoutParams().height = width / 3;
                RequestOptions options = new RequestOptions()
                        .override(override, override)
                        .dontAnimate();
                // URLs ending in .gif in any letter case, with no whitespace, are loaded with
                // asBitmap, so a single still frame is shown instead of an animation.
                if (!photoURL.matches("[^\\s]+(\\.(?i)(gif))$"))
                    Glide.with(ac).load(photoURL).apply(options).into(cover);
                else
                    Glide.with(ac).asBitmap().load(photoURL).apply(options).into(cover);
            }
            // The listener is set even when the photo has no image, so an empty cell can still be
            // picked.
            cover.setOnClickListener(v -> {
                if (ac == null)
                    return;
                EventTools.sendGaEvent(ac,
                        "Photos",
                        "Tapped a photo",
                        ""
                );
                Bundle bundle = new Bundle();
                bundle.putInt("SELECT_IMAGE_POSITION", position);
                Intent it = new Intent();
                it.putExtras(bundle);
                ac.setResult(Activity.RESULT_OK, it);
                ac.finish();
            });
            return view;
        }

    }

}
