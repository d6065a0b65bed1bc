/*
 * Runs a multi-step report flow for a forum post, open only to a logged-in session with a
 * non-empty decrypted token; otherwise it forwards the launch extras to sign-in and finishes. On
 * first creation, that is with no saved state, it fills ReportViewModel with the ids, the starting
 * step, a ForumApi and five fixed report reasons. It then marks the state as loading and sends a
 * request to "forum/postreport_list.php", whose result goes to ReportListObserver. Back press and
 * PostDraft events move the view model between its reason list and thank-you views.
 */
package com.valnolio.android.forum.activities.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.room.SessionUtils;

import app.compose3.ComposeLambda;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.ReportItem;
import com.valnolio.android.forum.tools.BaseActivity;
import com.valnolio.android.forum.tools.M01EventId;

import reportstate.LoadingState;
import reportstate.ReportListObserver;
import reportstate.ReportViewModel;
import reportstate.SuccessState;
import reportstate.UiState;

import androidx.lifecycle.ViewModelProvider;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;

import network.ApiClient;

import app.forum.popup.RequestWrapper;

import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import androidx.compose.runtime.internal.ComposableLambda;

import forum.event.PostDraft;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.settings.ui.SettingsCallbacks;

public final class ReportActivity extends BaseActivity {

    public static final int UNSET_VALUE = 0;
    public ReportViewModel reportViewModel;

    @Override
    public final void onBackPressed() {
        // Pressing back on a SuccessState past step 1 returns to the reason list instead of
        // leaving. For example, at step 2 back shows the reasons, while at step 1 or in any other
        // state the activity handles back as usual.
        ReportViewModel reportViewModel = this.reportViewModel;
        if(reportViewModel==null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        UiState currentState = (UiState)reportViewModel.state.getValue();
        if(currentState instanceof SuccessState && ((SuccessState)currentState).step>1) {
            ReportViewModel viewModel = this.reportViewModel;
            if(viewModel==null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.showReportReason();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String optionId;
        String gid;
        String tid;
        int callFrom;
        super.onCreate(savedInstanceState);
        // Extras are read before the sign-in check and may be null; they are stored in the view
        // model only when signed in.
        optionId = getIntent().getStringExtra("pid");
        gid = getIntent().getStringExtra("fid");
        tid = getIntent().getStringExtra("tid");
        callFrom = getIntent().getIntExtra("page", 1);
        if (SessionUtils.isLoggedIn(this)
                && !TextUtils.isEmpty(SessionUtils.getDecryptedToken(this))) {
            ViewModelStore store = this.getViewModelStore();
            Factory factory = this.getDefaultViewModelProviderFactory();
            CreationExtras extras = this.getDefaultViewModelCreationExtras();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ReportViewModel.class);
            String className = modelClass.getSimpleName();
            if (className == null) {
                SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key is the library's default key for this class, so a recreated activity
            // receives the same ReportViewModel from its store.
            this.reportViewModel = (ReportViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
            ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
            ComposeLambda view = new ComposeLambda(0, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1253501028, true, view));
            this.setMainLayout(composeView);
            // Seeding and the request run only on first creation; on recreation the view model
            // retained in the store keeps its ids, step and state.
            if(savedInstanceState==null) {
                ReportViewModel viewModel = this.reportViewModel;
                if(viewModel==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.forumId = gid;
                viewModel.topicId = tid;
                viewModel.postId = optionId;
                // The "page" extra, default 1, becomes the starting step that onBackPressed
                // compares against.
                viewModel.step = callFrom;
                // requireNonNull throws at once if the view model has no Application.
                viewModel.api = new ForumApi(Objects.requireNonNull(viewModel.getApplication()), 1);
                // Five report reasons, each a numeric code with a display label, ordered from code
                // 1004 down to 1000.
                viewModel.items = CommonUtils2.listOf(new ReportItem[]{new ReportItem(1004,
                        "\u6d89\u53ca\u653f\u5e9c\u6cd5\u4ee4\u3001\u653b\u64ca\u3001\u4fae\u8fb1\u3001\u975e\u7406\u6027\u884c\u70ba"),
                        new ReportItem(1003,
                        "\u9055\u898f\u5718\u8cfc\u6216\u554f\u5377\u8abf\u67e5\u3001\u5546\u54c1\u5ee3\u544a\u6216\u8cb7\u8ce3"),
                        new ReportItem(1002, "\u6563\u4f48\u76dc\u7248\u8cc7\u8a0a\u3001\u81ea\u522a\u6587\u7ae0"),
                        new ReportItem(1001,
                        "\u63d0\u4f9b\u500b\u4eba\u806f\u7d61\u8cc7\u8a0a\u3001\u6587\u4e0d\u5c0d\u984c\u3001\u540d\u7a31\u9078\u5b57\u4e0d\u6b63\u78ba"),
                        new ReportItem(1000, "\u4e0a\u8ff0\u4e8b\u9805\u4ee5\u5916\u7684\u60c5\u6cc1")});
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // Loading is shown before the request is sent, so the UI has a state while the
                // response is pending.
                stateFlow.setValue(LoadingState.INSTANCE);
                ForumApi api = viewModel.api;
                if(api!=null) {
                    String forumId = viewModel.forumId;
                    String topicId = viewModel.topicId;
                    String postId = viewModel.postId;
                    ReportListObserver observer = new ReportListObserver(viewModel, 0);
                    Context context = api.context;
                    // Starts from the default parameters and adds each id only when it is
                    // non-empty. For example, with only fid "12", the map gains "forum_id"="12"
                    // and no topic or post key.
                    HashMap map = ApiHelper.defaultParams(context);
                    if (!TextUtils.isEmpty(forumId)) {
                        map.put("forum_id", forumId);
                    }
                    if (!TextUtils.isEmpty(topicId)) {
                        map.put("topic_id", topicId);
                    }
                    if (!TextUtils.isEmpty(postId)) {
                        map.put("post_id", postId);
                    }
                    // The response is delivered to the observer, which is bound to this view
                    // model.
                    ApiClient.enqueue("forum/postreport_list.php", new RequestWrapper(new ForumPostRequest(api, context, map, 20)), observer);
                }
            }
        } else {
            // Taken when the session check fails; the view model is not created on this path.
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("REQUEST", ReportActivity.class.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name on every resume.
        UtilGA.SendScreenName(this);
    }

    @Subscribe
    public final void onEvent(PostDraft event) {
        // Acts only on a non-null, valid PostDraft of type CATES; any other event is ignored.
        if(event!=null && event.isValid() && event.type==M01EventId.CATES) {
            ReportViewModel reportViewModel = this.reportViewModel;
            if(reportViewModel==null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String body = event.body;
            // Resets to step 1 and clears the selection with -1, then stores the draft body as the
            // message before switching to the thank-you view.
            reportViewModel.step = 1;
            reportViewModel.selectedIndex = -1;
            reportViewModel.message = body;
            reportViewModel.showThankYou();
        }
    }
}
