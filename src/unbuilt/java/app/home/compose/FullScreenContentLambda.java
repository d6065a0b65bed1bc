package app.home.compose;

import java.util.List;

/**
 * Holds every argument of showTopicGroupList and passes them through unchanged on each invoke.
 */
public final class FullScreenContentLambda implements rz.p_2 {
    public final String title;
    public final List topics;
    public final rz.a_2 onBack;
    public final rz.l_2 onRefresh;
    public final rz.l_2 onLoadMore;
    public final rz.l_2 onReply;
    public final rz.l_2 onSort;
    public final rz.l_2 onFilter;
    public final rz.l_2 onRetry;
    public final rz.l_2 onError;
    public final boolean enabled;

    public FullScreenContentLambda(String title, List topics, rz.a_2 onBack, rz.l_2 onRefresh, rz.l_2 onLoadMore, rz.l_2 onReply, rz.l_2 onSort, rz.l_2 onFilter, rz.l_2 onRetry, rz.l_2 onError,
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
        j1.m_2 composer = (j1.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only unboxed. showTopicGroupList always receives the flags from
        // j1.s_2.C(224257).
        int flags = j1.s_2.C(224257);
        TopicListComposableKt.showTopicGroupList(title, topics, this.onBack, onRefresh, onLoadMore, onReply, onSort, onFilter, this.onRetry, onError, enabled, composer, flags);
        return dz.s_2.a;
    }
}
