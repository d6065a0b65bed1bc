/*
 * Lets the user switch three image options for composed posts (high resolution, sharpening and a
 * logo), each as an open/close radio pair, and stores them as booleans through BasicTools.
 * onCreateDialog inflates the night or light binding and copies the six radio buttons out of it
 * into fields. Because of that copy, init and confirm work the same for either theme. init shows
 * the stored values, and confirm writes the checked states back and then dismisses; cancel saves
 * nothing.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackSettingDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightSettingDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class SettingDialog extends DialogFragment {

    private Activity ac;
    private BlackSettingDialogFragmentBinding blackBinding = null;
    private LightSettingDialogFragmentBinding lightBinding = null;
    /**
     * Set from whichever binding was inflated; init and confirm read only these fields, never the
     * binding itself.
     */
    RadioButton highResolutionOpen;
    RadioButton highResolutionClose;
    RadioButton sharpenOpen;
    RadioButton sharpenClose;
    RadioButton logoOpen;
    RadioButton logoClose;

    public static SettingDialog newInstance() {
        Bundle args = new Bundle();
        SettingDialog fragment = new SettingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/setting", params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        LinearLayout v;

        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackSettingDialogFragmentBinding.inflate(inflater);
            highResolutionOpen = blackBinding.highResolutionOpen;
            highResolutionClose = blackBinding.highResolutionClose;
            sharpenOpen = blackBinding.sharpenOpen;
            sharpenClose = blackBinding.sharpenClose;
            logoOpen = blackBinding.logoOpen;
            logoClose = blackBinding.logoClose;
            v = blackBinding.getRoot();
        } else {
            lightBinding = LightSettingDialogFragmentBinding.inflate(inflater);
            highResolutionOpen = lightBinding.highResolutionOpen;
            highResolutionClose = lightBinding.highResolutionClose;
            sharpenOpen = lightBinding.sharpenOpen;
            sharpenClose = lightBinding.sharpenClose;
            logoOpen = lightBinding.logoOpen;
            logoClose = lightBinding.logoClose;
            v = lightBinding.getRoot();
        }

        // Must be assigned before init runs, because init returns early on a null activity and
        // would leave every radio button unchecked.
        ac = getActivity();

        init();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> confirm())
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(v);
        return builder.create();
    }

    private void init() {
        if (ac == null) {
            return;
        }

        // A key absent from storage reads as false, so on first use every option shows as closed.
        boolean isHighResolution = BasicTools.getBooleanSP(ac, "compose_image_high_resolution", false);
        boolean isSharpen = BasicTools.getBooleanSP(ac, "compose_image_sharpen", false);
        boolean isLogo = BasicTools.getBooleanSP(ac, "compose_image_logo", false);

        // Each pair is set to opposite states, so one button per pair starts checked.
        highResolutionOpen.setChecked(isHighResolution);
        highResolutionClose.setChecked(!isHighResolution);
        sharpenOpen.setChecked(isSharpen);
        sharpenClose.setChecked(!isSharpen);
        logoOpen.setChecked(isLogo);
        logoClose.setChecked(!isLogo);
    }

    private void confirm() {
        if (ac == null) {
            return;
        }

        // Only the open button of each pair is read, and its checked state becomes the stored
        // value; for example, a checked high-resolution open button stores true.
        BasicTools.setBooleanSP(ac, "compose_image_high_resolution", highResolutionOpen.isChecked());
        BasicTools.setBooleanSP(ac, "compose_image_sharpen", sharpenOpen.isChecked());
        BasicTools.setBooleanSP(ac, "compose_image_logo", logoOpen.isChecked());

        dismissDialog();
    }

    private void dismissDialog() {
        // Any exception from the dismissal is printed and swallowed, so the confirm handler itself
        // does not throw.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
