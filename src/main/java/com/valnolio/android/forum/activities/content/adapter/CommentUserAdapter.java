/*
 * Fetches a list of users for the given `pid`, lets the caller narrow it by keyword, and turns a
 * tap on a username into a tag event. The constructor sends the first request with the null
 * `keyword`, and `searchKeyword` sends the same request again with text. Every response reaches
 * `UserDoUI.onNext`, which replaces, keeps or clears `list` and then refreshes the whole adapter.
 * Each bound row gets an `OnClick` that builds an HTML tag string, posts a `CommentTagUserEvent`
 * on the default EventBus, and then calls the listener.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsers;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.CommentTagUserEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentUserAdapter extends RecyclerView.Adapter<CommentUserAdapter.M01ViewHolder> {

    private final Activity ac;
    /**
     * Null until a successful response arrives; `getItemCount` passes 0 as the fallback to
     * `UtilTools.getSize`, so the adapter shows no rows before then.
     */
    private ArrayList<User> list = null;
    private final OnUserSelectedListener mListener;

    private final long pid;
    private final ForumGetAPIV6 api;
    private final String keyword = null;

    public CommentUserAdapter(Activity activity, OnUserSelectedListener listener, long p) {
        ac = activity;
        mListener = listener;
        pid = p;
        api = new ForumGetAPIV6(ac);
        // The request starts inside the constructor, so results can arrive at any later point;
        // `onNext` always ends with `notifyDataSetChanged`, which covers that.
        api.getMessageUser(pid, keyword, new UserDoUI());
    }

    @Override
    public int getItemCount() {
        return UtilTools.getSize(list, 0);
    }

    @Override
    public void onBindViewHolder(M01ViewHolder holder, int position) {
        if (ac == null) return;
        if (list == null) return;
        if (holder == null) return;
        // Guards against positions that are no longer valid after `list` has been replaced by a
        // shorter response.
        if (getItemCount() <= position) return;
        User user = list.get(position);
        String link = user.getProfileImage();

        Mobile01UiTools.setText(holder.username, user.getUsername());
        Mobile01UiTools.setCircleImage(ac, holder.avatar, link, R.drawable.profile_icon, 40);
        // Only the username view is clickable; the avatar has no listener.
        holder.username.setOnClickListener(new OnClick(user));
    }

    @Override
    public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ac).inflate(R.layout.compose_message_user_item, parent, false);
        return new M01ViewHolder(v);
    }

    /**
     * Each call starts a new request, and each response overwrites `list` when it arrives. When
     * several searches are in flight, the one that returns last decides what is shown.
     */
    public void searchKeyword(String text) {
        api.getMessageUser(pid, text, new UserDoUI());
    }

    public static class M01ViewHolder extends RecyclerView.ViewHolder {
        public TextView username = null;
        public ImageView avatar = null;

        public M01ViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) return;
            username = itemView.findViewById(R.id.username);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }

    private class OnClick implements View.OnClickListener {

        private final User user;

        public OnClick(User u) {
            user = u;
        }

        @Override
        public void onClick(View v) {
            if (ac == null) return;
            String name = user.getUsername();
            long id = user.getId();
            // Spaces become underscores so the name forms a single token, e.g. "ab cd" becomes
            // "ab_cd". The underscored form goes into both the HTML and the event's username.
            name = name.replaceAll(" ", "_");
            String html = ac.getString(R.string.topic_message_tag_user, id, name);
            CommentTagUserEvent event = new CommentTagUserEvent(M01EventId.USER);
            event.setHtml(html);
            // The event carries the whole current list as well as the chosen user.
            event.setUsers(list);
            event.setUser(user);
            event.setUsername(name);
            EventBus.getDefault().post(event);
            if (mListener != null) {
                mListener.onUserSelected();
            }
        }
    }

    private class UserDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            super.onNext(defaultMetaBean);
            if (ac == null) return;
            int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            // A 200 carrying `MessageUsers` replaces `list`, but a null response body keeps the
            // old list. A 204 leaves `list` as it was. Any other code shows the error text when it
            // is non-empty and clears `list`.
            if (code == 200 && defaultMetaBean instanceof MessageUsers) {
                MessageUsers bean = (MessageUsers) defaultMetaBean;
                if (bean.getResponse() != null) {
                    list = bean.getResponse().getUser();
                }
            } else if (code != 204) {
                String errorMessage = RetrofitToolsV6.getErrorMessage(defaultMetaBean);
                if (!TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();
                }
                list = null;
            }
            // Runs on every path, including 204, so the view always re-reads `list`.
            notifyDataSetChanged();
        }
    }

    public interface OnUserSelectedListener {
        void onUserSelected();
    }
}
