/*
 * Shows the forum rules, a fixed topic page, inside Compose content driven by
 * StaticWebViewViewModel. onCreate passes the rules title resource, the page address and a header
 * map holding the session token, then builds the content and menu. The page loads once per
 * creation, and onResume only reports the screen name.
 */
package com.valnolio.android.forum.activities.settings;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.SessionUtils;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.R;

import app.background2.ComposeLambdaWrapper;

import java.util.HashMap;

import base.ComposeBaseActivity;

import app.reporting.StaticWebViewViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class RulesActivity extends ComposeBaseActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;

    public StaticWebViewViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Obtained through ViewModelProvider, so the instance survives configuration changes, and
        // loadPage runs again on each onCreate.
        viewModel = new ViewModelProvider(this).get(StaticWebViewViewModel.class);
        //載入網頁
        String token = SessionUtils.getToken(this);
        // A missing session token becomes an empty string, so the "token" header is sent even for
        // signed-out users.
        if (token == null) {
            token = "";
        }
        HashMap<String, String> header = new HashMap<>();
        header.put("token", token);
        viewModel.loadPage(
                R.string.title_rules,
                "https://www.forum.example/api/webview/topicdetail.php?ver=2.1&f=31&t=906102&size=100",
                header);

        ComposeView mainLayout = new ComposeView(this);
        // The composition is disposed when the view tree's lifecycle is destroyed, matching the
        // other settings screens.
        mainLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        mainLayout.setContent(
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                        280985985,
                        true,
                        new ComposeLambdaWrapper(5, this)
                )
        );

        // The content is set before initMenu is called.
        setMainLayout(mainLayout);
        initMenu(1000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name on every resume, including returns from other screens.
        UtilGA.SendScreenName(this);
    }

}
