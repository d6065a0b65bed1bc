/*
 * Supplies one of three view-model lookups from a TopicPhotosActivity, picked by kind: 0 gives the
 * default provider factory, 1 gives the view-model store, and any other value gives the default
 * creation extras.
 */
package app.forum.ui;

import com.valnolio.android.forum.activities.content.TopicPhotosActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSource implements Function0 {
    public final TopicPhotosActivity activity;
    public final int kind;

    public ViewModelSource(TopicPhotosActivity topicPhotosActivity, int kind) {
        this.kind = kind;
        this.activity = topicPhotosActivity;
    }

    @Override
    public final Object invoke() {
        // The result is typed as Object, so the caller must cast it to the type that matches the
        // kind it was built with.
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
