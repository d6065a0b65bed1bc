/*
 * Shows a centered, full-width dialog fragment with a text field and two buttons; cancel toasts a
 * fixed string and confirm toasts the field's text. The title bar is removed when the dialog is
 * created, the window is sized and made transparent in onStart, and the screen view is reported in
 * onResume. ac and binding are set in onCreateView, so init and the click handlers check both
 * before use.
 */
package com.valnolio.android.forum.sample.dialog;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.SampleDialogFragmentBinding;

public class SampleDialog extends DialogFragment {

    private Activity ac;
    private Dialog dialog;
    private SampleDialogFragmentBinding binding;

    /**
     * The arguments Bundle is empty and nothing in this class reads it.
     */
    public static SampleDialog newInstance() {
        Bundle args = new Bundle();
        SampleDialog fragment = new SampleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before the window gets content, which is why this runs
        // when the dialog is created.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SampleDialogFragmentBinding.inflate(getLayoutInflater());

        // Must be set before init, which returns early while ac is null and would leave both
        // buttons unwired.
        ac = getActivity();
        init();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized here, once getDialog() returns the shown dialog: full width, height of its
        // content, and a transparent background so only the inflated layout is drawn.
        dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // 需特別記住: 在 onResume 才 SendScreenName
    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/sample",null);
    }

    private void init() {
        if (ac == null || binding == null) {
            return;
        }
        // Both handlers only show toasts; neither closes the dialog.
        binding.cancel.setOnClickListener((v)-> cancel());
        binding.confirm.setOnClickListener((v)-> confirm());
    }

    private void cancel() {
        if (ac == null) {
            return;
        }
        Toast.makeText(ac, R.string.cancel, Toast.LENGTH_LONG).show();
    }

    private void confirm() {
        if (ac == null || binding == null) {
            return;
        }
        String content = binding.content.getText().toString();
        Toast.makeText(ac, content, Toast.LENGTH_LONG).show();
    }
}
