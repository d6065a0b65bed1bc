/*
 * RecyclerView adapter that lists saved drafts from CacheDao. Each row offers delete, apply and
 * preview. getList and delete run the database work on an io thread, then replace list and call
 * notifyDataSetChanged on the main thread. Delete and apply first ask for confirmation in an
 * AlertDialog. Apply sends the draft text out as a DraftEvent on the default EventBus, and preview
 * opens PreviewActivity with the text. Every subscription goes into one CompositeDisposable, which
 * is cleared when the adapter is detached from its RecyclerView.
 */
package com.valnolio.android.forum.activities.content_editor.dialog.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.viewholder.DraftViewHolder;
import com.valnolio.android.forum.activities.editor.PreviewActivity;
import com.valnolio.android.forum.bean.ContentDraft;
import com.valnolio.android.forum.daos.CacheDao;
import forum.event.DraftEvent;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ContentEditDraftAdapter extends RecyclerView.Adapter<DraftViewHolder> {

    private final Activity ac;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts empty, so nothing shows until getList finishes. It is replaced as a whole, never
     * edited in place.
     */
    private ArrayList<ContentDraft> list;

    public ContentEditDraftAdapter(Activity activity) {
        ac = activity;
        list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DraftViewHolder.newInstance(ac, parent);
    }

    @Override
    public void onBindViewHolder(DraftViewHolder holder, int position) {
        // Uses the holder's layout position rather than the position argument. The size check
        // below skips binding when that position is past the current list.
        int layoutPosition = holder.getLayoutPosition();
        if (ac == null || holder == null || list == null || list.size() <= layoutPosition) {
            return;
        }

        ContentDraft draft = list.get(layoutPosition);

        String title = ac.getString(R.string.draft_backup_time_prefix, draft.getCreateDate());
        Mobile01UiTools.setText(holder.title, title);

        String subtitle = "";
        if (!TextUtils.isEmpty(draft.getContent())) {
            subtitle = draft.getContent();
        }
        // Only the displayed subtitle has its newlines removed. For example, "a\nb" shows as "ab".
        Mobile01UiTools.setText(holder.subtitle, subtitle.replaceAll("\n", ""));

        holder.delete.setOnClickListener(v -> showConfirmationDialog(
                R.string.dialog_title_delete_draft,
                R.string.dialog_message_delete_draft,
                () -> delete(draft)));
        // Still holds the newlines, so apply and preview get the draft text as stored.
        String finalSubtitle = subtitle;
        holder.apply.setOnClickListener(v -> showConfirmationDialog(
                R.string.dialog_title_apply_draft,
                R.string.dialog_message_apply_draft,
                () -> apply(finalSubtitle)));
        holder.preview.setOnClickListener(v -> preview(finalSubtitle));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing disposes pending loads and deletes, so a late result does not update a detached
        // adapter. Any exception from clear is ignored.
        try {
            disposables.clear();
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs action only after the positive button is tapped. It does nothing while the activity is
     * null or finishing.
     */
    private void showConfirmationDialog(int title, int message, Runnable action) {
        if (ac == null || ac.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.message_confirm, (dialog, which) -> {
            if (action != null) {
                action.run();
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public void delete(ContentDraft draft) {
        if (ac == null || draft == null) {
            return;
        }

        CacheDao cacheDao = new CacheDao(ac);

        // Deletes by id and then reloads the whole list, both on the io thread. The main-thread
        // subscriber then refreshes every row. Errors are only logged, and the list stays as it
        // was.
        Disposable disposable = Completable.fromAction(() -> cacheDao.deleteDraft(draft.getId()))
                .andThen(Completable.fromAction(() -> list = cacheDao.selectDrafts()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyDataSetChanged, e -> Logger.e(e.getMessage()));

        disposables.add(disposable);
    }

    /**
     * Posts nothing when the content is empty. Whoever subscribes to DraftEvent decides what
     * applying means.
     */
    public void apply(String content) {
        if (ac == null || TextUtils.isEmpty(content)) {
            return;
        }

        EventBus.getDefault().post(new DraftEvent(content));
    }

    /**
     * Unlike apply, this also opens for empty content and passes it under "content".
     */
    public void preview(String content) {
        if (ac == null) {
            return;
        }

        Intent intent = new Intent(ac, PreviewActivity.class);
        intent.putExtra("content", content);
        ac.startActivity(intent);
    }

    /**
     * Loads every draft off the main thread, then swaps in the result and redraws. Errors are only
     * logged and keep the old list.
     */
    public void getList() {
        if (ac == null) {
            return;
        }

        CacheDao cacheDao = new CacheDao(ac);

        Disposable disposable = Single.fromCallable(cacheDao::selectDrafts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> {
                    list = datas;
                    notifyDataSetChanged();
                }, e -> Logger.e(e.getMessage()));

        disposables.add(disposable);
    }
}
