/*
 * Shows the user's notes in a one-column pull-to-refresh list, using either the night or the light
 * layout. Each new view creates a fresh NotesModel and hands it to a NotesAdapter, which fetches
 * pages and reports the start and end of each load back through startAPI and endAPI. A swipe
 * refresh, loadDataAPI or a successful post restarts loading from page 1. An EditorEvent of type
 * CATES with a selected category looks up the note at the event's position in the model. After the
 * user confirms in a dialog, that note's title and text are posted under the event's fid.
 */
package com.valnolio.android.forum.activities.note;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note.adapter.NotesAdapter;
import com.valnolio.android.forum.activities.note.model.NotesModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.databinding.BlackForumListingFragmentBinding;
import com.valnolio.android.forum.databinding.LightForumListingFragmentBinding;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.M01EventId;

import org.greenrobot.eventbus.Subscribe;

public class NotesFragment extends ForumControlFragment implements NotesAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Night mode decides which of the two bindings gets inflated. onDestroyView clears both.
     */
    private BlackForumListingFragmentBinding blackBinding = null;
    private LightForumListingFragmentBinding lightBinding = null;

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;
    private Activity ac;
    private NotesAdapter adapter = null;
    private NotesModel model;


    public static NotesFragment newInstance() {
        Bundle args = new Bundle();
        NotesFragment fragment = new NotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding;
        // Whichever binding is used, its four views are copied into shared fields, so the rest of
        // the class does not care which layout is showing.
        if (KeepParamTools.isNight(getActivity())) {
            binding = blackBinding = BlackForumListingFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
        } else {
            binding = lightBinding = LightForumListingFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
        }

        ac = getActivity();
        // The model and adapter are rebuilt with each view, so notes loaded earlier do not carry
        // over when the view is recreated.
        model = new NotesModel();

        adapter = new NotesAdapter(ac, this, model);
        // init must run after the adapter exists, because it attaches the adapter to the recycler.
        init();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        if (recycler != null) {
            if (recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true resets paging to page 1 and clears the adapter's done flag.
        adapter.getList(true);
    }

    @Override
    public void startAPI(int offset) {
        // The spinner is shown only for the first page. Later pages load without it while the user
        // scrolls.
        if (offset == 1 && onLoadingProgress != null) onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean defaultMetaBean) {
        // ac is only set in onCreateView, so a null here means no view was ever built.
        if (ac == null) return;
        if (onLoadingProgress != null) onLoadingProgress.setVisibility(View.GONE);
        // The refresh indicator is stopped whether or not the load succeeded.
        Mobile01UiTools.updateSwipe(swipe, false);
        // The empty page is judged from the model after the adapter has already applied this
        // response to it.
        UITools.showEmpty(model.getList(), defaultMetaBean, errorPage, R.string.string_empty_content, R.drawable.error_image_002);
    }

    @Subscribe
    public void onEvent(EditorEvent event) {
        if (ac == null) return;
        if (event != null && event.getType() == M01EventId.CATES) {
            if (event.isCateSelected()) {
                String fid = event.getFid();
                String content = event.getText();
                int position = event.getPosition();
                // If the position is past the end of the loaded list, the note is null and nothing
                // is posted.
                Note note = model.getItemBean(position);
                if (note != null) {
                    post(note, fid, content);
                }
            }
        }
    }

    private void init() {
        swipe.setOnRefreshListener(this);
        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    private void post(Note note, String fid, String content) {
        // fid and content must both be non-empty. content only fills the confirmation message; the
        // posted title and text come from the note itself.
        if (ac == null || note == null || TextUtils.isEmpty(fid) || TextUtils.isEmpty(content)) return;
        String message = ac.getString(R.string.note_post_message, content);
        // Any exception thrown while building or showing the dialog is printed and swallowed, so
        // the event is dropped.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.note_post);
            builder.setMessage(message);
            builder.setNegativeButton(R.string.note_post_cancel, null);
            // Posting happens only on the positive button. Cancel just dismisses the dialog.
            builder.setPositiveButton(R.string.note_post_confirm, (dialog, which) -> {
                String title = note.getTitle();
                String text = note.getText();
                ForumPostAPIV6 forumPostAPIV6 = new ForumPostAPIV6(ac);
                forumPostAPIV6.postPostNoteAdd(fid, title, text, new DoUI());
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class DoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean dataMetaBean) {
            super.onNext(dataMetaBean);
            // The code continues only when toastError returns true. Otherwise it returns with no
            // success toast and no reload.
            if (!Mobile01UiTools.toastError(ac, dataMetaBean)) return;
            Toast.makeText(ac, R.string.string_send_successfully, Toast.LENGTH_SHORT).show();
            // Reloading from page 1 makes the list reflect the post.
            if (adapter != null) adapter.getList(true);
        }
    }
}
