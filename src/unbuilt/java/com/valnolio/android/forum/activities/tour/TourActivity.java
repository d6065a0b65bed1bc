/*
 * Routes a tour link to the matching tour screen and then closes itself. The link comes from the
 * "link_tour" extra and defaults to the tour index URL. When PreferenceHelper.pendingItems is
 * empty, it first requests "tour/categories.php" with a CategoriesObserver built on this activity;
 * otherwise it calls routeLink at once. routeLink turns the link into a page name, and
 * launchTourPage switches on that name to start HomeActivity, TopicsActivity, EventActivity or
 * DetailActivity with CLEAR_TOP, then finishes this activity.
 */
package com.valnolio.android.forum.activities.tour;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.api.helper.ApiHelper;
import app.base3.BaseActivity;
import network.ApiClient;
import app.forum.helper.PreferenceHelper;
import app.forum.popup.RequestWrapper;
import app.account.request.CategoryRequest;
import app.utils.CollectionUtils;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.tour.event.EventActivity;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;
import com.valnolio.android.forum.activities.tour.topics.TopicsActivity;

import tour.CategoriesObserver;

import java.util.HashMap;

public class TourActivity extends BaseActivity {
    public RequestWrapper helper;
    public String link;
    /**
     * Set in onCreate after the layout is in place. routeLink and launchTourPage use it to start
     * the target screen and to finish.
     */
    public TourActivity self;
    public FrameLayout body;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View rootView = getLayoutInflater().inflate(R.layout.tour_switch_layout, null, false);
        // When inflation gives null, ho1.B is called and the rest of setup is skipped.
        if (rootView == null) {
            ho1.B("rootView");
            return;
        }
        setMainLayout((FrameLayout) rootView);
        self = this;
        helper = new RequestWrapper(this);

        link = getIntent().getStringExtra("link_tour");
        if (TextUtils.isEmpty(link)) link = "https://forum.example/tourindex.php";

        // Null and empty are handled alike. The request is built from the context in
        // helper.primary and parameters from ApiHelper.buildParams.
        if (PreferenceHelper.pendingItems == null || PreferenceHelper.pendingItems.size() == 0) {
            CategoriesObserver observer = new CategoriesObserver(this);
            Context context = (Context) helper.primary;
            HashMap params = ApiHelper.buildParams(context);
            ApiClient.request("tour/categories.php",
                    new RequestWrapper(new CategoryRequest(helper, context, params, 1)), observer);

        } else {
            // 資料已載入，導向正確頁面
            routeLink();
        }

        // Runs in both branches, whether the link was routed now or is waiting for the categories
        // response.
        initMenu(1002);
    }

    @Override
    public final void onResume() {
        super.onResume();
        lockSlideMenu();
    }

    public final void routeLink() {
        if (self == null || TextUtils.isEmpty(link))
            finish();

        try {
            Uri uri = Uri.parse(link);
            String host = uri.getAuthority();
            if ("forum.example".equals(host)) {
                if (TextUtils.isEmpty(uri.getPath()))
                    host = null;
                else host = uri.getPath().replaceAll("/", "");
            }
            launchTourPage(uri, host);

        } catch (Exception e) { e.printStackTrace(); }
    }

    public final void launchTourPage(Uri uri, String host) {
        Intent intent;

        // Names must match exactly. The default case leaves intent null, so no screen starts and
        // this activity stays open.
        switch (host) {
            case "tourindex.php":
                intent = new Intent(self, HomeActivity.class);
                break;
            case "tourlist.php":
                // Only ids above zero are put as extras. When parseLongSafe returns the given
                // default 0, the extra is left out and the target sees it as absent.
                long cid = CollectionUtils.parseLongSafe(uri.getQueryParameter("cid"), 0);
                long aid = CollectionUtils.parseLongSafe(uri.getQueryParameter("aid"), 0);
                intent = new Intent(self, TopicsActivity.class);
                if (cid > 0) intent.putExtra("cid", cid);
                if (aid > 0) intent.putExtra("aid", aid);
                break;
            case "tourspecialevent.php":
                long eventId = CollectionUtils.parseLongSafe(uri.getQueryParameter("id"), 0);
                intent = new Intent(self, EventActivity.class);
                // Unlike in the list case, the event id is always put, even when it is 0.
                intent.putExtra("id", eventId);
                break;
            case "tourdetail.php":
                long contentId = CollectionUtils.parseLongSafe(uri.getQueryParameter("id"), 0);
                intent = new Intent(self, DetailActivity.class);
                intent.putExtra("content_id", contentId);
                break;
            default:
                intent = null;
                break;
        }

        if (self != null && intent != null) {
            // CLEAR_TOP together with finish() keeps this routing activity out of the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            self.startActivity(intent);
            self.finish();
        }
    }

}
