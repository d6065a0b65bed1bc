/*
 * Shows a dialog with a lottery's title and two buttons, one that opens the messages list and one
 * that only closes the dialog. The Lottery comes in as a Parcelable argument read in onCreate.
 * onCreateDialog inflates the night or light view binding, keeps its description view and fills it
 * in init. Both button listeners are inner classes that read the shared ac field, which
 * onCreateDialog sets.
 */
package com.valnolio.android.forum.activities.content.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.bean.Lottery;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackLotteryDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightLotteryDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.HashMap;

public class LotteryDialogFragment extends DialogFragment {

    private Activity ac = null;

    /**
     * Only one of the two bindings is non-null for a given dialog, chosen by night mode at
     * creation; onDestroyView clears both.
     */
    private BlackLotteryDialogFragmentBinding blackBinding;
    private LightLotteryDialogFragmentBinding lightBinding;
    /**
     * Points into whichever binding was inflated, so init does not need to know which theme is
     * active.
     */
    private TextView description;

    private Lottery lottery = null;

    /**
     * The Lottery is parceled into the arguments so it can be restored with the fragment.
     */
    public static LotteryDialogFragment newInstance(Lottery lottery) {
        Bundle args = new Bundle();
        args.putParcelable("lottery", lottery);
        LotteryDialogFragment fragment = new LotteryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            lottery = args.getParcelable("lottery");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> report = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/lottery", report);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the bindings releases their view references once the view is gone.
        blackBinding = null;
        lightBinding = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root;
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackLotteryDialogFragmentBinding.inflate(getLayoutInflater());
            root = blackBinding.getRoot();
            description = blackBinding.description;
        } else {
            lightBinding = LightLotteryDialogFragmentBinding.inflate(getLayoutInflater());
            root = lightBinding.getRoot();
            description = lightBinding.description;
        }

        // Must be set before init, which does nothing while ac is null.
        ac = getActivity();

        init();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(R.string.lottery_show_message, new ClickMessage());
        builder.setNegativeButton(R.string.message_confirm, new ClickConfirm());
        builder.setView(root);

        return builder.create();
    }

    private void init() {
        // A null lottery leaves the description at the layout's own text.
        if (ac != null && lottery != null) {
            Mobile01UiTools.setText(description, lottery.getTitle(), false);
        }
    }

    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ClickMessage implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (ac == null) {
                return;
            }
            Intent intent = new Intent(ac, MessagesListActivity.class);
            // With CLEAR_TOP, an existing MessagesListActivity in the task is brought forward and
            // the activities above it are finished, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
            dismissDialog();
        }

    }

    private class ClickConfirm implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Without an activity the click is ignored here.
            if (ac == null) {
                return;
            }
            dismissDialog();
        }

    }

}
