package com.valnolio.android.forum.activities.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

/**
 * Header views for the drawer; MenuHeaderController sets visibility and click handling.
 */
public class MenuHeaderViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout menuBar;

    public LinearLayout buttonFavorite;
    public LinearLayout buttonHistory;
    public LinearLayout buttonMyTopics;
    public LinearLayout buttonMessages;

    public ImageView profileIcon;
    public TextView loginSignup;
    public TextView messagesCount;
    public TextView alert;

    public ImageView profileQrcode;
    public FrameLayout setting;

    public static MenuHeaderViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        // One layout serves both themes, so night mode is not checked here.
        int layoutId = R.layout.drawer_menu_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuHeaderViewHolder(view);

    }

    public MenuHeaderViewHolder(View base) {

        super(base);

        // Every id must exist in drawer_menu_item; a missing id leaves its field null and the
        // controller fails when it uses it.
        menuBar = (LinearLayout) base.findViewById(R.id.menu_bar);

        buttonFavorite = (LinearLayout) base.findViewById(R.id.button_favorite);
        buttonHistory = (LinearLayout) base.findViewById(R.id.button_history);
        buttonMyTopics = (LinearLayout) base.findViewById(R.id.button_mytopics);

        profileIcon = (ImageView) base.findViewById(R.id.profile_icon);
        loginSignup = (TextView) base.findViewById(R.id.login_signup);
        messagesCount = (TextView) base.findViewById(R.id.messages_count);
        alert = (TextView) base.findViewById(R.id.alert);
        buttonMessages = (LinearLayout) base.findViewById(R.id.button_messages);

        profileQrcode = (ImageView) base.findViewById(R.id.profile_qrcode);
        setting = (FrameLayout) base.findViewById(R.id.setting);

    }

}
