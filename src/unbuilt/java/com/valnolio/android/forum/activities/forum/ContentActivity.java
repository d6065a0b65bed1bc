/*
 * Shows one forum topic as a horizontally swiped pager of post pages, with a swipe-back page at
 * position 0 that closes the screen. onCreate reads the launch extras and fetches the topic
 * summary on an io thread to learn the reply count, page total, favourite state and first post id.
 * It then loads any saved reading position and, on the main thread, builds the pager from those
 * values. The pager fields (page, total, isGotoLast, contentHistory) are shared between the
 * subscriber, the Adapter and the ContentInterface callbacks, and the Adapter clears some of them
 * after first use. onPause saves the reading position, onResume rebinds the toolbar, and toggling
 * "only show master" relaunches the activity with its own intent.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.ForumFragment;
import com.valnolio.android.forum.activities.topics.BackAnimFragment;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.NewTopicDetailSimple;
import com.valnolio.android.forum.bean.NewTopicSimple;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.daos.Mobile01DaoTools;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.OnboardingTools;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Hosts the topic pager and answers the ContentInterface callbacks that change page, total,
 * favourite state and system bar visibility; its fields are written by the load chain and then
 * read by the Adapter and the page handlers.
 */
public class ContentActivity extends Mobile01Activity implements ContentInterface {

    /**
     * Sent as FROM_SCREEN_VIEW when SectionChangesTask opens the topic list, so that screen knows
     * where it was reached from.
     */
    private final String thisScreenName = "/topicdetail";
    /**
     * Set to this in onCreate and used as the Context in callbacks and background chains; the ac
     * != null checks in those places test this field.
     */
    private Activity ac;

    public static final String EXTRA_KEY_FID = "fid";
    public static final String EXTRA_KEY_TID = "tid";
    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_PAGE = "page";
    public static final String EXTRA_KEY_TOTAL = "totalpage";
    public static final String EXTRA_KEY_REPLY = "reply";
    public static final String EXTRA_KEY_FAVORITE = "favorite";
    public static final String EXTRA_KEY_ANCHOR = "anchor";
    public static final String EXTRA_KEY_GOTO_LAST = "gotolast";
    public static final String EXTRA_KEY_DEFAULT_LAST = "defaultlast";
    public static final String EXTRA_KEY_PASS_LOAD_HISTORY = "pass_load_history";

    /**
     * Holds whichever topic request ran last, from onCreate or from the show-master toggle, so
     * onDestroy can cancel it and the IOException handlers can tell a cancel from a real failure.
     */
    private Call<NewTopicDetailSimple> loadAPICall = null;

    private String fid;
    private long tid;

    public View decor;
    private View toolbar;

    private ViewPager pager;
    private Adapter adapter;

    private int page;
    private int reply;
    private int total;

    /**
     * Id of the first post in the topic summary, or 0 when the summary had no posts or failed;
     * every ContentFragment the Adapter builds receives it.
     */
    private long firstPost = 0;

    /**
     * Stored as 1 or 0 rather than a boolean; switchFavorite flips it only after the server
     * confirms.
     */
    private int favorite;

    private boolean isLogin = false;
    private boolean isGotoLast = false;
    private boolean isDefaultLast = false;
    private boolean isPassHistory = false;
    private String anchor = null;
    /**
     * Set by change() when the last page is requested, so onPageSelected tells that page's
     * fragment to scroll to its last post once the pager lands there, and then clears it.
     */
    private boolean tempToLastTopic = false;

    private ContentFragment contentFragment = null;
    private BackAnimFragment backAnimFragment = null;

    /**
     * Saved reading position for this fid/tid, read once on the io thread; the Adapter uses it for
     * the matching page and then sets it to null.
     */
    private ContentHistory contentHistory = null;

    private boolean onlyShowMaster = false;

    /**
     * Tracks the last visibility applied by switchSystemBar, so repeated requests for the same
     * state do not replay the toolbar animation.
     */
    private boolean isShowStatusBar = true;

    /**
     * Static, so one onboarding dialog per screen lifetime is shared by every instance; onDestroy
     * resets it so the next topic screen may show one again.
     */
    public static boolean isShowOnboarding = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if(BasicTools.isThemeBlack(this)){
            setMainLayout(R.layout.black_webview_forum_contents_layout);
        } else {
            setMainLayout(R.layout.light_webview_forum_contents_layout);
        }

        ac = this;
        // Login state decides whether the follow and reply funnel events below are sent; onResume
        // reads it again in case the user logged in elsewhere.
        isLogin = BasicTools.isLogin(ac);
        decor = getWindow().getDecorView();

        toolbar = findViewById(R.id.toolbar);
        // Defaults when an extra is absent: tid -1 (later checks need tid > 0), page 1, and false
        // for every flag.
        if(getIntent() != null){
            fid = getIntent().getStringExtra(EXTRA_KEY_FID);
            tid = getIntent().getLongExtra(EXTRA_KEY_TID, -1);
            page = getIntent().getIntExtra(EXTRA_KEY_PAGE, 1);
            anchor = getIntent().getStringExtra(EXTRA_KEY_ANCHOR);
            isGotoLast = getIntent().getBooleanExtra(EXTRA_KEY_GOTO_LAST, false);
            isDefaultLast = getIntent().getBooleanExtra(EXTRA_KEY_DEFAULT_LAST, false);
            isPassHistory = getIntent().getBooleanExtra(EXTRA_KEY_PASS_LOAD_HISTORY, false);
            onlyShowMaster = getIntent().getBooleanExtra("only_show_master", false);

            // page passed in by tab move
            if(page == 1){
                // Only an explicit page 1 or a missing page extra falls back to tab_move_position;
                // any other page passed in wins.
                page = getIntent().getIntExtra("tab_move_position", 1);
            }
        }

        // Each funnel event is sent once per stored flag: a counter at 0 or below sends it and
        // then sets it to 1, so later screens skip it.
        if(isLogin){
            // 閱讀文/回覆文/分享文 Onboarding Funnel
            if(BasicTools.getIntSP(ac, "OnboardingFunnelNotFollowingTopic") <=0){
                BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Topic - session began and not following any topic", "");
                BasicTools.setIntSP(ac, "OnboardingFunnelNotFollowingTopic", 1);
            }
            if(BasicTools.getIntSP(ac, "OnboardingFunnelNotReplyTopic") <=0){
                BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Reply Topic - session began and no posts", "");
                BasicTools.setIntSP(ac, "OnboardingFunnelNotReplyTopic", 1);
            }
        }

        // The share funnel event is sent whether or not the user is logged in, under the same
        // once-only counter rule as above.
        if(BasicTools.getIntSP(ac, "OnboardingFunnelNotShareTopic") <=0){
            BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Share Topic - session began and never shared any topic", "");
            BasicTools.setIntSP(ac, "OnboardingFunnelNotShareTopic", 1);
        }

        // show loading progress
        if(ac != null && ac.findViewById(R.id.onloading_progress) != null){
            ac.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
        }

        // observeOn(io) before map makes the network call and database read run off the main
        // thread; the result (saved history or null) is then sent to the main thread to build the
        // pager.
        Observable.just(page).observeOn(Schedulers.io()).map(new Func1<Integer, ContentHistory>() {
            @Override
            public ContentHistory call(Integer temp) {

                NewTopicSimple topic = null;

                if(ac != null){
                    try {
                        // Always requests page 1 of the summary; only the reply count, favourite
                        // flag and first post id are read from it, not the page contents.
                        loadAPICall = RetrofitTools.loadTopicSimple(ac, fid, tid, 1, onlyShowMaster);
                        if(loadAPICall != null){
                            NewTopicDetailSimple ex = loadAPICall.execute().body();

                            int status = 0;
                            if(ex != null && ex.getMeta() != null){
                                status = ex.getMeta().getCode();
                            }

                            // Both 200 and 204 codes count as success, but only when the body also
                            // has a topic; any other case leaves topic null and total at 0 for
                            // onNext to handle.
                            if((status == 200 || status == 204) && ex != null &&
                                    ex.getResponse() != null &&
                                    ex.getResponse().getTopic() != null){
                                topic = ex.getResponse().getTopic();
                            }
                        }

                    } catch (IOException ie0){
                        // no report when the call was cancelled
                        if(loadAPICall == null || !loadAPICall.isCanceled()){
                            // Failures are logged and reported, then the chain continues with
                            // topic still null, so the screen still opens and later steps see the
                            // defaults.
                            Logger.w(ie0.getMessage());
                            BasicTools.sendGaEvent(ac, "API IOException",
                                    "v2/topics/detail", ie0.getMessage());
                        }
                        ie0.printStackTrace();
                    } catch (Exception e) {
                        Logger.w(e.getMessage());
                        BasicTools.sendGaEvent(ac, "API Exception",
                                "v2/topics/detail", e.getMessage());
                        e.printStackTrace();
                    }

                    // These fields are written here on the io thread and read in onNext on the
                    // main thread after observeOn hands the result over.
                    if(topic != null){

                        reply = topic.getReplyCount();
                        // Ten posts a page, counting the opening post: reply 25 gives 26/10 = 2
                        // with remainder 6, so total 3; reply 19 gives exactly 2; reply 0 gives 1;
                        // a total that works out to 0 is raised to 1.
                        total = (reply + 1) / 10;
                        total = (reply + 1) % 10 > 0 ? total + 1 : total;
                        total = total == 0 ? 1 : total;

                        // Kept as 1 or 0 so isFavorite and switchFavorite can compare and flip it
                        // as an int.
                        favorite = topic.isFavorite() ? 1 : 0;

                        // The id comes from the first post item; an empty or missing list resets
                        // firstPost to 0.
                        if(topic.getPosts() != null && topic.getPosts().getItems() != null &&
                                topic.getPosts().getItems().size() > 0){
                            firstPost = topic.getPosts().getItems().get(0).getId();
                        } else {
                            firstPost = 0;
                        }

                        // Going to the last page is settled here, once total is known; onNext may
                        // still override it with history or the master-only rules.
                        if(isGotoLast) {
                            page = total;
                        }

                    }

                    // Saved history is skipped when the launch asked to bypass it, in master-only
                    // mode, or when fid or tid is missing or invalid; in those cases null reaches
                    // onNext.
                    if(!isPassHistory && !onlyShowMaster &&
                            !TextUtils.isEmpty(fid) &&
                            tid > 0){

                        CacheDao cDao = new CacheDao(ac);
                        return cDao.selectContentHistory(fid, String.valueOf(tid));
                    }

                }

                return null;

            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContentHistory>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext has built the pager; the top category is updated only
                        // when fid is present, and the loading spinner shown in onCreate is hidden
                        // here.
                        if(!TextUtils.isEmpty(fid)) {
                            ForumFragment.setTopCategoryByFid(ac, fid);
                        }

                        // hide loading progress
                        if(ac != null && ac.findViewById(R.id.onloading_progress) != null){
                            ac.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                        }

                    }

                    // An error here skips onNext, so no pager is built and the spinner shown in
                    // onCreate stays on screen.
                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ContentHistory res) {

                        // Picks the starting page in priority order: bypass or master-only, then
                        // default-last, then go-to-last, then saved history; each branch keeps
                        // total at least as large as page so the pager can reach it.
                        contentHistory = res;

                        // Clamps page to 1 or more and clears isGotoLast, so the Adapter does not
                        // start the last page at its bottom.
                        if(isPassHistory || onlyShowMaster){
                            page = page >= 1 ? page : 1;
                            total = total >= page ? total : page;
                            isGotoLast = false;
                        } else if(isDefaultLast){
                            // With history, default-last opens the saved page and may raise total
                            // to reach it, e.g. saved page 5 with total 3 gives total 5; without
                            // history it opens the last page.
                            if(contentHistory != null){
                                page = contentHistory.getPage();
                                total = total >= page ? total : page;
                                isGotoLast = false;
                            } else {
                                total = total >= 1 ? total : 1;
                                page = total;
                            }
                        } else if(isGotoLast){
                            // Go-to-last with no known total (a failed request leaves 0) falls
                            // back to page 1 as the last page.
                            total = total >= 1 ? total : 1;
                            page = total;
                        } else {
                            // return to the last page from the reading history
                            if(contentHistory != null){
                                // Saved page 4 with a server total of 6 opens page 4 and keeps
                                // total 6; a saved page past the server total raises total to that
                                // page.
                                page = contentHistory.getPage();
                                total = total >= page ? total : page;
                                isGotoLast = false;
                            } else {
                                // A failed topic request leaves total at 0; the requested page is
                                // kept reachable and changetotal sets the real count once it loads.
                                total = total >= 1 ? total : page;
                            }
                        }

                        // Position 0 is the swipe-back page and positions 1..total are post pages,
                        // so setCurrentItem(page) lands on the requested page directly.
                        pager = (ViewPager) findViewById(R.id.pager);
                        // ViewPager treats an off-screen limit below 1 as 1, so one neighbouring
                        // page on each side is still kept alive.
                        pager.setOffscreenPageLimit(0);
                        pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));

                        if(pager != null) {
                            // Setting the item before adding the listener means the starting page
                            // does not send a swipe event or call finish.
                            pager.setCurrentItem(page);
                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrollStateChanged(int arg0) { }
                                @Override
                                public void onPageScrolled(int arg0, float arg1, int arg2) {
                                    // Only the swipe between position 0 and 1 is forwarded, so the
                                    // back-animation page can follow the finger as the user drags
                                    // toward closing.
                                    if(arg0 == 0) {
                                        if (backAnimFragment != null) {
                                            backAnimFragment.setPageScrolled(arg1, arg2);
                                        }
                                    }
                                }
                                @Override
                                public void onPageSelected(int arg0) {
                                    // Landing on position 0 means the user swiped past page 1,
                                    // which closes the screen.
                                    if(arg0 == 0){
                                        BasicTools.sendGaEvent(ac, "Topic Detail", "Swiped to go back to previous view on first page", "");
                                        finish();
                                    } else if(adapter != null){

                                        // Reaching page 2 by any page change can show the
                                        // change-page onboarding dialog, unless another onboarding
                                        // dialog has already shown on this screen.
                                        if(arg0 == 2){
                                            // Onboarding 右左換頁
                                            onboardingTap();
                                        }

                                        Fragment frag = Mobile01UiTools.getViewPagerFragment(pager, adapter, arg0);

                                        // page still holds the previous page at this point, so
                                        // comparing it with the new position tells the swipe
                                        // direction; it is updated only after the fragment check
                                        // below.
                                        if(page > arg0){
                                            BasicTools.sendGaEvent(ac, "Topic Detail", "Swiped to previous page", "");
                                        } else if(page < arg0){
                                            BasicTools.sendGaEvent(ac, "Topic Detail", "Swiped to next page", "");
                                        }

                                        // If the fragment for the new page cannot be found, page
                                        // and contentFragment keep their old values.
                                        if (frag != null && frag instanceof ContentFragment) {
                                            contentFragment = (ContentFragment) frag;
                                            page = arg0;

                                            // Completes a last-page jump from change(): once the
                                            // pager lands on total, that fragment scrolls to its
                                            // last post and the one-shot flag is cleared.
                                            if(page == total && tempToLastTopic){
                                                contentFragment.goToLastTopic();
                                                tempToLastTopic = false;
                                            }

                                            contentFragment.switchDefaultMenuBar();
                                        }
                                        // Storing the page in the launch intent means a relaunch
                                        // from this same intent, as the master toggle does,
                                        // reopens on it.
                                        getIntent().putExtra(EXTRA_KEY_PAGE, arg0);
                                    }
                                }
                            });
                        }

                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and after every return to the screen, so init rebinds the
        // toolbar and restores the visible bars each time.
        isLogin = BasicTools.isLogin(ac);
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean ret;
        // The back key first closes an open reply menu in the current page; only if nothing was
        // hidden does the default back handling run.
        if(keyCode == KeyEvent.KEYCODE_BACK){

            // If no page has been selected yet, page 1 is used as the current fragment so its
            // reply menu can still be closed.
            if(adapter != null && adapter.getCount() >= 1 && contentFragment == null){
                Fragment frag = Mobile01UiTools.getViewPagerFragment(pager, adapter, 1);
                if (frag != null && frag instanceof ContentFragment) {
                    contentFragment = (ContentFragment) frag;
                }
            }

            // hideMenuReply returning true means the key press was used to close the menu, so true
            // is returned and the screen stays open.
            if(contentFragment != null && contentFragment.hideMenuReply()){
                ret = true;
            } else {
                ret = super.onKeyDown(keyCode, event);
            }
        }else{
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;

    }

    @Override
    protected void onPause() {
        try{
            // The reading position is saved only for normal (not master-only) views with a valid
            // fid and tid, and only once the pager exists.
            if(!onlyShowMaster &&
                    pager != null &&
                    adapter != null &&
                    !TextUtils.isEmpty(fid) &&
                    tid > 0){

                // Position 0 is the swipe-back page, so a current item of 0 is saved as page 1.
                int currentItem = pager.getCurrentItem();
                currentItem = currentItem <= 0 ? 1 : currentItem;

                // instantiateItem returns the fragment already attached at that position, so the
                // scroll offset comes from the page on screen.
                Object object = adapter.instantiateItem(pager, currentItem);
                if(object != null && object instanceof ContentFragment){
                    ContentFragment contentFragment = (ContentFragment) object;
                    long y = contentFragment.getWebViewScrollY();
                    // Saves page, scroll offset and reply count together; the next visit's history
                    // lookup in onCreate reads this record to reopen the same spot.
                    Mobile01DaoTools.UpdateContentLastPosition(ac, fid, String.valueOf(tid), currentItem, y, reply);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The save is wrapped so any failure is only printed and super.onPause always runs.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static flag lets the next topic screen show its onboarding dialog.
        isShowOnboarding = false;
        super.onDestroy();
        try{
            // Cancelling makes the background call end with an IOException; the handlers see
            // isCanceled and skip reporting it.
            if(loadAPICall != null){
                loadAPICall.cancel();
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            loadAPICall = null;
        }

    }

    @Override
    public void switchSystemBar(boolean isShow) {
        // Full-screen setting 1 always keeps the status bar and layout flags fixed and ignores
        // isShow; settings 0 and 2 animate only when the requested state differs from the current
        // one.
        if(decor != null && KeepParamTools.getFullScreen(ac) == 1){
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if(decor != null &&
                (KeepParamTools.getFullScreen(ac) == 0 || KeepParamTools.getFullScreen(ac) == 2)
                && isShowStatusBar != isShow){

            // The new state is recorded before the animations start, so a repeated call with the
            // same value returns early.
            isShowStatusBar = isShow;
            if(!isShowStatusBar) {

                // The toolbar is made invisible only when the slide-out animation ends, so it
                // stays on screen while it animates away.
                if(toolbar != null) {
                    Animation anim = AnimationUtils.loadAnimation(ac, R.anim.toolbar_top_hidden);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            toolbar.setVisibility(View.INVISIBLE);
                        }
                        @Override public void onAnimationRepeat(Animation animation) {}
                    });
                    toolbar.startAnimation(anim);
                }

                // The first time the bars hide, at most one of the two onboarding dialogs is
                // shown, the first whose check passes; its session counter is then updated and the
                // static flag blocks any further ones.
                if(!isShowOnboarding) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ac);
                    if (sharedPreferences != null) {
                        if (OnboardingTools.isOnboardingContentClick(sharedPreferences)) {

                            try {
                                OnboardingDialogContnetClickFragment df = OnboardingDialogContnetClickFragment.newInstance();
                                df.setCancelable(false);
                                dialogShow(df, "OnboardingDialogContnetClickFragment");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The session count is updated even if showing the dialog threw,
                            // because the try above only covers the dialog.
                            OnboardingTools.updateSessionCount(ac, "content_click_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "Tap content switch fullscreen - message showed", "");

                            isShowOnboarding = true;

                        } else if (OnboardingTools.isOnboardingContentClickSetting(sharedPreferences)) {

                            try {
                                OnboardingDialogContnetClickSettingFragment df = OnboardingDialogContnetClickSettingFragment.newInstance();
                                df.setCancelable(false);
                                dialogShow(df, "OnboardingDialogContnetClickSettingFragment");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            OnboardingTools.updateSessionCount(ac, "content_click_setting_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "Full screen - message showed", "");

                            isShowOnboarding = true;

                        }
                    }
                }

                // Sticky immersive mode with FULLSCREEN hides the status bar until the user swipes
                // it back; the LAYOUT flags keep the content laid out the same, so pages do not
                // jump.
                decor.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar

            } else {

                // When showing, the toolbar is animated in and made visible when the animation
                // ends, and the status bar is restored without changing the layout.
                if(toolbar != null) {
                    Animation anim = AnimationUtils.loadAnimation(ac, R.anim.toolbar_top_show);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            toolbar.setVisibility(View.VISIBLE);
                        }
                        @Override public void onAnimationRepeat(Animation animation) {}
                    });
                    toolbar.startAnimation(anim);
                }

                // Dropping FULLSCREEN brings the status bar back while the LAYOUT flags keep the
                // content position the same as when hidden.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    private void init() {

        // init runs on every onResume, so each of these click listeners is set again, replacing
        // the previous one.
        findViewById(R.id.toolbar_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {                ContentActivity.this.finish();
            }
        });

        findViewById(R.id.toolbar_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if(pager != null && adapter != null){

                        // Position 0 is the swipe-back page, so refresh and more act on page 1
                        // when the pager is on it.
                        int currentItem = pager.getCurrentItem();
                        currentItem = currentItem <= 0 ? 1 : currentItem;

                        Object object = adapter.instantiateItem(pager, currentItem);
                        if(object != null && object instanceof ContentFragment){
                            ContentFragment contentFragment = (ContentFragment) object;
                            contentFragment.toolbarRefresh();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.toolbar_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if(pager != null && adapter != null){

                        // The share text is a topic link built from fid and tid only; the current
                        // page is not included.
                        StringBuffer share = new StringBuffer();
                        share.append("https://www.valnolio.com/topicdetail.php?f=").append(fid);
                        share.append("&t=").append(tid);

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, R.string.label_share);
                        intent.putExtra(Intent.EXTRA_TEXT, share.toString());
                        //將intent依照傳入的文字分享到其他應用程式
                        startActivity(Intent.createChooser(intent, "請選擇分享方式"));

                        BasicTools.sendGaEvent(ac, "Topic Detail", "Bottom bar - more, tapped share", "");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.toolbar_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if(pager != null && adapter != null){

                        int currentItem = pager.getCurrentItem();
                        currentItem = currentItem <= 0 ? 1 : currentItem;

                        Object object = adapter.instantiateItem(pager, currentItem);
                        if(object != null && object instanceof ContentFragment){
                            ContentFragment contentFragment = (ContentFragment) object;
                            contentFragment.toolbarMore();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // The button shows its on style in master-only mode and otherwise the off style for the
        // night or light theme; the click handler below repeats this after toggling.
        final TextView showMaster = (TextView) findViewById(R.id.toolbar_show_master);
        if(onlyShowMaster){
            showMaster.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
            showMaster.setBackgroundResource(R.drawable.textview_show_master_on_border);
        } else {
            if(KeepParamTools.isNite(ac)){
                showMaster.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                showMaster.setBackgroundResource(R.drawable.black_textview_show_master_off_border);
            } else {
                showMaster.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                showMaster.setBackgroundResource(R.drawable.light_textview_show_master_off_border);
            }
        }

        // throttleFirst lets one click through and drops the rest for three seconds, so quick taps
        // cannot start several reloads at once.
        RxView.clicks(showMaster).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if(!ContentActivity.this.onlyShowMaster){
                    BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped op button - show op posts only", "");
                } else {
                    BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped op button - show all posts", "");
                }

                // The flag is flipped before the chain starts; both steps below and the relaunch
                // read the new value.
                ContentActivity.this.onlyShowMaster = !ContentActivity.this.onlyShowMaster;

                // subscribeOn(io) and then observeOn(main) put the button restyle and spinner on
                // the main thread; the next observeOn(io) moves the topic request off it, and the
                // result returns to the main thread for the relaunch.
                Observable.just(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer page) {

                        // Shows the spinner while the master-only request runs; onCompleted hides
                        // it.
                        if (ac != null && ac.findViewById(R.id.onloading_progress) != null) {
                            ac.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
                        }

                        if(ac != null && showMaster != null){
                            if(onlyShowMaster){
                                showMaster.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                                showMaster.setBackgroundResource(R.drawable.textview_show_master_on_border);
                            } else {
                                if(KeepParamTools.isNite(ac)){
                                    showMaster.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                                    showMaster.setBackgroundResource(R.drawable.black_textview_show_master_off_border);
                                } else {
                                    showMaster.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                                    showMaster.setBackgroundResource(R.drawable.light_textview_show_master_off_border);
                                }
                            }
                        }

                        return true;
                    }
                }).observeOn(Schedulers.io()).map(new Func1<Boolean, NewTopicSimple>() {
                    // The topic is fetched only when switching to master-only, to size the
                    // filtered page count; switching back skips the request and leaves topic null.
                    @Override
                    public NewTopicSimple call(Boolean is) {
                        NewTopicSimple topic = null;

                        if(onlyShowMaster){
                            try {
                                loadAPICall = RetrofitTools.loadTopicSimple(ac, fid, tid, 1, onlyShowMaster);
                                if(loadAPICall != null){
                                    NewTopicDetailSimple ex = loadAPICall.execute().body();

                                    int status = 0;
                                    if(ex != null && ex.getMeta() != null){
                                        status = ex.getMeta().getCode();
                                    }

                                    if((status == 200 || status == 204) && ex != null &&
                                            ex.getResponse() != null &&
                                            ex.getResponse().getTopic() != null){
                                        topic = ex.getResponse().getTopic();
                                    }
                                }

                            } catch (IOException ie0){
                                // no report when the call was cancelled
                                if(loadAPICall == null || !loadAPICall.isCanceled()){
                                    Logger.w(ie0.getMessage());
                                    BasicTools.sendGaEvent(ac, "API IOException",
                                            "v2/topics/detail", ie0.getMessage());
                                }
                                ie0.printStackTrace();
                            } catch (Exception e) {
                                Logger.w(e.getMessage());
                                BasicTools.sendGaEvent(ac, "API Exception",
                                        "v2/topics/detail", e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        // A null topic means either a failed request or a switch back to all
                        // posts; onNext handles both by relaunching with total 1.
                        return topic;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewTopicSimple>() {
                    @Override
                    public void onCompleted() {
                        if (ac != null && ac.findViewById(R.id.onloading_progress) != null) {
                            ac.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(NewTopicSimple topic) {

                        // Uses the same ten-posts-a-page rule as onCreate, e.g. 14 master replies
                        // give 15/10 = 1 plus a partial page, so total 2.
                        if(topic != null){

                            int total = (topic.getReplyCount() + 1) / 10;
                            total = (topic.getReplyCount() + 1) % 10 > 0 ? total + 1 : total;
                            total = total == 0 ? 1 : total;

                            try {
                                // The relaunch reuses this activity's own intent, so fid, tid,
                                // anchor and the other flags carry over, while page is reset to 1
                                // and the new mode and total are stored.
                                Intent intent = ContentActivity.this.getIntent();
                                intent.putExtra(EXTRA_KEY_PAGE, 1);
                                intent.putExtra(EXTRA_KEY_TOTAL, total);
                                intent.putExtra("only_show_master", onlyShowMaster);

                                // finish comes before startActivity, and the fade pair replaces
                                // the normal transition so the reload looks like a content swap.
                                finish();
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {

                            // On a switch back or a failed request, total 1 is stored and page is
                            // set to 1; onCreate of the new instance reads the real count again.
                            try {
                                Intent intent = ContentActivity.this.getIntent();
                                intent.putExtra(EXTRA_KEY_PAGE, 1);
                                intent.putExtra(EXTRA_KEY_TOTAL, 1);
                                intent.putExtra("only_show_master", onlyShowMaster);

                                finish();
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });

            }
        });

        // Each resume starts with the toolbar and status bar visible and isShowStatusBar set to
        // match, whatever was hidden before leaving.
        if(this != null && decor != null && toolbar != null){
            isShowStatusBar = true;
            toolbar.setVisibility(View.VISIBLE);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Records a deep-link style last URL with f and t when present; p is added only past page
        // 1, e.g. tid 42 on page 3 adds t=42 and p=3.
        if(!TextUtils.isEmpty(fid) || tid > 0){
            StringBuilder thisUrl = new StringBuilder();
            thisUrl.append("m01://topicdetail?");
            if(!TextUtils.isEmpty(fid)){
                thisUrl.append("&f=" + fid);
            }
            if(tid > 0){
                thisUrl.append("&t=" + tid);
            }
            if(page > 1){
                thisUrl.append("&p=" + page);
            }

            KeepParamTools.setLastURL(ac, thisUrl.toString());
        }

        // Sends the screen view with the topic ids, current page and the image, reply and
        // full-screen settings as they are at each resume.
        if(ac != null){
            int check_like = BasicTools.getIntSP(ac, getString(R.string.content_setting_reply));
            BasicTools.initGaContentScreenNames(ac, "/topicdetail?", fid, tid,
                    KeepParamTools.isAutoLoadImage(ac), page, check_like, KeepParamTools.getFullScreen(ac));
        }

    }

    @Override
    public boolean isFavorite() {
        // Reflects the state from the initial topic load, or the last switch the server confirmed.
        return favorite == 1;
    }

    @Override
    public void switchFavorite() {

        Observable.just(true).map(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean is) {
                // Asks for the opposite of the current state; favorite itself changes only in
                // onNext after the server confirms.
                Boolean isFavorite = !isFavorite();

                if(isFavorite){
                    BasicTools.sendGaEvent(ac, "Topic Detail", "Bottom bar - more, tapped favorite", "");
                } else {
                    BasicTools.sendGaEvent(ac, "Topic Detail", "Bottom bar - more, tapped remove favorite", "");
                }

                // Runs on the io thread through subscribeOn; the boolean result says whether the
                // server accepted the change.
                return RetrofitTools.switchFollowTopic(ac, isFavorite, tid);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
            @Override
            public void onNext(Boolean is) {
                // On success the local flag flips and the toast names the new state; on failure
                // the flag is left as it was, so favorite 0 means adding failed.
                if(is){
                    favorite = (favorite == 1) ? 0 : 1;
                    if(favorite == 1) {
                        Toast.makeText(ac, R.string.message_add_favorite_successfully, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ac, R.string.message_remove_favorite_successfully, Toast.LENGTH_LONG).show();
                    }
                } else {
                    if(favorite == 0) {
                        Toast.makeText(ac, R.string.message_add_favorite_fail, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ac, R.string.message_remove_favorite_fail, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    @Override
    public void section(String id, int level) {
        // An empty id starts nothing.
        if (!TextUtils.isEmpty(id)) {
            new SectionChangesTask(id, level).execute();
        }
    }

    /**
     * doInBackground does no work; the task only makes onPostExecute open the topic list on the
     * main thread after the current call returns.
     */
    private class SectionChangesTask extends AsyncTask<Void, Void, Void> {
        private String id = null;
        private int level = 0;
        public SectionChangesTask(String id, int level) {
            this.id = id;
            this.level = level;
        }
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // CLEAR_TOP brings an existing TopicsActivity to the front and closes the screens
            // above it instead of stacking a new one.
            Intent intent = new Intent(getApplicationContext(), TopicsActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Google Analytics
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            // Level picks the id extra: 2 sends fid, 1 sends sid and 0 sends cid; any other level
            // opens the list with no id.
            if (level == 2)
                intent.putExtra("fid", id);
            else if (level == 1)
                intent.putExtra("sid", id);
            if (level == 0)
                intent.putExtra("cid", id);
            startActivity(intent);
        }
    }

    @Override
    public void changetotal(int totalpage) {
        // Ignored in master-only mode, for non-positive counts and when nothing changed, so a page
        // reporting the same total does not rebuild the pager.
        if(!onlyShowMaster && totalpage > 0 && total != totalpage){
            total = totalpage;
            if(adapter != null){
                // notifyDataSetChanged makes the pager read getCount again, so total + 1 positions
                // become reachable.
                adapter.notifyDataSetChanged();
            }
            // Stored in the intent so a relaunch from this intent carries the newer count.
            getIntent().putExtra(EXTRA_KEY_TOTAL, totalpage);
        }
    }

    // 設定頁數，若使用者選定了頁數，會幫使用者換頁
    @Override
    public void page() {
        // Up to 500 pages are offered as a tap list; larger totals, or a total of 0, use the
        // typed-number dialog instead.
        if(total > 0 && total <= 500){

            // Item i holds the label i+1, so a tap on index 0 selects page 1.
            CharSequence[] items = new CharSequence[total];
            for (int i = 1; i <= total; i++) {
                items[i - 1] = String.valueOf(i);
            }

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ac);
            builder.setTitle(getText(R.string.title_page_jump));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // page is set right away; the pager move is posted through the empty AsyncTask
                    // so it runs on the main thread after the dialog click returns.
                    page = item+1;
                    // onPageSelected then updates contentFragment and the intent for the new page,
                    // as for a swipe.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void result) {
                            if(pager != null){
                                pager.setCurrentItem(page);
                            }
                        }
                    }.execute();

                    BasicTools.sendGaEvent(ac, "Topic Detail", "Jump page alert - tapped jump", page + "/" + total);
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    BasicTools.sendGaEvent(ac, "Topic Detail", "Jump page alert - tapped back", "");
                }
            });
            // The dialog is kept in a field so it can still be reached after this method returns.
            dialog = builder.create();
            dialog.show();

        } else {
            // 改頁功能
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ac);
            // Cancelable, so back or an outside tap closes it without changing pages.
            builder.setCancelable(true);
            builder.setTitle(getString(R.string.input_new_page, total));

            // The title states the total and the inflated view shows the current page above the
            // input.
            final View inputView = getLayoutInflater().inflate(R.layout.page_input_layout, null);
            if(inputView.findViewById(R.id.nowpage_textview) instanceof TextView){
                TextView textview = (TextView) inputView.findViewById(R.id.nowpage_textview);
                textview.setText(getString(R.string.now_current_page, page));
            }

            builder.setView(inputView);

            // The phone keypad gives a digit keyboard; the watcher below still rejects any
            // non-digit text that gets through.
            final EditText input = (EditText) inputView.findViewById(R.id.newpage_edittext);
            input.setInputType(InputType.TYPE_CLASS_PHONE);
            input.addTextChangedListener(new TextWatcher() {
                // Last accepted value, starting at 1, used to undo invalid edits.
                private int last = 1;
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Valid text updates last; out-of-range or non-digit text is replaced by last,
                    // e.g. with total 12, typing 1 then 3 gives 13, which is reset to 1; an empty
                    // field is allowed so the user can delete and retype.
                    if(s != null && !TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)){
                        int page;
                        try {
                            page = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            // Input beyond int range is treated as out of range.
                            page = 0;
                        }
                        // The check is 1..total inclusive; 0 and overflowed input, turned into 0
                        // above, are rejected.
                        if(page > 0 && page <= total){
                            last = page;
                        } else {
                            // setText calls this watcher again with the restored value, which is
                            // in range, so the rewrite stops there; the cursor is moved to the
                            // end.
                            input.setText(String.valueOf(last));
                            input.setSelection(input.length());
                        }
                    } else if(!TextUtils.isEmpty(s)){
                        input.setText(String.valueOf(last));
                        input.setSelection(input.length());
                    }
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void afterTextChanged(Editable s) {}
            });

            // The OK handler looks up the field through the dialog and checks the range again
            // before changing page.
            builder.setPositiveButton(getText(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if(dialog instanceof Dialog){

                        View input = ((Dialog)dialog).findViewById(R.id.newpage_edittext);
                        if(input instanceof EditText) {
                            String value = ((EditText) input).getText().toString();
                            // Empty text leaves page unchanged, but the keyboard is still closed
                            // below.
                            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                                int temp = Integer.parseInt(value);
                                // Same 1..total range as the watcher; the move is posted through
                                // an empty AsyncTask so it runs on the main thread once the click
                                // returns.
                                if (temp > 0 && temp <= total) {
                                    BasicTools.sendGaEvent(ac, "Topic Detail", "Page jumped", "");
                                    page = temp;
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            return null;
                                        }
                                        @Override
                                        protected void onPostExecute(Void result) {
                                            if (pager != null) {
                                                pager.setCurrentItem(page);
                                            }
                                        }
                                    }.execute();
                                }
                            }
                        }

                        // 換頁後關閉鍵盤
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);

                    }
                }
            });

            // 取消時關閉鍵盤
            builder.setNegativeButton(getText(android.R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if(dialog instanceof Dialog){
                        View input = ((Dialog)dialog).findViewById(R.id.newpage_edittext);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                    }
                    // dismiss runs even if the dialog is not a Dialog instance, so cancel always
                    // closes it.
                    dialog.dismiss();
                }
            });

            // The keyboard is toggled before the dialog is shown so it is open for typing.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(R.layout.page_input_layout, 0);

            dialog = builder.create();
            dialog.show();

        }
    }

    @Override
    public void change(boolean isFirstPage, boolean isLastPage, boolean isPrePage, boolean isNextPage) {
        // The empty background step only posts the move, so setCurrentItem runs on the main thread
        // after the calling fragment's handler returns.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                if(pager != null){
                    // First, last, previous and next are checked in that order; if no flag is set
                    // the pager goes to page 1.
                    if(isFirstPage) {
                        pager.setCurrentItem(1);
                    } else if(isLastPage){
                        // The flag is set before moving so onPageSelected for the last page
                        // scrolls it to its last post.
                        tempToLastTopic = true;
                        pager.setCurrentItem(total);
                    } else if(isPrePage){
                        // Clamped to page 1, so previous never lands on position 0, the swipe-back
                        // page, which would close the screen.
                        if(page > 1){
                            pager.setCurrentItem(page - 1);
                        } else {
                            pager.setCurrentItem(1);
                        }
                    } else if(isNextPage) {
                        // Clamped to total, so next stays on the last page instead of going past
                        // it.
                        if(page < total){
                            pager.setCurrentItem(page + 1);
                        } else {
                            pager.setCurrentItem(total);
                        }
                    } else {
                        pager.setCurrentItem(1);
                    }
                }
            }
        }.execute();
    }

    // Onboarding for changing pages
    private void onboardingTap(){
        // Skipped once any onboarding dialog has shown on this screen; the preference check
        // decides whether the change-page hint is still due.
        if(ac != null && !isShowOnboarding) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ac);
            // A null preferences object is not checked here, unlike the same lookup in
            // switchSystemBar.
            if(OnboardingTools.isOnboardingChangePage(sharedPreferences)){

                try {
                    OnboardingDialogChangePageFragment df = OnboardingDialogChangePageFragment.newInstance();
                    df.setCancelable(false);
                    dialogShow(df, "OnboardingDialogChangePageFragment");
                }catch(Exception e){
                    e.printStackTrace();
                }

                OnboardingTools.updateSessionCount(ac, "tap_change_page_onboarding");

                BasicTools.sendGaEvent(ac, "Onboarding", "Left Right to change page - message showed", "");

                // Setting the shared flag blocks the full-screen onboarding dialogs for the rest
                // of this screen's life.
                isShowOnboarding = true;
            }
        }
    }

    /**
     * The dialog is added through a transaction committed with commitAllowingStateLoss, so a
     * dialog requested after state is saved does not throw; it may not come back if the activity
     * is recreated.
     */
    private void dialogShow(DialogFragment dialogFragment, String name){
        try{
            if(getSupportFragmentManager() != null){
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if(ft != null) {
                    ft.add(dialogFragment, name);
                    // Any failure is only printed, so a dialog that cannot be shown never breaks
                    // the calling flow.
                    ft.commitAllowingStateLoss();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen pages and calls getItem again when they come
     * back, which is why the one-shot flags below are cleared after first use.
     */
    private class Adapter extends FragmentStatePagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // backAnimFragment is replaced each time position 0 is rebuilt, so onPageScrolled
            // always feeds the current instance.
            if(position == 0){
                // page 0 is the swipe-back page
                backAnimFragment = BackAnimFragment.newInstance("");
                fragment = backAnimFragment;
            } else if(isGotoLast && position == total) {

                // Only the first build of the last page gets the start-at-bottom flag; isGotoLast
                // is cleared so a rebuilt last page opens normally.
                fragment =
                        ContentFragment.newInstance(tid, fid, position, total, true, anchor, onlyShowMaster, reply, firstPost);

                // Clearing here is also why onNext sets isGotoLast false when another rule chose
                // the starting page.
                isGotoLast = false;
            } else if(contentHistory != null &&
                    contentHistory.getPage() == position){

                // return to the last position from the reading history
                fragment =
                        ContentFragment.newInstance(tid, fid, position, total,
                                contentHistory.getPosition(), onlyShowMaster, reply, firstPost);

                // History applies only to the first build of the saved page; after that the page
                // opens at the anchor or the top like any other.
                contentHistory = null;
            } else {

                // Every other page gets the launch anchor, which may be null, along with the
                // current total, reply count and first post id.
                fragment =
                        ContentFragment.newInstance(tid, fid, position, total, anchor, onlyShowMaster, reply, firstPost);

            }

            return fragment;
        }

        @Override
        public int getCount() {
            // One extra slot for the swipe-back page at position 0, e.g. total 3 gives 4
            // positions, 0 through 3.
            return total+1;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try{
                // exceptions while finishing the update are only logged
                super.finishUpdate(container);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

}
