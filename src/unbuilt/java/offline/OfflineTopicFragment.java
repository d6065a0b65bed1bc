/*
 * Shows one saved topic offline as a Compose screen. onCreate fetches the OfflineTopicViewModel
 * from this fragment's ViewModelStore, so it outlives configuration changes. onCreateView rebuilds
 * an OfflineSaveRequest from the fragment arguments, picks a screen title and hosts a ScreenLambda
 * in a ComposeView whose composition is disposed when the view tree's lifecycle is destroyed.
 */
package offline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ScreenLambda;

import app.offline.OfflineTopicViewModel;

public final class OfflineTopicFragment extends Fragment {
    public OfflineTopicViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OfflineTopicViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Keying by the default prefix plus the qualified class name gives one shared instance
            // of this class per store.
            this.viewModel = (OfflineTopicViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            return;
        }
        // A null qualified name means a local or anonymous class, which cannot be a ViewModel, so
        // this path throws IllegalArgumentException.
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle bundle2 = getArguments();
        int i = 1;
        // The page is at least 1 even if the arguments hold 0 or less; with no arguments every
        // value takes its default: page 1, tid 0, empty strings, all false, onlyShowUser 0.
        int max = bundle2 != null ? Math.max(1, bundle2.getInt("offline_page", 1)) : 1;
        long j = bundle2 != null ? bundle2.getLong("offline_tid", 0L) : 0L;
        String string = bundle2 != null ? bundle2.getString("offline_fid") : null;
        if (string == null) {
            string = "";
        }
        if (bundle2 != null) {
            // The total defaults to the page when its key is absent, and the request uses
            // max(total, page), so page 5 with total 3 gives total 5 and the page never exceeds
            // the total.
            i = bundle2.getInt("offline_total_page", max);
        }
        boolean all = bundle2 != null ? bundle2.getBoolean("offline_all", false) : false;
        long onlyShowUser = bundle2 != null ? bundle2.getLong("offline_only_show_user", 0L) : 0L;
        String title = bundle2 != null ? bundle2.getString("offline_title") : null;
        if (title == null) {
            title = "";
        }
        String author = bundle2 != null ? bundle2.getString("offline_author") : null;
        if (author == null) {
            author = "";
        }
        String categoryName = bundle2 != null ? bundle2.getString("offline_category_name") : null;
        if (categoryName == null) {
            categoryName = "";
        }
        OfflineSaveRequest offlineSaveRequest = new OfflineSaveRequest(j, string, max, Math.max(i, max), all, onlyShowUser, title, author, categoryName);
        Bundle bundle3 = getArguments();
        // The screen title reads offline_title again but, unlike the request's title, falls back
        // to the offline_saved_title string resource instead of an empty string.
        String string2 = bundle3 != null ? bundle3.getString("offline_title") : null;
        if (string2 == null) {
            string2 = getString(com.valnolio.android.forum.R.string.offline_saved_title);
        }
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The screen content gets this fragment, the save request and the chosen title.
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1939782448, true, new ScreenLambda(this, offlineSaveRequest, string2, 15)));
        return composeView;
    }
}
