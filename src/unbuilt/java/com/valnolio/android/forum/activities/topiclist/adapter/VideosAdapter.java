/*
 * Shows Video beans as cover-and-title cards sized so two fit across the screen.
 * onCreateViewHolder picks a dark or light layout from the night setting, and onBindViewHolder
 * sizes the views, loads the cover with Glide and wires the tap. A tap opens the topic page when
 * the video has both ids, and otherwise hands its URL to an outside app. The screen width is
 * measured once and cached.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoHolder> {

    private final Activity ac;
    private final ArrayList<Video> items;
    private final RecyclerView recycler;
    private final float dpi;
    /**
     * Cached width in pixels; stays 0 until width() reads a positive measured width.
     */
    private int width;

    public VideosAdapter(Activity activity, RecyclerView rv, ArrayList<Video> videos) {
        ac = activity;
        items = videos;
        recycler = rv;
        dpi = KeepParamTools.floatDPI(activity);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (KeepParamTools.isNight(ac)) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_home_video_item_item, parent, false);
        } else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_home_video_item_item, parent, false);
        }

        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Uses the layout position, and skips binding when the list has shrunk below it.
        int pos = holder.getLayoutPosition();
        if (items == null || items.size() <= pos) return;

        Video video = items.get(pos);
        float w = width() / 2f;
        // Card width is half the screen minus 18 scaled units, and the cover keeps a 1.8:1 ratio;
        // for width 1080 and dpi 3, w is 540, ww is 486 and hh is 270.
        int ww = Float.valueOf(w - dpi * 18).intValue();
        int hh = Float.valueOf(ww / 1.8f).intValue();

        holder.cover.getLayoutParams().width = ww;
        holder.cover.getLayoutParams().height = hh;
        holder.title.getLayoutParams().width = ww;

        if (!TextUtils.isEmpty(video.getCover())) {
            // Decodes at half the shown size, 243 by 135 in that example.
            RequestOptions options = new RequestOptions().override((ww / 2), (hh / 2));
            Glide.with(ac).load(video.getCover()).apply(options).into(holder.cover);
        } else {
            // Clearing keeps a recycled view from showing another video's cover.
            Glide.with(ac).clear(holder.cover);
        }

        Mobile01UiTools.setText(holder.title, video.getTitle());

        // The button shows only for videos that open outside the app.
        if (video.getTopicId() > 0 && video.getForumId() > 0) {
            holder.button.setVisibility(View.GONE);
        } else {
            holder.button.setVisibility(View.VISIBLE);
        }

        holder.click.setOnClickListener(view -> {
            // A URL is required even for topic videos.
            if (ac == null || video == null || TextUtils.isEmpty(video.getUrl())) return;
            // 開啟內容頁
            Intent intent;

            try {
                if (video.getTopicId() > 0 && video.getForumId() > 0) {
                    intent = new Intent(ac, TopicDetailActivity.class);
                    intent.putExtra("fid", String.valueOf(video.getForumId()));
                    intent.putExtra("tid", video.getTopicId());
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl()));
                }

                ac.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(ac, "無法開啟播放軟體", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private int width() {
        // A zero result, as before the first layout, is measured again on the next call.
        if (width > 0) return width;
        if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else if (recycler != null) {
            width = recycler.getMeasuredWidth();
        }

        return width;
    }

    /**
     * Non-static so it can read the adapter's activity; text size is two below the user setting.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public LinearLayout click;
        public ImageView cover;
        public ImageView button;
        public TextView title;

        public VideoHolder(View view) {
            super(view);

            click = view.findViewById(R.id.click);
            cover = view.findViewById(R.id.cover);
            button = view.findViewById(R.id.button);
            title = view.findViewById(R.id.title);
            title.setTextSize(KeepParamTools.font(ac) - 2);
        }
    }
}
