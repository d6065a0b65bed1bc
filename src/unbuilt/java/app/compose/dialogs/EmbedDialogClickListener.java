/*
 * Handles the EmbedDialog buttons. On confirm it reads the link and chooses a pattern by the
 * checked radio button, checking topic, then Twitter, then Instagram. A match becomes a query
 * fragment wrapped in an iframe tag that is passed to the dialog's listener as an EMBED message,
 * after which the dialog is dismissed. No match, or any exception while matching, shows a
 * format-failed toast instead. Any other kind only dismisses.
 */
package app.compose.dialogs;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01EventId;

import callbacks.ActionCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringConcat;

public final class EmbedDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 runs the confirm path; every other value dismisses.
     */
    public final int kind;
    public final EmbedDialog dialog;

    public EmbedDialogClickListener(EmbedDialog embedDialog, int kind) {
        this.kind = kind;
        this.dialog = embedDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EmbedDialog embedDialog = this.dialog;
                EditText editText = embedDialog.linkInput;
                // Empty or missing input does nothing at all, without a toast.
                if (editText != null && !TextUtils.isEmpty(String.valueOf(editText.getText()))) {
                    // The prefix is built up front but only appended and sent when a match
                    // succeeds.
                    StringBuilder sb = new StringBuilder("[iframe]https://www.communityboard.example/widget.htm?");
                    EditText editText2 = embedDialog.linkInput;
                    String link = editText2.getText().toString();
                    String embed = null;
                    try {
                        CompoundButton compoundButton = embedDialog.topicRadio;
                        // Radio buttons are checked in a fixed order, so the first checked one
                        // wins. With none checked, embed stays null and the toast appears.
                        if (compoundButton != null && compoundButton.isChecked()) {
                            if (!TextUtils.isEmpty(link)) {
                                Matcher matcher = Pattern.compile(embedDialog.topicPattern).matcher(link);
                                if (matcher.find()) {
                                    // f=12 and t=345 yield "mobile01=origin&f=12&t=345".
                                    embed = StringConcat.concat4("mobile01=origin&f=", matcher.group(3), "&t=", matcher.group(4));
                                }
                            }
                        } else {
                            CompoundButton compoundButton2 = embedDialog.twitterRadio;
                            if (compoundButton2 != null && compoundButton2.isChecked()) {
                                if (!TextUtils.isEmpty(link)) {
                                    Matcher matcher2 = Pattern.compile(embedDialog.twitterPattern).matcher(link);
                                    if (matcher2.find()) {
                                        embed = "twitter=https://twitter.com/" + matcher2.group(3);
                                    }
                                }
                                // falls back to a plain status link
                                if (TextUtils.isEmpty(embed) && !TextUtils.isEmpty(link)) {
                                    Matcher matcher3 = Pattern.compile(embedDialog.twitterStatusPattern).matcher(link);
                                    if (matcher3.find()) {
                                        embed = StringConcat.concat4("twitter=https://twitter.com/", matcher3.group(1), "/", matcher3.group(2));
                                    }
                                }
                            } else {
                                CompoundButton compoundButton3 = embedDialog.instagramRadio;
                                if (compoundButton3 != null && compoundButton3.isChecked()) {
                                    if (!TextUtils.isEmpty(link)) {
                                        Matcher matcher4 = Pattern.compile(embedDialog.instagramPattern).matcher(link);
                                        if (matcher4.find()) {
                                            embed = "instagram=https://instagram.com/" + matcher4.group(1);
                                        }
                                    }
                                    // falls back to a plain post link
                                    if (TextUtils.isEmpty(embed) && !TextUtils.isEmpty(link)) {
                                        Matcher matcher5 = Pattern.compile(embedDialog.instagramPostPattern).matcher(link);
                                        if (matcher5.find()) {
                                            embed = "instagram=https://instagram.com/" + matcher5.group(1);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while matching is treated as no match, which leads to the
                        // toast.
                        embed = null;
                    }
                    if (TextUtils.isEmpty(embed)) {
                        Toast.makeText(embedDialog.getActivity(), R.string.compose_embed_format_failed, Toast.LENGTH_LONG).show();
                    } else {
                        sb.append(embed).append("[/iframe]");
                        Object listener = embedDialog.listener;
                        // The listener is cast to ActionCallback; when it is null the embed is
                        // dropped but the dialog still closes.
                        if (listener != null) {
                            ((ActionCallback) listener).notifyMessage(sb.toString(), M01EventId.EMBED, null);
                        }
                        try {
                            // Any exception from dismiss is ignored so the confirm path still
                            // finishes.
                            embedDialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            default:
                try {
                    this.dialog.dismiss();
                    break;
                } catch (Exception e3) {
                }
                break;
        }
    }
}
