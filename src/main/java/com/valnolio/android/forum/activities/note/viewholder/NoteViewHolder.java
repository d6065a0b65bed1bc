/*
 * Builds the row view for one note in a list. It picks a dark or light layout from the night
 * setting and looks up its four child views. It also sizes the text from the user's font setting.
 */
package com.valnolio.android.forum.activities.note.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class NoteViewHolder extends RecyclerView.ViewHolder {


    public View click;
    public View more;
    public TextView title;
    public TextView subtitle;

    /**
     * Returns null when no activity is given, so callers must handle a missing holder.
     */
    public static NoteViewHolder newInstance(Activity ac, ViewGroup group) {

        if (ac == null) {
            return null;
        }

        int layout = KeepParamTools.isNight(ac) ? R.layout.black_note_item : R.layout.light_note_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        // Passing `group` with `false` lets the row take the parent's layout params without
        // attaching it; the RecyclerView attaches it later.
        return new NoteViewHolder(ac, inflater.inflate(layout, group, false));

    }

    public NoteViewHolder(Activity ac, @NonNull View itemView) {
        super(itemView);

        // Both item layouts must contain views with these four ids; a missing title or subtitle
        // fails at the text-size calls below.
        click = itemView.findViewById(R.id.click);
        more = itemView.findViewById(R.id.more);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);

        int font = KeepParamTools.font(ac);

        // Title is 2 and subtitle 4 below the font setting; a setting of 18 gives 16 and 14, in
        // sp, the unit `setTextSize(float)` uses.
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }

}
