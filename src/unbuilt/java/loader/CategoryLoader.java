package loader;

import java.util.concurrent.Callable;

import app.forum.ui.TopicDetailFragment;

/**
 * Gap of the project's own, written from its caller app.forum.ui.TopicDetailFragment.onResume
 * (kind 1, the only kind any file constructs; its error callback logs "loadCategoriesAsync failed"):
 * reads, off the main thread, the category tree of the topic's forum id from the fragment's
 * CategoryCache, as the sibling app.topicdetail.TopicDetailFragment does in line
 * (queryTree(id, "forum")); CategoriesCallback kind 0 hands it to showCategories.
 */
public final class CategoryLoader implements Callable {
    public final int kind;
    public final TopicDetailFragment fragment;
    public final String forumId;

    public CategoryLoader(int kind, TopicDetailFragment fragment, String forumId) {
        this.kind = kind;
        this.fragment = fragment;
        this.forumId = forumId;
    }

    @Override
    public final Object call() {
        return this.fragment.adLoader.queryTree(this.forumId, "forum");
    }
}
