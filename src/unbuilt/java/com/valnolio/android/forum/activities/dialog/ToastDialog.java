/*
 * Shows a small centered dialog that can carry a progress spinner, a message, an image and cancel
 * and confirm buttons, optionally closing itself after some seconds. Factory methods pack the
 * options into arguments, onCreate copies them into fields, onCreateView inflates the layout and
 * shows or hides each part, and onResume starts the timer. Button taps and dismissal are reported
 * through ToastJS, which must be set before the view is created for the buttons to be wired. All
 * dismissal, including dismiss() called from outside, goes through dismissDialog.
 */
package com.valnolio.android.forum.activities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.activities.dialog.javascript.ToastJS;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ToastDialogFragmentBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ToastDialog extends DialogFragment {
    private Activity ac;
    private Dialog dialog;
    private ToastJS toastJS = null;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ToastDialogFragmentBinding binding;
    /**
     * These six fields mirror the arguments bundle and keep their defaults when no arguments were
     * set.
     */
    private boolean outsideCancel = false;
    private int image = 0;
    private boolean progress = false;
    private boolean button = false;
    private String message = null;
    private int seconds = 0;

    /**
     * Progress preset: spinner and optional message, no image, buttons or timer, and taps outside
     * do not close it, so the caller has to dismiss it.
     */
    public static ToastDialog newInstanceProgress(String message) {
        Bundle arg = new Bundle();
        arg.putBoolean("outside_cancel", false);
        arg.putInt("image", 0);
        arg.putBoolean("progress", true);
        arg.putBoolean("button", false);
        arg.putString("message", message);
        arg.putInt("seconds", 0);
        ToastDialog fragment = new ToastDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Example: (true, icon, "Saved", 3) shows the icon and text without spinner or buttons, closes
     * on an outside tap and dismisses itself three seconds after resuming.
     */
    public static ToastDialog newInstanceToast(boolean outsideCancel, int image, String message, int seconds) {
        Bundle arg = new Bundle();
        arg.putBoolean("outside_cancel", outsideCancel);
        arg.putInt("image", image);
        arg.putBoolean("progress", false);
        arg.putBoolean("button", false);
        arg.putString("message", message);
        arg.putInt("seconds", seconds);
        ToastDialog fragment = new ToastDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    public static ToastDialog newInstance(boolean outsideCancel, int image, boolean progress,
                                          boolean button, String message, int seconds) {
        Bundle arg = new Bundle();
        arg.putBoolean("outside_cancel", outsideCancel);
        arg.putInt("image", image);
        arg.putBoolean("progress", progress);
        arg.putBoolean("button", button);
        arg.putString("message", message);
        arg.putInt("seconds", seconds);
        ToastDialog fragment = new ToastDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            outsideCancel = bundle.getBoolean("outside_cancel", false);
            image = bundle.getInt("image", 0);
            progress = bundle.getBoolean("progress", false);
            button = bundle.getBoolean("button", false);
            // A missing message stays null, which init treats like an empty one and hides the
            // text.
            message = bundle.getString("message", null);
            seconds = bundle.getInt("seconds", 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog gets its content, hence here in
        // onCreateDialog.
        dialog.getWindow().requestFeature(STYLE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outsideCancel);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Asks the dialog already returned by onCreateDialog to drop its title, throwing if there
        // is none.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ToastDialogFragmentBinding.inflate(getLayoutInflater());
        // ac is set before init because init does nothing without an activity, leaving the view's
        // default visibility.
        ac = getActivity();
        init();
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
        if (dialog != null && window != null) {
            // Wrapping the content and making the window background transparent lets only the
            // layout's own drawing show, centered on screen.
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/toast", null);
        // The countdown starts at resume, not at creation, so time before the dialog is shown does
        // not count.
        startDismissTimer();
    }

    public void setToastJS(ToastJS toastJS) {
        this.toastJS = toastJS;
    }

    @Override
    public void dismiss() {
        dismissDialog();
    }

    private void init() {
        if (ac == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // progress
        if (progress) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
        // message
        if (!TextUtils.isEmpty(message)) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(message);
        } else {
            binding.message.setVisibility(View.GONE);
        }
        // image
        if (image != 0) {
            binding.image.setVisibility(View.VISIBLE);
            binding.image.setImageResource(image);
        } else {
            binding.image.setVisibility(View.GONE);
        }
        // button
        if (button && toastJS != null) {
            binding.container.setVisibility(View.VISIBLE);
            binding.cancel.setOnClickListener(v -> {
                toastJS.toastCancel();
            });
            binding.confirm.setOnClickListener(v -> {
                toastJS.toastConfirm();
            });
        } else {
            binding.container.setVisibility(View.GONE);
            binding.cancel.setOnClickListener(null);
            binding.confirm.setOnClickListener(null);
        }
    }

    private void dismissDialog() {
        // Without an activity the view was never set up, so toastJS is not told, but the pending
        // dialog is still dismissed.
        if (ac == null) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The callback is told before the fragment is removed.
        if (toastJS != null) {
            toastJS.toastDismiss();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDismissTimer() {
        // Zero or negative seconds mean no timer, so the dialog stays until dismissed.
        if (seconds <= 0) return;
        // The delay runs on the io scheduler and the result is delivered on the main thread, where
        // the fragment may be dismissed.
        Disposable dismiss = Observable.timer(seconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    dismissDialog();
                });
        disposables.add(dismiss);
    }

}
