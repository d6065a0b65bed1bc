/*
 * Provides a keyword search dialog for the promotions screen. newInstance stores the keyword in
 * the fragment arguments, onCreate reads it back, and onCreateView inflates the layout and
 * pre-fills the text field. Confirm, from its button or the Enter or Search key, restarts
 * PromotionsActivity with the typed keyword and FLAG_ACTIVITY_CLEAR_TOP. Clear restarts that
 * activity without a keyword, and cancel only closes the dialog. Back presses and outside touches
 * do not cancel it, and every pause closes it, hiding the keyboard first.
 */
package com.valnolio.android.forum.activities.promotion.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.activities.promotion.PromotionsActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.PromotionSearchDialogFragmentBinding;

/**
 * 搜尋 Dialog
 */

public class SearchDialog extends DialogFragment implements OnKeyListener {
    /**
     * Set in onCreateView. While it is null, init, clear, confirm and close do nothing, apart from
     * the keyboard step in close.
     */
    private Activity ac;
    /**
     * First set in onCreateDialog, then refreshed from getDialog() in onStart.
     */
    private Dialog dialog;
    private PromotionSearchDialogFragmentBinding binding;

    /**
     * 關鍵字
     */
    private String keyword = null;

    /**
     * 顯示 Dialog
     *
     * @param keyword 關鍵字
     */
    public static SearchDialog newInstance(final String keyword) {
        // The keyword is kept in the arguments so it survives fragment recreation; onCreate reads
        // it back.
        final Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);

        final SearchDialog searchDialog = new SearchDialog();
        searchDialog.setArguments(bundle);

        return searchDialog;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get bundle
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives null, which init shows as empty text.
            keyword = bundle.getString("keyword", null);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before any content is set, which is why this is done
        // right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Registering this class as the key listener routes Enter and Search to confirm.
        dialog.setOnKeyListener(this);
        // Not cancelable, so back presses and outside touches do not dismiss the dialog. It is
        // dismissed through close().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // binding
        binding = PromotionSearchDialogFragmentBinding.inflate(getLayoutInflater());

        // set activity
        ac = getActivity();

        // init
        init();

        // set content view
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // get dialog
        dialog = getDialog();

        // set dialog
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Centered, full width and as tall as its content, with a transparent window background so
        // the layout's own background shows.
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // focus keyboard
        if (binding != null && binding.content != null) {
            // Focusing the text field with the keyboard in onStart lets the user type as soon as
            // the dialog appears.
            BasicTools.focusKeyboard(ac, binding.content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // ga tracker
        UtilGA.SendScreenName(ac, "/dialog/search", null);
    }

    /**
     * Any pause, such as switching apps, dismisses the dialog, so it is not shown again on return.
     */
    @Override
    public void onPause() {
        // close
        close();
        super.onPause();
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // Enter and Search confirm and consume the key event. Every other key returns false and
        // gets default handling, which cannot cancel the dialog because it is not cancelable.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
            // confirm
            confirm();
            return true;
        }

        return false;
    }

    /**
     * 開始
     */
    private void init() {
        // A null keyword shows as an empty field. Each button routes to close, clear or confirm.
        if (ac == null || binding == null) {
            return;
        }

        // set data
        binding.content.setText((keyword == null) ? "" : keyword);

        // set cancel
        binding.cancel.setOnClickListener((v) -> close());

        // set clear
        binding.clear.setOnClickListener((v) -> clear());

        // set confirm
        binding.confirm.setOnClickListener((v) -> confirm());
    }

    /**
     * clear
     */
    private void clear() {
        if (ac == null) {
            return;
        }

        try {
            // Starts the activity with no keyword extra. CLEAR_TOP brings an existing instance in
            // the task to the top and removes the activities above it. Failures to start are
            // swallowed, and the dialog still closes.
            final Intent intent = new Intent(ac, PromotionsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
        } catch (Exception e) {
        }

        // close
        close();
    }

    /**
     * confirm
     */
    private void confirm() {
        if (ac == null || binding == null) {
            return;
        }

        try {
            final Intent intent = new Intent(ac, PromotionsActivity.class);
            // The text is sent exactly as typed, even when it is empty.
            intent.putExtra("keyword", binding.content.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
        } catch (Exception e) {
        }

        // close
        close();
    }

    /**
     * 關閉
     */
    private void close() {
        // The keyboard is hidden before dismissal. dismissAllowingStateLoss still works after
        // state has been saved, as can happen when close runs from onPause.
        if (ac != null && binding != null) {
            BasicTools.hideKeyboard(ac, binding.content);
        }

        if (ac == null) {
            return;
        }

        try {
            // dismiss
            dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
