/*
 * Dialog fragment that asks for the fine-location permission. The cancel button dismisses it. The
 * agree button dismisses it straight away when ACCESS_FINE_LOCATION is already granted, and
 * otherwise launches the system permission request. A granted result dismisses, while a denial
 * shows a toast and keeps the dialog open. Every dismissal through dismissDialog first writes a
 * true flag to shared preferences. The window has no title, is centered, wraps its content, has a
 * transparent background and ignores outside touches.
 */
package com.valnolio.android.forum.activities.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.LocationDialogFragmentBinding;

public class LocationDialog extends DialogFragment {
    private LocationDialogFragmentBinding binding;
    private Activity ac;
    private Dialog dialog;

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // Permission is granted. Continue the action or workflow in your
                    // app.
                    dismissDialog();
                } else {
                    // Explain to the user that the feature is unavailable because the
                    // features requires a permission that the user has denied.
                    Toast.makeText(ac, R.string.location_allow_permission_agree_failed, Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * The arguments bundle stays empty; the dialog takes no inputs.
     */
    public static LocationDialog newInstance() {

        final Bundle args = new Bundle();

        LocationDialog fragment = new LocationDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Outside touches don't cancel it. Cancelling with the back key is still possible, and
        // that path never reaches dismissDialog, so the preference flag stays unwritten.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.binding = LocationDialogFragmentBinding.inflate(getLayoutInflater());
        // ac must be set before init, which attaches no listeners while it is null.
        this.ac = getActivity();

        init();

        return (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog and its window exist.
        dialog = getDialog();

        Window window = (dialog != null) ? dialog.getWindow() : null;

        if ((dialog != null) && (window != null)) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        UtilGA.SendScreenName(ac, "/dialog/location", null);
    }

    /**
     * Both buttons get listeners only when ac and binding are both present.
     */
    private void init() {
        if (ac == null) {
            return;
        } else if (binding == null) {
            return;
        }

        binding.cancel.setOnClickListener(v -> dismissDialog());
        binding.agree.setOnClickListener(v -> permission());
    }

    private void permission() {
        if (ac == null) {
            return;
        }

        // When the permission is already granted, the system prompt is skipped and the dialog just
        // closes.
        if (ContextCompat.checkSelfPermission(ac, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            dismissDialog();
        }
    }

    private void dismissDialog() {
        if (ac == null) {
            return;
        }

        // The flag is written before the dismiss is tried, so it is stored even if dismissing
        // throws.
        BasicTools.setBooleanSP(ac, "SHOW_LOCATION_DIALOG_20220911", true);

        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
