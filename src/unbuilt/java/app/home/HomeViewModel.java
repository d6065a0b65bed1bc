package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v0_2;

import app.background.BackgroundTaskCoroutine;
import app.home.compose.ViewModelStateAction;
import d00.b0_2;
import dz.l_2;
import g00.h0_2;
import g00.j_2;
import g00.w0_2;
import app.account.request.ForumApi;

import java.util.ArrayList;
import java.util.Calendar;

public final class HomeViewModel extends AndroidViewModel {
    public final w0_2 categoriesState;
    public final h0_2 categories;
    public final w0_2 refreshingState;
    public final h0_2 refreshing;
    public final w0_2 firstPageState;
    public final h0_2 firstPage;
    public final w0_2 yearState;
    public final h0_2 year;
    public String forumId;
    public String categoryId;
    public String sortOrder;
    public final ForumApi repository;
    public int page;
    public final w0_2 loadingState;
    public final h0_2 loading;
    public final ArrayList items;
    public final l_2 pager;

    public HomeViewModel(Application application) {
        super(application);
        w0_2 c = j_2.c(SyncStateHolder.INSTANCE);
        this.categoriesState = c;
        this.categories = new h0_2(c);
        Boolean bool = false;
        w0_2 c2 = j_2.c(bool);
        this.refreshingState = c2;
        this.refreshing = new h0_2(c2);
        w0_2 c3 = j_2.c(true);
        this.firstPageState = c3;
        this.firstPage = new h0_2(c3);
        // Calendar field 1 is YEAR, so the default year filter is the current year as text.
        // CategoryLoadLambda later passes it to fetchArticles.
        w0_2 c4 = j_2.c(String.valueOf(Calendar.getInstance().get(1)));
        this.yearState = c4;
        this.year = new h0_2(c4);
        this.forumId = "";
        this.categoryId = "";
        this.sortOrder = "";
        this.repository = new ForumApi(application, 0);
        // Pages count from 1, and load treats page 1 as the start of a fresh list.
        this.page = 1;
        w0_2 c5 = j_2.c(bool);
        this.loadingState = c5;
        this.loading = new h0_2(c5);
        this.items = new ArrayList();
        ViewModelStateAction action = new ViewModelStateAction(this, 3);
        this.pager = new l_2(action);
    }

    public final void load(boolean bool) {
        w0_2 mutableStateFlow = this.loadingState;
        // While loadingState is true, further calls are ignored.
        if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            // A refresh restarts at page 1 and drops the accumulated items before fetching.
            if (bool) {
                Boolean bool2 = true;
                w0_2 mutableStateFlow2 = this.refreshingState;
                mutableStateFlow2.k(null, bool2);
                this.page = 1;
                this.items.clear();
                w0_2 mutableStateFlow3 = this.firstPageState;
                mutableStateFlow3.k(null, bool2);
            } else if (this.page == 1) {
                w0_2 mutableStateFlow4 = this.categoriesState;
                mutableStateFlow4.k(null, SyncStateHolder.INSTANCE);
            }
            Boolean bool3 = true;
            // The busy flag is raised before launching, so a call arriving in the meantime returns
            // early.
            mutableStateFlow.k(null, bool3);
            b0_2.A(v0_2.i(this), null, null, new BackgroundTaskCoroutine(this, null, 17), 3);
        }
    }
}
