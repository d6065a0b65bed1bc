/*
 * Keyword entry dialog for the search screen. It prefills the field from the current SearchParam,
 * shows entries from PopularModel through PopularAdapter in a wrapping flexbox list, and opens the
 * keyboard on start. The search button or the Enter key writes a non-empty keyword into the
 * SearchParam, returns it through SearchListener.setSearchParam and closes the dialog with the
 * keyboard hidden; cancel only closes it.
 */
package com.valnolio.android.forum.activities.search.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.dialog.adapter.PopularAdapter;
import com.valnolio.android.forum.activities.search.dialog.model.PopularModel;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class SearchDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private Activity ac;
    private Dialog dialog;

    private EditText keyword;
    private RecyclerView recycler;
    private TextView cancel;
    private TextView search;

    private PopularAdapter adapter;
    private PopularModel model;

    /**
     * Must be set through setActivityListener before the view is created. onCreateView hands it to
     * PopularAdapter, and init returns early when it or its SearchParam is null, leaving the
     * buttons unwired and the list unloaded.
     */
    private SearchListener activityListener = null;

    public static SearchDialog newInstance() {
        Bundle args = new Bundle();

        SearchDialog fragment = new SearchDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Routes hardware keys through onKey so Enter can start the search.
        dialog.setOnKeyListener(this);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.search_dialog_fragment, container, false);

        keyword = (EditText) view.findViewById(R.id.keyword);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        cancel = (TextView) view.findViewById(R.id.cancel);
        search = (TextView) view.findViewById(R.id.search);

        ac = getActivity();

        model = new PopularModel(ac);
        // The adapter receives whichever listener is set at this moment.
        adapter = new PopularAdapter(ac, activityListener, model);

        init();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        // The window exists by onStart. It is centred at full width, its height wraps the content
        // and its background is transparent; then the keyboard is opened on the keyword field.
        Window dialogWindow = (dialog != null) ? getDialog().getWindow() : null;

        if (dialog != null && dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        BasicTools.focusKeyboard(ac, keyword);
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/keyword", null);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int code, KeyEvent keyEvent) {
        // Enter is consumed and starts the search; other keys, Back included, return false so the
        // dialog's default handling still applies.
        if (code == KeyEvent.KEYCODE_ENTER) {
            search();
            return true;
        } else {
            return false;
        }
    }

    public void setActivityListener(SearchListener activityListener) {
        this.activityListener = activityListener;
    }

    private void init() {
        if (ac == null) {
            return;
        }

        if (activityListener == null || activityListener.getSearchParam() == null) {
            return;
        }

        String word = activityListener.getSearchParam().getKeyword();

        Mobile01UiTools.setText(keyword, word, false);

        cancel.setOnClickListener((View v) ->
                cancel()
        );

        search.setOnClickListener((View v) ->
                search()
        );

        M01FlexboxLayoutManager layoutManager = new M01FlexboxLayoutManager(ac);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        adapter.getList(true);
    }

    private void cancel() {
        doDismiss();
    }

    /**
     * Reads the typed text, writes it into the listener's existing SearchParam and pushes that
     * back with setSearchParam. Empty text does nothing and the dialog stays open.
     */
    private void search() {
        if (ac == null || keyword == null || activityListener == null) {
            return;
        }

        SearchParam searchParam = activityListener.getSearchParam();
        String word = keyword.getText().toString();

        if (!TextUtils.isEmpty(word)) {
            searchParam.setKeyword(word);
            activityListener.setSearchParam(searchParam);
            doDismiss();
        }
    }

    public void doDismiss() {
        try {
            if (ac != null) {
                // Hides the keyboard first, then dismisses; any exception is printed and
                // swallowed.
                BasicTools.hideKeyboard(ac, keyword);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
