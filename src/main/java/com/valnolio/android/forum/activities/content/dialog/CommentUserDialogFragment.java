/*
 * Shows a dialog for searching for and picking users in a comment, with a keyword field, a search
 * button, a cancel button and a list laid out by a flexbox manager. onCreate reads pid from the
 * arguments. onCreateDialog then inflates the night or light layout, binds the views, wires the
 * listeners in initView and builds the CommentUserAdapter in initTagUser. The search button and
 * the keyboard's action key both pass the field's current text to the adapter's searchKeyword. The
 * adapter gets this fragment as its OnUserSelectedListener, so onUserSelected closes the dialog,
 * as cancel does, and the soft keyboard is hidden shortly after.
 */
package com.valnolio.android.forum.activities.content.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.adapter.CommentUserAdapter;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;

import java.util.HashMap;

public class CommentUserDialogFragment extends DialogFragment implements
        View.OnClickListener,
        CommentUserAdapter.OnUserSelectedListener {

    /**
     * Set in onCreateDialog, so it is null until the dialog is built; the listeners' null checks
     * skip their work until then.
     */
    private Activity ac = null;

    private EditText keyword = null;
    private TextView search = null;
    private ImageView cancel = null;

    private RecyclerView recycler = null;
    private CommentUserAdapter adapter = null;

    /**
     * Defaults to 0 when the arguments lack it, and is handed unchanged to the adapter.
     */
    private long pid = 0;

    /**
     * Putting pid in the arguments bundle lets it survive when the system recreates the fragment,
     * which a constructor parameter would not.
     */
    public static CommentUserDialogFragment newInstance(long pid) {
        Bundle args = new Bundle();
        args.putLong("pid", pid);
        CommentUserDialogFragment fragment = new CommentUserDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pid = args.getLong("pid", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> report = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/comment_user", report);
    }

    @Override
    public void onPause() {
        // Posted 50 ms later on the calling thread's looper, so the keyboard is hidden after
        // onPause has returned.
        new Handler().postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
        super.onPause();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View root;
        // Both layouts must define keyword, search, cancel and recycler; otherwise findViewById
        // returns null and initView throws.
        if (KeepParamTools.isNight(getActivity())) {
            root = inflater.inflate(R.layout.black_comment_user_dialog_fragment, null);
        } else {
            root = inflater.inflate(R.layout.light_comment_user_dialog_fragment, null);
        }

        // Must be assigned before initView and initTagUser, because the adapter is built with it
        // and the editor-action and focus lambdas check it.
        ac = getActivity();

        keyword = root.findViewById(R.id.keyword);
        search = root.findViewById(R.id.search);
        cancel = root.findViewById(R.id.cancel);
        recycler = root.findViewById(R.id.recycler);

        initView();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Has to run after the recycler lookup; until the adapter exists, keyboard searches are
        // skipped by the adapter null check.
        initTagUser();

        builder.setView(root);
        return builder.create();
    }

    @Override
    public void onUserSelected() {
        dismissDialog();
    }

    private void initView() {
        search.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Puts the cursor after any text the layout already gives the field.
        keyword.setSelection(keyword.getText().length());

        // 使用者按下軟鍵盤上的確認按鈕
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            // Returns false (not handled) only when actionId is none of the five IME actions and
            // the event is also not an Enter ACTION_DOWN. For example, an unlisted actionId that
            // comes with a KEYCODE_ENTER key-down event still runs the search.
            if (actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_ACTION_SEARCH
                    && actionId != EditorInfo.IME_ACTION_GO
                    && actionId != EditorInfo.IME_ACTION_SEND
                    && actionId != EditorInfo.IME_ACTION_NEXT
                    && (event == null
                    || event.getAction() != KeyEvent.ACTION_DOWN
                    || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            } else {
                if (ac != null && adapter != null && keyword != null) {
                    String key = keyword.getText().toString();
                    adapter.searchKeyword(key);
                }
                // True marks the action as consumed, so the IME's default handling for it does not
                // run.
                return true;
            }
        });

        // Waits 50 ms, then focuses the field and asks for the keyboard; any exception is printed
        // rather than thrown.
        keyword.postDelayed(() -> {
            if (ac != null && keyword != null) {
                try {
                    keyword.requestFocus();
                    InputMethodManager imm = (InputMethodManager) ac.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(keyword, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 50);
    }

    private void initTagUser() {
        // ROW with FLEX_START places the user items side by side from the start edge.
        M01FlexboxLayoutManager flexboxLayoutManager = new M01FlexboxLayoutManager(ac);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycler.setLayoutManager(flexboxLayoutManager);

        adapter = new CommentUserAdapter(ac, this, pid);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks before ac is set in onCreateDialog.
        if (ac == null || v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.search) {
            String key = keyword.getText().toString();
            adapter.searchKeyword(key);
        } else if (id == R.id.cancel) {
            dismissDialog();
        }
    }

    private void dismissDialog() {
        try {
            // The keyboard hide is queued on the main looper 50 ms ahead. dismissAllowingStateLoss
            // still closes the dialog after state has been saved, and failures are printed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
