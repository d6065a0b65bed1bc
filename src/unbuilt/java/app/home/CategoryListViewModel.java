package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v0_2;

import app.category.CategoryNavigator;
import com.valnolio.android.forum.bean.Categories;
import app.home.compose.LoadingToggleLambda;
import d00.b0_2;
import dz.l_2;
import app.forum.compose.ForumTaskContinuation;
import g00.h0_2;
import g00.j_2;
import g00.w0_2;
import app.account.request.ForumApi;

public final class CategoryListViewModel extends AndroidViewModel {
    public final w0_2 categoriesState;
    public final h0_2 categoriesFlow;
    public final w0_2 loadingState;
    public final h0_2 loadingFlow;
    public final ForumApi repository;
    public final l_2 pager;
    public CategoryNavigator onLoaded;
    public Categories categories;
    public String forumId;
    public String boardId;
    public String sortKey;

    public CategoryListViewModel(Application application) {
        super(application);
        w0_2 c = j_2.c(HomeLoadingState.INSTANCE);
        this.categoriesState = c;
        this.categoriesFlow = new h0_2(c);
        w0_2 c2 = j_2.c(false);
        this.loadingState = c2;
        this.loadingFlow = new h0_2(c2);
        this.repository = new ForumApi(application, 0);
        LoadingToggleLambda toggle = new LoadingToggleLambda(this, 2);
        this.pager = new l_2(toggle);
    }

    /**
     * A refresh only raises loadingState and keeps the current categoriesState, while a plain load
     * swaps it to HomeLoadingState. CategoryHomeObserver.onComplete clears loadingState
     * afterwards.
     */
    public final void load(boolean bool) {
        if (bool) {
            Boolean bool2 = true;
            w0_2 mutableStateFlow = this.loadingState;
            mutableStateFlow.k(null, bool2);
        } else {
            w0_2 mutableStateFlow2 = this.categoriesState;
            mutableStateFlow2.k(null, HomeLoadingState.INSTANCE);
        }
        b0_2.A(v0_2.i(this), null, null, new ForumTaskContinuation(this, null, 9), 3);
    }
}
