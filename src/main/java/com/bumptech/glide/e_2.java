package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Gap class: an R8-merged static holder that landed in Glide's package (not Glide API). isContextAlive(context)
 * is the image loaders' check that a request may be made for the context: false when it is (or
 * wraps) an Activity that is finishing or destroyed.
 */
public final class e_2 {

    private e_2() {
    }

    public static boolean isContextAlive(Context context) {
        // A null context fails both instanceof checks and is reported alive, which is why
        // isContextGone tests null first.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Only one level of wrapping is unwrapped. A wrapper around another wrapper of an Activity
        // returns true.
        if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                Activity activity = (Activity) base;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
        }
        // Any other context, such as an application context, counts as alive.
        return true;
    }

    /**
     * The photo pickers' "is destroyed" check before they open the camera or ask for permissions
     * (PhotoPresenter.onGranted, PermissionFragment.requestPermissions): true for no context, or for
     * an Activity (or a wrapper of one) that is finishing or destroyed; the opposite of isContextAlive otherwise.
     */
    public static boolean isContextGone(Context context) {
        // Null must be tested first because isContextAlive(null) returns true.
        return context == null || !isContextAlive(context);
    }

    /**
     * AppUtils.showFragment's check before it adds a fragment under the tag: the activity is still
     * alive and holds no fragment under that tag yet.
     */
    public static boolean canShowFragment(androidx.fragment.app.FragmentActivity activity, String tag) {
        // Short-circuiting means the fragment manager is never queried for a finishing or
        // destroyed activity.
        return !activity.isFinishing() && !activity.isDestroyed()
                && activity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    /**
     * The lazy grids' span lambdas: the packed span of an item taking that many cells of its line
     * (androidx.compose.foundation.lazy.grid.GridItemSpan).
     */
    public static long gridItemSpan(int currentLineSpan) {
        // The span is packed into a long, and the argument is a count of cells, not an index.
        return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }

    /**
     * The user-posts loader's pass over a page of topics (TransformTools.transformTopics): each
     * topic's cover from its first photo, in place; callers ignore the list it hands back.
     */
    @SuppressWarnings("unchecked")
    public static java.util.ArrayList transformTopics(java.util.ArrayList items) {
        return com.valnolio.android.forum.activities.topiclist.tools.TransformTools.transformTopics(items);
    }

    /** The news page as topics (TransformTools.transformNewsToTopics): never null. */
    public static java.util.ArrayList transformNewsToTopics(com.valnolio.android.forum.bean.NewsListItem news) {
        return com.valnolio.android.forum.activities.topiclist.tools.TransformTools.transformNewsToTopics(news);
    }

    /**
     * The drag-handle icon of a sortable row (Icons.Default.DragHandle), as the first-commit
     * FavoritesControlScreen's sort row draws it beside its pointerInput drag; the category sort
     * row (app.forum.category.CategoryComposables) reads it here.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector dragHandleIcon() {
        return androidx.compose.material.icons.filled.DragHandleKt.getDragHandle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
