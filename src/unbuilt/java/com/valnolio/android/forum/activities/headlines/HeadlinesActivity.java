/*
 * Shows a list of headlines in a Compose view. onCreate reads the list from the launching intent,
 * builds a HeadlinesContent with the news title, installs it as the main layout, sets up the menu
 * and reports the screen through UtilGA.
 */
package com.valnolio.android.forum.activities.headlines;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import app.base3.BaseActivity;

import com.valnolio.android.forum.R;

import com.valnolio.android.forum.common.UtilGA;

import h.b_2;

import headlines.HeadlinesContent;

import java.util.ArrayList;

import sz.k;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class HeadlinesActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public HeadlinesActivity activity;
    public ArrayList headlines;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.activity = this;
        Intent i = this.getIntent();
        // On API level 34 and up the list is read through b_2.c. On older levels it comes from the
        // "headlines" parcelable array-list extra, which is null when that extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.headlines = b_2.c(i);
        } else {
            this.headlines = i.getParcelableArrayListExtra("headlines");
        }

        String title = this.getString(R.string.home_menu_home_news);
        ComposeView composeView = new ComposeView(this);
        // Disposing when the view tree's lifecycle is destroyed ties the composition to the
        // activity's lifecycle, not to window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        HeadlinesContent content = new HeadlinesContent(this, title, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-652490745, true, content));
        this.setMainLayout(composeView);
        this.initMenu(1000);
        // activity was set to this earlier in onCreate, so the k.h branch is not reached on this
        // path.
        HeadlinesActivity activity = this.activity;
        if (activity == null) {
            k.h("ac");
            throw null;
        }
        UtilGA.SendScreenName(activity);
    }
}
