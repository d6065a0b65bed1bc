/*
 * Binds one notification option to a switch row. It writes the option's name and note, draws the
 * switch as on or off from the option's status, and makes a tap on the row's frame hand the option
 * to the adapter's DoPost callback. Each controller fills its holder at most once.
 */
package com.valnolio.android.forum.activities.settings.notifications.viewcontroller;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.notifications.adapter.NotificationsAdapter;
import com.valnolio.android.forum.activities.settings.notifications.viewholder.NotificationsViewHolder;
import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class NotificationsViewController {
    private final Activity ac;
    private final NotificationsViewHolder holder;
    /**
     * Set on the first fillData call, so later calls on the same controller return at once and a
     * new controller is needed to rebind.
     */
    private boolean done = false;

    public NotificationsViewController(Activity ac, NotificationsViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(NotificationsAdapter.DoPost doPost, NotificationBean.OptionBean option) {
        if (ac == null || holder == null || option == null) return;
        if (done) return;
        done = true;
        Mobile01UiTools.setText(holder.title, option.getName(), false);
        Mobile01UiTools.setText(holder.subtitle, option.getNote(), false);
        // The knob moves by its gravity inside the FrameLayout: it sits right with the open images
        // when status is true, and left with the close images otherwise.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.optionSwitch.getLayoutParams();
        if (option.isStatus()) {
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            holder.optionSwitch.setLayoutParams(layoutParams);
            holder.optionSwitch.setImageResource(R.drawable.setting_option_switch_open);
            holder.optionSwitchBg.setImageResource(R.drawable.setting_option_switch_open_bg);
        } else {
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            holder.optionSwitch.setLayoutParams(layoutParams);
            holder.optionSwitch.setImageResource(R.drawable.setting_option_switch_close);
            holder.optionSwitchBg.setImageResource(R.drawable.setting_option_switch_close_bg);
        }
        // The listener only forwards the option; what changes after a tap is up to DoPost, and the
        // row is not redrawn here.
        holder.button.setOnClickListener(new OnClick(doPost, option));
    }

    private class OnClick implements View.OnClickListener {
        private final NotificationsAdapter.DoPost doPost;
        private final NotificationBean.OptionBean option;

        public OnClick(NotificationsAdapter.DoPost doPost, NotificationBean.OptionBean option) {
            this.doPost = doPost;
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            if (ac == null) return;
            if (doPost == null) return;
            if (option == null) return;
            doPost.post(option);
        }
    }
}
