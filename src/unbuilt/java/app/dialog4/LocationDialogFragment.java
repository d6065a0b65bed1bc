/*
 * A centered, title-less dialog about location use. The constructor registers a permission-request
 * launcher, and onCreateView inflates the layout, checks that the agree and cancel views exist and
 * attaches a LocationDialogClickListener to each. The agree path requests fine-location permission
 * when it is missing, and otherwise both paths end in acceptAndDismiss, which calls f_2.b0 with a
 * flag key and true and then closes the dialog. onDestroyView nulls the stored views and activity,
 * which turns later clicks into no-ops.
 */
package app.dialog4;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import app.categorycache.ScreenTracker;
import app.dispatch7.ResultHandler;
import app.forum.helper.ViewFinder;
import app.forum.popup.RequestWrapper;
import app.log.Logger2;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;

import text.StringFormatter;

public final class LocationDialogFragment extends DialogFragment {

    /**
     * registerForActivityResult has to run before the fragment is created, so it is called from
     * the constructor, and the result is handled by ResultHandler(21, this).
     */
    public final ActivityResultLauncher permissionLauncher;
    public FragmentActivity activity;
    /**
     * Holds the agree view as primary and the cancel view as secondary for as long as the view
     * exists.
     */
    public RequestWrapper locationViews;

    public LocationDialogFragment() {
        permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(21, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = inflater;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is shown as a plain fragment, hence the check.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View view = localInflater.inflate(R.layout.location_dialog_fragment, container, false);
        // resId tracks the last ID looked up, so the error names agree if agree is missing and
        // cancel if cancel is missing.
        int resId = R.id.agree;
        TextView agree = (TextView) ViewFinder.findDescendantById(view, R.id.agree);
        if (agree != null) {
            resId = R.id.cancel;
            TextView cancel = (TextView) ViewFinder.findDescendantById(view, R.id.cancel);
            if (cancel != null) {
                // The root of the layout must be a LinearLayout, or this cast throws.
                LinearLayout root = (LinearLayout) view;
                RequestWrapper locationViews = new RequestWrapper();
                locationViews.primary = agree;
                locationViews.secondary = cancel;
                this.locationViews = locationViews;

                FragmentActivity current = getActivity();
                this.activity = current;

                RequestWrapper views = this.locationViews;
                if (views != null) {
                    FragmentActivity host = current;
                    // Listeners are attached only when the fragment has a host activity.
                    if (host != null) {
                        Object cancelView = views.secondary;
                        TextView cancelTextView = (TextView) cancelView;
                        // Cancel gets action 0, which accepts and closes; agree gets action 1,
                        // which checks permission first.
                        cancelTextView.setOnClickListener(new LocationDialogClickListener(this, 0));
                        Object agreeView = views.primary;
                        TextView agreeTextView = (TextView) agreeView;
                        agreeTextView.setOnClickListener(new LocationDialogClickListener(this, 1));
                    }
                }

                return root;
            }
        }

        // Reached only when a required view is missing: the message is built from that view's
        // resource name, passed to ho1.B, and no view is returned.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(resId));
        ho1.B(msg);
        return null;
    }

    @Override
    public final void onDestroyView() {
        this.locationViews = null;
        this.activity = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen with no extra parameter map.
        ScreenTracker.trackScreen(activity, 2, "/dialog/location", null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public final void acceptAndDismiss() {
        FragmentActivity activity = this.activity;
        // Returns with nothing recorded once the view has been destroyed.
        if (activity == null) return;

        // Runs before dismiss, so it happens even if dismissing fails.
        f_2.b0(activity, "SHOW_LOCATION_DIALOG_20220911", true);

        try {
            dismiss();
        } catch (Exception e) {
            // A failed dismiss is logged with its message instead of being rethrown.
            Logger2.error(StringFormatter.concat("Failed to dismiss LocationDialog: ", e.getMessage()));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (window != null) {
            // A centered, wrap-content window with a transparent background, so only the inflated
            // layout's own drawing shows.
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
