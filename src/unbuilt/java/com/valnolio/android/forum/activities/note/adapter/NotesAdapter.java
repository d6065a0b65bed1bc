/*
 * Pages the note list in from the server and binds each note through NoteViewController. offset is
 * the 1-based page to request next. getList issues the request with a new LoadUI callback. That
 * callback replaces the model's list for page 1 or appends for later pages, then advances offset
 * and reports back through APIDone. Binding the second-to-last row fetches the next page, unless a
 * load is already running or an earlier response ended paging.
 */
package com.valnolio.android.forum.activities.note.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.note.model.NotesModel;
import com.valnolio.android.forum.activities.note.viewcontroller.NoteViewController;
import com.valnolio.android.forum.activities.note.viewholder.NoteViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.NoteList;
import com.valnolio.android.forum.bean.NoteListItem;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_NOTE_ITEM = 1000;
    private final Activity ac;
    private final ForumGetAPIV6 forumGetAPIV6;
    private final APIDone apiDone;
    private final NotesModel model;
    /**
     * Stays true from the start of a request until its response or completion. This stops binding
     * from firing duplicate page requests.
     */
    private boolean loading = false;
    /**
     * Set after a response whose check code is not 200. Only a refresh clears it.
     */
    private boolean done = false;
    private int offset = 1;
    private LoadUI currentLoad;

    public NotesAdapter(Activity ac, APIDone apiDone, NotesModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        forumGetAPIV6 = new ForumGetAPIV6(ac);
    }

    public void getList(boolean isRefresh) {

        // A refresh clears done and restarts at page 1. A load-more keeps the current done and
        // offset.
        done = done && !isRefresh;
        offset = isRefresh ? 1 : offset;

        loading = true;
        apiDone.startAPI(offset);
        // A new callback is made for each request, and storing it in currentLoad marks every
        // earlier request's callback as stale.
        currentLoad = new LoadUI();
        forumGetAPIV6.getNoteList(offset, currentLoad);
        screenName();
    }


    private void screenName() {
        HashMap<String, String> maps = new HashMap<>();
        // Here offset is still the page being requested, since it is only incremented when the
        // response arrives.
        maps.put("p", String.valueOf(offset));
        ForumGA.SendScreenName(ac, maps);

    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The holder's layout position is used instead of pos for both binding and the paging
        // check.
        int position = holder.getLayoutPosition();
        if (ac != null) {
            if (holder instanceof NoteViewHolder) {
                NoteViewHolder viewHolder = (NoteViewHolder) holder;
                // A new controller is made on each bind. Giving it PostContent means a successful
                // action from a row reloads the list.
                new NoteViewController(ac, viewHolder, new PostContent()).fillData(model, position);
            }
            // For example, with 20 notes loaded, binding position 18 requests the next page.
            if (model.getList().size() == position + 2 && !done && !loading) {
                getList(false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return NoteViewHolder.newInstance(ac, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NOTE_ITEM;
    }


    private class PostContent extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean dataMetaBean) {
            if (!Mobile01UiTools.toastError(ac, dataMetaBean)) return;
            // After a successful row action the list is reloaded from page 1.
            getList(true);
        }
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean dataMetaBean) {
            // Only the most recently started request may update the list.
            if (this != currentLoad) return;
            NoteList note = null;
            if (dataMetaBean instanceof NoteList) {
                note = (NoteList) dataMetaBean;
            }
            int checkCode = RetrofitToolsV6.getCheckCode(dataMetaBean);
            // Any non-200 code stops further paging, even on page 1, and leaves the model
            // unchanged.
            if (checkCode != 200) {
                done = true;
            } else if (note != null) {
                NoteListItem response = note.getResponse();
                if (response != null && response.getList() != null) {
                    ArrayList<Note> notes = response.getList().getItems();
                    // Page 1 replaces the list, so a refresh drops rows from earlier pages.
                    if (offset == 1) {
                        model.setList(notes);
                    } else {
                        model.addList(notes);
                    }
                }
            }
            loading = false;
            // offset advances after every response, including failed ones.
            offset++;
            // This runs before onComplete's notifyDataSetChanged, so the fragment's empty check
            // sees the updated model before the rows redraw.
            apiDone.endAPI(dataMetaBean);
        }

        @Override
        public void onComplete() {
            if (this != currentLoad) return;
            loading = false;
            // Rows are redrawn here, not in onNext.
            notifyDataSetChanged();
        }
    }

    public interface APIDone {

        void startAPI(int offset);

        void endAPI(DefaultMetaBean dataMetaBean);

    }
}
