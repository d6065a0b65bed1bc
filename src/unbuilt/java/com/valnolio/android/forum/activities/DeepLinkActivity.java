/*
 * Handles an incoming link or notification intent behind a splash screen. onCreate keeps the
 * splash visible while isCreate is true, runs AuthAPI's apply on an io thread, then hands control
 * to DeepLinkDone on the main thread. DeepLinkDone resolves a LinkAction from the intent's extras
 * and data, opens its URI, finishes the activity and clears isCreate.
 */
package com.valnolio.android.forum.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.api.AuthAPI;
import com.valnolio.android.forum.applink.AppLinkTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.firebase.LinkAction;
import com.valnolio.android.forum.firebase.LinkTools;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeepLinkActivity extends FragmentActivity {
    private FragmentActivity activity;
    private SplashScreen splashScreen;
    private Intent intent;
    private boolean isCreate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drop saved fragment state so no fragments are restored on recreation
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("android:support:fragments")) {
                savedInstanceState.remove("android:support:fragments");
            }
        }
        // The splash screen is installed before super.onCreate, as the androidx splash library
        // requires; the bundle edit above also precedes super.onCreate, so the fragment state is
        // gone before it is read.
        splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        setContentView(R.layout.welcome);

        // Keep the splash screen visible until the deep link has been handled
        splashScreen.setKeepOnScreenCondition(() -> {
            return isCreate;
        });

        activity = this;
        intent = this.getIntent();

        // Whatever AuthAPI returns, Progress maps it to true, so DeepLinkDone runs only after the
        // io-thread step has finished.
        Observable.just(true)
                .observeOn(Schedulers.io())
                .map(new AuthAPI(activity)::apply)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Progress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeepLinkDone());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }

    public class Progress implements Func1<Object, Boolean> {
        @Override
        public Boolean call(Object o) {
            return true;
        }
    }

    private class DeepLinkDone implements Action1<Boolean> {

        @Override
        public void call(Boolean aBoolean) {

            if (null == activity) return;

            if (null == intent) return;

            // gcm_type wins; notify_type is read only when gcm_type is null or empty, e.g. an
            // intent with just notify_type set passes that value.
            String extra = intent.getStringExtra("gcm_type");

            if (TextUtils.isEmpty(extra)) extra = intent.getStringExtra("notify_type");

            // The push id follows the same fallback, from gcm_push to push_id.
            String gcm_push = intent.getStringExtra("gcm_push");

            if (TextUtils.isEmpty(gcm_push)) gcm_push = intent.getStringExtra("push_id");

            LinkAction action = LinkTools.getAction(activity, intent, intent.getData(), extra, gcm_push);

            // With no action the activity stays open and only the splash condition is released.
            if (null != action) {
                new AppLinkTools(activity).openUrl(action.getUri().toString());

                activity.finish();
            }

            isCreate = false;
        }
    }

}
