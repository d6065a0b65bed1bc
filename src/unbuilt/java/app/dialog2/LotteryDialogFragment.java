/*
 * Shows a lottery in an alert dialog. onCreate takes the Lottery parcelable from the arguments.
 * onCreateDialog then inflates a black or light layout by theme, checks that the description and
 * header views exist, fills the description with the lottery title and adds two buttons. It also
 * stores the description view and the host activity in fields, so it must run before onResume,
 * which hands the stored activity to the screen tracker.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Lottery;
import com.valnolio.android.forum.tools.AppConfig;

import app.categorycache.ScreenTracker;
import app.forum.helper.ViewFinder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.HashMap;

public class LotteryDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog from whichever themed layout was inflated. The text call after the
     * branches writes to this field, because the local of the same name exists only inside the
     * theme branch.
     */
    public TextView descriptionView;
    public FragmentActivity activity;

    /**
     * Stays null when no arguments are given, and the description then keeps whatever text the
     * layout has.
     */
    public Lottery lottery = null;

    // Reads the lottery passed in the arguments.
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            lottery = args.getParcelable("lottery");
        }
    }

    // Reports the screen view.
    @Override
    public void onResume(){
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ScreenTracker.trackScreen(activity,1,"/dialog/lottery",params);
    }

    // Builds the dialog from the themed layout.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;

        LinearLayout layout;
        if(AppConfig.isThemeBlack(getActivity())) {
            View rootView = getLayoutInflater().inflate(R.layout.black_lottery_dialog_fragment, null, false);
            TextView descriptionView = (TextView) ViewFinder.findChildViewById(rootView, R.id.description);
            // If either required view is missing, a message naming the missing resource goes to
            // ho1.B and the method returns null instead of a dialog.
            if (descriptionView == null) {
                ho1.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
                return null;
            }
            // The root view is cast to LinearLayout, so the root of each themed layout must be
            // one.
            layout = (LinearLayout) rootView;
            LinearLayout header = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.header);
            if (header == null) {
                ho1.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header)));
                return null;
            }
            this.descriptionView = descriptionView;
        }else{
            // Same checks as the black branch, run on the light layout.
            View rootView = getLayoutInflater().inflate(R.layout.light_lottery_dialog_fragment, null, false);
            TextView descriptionView = (TextView) ViewFinder.findChildViewById(rootView, R.id.description);
            if (descriptionView == null) {
                ho1.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
                return null;
            }
            layout = (LinearLayout) rootView;
            LinearLayout header = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.header);
            if (header == null) {
                ho1.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header)));
                return null;
            }
            this.descriptionView = descriptionView;
        }

        activity = getActivity();

        // Text is filled only when both the host activity and the lottery exist.
        if(activity != null && lottery != null) {
            Mobile01UiTools.setText(descriptionView,lottery.getTitle(),false);
        }

        // Both buttons share one listener class and are told apart by its second argument: 1 for
        // the positive show-message button, 0 for the negative confirm button.
        builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.lottery_show_message, new ConfirmDialogListener(this,1))
                .setNegativeButton(R.string.message_confirm, new ConfirmDialogListener(this,0));

        builder.setView(layout);

        return builder.create();
    }
}
