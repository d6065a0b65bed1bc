/*
 * A dialog for choosing the topic list's sort order from two options. When the view is built, it
 * reads the stored "TOPIC_SORTBY" preference and shows a check indicator on the matching row.
 * Tapping a row posts a tracking event and a SortByEvent carrying that row's key ("replytime" or
 * "topictime") on the default EventBus, then dismisses. The dialog never writes the preference
 * itself, so any code that persists the choice has to handle SortByEvent. Each resume also posts a
 * screen-tracking event.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.SortByEvent;
import com.valnolio.android.forum.event.TrackerEvent;

import org.greenrobot.eventbus.EventBus;

public class SortByDialogFragment extends DialogFragment {

    private Activity ac;
    private AQuery raq;

    /**
     * Only a starting value; onCreateView replaces it with the stored preference before it is
     * read.
     */
    private String sort = "replytime";

    public static SortByDialogFragment newInstance() {
        Bundle args = new Bundle();
        SortByDialogFragment fragment = new SortByDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Removes the dialog's title bar; window features have to be requested before content is
        // added to the window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = null;

        // Both themed layouts must define the same ids that are looked up below.
        if (BasicTools.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_sortby_dialog_fragment, container, false);
        } else {
            view = inflater.inflate(R.layout.light_sortby_dialog_fragment, container, false);
        }

        ac = getActivity();
        raq = new AQuery(view);

        sort = BasicTools.getStringSP(ac, "TOPIC_SORTBY");
        // A missing or empty preference falls back to "replytime". Any other stored value, even
        // one that is neither key, marks the "topictime" row.
        sort = TextUtils.isEmpty(sort) ? "replytime" : sort;

        // The indicators use invisible rather than gone, so both rows keep the same layout space
        // whichever one is selected.
        if ("replytime".equals(sort)) {
            raq.id(R.id.replytime_selected).visible();
            raq.id(R.id.topictime_selected).invisible();
        } else {
            raq.id(R.id.replytime_selected).invisible();
            raq.id(R.id.topictime_selected).visible();
        }

        raq.id(R.id.replytime)
                .clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new TrackerEvent("Topics List", "Changed sorting orders", "Recently Replied"));
                        // Subscribers receive the key and decide what to do with it. The tracking
                        // event is posted first, then the sort event, and only then is the dialog
                        // dismissed.
                        EventBus.getDefault().post(new SortByEvent("replytime"));
                        dismiss();
                    }
                });

        raq.id(R.id.topictime)
                .clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new TrackerEvent("Topics List", "Changed sorting orders", "Date Created"));
                        // Same sequence as the other row, but with the "topictime" key and its own
                        // tracking label.
                        EventBus.getDefault().post(new SortByEvent("topictime"));
                        dismiss();
                    }
                });

        return view;
    }
}
