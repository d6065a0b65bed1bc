/*
 * Shows a non-cancelable search dialog with a text field and three buttons, seeding the field from
 * a "keyword" argument and starting PromotionsActivity with the typed text as a "keyword" extra on
 * confirm or on the enter or search key. onCreate reads the argument, onCreateView inflates the
 * layout, checks every required child and wires one ActionClickListener per button, and onStart
 * sizes the window. The binding and activity fields are set in onCreateView and read by the later
 * callbacks, which skip their work while either is null. Pausing the fragment calls dismissDialog.
 */
package ui.promotion.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.c1;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;

import app.categorycache.ScreenTracker;
import app.forum.helper.ViewFinder;

public final class PromotionSearchDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Holds the inflated views; stays null unless onCreateView found every required child.
     */
    public c1 binding;

    /**
     * Host activity captured in onCreateView; submitSearch and the clear button do nothing while
     * it is null.
     */
    public FragmentActivity activity;

    /**
     * Initial field text; null when there are no arguments or no "keyword" entry.
     */
    public String keyword;

    @Override
    public final void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            str = bundle2.getString("keyword", (String) null);
        } else {
            str = null;
        }
        this.keyword = str;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = getLayoutInflater().inflate(R.layout.promotion_search_dialog_fragment, (ViewGroup) null, false);
        // i follows the id being looked up, so when a lookup returns null the message below names
        // it; a missing confirm view, for example, leaves i as R.id.confirm.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.clear;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.clear);
            if (textView2 != null) {
                i = R.id.confirm;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.confirm);
                if (textView3 != null) {
                    i = R.id.content;
                    EditText editText = (EditText) ViewFinder.findChildViewById(view, R.id.content);
                    if (editText != null) {
                        i = R.id.title;
                        // The title view is only checked for presence and is not kept.
                        if (((TextView) ViewFinder.findChildViewById(view, R.id.title)) != null) {
                            // As the wiring below reads it, fields c, d and e get listener codes
                            // 0, 1 and 2, and f is the text field.
                            this.binding = new c1((LinearLayout) view, textView, textView2, textView3, editText, 11);
                            this.activity = getActivity();
                            if (this.activity != null) {
                                c1 c1Var = this.binding;
                                if (c1Var != null) {
                                    EditText editText2 = c1Var.f;
                                    String str = this.keyword;
                                    // A null keyword is shown as an empty field.
                                    if (str == null) {
                                        str = "";
                                    }
                                    editText2.setText(str);
                                    c1Var.c.setOnClickListener(new ActionClickListener(this, 0));
                                    c1Var.d.setOnClickListener(new ActionClickListener(this, 1));
                                    // Code 2 falls to ActionClickListener's default branch, which
                                    // calls submitSearch.
                                    c1Var.e.setOnClickListener(new ActionClickListener(this, 2));
                                }
                            }
                            c1 c1Var2 = this.binding;
                            if (c1Var2 != null) {
                                return c1Var2.b;
                            }
                            return null;
                        }
                    }
                }
            }
        }
        // Reached when any required child lookup returned null; the view then returned is null.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onPause() {
        dismissDialog();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this.activity, 2, "/dialog/search", (String) null);
    }

    public final void dismissDialog() {
        c1 c1Var = this.binding;
        if (c1Var != null) {
            // Runs on the text field whenever a binding exists, even if activity is null, since
            // the activity check comes after.
            f_2.I(this.activity, c1Var.f);
        }
        if (this.activity == null) {
            return;
        }
        try {
            // Any exception from dismiss is ignored.
            dismiss();
        } catch (Exception unused) {
        }
    }

    public final void submitSearch() {
        Activity activity = this.activity;
        if (activity != null) {
            c1 c1Var = this.binding;
            if (c1Var != null) {
                try {
                    Intent intent = new Intent(activity, PromotionsActivity.class);
                    // The text is read at submit time, so an empty field sends an empty string
                    // rather than omitting the extra.
                    intent.putExtra("keyword", c1Var.f.getText().toString());
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception unused) {
                }
                // Runs even when startActivity failed; with a null activity or binding nothing
                // happens and the dialog stays open.
                dismissDialog();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested here as well as in onCreateView.
            window.requestFeature(1);
        }
        onCreateDialog.setOnKeyListener(this);
        // With cancel disabled, the back key and outside touches do not close the dialog; only the
        // buttons, the submit keys or a pause do.
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        return onCreateDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the enter (66) and search (84) keys submit the search
        if (i != 66 && i != 84) {
            // Returning false leaves every other key to the dialog's default handling.
            return false;
        }
        submitSearch();
        return true;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Centres the window at full width and content height over a transparent background.
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        c1 c1Var = this.binding;
        if (c1Var != null) {
            // Called on the text field on every start, after the window is laid out.
            f_2.s(this.activity, c1Var.f);
        }
    }
}
