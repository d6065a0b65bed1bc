/*
 * Shows an alert dialog where the user types a video link and, on confirm, posts it on the default
 * EventBus as an EditorEvent for whichever subscriber handles it. The layout is picked by
 * BasicTools.isThemeBlack, and the cursor starts at the end of any text the layout already holds.
 * onResume reports a fixed screen name through BasicTools. Cancel has no listener, so it only
 * closes the dialog.
 */
package com.valnolio.android.forum.activities.editors;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.EditorEvent;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"ConstantConditions"})
public class VideoDialogFragment extends DialogFragment {

    private Activity ac;
    private AQuery raq;

    // Passed with a trailing "?" to BasicTools.initGaScreenNames on every resume.
    private final String thisScreenName = "/compose/dialog/video";

    public VideoDialogFragment() {
    }

    // The arguments Bundle is empty, and nothing in this class reads it back.
    public static VideoDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        VideoDialogFragment f = new VideoDialogFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ac is assigned in onCreateDialog, which DialogFragment runs before the fragment is
        // resumed, so it is set here.
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout;
        if (BasicTools.isThemeBlack(getActivity())) {
            layout = inflater.inflate(R.layout.black_video_dialog_fragment, null);
        } else {
            layout = inflater.inflate(R.layout.light_video_dialog_fragment, null);
        }
        // Both ac and raq are kept in fields because the confirm listener reads them later, after
        // this method has returned.
        ac = getActivity();
        raq = new AQuery(layout);
        EditText link = raq.id(R.id.link).getEditText();
        // Puts the cursor after any text the layout supplies, so typing appends to it.
        link.setSelection(link.getText().length());
        Dialog.OnClickListener ok = new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // TextUtils.isEmpty only checks for null or zero length, so a link of a single
                // space counts as non-empty and is posted as is.
                if (ac != null && raq != null) {
                    String link = raq.id(R.id.link).getText().toString();
                    if (!TextUtils.isEmpty(link)) {
                        // Posts event code 1004 with the raw link text, then closes the dialog.
                        // dismissAllowingStateLoss does not throw if the activity state is already
                        // saved.
                        EventBus.getDefault().post(new EditorEvent(1004, link));
                        dismissAllowingStateLoss();
                        return;
                    }
                }
                // Reached when the link is empty, and also when ac or raq is null.
                Toast.makeText(ac, "影片連結請勿空白", Toast.LENGTH_SHORT).show();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, ok)
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(layout);
        return builder.create();
    }
}
