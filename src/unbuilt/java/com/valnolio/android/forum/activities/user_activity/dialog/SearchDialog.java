/*
 * Dialog for searching users to invite to a UserActivity: an InvitationsModel tagged "search"
 * backs a SearchAdapter that lays results out in flexbox rows. The first list loads when the view
 * is built. Later searches come from the search button, throttled to one per two seconds, or from
 * the Enter key, and both send the keyword text to the adapter. On dismissal the dialog asks its
 * UpdateInviteUserInterface to refresh, and doDismiss hides the keyboard before closing. The
 * startAPI and endAPI it hands to the adapter as UtilDone have empty bodies.
 */
package com.valnolio.android.forum.activities.user_activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;
import com.jakewharton.rxbinding4.view.RxView;
import com.valnolio.android.forum.activities.user_activity.dialog.adapter.SearchAdapter;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateInviteUserInterface;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.UserActivitySearchDialogFragmentBinding;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.concurrent.TimeUnit;

public class SearchDialog extends DialogFragment implements DialogInterface.OnKeyListener, UtilDone {

    private Dialog dialog;
    private Activity ac;
    private UserActivitySearchDialogFragmentBinding binding;
    private UserActivity item = null;
    private SearchAdapter adapter;
    /**
     * Set by the host through setUpdateInterface; if it is still null when the dialog is
     * dismissed, no refresh request is sent.
     */
    private UpdateInviteUserInterface updateInterface = null;
    private InvitationsModel model;

    public static SearchDialog newInstance(final UserActivity item) {
        final Bundle args = new Bundle();
        args.putParcelable("item", item);
        final SearchDialog fragment = new SearchDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if(bundle != null)
            this.item = bundle.getParcelable("item");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The dialog itself listens for keys, so Enter starts a search wherever focus is inside
        // it.
        this.dialog.setOnKeyListener(this);
        return this.dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = UserActivitySearchDialogFragmentBinding.inflate(getLayoutInflater());
        this.ac = getActivity();
        // Model and adapter are rebuilt on every view creation, and the dialog passes itself as
        // the adapter's UtilDone callback.
        this.model = new InvitationsModel(this.item, "search");
        this.adapter = new SearchAdapter(this.ac, this, this.model);
        this.init();
        return this.binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
        final Window window = this.dialog != null ? this.dialog.getWindow() : null;
        if(this.dialog != null && window != null){
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Opens the keyboard on the keyword field each time the dialog starts.
        BasicTools.focusKeyboard(this.ac, this.binding.keyword);
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this.ac, "/dialog/keyword", null);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Enter is consumed after searching; every other key returns false, so the dialog handles
        // it as usual, including back.
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            search();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal path and notifies the host with true before the fragment's own
        // dismiss handling.
        if(this.updateInterface != null)
            this.updateInterface.updateInviteUser(true);
        super.onDismiss(dialog);
    }

    public void setUpdateInterface(final UpdateInviteUserInterface updateInterface) {
        this.updateInterface = updateInterface;
    }

    /**
     * Empty body, so adapter requests show no progress in this dialog.
     */
    @Override
    public void startAPI() {

    }

    @Override
    public void endAPI(final DefaultMetaBean defaultMetaBean) {

    }

    private void init() {
        if(this.ac == null)
            return;

        // Row direction with start alignment places results left to right from the start edge.
        final M01FlexboxLayoutManager flexboxLayoutManager = new M01FlexboxLayoutManager(this.ac);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        this.binding.recycler.setLayoutManager(flexboxLayoutManager);
        this.binding.recycler.setAdapter(this.adapter);
        // Loads the initial list before any keyword is typed.
        this.adapter.getList(true);

        // throttleFirst keeps only the first click in each two-second window, so rapid taps start
        // a single search.
        RxView.clicks(this.binding.search)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> this.search());
    }

    private void search() {
        // Returns early if called before onCreateView has set ac and the binding.
        if(this.ac == null || this.binding == null)
            return;
        // The keyword is sent as typed; an empty field is passed on as an empty string.
        final String word = this.binding.keyword.getText().toString();
        this.adapter.getList(word);
    }

    public void doDismiss() {
        // Hides the keyboard before dismissing; errors from either step are printed rather than
        // thrown.
        if(this.ac == null)
            return;

        try {
            BasicTools.hideKeyboard(this.ac, this.binding.keyword);

            if(this.dialog != null)
                this.dialog.dismiss();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
