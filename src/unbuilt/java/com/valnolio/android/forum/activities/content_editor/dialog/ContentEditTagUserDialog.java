/*
 * Shows a searchable list of users in a title-less, wrap-content dialog and reports the chosen
 * user to an EditorMenuInterface. onCreateView inflates the binding and creates a TagUserAdapter,
 * passing this dialog to it as its TagUserDone callback. It then wires the search controls and
 * runs an initial search with no keyword. As TagUserDone callbacks, startAPI and endAPI show and
 * hide the progress view. selectUser forwards the user under the selectTagUser event id and closes
 * the dialog. setInterface must be called before a selection for the choice to be reported.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.TagUserAdapter;
import com.valnolio.android.forum.activities.content_editor.interfaces.TagUserDone;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.TagUserDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.HashMap;

/**
 * 標記用戶的Dialog
 */
public class ContentEditTagUserDialog extends DialogFragment implements TagUserDone {

    private TagUserDialogFragmentBinding binding;

    private Dialog dialog;
    private Activity ac;
    private TagUserAdapter adapter;

    /**
     * Event id sent with the selected user; 1010 is used when no argument supplies one.
     */
    private int selectTagUser = 1010;
    /**
     * tid and action are passed unchanged to the adapter.
     */
    private long tid = 0;
    private String action = null;
    private EditorMenuInterface interfaces = null;

    public static ContentEditTagUserDialog newInstance(int selectTagUser, long tid, String action) {
        Bundle args = new Bundle();
        args.putInt("select_tag_user", selectTagUser);
        args.putLong("tid", tid);
        args.putString("action", action);

        ContentEditTagUserDialog fragment = new ContentEditTagUserDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectTagUser = args.getInt("select_tag_user", 1010);
            tid = args.getLong("tid");
            action = args.getString("action");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> hashMap_action = new HashMap<String, String>();
        UtilGA.SendScreenName(ac, "/dialog/edit_user", hashMap_action);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested here and again in onCreateView; window features must
        // be requested before the dialog's content view is set.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = TagUserDialogFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The adapter is created before init, because init attaches it to the recycler and
        // immediately runs search(null), which needs it.
        adapter = new TagUserAdapter(ac, tid, action, this);
        init();
        initBackgroundColor();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Wrap-content size, centering and a transparent window background mean only the layout's
        // own background, colored in initBackgroundColor, shows behind the content.
        if (dialog != null && window != null) {
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setLayout(width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the progress view, and is ignored when the activity or binding is missing.
     */
    @Override
    public void startAPI() {
        if (ac != null && binding != null)
            binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {
        if (ac != null && binding != null)
            binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void selectUser(User user) {
        // Without an interface or user, the pick is dropped and the dialog stays open.
        // dismissAllowingStateLoss lets it close even after the activity's state was saved.
        if (ac != null && interfaces != null && user != null) {
            interfaces.menuEvent(selectTagUser, user);
            dismissAllowingStateLoss();
        }
    }

    private void init() {
        binding.recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        binding.recycler.setAdapter(adapter);
        binding.search.setOnClickListener(new OnSearchClick());
        binding.delete.setOnClickListener(new OnDeleteClick());
        binding.keyword.addTextChangedListener(new TextChange());
        // The first search passes null, so the list opens with whatever the adapter returns for no
        // keyword.
        search(null);
    }

    private void initBackgroundColor() {
        if (ac != null && binding != null) {
            int color = KeepParamTools.isNight(ac) ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
            binding.background.setBackgroundColor(ContextCompat.getColor(ac, color));
            binding.recycler.setBackgroundColor(ContextCompat.getColor(ac, color));
        }
    }

    /**
     * Scrolls back to the top before asking the adapter for a new list, so results for a new
     * keyword start from the first row.
     */
    public void search(String keyword) {
        if (adapter != null && binding.recycler != null) {
            binding.recycler.scrollToPosition(0);
            adapter.getList(keyword);
        }
    }

    public void setInterface(EditorMenuInterface interfaces) {
        this.interfaces = interfaces;
    }

    private class OnSearchClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ac != null && binding != null) {
                // Search runs only on the button click, not while typing. The text is sent as is,
                // so an empty field sends an empty string rather than null.
                String keyword = binding.keyword.getText().toString();
                search(keyword);
            }
        }
    }

    private class OnDeleteClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ac != null && binding != null) {
                // Clearing the field also fires TextChange, which hides this delete button, and
                // then the unfiltered list is reloaded.
                binding.keyword.setText("");
                search(null);
            }
        }
    }

    private class TextChange extends UtilTextWatch {
        @Override
        public void onTextChanged(CharSequence chars, int start, int before, int count) {
            if (ac != null && binding != null) {
                // The delete button is visible only while the keyword field has text.
                int visibility = chars.length() > 0 ? View.VISIBLE : View.GONE;
                binding.delete.setVisibility(visibility);
            }
        }
    }
}
