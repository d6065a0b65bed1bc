/*
 * Shows a dialog where the user pastes a link and picks its source: forum topic, Twitter or
 * Instagram. The layout is dark or light depending on the theme. The input and radio views are
 * stored in fields so that EmbedDialogClickListener can read them when a button is pressed. That
 * listener also applies the regex fields below. The confirm button builds the embed, and the
 * cancel button only dismisses.
 */
package app.compose.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import app.categorycache.ScreenTracker;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.HashMap;

public final class EmbedDialog extends DialogFragment {

    public Object listener;
    public EditText linkInput;
    public RadioButton topicRadio;
    public RadioButton twitterRadio;
    public RadioButton instagramRadio;
    public final String topicPattern = "^(https|http)://(www|m|demo|apidemo)\\.communityboard\\.example/topicdetail\\.php\\?f=(\\d+)&t=(\\d+)";
    public final String twitterPattern = "(^|[^@\\w])@(\\w{1,15})\\b\\)\\s*<a href=\"https://twitter\\.com/([^>]*)\\?[^>]*\">[^>]*<\\/a>";
    public final String twitterStatusPattern = "(?:https?://(?:www\\.)?(?:twitter\\.com|x\\.com)/)(\\w+)/(status/\\d+)";
    /**
     * Group 1 is the href path after instagram.com/ up to the next slash.
     */
    public final String instagramPattern = "<a href=\"https://www\\.instagram\\.com/([^>]*)\\/[^>]*\"[^>]*>[^>]*<\\/a>";
    /**
     * Group 1 is "p/" plus the code, stopping at "/" or "?".
     */
    public final String instagramPostPattern = "(?:https?://(?:www\\.)?instagram\\.com/)(p/[^/?]+)";

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/video", new HashMap());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = requireActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = AppConfig.isThemeBlack(activity)
                ? layoutInflater.inflate(R.layout.black_embed_dialog_fragment, (ViewGroup) null)
                : layoutInflater.inflate(R.layout.light_embed_dialog_fragment, (ViewGroup) null);
        // Any of these can be null if the inflated layout lacks the id; the click listener checks
        // each one.
        this.topicRadio = (RadioButton) view.findViewById(R.id.radio_mobile01);
        this.twitterRadio = (RadioButton) view.findViewById(R.id.radio_twitter);
        this.instagramRadio = (RadioButton) view.findViewById(R.id.radio_instagram);
        EditText editText = (EditText) view.findViewById(R.id.link);
        this.linkInput = editText;
        if (editText != null) {
            Editable text = editText.getText();
            // Puts the cursor at the end of any existing text, or at 0 when there is none.
            editText.setSelection(text != null ? text.length() : 0);
        }
        // Both buttons share one listener class; kind 0 confirms and kind 1 cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.message_confirm, new EmbedDialogClickListener(this, 0))
                .setNegativeButton(R.string.message_cancel, new EmbedDialogClickListener(this, 1));
        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }
}
