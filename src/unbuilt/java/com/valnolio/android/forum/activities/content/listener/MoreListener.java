/*
 * Handles taps on the topic "more" menu by position, following the row order MoreAdapter builds.
 * Positions 0, 2 and 3 open settings, favorites and history. Position 1 asks the favorites API to
 * add or remove the topic, and the reply goes to the doUI observer. Position 4 opens the system
 * share chooser with a link to the topic. Screen launches share one path at the end, so each one
 * gets FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.valnolio.android.forum.activities.content.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.NewTopic;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;

import io.reactivex.rxjava3.core.Observer;

public class MoreListener implements DialogInterface.OnClickListener {

    private Activity ac = null;
    private Observer doUI = null;
    private NewTopic topic = null;
    private ForumPostAPIV6 postApi = null;
    private TopicDetailBean detailBean = null;

    public MoreListener(Activity ac, Observer doUI, TopicDetailBean detailBean, NewTopic topic) {
        this.ac = ac;
        this.doUI = doUI;
        this.detailBean = detailBean;
        this.topic = topic;
        // The API object is built once from the activity and reused for every favorite toggle made
        // through this listener.
        this.postApi = new ForumPostAPIV6(ac);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ac == null || topic == null || postApi == null) {
            return;
        }
        Intent intent = null;
        switch (which) {
            case 0:
                intent = new Intent(ac, AppSettings.class);
                intent.putExtra("open_action", 100);
                break;
            case 1:
                // Reads the same isFavorite flag the adapter used to label this row, so the action
                // matches the text shown; without detail data nothing is sent.
                if (topic.isFavorite() && detailBean != null) {
                    postApi.postTopicsDeleteFavorite(detailBean.getTid(), doUI);
                } else if (detailBean != null) {
                    postApi.postTopicsAddFavorite(detailBean.getTid(), doUI);
                }
                break;
            case 2:
                intent = new Intent(ac, FavoritesActivity.class);
                break;
            case 3:
                intent = new Intent(ac, HistoryActivity.class);
                break;
            case 4:
                share();
                break;
        }
        // Only cases that set an intent reach the launch below; the favorite toggle and share
        // start nothing through this path.
        if (intent != null) {
            // If the target already exists in the task, the activities above it are finished, so
            // repeated opens do not keep stacking screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
        }
    }

    private void share() {
        if (ac == null || detailBean == null) {
            return;
        }
        // The link is built from the forum id and the topic id: fid 5 and tid 42 end the URL with
        // f=5&t=42.
        StringBuffer url = new StringBuffer();
        url.append("https://www.forum.example/topicdetail.php?f=");
        url.append(detailBean.getFid());
        url.append("&t=").append(detailBean.getTid());

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, R.string.label_share);
        intent.putExtra(Intent.EXTRA_TEXT, url.toString());
        // The chooser lets the user pick the app to share with, and its title is the literal
        // string passed here.
        ac.startActivity(Intent.createChooser(intent, "請選擇分享方式"));
    }
}
