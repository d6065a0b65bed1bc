/*
 * Dialog that lets the user choose a forum for the search from categories shown in a wrapping
 * flexbox list. CategoryAdapter, given this dialog as its SelectCategory, loads entries from
 * CategoryModel. select handles a chosen entry: a forum writes its id into the SearchParam shared
 * through SearchListener and closes the dialog, while any other entry reloads the list for that
 * category. setFragmentListener has to be called before a selection can take effect.
 */
package com.valnolio.android.forum.activities.search.dialog;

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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.dialog.adapter.CategoryAdapter;
import com.valnolio.android.forum.activities.search.dialog.interfaces.SelectCategory;
import com.valnolio.android.forum.activities.search.dialog.model.CategoryModel;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;

public class CategoryDialog extends DialogFragment implements SelectCategory {
    private Activity ac;
    /**
     * Kept so doDismiss can close the dialog; set in onCreateDialog and refreshed in onStart.
     */
    private Dialog dialog;

    private RecyclerView recycler;
    private TextView cancel;

    private CategoryAdapter adapter;
    private SearchListener fragmentListener;
    private CategoryModel model;

    public static CategoryDialog newInstance() {
        Bundle args = new Bundle();

        CategoryDialog fragment = new CategoryDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.category_dialog_fragment, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        cancel = (TextView) view.findViewById(R.id.cancel);

        // ac is only set here, so select and doDismiss do nothing until the view has been created.
        ac = getActivity();

        model = new CategoryModel(ac);
        adapter = new CategoryAdapter(ac, this, model);

        init();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        // The window exists by onStart. It is centred at full width with its height wrapping the
        // content, and its default background is replaced by a transparent one.
        Window dialogWindow = (dialog != null) ? getDialog().getWindow() : null;

        if (dialog != null && dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/category", null);
    }

    @Override
    public void select(Category category) {
        // All three must be present; until setFragmentListener is called, a selection does
        // nothing.
        if (ac == null || adapter == null || fragmentListener == null) {
            return;
        }

        // Only a category whose type is "forum" finishes the choice: its id goes into the current
        // SearchParam (a new one if none exists), which is pushed back with setSearchParam before
        // closing. Other categories, and null, reload the adapter for that category, the same call
        // that init makes with null for the first list.
        if (category != null && "forum".equals(category.getType())) {
            SearchParam searchParam = fragmentListener.getSearchParam();
            searchParam = (searchParam != null) ? searchParam : new SearchParam();
            searchParam.setForumId(category.getId());

            fragmentListener.setSearchParam(searchParam);

            doDismiss();
        } else {
            adapter.getList(category);
        }
    }

    public void setFragmentListener(SearchListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    private void init() {
        cancel.setOnClickListener((View v) ->
                cancel()
        );

        M01FlexboxLayoutManager layoutManager = new M01FlexboxLayoutManager(ac);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // Rows flow left to right and wrap, starting at the left edge.
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        adapter.getList(null);
    }

    private void cancel() {
        doDismiss();
    }

    public void doDismiss() {
        // Exceptions from dismiss are printed and swallowed, so closing never throws to the
        // caller.
        try {
            if (ac != null && dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
