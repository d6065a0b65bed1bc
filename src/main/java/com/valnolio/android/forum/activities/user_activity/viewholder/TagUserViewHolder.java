/*
 * Builds and holds the row view for one selectable user entry in a RecyclerView. newInstance
 * inflates user_activity_tag_user_item and hands it to the constructor. The constructor caches the
 * row's container, checkbox, avatar and name views in public fields and sizes the name text from
 * KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.user_activity.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TagUserViewHolder extends RecyclerView.ViewHolder {

    public int containerType;

    public LinearLayout click;
    public CheckBox check;
    public ImageView avatar;
    public TextView username;


    /**
     * Returns null without inflating when activity is null, so callers must check the result.
     * Inflation uses attachToRoot false because RecyclerView attaches item views itself and
     * rejects views that are already attached.
     */
    public static TagUserViewHolder newInstance(Activity activity,
                                                   ViewGroup parent,
                                                   int containerType) {
        if (activity == null)
            return null;



        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.user_activity_tag_user_item, parent, false);
        return new TagUserViewHolder(activity, view, containerType);
    }


    public TagUserViewHolder(final Activity activity,
                               @NonNull final View itemView,
                               int containerType) {
        super(itemView);


        this.containerType = containerType;


        // Each id must exist in the inflated layout, since findViewById returns null otherwise and
        // the setTextSize call below would throw.
        click = itemView.findViewById(R.id.click);
        check = itemView.findViewById(R.id.check);
        avatar = itemView.findViewById(R.id.avatar);
        username = itemView.findViewById(R.id.username);


        // setTextSize(float) takes scaled pixels, so a font value of 16 gives a 16 sp name.
        int font = KeepParamTools.font(activity);
        username.setTextSize(font);
    }
}
