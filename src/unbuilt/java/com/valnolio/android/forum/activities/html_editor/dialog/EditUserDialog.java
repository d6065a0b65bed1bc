/*
 * Shows a user list in a RecyclerView driven by EditUserAdapter, with a keyword box, a search
 * button and a clear button. onCreateView builds the adapter from the editor model and passes
 * itself as the UtilDone callback, then loads the unfiltered list. The adapter calls startAPI when
 * a request starts and endAPI when it ends, and these show and hide the progress view. onStart
 * centers the window, sizes it to wrap its content and gives it a transparent background.
 * setInterface has to run before onCreateView, because that is where the model is handed to the
 * adapter.
 */
package com.valnolio.android.forum.activities.html_editor.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.activities.html_editor.dialog.adapter.EditUserAdapter;
import com.valnolio.android.forum.activities.html_editor.javascript.HtmlEditorInterface;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.EditUserDialogFragmentBinding;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.UtilDone;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.HashMap;

public class EditUserDialog extends DialogFragment implements UtilDone {

    private EditorModel model = null;
    private HtmlEditorInterface interfaces = null;

    private Activity ac;
    private Dialog dialog;
    private EditUserAdapter adapter;
    private EditUserDialogFragmentBinding binding;

    public static EditUserDialog newInstance() {
        Bundle args = new Bundle();

        EditUserDialog fragment = new EditUserDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> params = new HashMap<>();
        UtilGA.SendScreenName(ac, "/dialog/edit_user", params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, and the fragment's view is
        // only set as the dialog content after this method returns.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        // Inflated without a parent; the returned root becomes the dialog's content.
        binding = EditUserDialogFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The adapter keeps the model in a final field, so a later setInterface call changes this
        // dialog's field but not the adapter's copy.
        adapter = new EditUserAdapter(ac, model, this);
        // init needs both binding and adapter, which is why it runs only after both exist.
        init();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout is applied in onStart, when the window already holds the fragment's view;
        // getDialog returns null when the fragment is not shown as a dialog, hence the checks.
        this.dialog = getDialog();

        Window window = null;

        if (dialog != null)
            window = dialog.getWindow();

        if (dialog != null && window != null) {
            // 居中
            window.setGravity(Gravity.CENTER);
            // 宽度自適應
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // 背景顏色
            ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible around the content.
            window.setBackgroundDrawable(cd);

        }
    }

    /**
     * Called by the adapter each time it sends a request. The checks make it do nothing until
     * onCreateView has set ac and binding.
     */
    @Override
    public void startAPI() {
        if (ac == null)
            return;

        if (binding == null)
            return;

        binding.progress.setVisibility(View.VISIBLE);

    }

    /**
     * Called with the response, or with null after an error; meta is not read, the call only hides
     * the progress view.
     */
    @Override
    public void endAPI(DefaultMetaBean meta) {
        if (ac == null)
            return;

        if (binding == null)
            return;

        binding.progress.setVisibility(View.GONE);
    }

    private void init() {
        binding.recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        binding.recycler.setAdapter(adapter);

        // 搜尋
        binding.search.setOnClickListener(new OnSearchClick());

        // 清空
        binding.delete.setOnClickListener(new OnDeleteClick());

        // 文字監聽
        binding.keyword.addTextChangedListener(new TextChange());

        // A null keyword makes the adapter fetch page 1 of the following list rather than
        // suggestions.
        search(null);
    }

    /**
     * Scrolls to the top and asks the adapter for a cleared reload. A null or empty keyword loads
     * the following list; any other keyword loads suggestions.
     */
    public void search(String keyword) {
        if (adapter == null)
            return;

        if (binding.recycler == null)
            return;

        binding.recycler.scrollToPosition(0);
        adapter.getList(true, keyword);
    }

    public void setInterface(EditorModel model, HtmlEditorInterface interfaces) {
        this.model = model;
        this.interfaces = interfaces;
    }


    // 搜尋
    private class OnSearchClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (ac == null)
                return;

            if (binding == null)
                return;

            // The keyword is read only on this click; the text watcher toggles the clear button
            // and never starts a search.
            String keyword = binding.keyword.getText().toString();
            search(keyword);
        }
    }

    private class OnDeleteClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (ac == null)
                return;

            if (binding == null)
                return;

            // Setting empty text fires TextChange, which hides the clear button, and the list then
            // reloads unfiltered.
            binding.keyword.setText("");
            search(null);
        }
    }

    private class TextChange extends UtilTextWatch {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (ac == null)
                return;

            if (binding == null)
                return;

            // The clear button shows only while the box has text: typing "a" shows it, and
            // deleting back to "" hides it.
            int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
            binding.delete.setVisibility(visibility);

        }


    }
}
