package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.home.viewholder.MenuHeaderViewHolder;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.member.dialog.QRCodeDialog;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the drawer header: profile area, shortcut buttons and the unread-message label; login
 * state is read once at construction.
 */
public class MenuHeaderController {

    private final Activity ac;
    private final MenuHeaderViewHolder holder;
    private final boolean isLogin;

    public MenuHeaderController(Activity activity, MenuHeaderViewHolder holder) {

        this.ac = activity;
        this.holder = holder;

        // Captured once; a later sign-in or sign-out needs a new controller, because initAuth
        // rereads the state but the visibility and click routing use this value.
        isLogin = AccountTools.isLogin(activity);

        // Runs before fillData so the label is set even if fillData is never called; the null
        // guard inside covers a missing activity or holder.
        updateMessageCount();

    }

    /**
     * Safe to call again on rebind: listeners are replaced and the count is reread.
     */
    public void fillData() {

        if (ac == null || holder == null) {
            return;
        }

        initLayout();
        updateMessageCount();

    }

    private void initLayout() {

        // The QR code and the shortcut bar only make sense for a signed-in member, so they are
        // hidden otherwise.
        if (isLogin) {
            holder.profileQrcode.setVisibility(View.VISIBLE);
            holder.menuBar.setVisibility(View.VISIBLE);
        } else {
            holder.profileQrcode.setVisibility(View.GONE);
            holder.menuBar.setVisibility(View.GONE);
        }

        initAuth();

        OnClick onClick = new OnClick();
        holder.setting.setOnClickListener(onClick);
        holder.loginSignup.setOnClickListener(onClick);
        holder.buttonFavorite.setOnClickListener(onClick);
        holder.buttonHistory.setOnClickListener(onClick);
        holder.buttonMyTopics.setOnClickListener(onClick);
        holder.buttonMessages.setOnClickListener(onClick);
        holder.profileQrcode.setOnClickListener(onClick);

    }

    private void updateMessageCount() {

        if (ac == null || holder == null) {
            return;
        }

        // Counts are capped at 99 for display, so 150 unread shows as 99; zero or a negative count
        // shows the plain label and hides the alert.
        int count = KeepParamTools.getUnReadCount();
        if (count > 0) {
            int result = Math.min(count, 99);
            String text = ac.getString(R.string.label_messages_count, result);
            holder.messagesCount.setText(text);
            holder.messagesCount.getPaint().setFakeBoldText(true);
            holder.alert.setVisibility(View.VISIBLE);
        } else {
            holder.messagesCount.setText(R.string.label_messages);
            holder.messagesCount.getPaint().setFakeBoldText(false);
            holder.alert.setVisibility(View.GONE);
        }

    }

    /**
     * One listener serves every header view and routes on the view id.
     */
    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (ac == null || v == null) {
                return;
            }

            int id = v.getId();


            Intent intent = null;
            if (id == R.id.setting) {

                intent = new Intent(ac, AppSettings.class);

            } else if (id == R.id.button_favorite) {

                intent = new Intent(ac, FavoritesActivity.class);

            } else if (id == R.id.button_history) {

                intent = new Intent(ac, HistoryActivity.class);

            } else if (id == R.id.button_messages) {

                intent = new Intent(ac, MessagesListActivity.class);

            } else if (id == R.id.login_signup || id == R.id.button_mytopics) {

                long uid = AccountTools.getUserId(ac);
                if (isLogin && uid > 0) {

                    intent = new Intent(ac, MemberActivity.class);
                    intent.putExtra("uid", uid);

                } else {

                    intent = new Intent(ac, SignInActivity.class);

                }

            } else if (id == R.id.profile_qrcode) {

                // The QR code opens a dialog rather than an activity, so it returns early and the
                // drawer stays open.
                QRCodeDialog dialog = QRCodeDialog.newInstance();
                Mobile01UiTools.showDialogFragment(ac, dialog, "QRCodeDialog");

                return;

            }

            if (intent == null) {
                return;
            }

            // CLEAR_TOP reuses an existing instance of the target activity in the task instead of
            // stacking a duplicate.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);

            // Closes the slide menu after navigating; the string must match what the drawer's
            // subscriber expects.
            EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));

        }
    }

    /**
     * Reads login state afresh rather than using isLogin; without an avatar the profile icon keeps
     * whatever image it already has.
     */
    private void initAuth() {

        String smallLogo = null;
        String mUserName = null;
        if (AccountTools.isLogin(ac)) {

            smallLogo = AccountTools.getAvatar(ac);
            mUserName = AccountTools.getUsername(ac);

        } else {

            mUserName = ac.getString(R.string.label_login_signup);

        }

        if (!TextUtils.isEmpty(smallLogo)) {

            Mobile01UiTools.setCircleImage(ac, holder.profileIcon, smallLogo,
                    R.drawable.icon_profile_while_color, 24);

        }

        Mobile01UiTools.setText(holder.loginSignup, mUserName);

    }

}
