/*
 * Sets up a sorted topic list for a Category passed in the fragment arguments. onCreate unpacks
 * the Category. onCreateView resolves a TopicsViewModel, fills its categories from
 * CategoryDatabase and derives forumId, boardId and sortKey. It then sets the initial sort from
 * AppConfig, hands the categories to adTools and returns a ComposeView. loadData asks the view
 * model to load and onResume bumps its page counter; both rely on onCreateView having run.
 */
package app.category;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.categories.CategoryDatabase;
import app.compose3.ComposeLambda;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;
import app.home.TopicsViewModel;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.lifecycle.ViewModelProvider;

public final class TopicSortFragment extends EventBusFragment {
    public Category category;
    /**
     * Assigned only in onCreateView, so loadData and onResume need the view to have been created
     * first.
     */
    public TopicsViewModel sortViewModel;

    @Override
    public final void loadData() {
        this.sortViewModel.load(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // The untyped getParcelable needs a cast; a missing key leaves category null.
            this.category = (Category) bundle2.getParcelable("category");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TopicsViewModel topicsViewModel = this.sortViewModel;
        // Each resume increments pageState, for example from 0 to 1, so observers see a new value.
        topicsViewModel.pageState.setValue(((Number) topicsViewModel.pageState.getValue()).intValue() + 1);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        defaultViewModelProviderFactory.getClass();
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(TopicsViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            this.sortViewModel = (TopicsViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            TopicsViewModel topicsViewModel = this.sortViewModel;
            Category category = this.category;
            Application application = topicsViewModel.getApplication();
            application.getClass();
            CategoryDatabase database = CategoryDatabase.getInstance(application);
            String id = category != null ? category.getId() : null;
            String type = category != null ? category.getType() : null;
            String code = category != null ? category.getFlag() : null;
            Categories categories = new Categories();
            categories.setFlag(code);
            // The lookup runs only with a database instance and a non-empty id and type; otherwise
            // the categories hold just the flag.
            if (database != null && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
                Category found = database.findByIdAndType(id, type);
                if (found != null) {
                    try {
                        // Errors while walking the category tree are printed and swallowed,
                        // leaving the list unset.
                        categories.setList(database.findByTreeSequence(found));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            topicsViewModel.categories = categories;
            Category topCategory = categories.getCategory();
            // forumId, boardId and sortKey come from getCategory, getSubCategory and getForum,
            // each null when that entry is missing.
            topicsViewModel.forumId = topCategory != null ? topCategory.getId() : null;
            Categories current = topicsViewModel.categories;
            Category subCategory;
            if (current != null && (subCategory = current.getSubCategory()) != null) {
                topicsViewModel.boardId = subCategory.getId();
            } else {
                topicsViewModel.boardId = null;
            }
            Categories current2 = topicsViewModel.categories;
            Category forum;
            if (current2 != null && (forum = current2.getForum()) != null) {
                topicsViewModel.sortKey = forum.getId();
            } else {
                topicsViewModel.sortKey = null;
            }
            boolean z = AppConfig.initialized;
            // AppConfig is initialised on demand so that topicSortBy is read only after loading.
            if (!z) {
                AppConfig.init(application);
            }
            // Only the exact string "topictime" selects topic-time sorting; any other value,
            // including null, falls back to reply time.
            topicsViewModel.sortState.setValue("topictime".equals(AppConfig.topicSortBy) ? SortType.TOPIC_TIME : SortType.REPLY_TIME);
            // adTools gets the same Categories object the view model holds, even when it has no
            // list.
            this.adTools.categories = this.sortViewModel.categories;
            ComposeView composeView = new ComposeView(requireContext());
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The composition is disposed when the view tree's lifecycle owner is destroyed rather
            // than on detach.
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1991557394, true, new ComposeLambda(16, this)));
            return composeView;
        } else {
            // Reached only when the class has no qualified name, as for a local or anonymous
            // class.
            SettingsCallbacks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }
}
