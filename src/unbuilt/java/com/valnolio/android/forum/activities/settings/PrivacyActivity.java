/*
 * Shows the privacy page inside Compose content driven by StaticWebViewViewModel. onCreate asks
 * the view model to load the page with a title resource and a header map holding the session
 * token, then builds the content and menu. onResume reports the screen name each time the screen
 * becomes visible.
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

public final class PrivacyActivity extends ComposeBaseActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;

    public StaticWebViewViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Obtained through ViewModelProvider, so the same instance survives configuration changes,
        // and loadPage runs again on each onCreate.
        viewModel = new ViewModelProvider(this).get(StaticWebViewViewModel.class);
        //載入網頁
        String token = SessionUtils.getToken(this);
        // A signed-out session yields null. Replacing it with an empty string means the header map
        // always carries a "token" entry.
        if (token == null) {
            token = "";
        }
        HashMap<String, String> header = new HashMap<>();
        header.put("token", token);
        viewModel.loadPage(
                R.string.title_privacy,
                "https://m.forum.example/privacy.php",
                header);

        ComposeView mainLayout = new ComposeView(this);
        // The composition is disposed when the view tree's lifecycle is destroyed, not merely when
        // the view detaches.
        mainLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        mainLayout.setContent(
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                        794703263,
                        true,
                        new ComposeLambdaWrapper(4, this)
                )
        );

        // The content is set before initMenu is called.
        setMainLayout(mainLayout);
        initMenu(1000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reports the screen name again.
        UtilGA.SendScreenName(this);
    }

}
