/*
 * Shows a "recommend topic" screen only to a signed-in user: a logged-in session with a non-empty
 * decrypted token. Without one, the screen hands its launch extras to the sign-in screen and
 * finishes. Otherwise it reads the forum id, post id and page from the intent, builds a ForumApi,
 * and gets a RecommendViewModel scoped to this activity. It then shows a Compose tree built by
 * RecommendTopicContent. onCreate sets the self-reference field first, and onResume and onDestroy
 * rely on it, throwing if it is unset.
 */
package com.valnolio.android.forum.activities.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.room.SessionUtils;

import app.compose3.RecommendTopicContent;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.BaseActivity;

import app.account.request.ForumApi;

import reportstate.RecommendViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.settings.ui.SettingsCallbacks;

public final class RecommendTopicActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ForumApi helper;
    /**
     * Holds this instance and serves as the Context for later calls; it is assigned at the top of
     * onCreate, before any branch, so it is set even when the sign-in redirect runs.
     */
    public RecommendTopicActivity activity;

    public RecommendViewModel topicViewModel;

    /**
     * Empty strings stand for an absent id, so forumId and postId are never null after onCreate.
     */
    public String forumId = "";
    public String postId = "";
    public int pageNumber = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RecommendTopicActivity current;
        // Leaving this block through the break means the user is signed in; reaching its end means
        // the redirect ran, and that path returns early.
        signedIn: {
            super.onCreate(savedInstanceState);
            this.activity = this;
            // Both checks must pass: a logged-in flag alone is not enough if the decrypted token
            // is empty, and either failure leads to the redirect below.
            if (SessionUtils.isLoggedIn(this)) {
                current = this.activity;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }

                if (!TextUtils.isEmpty(SessionUtils.getDecryptedToken(current))) {
                    break signedIn;
                }
            }

            current = this.activity;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ac");
                throw null;
            }

            Intent intent = new Intent(current, SignInActivity.class);
            // Passes this screen's original extras and its class name to the sign-in screen;
            // CLEAR_TOP brings an existing sign-in activity in the task forward and removes the
            // activities above it.
            intent.putExtra("REQUEST_BUNDLE", this.getIntent().getExtras());
            intent.putExtra("REQUEST", RecommendTopicActivity.class.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            // Finishing and returning keeps the ids, API and view model below from being set up
            // without a session.
            this.finish();
            return;
        }

        // A missing "fid" extra becomes "", and the same happens to "pid" below.
        String extra = this.getIntent().getStringExtra("fid");
        String value = extra;
        if (extra == null) {
            value = "";
        }

        this.forumId = value;
        extra = this.getIntent().getStringExtra("pid");
        value = extra;
        if (extra == null) {
            value = "";
        }

        this.postId = value;
        // A missing "page" extra gives 1, matching the field's default.
        this.pageNumber = this.getIntent().getIntExtra("page", 1);
        current = this.activity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
            throw null;
        }

        this.helper = new ForumApi(current, 1);
        ViewModelStore store = this.getViewModelStore();
        Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        // Builds the same key that ViewModelProvider's default lookup uses, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:RecommendViewModel", so the activity
        // gets back the instance kept in its ViewModelStore.
        KClass modelClass = Reflection.getOrCreateKotlinClass(RecommendViewModel.class);
        String className = modelClass.getSimpleName();
        // A local or anonymous class has no simple name, so no key can be built and setup stops
        // here.
        if (className == null) {
            SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
            return;
        }

        this.topicViewModel = (RecommendViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        this.lockSlideMenu();
        ComposeView composeView = new ComposeView(this);
        // Disposes the composition when the view is detached from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(2081005572, true, new RecommendTopicContent(this, 0)));
        this.setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecommendTopicActivity current = this.activity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
            throw null;
        }

        // Reports the screen name each time the screen comes to the foreground, not only on first
        // creation.
        UtilGA.SendScreenName(current);
    }

    @Override
    public final void onDestroy() {
        RecommendTopicActivity current = this.activity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
            throw null;
        }

        // Hides the keyboard before the base teardown runs, while the activity can still serve as
        // its context.
        CommonUtils2.hideKeyboard(current);
        super.onDestroy();
    }
}
