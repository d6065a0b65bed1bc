/*
 * Shows the stored emojis in a six-column grid and hands taps to the editor through an adapter
 * that holds the menu interface. onCreateDialog loads the emoji list and screen density, and the
 * adapter is attached by whichever of onCreateDialog and setInterface finds both the grid and the
 * interface in place, so the two may be called in either order.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.dialog.adapter.EmojiAdapter;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.daos.EmojisDao;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public class EmojisDialog extends DialogFragment {
    private Activity ac;
    private EmojisDao dao;
    private ArrayList<EmojiItem> emojis = null;
    private RecyclerView recycler = null;
    private EditorMenuInterface editorMenuInterface = null;
    /**
     * Density from BasicTools, handed to the adapter; 0 until onCreateDialog runs.
     */
    private float dpi = 0;

    public static EmojisDialog newInstance() {
        Bundle arg = new Bundle();
        EmojisDialog fragment = new EmojisDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/emojis", map);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater li = getActivity().getLayoutInflater();
        View view = null;
        if (KeepParamTools.isNight(getActivity())) {
            view = li.inflate(R.layout.black_emojis_dialog_fragment, null);
        } else {
            view = li.inflate(R.layout.light_emojis_dialog_fragment, null);
        }
        ac = getActivity();

        dao = new EmojisDao(ac);
        dpi = BasicTools.getFloatDpi(ac);
        // The list is read from the DAO each time the dialog is created.
        emojis = dao.selectEmojis();

        recycler = view.findViewById(R.id.recycler);
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 6);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Cells from position 60 on span three of the six columns, so they sit two per
                // row; positions 0 to 59 fill ten rows of six.
                if (position >= 60) {
                    return 3;
                }
                return 1;
            }
        });
        recycler.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(gridLayoutManager);

        // When setInterface has not run yet the grid stays without an adapter until it does.
        if (editorMenuInterface != null) {
            recycler.setAdapter(new EmojiAdapter(ac, emojis, dpi, editorMenuInterface));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
        // Covers setInterface arriving after creation; an adapter already attached is kept, and
        // before creation recycler is null so onCreateDialog attaches it instead.
        if(recycler != null && recycler.getAdapter() == null) {
            recycler.setAdapter(new EmojiAdapter(ac, emojis, dpi, editorMenuInterface));
        }
    }

}
