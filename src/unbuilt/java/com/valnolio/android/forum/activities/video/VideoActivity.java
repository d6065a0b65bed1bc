/*
 * Hosts the video screen in Compose. onCreate creates the VideoViewModel, starts loading
 * categories and installs a ComposeView whose content is a VideoActivityContent lambda.
 * VideoContent reads an optional "category" extra, keeps two callbacks remembered across
 * recompositions and renders VideoScreen with the video menu title. onResume reports the screen
 * name on each resume, using the self-reference stored in onCreate.
 */
package com.valnolio.android.forum.activities.video;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import functions.SignInFailureAction;
import app.base3.BaseActivity;
import home.content.ActionCallback;
import app.categories.CategoryDatabase;
import com.valnolio.android.forum.activities.video.compose.VideoScreenKt;
import com.valnolio.android.forum.common.UtilGA;
import app.video.ui.VideoActivityContent;
import com.valnolio.android.forum.activities.video.viewmodel.VideoViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class VideoActivity extends BaseActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;
    /**
     * Set to this in onCreate; onResume throws if it is still null.
     */
    public VideoActivity activity;
    public VideoViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        this.activity = this;
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        viewModel.loadCategories();

        ComposeView view = new ComposeView(this);
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(822698083, true, new VideoActivityContent(this, 0)));

        setMainLayout(view);
        initMenu(1000);
    }

    public static void VideoContent(final VideoActivity activity, Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer permits skipping, the body is
        // skipped and skipToGroupEnd keeps the group structure intact.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {

            final Category category;
            // On API 33 and above the typed getParcelableExtra overload is used; older versions
            // use the untyped one. Either way, category is null when the extra is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                final Intent intent = activity.getIntent();
                category = intent.getParcelableExtra("category", Category.class);
            } else {
                final Category categoryExtra = activity.getIntent().getParcelableExtra("category");
                category = categoryExtra;
            }
            final VideoViewModel currentViewModel = activity.viewModel;
            // Reached only if VideoContent runs before onCreate has created the view model.
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            final VideoViewModel videoListViewModel = currentViewModel;
            final String string = activity.getString(R.string.home_menu_video);
            final boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            String s = string;Object o = Composer.Companion.getEmpty();
            // The callback is rebuilt only when the activity instance changes or nothing has been
            // remembered yet, so recompositions pass the same object. The two rememberedValue
            // reads must keep this order because slots are read in sequence.
            if (changedInstance || rememberedValue == o) {
                rememberedValue = new ActionCallback(17, activity);
                composer.updateRememberedValue(rememberedValue);
            }

            final boolean changedInstance2 = composer.changedInstance(activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == o) {
                rememberedValue2 = new SignInFailureAction(28, activity);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The trailing 0, 0 are passed unchanged as the extra int arguments of VideoScreen.
            com.valnolio.android.forum.activities.video.compose.VideoScreenKt.VideoScreen(videoListViewModel, s, category, (Function0) rememberedValue,(Function1) rememberedValue2,composer, 0, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
        }
        // Reported on every resume, so the screen view is sent again on return.
        UtilGA.SendScreenName(activity);
    }
}
