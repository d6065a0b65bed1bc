/*
 * Shows a dialog that cannot be cancelled and asks the user to confirm a reply rule.
 * KeepParamTools.isNight decides whether the dark or the light binding is inflated. The close
 * button only dismisses the dialog. The confirm button posts the checkbox state through
 * ForumPostAPIV6.postUpdateReplyRule and then dismisses. onCreateDialog must run before any click,
 * because it fills the checkbox, confirm and close fields from the chosen binding and stores the
 * activity in ac, which onResume and ClickConfirm both read.
 */
package com.valnolio.android.forum.activities.content.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackBonusDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightBonusDialogFragmentBinding;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class BonusDialogFragment extends DialogFragment{

    /**
     * Set in onCreateDialog and stays null until then.
     */
    private Activity ac = null;

    //////////////////////////////////////////////////////////////////////////////////
    // Binding
    //////////////////////////////////////////////////////////////////////////////////
    private BlackBonusDialogFragmentBinding blackBinging = null;
    /**
     * At most one of the two bindings is non-null, chosen by night mode when the dialog was built;
     * onDestroyView clears both.
     */
    private LightBonusDialogFragmentBinding lightBinging = null;

    //////////////////////////////////////////////////////////////////////////////////
    // UI Variable
    //////////////////////////////////////////////////////////////////////////////////
    private CheckBox checkbox = null;
    /**
     * These point into whichever binding was inflated, so the click code does not need to know the
     * theme.
     */
    private TextView confirm = null;
    private ImageView close = null;

    public static BonusDialogFragment newInstance() {

        Bundle args = new Bundle();

        BonusDialogFragment fragment = new BonusDialogFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String , String> params = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/bonus", params);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called again here, as well as in onCreateDialog, so back presses and outside taps never
        // close the dialog; only close and confirm do.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = null;
        if(KeepParamTools.isNight(getActivity())){
            blackBinging = BlackBonusDialogFragmentBinding.inflate(getLayoutInflater());

            checkbox = blackBinging.checkbox;
            confirm = blackBinging.confirm;
            close = blackBinging.close;

            view = blackBinging.getRoot();
        } else {
            lightBinging = LightBonusDialogFragmentBinding.inflate(getLayoutInflater());

            checkbox = lightBinging.checkbox;
            confirm = lightBinging.confirm;
            close = lightBinging.close;

            view = lightBinging.getRoot();
        }

        ac = getActivity();

        setCancelable(false);

        close.setOnClickListener(view2 -> {
            dismissDialog();
        });

        confirm.setOnClickListener(new ClickConfirm());

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setView(view);

        return alertDialog.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        blackBinging = null;
        lightBinging = null;
    }

    private void dismissDialog() {

        try{
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved; any exception is only printed.
            dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private class ClickConfirm implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Guards against a click that arrives before onCreateDialog has stored the activity.
            if(ac == null){
                return;
            }

            boolean isChecked = checkbox.isChecked();

            ForumPostAPIV6 api = new ForumPostAPIV6(ac);
            // The request is only started; the dialog is dismissed right away without waiting for
            // the DefaultUI callback.
            api.postUpdateReplyRule(isChecked, new DefaultUI());

            dismissDialog();
        }
    }
}
