/*
 * Holds the note list that the fragment and adapter share. getList creates an empty list on
 * demand, so it never returns null. setList stores a copy of what it is given, and single-item
 * reads or writes past the end of the list are ignored.
 */
package com.valnolio.android.forum.activities.note.model;

import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class NotesModel {

    private List<Note> list = null;

    public List<Note> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public void setList(List<Note> temp) {
        if (UtilTools.isEmpty(temp)) {
            list = new ArrayList<>();
        } else {
            // The copy means later changes to the caller's list do not reach this one.
            list = new ArrayList<>(temp);
        }
    }

    public Note getItemBean(int position) {
        // A position equal to or greater than the size returns null instead of throwing.
        if (list != null && list.size() > position) {
            return list.get(position);
        } else {
            return null;
        }
    }

    public void setItemBean(int position, Note item) {
        if (list != null && list.size() > position && item != null) list.set(position, item);
    }

    public void addList(List<Note> temp) {
        if (UtilTools.isEmpty(temp)) return;
        // getList creates the list if none was set yet, so appending works even before any
        // setList.
        list = getList();
        list.addAll(temp);
    }
}
