/*
 * Shows the welcome layout with the action bar hidden while it requests one promotion from
 * forum/get_promotion.php. The id comes from the launching intent's "id" extra and is added to the
 * app's default request parameters. The request is built from a ForumApi and a ForumRequest,
 * wrapped in a RequestWrapper, and its response goes to a ResponseSubscriber bound to this
 * activity. Back closes the screen.
 */
package com.valnolio.android.forum.activities.promotion;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valnolio.android.forum.R;

import app.api.helper.ApiHelper;
import network.ApiClient;
import com.valnolio.android.forum.common.UtilGA;
import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import app.market.dialog.ResponseSubscriber;
import app.utils.CollectionUtils;
import app.forum.popup.RequestWrapper;

import java.util.HashMap;

public final class FindPromotionActivity extends Activity {

    public long promotionId;

    public Bundle extras;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved fragment state is removed before super.onCreate, so the framework starts this
        // activity without restoring earlier fragments.
        if (savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments")) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // 開啟時顯示準備畫面
        setContentView(R.layout.welcome);

        Intent intent = getIntent();
        // Keeps the launching extras in a public field, or null when there is no intent.
        extras = intent != null ? intent.getExtras() : null;
        // A missing "id" extra gives 0, which still meets the at-least-0 rule below and is sent as
        // id=0.
        promotionId = getIntent().getLongExtra("id", 0L);

        ForumApi forumApi = new ForumApi(this, 0);
        long id = promotionId;
        ResponseSubscriber subscriber = new ResponseSubscriber(4, this);
        HashMap params = ApiHelper.getDefaultParams(this);
        // Only a negative id is left out of the request params.
        CollectionUtils.putLongIfAtLeast(params, "id", id, 0L);
        ApiClient.request("forum/get_promotion.php", new RequestWrapper(new ForumRequest(forumApi, this, params, 5)), subscriber);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the activity and returns true, so the event is not passed on.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
