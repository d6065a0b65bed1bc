/*
 * Fragment base that ties ad lifecycle actions and default EventBus registration to the fragment
 * lifecycle. adTools is created in onCreate and then receives "resume", "pause" and "destroy" from
 * the matching callbacks. Registration happens in onStart and removal in onDestroy. loadData runs
 * once on the first resume and again on each reload call; subclasses fill it and onMessageEvent.
 */
package com.valnolio.android.forum.tools;

import android.os.Bundle;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import forum.event.ForumEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventBusFragment extends BaseFragment {

    public AdTools adTools;
    public boolean firstResume = true;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adTools = new AdTools(getActivity());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStart() {
        try {
            final EventBus bus = EventBus.getDefault();
            // onStart runs on every return to the foreground, and EventBus throws if an object
            // registers twice, so registration is checked first.
            if (!bus.isRegistered(this)) {
                bus.register(this);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        this.adTools.dispatchAction("destroy");
        try {
            EventBus.getDefault().unregister(this);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.adTools.dispatchAction("pause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        this.adTools.dispatchAction("resume");
        // firstResume keeps loading to the first resume; later data refreshes go through reload.
        if (this.firstResume) {
            this.firstResume = false;
            this.loadData();
        }
    }

    public void reload() {
        this.loadData();
    }

    public void loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ForumEvent event) {
    }

}
