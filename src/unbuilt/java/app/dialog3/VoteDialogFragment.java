/*
 * Builds a vote editing dialog with a title, five option fields and a single-or-multiple choice
 * group, prefilled from a VoteItem passed in the arguments under "vote". onCreate reads that item.
 * onCreateDialog then inflates a dark or light layout, binds each view into the public fields and
 * stores the activity, and onResume reports the screen with that stored activity. The confirm and
 * cancel views and the radio group each get a listener that is handed this fragment, and
 * VoteResultSubscriber later reads the activity and callback fields and dismisses the dialog.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteOption;
import com.valnolio.android.forum.tools.AppConfig;

import editor.toolbar.ContentEditorToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import app.categorycache.ScreenTracker;

import app.forum.helper.ViewFinder;

public class VoteDialogFragment extends DialogFragment {

    /**
     * The view fields are set only in onCreateDialog and stay null until it runs. A failed lookup
     * there leaves the fields after it holding whatever they had before.
     */
    public EditText titleInput;
    public EditText option1Input;
    public EditText option2Input;
    public EditText option3Input;
    public EditText option4Input;
    public EditText option5Input;
    public RadioGroup voteGroup;
    public RadioButton singleChoiceButton;
    public RadioButton multipleChoiceButton;
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * Set in onCreateDialog only after every view lookup succeeds. VoteResultSubscriber does
     * nothing while it is null.
     */
    public FragmentActivity activity;
    /**
     * Null when there are no arguments or no "vote" entry. In that case the form keeps its layout
     * defaults, apart from a cleared title.
     */
    public VoteItem voteItem = null;
    public boolean isSending = false;

    /**
     * Assigned from outside this class. VoteResultSubscriber reports a successful vote through it
     * and does nothing while it is null.
     */
    public ContentEditorToolbar callback = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getParcelable returns null for a missing key, so a bundle without "vote" leaves
        // voteItem null rather than failing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            voteItem = (VoteItem) arguments.getParcelable("vote");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen path with an empty parameter map. The activity passed is the value
        // onCreateDialog stored, which runs earlier in the dialog fragment lifecycle, and it is
        // still null if onCreateDialog returned early on a missing view.
        HashMap params = new HashMap<>();
        ScreenTracker.trackScreen(activity, 1, "/dialog/vote", params);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        LinearLayout layout = null;
        // The theme picks one of two layouts. Both branches look up the same ten IDs in the same
        // order, so the code after the branch works with either layout.
        if (AppConfig.isThemeBlack(getActivity())) {
            layout = (LinearLayout) inflater.inflate(R.layout.black_vote_dialog_fragment, null, false);
            // Each lookup is checked at once. The first missing view passes a message naming its
            // resource to ho1.B and returns null, so no dialog, listeners or activity are set up.
            // For example, if option3 is absent, cancel, confirm, multiple, option1 and option2
            // are already assigned and option3Input becomes null.
            cancelButton = (TextView) ViewFinder.findDescendantById(layout, R.id.cancel);
            if (cancelButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.cancel)));
                return null;
            }
            confirmButton = (TextView) ViewFinder.findDescendantById(layout, R.id.confirm);
            if (confirmButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.confirm)));
                return null;
            }
            multipleChoiceButton = (RadioButton) ViewFinder.findDescendantById(layout, R.id.multiple);
            if (multipleChoiceButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.multiple)));
                return null;
            }
            option1Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option1);
            if (option1Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option1)));
                return null;
            }
            option2Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option2);
            if (option2Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option2)));
                return null;
            }
            option3Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option3);
            if (option3Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option3)));
                return null;
            }
            option4Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option4);
            if (option4Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option4)));
                return null;
            }
            option5Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option5);
            if (option5Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option5)));
                return null;
            }
            singleChoiceButton = (RadioButton) ViewFinder.findDescendantById(layout, R.id.single);
            if (singleChoiceButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.single)));
                return null;
            }
            titleInput = (EditText) ViewFinder.findDescendantById(layout, R.id.title);
            if (titleInput == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.title)));
                return null;
            }
            voteGroup = (RadioGroup) ViewFinder.findDescendantById(layout, R.id.vote_group);
            if (voteGroup == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.vote_group)));
                return null;
            }
        } else {
            // Light theme layout, with the same checks and early returns as the dark branch.
            layout = (LinearLayout) inflater.inflate(R.layout.light_vote_dialog_fragment, null, false);
            cancelButton = (TextView) ViewFinder.findDescendantById(layout, R.id.cancel);
            if (cancelButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.cancel)));
                return null;
            }
            confirmButton = (TextView) ViewFinder.findDescendantById(layout, R.id.confirm);
            if (confirmButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.confirm)));
                return null;
            }
            multipleChoiceButton = (RadioButton) ViewFinder.findDescendantById(layout, R.id.multiple);
            if (multipleChoiceButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.multiple)));
                return null;
            }
            option1Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option1);
            if (option1Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option1)));
                return null;
            }
            option2Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option2);
            if (option2Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option2)));
                return null;
            }
            option3Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option3);
            if (option3Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option3)));
                return null;
            }
            option4Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option4);
            if (option4Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option4)));
                return null;
            }
            option5Input = (EditText) ViewFinder.findDescendantById(layout, R.id.option5);
            if (option5Input == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.option5)));
                return null;
            }
            singleChoiceButton = (RadioButton) ViewFinder.findDescendantById(layout, R.id.single);
            if (singleChoiceButton == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.single)));
                return null;
            }
            titleInput = (EditText) ViewFinder.findDescendantById(layout, R.id.title);
            if (titleInput == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.title)));
                return null;
            }
            voteGroup = (RadioGroup) ViewFinder.findDescendantById(layout, R.id.vote_group);
            if (voteGroup == null) {
                ho1.B("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.vote_group)));
                return null;
            }
        }

        // Stored only after all lookups pass. onResume and VoteResultSubscriber read this field
        // instead of calling getActivity.
        activity = getActivity();

        // Both buttons share one listener class that holds this fragment. Code 0 marks confirm and
        // code 1 marks cancel.
        confirmButton.setOnClickListener(new VoteSubmitListener(this, 0));
        cancelButton.setOnClickListener(new VoteSubmitListener(this, 1));

        // Prefill runs only when both an activity and a vote item exist. Otherwise the fields keep
        // their layout defaults and no choice type is checked here, but the group listener is
        // still attached when there is an activity.
        if (activity != null) {
            // The title falls back to "" when voteItem is null or its title is empty, so this
            // field is always overwritten here.
            String title = voteItem != null ? voteItem.getTitle() : null;
            String string = "";
            if (!TextUtils.isEmpty(title)) {
                string = voteItem.getTitle();
            }
            titleInput.setText(string);
            // Options fill the fields by index, from 0 into option1 through 4 into option5, and
            // indexes 5 and up are read but not shown. For example, three options fill option1 to
            // option3 and leave option4 and option5 with their layout text. A null list skips the
            // loop.
            ArrayList<VoteOption> voteOptionsArray = voteItem != null ? voteItem.getOptions() : null;
            int i = 0;
            while (voteOptionsArray != null && i < voteOptionsArray.size()) {
                VoteOption voteOption = voteOptionsArray.get(i);
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    this.option5Input.setText(voteOption.getText());
                                }
                            } else {
                                this.option4Input.setText(voteOption.getText());
                            }
                        } else {
                            this.option3Input.setText(voteOption.getText());
                        }
                    } else {
                        this.option2Input.setText(voteOption.getText());
                    }
                } else {
                    this.option1Input.setText(voteOption.getText());
                }
                i++;
            }
            // The group listener is attached before either button is checked, so the setChecked
            // calls below also reach VoteTypeListener through the group's checked-change callback.
            this.voteGroup.setOnCheckedChangeListener(new VoteTypeListener(this));
            // A multiple vote checks the multiple button, any other vote item checks the single
            // button, and a null vote item checks neither.
            boolean isMulti = voteItem != null && voteItem.isMultiple();
            if (isMulti) {
                this.multipleChoiceButton.setChecked(true);
            } else if (voteItem != null) {
                this.singleChoiceButton.setChecked(true);
            }
        }
        // The dialog is built from the inflated layout alone, so confirm and cancel come from the
        // layout's own views rather than builder buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        return builder.create();
    }
}
