/*
 * Handles taps on favorite items, each passed in as a PopularTopicsTopicsItem. Kind 0 opens the
 * item itself: the tour detail screen when the tour id is positive, otherwise the topic detail
 * screen, with forum, topic, title, reply, page and anchor extras added when present. Any other
 * kind opens the item's category: the tour screen when the tour id is positive, otherwise a
 * listing screen whose extra depends on the category type.
 */
package forum.favorites;

import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.utils.CollectionUtils;

public final class FavoritesItemClickHandler implements Function1 {
    public final int kind;
    public final FavoritesActivity activity;

    public FavoritesItemClickHandler(FavoritesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // Any argument of another type fails here with ClassCastException before either branch
        // runs.
        TopicBean bean = (PopularTopicsTopicsItem) item;
        switch (kind) {
            case 0:
                int unset = FavoritesActivity.UNSET;
                // A tour id that parses to 42 opens tour detail with content_id 42; a result of 0
                // or below falls through to the topic branch.
                if (CollectionUtils.parseLongSafe(bean.getTourId(), 0L) > 0L) {
                    long tourId = CollectionUtils.parseLongSafe(bean.getTourId(), 0L);
                    FavoritesActivity host = activity;
                    FavoritesActivity hostActivity = host.ac;
                    if (hostActivity != null) {
                        Intent intent = new Intent(hostActivity, DetailActivity.class);
                        intent.putExtra("content_id", tourId);
                        host.startActivity(intent);
                        host.overridePendingTransition(17432576, 17432577);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                    }

                } else {
                    FavoritesActivity host = activity;
                    FavoritesActivity hostActivity = host.ac;
                    if (hostActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    Intent intent = new Intent(hostActivity, TopicDetailActivity.class);
                    Category category = bean.getCategory();
                    TopicBean topic = bean.getTopic();
                    // A category on the nested topic overrides the item's own category.
                    if (topic != null && topic.getCategory() != null) {
                        category = topic.getCategory();
                    }
                    // Only a forum-type category adds fid; any other type opens the topic without
                    // it.
                    if (category != null && "forum".equals(category.getType())) {
                        // forum
                        intent.putExtra("fid", category.getId());
                    }
                    // The nested topic's id is used whenever a topic exists. If that id parses to
                    // 0, no tid is added, and there is no fallback to the item's own id.
                    long tid = topic != null ? CollectionUtils.parseLongSafe(topic.getId(), 0) : CollectionUtils.parseLongSafe(bean.getId(), 0);
                    if (tid > 0) {
                        intent.putExtra("tid", tid);
                    }
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        intent.putExtra("title", bean.getTitle());
                    }
                    if (bean.getReplyCount() > 0) {
                        intent.putExtra("reply", bean.getReplyCount());
                    }
                    // Only the first participated post is read. Its page is always added, and its
                    // anchor only when its id is non-empty.
                    if (bean.getPosts() != null && !CollectionUtils.isArrayListEmpty(bean.getPosts().getItems())) {
                        ParticipatedPost post = bean.getPosts().getItems().get(0);
                        intent.putExtra("page", post.getPage());
                        if (!TextUtils.isEmpty(post.getId())) {
                            intent.putExtra("anchor", post.getId());
                        }
                    }
                    host.startActivity(intent);
                    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return Unit.INSTANCE;
            default:
                unset = FavoritesActivity.UNSET;
                Category category = bean.getCategory();
                // An item without a category does nothing in this branch.
                if (category != null) {
                    // A positive tour id opens the tour screen with no extras.
                    if (CollectionUtils.parseIntSafe(bean.getTourId(), 0) > 0) {
                        //tour
                        FavoritesActivity ac = activity.ac;
                        if (ac == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        Intent intent = new Intent(ac, TourActivity.class);
                        activity.startActivity(intent);
                    } else {
                        //listing
                        FavoritesActivity ac = activity.ac;
                        if (ac == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        Intent intent = new Intent(ac, ListingActivity.class);
                        String kind = category.getType();
                        // A null or unrecognised type still starts the listing screen, but with
                        // none of cid, fid or sid.
                        if (kind != null) {
                            switch (kind) {
                                case "category":
                                    intent.putExtra("cid", category.getId());
                                    break;
                                case "forum":
                                    intent.putExtra("fid", category.getId());
                                    break;
                                case "subcategory":
                                    intent.putExtra("sid", category.getId());
                                    break;
                            }
                        }
                        activity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
