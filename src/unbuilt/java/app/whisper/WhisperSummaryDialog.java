/*
 * Shows a profile's summary text in a dialog that is editable only by the profile's owner.
 * onCreate takes the profile from the fragment arguments. onCreateView binds the layout and
 * decides ownership, then either wires the summary for editing with a delayed keyboard and confirm
 * and cancel buttons, or makes it read-only with a single full-width close button. onCreateDialog
 * and onStart shape the window as a centred, wrap-content dialog on a transparent background that
 * outside touches do not cancel. onPause and dismissDelayed both post the same delayed
 * ShowKeyboardRunnable action.
 */
package app.whisper;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ProfileDetail;

import com.valnolio.android.forum.databinding.WhisperSummaryDialogFragmentBinding;
import app.categorycache.ScreenTracker;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.forum.helper.ViewFinder;

import java.util.HashMap;

public final class WhisperSummaryDialog extends DialogFragment {
    /**
     * Set in onCreateView and read by the runnables and click listeners, which check it for null
     * before use.
     */
    public FragmentActivity activity;
    public WhisperSummaryDialogFragmentBinding binding;
    public boolean isOwner;
    public ProfileDetail profile;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Callers must supply the profile under the key profile. Without it the summary stays
        // empty and the viewer is never treated as the owner.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.profile = (ProfileDetail) bundle2.getParcelable("profile");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean z;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View inflate = getLayoutInflater().inflate(R.layout.whisper_summary_dialog_fragment, (ViewGroup) null, false);
        // The id in i is updated before each lookup, so if a required view is missing the failure
        // message names the first one not found.
        int i = R.id.cancel;
        TextView textView2 = (TextView) ViewFinder.findDescendantById(inflate, R.id.cancel);
        if (textView2 != null) {
            i = R.id.confirm;
            TextView textView3 = (TextView) ViewFinder.findDescendantById(inflate, R.id.confirm);
            if (textView3 != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = R.id.header;
                if (ViewFinder.findDescendantById(inflate, R.id.header) != null) {
                    i = R.id.summary;
                    EditText editText = (EditText) ViewFinder.findDescendantById(inflate, R.id.summary);
                    if (editText != null) {
                        i = R.id.title;
                        if (ViewFinder.findDescendantById(inflate, R.id.title) != null) {
                            this.binding = WhisperSummaryDialogFragmentBinding.bind(inflate);
                            FragmentActivity fragmentActivity = getActivity();
                            this.activity = fragmentActivity;
                            ProfileDetail profileDetail;
                            // Ownership requires r0_2.y to accept the activity, a non-null
                            // profile, and a profile id equal to r0_2.t for the activity. Any
                            // failed check leaves the dialog read-only.
                            if (!r0_2.y(fragmentActivity) || (profileDetail = this.profile) == null || profileDetail.getId() != r0_2.t(this.activity)) {
                                z = false;
                            } else {
                                z = true;
                            }
                            this.isOwner = z;
                            if (!(this.activity == null || this.binding == null)) {
                                if (this.profile != null) {
                                    Mobile01UiTools.setText(this.binding == null ? null : this.binding.summary, this.profile.getSummary(), false);
                                }
                                if (this.isOwner) {
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding = this.binding;
                                    if (draftDialogBinding != null) {
                                        // The keyboard request is posted 50 ms later on the
                                        // summary view instead of being made here, and
                                        // ShowKeyboardRunnable re-checks the activity and binding
                                        // when it runs.
                                        draftDialogBinding.summary.postDelayed(new ShowKeyboardRunnable(this, 0), 50);
                                    }
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding2 = this.binding;
                                    if (draftDialogBinding2 != null) {
                                        // Confirm sends the edited text and cancel dismisses; the
                                        // owner keeps both buttons.
                                        draftDialogBinding2.confirm.setOnClickListener(new WhisperClickListener(this, 0));
                                    }
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding3 = this.binding;
                                    if (draftDialogBinding3 != null) {
                                        draftDialogBinding3.cancel.setOnClickListener(new WhisperClickListener(this, 1));
                                    }
                                } else {
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding4 = this.binding;
                                    if (draftDialogBinding4 != null) {
                                        EditText summaryText = draftDialogBinding4.summary;
                                        // Clearing focusability and the cursor and removing the
                                        // key listener keep the text displayed while preventing
                                        // any change to it.
                                        summaryText.setFocusable(false);
                                        summaryText.setFocusableInTouchMode(false);
                                        summaryText.setCursorVisible(false);
                                        summaryText.setKeyListener(null);
                                    }
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding5 = this.binding;
                                    if (draftDialogBinding5 != null) {
                                        draftDialogBinding5.confirm.setVisibility(View.GONE);
                                    }
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding6 = this.binding;
                                    if (draftDialogBinding6 != null) {
                                        // The remaining button stretches over the full width and becomes the close button
                                        TextView closeButton = draftDialogBinding6.cancel;
                                        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
                                        LinearLayout.LayoutParams params;
                                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                                            params = (LinearLayout.LayoutParams) layoutParams;
                                        } else {
                                            params = null;
                                        }
                                        if (params != null) {
                                            // Weight is cleared so the match-parent width, not a
                                            // share of leftover space, decides the button size.
                                            params.weight = 0.0f;
                                        }
                                        if (params != null) {
                                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        }
                                        closeButton.setLayoutParams(params);
                                        closeButton.setText(R.string.label_close);
                                    }
                                    WhisperSummaryDialogFragmentBinding draftDialogBinding7 = this.binding;
                                    if (draftDialogBinding7 != null) {
                                        draftDialogBinding7.cancel.setOnClickListener(new WhisperClickListener(this, 2));
                                    }
                                }
                            }
                            // With ViewBinding the root is the same inflated layout, and it
                            // becomes the fragment's view.
                            WhisperSummaryDialogFragmentBinding draftDialogBinding8 = this.binding;
                            if (draftDialogBinding8 == null) {
                                return null;
                            }
                            return draftDialogBinding8.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is missing; the fragment then gets no
        // view.
        ho1.B("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onPause() {
        // Posts the mode-1 action on the main looper 50 ms after pausing; that action hands the
        // activity to f_2.H.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardRunnable(this, 1), 50);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the dialog as a screen view under a fixed path with no extra parameters each
        // time it resumes.
        ScreenTracker.trackScreen(this.activity, 2, "/dialog/summary", new HashMap());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        // Touches outside the dialog do not cancel it, so the buttons are the intended way to
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Posts the mode-2 action, which takes the same branch as mode 1, 50 ms ahead and then
     * dismisses at once, so the posted action runs after dismissal has started. Exceptions from
     * either step are printed instead of propagated.
     */
    public final void dismissDelayed() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardRunnable(this, 2), 50);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        // Centres the window, sizes it to its content and makes the window background transparent
        // so only the layout's own drawing shows.
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
