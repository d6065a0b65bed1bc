/*
 * Holds a category list screen's state as mutable flows written by CategoryHomeObserver, each
 * exposed to readers as a read-only StateFlow view. categoriesState starts at HomeLoadingState and
 * loadingState at false. load sets one of them and then launches the request coroutine in the view
 * model's scope.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.category.CategoryNavigator;
import com.valnolio.android.forum.bean.Categories;
import app.home.compose.LoadingToggleLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.forum.compose.ForumTaskContinuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.account.request.ForumApi;

public final class CategoryListViewModel extends AndroidViewModel {
    public final MutableStateFlow categoriesState;
    /**
     * Read-only view of categoriesState that sees every value set on the mutable flow.
     */
    public final StateFlow categoriesFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final ForumApi repository;
    /**
     * Built lazily from LoadingToggleLambda, so its value is computed on first access rather than
     * in the constructor.
     */
    public final Lazy pager;
    /**
     * Null until assigned from outside, and CategoryHomeObserver checks for null before invoking
     * it.
     */
    public CategoryNavigator onLoaded;
    public Categories categories;
    public String forumId;
    public String boardId;
    public String sortKey;

    public CategoryListViewModel(Application application) {
        super(application);
        MutableStateFlow c = StateFlowKt.MutableStateFlow(HomeLoadingState.INSTANCE);
        this.categoriesState = c;
        this.categoriesFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
        MutableStateFlow c2 = StateFlowKt.MutableStateFlow(false);
        this.loadingState = c2;
        this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c2);
        this.repository = new ForumApi(application, 0);
        LoadingToggleLambda toggle = new LoadingToggleLambda(this, 2);
        this.pager = LazyKt.lazy(toggle);
    }

    /**
     * A refresh only raises loadingState and keeps the current categoriesState, while a plain load
     * swaps it to HomeLoadingState. CategoryHomeObserver.onComplete clears loadingState
     * afterwards.
     */
    public final void load(boolean bool) {
        if (bool) {
            Boolean bool2 = true;
            MutableStateFlow mutableStateFlow = this.loadingState;
            mutableStateFlow.setValue(bool2);
        } else {
            MutableStateFlow mutableStateFlow2 = this.categoriesState;
            mutableStateFlow2.setValue(HomeLoadingState.INSTANCE);
        }
        // launch returns at once. The work runs in viewModelScope and is cancelled if the view
        // model is cleared before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForumTaskContinuation(this, null, 9));
    }
}
