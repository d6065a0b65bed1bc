/*
 * Shows the users held by a CommentModel as a RecyclerView list of names, each inflated from the
 * compose_message_user_item layout. Binding a row sets its name and a click listener. On click,
 * the listener builds a user tag from a string resource and posts it on the default EventBus in an
 * EditorEvent, leaving the handling to subscribers. Count and bind both read the model's user list
 * directly, so they always reflect its current contents.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.model.CommentModel;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.M01EventId;

import org.greenrobot.eventbus.EventBus;

public class MessageUserAdapter extends RecyclerView.Adapter<MessageUserAdapter.M01ViewHolder> {

    private final Activity activity;
    private final CommentModel model;

    public MessageUserAdapter(Activity activity, CommentModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        // When UtilTools.isEmpty reports the user list empty, the count is zero and no rows are
        // bound.
        return !UtilTools.isEmpty(model.getUsers()) ? model.getUsers().size() : 0;
    }

    @Override
    public void onBindViewHolder(final M01ViewHolder holder, int position) {
        // Requiring position below the current count keeps get from throwing
        // IndexOutOfBoundsException if the list shrank before this bind.
        if (activity != null && model != null && holder != null && getItemCount() > position) {
            final User user = model.getUsers().get(position);
            Mobile01UiTools.setText(holder.username, user.getUsername());

            // Tapping a user posts an editor event that inserts a tag for that user
            holder.username.setOnClickListener(v -> {
                if (activity == null) {
                    return;
                }
                // For example, "Jane Doe" becomes "Jane_Doe"; only literal spaces are replaced,
                // not tabs or other whitespace.
                String userTag = user.getUsername().replaceAll(" ", "_");
                String tag = activity.getString(R.string.topic_message_tag_user, user.getId(), userTag);
                EditorEvent event = new EditorEvent(M01EventId.USER, tag);
                event.setUser(user);
                // Besides the full formatted tag, the event carries the underscored name on its
                // own.
                event.setText2(userTag);
                EventBus.getDefault().post(event);
            });
        }
    }

    @Override
    public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView adds it to the parent itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.compose_message_user_item, parent, false);
        return new M01ViewHolder(v);
    }

    class M01ViewHolder extends RecyclerView.ViewHolder {

        public TextView username = null;

        public M01ViewHolder(View view) {
            super(view);
            if (view == null) {
                return;
            }
            username = (TextView) view.findViewById(R.id.username);
        }
    }
}
