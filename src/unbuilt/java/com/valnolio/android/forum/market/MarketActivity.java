/*
 * Shows the market home as a Compose view, backed by a HomeViewModel and an AdTools instance whose
 * lifecycle calls follow the activity's. onCreate builds the view model and the content. It then
 * sends one ad/market_record.php request with the default API parameters, plus the advertising id
 * when one exists. If the launching intent carries a gcm_url for the marketcommodity page with a
 * positive id, ContentActivity is opened on top. onResume loads the home data on this instance's
 * first resume only, and republishes the unread count on every resume.
 */
package com.valnolio.android.forum.market;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.api.helper.ApiHelper;

import app.forum.popup.RequestWrapper;

import com.valnolio.android.forum.retrofitV6.api.ADPostAPIV6;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import home.HomeViewModel;

import java.util.HashMap;

import kotlin.text.StringsKt;

import network.ApiClient;

import app.account.request.ApiTask;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.categorycache.ScreenTracker;

import app.compose6.ContentLambda;

import app.utils.CollectionUtils;

public final class MarketActivity extends MarketBasicActivity
{
    public static final int ZERO = 0;
    public AdTools adTools;
    public HomeViewModel viewModel;
    public boolean firstResume = true;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        AdTools adTools = new AdTools(this);
        adTools.categories = null;
        // The lifecycle overrides below call dispatchAction on this field without a null check, so
        // it has to be set here in onCreate.
        this.adTools = adTools;

        {
            ViewModelStore viewModelStore = getViewModelStore();
            // Built on this activity's ViewModelStore, so the same HomeViewModel comes back after
            // a configuration change. firstResume is a plain field, however, so a recreated
            // activity calls loadHome again on the retained model.
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore,
                                                                        getDefaultViewModelProviderFactory(),
                                                                        getDefaultViewModelCreationExtras());
            viewModel = viewModelProvider.get(HomeViewModel.class);
        }

        final ComposeView rootView = new ComposeView(this);
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to this activity's lifetime.
        rootView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        final ContentLambda composable = new ContentLambda(8, this);
        rootView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(2055951711, true, composable));
        setMainLayout(rootView);

        final ADPostAPIV6 getCallback = new ADPostAPIV6(this);
        final BeanSubscriber beanCallback = new BeanSubscriber(1);

        String maid = KeepParamTools.androidAdId(this);
        HashMap<String, String> params = ApiHelper.defaultParams(this);
        // maid is added only for a non-empty advertising id; otherwise the request goes out with
        // the default parameters alone.
        if (TextUtils.isEmpty(maid) == false)
        {
            params.put("maid", maid);
        }
        final RequestWrapper request = new RequestWrapper(new ApiTask(getCallback, this, params));
        // Sent on every creation, before and regardless of the gcm_url check below.
        ApiClient.send("ad/market_record.php", request, beanCallback);

        // Opened from a push notification: jump straight to the linked commodity
        String gcmUrl = getIntent().getStringExtra("gcm_url");
        // A null or empty URL ends onCreate here.
        if (gcmUrl == null || gcmUrl.length() == 0)
        {
            return;
        }

        try
        {
            Uri uri = Uri.parse(gcmUrl);
            String path = uri.getPath();

            final String pageName;
            if (path == null)
            {
                pageName = null;
            }
            else
            {
                // Every slash is removed, then every ".php". For example, path
                // "/marketcommodity.php" becomes "marketcommodity", while a nested path such as
                // "/a/b.php" collapses to "ab".
                String s = StringsKt.replace(path, "/", "", false);
                s = StringsKt.replace(s, ".php", "", false);
                pageName = s;
            }

            String page = null;
            if (pageName != null)
            {
                page = pageName;
            }

            // A URL without a path becomes the empty page name, which matches nothing below.
            if (page == null)
            {
                page = "";
            }

            if (page.equals("marketcommodity"))
            {
                String idStr = uri.getQueryParameter("id");
                // 0 is the default, and only a positive id opens the screen. For example, id=42
                // opens ContentActivity with extra id 42, while a result of 0 opens nothing.
                long id = CollectionUtils.parseLongSafe(idStr, 0L);
                if (id > 0)
                {
                    Intent intent = new Intent(this, ContentActivity.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

        }
        catch (Throwable e)
        {
            // Any failure while parsing the URL or starting the activity is only printed, and the
            // market screen itself stays open.
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy()
    {
        // Ads receive destroy and pause before the base class tears down, and resume only after
        // the base class has resumed.
        adTools.dispatchAction("destroy");
        super.onDestroy();
    }

    @Override
    public final void onPause()
    {
        adTools.dispatchAction("pause");
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        adTools.dispatchAction("resume");

        ScreenTracker.trackScreen(this, 4, null, null);

        // firstResume limits loadHome(false) to the first resume of this instance; later resumes
        // skip it.
        if (firstResume)
        {
            firstResume = false;
            viewModel.loadHome(false);
        }

        UnreadCountHolder.publishUnreadCount();
    }

}
