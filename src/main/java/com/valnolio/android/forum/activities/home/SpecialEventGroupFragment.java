/*
 * Shows the special events as a vertical list of banners, each with a cover image and a title, and
 * opens SpecialEventActivity with the event's id when one is tapped. onCreateView wires the
 * pull-to-refresh view and the recycler, then starts a fetch through ForumGetAPIV6;
 * pull-to-refresh repeats the same fetch. The LoadUI callback replaces the shared list field on a
 * 200 response, shows a toast otherwise, and notifies the adapter, which reads list directly.
 * onCompleted then stops the refresh indicator. Banner sizes are computed once from the screen
 * width when the adapter is built.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.SpecialEventList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialEventGroupFragment extends Mobile01Fragment implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; loadDataAPI does nothing while it or apiV6 is still null, and the
     * adapter uses it as the context for inflating rows and loading images.
     */
    private Activity ac = null;

    private boolean tablet = false;

    private ForumGetAPIV6 apiV6 = null;

    private SwipeRefreshLayout swipe = null;
    private RecyclerView recycler = null;
    private Adapter adapter = null;

    /**
     * Null until the first successful response, which the adapter treats as zero rows; LoadUI
     * replaces it as a whole and never appends to it.
     */
    private ArrayList<SpecialEventItem> list = null;

    /**
     * Read by the Adapter's size fields when the adapter is constructed, so it must hold its real
     * value before the adapter is created.
     */
    private float floatDPI = 1f;

    public static SpecialEventGroupFragment newInstance() {
        SpecialEventGroupFragment fragment = new SpecialEventGroupFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.recyclerview_clear_fragment, container, false);

        ac = getActivity();
        apiV6 = new ForumGetAPIV6(ac);

        tablet = KeepParamTools.isTablet(ac);

        swipe = layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        // Must run before new Adapter() below, because the adapter reads floatDPI only once, at
        // construction.
        floatDPI = BasicTools.getFloatDpi(ac);

        recycler = layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());

        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.new_light_black_color);
        } else {
            recycler.setBackgroundResource(R.color.color_white);
        }

        loadDataAPI();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "special_event_group", params);
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    /**
     * Each call, from creation or pull-to-refresh, issues a fresh request with a new LoadUI; there
     * is no paging, so every successful load replaces the whole list.
     */
    public void loadDataAPI() {
        if (ac != null && apiV6 != null) {
            apiV6.getSpecialEventList(new LoadUI());
        }
    }

    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Computed once per adapter. With 360 from getMonitorWidthDpi and floatDPI 3, widthDPI is
         * 1080 and widthNoDPI is 360.
         */
        final int widthDPI = Float.valueOf(BasicTools.getMonitorWidthDpi(ac) * floatDPI).intValue();
        final int widthNoDPI = BasicTools.getMonitorWidthDpi(ac);

        /**
         * Integer arithmetic: 1080 * 6 / 10 gives 648, and 360 * 6 / 10 gives 216.
         */
        final int sizeDPI01 = widthDPI * 6 / 10;
        final int sizeNoDPI01 = widthNoDPI * 6 / 10;

        /**
         * Banner height is 60 percent of the width divided by 2.5, that is 24 percent of it: 648 /
         * 2.5 = 259.2 truncates to 259, and 216 / 2.5 = 86.4 truncates to 86.
         */
        final int sizeDPI02 = Float.valueOf(sizeDPI01 / 2.5f).intValue();
        final int sizeNoDPI02 = Float.valueOf(sizeNoDPI01 / 2.5f).intValue();

        /**
         * Every row uses type 0, the only case onCreateViewHolder handles.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            RecyclerView.ViewHolder viewHolder = null;

            switch (viewType) {
                case 0:
                    view = LayoutInflater.from(ac).inflate(R.layout.special_title_item, parent, false);

                    TextView txtTitle = view.findViewById(R.id.title);
                    txtTitle.setTextSize(KeepParamTools.font(ac));

                    // Tablets get a cover at least a third of widthNoDPI tall, phones at least
                    // half; with 360 that is 120 or 180.
                    if (tablet) {
                        view.findViewById(R.id.cover).setMinimumHeight(widthNoDPI / 3);
                    } else {
                        view.findViewById(R.id.cover).setMinimumHeight(widthNoDPI / 2);
                    }

                    viewHolder = new SpecialViewHolder(view);
                    break;
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The layout position, not the passed position, selects the item; the bounds check
            // below skips binding when it lies past the end of the list.
            int pos = holder.getLayoutPosition();

            if (holder != null && getItemCount() > pos) {
                SpecialEventItem item = list.get(pos);

                if (holder instanceof SpecialViewHolder) {
                    SpecialViewHolder viewHolder = (SpecialViewHolder) holder;

                    if (!TextUtils.isEmpty(item.getName())) {
                        // Titles are drawn 4 units larger than the user's font setting, overriding
                        // the size set in onCreateViewHolder.
                        viewHolder.title.setTextSize(KeepParamTools.font(ac) + 4);
                        viewHolder.title.setVisibility(View.VISIBLE);
                        viewHolder.title.setText(item.getName());
                    } else {
                        viewHolder.title.setVisibility(View.GONE);
                        viewHolder.title.setText("");
                    }

                    if (!TextUtils.isEmpty(item.getCover())) {
                        // Glide is asked for an image of widthDPI by sizeDPI02 (1080 by 259 in the
                        // example above), while the cover and the click overlay are sized to
                        // widthNoDPI by sizeNoDPI02 (360 by 86) through updateViewDipSize, so both
                        // keep the same proportions.
                        RequestOptions options = new RequestOptions().override(widthDPI, sizeDPI02);

                        Glide.with(ac).load(item.getCover()).apply(options).into(viewHolder.cover);

                        Mobile01UiTools.updateViewDipSize(ac, viewHolder.cover, widthNoDPI, sizeNoDPI02);
                        Mobile01UiTools.updateViewDipSize(ac, viewHolder.click, widthNoDPI, sizeNoDPI02);
                    }

                    // The listener captures this item's id at bind time, and a recycled holder
                    // gets a new listener on each bind.
                    viewHolder.click.setOnClickListener(new OnClick(item.getId()));
                }
            }
        }

        class SpecialViewHolder extends RecyclerView.ViewHolder {

            public View click = null;
            public ImageView cover = null;

            public TextView title = null;
            public TextView live = null;

            public SpecialViewHolder(View itemView) {
                super(itemView);

                click = itemView.findViewById(R.id.click);
                cover = itemView.findViewById(R.id.cover);

                title = itemView.findViewById(R.id.title);
                live = itemView.findViewById(R.id.live);
            }
        }

        class OnClick implements View.OnClickListener {

            private long id = 0;

            public OnClick(long id) {
                this.id = id;
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ac, SpecialEventActivity.class);
                // With CLEAR_TOP, if a SpecialEventActivity is already in the task, the activities
                // above it are closed instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        }
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean meta) {
            SpecialEventList mSpecialEventList = null;

            if (meta instanceof SpecialEventList) {
                mSpecialEventList = (SpecialEventList) meta;
            }

            // Any code other than 200 leaves list unchanged, so rows from an earlier load stay
            // visible under the toast.
            int code = RetrofitToolsV6.getCheckCode(meta);

            if (code != 200) {
                String message = RetrofitToolsV6.getErrorMessage(meta);

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            } else if (mSpecialEventList != null) {
                SpecialEventList.ResponseBean response = mSpecialEventList.getResponse();

                // A 200 response missing the response or special event block also leaves list as
                // it was.
                if (response != null && response.getSpecialEvent() != null) {
                    list = response.getSpecialEvent().getItems();
                }
            }

            // Notified on every branch, failures included.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onCompleted() {
            Mobile01UiTools.updateSwipe(swipe, false);
        }
    }
}
