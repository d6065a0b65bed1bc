/*
 * Handles three search-screen events on the bound SearchActivity as Kotlin one-argument functions,
 * with which choosing the event. Both click branches take a SearchTopicsItem and start another
 * activity. A result with a positive tour id leads to the tour screen; otherwise it leads to topic
 * detail or to a listing built from the result's category. A result without a category does
 * nothing. Any other which treats the argument as a keyword string, writes it into the view
 * model's shared filter state and reloads, so viewModel must be set before that callback runs.
 */
package app.search.callbacks;

import android.content.Intent;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;

import kotlin.Unit;

import app.sort2.SearchFilter;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.utils.CollectionUtils;

import kotlin.jvm.functions.Function1;

import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;

import z.StringFormatter;

/**
 * Callbacks of the search screen for clicks on a result's topic or category and for
 * keyword changes, selected by {@link #which}.
 */
public final class SearchResultClickAction implements Function1 {

    public static final int TOPIC_CLICK = 0;
    public static final int CATEGORY_CLICK = 1;
    public static final int KEYWORD_CHANGE = 2;

    public final int which;
    public final SearchActivity activity;

    public SearchResultClickAction(SearchActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        SearchActivity activity = this.activity;
        switch (which) {
            case TOPIC_CLICK: {
                // The argument must be a SearchTopicsItem or the cast throws. The getClass call
                // below throws NullPointerException for a null argument before any field is read.
                TopicBean bean = (SearchTopicsItem) arg;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                bean.getClass();
                Category category = bean.getCategory();
                if (category != null) {
                    // A positive tour id opens the tour page instead of the topic.
                    if (CollectionUtils.toInt(bean.getTourId(), 0) > 0) {
                        // The link is the fixed address with getTourId appended unchanged, and it
                        // is sent to TourActivity under the key link_tour.
                        String link = StringFormatter.concat("https://forum.example/tourdetail.php?id=", bean.getTourId());
                        SearchActivity ac = activity.activity;
                        // The activity's own ac field is the context of the intent. If ac is still
                        // null, an uninitialized-property exception naming ac is thrown and
                        // nothing is started.
                        if (ac == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        Intent intent = new Intent(ac, TourActivity.class);
                        intent.putExtra("link_tour", link);
                        activity.startActivity(intent);
                    } else {
                        SearchActivity ac = activity.activity;
                        if (ac == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        Intent intent = new Intent(ac, TopicDetailActivity.class);
                        // The topic screen receives the category id as fid and the topic id as
                        // tid, with toLong given 0L as its fallback argument.
                        intent.putExtra("fid", category.getId());
                        intent.putExtra("tid", CollectionUtils.toLong(bean.getId(), 0L));
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            case CATEGORY_CLICK: {
                TopicBean bean = (SearchTopicsItem) arg;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                bean.getClass();
                Category category = bean.getCategory();
                if (category != null) {
                    // This is the same tour test as the topic click, but here TourActivity starts
                    // with no link extra at all.
                    if (CollectionUtils.toInt(bean.getTourId(), 0) > 0) {
                        SearchActivity ac = activity.activity;
                        if (ac == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        activity.startActivity(new Intent(ac, TourActivity.class));
                    } else {
                        SearchActivity ac = activity.activity;
                        if (ac == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        Intent intent = new Intent(ac, ListingActivity.class);
                        // The category type picks the extra key: subcategory sends the id as sid,
                        // forum as fid, and category as cid. A null or any other type still opens
                        // ListingActivity, just with no id extra.
                        String type = category.getType();
                        if (type != null) {
                            switch (type) {
                                case "subcategory":
                                    intent.putExtra("sid", category.getId());
                                    break;
                                case "forum":
                                    intent.putExtra("fid", category.getId());
                                    break;
                                case "category":
                                    intent.putExtra("cid", category.getId());
                                    break;
                                default:
                                    break;
                            }
                        }
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                // Any which other than the two click constants lands here, so the argument must be
                // a non-null String.
                String str = (String) arg;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                str.getClass();

                SearchViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // The current SearchFilter is changed in place and written back to filterState,
                // then loadData(true, false) starts the search with the new keyword. The other
                // filter fields, such as tag and sort, keep their values.
                MutableStateFlow filterState = viewModel.filterState;
                SearchFilter filter = (SearchFilter) filterState.getValue();
                filter.keyword = str;
                filterState.setValue(filter);
                viewModel.loadData(true, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
