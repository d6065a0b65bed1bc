/*
 * One Consumer type serves as both the success handler and the error handler for a
 * TopicDetailFragment category load. Kind 0 passes the Categories on to showCategories. Any other
 * kind logs the Throwable and shows no categories.
 */
package app.forum.ui;

import com.valnolio.android.forum.bean.Categories;

import io.reactivex.rxjava3.functions.Consumer;
import app.log.Logger2;

public final class CategoriesCallback implements Consumer {
    public final TopicDetailFragment fragment;
    public final int kind;

    public CategoriesCallback(TopicDetailFragment topicDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = topicDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.showCategories((Categories) obj);
                return;
            default:
                // obj is cast to Throwable here, so only a consumer wired to receive errors may
                // use a kind other than 0, or the cast fails.
                Logger2.errorWithCause((Throwable) obj, "TopicDetailFragment loadCategoriesAsync failed");
                this.fragment.showCategories(null);
                return;
        }
    }
}
