package com.valnolio.android.forum.activities.messages.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.MessagesDetailActivity;
import com.valnolio.android.forum.activities.messages.dialog.MessagesMorePopup;
import com.valnolio.android.forum.activities.messages.viewholder.MessagesViewHolder;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofitV6.api.PMPostAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoTextUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;

public class MessagesViewController {

    // data
    private final Activity ac;
    private final MessagesViewHolder holder;

    // ui
    private final SimpleDateFormat format;
    private boolean done = false;

    public MessagesViewController(Activity ac, @NonNull MessagesViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        format = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(String location, @NonNull MessageItem messageItem, DefaultUI doUI,
                         UtilDoTextUI updateUI
    ) {
        if (ac == null
                || holder == null
                || messageItem == null
                // fill only once
                || done
        ) {
            return;
        }

        done = true;

        // content
        Mobile01UiTools.setText(holder.content, messageItem.getText(), false);

        // new data
        if (!messageItem.isRead()) {
            int count = Math.min(messageItem.getUnreadCount(), 99);
            String newHint = count == 1 ? ac.getString(R.string.messages_new_hint)
                    : ac.getString(R.string.messages_new_hint_count, count);
            holder.alert.setVisibility(View.VISIBLE);
            holder.alert.setText(newHint);
        } else {
            // read msg
            holder.alert.setVisibility(View.GONE);
        }

        // date
        long timeStamp = messageItem.getCreatedAt() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(timeStamp), false);

        // title
        String title = messageItem.getUser() != null ? messageItem.getUser().getUsername()
                : null;
        String profileImage = messageItem.getUser() != null ? messageItem.getUser()
                .getProfileImage() : null;
        Mobile01UiTools.setText(holder.title, title, false);
        Mobile01UiTools.setCircleImage(ac, holder.avatar, profileImage,
                R.drawable.profile_icon, 72);

        // click event
        holder.click.setOnClickListener(new OnClick(location, messageItem, updateUI));
        holder.more.setOnClickListener(new OnMore(location, messageItem, doUI));
    }

    private class OnClick implements View.OnClickListener {

        private final String location;
        private final MessageItem messageItem;
        private final UtilDoTextUI updateUI;

        public OnClick(String location, @NonNull MessageItem messageItem,
                       @NonNull UtilDoTextUI updateUI
        ) {
            this.location = location;
            this.messageItem = messageItem;
            this.updateUI = updateUI;
        }

        @Override
        public void onClick(View view) {
            if (ac == null
                    || messageItem == null
                    || messageItem.getUser() == null
                    || updateUI == null
            ) {
                return;
            }

            // open detail
            Intent detail = new Intent(ac, MessagesDetailActivity.class);
            detail.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            detail.putExtra("location", location);
            detail.putExtra("title", messageItem.getUser().getUsername());
            detail.putExtra("uid", messageItem.getUser().getId());
            detail.putExtra("mid", messageItem.getId());
            detail.putExtra("read_only", messageItem.isReadOnly());
            ac.startActivity(detail);

            // reset
            Observable.just("reset")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateUI);
        }
    }

    private class OnMore implements View.OnClickListener {

        private final String location;
        private final MessageItem messageItem;
        private final DefaultUI doUI;

        public OnMore(String location, @NonNull MessageItem messageItem, @NonNull DefaultUI doUI
        ) {
            this.location = location;
            this.messageItem = messageItem;
            this.doUI = doUI;
        }

        @Override
        public void onClick(View view) {
            if (ac == null
                    || messageItem == null
            ) {
                return;
            }

            // dialog
            MessagesMorePopup morePopup = new MessagesMorePopup(ac);

            // view def. is anchor
            morePopup.init(view, new ClickAction(), messageItem);

        }

        private void action(@IdRes int id) throws Exception {
            if (ac == null
                    || TextUtils.isEmpty(location)
                    || messageItem == null
            ) {
                return;
            }

            PMPostAPIV6 api = new PMPostAPIV6(ac);
            final String[] params = new String[]{String.valueOf(messageItem.getUser().getId())};

            // dialog
            int msg = messageItem.isRead() ? R.string.switch_unread_messages_description
                    : R.string.switch_read_messages_description;
            msg = id != R.id.switch_read ? R.string.delete_messages_description : msg;
            AlertDialog.Builder dialog = new AlertDialog.Builder(ac);
            dialog.setTitle(R.string.tooltip_menu_title);
            dialog.setMessage(msg);
            dialog.setNegativeButton(R.string.message_cancel, null);
            dialog.setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                // read
                if (id == R.id.switch_read) {
                    String status = messageItem.isRead() ? "unread" : "readed";
                    api.postUpdate(status, location, params, doUI);
                } else if (id == R.id.delete) {
                    api.postListDelete(location, params, doUI);
                }
            });
            dialog.create().show();
        }

        private class ClickAction implements Consumer<Integer> {

            @Override
            public void accept(Integer id) {
                try {
                    action(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
