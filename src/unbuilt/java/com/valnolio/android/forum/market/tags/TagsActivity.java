/*
 * Shows a tag-based listing screen in Compose, alongside an AdTools helper that is kept in step
 * with the activity's lifecycle. onCreate reads the optional tag extra, builds the title from it,
 * obtains a TagsViewModel and hands it the tag, then installs the content and calls initMenu. The
 * lifecycle methods forward pause, resume and destroy to AdTools, and data is loaded on the first
 * resume only. Every lifecycle method dereferences adTools, so onCreate must have run first.
 */
package com.valnolio.android.forum.market.tags;

import app.compose.SlotLambda;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.valnolio.android.forum.market.tags.viewmodel.TagsViewModel;

import app.base3.BaseActivity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TagsActivity extends BaseActivity {
    public static final int $stable;
    public TagsViewModel viewModel;
    /**
     * Cleared by the first onResume, so later resumes, such as returning from another screen, do
     * not reload.
     */
    public boolean initialLoad = true;
    public AdTools adTools;

    static {
        $stable = 0;
    }

    public TagsActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Created at the start of onCreate. onPause, onResume and onDestroy throw through their
        // null guards if it is missing.
        this.adTools = new AdTools(this);
        String tag = this.getIntent().getStringExtra("tag");
        String title;
        // A null tag and an empty tag both fall back to the plain title. For a tag of "shoes", the
        // title is title_tag_hint formatted with "shoes".
        if (tag != null && tag.length() != 0) {
            title = this.getString(R.string.title_tag_hint, tag);
        } else {
            title = this.getString(R.string.title_tag);
        }

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TagsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            TagsViewModel listingsViewModel = (TagsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            this.viewModel = listingsViewModel;
            // The tag is passed as it was read, so it may be null or empty here.
            listingsViewModel.setCategoryId(tag);
            ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The content receives this activity and the title computed above.
            SlotLambda content = new SlotLambda(11, this, title);
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1564484722, true, content));
            setMainLayout(composeView);
            // initMenu is called only after setMainLayout has installed the Compose view.
            this.initMenu(1001);
            return;
        }
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onPause() {
        AdTools tools = this.adTools;
        if (tools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }

        // AdTools is told about the pause before the base activity pauses.
        tools.dispatchAction("pause");
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdTools tools = this.adTools;
        if (tools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }

        // Resume is forwarded after super.onResume, the reverse of the pause order.
        tools.dispatchAction("resume");
        if (this.initialLoad) {
            this.initialLoad = false;
            TagsViewModel listingsViewModel = this.viewModel;
            if (listingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            listingsViewModel.loadData(true, false);
        }
    }

    @Override
    public final void onDestroy() {
        AdTools tools = this.adTools;
        if (tools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }

        // Destroy is forwarded before super.onDestroy runs.
        tools.dispatchAction("destroy");
        super.onDestroy();
    }
}
