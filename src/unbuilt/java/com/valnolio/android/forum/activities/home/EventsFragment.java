/*
 * Shows a paged, pull-to-refresh list of events and opens an event's thread when an item is
 * tapped. onCreateView sets up the views and calls loadEvents. loadEvents fetches one page on an
 * IO thread through Retrofit, then on the main thread appends it to the shared list and notifies
 * the adapter. While binding, the adapter starts the next load once a row near the end is shown.
 * The fields list, offset, done, loading and reload coordinate this paging, and onRefresh resets
 * them to the first page and cancels any request still in flight.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.DefaultMetaBean.MetaBean;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.EventList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitEventsInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.OnboardingTools;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EventsFragment extends Fragment implements Mobile01RecyclerViewInterface, M01AQIF, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as the FROM_SCREEN_VIEW extra to ContentActivity by both the click and the long-click
     * handlers.
     */
    private final String thisScreenName = "/home/events";
    private Activity ac;
    private AQuery raq;
    private RecyclerView recycler = null;
    private ArrayList<Event> list = null;
    private Adapter adapter = null;
    private SwipeRefreshLayout swipe = null;
    private Dialog dialog;
    /**
     * Display density factor used to turn the 88x64 thumbnail size into pixels; it stays 1.0 until
     * onCreateView reads the real value.
     */
    private float floatDPI = 1.0f;
    /**
     * done becomes true when the server answers 204, which stops further page loads from the
     * adapter; loading is true between the start of the background request and onNext; reload
     * tells the next non-null response to clear the list before appending.
     */
    private boolean done = false, loading = false, reload = false;
    /**
     * limit is the page size sent to the API and also sets how early the adapter prefetches;
     * offset starts at 1 and is advanced by one for each accepted response, so it is the number of
     * the next page to request.
     */
    private int limit = 8, offset = 1;

    /**
     * Kept so onRefresh can unsubscribe a pending request before starting over, which prevents a
     * stale page from being appended after the reset.
     */
    private Subscription eventsSubscription = null;

    /**
     * Formats event dates as month/day; it is created in onCreateView, and the adapter hides the
     * date row while it is null.
     */
    private SimpleDateFormat sdf = null;

    /**
     * The scroll listener receives whatever this field holds when onCreateView runs, so
     * setMobile01ScrollChangeInterface has to be called before the view is created to reach that
     * listener.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    /**
     * Chooses between the black and the light row layouts and background; rows that are already
     * inflated keep the layout they were created with.
     */
    private boolean isNite = false;

    public EventsFragment() {
        // Required empty public constructor
    }

    public static EventsFragment newInstance() {
        Bundle args = new Bundle();
        EventsFragment fragment = new EventsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);

        ac = getActivity();
        raq = new AQuery(layout);
        sdf = new SimpleDateFormat("MM/dd", Locale.TAIWAN);

        isNite = BasicTools.isThemeBlack(ac);

        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);

        floatDPI = BasicTools.getFloatDpi(ac);

        // Resets the paging state each time the view is created, so a recreated view starts again
        // from page 1 with an empty list.
        list = new ArrayList<>();
        offset = 1;
        done = false;
        loading = false;
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());
        // Reports scroll changes to the host through the interface captured here; the false flag
        // is passed through unchanged.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

        if (isNite) {
            recycler.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background1);
        }

        // Starts loading the first page right away; the full-screen spinner shows because the list
        // is empty.
        loadEvents();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        isNite = BasicTools.isThemeBlack(ac);

        // reload is cleared only after a non-null response has been applied, so resuming restarts
        // a refresh that never delivered its data.
        if (reload) {
            onRefresh();
        }

        // Reports this screen to analytics as page 1; later pages are reported from onNext.
        BasicTools.initGaScreenNames(ac, "/home/events?", 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any failure while dismissing is ignored so that destruction always carries on to the
        // EventBus call.
        try{
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }catch (Exception ignored){}
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Resetting loading and done lets the adapter trigger loads again after the refresh, even
        // if the previous load ended at the last page.
        done = false;
        loading = false;
        reload = true;

        offset = 1;

        if (eventsSubscription != null) {
            eventsSubscription.unsubscribe();
        }

        loadEvents();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when there is at least one row, since there is no position 0 to reach
        // otherwise.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object data) {
    }

    public void loadEvents() {
        if (ac != null && raq != null) {
            // The full-screen spinner covers the first load of an empty list, and the small
            // progress bar covers appending to a list that already has rows.
            if (list == null || list.size() == 0) {
                raq.id(R.id.onloading_progress).visible();
            } else {
                raq.id(R.id.progress_bar).visible();
            }
        }

        // The emitted value is not used: the request reads the offset field when it runs on the IO
        // thread.
        eventsSubscription = Observable.just(Integer.valueOf(offset)).map(new Func1<Integer, EventList>() {
            @Override
            public EventList call(Integer o) {
                loading = true;

                // A new Retrofit instance is built for every request, with the base URL taken from
                // the scheme and host string resources and the shared OkHttp client from
                // RetrofitTools.
                String host = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
                Retrofit retrofit = new Retrofit.Builder().baseUrl(host)
                        .addConverterFactory(GsonConverterFactory.create()).client(RetrofitTools.getOkHttpClient()).build();
                RetrofitEventsInterface api = retrofit.create(RetrofitEventsInterface.class);
                Call<EventList> call = api.getEvents(limit, offset);

                // Any exception is reported to analytics and turned into a null result, so network
                // failures reach onNext as a null response and show the load-failed dialog rather
                // than going to onError.
                try {
                    return call.execute().body();
                } catch (IOException e) {
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/event/list", e.getMessage());
                    e.printStackTrace();
                } catch (Exception e) {
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/event/list", e.getMessage());
                    e.printStackTrace();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventList>() {
                    @Override
                    public void onNext(EventList response) {
                        loading = false;

                        // A missing meta block counts as a failure and leaves code at -1; a code
                        // other than 200 or 204 shows the server's message only when one is given.
                        String error = null;
                        if (response != null) {
                            // 先處理錯誤訊息
                            MetaBean meta = response.getMeta();
                            int code = -1;
                            if (meta != null) {
                                code = meta.getCode();
                                if (code != 200 && code != 204 && meta.getError() != null) {
                                    error = meta.getError().getMessage();
                                }
                            } else {
                                error = getString(R.string.message_load_failed);
                            }

                            // 204 means there are no more pages, so the adapter stops requesting
                            // more.
                            if (code == 204) {
                                done = true;
                            }

                            // Clears and notifies before appending, so a refresh replaces the old
                            // rows instead of adding to them.
                            if (reload || list == null) {
                                if (list != null) {
                                    list.clear();
                                } else {
                                    list = new ArrayList<>();
                                }

                                reload = false;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // Only successful codes with an events block append rows and advance
                            // offset; for example, the first good response moves offset from 1 to
                            // 2.
                            if ((code == 200 || code == 204) && response.getResponse() != null && response.getResponse().getEvents() != null) {
                                offset++;

                                ArrayList<Event> temps = response.getResponse().getEvents().getItems();
                                list.addAll(temps);
                            }
                        } else {
                            error = getString(R.string.message_load_failed);
                        }

                        // The dialog is kept in a field so onDestroy can dismiss it if the
                        // fragment is destroyed while it is showing.
                        if (!TextUtils.isEmpty(error)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                            builder.setTitle(R.string.post_not_sent);
                            builder.setMessage(error);
                            builder.setPositiveButton(R.string.message_confirm, null);
                            dialog = builder.create();
                            dialog.show();
                        }

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        if (swipe != null) {
                            swipe.setRefreshing(false);
                        }

                        // After any accepted page offset is above 1, so each page load is reported
                        // to analytics with the next page number.
                        if (offset > 1) {
                            BasicTools.initGaScreenNames(ac, "/home/events?", offset);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError RxJava does not call onCompleted, so this path shows a
                        // toast but leaves the progress views as they are.
                        if (ac != null) {
                            Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after the single value from just has been handled, which hides
                        // whichever progress view loadEvents showed.
                        if (raq != null) {
                            raq.id(R.id.onloading_progress).gone();
                            raq.id(R.id.progress_bar).gone();
                        }
                    }
                });
    }

    /**
     * Binds the fragment's shared list, so it always reflects the latest appended or cleared data
     * and needs notifying after each change.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

        @Override
        public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (isNite) {
                view = LayoutInflater.from(ac).inflate(R.layout.black_event_fragment_item, parent, false);
            } else {
                view = LayoutInflater.from(ac).inflate(R.layout.light_event_fragment_item, parent, false);
            }

            // Text sizes follow the font size the user has set: the title uses it directly,
            // category and time are 4 smaller, and the alert is 6 smaller; for example a base of
            // 18 gives 14 and 12.
            TextView popularTitle = (TextView) view.findViewById(R.id.popular_title);
            popularTitle.setTextSize(KeepParamTools.font(ac));

            TextView popularCategory = (TextView) view.findViewById(R.id.popular_category);
            popularCategory.setTextSize(KeepParamTools.font(ac) - 4);

            TextView eventTime = (TextView) view.findViewById(R.id.event_time);
            eventTime.setTextSize(KeepParamTools.font(ac) - 4);

            TextView eventAlert = (TextView) view.findViewById(R.id.event_alert);
            eventAlert.setTextSize(KeepParamTools.font(ac) - 6);

            return new M01ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(M01ViewHolder holder, final int position) {
            // Rows are filled only when the position is still inside the list, which guards
            // against a bind after the list has shrunk.
            if (holder != null && getItemCount() > position) {
                final Event item = list.get(position);

                // The first photo loads only when automatic image loading is enabled; at density
                // 2.0 the request is sized to 176x128 pixels.
                if (KeepParamTools.isAutoLoadImage(ac) && item.getPhotos() != null) {
                    ArrayList<String> photos = item.getPhotos().getItems();
                    if (photos.size() > 0) {
                        Glide.with(ac)
                                .load(photos.get(0))
                                .override(Float.valueOf(88 * floatDPI).intValue(), Float.valueOf(64 * floatDPI).intValue())
                                .into(holder.aq.id(R.id.icon).visible().getImageView());
                    } else {
                        // Hiding and clearing the icon stops a recycled row from showing the
                        // previous event's image.
                        holder.aq.id(R.id.icon).gone().clear();
                    }
                } else {
                    holder.aq.id(R.id.icon).gone().clear();
                }

                // TextView
                if (!TextUtils.isEmpty(item.getTitle())) {
                    holder.aq.id(R.id.popular_title).text(item.getTitle());
                } else {
                    holder.aq.id(R.id.popular_title).clear();
                }

                // Start and end are seconds since the epoch and are multiplied by 1000 to get
                // milliseconds; both must be positive, or the time and alert rows are hidden.
                if (sdf != null && item.getEventTime() != null && item.getEventTime().getStartDate() > 0
                        && item.getEventTime().getEndDate() > 0) {
                    // 距離活動結束不到 4 天或已結束時，顯示「活動已結束」
                    long currentMills = System.currentTimeMillis();
                    long endMills = item.getEventTime().getEndDate() * 1000;

                    // Integer division truncates toward zero: an event ending in 3.5 days gives -3
                    // and shows the alert, while one ending in 4.5 days gives -4 and hides it.
                    long diff = (currentMills - endMills) / (1000 * 60 * 60 * 24);
                    if (diff >= -3) {
                        holder.aq.id(R.id.event_alert).visible().text(R.string.event_end);
                    } else {
                        holder.aq.id(R.id.event_alert).gone().clear();
                    }

                    String startDate = sdf.format(new Date(item.getEventTime().getStartDate() * 1000));
                    String endDate = sdf.format(new Date(item.getEventTime().getEndDate() * 1000));
                    // Shows the range as start~end, for example 03/01~03/15.
                    holder.aq.id(R.id.event_time).visible().text(startDate + "~" + endDate);
                } else {
                    holder.aq.id(R.id.event_time).gone().clear();

                    holder.aq.id(R.id.event_alert).gone().clear();
                }

                // Click
                holder.aq.id(R.id.click).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null && item.getCategory() != null) {
                            Category cate = item.getCategory();

                            int forumCount = item.getReplyCount();
                            if (forumCount >= 10) {
                                forumCount = forumCount / 10;
                                if (item.getReplyCount() % 10 > 0) {
                                    forumCount++;
                                }
                            }

                            Intent intent = new Intent(ac, ContentActivity.class);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            // A forum id is sent only for categories of type forum, and the thread
                            // id only when the id is all digits, so Long.parseLong cannot fail on
                            // letters.
                            if (cate != null && "forum".equals(cate.getType())) {
                                intent.putExtra("fid", String.valueOf(cate.getId()));
                            }

                            if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                intent.putExtra("tid", Long.parseLong(item.getId()));
                            }
                            if (!TextUtils.isEmpty(item.getTitle())) {
                                intent.putExtra("title", item.getTitle());
                            }
                            if (item.isFavorite()) {
                                intent.putExtra("favorite", 1);
                            }
                            startActivity(intent);
                        }
                    }
                });

                // Long click
                holder.aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (item != null && item.getCategory() != null) {
                            if (ac != null) {
                                OnboardingTools.updateSessionCount(ac, "longpress_open_last_page");
                            }

                            Category cate = item.getCategory();

                            Intent intent = new Intent(ac, ContentActivity.class);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            intent.putExtra("gotolast", true);
                            if (cate != null && "forum".equals(cate.getType())) {
                                intent.putExtra("fid", String.valueOf(cate.getId()));
                            }
                            if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                intent.putExtra("tid", Long.parseLong(item.getId()));
                            }
                            if (!TextUtils.isEmpty(item.getTitle())) {
                                intent.putExtra("title", item.getTitle());
                            }
                            if (item.isFavorite()) {
                                intent.putExtra("favorite", 1);
                            }
                            startActivity(intent);
                            return true;
                        }
                        return false;
                    }
                });
            }

            // Prefetches when the bound position is limit/2 rows from the end: with 16 rows and
            // limit 8, binding position 12 loads the next page unless the last page was reached or
            // a load is running.
            if (list != null && list.size() == limit / 2 + position) {
                if (!done && !loading) {
                    loadEvents();
                }
            }
        }

        @Override
        public int getItemCount() {
            // An empty or missing list gives zero rows, which also keeps scrollToTop from
            // scrolling.
            return list != null ? list.size() : 0;
        }

        /**
         * Wraps the row view in AQuery so the adapter can find child views by id and chain
         * visibility, text and click calls.
         */
        class M01ViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public M01ViewHolder(View itemView) {
                super(itemView);
                aq = new AQuery(itemView);
            }
        }
    }
}
