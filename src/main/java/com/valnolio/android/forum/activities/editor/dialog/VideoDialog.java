/*
 * Collects a video URL in a dialog themed by night mode and, on confirm, delivers it to the editor
 * twice. It goes out as an EditorEvent on the default EventBus and also through the interface
 * given to setInterface. onCreateDialog builds the view and the dialog and caches the activity
 * that onResume uses for the screen-name report. Without setInterface the confirm press does
 * nothing, and that includes the EventBus post.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class VideoDialog extends DialogFragment {

    private Activity ac;
    /**
     * Must be set through setInterface before confirm is pressed; while it is null the click posts
     * nothing.
     */
    private EditorMenuInterface editorMenuInterface = null;

    public static VideoDialog newInstance() {
        Bundle args = new Bundle();
        VideoDialog fragment = new VideoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/video", params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v;

        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_video_dialog_fragment, null);
        } else {
            v = inflater.inflate(R.layout.light_video_dialog_fragment, null);
        }

        ac = getActivity();

        // Kept as a local because the click lambda captures it, so no field holds the view.
        EditText link = (EditText) v.findViewById(R.id.link);
        link.setSelection(link.getText().length());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                    if (ac != null && link != null && editorMenuInterface != null) {
                        String url = link.getText().toString();
                        // An empty field shows the empty-video message instead of posting; any
                        // non-empty text is passed on as the URL without further checks.
                        if (!TextUtils.isEmpty(url)) {
                            // 7703: video link entered
                            EventBus.getDefault().post(new EditorEvent(M01EventId.VIDEO, url));
                            // The third argument is null because only the URL is sent, unlike the
                            // link dialog's title and URL pair.
                            editorMenuInterface.menuEvent(M01EventId.VIDEO, url, null);
                            dismissAllowingStateLoss();
                        } else {
                            Toast.makeText(ac, R.string.editor_video_empty, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(v);
        return builder.create();
    }

    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }
}
