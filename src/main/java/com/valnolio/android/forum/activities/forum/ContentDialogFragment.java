/*
 * Shows a dialog with three options for reply display and saves the choice as an int setting under
 * the content_setting_reply key. The options map to codes this way: reply_auto is 0, reply_open is
 * 1 and reply_close is 2. onCreateView picks a dark or light layout, checks the option matching
 * the stored code and routes clicks to onClick. onClick writes the new code at once and raises the
 * change flag. onDestroyView then posts a ContentReloadEvent on the default EventBus, but only if
 * some option was tapped. The Activity captured in onCreateView is reused by onResume and onClick.
 */
package com.valnolio.android.forum.activities.forum;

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
import com.valnolio.android.forum.event.ContentReloadEvent;

import org.greenrobot.eventbus.EventBus;

public class ContentDialogFragment extends DialogFragment implements
        View.OnClickListener {
    private final String thisScreenName = "/content/dialog";
    /**
     * Raised by any option tap, even one re-selecting the current code, so closing after such a
     * tap still posts a reload event.
     */
    private boolean change;
    private AQuery raq;
    private Activity ac;

    public ContentDialogFragment() {
        change = false;
    }

    /**
     * The arguments bundle is empty because the dialog needs no parameters; all its state comes
     * from the stored setting.
     */
    public static ContentDialogFragment newInstance() {
        Bundle args = new Bundle();

        ContentDialogFragment f = new ContentDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ac is assigned in onCreateView, which the fragment lifecycle runs before onResume, so
        // the screen name is reported against the attached Activity.
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v;

        // The title bar is removed before inflating, because window features must be requested
        // before the dialog content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the fragment is not attached, the light layout is used without consulting the theme.
        if (getActivity() != null && BasicTools.isThemeBlack(getActivity())) {
            v = inflater.inflate(
                    R.layout.black_content_setting_dialog_fragment, container,
                    false);
        } else {
            v = inflater.inflate(
                    R.layout.light_content_setting_dialog_fragment, container,
                    false);
        }

        ac = getActivity();
        raq = new AQuery(v);

        raq.id(R.id.reply_auto).clicked(this);
        raq.id(R.id.reply_open).clicked(this);
        raq.id(R.id.reply_close).clicked(this);

        // A stored code of 2 checks reply_close. A code outside 0 to 2 matches no case, so no
        // option is checked here and the layout's own state stays.
        switch (BasicTools.getIntSP(ac,
                getString(R.string.content_setting_reply))) {
        case 2: {
            raq.id(R.id.reply_close).checked(true);
            break;
        }
        case 1: {
            raq.id(R.id.reply_open).checked(true);
            break;
        }
        case 0: {
            raq.id(R.id.reply_auto).checked(true);
            break;
        }
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Posting here sends at most one reload per dialog session, however many taps happened.
        if (change) {
            EventBus.getDefault().post(new ContentReloadEvent());
        }
    }

    @Override
    public void onClick(View paramView) {
        // Each option persists its code immediately, so the setting is saved even if the dialog is
        // later cancelled.
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.reply_auto: {
                BasicTools.setIntSP(ac,
                        getString(R.string.content_setting_reply), 0);
                change = true;
                break;
            }
            case R.id.reply_open: {
                BasicTools.setIntSP(ac,
                        getString(R.string.content_setting_reply), 1);
                change = true;
                break;
            }
            case R.id.reply_close: {
                BasicTools.setIntSP(ac,
                        getString(R.string.content_setting_reply), 2);
                change = true;
                break;
            }
            default:
                break;
            }
        }
    }
}
