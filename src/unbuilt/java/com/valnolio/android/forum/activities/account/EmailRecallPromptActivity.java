/*
 * Shows a screen whose whole body is Compose content inside the base activity's layout. onCreate
 * applies the green theme, hides the keyboard, then builds a ComposeView whose content gets this
 * activity. onResume reports the screen name and locks the slide menu.
 */
package com.valnolio.android.forum.activities.account;

import android.os.Bundle;
import android.view.WindowManager;

import app.background2.ComposeLambdaWrapper;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.BaseActivity;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Compose-only screen with no view model or intent extras of its own. Keyboard starts hidden.
 */
public final class EmailRecallPromptActivity extends BaseActivity {

    public static final int NO_REQUEST = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTheme(R.style.StyleGreen);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ComposeView composeView = new ComposeView(this);
        // The composition is released when the view detaches from the window, not kept for the
        // activity's whole life.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        // The wrapper is given this activity so the composed content can act on it.
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2091759979, true, new ComposeLambdaWrapper(27, this)));
        // Content is set before the view is attached through setMainLayout.
        this.setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation.
        UtilGA.SendScreenName(this);
        lockSlideMenu();
    }
}
