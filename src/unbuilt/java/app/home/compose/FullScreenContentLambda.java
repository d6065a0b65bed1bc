/*
 * Stores eleven values given to the constructor and, on each invoke with a composer, forwards them
 * unchanged to showTopicGroupList. Because every field is final, each call passes the same
 * references, so new titles or topics need a new instance.
 */
package app.home.compose;

import java.util.List;

/**
 * Holds every argument of showTopicGroupList and passes them through unchanged on each invoke.
 */
public final class FullScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final List topics;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onLoadMore;
    public final kotlin.jvm.functions.Function1 onReply;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function1 onFilter;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onError;
    public final boolean enabled;

    public FullScreenContentLambda(String title, List topics, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onLoadMore, kotlin.jvm.functions.Function1 onReply, kotlin.jvm.functions.Function1 onSort, kotlin.jvm.functions.Function1 onFilter, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onError,
            boolean enabled, int i) {
        this.title = title;
        this.topics = topics;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onReply = onReply;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
        this.onError = onError;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only unboxed. showTopicGroupList always receives the flags from
        // j1.s_2.C(224257).
        int flags = j1.s_2.C(224257);
        // The arguments follow the field order, title first and enabled last, followed by the
        // composer and the flags.
        TopicListComposableKt.showTopicGroupList(title, topics, this.onBack, onRefresh, onLoadMore, onReply, onSort, onFilter, this.onRetry, onError, enabled, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
