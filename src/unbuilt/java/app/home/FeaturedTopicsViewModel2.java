package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v0_2;

import app.account.request.ForumApi;
import app.home.compose.ForumScreenAction;

import d00.b0_2;

import dz.l_2;

import g00.h0_2;
import g00.j_2;
import g00.w0_2;

import java.util.ArrayList;

/**
 * Shared state for the featured topics list, with the page counter, the accumulated items and a
 * loading flag.
 */
public final class FeaturedTopicsViewModel2 extends AndroidViewModel {

    public final w0_2 resultState = j_2.c(FeaturedIdleState.INSTANCE);

    public final h0_2 result = new h0_2(resultState);

    public final w0_2 loadingState = j_2.c(false);
    public final h0_2 loadingLiveData = new h0_2(loadingState);

    public final w0_2 refreshEnabledState = j_2.c(true);
    public final h0_2 refreshEnabled = new h0_2(refreshEnabledState);

    public final w0_2 itemCountState = j_2.c(0);
    public final h0_2 itemCount = new h0_2(itemCountState);

    public final ForumApi repository;

    public int page;
    public final ArrayList items;

    public boolean loading;

    public final l_2 loader;


    public FeaturedTopicsViewModel2(Application application) {
        super(application);


        ForumApi forumApi = new ForumApi(application, 0);
        repository = forumApi;
        page = 1;
        items = new ArrayList();

        final ForumScreenAction boto = new ForumScreenAction(this, 3);

        final l_2 loader = new l_2(boto);
        this.loader = loader;

    }

    /**
     * Drops the call while a load is in flight. A forced refresh restarts from page 1 with no
     * items; otherwise page 1 goes back to the idle result first.
     */
    public final void refresh(boolean force) {
        if (loading) return;

        if (force) {
            // reset states
            loadingState.k(null, true);
            page = 1;
            items.clear();
            refreshEnabledState.k(null, true);
        } else if (page == 1) {
            resultState.k(null, FeaturedIdleState.INSTANCE);
        }

        // Set before launching so that a second call made before the load finishes returns early.
        loading = true;
        b0_2.A(v0_2.i(this), null, null, new FeedLoader(this, null, 0), 3);
    }


}
