/*
 * Builds the category home screen for a Category passed in the fragment arguments. onCreate
 * unpacks the Category. onCreateView resolves a CategoryListViewModel, fills its categories from
 * CategoryDatabase and derives three ids from them. It sets a CategoryNavigator that reports the
 * screen view as the view model's onLoaded callback, shares the categories with adTools and
 * returns a ComposeView rendering CategoryContent branch 0. loadData then asks the view model to
 * load.
 */
package app.category;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.categories.CategoryDatabase;
import app.home.CategoryListViewModel;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.lifecycle.ViewModelProvider;

public final class CategoryFragment extends EventBusFragment {
    /**
     * Null when no arguments were supplied or they lack "category".
     */
    public Category category;
    public CategoryListViewModel categoryViewModel;

    @Override
    public final void loadData() {
        this.categoryViewModel.load(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // one with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.category = bundle2.getParcelable("category", Category.class);
            } else {
                this.category = (Category) bundle2.getParcelable("category");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        defaultViewModelProviderFactory.getClass();
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(CategoryListViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            this.categoryViewModel = (CategoryListViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            CategoryListViewModel categoryListViewModel = this.categoryViewModel;
            Category category = this.category;
            Application application = categoryListViewModel.getApplication();
            application.getClass();
            // The database is queried only when it exists and the category has a non-empty id and
            // type; otherwise the Categories carry only the flag and no list.
            CategoryDatabase database = CategoryDatabase.getInstance(application);
            String id = category != null ? category.getId() : null;
            String type = category != null ? category.getType() : null;
            String code = category != null ? category.getFlag() : null;
            Categories categories = new Categories();
            categories.setFlag(code);
            if (database != null && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
                Category found = database.findByIdAndType(id, type);
                if (found != null) {
                    try {
                        // A failing tree lookup is printed and swallowed, leaving the list unset
                        // so the screen still opens with the flag alone.
                        categories.setList(database.findByTreeSequence(found));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            categoryListViewModel.categories = categories;
            Category topCategory = categories.getCategory();
            // Three ids are derived: forumId from getCategory, boardId from getSubCategory and
            // sortKey from getForum, each null when that entry is absent. CategoryNavigator later
            // sends them as cid, sid and fid.
            categoryListViewModel.forumId = topCategory != null ? topCategory.getId() : null;
            Categories current = categoryListViewModel.categories;
            Category subCategory;
            if (current != null && (subCategory = current.getSubCategory()) != null) {
                categoryListViewModel.boardId = subCategory.getId();
            } else {
                categoryListViewModel.boardId = null;
            }
            Categories current2 = categoryListViewModel.categories;
            Category forum;
            if (current2 != null && (forum = current2.getForum()) != null) {
                categoryListViewModel.sortKey = forum.getId();
            } else {
                categoryListViewModel.sortKey = null;
            }
            // onLoaded gets branch 0 of CategoryNavigator, which reports the screen to analytics
            // with the ids set above.
            this.categoryViewModel.onLoaded = new CategoryNavigator(this, 0);
            Categories categories2 = this.categoryViewModel.categories;
            if (categories2 != null) {
                this.adTools.categories = categories2;
            }
            // The flag handed to CategoryContent is the opposite of this test: true outside
            // HomeActivity, false inside it.
            boolean z = getActivity() instanceof HomeActivity;
            ComposeView composeView = new ComposeView(requireContext());
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1207571550, true, new CategoryContent(this, !z, 0)));
            return composeView;
        } else {
            SettingsCallbacks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }
}
