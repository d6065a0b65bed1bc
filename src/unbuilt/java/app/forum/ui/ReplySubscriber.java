/*
 * Handles the server reply to a send action started from a topic detail screen (kind 0) or a tour
 * detail screen (any other kind). isReply separates a reply from the other action. onNext first
 * passes the result to toastError with the send-failure string and acts only when that returns
 * true. A non-reply toggles the favorite state or reloads, and a reply applies any lottery result
 * or reopens the screen. For kind 0, onComplete hides the progress bar while the activity is
 * alive; other kinds keep the parent's completion behavior.
 */
package app.forum.ui;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import androidx.appcompat.app.AppCompatActivity;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class ReplySubscriber extends ErrorLoggingSubscriber {
    public final AppCompatActivity target;
    public final boolean isReply;
    public final int kind;

    public ReplySubscriber(AppCompatActivity target, boolean isReply, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.isReply = isReply;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
                TopicDetailActivity topicDetailActivity = (TopicDetailActivity) this.target;
                int defaultValue = TopicDetailActivity.DEFAULT_VALUE;
                // The progress bar is hidden only while the activity is alive and the bar view
                // exists.
                if (topicDetailActivity.isActivityAlive()) {
                    View view = topicDetailActivity.progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Non-topic kinds keep ErrorLoggingSubscriber's own completion handling.
                super.onComplete();
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        boolean reply = this.isReply;
        AppCompatActivity contentHost = this.target;
        int kind = this.kind;
        ComposeLottery composeLottery = null;
        switch (kind) {
            case 0:
                TopicDetailActivity topicDetailActivity = (TopicDetailActivity) contentHost;
                int defaultValue = TopicDetailActivity.DEFAULT_VALUE;
                if (topicDetailActivity.isActivityAlive()) {
                    // A result that is not a DefaultMetaBean becomes null before toastError sees
                    // it. When toastError returns false, the handler stops and changes nothing.
                    DefaultMetaBean defaultMetaBean = obj instanceof DefaultMetaBean ? (DefaultMetaBean) obj : null;
                    if (Mobile01UiTools.toastError(topicDetailActivity.activity, defaultMetaBean, R.string.string_send_fail)) {
                        if (!reply) {
                            // For a non-reply, the loaded flag is flipped and used as the favorite
                            // state, e.g. loaded false becomes true and updateFavoriteButton(true)
                            // runs. After that the current page fragment reloads, if one exists.
                            boolean favorite = !topicDetailActivity.loaded;
                            topicDetailActivity.loaded = favorite;
                            topicDetailActivity.updateFavoriteButton(favorite);
                            TopicDetailFragment currentPageFragment = topicDetailActivity.getCurrentPageFragment();
                            if (currentPageFragment != null) {
                                currentPageFragment.onRefresh();
                                return;
                            }
                            return;
                        }
                        // Only a ComposeLottery result carries a lottery. For any other result,
                        // applyLottery gets null together with true.
                        if (defaultMetaBean instanceof ComposeLottery) {
                            composeLottery = (ComposeLottery) defaultMetaBean;
                        }
                        topicDetailActivity.applyLottery(composeLottery, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                DetailActivity detailActivity = (DetailActivity) contentHost;
                DefaultMetaBean defaultMetaBean2 = obj instanceof DefaultMetaBean ? (DefaultMetaBean) obj : null;
                if (Mobile01UiTools.toastError(detailActivity.self, defaultMetaBean2, R.string.string_send_fail)) {
                    if (!reply) {
                        // For a tour-screen non-reply, the activity simply reloads itself.
                        detailActivity.activityReload();
                        return;
                    }
                    if (defaultMetaBean2 instanceof ComposeLottery) {
                        composeLottery = (ComposeLottery) defaultMetaBean2;
                    }
                    // A successful reply reopens DetailActivity for the same thread, fid and tid
                    // with defaultlast set to true, then finishes the current instance.
                    Intent intent = new Intent(detailActivity.self, DetailActivity.class);
                    intent.putExtra("content_id", detailActivity.tour.threadId);
                    intent.putExtra("defaultlast", true);
                    intent.putExtra("fid", detailActivity.tour.fid);
                    intent.putExtra("tid", detailActivity.tour.tid);
                    // totalpage is the larger of tour.sortOrder and the current item read from
                    // views.e, e.g. sortOrder 3 with current item 5 passes 5.
                    intent.putExtra("totalpage", Math.max(detailActivity.tour.sortOrder, ((ViewPager) detailActivity.views.e).getCurrentItem()));
                    // The lottery extra is added only when a ComposeLottery came back and its
                    // lottery is not null.
                    if (composeLottery != null && composeLottery.getLottery() != null) {
                        intent.putExtra("lottery", composeLottery.getLottery());
                    }
                    detailActivity.self.startActivity(intent);
                    detailActivity.self.finish();
                    return;
                }
                return;
        }
    }
}
