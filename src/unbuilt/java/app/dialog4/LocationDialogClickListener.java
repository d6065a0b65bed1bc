/*
 * Click handler for the two views of the location prompt. Action 0 accepts and dismisses at once.
 * Any other action first checks fine-location permission and, when it is not granted, launches the
 * fragment's permission request instead of closing.
 */
package app.dialog4;

import android.view.View;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

public final class LocationDialogClickListener implements View.OnClickListener {
    public final int action;
    public final LocationDialogFragment fragment;

    public LocationDialogClickListener(LocationDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (action != 0) {
            LocationDialogFragment owner = this.fragment;
            FragmentActivity act = owner.activity;
            // Does nothing once the fragment's activity has been cleared by onDestroyView.
            if (act != null) {
                if (ContextCompat.checkSelfPermission(act, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    owner.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                } else {
                    owner.acceptAndDismiss();
                }
            }
        } else {
            this.fragment.acceptAndDismiss();
        }
    }
}
