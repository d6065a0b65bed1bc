/*
 * Shows a dialog of emojis from EmojiDatabaseHelper in a six-column grid. onCreateDialog loads the
 * emojis, records the display density and sets up the RecyclerView. It attaches an EmojiAdapter
 * only if a listener is already set. If the listener arrives after the dialog is built,
 * setListener attaches the adapter then, reusing the emojis and density stored in fields. If
 * setListener is called before onCreateDialog, it only stores the listener for onCreateDialog to
 * use.
 */
package app.compose.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.EmojiDatabaseHelper;
import app.categorycache.ScreenTracker;
import app.emoji.EmojiAdapter;

import grid.GridSpanLookup;

import callbacks.ActionCallback;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class EmojiDialog extends DialogFragment {
    public ArrayList emojis;
    public RecyclerView recycler;
    /**
     * The display's scaledDensity, or 1 when the display reports 0.
     */
    public float density;
    public ActionCallback listener;

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/emojis", new HashMap());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = requireActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = AppConfig.isThemeBlack(activity)
                ? layoutInflater.inflate(R.layout.black_emojis_dialog_fragment, (ViewGroup) null)
                : layoutInflater.inflate(R.layout.light_emojis_dialog_fragment, (ViewGroup) null);
        EmojiDatabaseHelper emojiDatabaseHelper = new EmojiDatabaseHelper(activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float scaledDensity = displayMetrics.scaledDensity;
        // Replacing 0 with 1 keeps a zero scale from reaching the adapter.
        if (scaledDensity == 0.0f) {
            scaledDensity = 1.0f;
        }
        this.density = scaledDensity;
        this.emojis = emojiDatabaseHelper.loadAllEmojis();
        this.recycler = (RecyclerView) view.findViewById(R.id.recycler);
        // Six items per row.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(6);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(1));
        RecyclerView recyclerView = this.recycler;
        if (recyclerView != null) {
            // The list is made visible here whatever the layout declares.
            recyclerView.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView2 = this.recycler;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(layoutManager);
        }
        ActionCallback actionCallback = this.listener;
        // The assignment re-reads the field before the null check.
        if (actionCallback != null && (recyclerView2 = this.recycler) != null) {
            EmojiAdapter emojiAdapter = new EmojiAdapter(activity, this.emojis, this.density, actionCallback);
            recyclerView2.setAdapter(emojiAdapter);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    // attaches the adapter late when the dialog was built before a listener existed
    public final void setListener(ActionCallback actionCallback) {
        this.listener = actionCallback;
        RecyclerView recyclerView = this.recycler;
        // An existing adapter is never replaced. A later setListener only updates the field, and
        // the current adapter keeps its original callback.
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            FragmentActivity activity = getActivity();
            // When the fragment is detached no adapter is built, though the listener stays stored.
            if (activity == null) {
                return;
            }
            RecyclerView recyclerView2 = this.recycler;
            if (recyclerView2 != null) {
                // A non-null recycler means onCreateDialog has run, so emojis and density are
                // already set.
                EmojiAdapter emojiAdapter = new EmojiAdapter(activity, this.emojis, this.density, actionCallback);
                recyclerView2.setAdapter(emojiAdapter);
            }
        }
    }
}
