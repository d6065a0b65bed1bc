/*
 * A yes/no dialog that asks whether to turn on one category of push notification. The category
 * comes in as the "type" argument and is read in onCreate. It decides both the subtitle text and
 * which boolean preference key gets set to true when "ok" is tapped. "No" only dismisses, and
 * neither button ever writes false. A screen-tracking event is posted on each resume.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.TrackerEvent;

import org.greenrobot.eventbus.EventBus;

public class InAppMessageDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Accepted values for the "type" argument. With any other int, the subtitle keeps its layout
     * text and "ok" just dismisses without saving anything.
     */
    public static final int TYPE_REPLAY = 0;
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_NEWS = 2;

    private Activity ac;
    private AQuery raq;
    private int type = TYPE_REPLAY;

    /**
     * The type is stored in the arguments Bundle so that it is available again when the framework
     * recreates the fragment.
     */
    public static InAppMessageDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        InAppMessageDialogFragment fragment = new InAppMessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, the type falls back to 0, which is TYPE_REPLAY.
            type = getArguments().getInt("type", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new TrackerEvent(this.getClass().getName()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = null;

        // This dialog always uses the light layout and ignores the theme setting.
        view = inflater.inflate(R.layout.light_in_app_message_dialog_fragment, container, false);

        // onClick later needs ac as the context for writing preferences, so it must be set here.
        ac = getActivity();
        raq = new AQuery(view);

        switch (type) {
            case TYPE_REPLAY:
                raq.id(R.id.subtitle).text(R.string.in_app_message_dialog_new_reply);
                break;
            case TYPE_MESSAGE:
                raq.id(R.id.subtitle).text(R.string.in_app_message_dialog_new_message);
                break;
            case TYPE_NEWS:
                raq.id(R.id.subtitle).text(R.string.in_app_message_dialog_new_news);
                break;
        }

        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        raq.id(R.id.ok).clicked(this);
        raq.id(R.id.no).clicked(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.ok:
                    // Turns on only the preference for the current type. Earlier choices for other
                    // types are left as they are.
                    switch (type) {
                        case TYPE_REPLAY:
                            BasicTools.setBooleanSP(ac, getString(R.string.key_gcm_reply), true);
                            break;
                        case TYPE_MESSAGE:
                            BasicTools.setBooleanSP(ac, getString(R.string.key_gcm_pm), true);
                            break;
                        case TYPE_NEWS:
                            BasicTools.setBooleanSP(ac, getString(R.string.key_gcm_news), true);
                            break;
                    }
                    dismiss();
                    break;
                case R.id.no:
                    dismiss();
                    break;
            }
        }
    }
}
