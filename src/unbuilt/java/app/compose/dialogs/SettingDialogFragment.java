/*
 * Shows a confirm/cancel dialog with open/close radio button pairs for three compose image
 * settings: high resolution, sharpen and logo. onCreateDialog picks the black or light layout by
 * theme and looks up each required view. It wraps those views in a RadioGroupBinding kept in
 * blackViews or lightViews and copies the buttons into public fields. Each pair is then checked
 * from a boolean looked up under compose_image_high_resolution, compose_image_sharpen or
 * compose_image_logo, with false as the last argument. The confirm button passes this fragment to
 * DialogClickListener.
 */
package app.compose.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.click.DialogClickListener;
import app.forum.helper.ViewFinder;
import app.ui.binding.RadioGroupBinding;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.HashMap;

/**
 * Dialog fragment for displaying the setting dialog fragment.
 */
public final class SettingDialogFragment extends DialogFragment {

    /**
     * Only one of blackViews and lightViews is set for a given dialog, matching the theme;
     * onDestroyView nulls both.
     */
    public RadioGroupBinding blackViews;
    public RadioGroupBinding lightViews;
    /**
     * Set in onCreateDialog from whichever layout was inflated. Within each open/close pair, the
     * two buttons are given opposite checked states.
     */
    public RadioButton highResolutionOpen;
    public RadioButton highResolutionClose;
    public RadioButton sharpenOpen;
    public RadioButton sharpenClose;
    public RadioButton logoOpen;
    public RadioButton logoClose;

    /**
     * Drops the bindings so they stop referring to the destroyed view hierarchy. The RadioButton
     * fields keep their values.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        blackViews = null;
        lightViews = null;
    }

    /**
     * Reports the /dialog/setting screen with an empty parameter map each time the fragment
     * resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/setting", new HashMap<>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        final LayoutInflater inflater = activity.getLayoutInflater();

        final View root;
        // The theme picks the layout; both branches look up the same ids and fill the same fields.
        final boolean isBlackTheme = AppConfig.isThemeBlack(activity);

        if (isBlackTheme) {
            View view = inflater.inflate(R.layout.black_setting_dialog_fragment, null, false);
            root = view;

            // The header is only checked for presence. Any missing view is passed to
            // missingViewError, and onCreateDialog then returns null instead of a dialog.
            LinearLayout header = (LinearLayout) ViewFinder.findDescendantById(view, R.id.header);
            if (header == null) {
                missingViewError(view, R.id.header);
                return null;
            }

            RadioButton highResolutionClose = (RadioButton) ViewFinder.findDescendantById(view, R.id.high_resolution_close);
            if (highResolutionClose == null) {
                missingViewError(view, R.id.high_resolution_close);
                return null;
            }

            RadioButton highResolutionOpen = (RadioButton) ViewFinder.findDescendantById(view, R.id.high_resolution_open);
            if (highResolutionOpen == null) {
                missingViewError(view, R.id.high_resolution_open);
                return null;
            }

            RadioButton logoClose = (RadioButton) ViewFinder.findDescendantById(view, R.id.logo_close);
            if (logoClose == null) {
                missingViewError(view, R.id.logo_close);
                return null;
            }

            RadioButton logoOpen = (RadioButton) ViewFinder.findDescendantById(view, R.id.logo_open);
            if (logoOpen == null) {
                missingViewError(view, R.id.logo_open);
                return null;
            }

            RadioButton sharpenClose = (RadioButton) ViewFinder.findDescendantById(view, R.id.sharpen_close);
            if (sharpenClose == null) {
                missingViewError(view, R.id.sharpen_close);
                return null;
            }

            RadioButton sharpenOpen = (RadioButton) ViewFinder.findDescendantById(view, R.id.sharpen_open);
            if (sharpenOpen == null) {
                missingViewError(view, R.id.sharpen_open);
                return null;
            }

            // The binding takes the root cast to LinearLayout, so the inflated layout's root must
            // be a LinearLayout.
            blackViews = new RadioGroupBinding(
                    ((LinearLayout) root),
                    highResolutionClose,
                    highResolutionOpen,
                    logoClose,
                    logoOpen,
                    sharpenClose,
                    sharpenOpen);

            // The high resolution fields take the looked-up buttons directly, while the other four
            // come from the binding's option fields.
            this.highResolutionOpen = highResolutionOpen;
            this.highResolutionClose = highResolutionClose;
            this.sharpenOpen = blackViews.optionFour;
            this.sharpenClose = blackViews.optionThree;
            this.logoOpen = blackViews.optionTwo;
            this.logoClose = blackViews.optionOne;
        } else {
            View view = inflater.inflate(R.layout.light_setting_dialog_fragment, null, false);
            root = view;

            LinearLayout header = (LinearLayout) ViewFinder.findDescendantById(view, R.id.header);
            if (header == null) {
                missingViewError(view, R.id.header);
                return null;
            }

            RadioButton highResolutionClose = (RadioButton) ViewFinder.findDescendantById(view, R.id.high_resolution_close);
            if (highResolutionClose == null) {
                missingViewError(view, R.id.high_resolution_close);
                return null;
            }

            RadioButton highResolutionOpen = (RadioButton) ViewFinder.findDescendantById(view, R.id.high_resolution_open);
            if (highResolutionOpen == null) {
                missingViewError(view, R.id.high_resolution_open);
                return null;
            }

            RadioButton logoClose = (RadioButton) ViewFinder.findDescendantById(view, R.id.logo_close);
            if (logoClose == null) {
                missingViewError(view, R.id.logo_close);
                return null;
            }

            RadioButton logoOpen = (RadioButton) ViewFinder.findDescendantById(view, R.id.logo_open);
            if (logoOpen == null) {
                missingViewError(view, R.id.logo_open);
                return null;
            }

            RadioButton sharpenClose = (RadioButton) ViewFinder.findDescendantById(view, R.id.sharpen_close);
            if (sharpenClose == null) {
                missingViewError(view, R.id.sharpen_close);
                return null;
            }

            RadioButton sharpenOpen = (RadioButton) ViewFinder.findDescendantById(view, R.id.sharpen_open);
            if (sharpenOpen == null) {
                missingViewError(view, R.id.sharpen_open);
                return null;
            }

            // Same binding as the black branch, kept in lightViews instead.
            lightViews = new RadioGroupBinding(
                    ((LinearLayout) root),
                    highResolutionClose,
                    highResolutionOpen,
                    logoClose,
                    logoOpen,
                    sharpenClose,
                    sharpenOpen);

            this.highResolutionOpen = highResolutionOpen;
            this.highResolutionClose = highResolutionClose;
            this.sharpenOpen = lightViews.optionFour;
            this.sharpenClose = lightViews.optionThree;
            this.logoOpen = lightViews.optionTwo;
            this.logoClose = lightViews.optionOne;
        }

        //Set radio group values
        final FragmentActivity ctx = getActivity();
        // With no activity attached, the buttons keep the checked state defined in the layout.
        if (ctx != null) {
            boolean highResolution = f_2.w(ctx, "compose_image_high_resolution", false);
            boolean sharpen = f_2.w(ctx, "compose_image_sharpen", false);
            boolean logo = f_2.w(ctx, "compose_image_logo", false);

            // Each pair gets opposite checked states. For example, highResolution true checks open
            // and unchecks close.
            highResolutionOpen.setChecked(highResolution);
            highResolutionClose.setChecked(!highResolution);
            sharpenOpen.setChecked(sharpen);
            sharpenClose.setChecked(!sharpen);
            logoOpen.setChecked(logo);
            logoClose.setChecked(!logo);
        }

        // Cancel has no listener. Confirm gives this fragment to DialogClickListener with constant
        // 2.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.message_confirm, new DialogClickListener(2, this))
                .setNegativeButton(R.string.message_cancel, null)
                .setView(root)
                .create();

        return dialog;
    }

    /**
     * Resolves the id to its full resource name, which has the form package:id/entry, and passes
     * the prefixed message to ho1.B.
     */
    private static void missingViewError(View sourceView, int id) {
        Resources res = sourceView.getResources();
        String entryName = res.getResourceName(id);

        ho1.B("Missing required view with ID: ".concat(entryName));
    }
}
