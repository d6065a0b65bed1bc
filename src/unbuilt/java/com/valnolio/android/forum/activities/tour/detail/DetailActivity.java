/*
 * Shows one tour thread as pages in a ViewPager, with one TopicDetailFragment per page, plus
 * first/prev/next/last controls, a page counter, a reply bar and toolbar refresh and favourite
 * icons. onCreate checks that each needed view exists, then stores the controls in a ql_2 holder.
 * It also builds a DraftState from the "content_id" extra, where sortOrder holds the total page
 * count ("totalpage", at least 1), and gives the adapter the page ids from buildPageList. Reply
 * submits pass through a subject throttled to one per 2 s, and reply text changes are debounced by
 * 250 ms. EventBus DraftState events for the same threadId update the title, favourite state, page
 * size or page count; a page count change rebuilds the pages and clamps the current page.
 */
package com.valnolio.android.forum.activities.tour.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ads.ToolbarBinding;
import app.base3.BaseActivity;
import app.ui.binding.ProfileHeaderBinding;
import callbacks.ImageHistoryCallback;
import app.click.ClickDispatcher;
import app.dispatch4.MultiHandler;
import app.draft.DraftState;
import errors.ErrorIncludeHelper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import app.forum.helper.ViewFinder;
import app.listeners.MarketItemClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import paging.PageClickListener;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.topicdetail.TopicDetailFragment;
import app.forum.ui.PageChangeListener;
import app.forum.ui.ReplySubscriber;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.PageFragmentFactory;
import com.valnolio.android.forum.tools.PagePagerAdapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class DetailActivity extends BaseActivity implements PageFragmentFactory {

    /**
     * Page ids start at this value in buildPageList. createFragment adds 1 to a page id to get the
     * page number the fragment receives.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * Filled in onCreate and set to null in onDestroy. onTourEvent checks it for null before it
     * touches the pager.
     */
    public ql_2 views;
    public PagePagerAdapter pageAdapter;
    public ProfileHeaderBinding toolbar;
    /**
     * The thread being shown. Its sortOrder is read as the total page count by buildPageList, the
     * start page choice and updatePageIndicator.
     */
    public DraftState tour = null;
    public DetailActivity self;
    public ActivityViewBinder pagerHelper;

    @Override
    public final Fragment createFragment(final Integer pageId) {
        DraftState data = tour;
        int pageNum = pageId + 1;
        Bundle args = new Bundle();
        args.putParcelable("tour", data);
        args.putInt("page", pageNum);
        Fragment fragment = new TopicDetailFragment();
        fragment.setArguments(args);
        new ErrorIncludeHelper(27, this);

        return fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On request 2025 with RESULT_OK, the activity starts itself again with the same intent
        // and a fade, then finishes the old instance, so the page reloads with its original
        // extras.
        if (self != null && requestCode == 2025 && resultCode == RESULT_OK) {
            try {
                self.startActivity(getIntent());
                self.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                self.finish();

            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View rootView = getLayoutInflater().inflate(R.layout.tour_detail_layout, null, false);
        TextView count = null;
        ImageView first = null;
        ImageView last = null;
        ImageView next = null;
        ViewPager pagerView = null;
        ImageView prev = null;
        ImageView replyFull = null;
        TextView replySubmit = null;
        EditText replyText = null;
        View toolbarView = null;
        // missingId stays 0 only if every lookup succeeds, because resource ids are non-zero.
        // bottom_toolbar, driver1, driver2 and reply_bar are checked for presence but not kept.
        int missingId = 0;

        // 依序檢查版面必要的元件，缺少時回報第一個缺少的 ID
        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.bottom_toolbar) == null)
            missingId = R.id.bottom_toolbar;
        else if ((count = (TextView) ViewFinder.findChildViewById(rootView, R.id.count)) == null)
            missingId = R.id.count;
        else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.driver1) == null)
            missingId = R.id.driver1;
        else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.driver2) == null)
            missingId = R.id.driver2;
        else if ((first = (ImageView) ViewFinder.findChildViewById(rootView, R.id.first)) == null)
            missingId = R.id.first;
        else if ((last = (ImageView) ViewFinder.findChildViewById(rootView, R.id.last)) == null)
            missingId = R.id.last;
        else if ((next = (ImageView) ViewFinder.findChildViewById(rootView, R.id.next)) == null)
            missingId = R.id.next;
        else if ((pagerView = (ViewPager) ViewFinder.findChildViewById(rootView, R.id.pager)) == null)
            missingId = R.id.pager;
        else if ((prev = (ImageView) ViewFinder.findChildViewById(rootView, R.id.prev)) == null)
            missingId = R.id.prev;
        else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.reply_bar) == null)
            missingId = R.id.reply_bar;
        else if ((replyFull = (ImageView) ViewFinder.findChildViewById(rootView, R.id.reply_full)) == null)
            missingId = R.id.reply_full;
        else if ((replySubmit = (TextView) ViewFinder.findChildViewById(rootView, R.id.reply_submit)) == null)
            missingId = R.id.reply_submit;
        else if ((replyText = (EditText) ViewFinder.findChildViewById(rootView, R.id.reply_text)) == null)
            missingId = R.id.reply_text;
        else if ((toolbarView = ViewFinder.findChildViewById(rootView, R.id.toolbar)) == null)
            missingId = R.id.toolbar;

        // Reports the first missing id by resource name and returns before setMainLayout, so
        // views, toolbar and tour stay null.
        if (missingId != 0) {
            ho1.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return;
        }

        ImageView backButton = null;
        ImageView imageButton = null;
        ImageView imageButton3 = null;
        ImageView logo = null;
        TextView title = null;
        int missingToolbarId = 0;

        // Same first-missing check inside the toolbar view. image_button2 and text_button are only
        // checked for presence.
        if ((backButton = (ImageView) ViewFinder.findChildViewById(toolbarView, R.id.back_button)) == null)
            missingToolbarId = R.id.back_button;
        else if ((imageButton = (ImageView) ViewFinder.findChildViewById(toolbarView, R.id.image_button)) == null)
            missingToolbarId = R.id.image_button;
        else if ((ImageView) ViewFinder.findChildViewById(toolbarView, R.id.image_button2) == null)
            missingToolbarId = R.id.image_button2;
        else if ((imageButton3 = (ImageView) ViewFinder.findChildViewById(toolbarView, R.id.image_button3)) == null)
            missingToolbarId = R.id.image_button3;
        else if ((logo = (ImageView) ViewFinder.findChildViewById(toolbarView, R.id.logo)) == null)
            missingToolbarId = R.id.logo;
        else if ((TextView) ViewFinder.findChildViewById(toolbarView, R.id.text_button) == null)
            missingToolbarId = R.id.text_button;
        else if ((title = (TextView) ViewFinder.findChildViewById(toolbarView, R.id.title)) == null)
            missingToolbarId = R.id.title;

        if (missingToolbarId != 0) {
            ho1.B("Missing required view with ID: "
                    .concat(toolbarView.getResources().getResourceName(missingToolbarId)));
            return;
        }

        LinearLayout toolbarRoot = (LinearLayout) toolbarView;
        ProfileHeaderBinding header = new ProfileHeaderBinding(backButton, imageButton, imageButton3, logo, title);
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        // The rest of the class reads these back by cast: e as the ViewPager, a as the counter
        // TextView, b, f, d and c as the first, prev, next and last buttons, g as reply-full, h as
        // submit and i as the reply EditText. Any change here must match those casts.
        ql_2 views = new ql_2(0);
        views.a = count;
        views.b = first;
        views.c = last;
        views.d = next;
        views.e = pagerView;
        views.f = prev;
        views.g = replyFull;
        views.h = replySubmit;
        views.i = replyText;
        this.views = views;
        this.toolbar = header;
        setMainLayout(root);
        self = this;

        // A missing content_id gives 0. sortOrder is at least 1, so "totalpage" 0 still produces
        // one page.
        long tourExtra = getIntent().getLongExtra("content_id", 0);
        tour = new DraftState(tourExtra, 1000);
        tour.sortOrder = Math.max(1, getIntent().getIntExtra("totalpage", 1));

        pagerHelper = new ActivityViewBinder(self);
        // With sortOrder 3 the list is [0, 1, 2], so the adapter gets one id per page.
        ArrayList pageIds = buildPageList();
        pageAdapter = new PagePagerAdapter(self, this, getSupportFragmentManager(), pageIds);
        pagerHelper.setupPager((ViewPager) views.e, pageAdapter);
        pagerHelper.setupBackButton(toolbar.firstIcon, toolbar.fourthIcon, toolbar.titleText);
        ViewPager pager = (ViewPager) views.e;
        int startPage;

        // With "defaultlast" the pager opens at sortOrder, the last page number; otherwise it
        // opens at the "page" extra. Either value is at least 1 and is passed to setCurrentItem
        // unchanged.
        if (tour == null)
            startPage = 1;

        else if (getIntent().getBooleanExtra("defaultlast", false))
            startPage = Math.max(1, tour.sortOrder);

        else startPage = Math.max(1, getIntent().getIntExtra("page", 1));

        pager.setCurrentItem(startPage);
        pager.addOnPageChangeListener(new PageChangeListener(this, 1));
        // One listener instance serves the first, prev, next and last buttons and the counter
        // text.
        PageClickListener pageClickListener = new PageClickListener(self, (ViewPager) views.e, 1);
        ((ImageView) views.b).setOnClickListener(pageClickListener);
        ((ImageView) views.f).setOnClickListener(pageClickListener);
        ((ImageView) views.d).setOnClickListener(pageClickListener);
        ((ImageView) views.c).setOnClickListener(pageClickListener);
        ((TextView) views.a).setOnClickListener(pageClickListener);

        // The reply-full button gets a listener that holds the same tour object.
        MarketItemClickListener marketListener = new MarketItemClickListener(self, tour);
        ((ImageView) views.g).setOnClickListener(marketListener);
        ReplySubscriber replySubscriber = new ReplySubscriber(this, true, 1);
        ToolbarBinding replyBinding = new ToolbarBinding();
        replyBinding.activity = self;
        replyBinding.callback = replySubscriber;
        replyBinding.tour = tour;
        replyBinding.submitButton = (TextView) views.h;
        // The subject is stored as clickSubject on the reply binding. throttleFirst lets the first
        // event through and drops the rest for 2 s, so submits at 0 s, 1 s and 2.5 s deliver only
        // the ones at 0 s and 2.5 s to MultiHandler.
        Observable submitEvents = PublishSubject.create();
        replyBinding.clickSubject = submitEvents;
        submitEvents.throttleFirst(2L, TimeUnit.SECONDS).subscribe(
                new LambdaObserver(
                        new MultiHandler(9, replyBinding),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
        );

        // Reply text changes are debounced on the computation scheduler: only text that stays
        // unchanged for 250 ms is passed on, then it is moved to the main thread before
        // ImageHistoryCallback(28) gets it. The requireNonNull calls check the same arguments the
        // debounce operator is given.
        Observable textChanges = RxTextView.textChanges((EditText) views.i);
        Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable textEvents = new ObservableDebounceTimed(textChanges, 250L, TimeUnit.MILLISECONDS, scheduler, null)
                .observeOn(AndroidSchedulers.mainThread());
        textEvents.subscribe(
                new LambdaObserver(
                        new ImageHistoryCallback(28, replyBinding),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
        );

        // self was set above, so on this path the refresh icon is always shown and wired to
        // ClickDispatcher(9).
        if (self != null) {
            toolbar.secondIcon.setVisibility(View.VISIBLE);
            toolbar.secondIcon.setImageResource(R.drawable.icon_refresh_xml);
            toolbar.secondIcon.setOnClickListener(new ClickDispatcher(9, this));
        }

        // The favourite icon starts in the off state. onTourEvent calls updateFavorite again with
        // tour.selected.
        updateFavorite(false);
        initMenu(1002);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        views = null;
        toolbar = null;
    }

    @Override
    public final void onPause() {
        f_2.I(self, (EditText) views.i);
        super.onPause();
    }

    /**
     * Ignores events when no tour is loaded or when the threadId differs. Types 1001 to 1004
     * choose which field is copied; for any other type, only updateFavorite runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTourEvent(DraftState event) {
        if (self == null || tour == null || event == null || tour.threadId != event.threadId)
            return;

        switch (event.type) {
            case 1002:
                tour.title = event.title;
                tour.timestamp = event.timestamp;
                break;

            case 1001:
                tour.selected = event.selected;
                break;

            case 1003:
                tour.pageSize = event.pageSize;
                break;

            case 1004:
                // The current page is read before the adapter gets its new list. For example, with
                // current page 7 and new sortOrder 5, newPage is min(7, 5) = 5; with sortOrder 0,
                // the max with 1 makes newPage 1.
                int currentPage = (views != null) ? Math.max(((ViewPager) views.e).getCurrentItem(), 1) : 1;
                tour.sortOrder = event.sortOrder;
                pageAdapter.setPageIds(buildPageList());

                if (views != null) {
                    final int newPage = Math.min(currentPage, Math.max(tour.sortOrder, 1));
                    ((ViewPager) views.e).setCurrentItem(newPage, false);
                    pageAdapter.updateSelection(newPage);
                }

                updatePageIndicator();
                break;
        }

        updateFavorite(tour.selected);
    }

    public final void updateFavorite(boolean isFavorite) {
        if (self == null || tour == null) return;

        int icon = (isFavorite) ? R.drawable.icon_favorite_on_xml : R.drawable.icon_favorite_xml;
        toolbar.thirdIcon.setVisibility(View.VISIBLE);
        toolbar.thirdIcon.setImageResource(icon);
        // Clicks on the favourite icon are throttled to one per 3 s and passed to
        // ImageHistoryCallback(29) with this activity.
        RxView.clicks(toolbar.thirdIcon).throttleFirst(3L, TimeUnit.SECONDS).subscribe(
                new LambdaObserver(
                        new ImageHistoryCallback(29, self),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
        );
    }

    public final void updatePageIndicator() {
        if (tour == null) return;

        final int current = ((ViewPager) views.e).getCurrentItem();
        // For example, current 3 with sortOrder 5 shows "3/5". Current 6 with sortOrder 5 shows
        // "6/6", so the first number never exceeds the second.
        if (tour.sortOrder >= current) {
            ((TextView) views.a).setText(current + "/" + tour.sortOrder);

        } else {
            ((TextView) views.a).setText(current + "/" + current);
        }
    }

    /**
     * Returns ids 0 through sortOrder - 1. The list is empty when tour is null or sortOrder is 0
     * or less.
     */
    public final ArrayList buildPageList() {
        ArrayList pageIds = new ArrayList();
        int pageIndex = DEFAULT_PAGE;
        while (tour != null && pageIndex < tour.sortOrder) {
            pageIds.add(pageIndex++);
        }
        return pageIds;
    }


    /**
     * Gap type: what the detail fragment and its controls (DetailControl with rx3, TopicDetailControl
     * with rx1) hand the total page count to on the main thread.
     */
    public interface AcDoUI extends rx.Observer<Integer> {
    }
}
