/*
 * Compose content for NewsListActivity, chosen by kind. Kind 0 passes a kind 1 instance to
 * com.bumptech.glide.d_2.b. Kind 1 reads the activity's NewsListViewModel and renders
 * NewsListRoute with a remembered no-argument callback. Each kind checks the change flags first
 * and skips to the group end when the composer allows, keeping the previous output. Both kinds
 * return Unit.
 */
package app.news.list;

import com.valnolio.android.forum.activities.news_list.NewsListActivity;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import com.valnolio.android.forum.activities.news_list.viewmodel.NewsListViewModel;

import com.valnolio.android.forum.activities.news_list.compose.NewsListScreenKt;

import home.content.ActionCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

public final class NewsListContent implements Function2 {
    public final int kind;
    public final NewsListActivity activity;

    public NewsListContent(NewsListActivity newsListActivity, int i) {
        this.kind = i;
        this.activity = newsListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        NewsListActivity newsListActivity = this.activity;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int requestCode = NewsListActivity.requestCode;
                // Only the value 2 in the low two bits marks the input as unchanged; 0, 1 or 3
                // make z true so the body runs. Bit 1 is handed to shouldExecute.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // A new kind 1 instance is created each time this branch runs and is handed
                    // over as the inner content.
                    com.bumptech.glide.d_2.b(null, null, null, ComposableLambdas.composableLambda(-1804828516, new NewsListContent(newsListActivity, 1), composerImpl), composerImpl, 3072);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                int requestCode2 = NewsListActivity.requestCode;
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z, intValue & 1)) {
                    NewsListViewModel forumViewModel = (NewsListViewModel) newsListActivity.viewModel.getValue();
                    // The ActionCallback is rebuilt only on first composition or when the activity
                    // instance differs, so NewsListRoute receives the same callback across
                    // recompositions.
                    boolean changedInstance = composerImpl2.changedInstance(newsListActivity);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionCallback(3, newsListActivity);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    NewsListScreenKt.NewsListRoute(forumViewModel, (Function0) rememberedValue, composerImpl2, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
