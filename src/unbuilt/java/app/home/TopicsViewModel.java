package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v0_2;

import com.valnolio.android.forum.bean.Categories;
import app.home.compose.ViewModelAction;
import d00.b0_2;
import dz.l_2;
import g00.h0_2;
import g00.j_2;
import g00.w0_2;
import app.account.request.ForumApi;

import java.util.ArrayList;

/**
 * Holds the paged forum topic list. page counts from 1 and is advanced by TopicsObserver, while
 * pageState starts at 0 and is kept separately.
 */
public final class TopicsViewModel extends AndroidViewModel {
    public final w0_2 topicsState;
    public final h0_2 topicsFlow;
    public final w0_2 loadingState;
    public final h0_2 loadingFlow;
    public final w0_2 sortState;
    public final h0_2 sortFlow;
    public final w0_2 moreState;
    public final h0_2 moreFlow;
    public final w0_2 pageState;
    public final h0_2 pageFlow;
    public final ForumApi repository;
    public Categories categories;
    public int page;
    public String forumId;
    public String boardId;
    public String sortKey;
    public boolean isLoading;
    public final ArrayList topics;
    public final l_2 pager;

    public TopicsViewModel(Application application) {
        super(application);
        w0_2 c = j_2.c(LoadingResult.INSTANCE);
        this.topicsState = c;
        this.topicsFlow = new h0_2(c);
        w0_2 c2 = j_2.c(false);
        this.loadingState = c2;
        this.loadingFlow = new h0_2(c2);
        w0_2 c3 = j_2.c(ThreadItem.REPLY_TIME);
        this.sortState = c3;
        this.sortFlow = new h0_2(c3);
        w0_2 c4 = j_2.c(true);
        this.moreState = c4;
        this.moreFlow = new h0_2(c4);
        w0_2 c5 = j_2.c(0);
        this.pageState = c5;
        this.pageFlow = new h0_2(c5);
        this.repository = new ForumApi(application, 0);
        this.page = 1;
        this.topics = new ArrayList();
        ViewModelAction action = new ViewModelAction(this, 3);
        this.pager = new l_2(action);
    }

    public final void load(boolean bool) {
        // isLoading blocks overlapping loads until TopicsObserver.onComplete clears it.
        if (this.isLoading) {
            return;
        }
        // A refresh restarts at page 1, empties topics and re-enables paging. It raises
        // loadingState without resetting topicsState.
        if (bool) {
            Boolean bool2 = true;
            w0_2 mutableStateFlow = this.loadingState;
            mutableStateFlow.k(null, bool2);
            this.page = 1;
            this.topics.clear();
            w0_2 mutableStateFlow2 = this.moreState;
            mutableStateFlow2.k(null, bool2);
        } else if (this.page == 1) {
            w0_2 mutableStateFlow3 = this.topicsState;
            mutableStateFlow3.k(null, LoadingResult.INSTANCE);
        }
        this.isLoading = true;
        b0_2.A(v0_2.i(this), null, null, new TopicsLoadLambda(this, null, 0), 3);
    }
}
