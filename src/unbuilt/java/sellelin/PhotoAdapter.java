/*
 * Shows a list of MarketImage objects as square photo tiles in a RecyclerView. Each tile's side is
 * half the measured width minus ten times the spacing. The width is measured once, from the
 * window's decor view or else the RecyclerView, and then cached. A tile loads the image's link, or
 * its local uri when the link is empty, and hands clicks to an ItemClickListener tagged with
 * clickTag. Nothing is bound while the activity is null.
 */
package sellelin;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.forum.tasks.JsonEncoder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import app.compose5.ItemClickListener;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {

    public int clickTag;
    public float spacing;
    /**
     * Cached width in pixels. A value of 0 or less means it has not been measured yet.
     */
    public int screenWidth;
    public ArrayList images;
    public FragmentActivity activity;
    public RecyclerView recyclerView;

    public JsonEncoder listener;

    public int getItemCount() {
        return CollectionUtils.sizeOrZero(images);
    }

    /**
     * Keeps the RecyclerView as a fallback source for the width when the window has no decor view.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder h = (PhotoViewHolder) holder;

        ArrayList<MarketImage> data = this.images;
        Activity activity = this.activity;

        // Binding does nothing without an activity or for a position past the list's end, so the
        // view keeps what it showed before.
        if (activity != null && !CollectionUtils.isArrayListEmpty(data) && data.size() > position) {
            int width;

            // Measured only while the cached value is non-positive. If neither the decor view nor
            // the RecyclerView is available, the old non-positive value is used.
            if ((width = this.screenWidth) <= 0) {

                if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                    width = activity.getWindow().getDecorView().getMeasuredWidth();
                    this.screenWidth = width;
                } else {
                    View v = this.recyclerView;
                    if (v != null) {
                        width = v.getMeasuredWidth();
                        this.screenWidth = width;
                    }

                    width = this.screenWidth;
                }
            }

            // With a width of 1080 px and spacing 4, the side is 540 − 40 = 500 px. The float
            // result is truncated toward zero.
            int size = Float.valueOf(width / 2f - spacing * 10f).intValue();

            ImageView view = h.imageView;

            view.getLayoutParams().width = size;
            view.getLayoutParams().height = size;

            MarketImage image = data.get(position);
            if (image != null) {

                String link = image.getLink();
                // Uses the local uri only when the link is empty and a uri exists. Otherwise the
                // link is passed, together with the placeholder drawable.
                Mobile01UiTools.setImage(activity, view, (TextUtils.isEmpty(link) && image.getUri() != null) ? image.getUri().toString() : link, R.drawable.mobile01_image);

                view.setOnClickListener(new ItemClickListener(clickTag, 2, image, this));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentActivity activity;
        View view;
        // The layout follows the black or light theme. Both layouts must contain the cover view.
        if (AppConfig.isThemeBlack(activity = this.activity)) {
            view = LayoutInflater.from(activity).inflate(R.layout.black_photo_item, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.light_photo_item, parent, false);
        }

        PhotoViewHolder holder = new PhotoViewHolder(view);
        holder.imageView = (ImageView) view.findViewById(R.id.cover);
        return holder;
    }
}
