/*
 * Shows the whisper list for a user. onCreate checks each required view in the inflated layout,
 * stores the views in a holder, and resolves which user to show from the intent. If no user can be
 * resolved and sign-in is needed, it opens the sign-in screen instead; otherwise it requests that
 * user's info through UserApi. createFragment turns the friend-feed and my-whisper tab titles into
 * UserWhisperFragment pages for userId, so onCreate sets those titles and userId first. onEvent
 * updates the shown whisper description from bus events, and onResume records this screen's
 * address.
 */
package com.valnolio.android.forum.activities.user_whisper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import app.account.request.UserApi;

import app.base3.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import bytes.HashCombiner;

import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.CircleImageView;
import com.valnolio.android.forum.tools.FragmentFactory;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.forum.helper.ViewFinder;

import app.model.TimestampedCount;

import app.forum.subscribers.ResponseSubscriber;

import sz.k;

import com.valnolio.android.forum.databinding.ToolbarBinding;

import whisper.UserWhisperFragment;

public final class UserWhisperListActivity extends BaseActivity implements FragmentFactory {
    public UserWhisperListActivity activity;
    /**
     * Holds the eleven views found in onCreate, in slots a to k. Slot f holds the summary text
     * view, which onEvent writes to.
     */
    public db binding;
    public ToolbarBinding toolbarBinding;
    public UserApi userApi;
    public ActivityViewBinder toolbarHelper;

    /**
     * Taken from the "user_id" intent extra. When that is 0 or negative, onCreate substitutes
     * r0_2.t(activity).
     */
    public long userId;
    /**
     * True when the resolved userId equals r0_2.t(activity).
     */
    public boolean isOwnProfile;
    public String title;
    /**
     * This and the next field are the only tab titles createFragment turns into pages. Both are
     * loaded in onCreate.
     */
    public String friendFeedTitle;
    public String myWhisperTitle;
    /**
     * onEvent changes the whisper description only while this is non-null.
     */
    public ProfileDetail profile;

    @Override
    public final Fragment createFragment(String title) {
        if (TextUtils.isEmpty(title)) return null;
        else if (k.b(title, friendFeedTitle)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_feed", true);
            bundle.putLong("user_id", userId);
            Fragment fragment = new UserWhisperFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (k.b(title, myWhisperTitle)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_feed", false);
            bundle.putLong("user_id", userId);
            Fragment fragment = new UserWhisperFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens, since this screen has no text entry
        // among the views it binds.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        View view = getLayoutInflater().inflate(R.layout.user_whisper_list_activity, null, false);
        // Each id is set before its lookup, so a missing view leaves the message naming the first
        // one not found. For example, a layout lacking the points text leaves id at R.id.points.
        int id = R.id.action_button;
        FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.action_button);
        if (actionButton != null) {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(view, R.id.avatar);
            if (avatar != null) {
                id = R.id.pager;
                ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.pager);
                if (pager != null) {
                    id = R.id.points;
                    TextView points = (TextView) ViewFinder.findChildViewById(view, R.id.points);
                    if (points != null) {
                        id = R.id.profile_vip;
                        ImageView profileVip = (ImageView) ViewFinder.findChildViewById(view, R.id.profile_vip);
                        if (profileVip != null) {
                            id = R.id.summary;
                            TextView summary = (TextView) ViewFinder.findChildViewById(view, R.id.summary);
                            if (summary != null) {
                                id = R.id.tab;
                                TabLayout tab = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab);
                                if (tab != null) {
                                    id = R.id.tab_space;
                                    LinearLayout tabSpace = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tab_space);
                                    if (tabSpace != null) {
                                        id = R.id.toolbar;
                                        View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            id = R.id.toolbar_box;
                                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.toolbar_box) != null) {
                                                id = R.id.userid;
                                                TextView userIdView = (TextView) ViewFinder.findChildViewById(view, R.id.userid);
                                                if (userIdView != null) {
                                                    id = R.id.username;
                                                    TextView usernameView = (TextView) ViewFinder.findChildViewById(view, R.id.username);
                                                    if (usernameView != null) {
                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                        // The slots are filled in lookup order, from a for
                                                        // the action button to k for the username, and the
                                                        // filled holder becomes binding.
                                                        db views = new db(0);
                                                        views.a = actionButton;
                                                        views.b = avatar;
                                                        views.c = pager;
                                                        views.d = points;
                                                        views.e = profileVip;
                                                        views.f = summary;
                                                        views.g = tab;
                                                        views.h = tabSpace;
                                                        views.i = toolbar;
                                                        views.j = userIdView;
                                                        views.k = usernameView;
                                                        binding = views;
                                                        toolbarBinding = toolbar;
                                                        setMainLayout(root);

                                                        activity = this;
                                                        userApi = new UserApi(activity, 0);
                                                        toolbarHelper = new ActivityViewBinder(this.activity);

                                                        userId = getIntent().getLongExtra("user_id", 0L);
                                                        // For example, an intent without "user_id" yields 0,
                                                        // so userId falls back to r0_2.t(activity).
                                                        // isOwnProfile then compares against that same
                                                        // source.
                                                        userId = userId > 0 ? userId : r0_2.t(activity);
                                                        isOwnProfile = userId == r0_2.t(activity);

                                                        // The titles are loaded before the sign-in check and
                                                        // the info request, so createFragment can match tab
                                                        // names as soon as pages are requested.
                                                        title = activity == null ? null : activity.getString(R.string.home_menu_user_whisper);
                                                        friendFeedTitle = activity == null ? null : activity.getString(R.string.user_whisper_friend_feed);
                                                        myWhisperTitle = activity == null ? null : activity.getString(R.string.user_whisper_my_whisper);

                                                        // When there is still no positive user id and
                                                        // r0_2.y(activity) is false, the sign-in screen
                                                        // opens instead. It receives this activity's
                                                        // original extras under "REQUEST_BUNDLE" and this
                                                        // class name under "REQUEST". This screen then
                                                        // finishes and returns before any user info is
                                                        // requested.
                                                        if (userId <= 0 && activity != null && !r0_2.y(activity)) {
                                                            Intent intent = new Intent(activity, SignInActivity.class);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                                                            intent.putExtra("REQUEST", UserWhisperListActivity.class.getName());
                                                            activity.startActivity(intent);
                                                            activity.finish();
                                                            return;
                                                        }

                                                        // Fetches info for the resolved userId. This is
                                                        // reached only after the sign-in branch has been
                                                        // passed over, and the ResponseSubscriber is handed
                                                        // this activity.
                                                        if (this.userApi != null) this.userApi.getUserInfo(
                                                                userId,
                                                                new ResponseSubscriber(23, this)
                                                        );

                                                        initMenu(1000);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, onEvent passes a null view to Mobile01UiTools.setText instead of reading the
        // cleared holder.
        binding = null;
        toolbarBinding = null;
    }

    @Subscribe
    public final void onEvent(TimestampedCount countEvent) {
        // Only events whose count is 6602 are acted on. The event's label becomes the profile's
        // whisper description and is then written into the summary view from slot f. Events that
        // arrive before setup, or while profile is null, change nothing.
        if (activity == null || countEvent == null) return;
        switch (countEvent.count) {
            case 6602:
                if (profile != null) {
                    profile.setWhisperDesc(countEvent.label);
                    Mobile01UiTools.setText(
                            binding != null ? (TextView) binding.f : null,
                            profile != null ? profile.getWhisperDesc() : null, false
                    );
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list address is recorded only for a positive userId. Otherwise the previously stored
        // address is left as it was.
        if (userId > 0) {
            AppConfig.setLastUrl(activity, HashCombiner.buildUrl(userId, "m01://userwhisper?id="));
        }
    }
}
