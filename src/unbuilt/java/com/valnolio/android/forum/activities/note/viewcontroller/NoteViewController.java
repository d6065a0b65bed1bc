/*
 * Binds one note from the model into a list row: it fills the title and the creation time, sets a
 * tap handler for the row, and sets the more button to open the action popup. Each `fillData` call
 * creates a fresh `NoteAction` tied to that row's note and index. One `NoteMorePopup` per
 * controller is reused, and every press of more re-inflates it against this holder's button.
 */
package com.valnolio.android.forum.activities.note.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.note.click.NoteClick;
import com.valnolio.android.forum.activities.note.model.NotesModel;
import com.valnolio.android.forum.activities.note.tools.NoteAction;
import com.valnolio.android.forum.activities.note.tools.NoteMorePopup;
import com.valnolio.android.forum.activities.note.viewholder.NoteViewHolder;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.rxjava3.functions.Consumer;

public class NoteViewController {

    private final Activity ac;
    private final UtilDoUI doUI;
    private final NoteViewHolder holder;
    private final NoteMorePopup popup;
    /**
     * Built once per controller and reused for every row this controller binds.
     */
    private final SimpleDateFormat sdf;

    public NoteViewController(Activity activity, NoteViewHolder holder, UtilDoUI doUI) {
        this.ac = activity;
        this.doUI = doUI;
        this.popup = new NoteMorePopup(activity);
        this.holder = holder;
        this.sdf = BasicTools.getSimpleDateFormat(true);
    }

    public void fillData(NotesModel model, int i) {

        // A null model or a missing entry at `i` leaves the row untouched, as does a missing
        // activity, holder or formatter.
        Note itemBean = model != null ? model.getItemBean(i) : null;

        if (ac == null || holder == null || itemBean == null || sdf == null) {
            return;
        }

        String title = itemBean.getTitle();

        Mobile01UiTools.setText(holder.title, title, false);

        // `getCreated_at` is in seconds and `Date` wants milliseconds; the `1000L` keeps the
        // product in long range, e.g. 90 becomes 90000.
        String timeString = sdf.format(new Date(itemBean.getCreated_at() * 1000L));

        Mobile01UiTools.setText(holder.subtitle, timeString, false);

        // Built per bind so the action always refers to the note and position currently shown in
        // this row.
        Consumer<Integer> action = new NoteAction(ac, model, doUI, itemBean, i);

        holder.click.setOnClickListener(new NoteClick(ac, itemBean));


        // The popup is anchored to this row's more button; `NoteAction` receives the id of the
        // tapped menu entry.
        holder.more.setOnClickListener(view -> popup.init(holder.more, action));
    }
}
