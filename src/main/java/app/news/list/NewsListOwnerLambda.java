/*
 * Hands a ViewModelLazy the three values it reads from a NewsListActivity, picked by kind: 0 gives
 * the default factory, 1 gives the ViewModelStore, and any other value gives the default creation
 * extras.
 */
package app.news.list;

import com.valnolio.android.forum.activities.news_list.NewsListActivity;

import kotlin.jvm.functions.Function0;

public final class NewsListOwnerLambda implements Function0 {
    public final int kind;
    public final NewsListActivity activity;

    public NewsListOwnerLambda(NewsListActivity newsListActivity, int i) {
        this.kind = i;
        this.activity = newsListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
