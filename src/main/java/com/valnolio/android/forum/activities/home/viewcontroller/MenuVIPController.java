package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.home.viewholder.MenuVIPViewHolder;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.event.WhateverEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the VIP drawer entry, which opens settings straight into the VIP billing flow.
 */
public class MenuVIPController {

    private final Activity ac;
    private final MenuVIPViewHolder holder;

    public MenuVIPController(Activity activity, MenuVIPViewHolder holder) {

        this.ac = activity;
        this.holder = holder;

    }

    public void fillData() {
        if (ac == null || holder == null) {
            return;
        }
        holder.click.setOnClickListener(new OnClick());
    }

    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (ac == null) {
                return;
            }

            Intent intent = new Intent(ac, AppSettings.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This extra tells the settings screen to start on the VIP purchase.
            intent.putExtra("billing_vip", true);
            ac.startActivity(intent);

            EventTools.sendGaEvent(ac, "Forums Menu", "VIP tapped", "click");

            // Closes the drawer after launching; the event name must match the drawer's
            // subscriber.
            EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));

        }
    }

}
