/*
 * Builds a bonus dialog that cannot be cancelled. Its layout is black or light, as
 * AppConfig.isThemeBlack decides, and a screen view for "/dialog/bonus" is reported each time the
 * fragment resumes. onCreateDialog inflates the layout and looks up five views by id, returning
 * null as soon as one is absent. Otherwise it keeps the checkbox, the confirm text and the close
 * image in fields, gives close and confirm ClickDispatcher listeners of kinds 8 and 3, and wraps
 * the layout in an AlertDialog. The activity captured there is what onResume passes to the
 * tracker, and onStart applies the non-cancelable setting again.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.click.ClickDispatcher;
import app.forum.helper.ViewFinder;
import app.listeners.*;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.HashMap;

/**
 * The public fields are filled in onCreateDialog, and each ClickDispatcher created there is handed
 * this instance.
 */
public class BonusDialog extends DialogFragment {
    /**
     * Captured from getActivity in onCreateDialog. onResume relies on it being set, which holds
     * because the framework creates the dialog before it resumes the fragment.
     */
    public FragmentActivity hostActivity;

    /**
     * These three fields are assigned only after every required view was found, so they stay null
     * when onCreateDialog returns early.
     */
    public CheckBox checkBox;
    public TextView confirmView;
    public ImageView closeButton;

    //region Override

    public BonusDialog() {}

    @Override
    public final void onResume() {
        super.onResume();

        // An empty map is sent, so the tracker receives only the screen path and the fixed value
        // 1.
        HashMap data = new HashMap<>();
        ScreenTracker.trackScreen(hostActivity, 1, "/dialog/bonus", data);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View inflatedView;
        // Both branches must leave the inflated root here, because it becomes the dialog's content
        // view at the end.
        LinearLayout viewSubtree;
        boolean isThemeBlack = AppConfig.isThemeBlack(getActivity());

        if(isThemeBlack) {
            viewSubtree = (LinearLayout) (inflatedView = inflater.inflate(R.layout.black_bonus_dialog_fragment, null, false));

            // Each lookup searches the inflated tree by id, and all five results are checked below
            // before any field is written.
            CheckBox checkView = (CheckBox) ViewFinder.findDescendantById(inflatedView, R.id.checkbox);
            ImageView closeView = (ImageView) ViewFinder.findDescendantById(inflatedView, R.id.close);
            TextView confirmTextView = (TextView) ViewFinder.findDescendantById(inflatedView, R.id.confirm);
            TextView textView = (TextView) ViewFinder.findDescendantById(inflatedView, R.id.description);
            LinearLayout buttonView = (LinearLayout) ViewFinder.findDescendantById(inflatedView, R.id.header);

            // For a missing view, the resource name of its id is appended to the message and the
            // method returns null, so no AlertDialog is built and no listener is attached.
            if (checkView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.checkbox)));
                return null;
            }

            if (closeView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.close)));
                return null;
            }

            if (confirmTextView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.confirm)));
                return null;
            }

            // The description view is only checked for presence; nothing else is done with it.
            if (textView != null) {
            } else {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.description)));
                return null;
            }

            if (buttonView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.header)));
                return null;
            }

            // The fields are written only after every check passed, so the listener setup below
            // never works on a null field.
            this.checkBox = checkView;
            this.confirmView = confirmTextView;
            this.closeButton = closeView;
        } else {
            // Get the layout inflater
            LayoutInflater theInflater = getLayoutInflater();

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            inflatedView = theInflater.inflate(R.layout.light_bonus_dialog_fragment, null, false);

            CheckBox checkView = (CheckBox) ViewFinder.findDescendantById(inflatedView, R.id.checkbox);
            ImageView closeView = (ImageView) ViewFinder.findDescendantById(inflatedView, R.id.close);
            TextView confirmTextView = (TextView) ViewFinder.findDescendantById(inflatedView, R.id.confirm);
            TextView textView = (TextView) ViewFinder.findDescendantById(inflatedView, R.id.description);
            LinearLayout buttonView = (LinearLayout) ViewFinder.findDescendantById(inflatedView, R.id.header);

            if (checkView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.checkbox)));
                return null;
            }

            if (closeView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.close)));
                return null;
            }

            if (confirmTextView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.confirm)));
                return null;
            }

            if (textView != null) {
            }
            else {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.description)));
                return null;
            }

            if (buttonView == null) {
                ho1.B("Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(R.id.header)));
                return null;
            }

            this.checkBox = checkView;
            this.confirmView = confirmTextView;
            this.closeButton = closeView;

            // This branch casts the root after the checks, while the black branch casts it while
            // inflating; both end with the same root in viewSubtree.
            viewSubtree = (LinearLayout)inflatedView;
        }

        // hostActivity is set on both theme paths and is read later by onResume.
        this.hostActivity = getActivity();

        // Making the fragment non-cancelable stops the back key and outside taps from dismissing
        // it. getDialog may still be null here because the dialog built below has not been handed
        // back yet, hence the guard.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }

        // Each dispatcher receives a kind number and this fragment; close uses kind 8.
        this.closeButton.setOnClickListener(new ClickDispatcher(8, this));
        // Confirm uses kind 3 of the same dispatcher class, here named by its full package.
        this.confirmView.setOnClickListener(new app.listeners.ClickDispatcher(3, this));

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(getActivity());
        // The dialog shows the inflated root itself, so the fields stored above refer to views
        // inside it.
        localBuilder.setView(viewSubtree);

        return localBuilder.create();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // By onStart the dialog exists and getDialog returns it, so here the dialog-level flag
        // reaches the dialog actually shown.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }
    }

    //endregion Override
}
