/*
 * Shows the recipient list for a private message as a Compose screen. The view model is created
 * lazily through ViewModelLazy on the first getValue in onCreate. onCreate passes the title and
 * text extras to it as subject and text, starts fetchUsers(null), and installs a ComposeView with
 * content from ContentLambda selector 6. The r0_2.y check runs only after this setup, so when it
 * is false the fetch has already started before the hand-off to SignInActivity and finish. Each
 * onResume calls h_2.a.
 */
package com.valnolio.android.forum.activities.messages;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.room.r0_2;

import com.bumptech.glide.h_2;

import app.base3.BaseActivity;

import app.compose6.ContentLambda;

import app.messages.fragment.ViewModelSupplier;

import kotlin.jvm.internal.Reflection;

import com.valnolio.android.forum.activities.messages.viewmodel.MessageUsersViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * 收信人列表
 */
public final class MessageUsersActivity extends BaseActivity {
    public static final int $stable = 0;
    public final ViewModelLazy viewModel;

    public MessageUsersActivity() {
        ViewModelSupplier factoryLambda = new ViewModelSupplier(this, 0);
        // ViewModelLazy takes the class and then the store, factory and extras producers. So
        // supplier selector 1 provides the store, 0 the factory and 2 the creation extras, and
        // none of them runs until getValue.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MessageUsersViewModel.class),
                new ViewModelSupplier(this, 1),
                factoryLambda,
                new ViewModelSupplier(this, 2));
    }

    /*
     * 收信人列表畫面
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ---- 取得參數
        String title = getIntent().getStringExtra("title");
        String text = getIntent().getStringExtra("text");
        // The first getValue builds or fetches the view model, so this happens only after
        // super.onCreate.
        MessageUsersViewModel model = (MessageUsersViewModel) viewModel.getValue();
        // Either extra may be null and is passed on unchanged.
        model.setSubject(title);
        model.setText(text);
        model.fetchUsers(null);

        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                        -1880449748,
                        true,
                        new ContentLambda(6, this)));
        setMainLayout(composeView);

        // Menu
        initMenu(1000);

        if (!r0_2.y(this)) {
            Intent intent = new Intent(this, com.valnolio.android.forum.activities.signin.SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("REQUEST", MessageUsersActivity.class.getName());
            startActivity(intent);
            // No return follows, but nothing else remains to run in onCreate.
            finish();
        }
    }

    /**
     * 進入畫面
     */
    @Override
    public final void onResume() {
        super.onResume();
        h_2.a(this);
    }
}
