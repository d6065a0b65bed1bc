/*
 * Inflates the switch-style settings row and holds its title, subtitle, tappable frame and two
 * switch images so a view controller can fill them; text sizes follow the user's font setting.
 */
package com.valnolio.android.forum.activities.settings.notifications.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.SettingSwitchBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class NotificationsViewHolder extends RecyclerView.ViewHolder {
    public TextView title, subtitle;
    public FrameLayout button;
    public ImageView optionSwitchBg, optionSwitch;

    /**
     * Returns null when no Activity is given, so callers must be ready for a null holder.
     */
    public static NotificationsViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        SettingSwitchBinding binding = SettingSwitchBinding.inflate(LayoutInflater.from(ac), parent, false);
        return new NotificationsViewHolder(ac, binding);
    }

    public NotificationsViewHolder(Activity ac, SettingSwitchBinding binding) {
        super(binding.getRoot());
        title = binding.title;
        subtitle = binding.subtitle;
        button = binding.button;
        optionSwitchBg = binding.optionSwitchBg;
        optionSwitch = binding.optionSwitch;

        // The subtitle stays two units below the title, e.g. a font setting of 16 gives a subtitle
        // of 14.
        int size = KeepParamTools.font(ac);
        title.setTextSize(size);
        subtitle.setTextSize(size - 2);
    }
}
