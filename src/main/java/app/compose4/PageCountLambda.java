package app.compose4;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its callers: the R8-merged page-count lambda that
 * the tabbed pagers remember for rememberPagerState ({ list.size }): kind 5 (ForumComposables'
 * profile tabs), 6 (ReviewComposables' seller/buyer tabs), 8 (MessageComposeKt's tabs). Every kind
 * the callers build answers the size of the list it was given.
 */
public final class PageCountLambda implements Function0 {
    public final int kind;
    public final List list;

    public PageCountLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Every kind answers the list's size at the moment of the call; kind is not read, so
        // growth or shrinking shows on the next call.
        return Integer.valueOf(this.list.size());
    }
}
