/*
 * Shows the users whose names match a search keyword as a paged list, each row with a follow or
 * unfollow button. loadDataAPI fetches one page on an io thread with up to three attempts, saves
 * the raw JSON in CacheDao under this screen's name and the page number, then reads that row back
 * and parses it. Back on the main thread it either appends the page to list or replaces list, and
 * Adapter renders list. reload, changeKeyword and onRefresh reset offset to 1 and set reload, so
 * the next result replaces the list. updateFollow calls the follow API and swaps in the returned
 * user for one row.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.FollowAction;
import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.SuggestionUserList;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Mobile01SearchPeopleFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Screen path used for the analytics screen name and passed as FROM_SCREEN_VIEW to the member
     * and login screens.
     */
    private final String thisScreenName = "/search/people"; //分析

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.search_progress_bar)
    ProgressBar searchProgressBar;

    /**
     * Set in onCreateView; the loaders and the adapter return early or skip work while it is null.
     */
    private Activity ac;
    /**
     * Holds the running load; loadDataAPI unsubscribes any earlier one before starting, and
     * onDestroy unsubscribes so callbacks stop touching views after destroy.
     */
    private Subscription loadDataSubscribe = null;
    /**
     * Bumped once per load and compared on the io thread, so a load that a newer one has replaced
     * does not read the cache or advance offset; volatile makes the new value visible across
     * threads.
     */
    private volatile int loadGeneration = 0;
    /**
     * Set by loadAPIData only for failures with a message that is worth reporting; onNext shows it
     * in a toast when no page came back.
     */
    private String loadAPIError = null;

    private Adapter adapter = null;

    private CacheDao cacheDao = null;

    /**
     * True from reload() until onCompleted; while true, the next page replaces list rather than
     * being appended, and the large search progress bar is shown.
     */
    private boolean reload = false;
    /**
     * Next page to request, starting at 1; it is both the API page argument and the cache key, and
     * it advances only after a page with suggestions has been read back.
     */
    private int offset = 1; // 頁數

    private String keyword = null;

    /**
     * Shared by the adapter and the load callbacks and updated only on the main thread; it stays
     * null until the first page arrives.
     */
    private ArrayList<User> list = null;

    /**
     * The keyword travels in the arguments Bundle so it survives re-creation, and onCreate reads
     * it back.
     */
    public static Mobile01SearchPeopleFragment newInstance(String mKeyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", mKeyword);
        Mobile01SearchPeopleFragment fragment = new Mobile01SearchPeopleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the night or light layout from the saved theme setting before binding views, so
        // the bound ids must exist in both layouts.
        View layout = null;
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_mobile01_search_people_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_mobile01_search_people_fragment, container, false);
        }

        ButterKnife.bind(this, layout);

        ac = getActivity();
        isCreateViewFinish = true;

        swipe.setOnRefreshListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(ac));
        // The adapter reads list directly, so it must be attached before any load calls
        // notifyDataSetChanged.
        recycler.setAdapter(adapter = new Adapter());

        if (KeepParamTools.isNite(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyword is part of the screen name sent to analytics, as the q parameter.
        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=built-in&q=" + keyword, 1); // ga
    }


    @Override
    public void onDestroy() {
        // Unsubscribing stops any pending main-thread callbacks from touching views after the
        // fragment is gone; any exception is only printed.
        if (loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        reload(true);
    }


    /**
     * A new keyword always starts again at page 1 with the list replaced, and without the swipe
     * spinner.
     */
    public void changeKeyword(String key) {
        keyword = key;
        reload(false);
    }


    /**
     * Resets paging before loading so that loadDataAPI fetches page 1 and onNext replaces list;
     * the spinner change is posted to the view's queue rather than set at once.
     */
    public void reload(boolean showSwipe) {
        reload = true;
        offset = 1;
        if (swipe != null && showSwipe)
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        loadDataAPI();
    }


    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        if (ac != null) {

            // Cancelling the earlier load keeps two pipelines from appending pages to list at the
            // same time.
            if (loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                loadDataSubscribe.unsubscribe();
            }
            // Captured per call so the io step can tell whether a newer load has started since
            // this one began.
            final int generation = ++loadGeneration;
            loadDataSubscribe = Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Integer, Integer>() {
                        @Override
                        public Integer call(Integer integer) {
                            // The small bottom bar means "loading more" and is used only when
                            // appending to a non-empty list; a first load or a reload shows
                            // searchProgressBar.
                            if (list != null && list.size() != 0 && !reload) {
                                progressBar.setVisibility(View.VISIBLE);
                            } else {
                                searchProgressBar.setVisibility(View.VISIBLE);
                            }
                            return integer;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .map(new Func1<Integer, SuggestionUserList>() {
                        // A new Func1 is created per loadDataAPI call, so every load gets its own
                        // count of three attempts.
                        private int repeat = 0;

                        @Override
                        public SuggestionUserList call(Integer integer) {
                            boolean answer = false;
                            // Tries up to three times and sleeps 3 seconds after each failed
                            // attempt while the subscription is live. For example, a first failure
                            // sleeps, a success on the second try ends the loop with repeat at 2.
                            while (!answer && repeat < 3) { // 重試次數
                                repeat++;
                                answer = loadAPIData(offset);
                                if (!answer && loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                                    Logger.e("準備重新嘗試，第" + repeat + "次");
                                    try {
                                        Thread.sleep(3000);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            SuggestionUserList sl = null;
                            // The parsed page comes from the cache row just written, not from the
                            // response in memory, and only when the fetch stored it and no newer
                            // load has begun.
                            if (answer && generation == loadGeneration) {
                                sl = loadDBData(offset);
                                // A page read back without suggestions leaves offset as it was, so
                                // the next load asks for the same page again.
                                if (sl != null && sl.getResponse() != null && sl.getResponse().getSuggestions() != null) {
                                    offset++;
                                }
                            }

                            return sl;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SuggestionUserList>() {
                        @Override
                        public void onNext(SuggestionUserList res) {
                            // Appends when paging, otherwise replaces. For example, 15 rows with
                            // reload false plus a 15-row page gives 30 rows; with reload true the
                            // list becomes just the new page's items.
                            if (res != null && res.getResponse() != null && res.getResponse().getSuggestions() != null) {
                                if (list != null && list.size() != 0 && !reload) {
                                    list.addAll(res.getResponse().getSuggestions().getItems());
                                } else {
                                    list = res.getResponse().getSuggestions().getItems();
                                }
                                // An empty or null item list swaps the list for the empty view; a
                                // non-empty one shows the swipe container again.
                                if (list == null || list.size() == 0) {
                                    empty.setVisibility(View.VISIBLE);
                                    swipe.setVisibility(View.GONE);
                                } else {
                                    empty.setVisibility(View.GONE);
                                    swipe.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A null result from a stale load or a silent failure leaves
                                // loadAPIError empty, so no toast is shown.
                                if (!TextUtils.isEmpty(loadAPIError)) {
                                    Toast.makeText(ac, "查詢時資料發生異常:" + loadAPIError, Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onCompleted() {
                            reload = false;
                            if (searchProgressBar != null) {
                                searchProgressBar.setVisibility(View.GONE);
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            if (swipe != null) {
                                swipe.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipe.setRefreshing(false);
                                    }
                                });
                            }
                        }
                    });
        }
    }


    /**
     * Reads the cached JSON for this screen and page and parses it twice: first as APIRes to check
     * the response code, then as SuggestionUserList, whose notifications are passed on. Returns
     * null if there is no row, the code check fails, or an exception occurs.
     */
    private SuggestionUserList loadDBData(int offset) {
        SuggestionUserList sl = null;
        if (ac == null) return null;
        if (cacheDao == null) cacheDao = new CacheDao(ac);
        try {
            if (cacheDao != null) {
                String json = cacheDao.selectJsonHistory("Mobile01SearchPeopleFragment", offset);
                if (!TextUtils.isEmpty(json)) {
                    APIRes apiRes = M01GSON.getGson().fromJson(json, APIRes.class);
                    if (RetrofitTools.checkCode(apiRes)) {
                        sl = M01GSON.getGson().fromJson(json, SuggestionUserList.class);
                        if (sl != null)
                            RetrofitTools.updateNotification(sl.getNotifications());
                    } else {
                        Logger.w(RetrofitTools.getErrorMessage(apiRes));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sl;
    }


    /**
     * Blocking request that runs on the caller's thread, here the io scheduler. Returns true only
     * when the response code is 200 or 204 and the JSON was stored under this page; everything
     * else returns false.
     */
    private boolean loadAPIData(int offset) {
        loadAPIError = null;
        if (ac == null) return false;
        if (cacheDao == null) cacheDao = new CacheDao(ac);
        try {
            // Page size requested from the API.
            int num = 15;
            // The offset is sent as the page to fetch, and is also the cache key.
            loadAPICall = RetrofitTools.loadSearchPeopleAPI(ac, keyword, offset, num);
            if (loadAPICall != null) {
                // execute() blocks until the response arrives or fails; an IOException lands in
                // the first catch.
                Response<ResponseBody> responseBody = loadAPICall.execute();
                String json = responseBody.body().string();
                APIRes apiRes = M01GSON.getGson().fromJson(json, APIRes.class);
                int code = RetrofitTools.getCheckCode(apiRes);
                if ((code == 200 || code == 204) && cacheDao != null) { // 204是沒有資料了
                    //儲存資料json到資料庫
                    cacheDao.insertJsonHistory(json, "Mobile01SearchPeopleFragment", offset);
                    return true;
                }
            }
        } catch (IOException e) {
            // A call that was cancelled, for example by unsubscribing, fails quietly without
            // recording an error.
            if (loadAPICall != null && loadAPICall.isCanceled()) {
                return false;
            }
            String localMessage = e.getMessage();
            // Empty messages and those starting with thread, Socket or Canceled count as quiet
            // failures. For example, "Socket closed" returns false without setting loadAPIError or
            // sending analytics; matches needs the whole string, so ".*" turns it into a prefix
            // test.
            if (TextUtils.isEmpty(localMessage) || localMessage.matches("(thread|Socket|Canceled).*")) {
                return false;
            }
            // Other failures are kept for the toast in onNext, logged, and sent as an analytics
            // event tagged with the endpoint.
            loadAPIError = localMessage;
            Logger.w(localMessage);
            BasicTools.sendGaEvent(ac, "API IOException", "v2/users/searchsuggestions", localMessage);
            e.printStackTrace();
        } catch (Exception e) {
            // Same quiet-failure rules as the IOException branch, with a different analytics
            // action.
            String localMessage = e.getMessage();
            if (TextUtils.isEmpty(localMessage) || localMessage.matches("(thread|Socket|Canceled).*")) {
                return false;
            }
            loadAPIError = localMessage;
            Logger.w(localMessage);
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/searchsuggestions", localMessage);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Renders list as follower rows; it reads the fragment's list and ac fields directly, so each
     * change to list must be followed by a notify call.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return (list != null ? list.size() : 0);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rowView = LayoutInflater.from(ac).inflate(R.layout.followers_item, parent, false);
            return new M01UserViewHolder(rowView);
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            if (viewHolder == null) return;
            if (viewHolder instanceof M01UserViewHolder) {//判断是否是M01UserViewHolder
                final M01UserViewHolder holder = (M01UserViewHolder) viewHolder;
                // Guards against binding a position that is past the current list size.
                if (getItemCount() <= position) return;
                final User user = list.get(position);
                if (user == null) return;

                // The relationship is captured at bind time, and that value is what updateFollow
                // later receives.
                final String relationship = user.getRelationship();

                if (!TextUtils.isEmpty(user.getUsername())) { //名字不為空
                    holder.title.setText(user.getUsername());
                } else {//名字為空
                    holder.title.setText("");
                }

                // Visibility is reset before styling because "self" hides the button and recycled
                // holders would otherwise keep it hidden.
                holder.button.setVisibility(View.VISIBLE);
                setButtonStyle(holder.button, relationship);
                //圓形頭像
                BitmapImageViewTarget mIvTarget = new BitmapImageViewTarget(holder.icon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (ac != null && holder.icon != null) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(ac.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.icon.setImageDrawable(circularBitmapDrawable);
                        }
                    }
                };

                //加載頭像
                if (!TextUtils.isEmpty(user.getProfileImage())) {//不為空
                    // The avatar URL is the image server string resource followed by the user's
                    // profile image path; users without one get the bundled profile icon.
                    String avatar = getString(R.string.web_service_image_server) + user.getProfileImage();
                    Glide.with(ac).asBitmap().load(avatar).centerCrop().into(mIvTarget);
                } else {//為空
                    Glide.with(ac).asBitmap().load(R.drawable.profile_icon).centerCrop().into(mIvTarget);
                }

                //"左側"-跳到會員了
                holder.click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (user != null) {
                            Intent intent = new Intent(ac, MemberActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            intent.putExtra("uid", user.getId());
                            startActivity(intent);
                        }
                    }
                });

                //"右側"-追蹤使用者
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (user != null) {
                            // Follows when the user follows me or no relationship is set. Any
                            // other value, such as followingThem or friend, sends an unfollow.
                            if ("followingMe".equals(user.getRelationship())
                                    || TextUtils.isEmpty(user.getRelationship())) {//目前還沒追蹤/別人追蹤我?
                                updateFollow(true, user.getId(), position, holder.button, relationship);
                            } else {//退追
                                updateFollow(false, user.getId(), position, holder.button, relationship);
                            }
                        }
                    }
                });
            }//判断是否是M01UserViewHolder
        }


        //列表viewHolder 自訂義
        class M01UserViewHolder extends RecyclerView.ViewHolder {

            // 各欄位資料
            public LinearLayout click;
            public ImageView icon;
            public TextView title;
            public TextView button;

            /**
             * Finds the row views once per holder, sets the title font size from the saved setting
             * and the button 4 units smaller, and applies the night or light background and title
             * color.
             */
            public M01UserViewHolder(View view) {
                super(view);

                click = (LinearLayout) view.findViewById(R.id.click);
                icon = (ImageView) view.findViewById(R.id.icon);
                title = (TextView) view.findViewById(R.id.title);
                button = (TextView) view.findViewById(R.id.button);

                title.setTextSize(KeepParamTools.font(ac));//文字大小
                button.setTextSize(KeepParamTools.font(ac) - 4);//文字大小
                //白天夜晚 UI
                if (ac != null) {
                    if (KeepParamTools.isNite(ac)) {
                        click.setBackgroundResource(R.drawable.button_black_background);
                        title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    } else {
                        click.setBackgroundResource(R.drawable.button_background);
                        title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    }
                }
            }

        }

    }


    /**
     * Styles the button from the relationship. followingThem and friend get the gray "following"
     * look, followingMe and an empty value get the green "add" look, and self hides the button.
     * Any other non-empty value leaves the button as it was.
     */
    private void setButtonStyle(TextView button, String relationship) {
        if (button != null) {
            if (!TextUtils.isEmpty(relationship)) {
                if ("followingThem".equals(relationship)) {
                    button.setText(R.string.title_following2);
                    button.setBackgroundResource(R.drawable.textview_button_follow_gray_border);
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.member_follow_on_drawable, 0, 0, 0);
                } else if ("followingMe".equals(relationship)) {
                    button.setText(R.string.title_following);
                    button.setBackgroundResource(R.drawable.textview_button_follow_green_border);
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.member_follow_add_drawable, 0, 0, 0);
                } else if ("friend".equals(relationship)) {
                    button.setText(R.string.title_friend);
                    button.setBackgroundResource(R.drawable.textview_button_follow_gray_border);
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.member_follow_on_drawable, 0, 0, 0);
                } else if ("self".equals(relationship)) {
                    button.setVisibility(View.GONE);
                }
            } else {
                button.setText(R.string.title_following);
                button.setBackgroundResource(R.drawable.textview_button_follow_green_border);
                button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.member_follow_add_drawable, 0, 0, 0);
            }
        }
    }


    /**
     * 更新追蹤
     */
    private void updateFollow(final boolean isFollow, final long uid, final int position, final TextView button, final String relationship) {
        // Logs an analytics event for the tap. A logged-out user is sent to LoginActivity;
        // otherwise the follow or unfollow request runs and the row is replaced with the result.
        if (isFollow) {
            BasicTools.sendGaEvent(ac, "Search People", "Follow button tapped", "follow");
        } else {
            BasicTools.sendGaEvent(ac, "Search People", " Follow button tapped", "unfollow");
        }
        if (ac != null && !BasicTools.isLogin(ac)) {//沒登入轉到登入
            Intent intent = new Intent(ac, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(intent);
        } else {

            // Shows the progress bar on the main thread, calls the follow API on io, then updates
            // the row at position back on the main thread.
            Observable.just(relationship)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String relationship) {
                            //更新畫面
                            if (searchProgressBar != null) {
                                searchProgressBar.setVisibility(View.VISIBLE);
                            }
                            if (ac != null && !BasicTools.isLogin(ac) && uid > 0 && BasicTools.getUserId(ac) != uid) {
                                setButtonStyle(button, isFollow ? "followingThem" : "");
                            }
                            return true;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new Func1<Boolean, FollowAction>() {
                        @Override
                        public FollowAction call(Boolean is) {
                            // With no activity or a uid that is not positive, no request is made,
                            // and the null result leads to the failure toast in onNext.
                            return (ac != null && uid > 0) ? RetrofitTools.followOrUnfollow(ac, isFollow, String.valueOf(uid)) : null;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FollowAction>() {
                        @Override
                        public void onNext(FollowAction res) {
                            // On success, row position gets the returned user, or the first user
                            // in the returned following list if there is no user; position is the
                            // one captured when the row was bound.
                            if (res != null && RetrofitTools.checkCode(res) && res.getResponse() != null) {//如果有回應
                                User user = res.getResponse().getUser();
                                FollowActionList faList = res.getResponse().getFollowing();
                                if (user == null && faList != null && faList.getItems() != null && faList.getItems().size() > 0) {
                                    User newUser = (User) faList.getItems().get(0);
                                    list.set(position, newUser);
                                } else if (user != null) {
                                    list.set(position, user);
                                }

                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                            } else {
                                // On failure, checks connectivity to choose between a
                                // network-error toast and a generic load-failure toast.
                                if (!BasicTools.checkInternet(ac)) {
                                    Toast.makeText(ac, R.string.login_error_internet, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onCompleted() {
                            // Hides the progress bar that the first step showed.
                            if (searchProgressBar != null) {
                                searchProgressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

}
