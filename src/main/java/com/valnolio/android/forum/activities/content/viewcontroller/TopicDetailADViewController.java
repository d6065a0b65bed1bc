/*
 * Ties an ad view in a topic-detail row to a lifecycle owner by forwarding pause, resume and
 * destroy to the holder's ad view, and fillData asks AdTools to schedule a load for that view.
 * After onDestroy the holder's adView is null, so later callbacks and fillData do nothing.
 */
package com.valnolio.android.forum.activities.content.viewcontroller;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valnolio.android.forum.activities.content.viewholder.TopicDetailADViewHolder;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

public class TopicDetailADViewController implements DefaultLifecycleObserver {
    private final Activity ac;
    private final TopicDetailADViewHolder holder;

    public TopicDetailADViewController(Activity ac, TopicDetailADViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);

        if (holder != null && holder.adView != null) {
            holder.adView.pause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);

        if (holder != null && holder.adView != null) {
            holder.adView.resume();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        if (holder != null && holder.adView != null) {
            holder.adView.destroy();
            // Clearing the reference makes the null checks in the other callbacks and in fillData
            // skip the destroyed view.
            holder.adView = null;
        }
    }

    public void fillData(AdTools adTools) {
        if (ac != null && holder != null && adTools != null && holder.adView != null) {
            // A view tagged "done" is not scheduled again; any other tag, null included, schedules
            // a load with the holder's ad unit id and null as the third argument.
            if (!"done".equals(holder.adView.getTag())) {
                adTools.scheduleAdLoad(holder.adUnitId, holder.adView, null);
            }
        }

    }
}
