package com.valnolio.android.forum.activities.messages.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MessagesViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView content;
    public TextView time;
    public LinearLayout click;
    public ImageView avatar;
    public ImageView more;
    public TextView alert;

    public static MessagesViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
        if (ac == null) {
            return null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(ac);
        View view = layoutInflater.inflate(R.layout.message_list_item, viewGroup, false);
        return new MessagesViewHolder(ac, view);
    }

    public MessagesViewHolder(Activity ac, View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        content = (TextView) itemView.findViewById(R.id.content);
        time = (TextView) itemView.findViewById(R.id.time);
        click = (LinearLayout) itemView.findViewById(R.id.click);
        more = (ImageView) itemView.findViewById(R.id.more);
        avatar = (ImageView) itemView.findViewById(R.id.avatar);
        alert = (TextView) itemView.findViewById(R.id.alert);

        // fill ui
        int font = Math.min(KeepParamTools.font(ac), 24);
        font = Math.max(font, 12);
        title.setTextSize(font - 2);
        content.setTextSize(font - 3);
        time.setTextSize(font - 3);
    }
}
