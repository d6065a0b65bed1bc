/*
 * Turns a pasted link or embed snippet into an iframe tag for the editor. The user picks a source
 * with a radio button and confirms; check reads the text, runs the matching parser, and either
 * sends the finished tag through the menu interface or shows a format-failed toast. For the two
 * social sources a snippet form is tried first and a plain post URL second. onCreateDialog must
 * run before check, since check needs the activity and views it stores.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmbedDialog extends DialogFragment {
    private Activity ac;
    /**
     * Anchored at the start: needs an http or https link on one of four hosts to topicdetail.php
     * with f before t; groups 3 and 4 hold those two numbers.
     */
    private final String RegexMobile01 = "^(https|http):\\/\\/(www|m|demo|apidemo)\\.mobile01\\.com\\/topicdetail\\.php\\?f=(\\d+)&t=(\\d+)";
    private final String RegexTwitter = "(^|[^@\\w])@(\\w{1,15})\\b\\)\\s*<a href=\"https://twitter\\.com/([^>]*)\\?[^>]*\">[^>]*<\\/a>";
    /**
     * Matches a plain post link on twitter.com or x.com, with optional www; group 1 is the account
     * name and group 2 is status/ plus the numeric id.
     */
    private final String RegexTwitter2 = "(?:https?://(?:www\\.)?(?:twitter\\.com|x\\.com)/)(\\w+)/(status/\\d+)";
    /**
     * Matches an instagram anchor tag in snippet HTML; group 1 is the path captured between the
     * host and a following slash inside the tag.
     */
    private final String RegexInstagram = "<a href=\"https:\\/\\/www\\.instagram\\.com\\/([^>]*)\\/[^>]*\"[^>]*>[^>]*<\\/a>";
    /**
     * Matches a plain instagram post link; group 1 is p/ plus the post code, stopping at the next
     * slash or query.
     */
    private final String RegexInstagram2 = "(?:https?://(?:www\\.)?instagram\\.com/)(p/[^/?]+)";
    private RadioButton oMobile01 = null;
    private RadioButton oTwitter = null;
    private RadioButton oInstagram = null;
    private EditText oLink = null;
    private EditorMenuInterface editorMenuInterface = null;

    public static EmbedDialog newInstance() {
        Bundle arg = new Bundle();
        EmbedDialog fragment = new EmbedDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/video", map);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater li = getActivity().getLayoutInflater();
        View view = null;
        if (KeepParamTools.isNight(getActivity())) {
            view = li.inflate(R.layout.black_embed_dialog_fragment, null);
        } else {
            view = li.inflate(R.layout.light_embed_dialog_fragment, null);
        }
        ac = getActivity();

        oMobile01 = view.findViewById(R.id.radio_mobile01);
        oTwitter = view.findViewById(R.id.radio_twitter);
        oInstagram = view.findViewById(R.id.radio_instagram);
        oLink = view.findViewById(R.id.link);
        // Puts the cursor after any text already in the field.
        oLink.setSelection(oLink.getText().length());

        DialogInterface.OnClickListener confirm = (DialogInterface dialog, int which) -> {
            check();
        };

        DialogInterface.OnClickListener cancel = (DialogInterface dialog, int which) -> {
            dismissDialog();
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, confirm)
                .setNegativeButton(R.string.message_cancel, cancel);
        builder.setView(view);
        return builder.create();
    }

    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }

    public void check() {
        if (ac == null || oMobile01 == null || oTwitter == null || oInstagram == null) {
            return;
        }

        if (oLink == null || TextUtils.isEmpty(oLink.getText().toString())) {
            return;
        }

        // Each parser returns only the query part, which is appended to this widget prefix and
        // closed with [/iframe].
        StringBuilder text = new StringBuilder("[iframe]https://www.valnolio.com/widget.htm?");
        String link = oLink.getText().toString();
        String format = null;
        try {
            if (oMobile01.isChecked()) {
                format = mobile01(link);
            } else if (oTwitter.isChecked()) {
                format = twitter(link);
                if (TextUtils.isEmpty(format)) {
                    format = twitter2(link);
                }
            } else if (oInstagram.isChecked()) {
                format = instagram(link);
                if (TextUtils.isEmpty(format)) {
                    format = instagram2(link);
                }
            }
        } catch (Exception e) {
        }
        // A parser exception is swallowed above, leaving format null, so it ends here too; the
        // same happens when no radio button is checked.
        if (TextUtils.isEmpty(format)) {
            Toast.makeText(ac, R.string.compose_embed_format_failed, Toast.LENGTH_LONG).show();
            return;
        }
        // Example: Twitter checked with a plain link to account abc's status 123 fails the snippet
        // regex, then twitter2 yields twitter= plus the twitter.com base and abc/status/123, which
        // is wrapped as the [iframe] prefix, that value, then [/iframe].
        text.append(format).append("[/iframe]");
        if (editorMenuInterface != null) {
            // 7705: embed menu event
            editorMenuInterface.menuEvent(M01EventId.EMBED, text.toString(), null);
        }
        dismissDialog();
    }

    private String mobile01(String link) {
        if (ac == null || TextUtils.isEmpty(link)) {
            return null;
        }
        Pattern p = Pattern.compile(RegexMobile01);
        Matcher m = p.matcher(link);
        if (m.find()) {
            // Example: a link with f=12&t=345 gives mobile01=origin&f=12&t=345.
            return "mobile01=origin&f=" + m.group(3) + "&t=" + m.group(4);
        } else {
            return null;
        }
    }

    private String twitter(String link) {
        if (ac == null || TextUtils.isEmpty(link)) {
            return null;
        }
        Pattern p = Pattern.compile(RegexTwitter);
        Matcher m = p.matcher(link);
        if (m.find()) {
            return "twitter=https://twitter.com/" + m.group(3);
        } else {
            return null;
        }
    }

    private String twitter2(String link) {
        if (ac == null || TextUtils.isEmpty(link)) {
            return null;
        }
        Pattern p = Pattern.compile(RegexTwitter2);
        Matcher m = p.matcher(link);
        if (m.find()) {
            return "twitter=https://twitter.com/" + m.group(1) + "/" + m.group(2);
        } else {
            return null;
        }
    }

    private String instagram(String link) {
        if (ac == null || TextUtils.isEmpty(link)) {
            return null;
        }
        Pattern p = Pattern.compile(RegexInstagram);
        Matcher m = p.matcher(link);
        if (m.find()) {
            return "instagram=https://instagram.com/" + m.group(1);
        } else {
            return null;
        }
    }

    private String instagram2(String link) {
        if (ac == null || TextUtils.isEmpty(link)) {
            return null;
        }
        Pattern p = Pattern.compile(RegexInstagram2);
        Matcher m = p.matcher(link);
        if (m.find()) {
            return "instagram=https://instagram.com/" + m.group(1);
        } else {
            return null;
        }
    }

    /**
     * Exceptions from the dismiss are swallowed; without an activity the call is skipped.
     */
    private void dismissDialog() {
        if (ac == null) {
            return;
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }

}
