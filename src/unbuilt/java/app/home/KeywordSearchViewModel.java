package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v0_2;

import app.account.request.ForumApi;
import app.forum.compose.ForumTaskContinuation;
import app.home.compose.PopularTopicsCallback;

import d00.b0_2;

import dz.l_2;

import g00.h0_2;
import g00.j_2;
import g00.w0_2;

public final class KeywordSearchViewModel extends AndroidViewModel {

    public final w0_2 resultState = j_2.c(IdleState.INSTANCE);
    public final h0_2 result = new h0_2(resultState);

    public final w0_2 loadingState = j_2.c(false);
    public final h0_2 loadingLiveData = new h0_2(loadingState);

    public final w0_2 pageState = j_2.c(0);
    public final h0_2 pageStateLiveData = new h0_2(pageState);

    public final ForumApi repository;
    /**
     * Null until assigned, and nothing in this class sets it.
     */
    public String keyword;
    public final l_2 loader;

    public KeywordSearchViewModel(Application application) {
        super(application);

        ForumApi forumApi = new ForumApi(application, 0);
        repository = forumApi;
        PopularTopicsCallback popularTopicsCallback = new PopularTopicsCallback(this, 2);
        l_2 pager = new l_2(popularTopicsCallback);
        loader = pager;
    }

    /**
     * With isLoading true the current result stays and only loadingState turns true. With false
     * the result goes back to IdleState before the new search starts.
     */
    public final void search(boolean isLoading) {
        if (isLoading) {
            loadingState.k(null, true);
        } else {
            resultState.k(null, IdleState.INSTANCE);
        }
        b0_2.A(v0_2.i(this), null, null, new ForumTaskContinuation(this, null, 10), 3);
    }

}
