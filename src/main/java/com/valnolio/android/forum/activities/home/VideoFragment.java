/*
 * Shows a paged list of videos for an optional category, each row with a cover, title, relative
 * update time and view count, and opens the video's URL in another app when tapped. onCreateView
 * resets the paging state and requests page 1; binding a row near the end of the list requests the
 * next page, and LoadUI appends each page to list and advances offset. The fields list, offset,
 * loading, done, reload and currentLoad are shared between the fragment, the adapter and the
 * callback, and together decide when a request may start. Pull-to-refresh restarts from page 1,
 * and that new page then replaces the old rows.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.bean.VideoListItem;
import com.valnolio.android.forum.bean.VideosList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private View layout = null;

    private Activity ac = null;

    private RecyclerView recycler = null;
    private Adapter adapter = null;

    private ForumGetAPIV6 apiV6 = null;

    /**
     * Rows shown by the adapter; LoadUI appends each page to it, or starts it afresh after a
     * refresh.
     */
    private ArrayList<Video> list = null;

    private SwipeRefreshLayout swipe = null;

    /**
     * done stops automatic paging after a non-200 response until onRefresh clears it; loading is
     * true from a request until its response and keeps the prefetch check from firing twice;
     * reload makes the next successful response start a new list instead of appending.
     */
    private boolean done = false;
    private boolean loading = false;
    private boolean reload = false;

    /**
     * Used here only to set how far ahead of the end the next page is requested: limit / 2 rows.
     */
    private int limit = 8;
    /**
     * Page number sent to getVideosList, starting at 1 and incremented after each accepted
     * response.
     */
    private int offset = 1;
    /**
     * The handler of the latest request; responses arriving on any older handler are dropped in
     * onNext.
     */
    private LoadUI currentLoad;

    private int font = 18;

    private float floatDPI = 1f;

    private boolean isNight = false;

    /**
     * Null when created through the no-argument newInstance, and still passed to the API as the
     * Category id.
     */
    private String categoryId = null;

    public static VideoFragment newInstance() {
        VideoFragment fragment = null;

        Bundle args = new Bundle();
        fragment = new VideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static VideoFragment newInstance(String categoryId) {
        VideoFragment fragment = null;

        Bundle args = new Bundle();
        args.putString("category", categoryId);
        fragment = new VideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            categoryId = getArguments().getString("category");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.topics_fragment, container, false);

        ac = getActivity();

        apiV6 = new ForumGetAPIV6(ac);

        font = KeepParamTools.font(ac);
        isNight = KeepParamTools.isNight(ac);

        floatDPI = BasicTools.getFloatDpi(ac);

        // Paging state is reset whenever the view is created, so a recreated view starts again
        // from page 1 with an empty list.
        list = new ArrayList<>();
        offset = 1;
        done = false;
        loading = false;

        swipe = layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        recycler = layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());

        int rId = isNight ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
        recycler.setBackgroundResource(rId);

        loadDataAPI();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        isNight = KeepParamTools.isNight(ac);

        // Page 1 is reported here; pages 2 and up are reported from loadDataAPI.
        screenName(1, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Clearing loading lets a refresh start even while a page request is pending; the older
        // response is then ignored because currentLoad changes. The old rows stay until the new
        // page 1 arrives, when reload makes LoadUI replace them.
        done = false;
        loading = false;
        reload = true;
        offset = 1;

        loadDataAPI();
    }

    private void screenName(int page, String label) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));

        ForumGA.SendScreenName(ac, "/video", params);
    }

    public void loadDataAPI() {
        if (ac != null && apiV6 != null && layout != null) {
            // A first load shows the full-screen progress view, a further page the smaller
            // progress bar; onCompleted hides both.
            if (UtilTools.isEmpty(list)) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            }

            loading = true;
            Category category = new Category();
            category.setId(categoryId);
            currentLoad = new LoadUI();
            apiV6.getVideosList(category, offset, currentLoad);

            // offset here is the page being requested, so pages 2 and up are reported as they
            // load.
            if (offset > 1) {
                screenName(offset, null);
            }
        }
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

        @Override
        public int getItemCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(final M01ViewHolder holder, int position) {
            if (holder != null && getItemCount() > position) {
                final Video video = list.get(position);

                // Covers load only when the auto-load image setting is on; otherwise the icon is
                // hidden. The request is a square of 120 scaled by floatDPI, for example 300 by
                // 300 at 2.5.
                if (KeepParamTools.isAutoLoadImage(ac) && !TextUtils.isEmpty(video.getCover())) {
                    holder.icon.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions().override(Float.valueOf(120 * floatDPI).intValue(), Float.valueOf(120 * floatDPI).intValue());

                    Glide.with(ac).load(video.getCover()).apply(options).into(holder.icon);
                } else {
                    holder.icon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(video.getTitle())) {
                    holder.title.setText(video.getTitle());
                } else {
                    holder.title.setText("");
                }

                if (video.getUpdated() > 0) {
                    // getUpdated is in seconds and is multiplied by 1000 to get milliseconds; the
                    // relative text is resolved to no finer than one second.
                    holder.time.setText(DateUtils.getRelativeTimeSpanString(video.getUpdated() * 1000L, System.currentTimeMillis(), 1000L).toString());
                } else {
                    holder.time.setText("");
                }

                if (video.getCount() > 0) {
                    // Zero or negative counts show nothing rather than a zero.
                    holder.views.setText(getString(R.string.feed_views, String.valueOf(video.getCount())));
                } else {
                    holder.views.setText("");
                }

                holder.click.setOnClickListener(view -> {
                    // ACTION_VIEW hands the URL to whichever app handles it; an exception, such as
                    // no app being able to open it, is caught and printed, so the tap then does
                    // nothing.
                    if (ac != null && video != null && !TextUtils.isEmpty(video.getUrl())) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl()));
                            ac.startActivity(intent);

                            screenName(offset, video.getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Load the next page when the list is close to its end
            if (list != null && list.size() == (position + limit / 2) && !done && !loading) {
                // With limit 8 the next page is requested when the row 4 positions before the end
                // is bound, for example position 4 of an 8-row list; loading and done keep it from
                // repeating.
                loadDataAPI();
            }
        }

        @Override
        public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            // The day or night layout is chosen from isNight when the holder is created.
            if (isNight) {
                view = LayoutInflater.from(ac).inflate(R.layout.black_video_fragment_item, parent, false);
            } else {
                view = LayoutInflater.from(ac).inflate(R.layout.light_video_fragment_item, parent, false);
            }

            ((TextView) view.findViewById(R.id.title)).setTextSize(font);
            ((TextView) view.findViewById(R.id.time)).setTextSize(font - 2);
            ((TextView) view.findViewById(R.id.views)).setTextSize(font - 2);

            return new M01ViewHolder(view);
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {

            public View click = null;

            public ImageView icon = null;

            public TextView title = null;
            public TextView time = null;
            public TextView views = null;

            public M01ViewHolder(View view) {
                super(view);

                click = view.findViewById(R.id.click);

                icon = view.findViewById(R.id.icon);

                title = view.findViewById(R.id.title);
                time = view.findViewById(R.id.time);
                views = view.findViewById(R.id.views);
            }
        }
    }

    /**
     * Handler for getVideosList: onNext merges one page into list and advances paging, and
     * onCompleted refreshes the adapter and hides the progress views.
     */
    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean meta) {
            // A response for a request that a later loadDataAPI call replaced is ignored.
            if (this != currentLoad) {
                return;
            }
            VideosList mVideosList = null;

            if (meta instanceof VideosList) {
                mVideosList = (VideosList) meta;
            }

            int code = RetrofitToolsV6.getCheckCode(meta);

            // A failed page ends automatic paging and leaves list as it was.
            if (code != 200) {
                done = true;
            } else if (mVideosList != null) {
                VideoListItem responseBean = mVideosList.getResponse();

                if (responseBean != null && responseBean.getVideos() != null) {
                    ArrayList<Video> records = responseBean.getVideos().getItems();

                    // After a refresh, or before any list exists, the page starts a new list, so
                    // page 1 of a refresh replaces the old rows rather than adding to them.
                    if (reload || list == null) {
                        list = new ArrayList<>();

                        reload = false;
                    }

                    list.addAll(records);
                }
            }

            // Both run for every response that passed the currentLoad check, failures included, so
            // offset also moves past a failed page.
            loading = false;
            offset++;
        }

        @Override
        public void onCompleted() {
            // The adapter is notified only here, after onNext has changed list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (layout != null) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }

            Mobile01UiTools.updateSwipe(swipe, false);
        }
    }
}
