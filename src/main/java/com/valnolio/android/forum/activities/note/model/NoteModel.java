/*
 * Holds an in-memory list of notes, created lazily by getList. setList replaces it with a copy, or
 * with an empty list for empty input, and addList appends to it. Index lookups and updates return
 * quietly for an index past the end instead of throwing.
 */
package com.valnolio.android.forum.activities.note.model;

import android.content.Context;

import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class NoteModel {

    private List<Note> list = null;

    public NoteModel(Context pContext) {
    }

    public List<Note> getList() {

        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }

    public void setList(List<Note> pList) {

        // Empty or null input still leaves a fresh empty list, so getList never returns null after
        // this call.
        if (UtilTools.isEmpty(pList)) {
            list = new ArrayList<Note>();
            return;
        }

        list = new ArrayList<Note>(pList);
    }

    public void addList(List<Note> pList) {

        if (UtilTools.isEmpty(pList)) return;

        // getList is used so that appending before any setList starts from an empty list rather
        // than null.
        list = getList();
        list.addAll(pList);
    }

    public Note getItemBean(int pIndex) {

        if (list == null) return null;
        if (list.size() <= pIndex) return null;

        return list.get(pIndex);
    }

    public void setItemBean(int pIndex, Note pNote) {

        if (list == null) return;
        if (list.size() <= pIndex) return;
        if (pNote == null) return;

        list.set(pIndex, pNote);
    }

}
