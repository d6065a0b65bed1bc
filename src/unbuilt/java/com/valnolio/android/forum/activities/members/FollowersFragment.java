/*
 * Shows a paged, pull-to-refresh list of users from the users API, either the followers list or
 * the following list depending on the type argument, with a follow or unfollow button on each row.
 * loadDataAPI requests the page in offset. LoadDoUI appends the returned users to the shared list,
 * advances offset and notifies Adapter. Adapter binds the rows and asks for the next page when the
 * second-to-last row is bound. Tapping a row button goes through updateFollow, which restyles the
 * button at once and posts the change; FriendDoUI then reloads the whole list from page 1 through
 * onRefresh.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowersFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Values of the type argument. TYPE_FOLLOWING is also reused as a relationship value in
     * setButtonStyle; when loading, any type other than TYPE_FOLLOWING loads followers.
     */
    public static final String TYPE_FOLLOWING = "following";
    public static final String TYPE_FOLLOWERS = "followers";
    private Activity ac;
    /**
     * Analytics screen name, chosen from type in onCreateView and sent on every resume.
     */
    private String thisScreenName = "/followers";
    //api
    private UsersGetAPIV6 api;
    //control
    private View layout = null;
    private TextView emptyTextView = null;
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    private ArrayList<User> list = null;
    /**
     * Reset to false on refresh. Set true when a successful page adds no items, which stops
     * further page requests.
     */
    private boolean done = false;
    /**
     * True while a page request is in flight, so the adapter's prefetch won't start a second one;
     * onCompleted clears it.
     */
    private boolean loading = false;
    /**
     * Set by onRefresh and consumed by the next loadDataAPI that gets past its null guard, which
     * then starts a fresh list; if it is still set at onResume, the refresh runs again.
     */
    private boolean reload = false;
    /**
     * Page number of the next page to request, starting at 1; it goes up by one after each
     * successful page and goes back to 1 on refresh.
     */
    private int offset = 1;
    private String type = TYPE_FOLLOWERS;
    /**
     * Login state and own user id are read again on every resume; updateFollow uses them to send
     * signed-out users to the login screen and to leave the button on the user's own row
     * unchanged.
     */
    private boolean isLogin = false;
    private long myUid = 0;

    /**
     * Stores uid and type in the fragment arguments so they survive re-creation; onCreate reads
     * type back from them.
     */
    public static FollowersFragment newInstance(long uid, String type) {
        Bundle b = new Bundle();
        b.putLong("uid", uid);
        b.putString("type", type);
        FollowersFragment f = new FollowersFragment();
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String t = arguments.getString("type");
            // A missing or empty type falls back to the followers list.
            type = TextUtils.isEmpty(t) ? TYPE_FOLLOWERS : t;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(com.valnolio.android.forum.R.layout.follow_fragment, container, false);

        // The activity and the API client are set here, and loadDataAPI returns early until ac,
        // api and layout all exist.
        ac = getActivity();
        api = new UsersGetAPIV6(ac);
        emptyTextView = layout.findViewById(com.valnolio.android.forum.R.id.empty);
        isCreateViewFinish = true;
        isLogin = BasicTools.isLogin(ac);
        myUid = BasicTools.getUserId(ac);

        if (TYPE_FOLLOWING.equals(type)) {
            thisScreenName = "/following";
        } else {
            thisScreenName = "/followers";
        }

        list = new ArrayList<>();

        swipe = layout.findViewById(com.valnolio.android.forum.R.id.swipe);
        swipe.setOnRefreshListener(this);

        recycler = layout.findViewById(com.valnolio.android.forum.R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(ac));

        adapter = new Adapter();
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(com.valnolio.android.forum.R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(com.valnolio.android.forum.R.color.mockup_light_background5);
        }


        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state may change while this screen is paused, for example after the login screen
        // opened by updateFollow, so it is read again here.
        isLogin = BasicTools.isLogin(ac);
        myUid = BasicTools.getUserId(ac);

        if (reload) {
            onRefresh();
        }
        // The current page offset is sent with the screen name as p; for example, after two
        // successful pages it is 3.
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(offset));
        ForumGA.SendScreenName(ac, thisScreenName, map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Clearing done and loading lets paging restart even if an older request has not finished
        // yet. reload makes loadDataAPI replace the list, and offset 1 makes LoadDoUI start a new
        // list.
        done = false;
        loading = false;
        reload = true;
        offset = 1;
        Mobile01UiTools.updateSwipe(swipe, true);
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        if (ac == null || api == null || layout == null) {
            return;
        }

        if (reload) {
            reload = false;
            list = new ArrayList<>();
        }

        // The full-screen progress view is used while the list is empty, and the small progress
        // bar is used when more rows are being appended below existing ones.
        if (list == null || list.size() == 0) {
            layout.findViewById(com.valnolio.android.forum.R.id.onloading_progress).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(com.valnolio.android.forum.R.id.progress_bar).setVisibility(View.VISIBLE);
        }
        loading = true;

        // Every type except TYPE_FOLLOWING requests the followers list; both calls pass the
        // current page number.
        if (!TYPE_FOLLOWING.equals(type)) {
            api.getFollowersList(offset, new LoadDoUI());
        } else {
            api.getFollowingList(offset, new LoadDoUI());
        }

    }

    /**
     * Handles one page response: on failure it shows a message, and on success it appends users
     * and decides whether paging is done.
     */
    private class LoadDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean response) {
            super.onNext(response);
            int cc = RetrofitToolsV6.getCheckCode(response);
            // Any check code other than 200 counts as a failure: a server message is toasted if
            // there is one.
            if (cc != 200) {
                String errorMessage = RetrofitToolsV6.getErrorMessage(response);
                if (!TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();
                } else if (done && (list == null || list.size() == 0)) {
                    if (emptyTextView != null) {
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyTextView.setText(com.valnolio.android.forum.R.string.string_empty_content);
                    }
                }
            } else {
                // Page 1 always starts a new list, so rows from before a refresh are dropped.
                if (list == null || offset == 1) {
                    list = new ArrayList<>();
                }
                // offset is advanced before the items are read, so even a page with no items moves
                // on to the next page number.
                offset++;
                // before holds the row count so an empty page can be detected. For example, with
                // 20 rows, a page adding 0 users sets done and stops paging; a page adding 20
                // users gives 40 rows.
                int before = list.size();
                MessageUsersAction userAction = (response instanceof MessageUsersAction) ? (MessageUsersAction) response : null;
                MessageUsersResponse userResponse = (userAction != null) ? userAction.getResponse() : null;
                if (userResponse != null) {
                    // Suggestions, following and followers items are appended in that order; a
                    // group that is null or empty is skipped.
                    ArrayList<User> s = (userResponse.getSuggestions() != null) ? userResponse.getSuggestions().getItems() : null;
                    if (s != null && s.size() > 0) {
                        list.addAll(s);
                    }
                    ArrayList<User> f = (userResponse.getFollowing() != null) ? userResponse.getFollowing().getItems() : null;
                    if (f != null && f.size() > 0) {
                        list.addAll(f);
                    }
                    ArrayList<User> ff = (userResponse.getFollowers() != null) ? userResponse.getFollowers().getItems() : null;
                    if (ff != null && ff.size() > 0) {
                        list.addAll(ff);
                    }
                }
                if (list.size() == before) {
                    done = true;
                }
                if (adapter != null) {
                    // The whole data set is reported as changed because the list may have been
                    // replaced, not just extended.
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onCompleted() {
            // Runs when the request finishes: it clears loading so paging can continue, then stops
            // the swipe spinner and hides both progress indicators.
            loading = false;
            Mobile01UiTools.updateSwipe(swipe, false);
            if (layout != null) {
                layout.findViewById(com.valnolio.android.forum.R.id.onloading_progress).setVisibility(View.GONE);
                layout.findViewById(com.valnolio.android.forum.R.id.progress_bar).setVisibility(View.GONE);
            }
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The row index comes from the holder's layout position and is used for the list
            // lookup, the click callbacks and the prefetch check.
            final int p = holder.getLayoutPosition();

            if (holder != null && holder instanceof M01FollowerViewHolder) {
                final M01FollowerViewHolder h = (M01FollowerViewHolder) holder;
                if (getItemCount() > p) {

                    final User user = list.get(p);

                    String relationship = "";
                    if (user != null) {
                        relationship = user.getRelationship();
                        if (!TextUtils.isEmpty(user.getUsername())) {
                            h.title.setText(user.getUsername());
                        } else {
                            h.title.setText("");
                        }

                        // The button is made visible on every bind because setButtonStyle hides it
                        // for the self relationship, and row views are reused for other users.
                        h.button.setVisibility(View.VISIBLE);
                        setButtonStyle(h.button, relationship);

                        // Rounds the loaded bitmap into a circle before showing it; nothing is
                        // drawn if the activity or the icon view is gone.
                        BitmapImageViewTarget target = new BitmapImageViewTarget(h.icon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                if (ac == null || h.icon == null) {
                                    return;
                                }
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(ac.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                h.icon.setImageDrawable(circularBitmapDrawable);
                            }
                        };

                        RequestOptions options = new RequestOptions()
                                .centerCrop();

                        // Users without a profile image URL get the bundled profile icon through
                        // the same circular target.
                        if (!TextUtils.isEmpty(user.getProfileImage())) {
                            String src = user.getProfileImage();
                            Glide.with(ac)
                                    .asBitmap()
                                    .load(src)
                                    .apply(options)
                                    .into(target);
                        } else {
                            Glide.with(ac)
                                    .asBitmap()
                                    .load(com.valnolio.android.forum.R.drawable.profile_icon)
                                    .apply(options)
                                    .into(target);
                        }

                        // Tapping the row opens the member page for this user's id.
                        h.click.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (user != null) {
                                    Intent t = new Intent(ac, MemberActivity.class);
                                    t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    t.putExtra("uid", user.getId());
                                    startActivity(t);
                                }
                            }
                        });
                        final String finalRelationship = relationship;
                        h.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ac == null || user == null) {
                                    return;
                                }
                                // The user's relationship at tap time decides the action: follower
                                // or empty means follow (add), and any other value, such as
                                // following or friend, means unfollow (del).
                                if ("follower".equals(user.getRelationship()) || "".equals(user.getRelationship())) {
                                    //if self is follower , add this user to my friend
                                    updateFollow(true, user.getId(), p, h.button, finalRelationship);
                                } else {
                                    //delete friend
                                    updateFollow(false, user.getId(), p, h.button, finalRelationship);
                                }

                            }
                        });
                    }
                }
            }
            // Prefetch: binding the second-to-last row loads the next page unless paging is done
            // or a request is running. For example, with 20 rows, binding position 18 triggers it.
            if (list != null && list.size() == p + 2 && !done && !loading) {
                loadDataAPI();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View itemView = LayoutInflater.from(ac)
                    .inflate(com.valnolio.android.forum.R.layout.followers_item, parent, false);
            holder = new M01FollowerViewHolder(itemView);
            return holder;
        }

        private class M01FollowerViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon = null;
            public TextView title = null;
            public TextView button = null;
            public LinearLayout click = null;

            public M01FollowerViewHolder(View itemView) {
                super(itemView);

                // Without an activity the view lookups are skipped, so every field stays null.
                if (ac == null) {
                    return;
                }

                click = itemView.findViewById(com.valnolio.android.forum.R.id.click);
                icon = itemView.findViewById(com.valnolio.android.forum.R.id.icon);
                title = itemView.findViewById(com.valnolio.android.forum.R.id.title);
                button = itemView.findViewById(com.valnolio.android.forum.R.id.button);

                title.setTextSize(KeepParamTools.font(ac));
                // The button text is 4 units smaller than the user's font setting, and the title
                // uses that setting as is.
                button.setTextSize(KeepParamTools.font(ac) - 4);

                if (KeepParamTools.isNight(ac)) {
                    click.setBackgroundResource(com.valnolio.android.forum.R.drawable.button_black_background);
                    title.setTextColor(ContextCompat.getColor(ac, com.valnolio.android.forum.R.color.mockup_black_font_title));
                } else {
                    click.setBackgroundResource(com.valnolio.android.forum.R.drawable.button_background);
                    title.setTextColor(ContextCompat.getColor(ac, com.valnolio.android.forum.R.color.mockup_light_font_title));
                }
            }

        }
    }

    /**
     * Sends an analytics event, sends signed-out users to the login screen, restyles the button
     * right away for a valid id that is not the user's own, and posts add or del; FriendDoUI then
     * refreshes the list.
     */
    private void updateFollow(boolean isFollow, long id, final int position, TextView textView, String relationship) {
        if (ac == null) {
            return;
        }
        if (isFollow) { // follow someone
            // The event is sent before the login check, so taps by signed-out users are counted
            // too.
            EventTools.sendGaEvent(ac, "Profile - " + type, "Follow button tapped",  "follow");
        } else { // unfollow someone
            EventTools.sendGaEvent(ac, "Profile - " + type, "Follow button tapped", "unfollow");
        }

        if (!isLogin) {
            if (ac != null) {
                Intent t = new Intent(ac, LoginActivity.class);
                t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(t);
            }
            return;
        }

        if (id > 0 && myUid != id) {
            // Follow shows the following style, while unfollow passes an empty relationship, which
            // shows the green add style.
            setButtonStyle(textView, isFollow ? TYPE_FOLLOWING : "");
        }

        UsersPostAPIV6 api = new UsersPostAPIV6(ac);
        api.postFriendMGT(isFollow ? "add" : "del", id, new FriendDoUI());
    }

    /**
     * Maps a relationship to the button look. following and friend get a gray border, follower and
     * empty get the green add style, self hides the button, and any other value leaves the button
     * unchanged.
     */
    private void setButtonStyle(TextView textView, String relationship) {
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(relationship)) {
            if (TYPE_FOLLOWING.equals(relationship)) {
                textView.setText(com.valnolio.android.forum.R.string.title_following2);
                textView.setBackgroundResource(com.valnolio.android.forum.R.drawable.textview_button_follow_gray_border);
                textView.setCompoundDrawablesWithIntrinsicBounds(com.valnolio.android.forum.R.drawable.member_follow_on_drawable, 0, 0, 0);
            } else if ("follower".equals(relationship)) {
                textView.setText(com.valnolio.android.forum.R.string.title_following);
                textView.setBackgroundResource(com.valnolio.android.forum.R.drawable.textview_button_follow_green_border);
                textView.setCompoundDrawablesWithIntrinsicBounds(com.valnolio.android.forum.R.drawable.member_follow_add_drawable, 0, 0, 0);
            } else if ("friend".equals(relationship)) {
                textView.setText(com.valnolio.android.forum.R.string.title_friend);
                textView.setBackgroundResource(com.valnolio.android.forum.R.drawable.textview_button_follow_gray_border);
                textView.setCompoundDrawablesWithIntrinsicBounds(com.valnolio.android.forum.R.drawable.member_follow_on_drawable, 0, 0, 0);
            } else if ("self".equals(relationship)) {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setText(com.valnolio.android.forum.R.string.title_following);
            textView.setBackgroundResource(com.valnolio.android.forum.R.drawable.textview_button_follow_green_border);
            textView.setCompoundDrawablesWithIntrinsicBounds(com.valnolio.android.forum.R.drawable.member_follow_add_drawable, 0, 0, 0);
        }
    }

    /**
     * Check codes 200 and 201 count as success. Other codes toast the server message, or a generic
     * load-failed text if there is none. Every response then calls onRefresh, so the button style
     * set in updateFollow is replaced by reloaded data.
     */
    private class FriendDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean b) {
            super.onNext(b);
            int cc = RetrofitToolsV6.getCheckCode(b);
            if (cc != 200 && cc != 201) {
                String messge = RetrofitToolsV6.getErrorMessage(b);
                if (!TextUtils.isEmpty(messge)) {
                    Toast.makeText(ac, messge, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ac, com.valnolio.android.forum.R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }
            onRefresh();
        }
    }
}
