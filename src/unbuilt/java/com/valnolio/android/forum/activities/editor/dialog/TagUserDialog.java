/*
 * Shows a searchable list of users and reports the one picked to an EditorMenuInterface.
 * onCreateView inflates the view binding, creates a TagUserAdapter with the tid and action from
 * the arguments and this dialog as its TagUserDone callback, wires the search box, and starts a
 * first search with a null keyword. As TagUserDone it receives startAPI and endAPI, which show and
 * hide the progress view, and selectUser, which passes the user on with event code 1010 and closes
 * the dialog. onStart sizes the window to its content on a transparent background.
 */
package com.valnolio.android.forum.activities.editor.dialog;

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
import com.valnolio.android.forum.activities.editor.dialog.adapter.TagUserAdapter;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.activities.editor.interfaces.TagUserDone;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.TagUserDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.HashMap;

public class TagUserDialog extends DialogFragment implements TagUserDone {
    /**
     * Read from arguments in onCreate; these defaults stay if no arguments were set.
     */
    private long tid = 0;
    private String action = null;
    private TagUserDialogFragmentBinding binding;
    /**
     * ac, binding and adapter are set only in onCreateView; the null checks in the callbacks skip
     * work until then.
     */
    private Activity ac;
    private Dialog dialog;
    private TagUserAdapter adapter;
    /**
     * Null until setInterface is called; selectUser then ignores a selection and leaves the dialog
     * open.
     */
    private EditorMenuInterface interfaces = null;

    public static TagUserDialog newInstance(long tid, String action) {
        Bundle arguments = new Bundle();
        arguments.putLong("tid", tid);
        arguments.putString("action", action);
        TagUserDialog dialog = new TagUserDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            tid = args.getLong("tid");
            action = args.getString("action");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        UtilGA.SendScreenName(ac, "/dialog/edit_user", params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so the request
        // comes right after the base dialog is created.
        dialog = super.onCreateDialog(savedInstanceState);

        // 去轉Title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = TagUserDialogFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // Passing this as TagUserDone routes the adapter's progress and selection callbacks to the
        // methods below.
        adapter = new TagUserAdapter(ac, tid, action, this);
        // init uses the adapter, so it must follow the adapter's creation.
        init();
        initBackgroundColor();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;

        if ((dialog != null) && (window != null)) {
            window.setGravity(Gravity.CENTER);
            // Wrap-content size plus a transparent window background lets the layout's own
            // background, coloured in initBackgroundColor, mark the visible box.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void startAPI() {
        if (ac != null && binding != null) {
            binding.progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean defaultMetaBean) {
        if (ac != null && binding != null) {
            binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectUser(User user) {
        if (ac != null && interfaces != null && user != null) {
            interfaces.menuEvent(1010, user);
            // dismissAllowingStateLoss closes the dialog even after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    private void init() {
        binding.recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        binding.recycler.setAdapter(adapter);
        binding.search.setOnClickListener(new OnSearchClick());
        binding.delete.setOnClickListener(new OnDeleteClick());
        binding.keyword.addTextChangedListener(new TextChange());
        // Starts a search with a null keyword as soon as the list and search box are wired up.
        search(null);
    }

    private void initBackgroundColor() {
        if (ac != null && binding != null) {
            // Night mode selects one colour resource, applied to both the root background and the
            // recycler.
            int color = KeepParamTools.isNight(ac) ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
            binding.background.setBackgroundColor(ContextCompat.getColor(ac, color));
            binding.recycler.setBackgroundColor(ContextCompat.getColor(ac, color));
        }
    }

    public void search(String keyword) {
        // adapter is assigned after binding in onCreateView, so a non-null adapter also means
        // binding is set; before that the call is ignored.
        if (adapter != null && binding.recycler != null) {
            // Jumps to the top so a new result set is shown from its start.
            binding.recycler.scrollToPosition(0);
            adapter.getList(keyword);
        }
    }

    public void setInterface(EditorMenuInterface interfaces) {
        this.interfaces = interfaces;
    }

    private class OnSearchClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ac != null && binding != null) {
                // An empty box gives an empty string here, unlike the delete button, which
                // searches with null.
                String keyword = binding.keyword.getText().toString();
                search(keyword);
            }

        }
    }

    private class OnDeleteClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ac != null && binding != null) {
                // Clearing the text also fires TextChange, which hides this delete button again.
                binding.keyword.setText("");
                search(null);
            }
        }
    }

    private class TextChange extends UtilTextWatch {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ac != null && binding != null) {
                // The delete button shows only while the box has text; e.g. typing one letter
                // shows it, and erasing back to length 0 hides it.
                int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
                binding.delete.setVisibility(visibility);
            }
        }
    }
}
