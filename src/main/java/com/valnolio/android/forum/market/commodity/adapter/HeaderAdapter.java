/*
 * Displays a list of photo URLs as image cells, each with a row of position dots beneath it. Every
 * bound cell is sized from the screen width and loads its image with Glide at half size, but only
 * when automatic image loading is on. Tapping a loaded image opens an image dialog with the full
 * list at that position. The width comes from width(), which measures it once and caches it;
 * initPhotoPosition builds the HTML dot string.
 */
package com.valnolio.android.forum.market.commodity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.commodity.dialog.ImageDialogFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

/**
 * 二手市場商品 RecyclerView 的 Header 的 Adapter
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.CommodityHolder> {

    private Activity ac;
    private String title;
    private RecyclerView recycler;
    private ArrayList<String> items;
    /**
     * Density factor from KeepParamTools; multiplied by 10 in onBindViewHolder to get the
     * horizontal margin in pixels.
     */
    private float dpi;
    /**
     * Cached measured width; 0 means not measured yet, so width() measures again on the next call.
     */
    private int width;

    public HeaderAdapter(Activity activity, RecyclerView recyclerView, String title, ArrayList<String> items) {

        this.ac = activity;
        this.title = title;
        this.items = items;
        this.recycler = recyclerView;

        this.dpi = KeepParamTools.floatDPI(activity);
    }

    @Override
    public int getItemCount() {

        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(CommodityHolder holder, int pos) {

        // Ignores positions beyond the current list, so a bind after the list shrinks does
        // nothing.
        if (items == null || items.size() <= pos) return;

        String url = items.get(pos);
        // Cell width is the screen width minus 10 scaled units, and height is 0.74 of that; e.g.
        // 1080 px wide at factor 3 gives w = 1050 and h = 777.
        int w = Float.valueOf(width() - dpi * 10).intValue();
        int h = Float.valueOf((float) w * 0.74f).intValue();

        holder.cover.getLayoutParams().width = w;
        holder.cover.getLayoutParams().height = h;
        holder.title.getLayoutParams().width = w;
        // The title view is never shown here; it only gets the cell width.
        holder.title.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(url) && KeepParamTools.isAutoLoadImage(ac)) {

            RequestOptions options = new RequestOptions();
            // Glide decodes at half the display size, e.g. 525 x 388 for a 1050 x 777 cell.
            options = options.override(w / 2, h / 2);
            Glide.with(ac).load(url).apply(options).into(holder.cover);
            holder.cover.setOnClickListener(view -> {

                // The dialog gets the whole list plus the tapped index, so it can open on the same
                // image.
                ImageDialogFragment fragment = ImageDialogFragment.newInstance(title, items, pos);
                Mobile01UiTools.showDialogFragment(ac, fragment, "ImageDialogFragment");
            });
        } else {

            // Clears a recycled holder's earlier image and cancels its pending load when this cell
            // has no URL or auto-loading is off.
            Glide.with(ac).clear(holder.cover);
        }

        if (!UtilTools.isEmpty(items)) {

            initPhotoPosition(holder.count, items, pos);
        } else {

            Mobile01UiTools.setText(holder.count, "");
        }
    }

    @Override
    public CommodityHolder onCreateViewHolder(ViewGroup parent, int position) {

        View view;

        if (KeepParamTools.isNight(ac)) {

            view = LayoutInflater.from(ac).inflate(R.layout.black_commodity_item, parent, false);
        } else {

            view = LayoutInflater.from(ac).inflate(R.layout.light_commodity_item, parent, false);
        }

        return new CommodityHolder(view);
    }

    /**
     * Builds at most 8 dots, with the current one coloured green. With 5 images and now = 2, the
     * third of five dots is green. With 8 or more images and now of 8 or more, seven plain dots
     * and a green eighth are shown; e.g. 12 images and now = 10 give seven plain dots and a green
     * one.
     */
    private void initPhotoPosition(M01TextView position, ArrayList<String> images, int now) {

        // Leaves the text unchanged when there is no activity or no target view.
        if (ac == null || position == null) return;

        StringBuffer sb = new StringBuffer();

        if (images.size() >= 8 && now >= 8) {

            sb.append("● ● ● ● ● ● ● ");
            sb.append("<font color='#00A651'>●</font> ");
        } else {

            for (int i = 0; images != null && i < images.size() && i < 8; i++) {

                if (i == now) {

                    sb.append("<font color='#00A651'>●</font> ");
                } else {

                    sb.append("● ");
                }
            }
        }

        // getFromHtml turns the font tags into styled text, so only the active dot is coloured.
        position.setText(Mobile01UiTools.getFromHtml(sb.toString()));
    }

    /**
     * Prefers the window's decor view width and falls back to the RecyclerView's width. Both
     * return 0 before layout, and a 0 is not cached, so the next call measures again.
     */
    private int width() {

        if (width > 0) return width;

        if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {

            this.width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else  if (recycler != null) {

            this.width = recycler.getMeasuredWidth();
        }

        return width;
    }

    /**
     * Inner, non-static class so it can read the adapter's activity to scale text from the user's
     * font setting, using 2 and 8 less for title and count.
     */
    public class CommodityHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public M01TextView title, count;
        public FrameLayout box;
        public LinearLayout click;

        public CommodityHolder(View view) {
            super(view);

            cover = view.findViewById(R.id.cover);
            box = view.findViewById(R.id.box);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            click = view.findViewById(R.id.click);

            title.setTextSize(KeepParamTools.font(ac) - 2);
            count.setTextSize(KeepParamTools.font(ac) - 8);
        }
    }
}
