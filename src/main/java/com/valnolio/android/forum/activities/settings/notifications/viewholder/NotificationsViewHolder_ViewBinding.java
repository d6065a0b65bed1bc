/*
 * Copies five views found under one row view into the fields of a NotificationsViewHolder, and
 * nulls those fields again on unbind. The constructor does every lookup at once, so the holder's
 * fields are usable as soon as it returns. unbind may run only once: its first call sets target to
 * null, so a second call throws.
 */
package com.valnolio.android.forum.activities.settings.notifications.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class NotificationsViewHolder_ViewBinding implements Unbinder {

    private NotificationsViewHolder target;

    public NotificationsViewHolder_ViewBinding(NotificationsViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", M01TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
        target.optionSwitchBg = Utils.findRequiredViewAsType(source, R.id.option_switch_bg, "field 'optionSwitchBg'", ImageView.class);
        target.optionSwitch = Utils.findRequiredViewAsType(source, R.id.option_switch, "field 'optionSwitch'", ImageView.class);
    }

    @Override
    public void unbind() {
        NotificationsViewHolder target = this.target;
        // Keeping a local copy of target lets the fields be cleared after this.target is reset, so
        // the guard trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.button = null;
        target.optionSwitchBg = null;
        target.optionSwitch = null;
    }
}
