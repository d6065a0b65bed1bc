/*
 * Carries out the items of MoreDialogFragment's topic menu, with one listener per item and the
 * action code choosing the branch. Codes 0 to 3 act on the hosting TopicDetailActivity: share the
 * topic link, open in-page search, start an offline download of the current page, and run a scroll
 * check in the visible page fragment; each then closes the menu. Codes 4 to 7 hand off to the
 * owner's openOwnerOnly and openTopicHistory, which start a new TopicDetailActivity and dismiss by
 * themselves.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.categories.CategoryDatabase;
import app.compose5.WhisperListFragment;
import app.forum.ui.TopicDetailFragment;
import kotlin.text.StringsKt;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.SavedTopicsActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.TopicDetailBean;

public final class MoreActionListener implements View.OnClickListener {
    /**
     * Fixed per listener. MoreDialogFragment assigns 0 to share, 1 to search, 2 to save offline
     * and 3 to scroll; 4 and 5 go to the owner-only toggle and 6 and 7 to the bonus toggle.
     */
    public final int action;
    public final MoreDialogFragment owner;

    public MoreActionListener(MoreDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.owner.activity != null && this.owner.topicDetail != null) {
                    // The shared text is the topic address with f set to the forum id and t to the
                    // topic id, sent through a chooser titled by share_description.
                    String shareUrl = "https://www.forum.example/topicdetail.php?f=" + this.owner.topicDetail.getFid() + "&t=" + this.owner.topicDetail.getTid();
                    String shareTitle = this.owner.activity.getString(R.string.share_description);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.owner.activity.getString(R.string.label_share));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                    this.owner.activity.startActivity(Intent.createChooser(shareIntent, shareTitle));
                    this.owner.dismissDialog();
                }
                break;
            case 1:
                if (this.owner.activity != null && this.owner.topicActivity != null) {
                    // While the activity is alive and its search widgets exist, this shows the
                    // search bar on the current web view and selects the keyword text. It then
                    // re-highlights a previous keyword, or only refreshes the result display when
                    // there is none. The menu closes even when these checks fail.
                    if (this.owner.topicActivity.isActivityAlive() && this.owner.topicActivity.searchBar != null && this.owner.topicActivity.searchKeyword != null) {
                        this.owner.topicActivity.searchBar.setVisibility(View.VISIBLE);
                        this.owner.topicActivity.setActiveWebView(this.owner.topicActivity.getCurrentWebView());
                        this.owner.topicActivity.searchKeyword.requestFocus();
                        this.owner.topicActivity.searchKeyword.selectAll();
                        com.bumptech.glide.f_2.s(this.owner.topicActivity.activity, this.owner.topicActivity.searchKeyword);
                        String keyword = this.owner.topicActivity.getSearchKeyword();
                        if (!TextUtils.isEmpty(keyword)) {
                            this.owner.topicActivity.highlightSearch(keyword);
                        } else {
                            this.owner.topicActivity.updateSearchResultUi();
                        }
                    }
                    this.owner.dismissDialog();
                }
                break;
            case 2:
                if (this.owner.activity != null && this.owner.topicActivity != null) {
                    if (this.owner.topicActivity.isActivityAlive() && this.owner.topicActivity.topicDetail != null) {
                        // The page is the pager's current item when a pager exists, otherwise the
                        // bean's page if positive, else 1. handleOfflineDownload raises anything
                        // below 1 to 1, so pager item 0 is sent as page 1.
                        int currentPage = 1;
                        if (this.owner.topicActivity.pager != null) {
                            currentPage = this.owner.topicActivity.pager.getCurrentItem();
                        } else if (this.owner.topicActivity.topicDetail.getPage() > 0) {
                            currentPage = this.owner.topicActivity.topicDetail.getPage();
                        }
                        this.handleOfflineDownload(currentPage);
                    }
                    this.owner.dismissDialog();
                }
                break;
            case 3:
                if (this.owner.activity != null && this.owner.topicActivity != null) {
                    if (this.owner.topicActivity.isActivityAlive()) {
                        if (this.owner.topicActivity.pager != null && this.owner.topicActivity.pagerAdapter != null) {
                            int currentIndex = this.owner.topicActivity.pager.getCurrentItem();
                            Fragment fragment = null;
                            // Looks up the fragment cached for the visible pager index. A missing
                            // cache, a missing entry or a fragment of another type skips the
                            // scroll check.
                            SparseArray fragments = this.owner.topicActivity.pagerAdapter.fragmentCache;
                            if (fragments != null) {
                                fragment = (Fragment) fragments.get(currentIndex);
                            }
                            if (fragment instanceof TopicDetailFragment) {
                                TopicDetailFragment detailFragment = (TopicDetailFragment) fragment;
                                if (detailFragment.hostActivity != null) {
                                    WhisperListFragment topicAdapter = detailFragment.topicAdapter;
                                    if (topicAdapter != null) {
                                        topicAdapter.postScrollCheck();
                                    }
                                }
                            }
                        }
                    }
                    this.owner.dismissDialog();
                }
                break;
            case 4:
                this.owner.openOwnerOnly(false);
                break;
            case 5:
                this.owner.openOwnerOnly(true);
                break;
            case 6:
                this.owner.openTopicHistory(false);
                break;
            // Code 7 and any unknown code reload the history with all=1; code 6 passes all=0.
            case 7:
            default:
                this.owner.openTopicHistory(true);
                break;
        }
    }

    /**
     * Starts SavedTopicsActivity with what it needs to download the topic offline: ids, page
     * range, filter flags, the title from the launching intent and a forum display name. It
     * returns without effect unless the activity is alive and holds a topic bean.
     */
    public final void handleOfflineDownload(int currentPage) {
        if (this.owner.activity == null || this.owner.topicActivity == null || !this.owner.topicActivity.isActivityAlive() || this.owner.topicActivity.topicDetail == null) {
            return;
        }
        int pageNumber = currentPage;
        TopicDetailBean topicDetail = this.owner.topicActivity.topicDetail;
        Activity activity = this.owner.topicActivity.activity;
        Intent intent = new Intent(activity, SavedTopicsActivity.class);
        Intent activityIntent = activity.getIntent();
        // A missing intent or a missing title extra becomes an empty string.
        String title = activityIntent != null ? activityIntent.getStringExtra("title") : null;
        if (title == null) {
            title = "";
        }
        String category = topicDetail.getFid();
        String categoryName = "";
        String categoryOriginalName;
        try {
            // The forum name comes from the category tree. The Category matching the topic's fid
            // with type forum is looked up, its tree sequence is stored in a fresh Categories, and
            // getForum supplies the entry. A tree lookup error is printed and leaves the list
            // unset; any other error leaves the name empty.
            CategoryDatabase database = CategoryDatabase.getInstance(activity);
            Categories categories = new Categories();
            categories.setFlag(null);
            if (database != null && !TextUtils.isEmpty(category) && !TextUtils.isEmpty("forum")) {
                Category forum = database.findByIdAndType(category, "forum");
                if (forum != null) {
                    try {
                        categories.setList(database.findByTreeSequence(forum));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            // Prefer the display name; fall back to the original name when it is blank.
            Category forum = categories.getForum();
            // A null or blank name falls back to getOriginalName, and a null original name keeps
            // the empty default.
            String forumName = forum != null ? forum.getName() : null;
            if (forumName != null && !StringsKt.isBlank(forumName)) {
                categoryName = forumName;
            } else if (forum != null) {
                categoryOriginalName = forum.getOriginalName();
                if (categoryOriginalName != null) {
                    categoryName = categoryOriginalName;
                }
            }
        } catch (Exception exception) {
            categoryName = "";
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("offline_start_download", true);
        intent.putExtra("offline_tid", topicDetail.getTid());
        intent.putExtra("offline_fid", topicDetail.getFid());
        // Page and total are clamped: the page is at least 1 and the total at least that page. A
        // bean with total 3 and page 5 sends total 5, and page 0 with total 0 sends 1 and 1.
        intent.putExtra("offline_page", pageNumber >= 1 ? pageNumber : 1);
        int totalPage = topicDetail.getTotal();
        intent.putExtra("offline_total_page", totalPage >= (pageNumber >= 1 ? pageNumber : 1) ? totalPage : (pageNumber >= 1 ? pageNumber : 1));
        // offline_all is true only when getAll returns exactly 1.
        intent.putExtra("offline_all", topicDetail.getAll() == 1);
        intent.putExtra("offline_only_show_user", topicDetail.getOnlyShowUser());
        intent.putExtra("offline_title", title);
        intent.putExtra("offline_category_name", categoryName);
        this.owner.topicActivity.activity.startActivity(intent);
    }

}
