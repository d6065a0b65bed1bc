/*
 * Turns a list of users into rows with a name, a round avatar, a profile tap and a send-message
 * button, reading the users from a MessageUsersModel it shares with its fragment. getList calls
 * the suggestions API for a non-empty keyword and page 1 of the following list otherwise, sending
 * the query to analytics each time. Each request reports through a new LoadUI observer, which
 * stores the returned users in the model, calls endAPI on the APIDone host, and then refreshes the
 * rows. Tapping a row opens the member screen, and the button opens the message editor with the
 * model's title and text.
 */
package com.valnolio.android.forum.activities.messages.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.model.MessageUsersModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageUsersAdapter extends RecyclerView.Adapter<MessageUsersAdapter.UserViewHolder> {
    private final Activity ac;
    private final APIDone apiDone;
    private final MessageUsersModel model;
    private final UsersGetAPIV6 userApi;

    public MessageUsersAdapter(Activity ac, APIDone apiDone, MessageUsersModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        // One API helper serves every request this adapter makes.
        userApi = new UsersGetAPIV6(ac);
    }

    public void getList(String keyword) {
        // startAPI is posted to the UI thread, so getList may be called from any thread.
        showProgress();
        if (!TextUtils.isEmpty(keyword)) {
            userApi.getSuggestions(keyword, new LoadUI());
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("keyword", keyword);
            // The analytics payload carries the keyword for searches and the page "1" for the
            // following list.
            ForumGA.SendScreenName(ac, hashMap);
        } else {
            userApi.getFollowingList(1, new LoadUI());
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("p", "1");
            ForumGA.SendScreenName(ac, hashMap);
        }
    }

    private void showProgress() {
        ac.runOnUiThread(() -> {
            if (apiDone != null) {
                apiDone.startAPI();
            }
        });
    }

    @Override
    public int getItemCount() {
        return model.getUsers().size();
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // The layout position is what indexes the model for this row.
        int pos = holder.getLayoutPosition();
        if (ac == null || model == null || holder == null) {
            return;
        }
        User user = model.getUser(pos);
        if (user != null) {
            Mobile01UiTools.setText(holder.title, user.getUsername());

            String url = user.getProfileImage();
            Mobile01UiTools.setCircleImage(ac, holder.icon, url, R.drawable.profile_icon, 44);

            // Listeners are replaced on each bind, so a recycled row always acts on the user it
            // currently shows.
            holder.button.setOnClickListener(new OnClick(user));
            OnUserClick onUserClick = new OnUserClick(user.getId());
            holder.click.setOnClickListener(onUserClick);
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(ac).inflate(R.layout.followers_item, viewGroup, false);
        return new UserViewHolder(v);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public View click;
        public TextView title;
        public TextView button;
        public ImageView icon;

        public UserViewHolder(View v) {
            super(v);
            click = v.findViewById(R.id.click);
            title = (TextView) v.findViewById(R.id.title);
            button = (TextView) v.findViewById(R.id.button);
            icon = (ImageView) v.findViewById(R.id.icon);
            // The button label is set once per holder, since every row offers the same
            // send-message action.
            button.setText(R.string.title_send_pm);
        }
    }

    private class OnUserClick implements View.OnClickListener {
        private final long userId;

        public OnUserClick(long userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            // Ids of zero or below are ignored, so a row without a valid id does nothing when
            // tapped.
            if (ac != null && userId > 0) {
                Intent intent = new Intent(ac, MemberActivity.class);
                intent.putExtra("uid", userId);
                ac.startActivity(intent);
            }
        }
    }

    private class OnClick implements View.OnClickListener {
        private final User user;

        public OnClick(User user) {
            this.user = user;
        }

        @Override
        public void onClick(View v) {
            if (ac == null || user == null || v == null || model == null) {
                return;
            }
            Intent intent = new Intent(ac, MessageEditorActivity.class);
            // CLEAR_TOP reuses an editor already in the back stack and closes the screens above
            // it, instead of stacking a second editor.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("user_name", user.getUsername());
            intent.putExtra("user_id", user.getId());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("text", model.getText());
            ac.startActivity(intent);
        }
    }

    /**
     * Handles one response; the bean's type and check code decide whether the model is cleared or
     * filled.
     */
    private class LoadUI extends DisposableObserver<DefaultMetaBean> {
        @Override
        public void onNext(DefaultMetaBean bean) {
            MessageUsersAction action = null;
            if (bean instanceof MessageUsersAction) {
                action = (MessageUsersAction) bean;
            }
            // A check code of 204, or any bean type other than MessageUsersAction, clears the
            // model, so the fragment sees an empty list and shows its error page.
            if (RetrofitToolsV6.getCheckCode(bean) == 204 || !(bean instanceof MessageUsersAction)) {
                model.setUsers(null);
            } else if (action != null) {
                MessageUsersResponse response = action.getResponse();
                if (response != null) {
                    // The following items take precedence when present. A response with neither
                    // list leaves the model unchanged.
                    if (response.getFollowing() != null) {
                        ArrayList<User> users = response.getFollowing().getItems();
                        model.setUsers(users);
                    } else if (response.getSuggestions() != null) {
                        ArrayList<User> users = response.getSuggestions().getItems();
                        model.setUsers(users);
                    }
                }
            }

            // endAPI runs before notifyDataSetChanged in onComplete, so the error page state is
            // set before the rows redraw.
            apiDone.endAPI(action);
        }

        @Override
        public void onError(Throwable e) {
            // A failure passes a null action and leaves whatever users the model already held.
            apiDone.endAPI(null);
            notifyDataSetChanged();
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }

    /**
     * Host callbacks around each request: startAPI runs before the request is sent, and endAPI
     * runs after its result is stored.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(MessageUsersAction action);
    }
}
