/*
 * Shows a scrolling home-screen list of live, upcoming and completed video streams fetched from a
 * remote API, with pull-to-refresh and optional ad rows. loadDataAPI runs the request on an IO
 * thread, parses the JSON into Live, and flattens its sections into one mixed list: LiveVideo
 * rows, String section headers, and one ArrayList that stands for the horizontal upcoming strip.
 * The main thread then swaps that list into the `list` field and notifies the Adapter. getType
 * maps each element's runtime class, and for live rows its position, to a layout constant, and the
 * Adapter creates and binds the matching holder. Fields such as width, upcoming, token, isLogin
 * and the ad views are shared by the lifecycle callbacks, the loader and the adapter.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.StyleDialogInterface;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.AdLarge;
import com.valnolio.android.forum.bean.AdNormal;
import com.valnolio.android.forum.bean.Live;
import com.valnolio.android.forum.bean.LiveVideo;
import com.valnolio.android.forum.bean.LiveVideos;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.AppearanceSettingsInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveFragment extends Mobile01LoadingControlFragment implements Mobile01RecyclerViewInterface,
        SwipeRefreshLayout.OnRefreshListener, StyleDialogInterface {
    /**
     * Host activity captured in onCreateView; the loader, the holders and the click handlers all
     * read it, and each of them checks for null before use.
     */
    private Activity ac = null;

    /**
     * Screen name reported from onResume through BasicTools.initGaScreenNames.
     */
    private final String thisScreenName = "/livestreams";

    /**
     * View-type constants returned by getType and matched in onCreateViewHolder. Values must stay
     * distinct, and the title type must stay 3, because getType uses the literal 3 as its
     * fallback.
     */
    private final int LAYOUT_AD_NORMAL = 10;
    private final int LAYOUT_AD_LARGE = 11;
    private final int LAYOUT_LIVE = 0;
    private final int LAYOUT_UPCOMING = 1;
    private final int LAYOUT_LIVE_COMPLETED = 2;
    private final int LAYOUT_TITLE_VIEW = 3;

    /**
     * Formatters for upcoming start times: sdf1 (month/day plus time) for other days and sdf2
     * (time only) for today. Both are created in onCreateView before any binding can happen.
     */
    private SimpleDateFormat sdf1 = null;
    private SimpleDateFormat sdf2 = null;

    /**
     * Root view inflated in onCreateView; the loader toggles its onloading_progress child through
     * it.
     */
    private View layout = null;

    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    /**
     * Adapter data in display order. It holds LiveVideo, String headers, an ArrayList for the
     * upcoming strip, or AdNormal/AdLarge markers. It is replaced wholesale by each successful
     * load, never mutated in place.
     */
    private ArrayList<Object> list = null;
    /**
     * Section lists from the most recent response, written on the IO thread. The upcoming strip
     * binds from the `upcoming` field itself, not from the ArrayList element stored in `list`.
     */
    private ArrayList<LiveVideo> lives = null;
    private ArrayList<LiveVideo> upcoming = null;
    private ArrayList<LiveVideo> completed = null;
    /**
     * Becomes true after the first onRefresh, so every later onResume reloads the data.
     */
    private boolean reload = false;
    /**
     * Tablet flag, computed in onCreateView and recomputed on every resume.
     */
    private boolean tablet = false;
    private DisplayMetrics dm = null;
    private M01Dao dao = null;
    private boolean isLogin = false;

    /**
     * Last ad views bound by the adapter, kept so onResume, onPause and onDestroy can resume,
     * pause and destroy them.
     */
    private PublisherAdView adView = null;
    private PublisherAdView adViewLarge = null;

    /**
     * Measured RecyclerView width in pixels, used to size cover images. It can still be 0 before
     * layout, so binding re-reads it when it is not positive.
     */
    private int width = 0;
    /**
     * Screen width as returned by BasicTools.getMonitorWidthDpi, compared with 480 to decide
     * tablet layout.
     */
    private int displayWidth = 0;
    /**
     * Side padding for tablet layout, computed in onCreateView and never below 48.
     */
    private int tabletPadding = 0;
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    /**
     * Auth token refreshed in onCreateView and onResume. Ad listeners report clicks only when it
     * is non-empty.
     */
    private String token = null;

    /**
     * Passed to loadLiveListAPI on every load; nothing in this class changes it.
     */
    private int offset = 1;

    /**
     * True when the fragment was opened from a notification. The first load that finds a live
     * stream then shows a prompt, and either dialog button resets the flag so the prompt does not
     * come back on reload.
     */
    private boolean gcmLive = false;
    /**
     * The notification prompt, kept so onDestroy can dismiss it.
     */
    private Dialog dialog = null;

    public LiveFragment() {

    }

    /**
     * Factory that stores gcmLive under the "GCM_LIVE" argument key. Going through arguments keeps
     * the flag when the system recreates the fragment.
     */
    public static LiveFragment newInstance(boolean gcmLive) {
        Bundle args = new Bundle();
        args.putBoolean("GCM_LIVE", gcmLive);
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave gcmLive false.
            gcmLive = getArguments().getBoolean("GCM_LIVE", false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Theme is chosen at inflation time. changeNiteMode re-runs this method to switch between
        // the black and light layouts.
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_home_live_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_home_live_fragment, container, false);
        }

        ac = getActivity();

        // Sets the inherited flag that records that the view hierarchy now exists.
        isCreateViewFinish = true;

        sdf1 = new SimpleDateFormat("MM/dd HH:mm");
        sdf2 = new SimpleDateFormat("HH:mm");

        // Fresh login state and token for this view. onResume and onRefresh update them again.
        token = BasicTools.getToken(ac);
        list = new ArrayList<>();

        isLogin = BasicTools.isLogin(ac);

        displayWidth = BasicTools.getMonitorWidthDpi(ac);
        dm = getResources().getDisplayMetrics();
        tablet = KeepParamTools.isTablet(ac);

        // Wide screens count as tablets outright. Narrower ones count only when KeepParamTools
        // already says tablet, or when the display is landscape or square (height not greater than
        // width).
        if (displayWidth >= 480) {
            tablet = true;
        } else {
            if (dm != null && !tablet) {
                if (dm.heightPixels > dm.widthPixels) {
                    tablet = false;
                } else {
                    tablet = true;
                }
            }
        }

        // Padding centres a 60% wide column. For example, displayWidth 900 gives temp 540, which
        // exceeds 480, so the padding is (900-540)/2 = 180. displayWidth 600 gives temp 360, so
        // the padding falls back to 48.
        if (tablet) {
            int temp = Double.valueOf(displayWidth * 0.6).intValue();
            if (temp > 480) {
                tabletPadding = (displayWidth - temp) / 2;
            } else {
                tabletPadding = 48;
            }

            // Clamps the minimum, because a temp just over 480 can yield a padding below 48.
            if (tabletPadding <= 48) {
                tabletPadding = 48;
            }
        }

        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        // The scroll listener receives mobile01ScrollChangeInterface as it is at this moment.
        // setMobile01ScrollChangeInterface must therefore be called before the view is created for
        // the listener to see it.
        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        // The adapter is stored so the loader can notify it and changeFontSize can reattach it.
        recycler.setAdapter(adapter = new Adapter());
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));


        if (KeepParamTools.isNite(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        return layout;
    }

    /**
     * Resumes both ad views and refreshes the login state, token, tablet flag and width. It then
     * reloads if an earlier refresh happened. Ad calls are wrapped so an ad error cannot break the
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception ex) {

            }
        }

        if (adViewLarge != null) {
            try {
                adViewLarge.resume();
            } catch (Exception ex) {

            }
        }

        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);

        // Unlike onCreateView, this skips the displayWidth check and decides from the
        // KeepParamTools flag and orientation only.
        tablet = KeepParamTools.isTablet(ac);
        if (dm != null && !tablet) {
            if (dm.heightPixels > dm.widthPixels) {
                tablet = false;
            } else {
                tablet = true;
            }
        }

        // Measured width may be 0 if layout has not run yet; binding falls back to measuring
        // again.
        if (recycler != null) {
            this.width = recycler.getMeasuredWidth();
        }

        // Reloads on every return to the screen once the user has refreshed at least once.
        if (reload) {
            onRefresh();
        }

        BasicTools.initGaScreenNames(ac, thisScreenName, 1);
    }

    /**
     * Pauses the ads before calling super, mirroring onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception ex) {

            }
        }

        if (adViewLarge != null) {
            try {
                adViewLarge.pause();
            } catch (Exception ex) {

            }
        }

        super.onPause();
    }

    /**
     * Releases both ads and the prompt dialog, swallowing any exception. A field is set to null
     * only when its destroy or dismiss call returned normally.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            try {
                adView.destroy();
                adView = null;
            } catch (Exception ex) {

            }
        }

        if (adViewLarge != null) {
            try {
                adViewLarge.destroy();
                adViewLarge = null;
            } catch (Exception ex) {

            }
        }

        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception ex) {

            }
        }

        super.onDestroy();
    }

    /**
     * Smooth-scrolls to the first row, and does nothing while the list is empty or no adapter is
     * set.
     */
    @Override
    public void scrollToTop() {
        if (recycler != null && recycler.getAdapter() != null) {
            int size = recycler.getAdapter().getItemCount();
            if (size > 0) {
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    /**
     * Swipe-to-refresh entry point, also called from onResume. It marks reload, shows the spinner
     * and starts a new load. onCompleted in loadDataAPI hides the spinner again.
     */
    @Override
    public void onRefresh() {
        isLogin = BasicTools.isLogin(ac);
        reload = true;
        if (swipe != null) {
            // Posts the spinner change to the view's message queue instead of setting it directly.
            swipe.post(new Runnable() {
                @Override public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }
        loadDataAPI();
    }

    /**
     * Picks a view type from the element class. Only the first four positions can use the large
     * live layout, and only when the status is exactly "Live". Any other LiveVideo gets the
     * completed layout. Example: [live, live, "Upcoming", [..], "Completed", done] maps to 0, 0,
     * 3, 1, 3, 2.
     */
    public int getType(int position) {
        // Fallback is the title layout, also used for positions beyond the list.
        int type = 3;

        if (list != null && list.size() > position) {
            Object object = list.get(position);
            if (position < 4 && object instanceof LiveVideo &&
                    "Live".equals(((LiveVideo) object).getStatus())) {
                type = LAYOUT_LIVE;
            } else if (object instanceof ArrayList) {
                type = LAYOUT_UPCOMING;
            } else if (object instanceof LiveVideo) {
                type = LAYOUT_LIVE_COMPLETED;
            } else if (object instanceof String) {
                type = LAYOUT_TITLE_VIEW;
            } else if (object instanceof AdNormal) {
                type = LAYOUT_AD_NORMAL;
            } else if (object instanceof AdLarge) {
                type = LAYOUT_AD_LARGE;
            }
        }

        return type;
    }

    /**
     * Fetches the stream list off the main thread and publishes it on the main thread. The
     * full-screen progress view shows only while there is no data yet; refreshes over existing
     * rows rely on the swipe spinner.
     */
    @Override
    protected void loadDataAPI() {
        // Lets the base class do its own preparation before the request starts.
        super.loadDataAPI();
        if (ac != null && layout != null) {
            if (list == null || list.size() == 0) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            }
        }

        // just(0) only seeds the chain. The map body runs on an IO thread because of subscribeOn,
        // and the result arrives on the main thread through observeOn.
        Observable.just(0).map(new Func1<Integer, ArrayList<Object>>() {
            @Override public ArrayList<Object> call(Integer integer) {

                // temps stays empty when the request, code check or parse fails. onNext treats an
                // empty result as "no data" and keeps the old list.
                ArrayList<Object> temps = new ArrayList<>();
                Live live = null;

                try {
                    // The call object goes into the inherited loadAPICall field, so it can be
                    // checked for cancellation in the catch block below. execute() blocks this IO
                    // thread until the response arrives.
                    loadAPICall = RetrofitTools.loadLiveListAPI(ac, offset);
                    if (loadAPICall != null) {
                        Response<ResponseBody> response = loadAPICall.execute();
                        String json = response.body().string();
                        // The body is parsed twice: first as APIRes to check the result code, and
                        // only on success as the full Live model.
                        APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                        if (RetrofitTools.checkCode(res)) {
                            live = M01GSON.getGson().fromJson(json, Live.class);
                        } else {
                            Logger.w(RetrofitTools.getErrorMessage(res));
                        }
                    }
                } catch (IOException ex) {
                    // A cancelled call also throws IOException. That case is not logged as a
                    // warning or event; only its stack trace is printed.
                    if (!(loadAPICall != null && loadAPICall.isCanceled())) {
                        Logger.w(ex.getMessage());
                        BasicTools.sendGaEvent(ac, "API IOException", "v2/videos/live_list", ex.getMessage());
                    }
                    ex.printStackTrace();
                } catch (Exception ex) {
                    Logger.w(ex.getMessage());
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/videos/live_list", ex.getMessage());
                    ex.printStackTrace();
                }

                if (live != null) {

                    // Created lazily on the first successful load, on the IO thread.
                    if (ac != null && dao == null) {
                        dao = new M01Dao(ac);
                    }

                    // Passes the response's notifications to RetrofitTools.updateNotification
                    // before the rows are built.
                    RetrofitTools.updateNotification(live.getNotifications());


                    if (live.getResponse() != null &&
                            live.getResponse() != null &&
                            live.getResponse().getVideos() != null) {

                        LiveVideos res = live.getResponse().getVideos();

                        // Live videos go first, one row each, so that getType's position < 4 check
                        // applies to them.
                        if (res.getLive() != null) {
                            lives = res.getLive().getLiveVideo();
                            if (lives != null && lives.size() > 0) {
                                temps.addAll(lives);
                            }
                        }

                        if (res.getUpcoming() != null) {
                            upcoming = res.getUpcoming().getLiveVideo();
                            // The header and strip are added only for a non-empty upcoming list
                            // with an activity available to resolve the header string.
                            if (upcoming != null && upcoming.size() > 0 && ac != null) {
                                temps.add(ac.getString(R.string.home_live_upcoming));
                                temps.add(upcoming);
                            }
                        }

                        // The completed header is added whenever the section object exists, even
                        // when it holds no videos.
                        if (res.getCompleted() != null) {
                            temps.add(ac.getString(R.string.home_live_completed));
                            completed = res.getCompleted().getLiveVideo();
                            if (completed != null && completed.size() > 0) {
                                temps.addAll(completed);
                            }
                        }

                    }

                }

                return temps;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Object>>() {

                    // Runs on the main thread. A non-empty result replaces the list and refreshes
                    // every row; an empty one keeps the current rows and shows a fixed toast
                    // message.
                    @Override public void onNext(ArrayList<Object> temps) {
                        if (temps != null && temps.size() > 0) {
                            list = temps;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            // The notification prompt uses the first live video and only appears
                            // while gcmLive is still true. The dialog cannot be cancelled, so the
                            // user must pick a button, and both buttons clear gcmLive.
                            if (ac != null && gcmLive && lives != null && lives.size() > 0) {
                                final LiveVideo liveVideo = lives.get(0);

                                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                                builder.setCancelable(false);
                                builder.setMessage(ac.getString(R.string.home_live_watch_live, liveVideo.getTitle()));
                                builder.setPositiveButton(R.string.home_live_watch_live_play, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cleared first so later loads do not show the prompt
                                        // again even if opening the URL fails.
                                        gcmLive = false;

                                        if (ac != null && liveVideo != null && !TextUtils.isEmpty(liveVideo.getUrl())) {
                                            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(liveVideo.getUrl()));
                                            ac.startActivity(browse);
                                            BasicTools.sendGaEvent(ac, "Live Streams", "Tapped video From GCM", liveVideo.getStatus() + " - " + liveVideo.getUrl());
                                        }

                                        // Here `dialog` is the callback parameter, which hides the
                                        // fragment field of the same name.
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                });

                                builder.setNegativeButton(R.string.home_live_watch_live_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        gcmLive = false;

                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                });

                                // Kept in the field so onDestroy can dismiss it if the fragment
                                // goes away while it is showing.
                                dialog = builder.create();
                                dialog.show();
                            }
                        } else {
                            if (ac != null) {
                                Toast.makeText(ac, "抱歉，目前無法查到資料", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    // Only prints the stack trace; the spinner and progress views are hidden in
                    // onCompleted.
                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Runs after onNext on a normal finish and hides both the swipe spinner and
                    // the initial progress view.
                    @Override public void onCompleted() {

                        if (swipe != null) {
                            swipe.post(new Runnable() {
                                @Override public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });
                        }

                        if (layout != null) {
                            layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Detaching and reattaching rebuilds the view through onCreateView, which inflates the layout
     * for the newly selected theme. The activity's toolbar is then restyled if it supports that.
     */
    @Override
    public void changeNiteMode() {
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.detach(this).attach(this).commit();
            if (ac != null && ac instanceof AppearanceSettingsInterface) {
                ((AppearanceSettingsInterface) ac).changeToolbarTheme();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reassigning the same adapter makes the RecyclerView drop its existing rows and create new
     * holders. Holder constructors read KeepParamTools.font, so the new font size takes effect.
     */
    @Override
    public void changeFontSize() {
        if (adapter != null) {
            recycler.setAdapter(adapter);
        }
    }

    /**
     * Large card for a stream that is live now. Font sizes are applied once, when the holder is
     * constructed.
     */
    private class M01LiveViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout click;
        public ImageView cover;
        public ImageView play;
        public TextView title;
        public TextView status;

        public M01LiveViewHolder(View itemView) {
            super(itemView);

            click = (FrameLayout) itemView.findViewById(R.id.click);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            play = (ImageView) itemView.findViewById(R.id.play_button);
            title = (TextView) itemView.findViewById(R.id.title);
            status = (TextView) itemView.findViewById(R.id.status);

            // Sizes are offsets from the user font setting, for example 16 gives a title of 18 and
            // a status of 12.
            title.setTextSize(KeepParamTools.font(ac) + 2);
            status.setTextSize(KeepParamTools.font(ac) - 4);

            // The red badge styling is fixed here; binding only sets the status text.
            status.setBackgroundResource(R.drawable.textview_button_red_border);
            status.setTextColor(ContextCompat.getColor(ac, R.color.color_white));

            title.getPaint().setFakeBoldText(true);
        }

    }

    /**
     * Row that hosts the horizontal upcoming strip. Its box is refilled with one inflated card per
     * upcoming video on each bind.
     */
    private class M01UpcomingViewHolder extends RecyclerView.ViewHolder {

        public HorizontalScrollView horizontalScrollView;
        public LinearLayout box;
        public TextView title;

        public M01UpcomingViewHolder(View itemView) {
            super(itemView);
            horizontalScrollView = (HorizontalScrollView) itemView.findViewById(R.id.scrollView);
            box = (LinearLayout) itemView.findViewById(R.id.box);
            title = (TextView) itemView.findViewById(R.id.title);
        }

    }

    /**
     * Compact row for a completed stream with its start time. The title uses the base font size
     * and the time is 2 smaller.
     */
    private class M01CompletedViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout click;
        public ImageView cover;
        public ImageView play;
        public TextView title;
        public TextView time;

        public M01CompletedViewHolder(View itemView) {
            super(itemView);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            play = (ImageView) itemView.findViewById(R.id.play_button);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);

            title.setTextSize(KeepParamTools.font(ac));
            time.setTextSize(KeepParamTools.font(ac) - 2);
        }

    }

    /**
     * Section header row, also used by onCreateViewHolder for unknown view types.
     */
    private class M01TitleViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout click;
        public TextView title;

        public M01TitleViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            click = (LinearLayout) itemView.findViewById(R.id.click);

            title.setTextSize(KeepParamTools.font(ac));

            title.getPaint().setFakeBoldText(true);
        }

    }

    /**
     * Holder for a large ad slot; binding sets a 320x200 ad size and loads a request.
     */
    class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
        public PublisherAdView adView;

        public AdmobLargeViewHolder(View view) {
            super(view);
            adView = (PublisherAdView) view.findViewById(R.id.adView);
        }
    }

    /**
     * Holder for a normal ad slot, whose size comes from the adview layout.
     */
    class AdmobViewHolder extends RecyclerView.ViewHolder {
        public PublisherAdView adView;

        public AdmobViewHolder(View view) {
            super(view);
            adView = (PublisherAdView) view.findViewById(R.id.adView);
        }
    }

    /**
     * Binds the mixed `list` to holders by view type. Several binds read or write fragment fields
     * such as width and the ad views.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Adapter() {
        }

        @Override
        public int getItemCount() {
            // Reads the fragment's list on every call, so replacing `list` and then notifying is
            // enough to refresh.
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return getType(position);
        }

        /**
         * Binds by holder class and, for content rows, also checks the element class. A holder and
         * element that do not match are left unbound.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (list != null && list.size() > position) {
                final Object object = list.get(position);
                if (viewHolder instanceof AdmobLargeViewHolder) {
                    // Stores the bound ad view in the fragment field so lifecycle callbacks reach
                    // the most recently bound large ad.
                    adViewLarge = ((AdmobLargeViewHolder) viewHolder).adView;
                    PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                    adViewLarge.setAdSizes(new AdSize(320, 200));
                    adViewLarge.loadAd(adRequest);

                    // The click-report listener is attached only for logged-in users with a token.
                    // When the ad opens, it sends the ad unit id with the current token.
                    if (isLogin && !TextUtils.isEmpty(token)) {
                        adViewLarge.setAdListener(new AdListener() {
                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                if (ac != null && adViewLarge != null) {
                                    String id = adViewLarge.getAdUnitId();
                                    if (!TextUtils.isEmpty(id) &&
                                            !TextUtils.isEmpty(token)) {
                                        RetrofitTools.clickAD(ac, token, id);
                                    }
                                }
                            }
                        });
                    }
                } else if (viewHolder instanceof AdmobViewHolder) {
                    // Same flow as the large ad, without overriding the ad size.
                    adView = ((AdmobViewHolder) viewHolder).adView;
                    PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                    adView.loadAd(adRequest);

                    if (isLogin && !TextUtils.isEmpty(token)) {
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                if (ac != null && adView != null) {
                                    String id = adView.getAdUnitId();
                                    if (!TextUtils.isEmpty(id) &&
                                            !TextUtils.isEmpty(token)) {
                                        RetrofitTools.clickAD(ac, token, id);
                                    }
                                }
                            }
                        });
                    }
                } else if (viewHolder instanceof M01TitleViewHolder && object instanceof String) {
                    // Empty or null header text is shown as blank so a recycled row does not keep
                    // an old header.
                    M01TitleViewHolder holder = (M01TitleViewHolder) viewHolder;
                    String item = (String) object;

                    if (!TextUtils.isEmpty(item)) {
                        holder.title.setText(item);
                    } else {
                        holder.title.setText("");
                    }
                } else if (viewHolder instanceof M01LiveViewHolder && object instanceof LiveVideo) {
                    M01LiveViewHolder holder = (M01LiveViewHolder) viewHolder;
                    final LiveVideo item = (LiveVideo) object;

                    // Images load only when auto-loading is enabled. Otherwise any pending or
                    // previous Glide image on this recycled view is cleared.
                    if (!TextUtils.isEmpty(item.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
                        String cover = item.getCover();
                        Glide.with(ac).load(cover)
                                .override(414, 233).into(holder.cover);
                    } else {
                        Glide.with(holder.cover).clear(holder.cover);
                    }

                    // Rows in this layout always show the live badge text, because getType routes
                    // only "Live" status items here.
                    holder.play.setVisibility(View.VISIBLE);
                    holder.status.setText(R.string.home_live_live);

                    if (!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                    }

                    // Falls back to measuring again when onResume ran before layout and stored 0.
                    if (width <= 0 && recycler != null) {
                        width = recycler.getMeasuredWidth();
                    }

                    // Cover fills the row width at 0.74 of that height, for example width 1080
                    // gives height 799.
                    holder.cover.getLayoutParams().width = width;
                    holder.cover.getLayoutParams().height = Float.valueOf(width * 0.74F).intValue();

                    // Opens the stream URL in an outside viewer and records the tap. It does
                    // nothing when the URL is empty.
                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item != null && !TextUtils.isEmpty(item.getUrl())) {
                                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                                startActivity(browse);
                                BasicTools.sendGaEvent(ac, "Live Streams", "Tapped video", item.getStatus() + " - " + item.getUrl());
                            }
                        }
                    });
                } else if (viewHolder instanceof M01CompletedViewHolder && object instanceof LiveVideo) {
                    // Binds a completed row: thumbnail, formatted start time, title and a tap that
                    // opens the URL.
                    M01CompletedViewHolder holder = (M01CompletedViewHolder) viewHolder;
                    final LiveVideo item = (LiveVideo) object;

                    if (!TextUtils.isEmpty(item.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
                        String cover = item.getCover();
                        Glide.with(ac).load(cover)
                                .override(120, 80).into(holder.cover);
                    } else {
                        Glide.with(holder.cover).clear(holder.cover);
                    }

                    holder.play.setVisibility(View.VISIBLE);

                    // The first argument of formatSampleTime depends on whether the language
                    // setting equals 2.
                    if (KeepParamTools.getLanguage(ac) == 2) {
                        holder.time.setText(BasicTools.formatSampleTime(false, item.getStartTime()));
                    } else {
                        holder.time.setText(BasicTools.formatSampleTime(true, item.getStartTime()));
                    }


                    if (!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                    }

                    if (width <= 0 && recycler != null) {
                        width = recycler.getMeasuredWidth();
                    }

                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item != null && !TextUtils.isEmpty(item.getUrl())) {
                                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                                startActivity(browse);
                                BasicTools.sendGaEvent(ac, "Live Streams", "Tapped video", item.getStatus() + " - " + item.getUrl());
                            }
                        }
                    });
                } else if (viewHolder instanceof M01UpcomingViewHolder && object instanceof ArrayList) {
                    // The whole strip is rebuilt on every bind from the `upcoming` field.
                    M01UpcomingViewHolder holder = (M01UpcomingViewHolder) viewHolder;
                    if (ac != null) {
                        // Clears the cards from an earlier bind so rebinding does not duplicate
                        // them.
                        holder.box.removeAllViews();
                        for (int i = 0; upcoming != null && i < upcoming.size(); i++) {
                            final int number = i;
                            final LiveVideo liveVideo = upcoming.get(i);
                            final View view;
                            // Cards are inflated without a parent and take their themed layout
                            // from the current night-mode setting.
                            if (KeepParamTools.isNite(ac)) {
                                view = ac.getLayoutInflater().inflate(R.layout.black_home_live_item_item, null);
                            } else {
                                view = ac.getLayoutInflater().inflate(R.layout.light_home_live_item_item, null);
                            }

                            ImageView cover = (ImageView) view.findViewById(R.id.cover);
                            LinearLayout click = (LinearLayout) view.findViewById(R.id.click);
                            TextView title = (TextView) view.findViewById(R.id.title);
                            TextView subtitle = (TextView) view.findViewById(R.id.subtitle);

                            // Card text is smaller than the base font: the title is 2 smaller and
                            // the subtitle 4 smaller.
                            title.setTextSize(KeepParamTools.font(ac) - 2);
                            subtitle.setTextSize(KeepParamTools.font(ac) - 4);


                            if (!TextUtils.isEmpty(liveVideo.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
                                Glide.with(ac).load(liveVideo.getCover())
                                        .override(192, 192).into(cover);
                            } else {
                                Glide.with(cover).clear(cover);
                            }

                            if (!TextUtils.isEmpty(liveVideo.getTitle())) {
                                title.setText(liveVideo.getTitle());
                            } else {
                                title.setText("");
                            }

                            // Start times are seconds since the epoch, so they are scaled to
                            // milliseconds. Today's streams show only the time, and others show
                            // month/day and time. A non-positive value shows blank.
                            if (liveVideo.getStartTime() > 0) {
                                long time = liveVideo.getStartTime() * 1000L;

                                if (DateUtils.isToday(time)) {
                                    subtitle.setText(sdf2.format(time));
                                } else {
                                    subtitle.setText(sdf1.format(time));
                                }
                            } else {
                                subtitle.setText("");
                            }

                            if (width <= 0 && recycler != null) {
                                width = recycler.getMeasuredWidth();
                            }

                            // Each card is about 2.3 cards per row width. For width 1080, the
                            // title and cover are 469 wide and the cover is 1080/1.8*0.55 = 330
                            // tall.
                            title.getLayoutParams().width = Float.valueOf(width / 2.3F).intValue();
                            cover.getLayoutParams().width = Float.valueOf(width / 2.3F).intValue();
                            cover.getLayoutParams().height = Float.valueOf(width / 1.8F * 0.55F).intValue();

                            // Upcoming streams are not opened; tapping shows a notice toast and
                            // records the tap.
                            click.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ac != null) {
                                        Toast.makeText(ac, R.string.home_live_notify_toast, Toast.LENGTH_LONG).show();
                                        BasicTools.sendGaEvent(ac, "Live Streams", "Tapped video", liveVideo.getStatus() + " - " + liveVideo.getUrl());
                                    }

                                    // Index 2 or later means the user scrolled past the first two
                                    // cards, which is recorded as a separate event.
                                    if (number > 1) {
                                        BasicTools.sendGaEvent(ac, "Live Streams", "Scrolled upcoming live streams list", "");
                                    }
                                }
                            });

                            // Cards are appended in list order, so the strip keeps the response
                            // order.
                            holder.box.addView(view);
                        }
                    }

                }
            }
        }

        /**
         * Inflates the layout for a view type, picking black or light variants from the current
         * night setting. Ad and upcoming layouts have no themed variants.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == LAYOUT_AD_NORMAL) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                holder = new AdmobViewHolder(view);
            } else if (viewType == LAYOUT_AD_LARGE) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                holder = new AdmobLargeViewHolder(view);
            } else if (viewType == LAYOUT_LIVE) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_live_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_live_item, parent, false);
                }
                holder = new M01LiveViewHolder(view);
            } else if (viewType == LAYOUT_UPCOMING) {
                View view = LayoutInflater.from(ac).inflate(R.layout.home_upcoming_item, parent, false);
                holder = new M01UpcomingViewHolder(view);
            } else if (viewType == LAYOUT_LIVE_COMPLETED) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_complete_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_complete_item, parent, false);
                }
                holder = new M01CompletedViewHolder(view);
            } else if (viewType == LAYOUT_TITLE_VIEW) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_live_title_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_live_title_item, parent, false);
                }
                holder = new M01TitleViewHolder(view);
            } else {
                // Any unrecognised view type falls back to a title row, so every view type gets a
                // holder.
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_live_title_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_live_title_item, parent, false);
                }
                holder = new M01TitleViewHolder(view);
            }

            return holder;
        }

    }

}
