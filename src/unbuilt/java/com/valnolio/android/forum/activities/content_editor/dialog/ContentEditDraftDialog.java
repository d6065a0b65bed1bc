/*
 * Shows a draft list in a dialog with no title and a transparent window. onCreateDialog and
 * onCreateView both request a titleless window. onCreateView then inflates the binding, creates
 * the ContentEditDraftAdapter, wires it into the RecyclerView through init and tints the
 * background for night or light mode. onStart centres the window and sizes it to its content, and
 * onResume reports the screen path. ac is first set in onCreateView, so onResume and the helpers
 * depend on that having run.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.ContentEditDraftAdapter;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.DraftDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.HashMap;

public class ContentEditDraftDialog extends DialogFragment {
    private Activity ac = null;
    private DraftDialogFragmentBinding binding = null;
    private ContentEditDraftAdapter adapter = null;
    private Dialog dialog = null;

    /**
     * An empty arguments Bundle is set; no values are passed in.
     */
    public static ContentEditDraftDialog newInstance() {
        Bundle args = new Bundle();
        ContentEditDraftDialog fragment = new ContentEditDraftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        final HashMap<String, String> params = new HashMap<>();
        UtilGA.SendScreenName(ac, "/dialog/draft", params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature has to be requested before the window gets its content, so it is
        // requested right after the dialog is created.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DraftDialogFragmentBinding.inflate(getLayoutInflater());
        // ac is taken here, before the adapter and the helpers that need it are created.
        ac = getActivity();
        adapter = new ContentEditDraftAdapter(ac);
        init();
        initBackgroundColor();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            // The window is centred, sized to its content and given a transparent background. As a
            // result, only the layout's own background, set in initBackgroundColor, is visible.
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void init() {
        binding.recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        binding.recycler.setAdapter(adapter);
        // getList is called only after the adapter is attached to the recycler, so any rows it
        // loads go to a list that is already on screen.
        adapter.getList();
    }

    private void initBackgroundColor() {
        if (ac == null || binding == null) return;
        // The light color is the default and is replaced by the black one only in night mode. The
        // same color goes to both the root background and the recycler, so the two match.
        int bg = R.color.mockup_light_background1;
        if (KeepParamTools.isNight(ac)) bg = R.color.mockup_black_background1;
        binding.background.setBackgroundColor(ContextCompat.getColor(ac, bg));
        binding.recycler.setBackgroundColor(ContextCompat.getColor(ac, bg));
    }
}
