/*
 * Shows a sort-and-order picker for a search as a borderless dialog fragment. The host passes a
 * SearchListener through setActivityListener before the view is built. onCreateView binds the
 * radio buttons, and init then pre-checks them from the listener's current SearchParam. Pressing
 * done writes the checked choices into a SearchParam and hands it back through setSearchParam,
 * while cancel only closes the dialog. The dialog field is captured in onCreateDialog and
 * refreshed in onStart so that doDismiss can close it later.
 */
package com.valnolio.android.forum.activities.search.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.common.UtilGA;

import java.util.Locale;

public class SortDialog extends DialogFragment {

    private Activity ac;

    private Dialog dialog;

    private TextView cancel, done;

    private RadioGroup orderGroup;
    private RadioButton asc, desc;

    private RadioGroup sortGroup;
    private RadioButton topicTime, replyTime, topicView, replies;

    /**
     * Both the source and the sink of the search parameters. It must be set before onCreateView
     * runs, because init reads it only once at that point.
     */
    private SearchListener activityListener = null;

    /* factory */
    public static SortDialog newInstance() {

        Bundle args = new Bundle();

        SortDialog fragment = new SortDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature must be called before the window's content is set, which is why the title
        // bar is dropped here on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.search_filter_dialog_fragment, container, false);

        orderGroup = rootView.findViewById(R.id.order_group);
        asc = rootView.findViewById(R.id.asc);
        desc = rootView.findViewById(R.id.desc);

        sortGroup = rootView.findViewById(R.id.sort_group);
        topicTime = rootView.findViewById(R.id.topictime);
        replyTime = rootView.findViewById(R.id.replytime);
        topicView = rootView.findViewById(R.id.topicview);
        replies = rootView.findViewById(R.id.replies);

        cancel = rootView.findViewById(R.id.cancel);
        done = rootView.findViewById(R.id.done);

        // ac is read before init so that init's null check sees the attached activity.
        ac = getActivity();
        init();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        Window window = null;

        if (dialog != null) {
            window = dialog.getWindow();
        }

        // Stretches the dialog to full width with its height fitting the content, and clears the
        // window background so only the inflated layout draws.
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /* analytics */
        UtilGA.SendScreenName(ac,"/dialog/sort",null);
    }

    public void setActivityListener(SearchListener activityListener) {
        this.activityListener = activityListener;
    }

    private void init() {
        // Without an activity or a listener nothing is wired: no button is checked, and cancel and
        // done get no click handlers.
        if (ac == null || activityListener == null) return ;

        SearchParam searchParam = activityListener.getSearchParam();

        /* event */
        cancel.setOnClickListener(view -> cancel());
        done.setOnClickListener(view -> done());

        /* 排序方式 */
        String sort = searchParam.getSort();

        // A missing sort falls back to reply time. Any unrecognised value also checks replyTime
        // through the shared default branch; for example, "views" checks replyTime.
        if (TextUtils.isEmpty(sort)) {
            sort = "replytime";
        }

        switch (sort) {
            case "topictime":
                topicTime.setChecked(true);
                break;
            case "replytime":
            default:
                replyTime.setChecked(true);
                break;
            case "topicview":
                topicView.setChecked(true);
                break;
            case "replies":
                replies.setChecked(true);
                break;
        }

        /* 遞增遞減 */
        String order = searchParam.getOrder();

        // Lowercasing with Locale.ROOT lets the "ASC" that done() stores match "asc" here. An
        // empty value or any other value, such as "DESC", checks desc.
        if (!TextUtils.isEmpty(order)) {
            order = order.toLowerCase(Locale.ROOT);
        } else {
            order = "desc";
        }

        switch (order) {
            case "asc":
                asc.setChecked(true);
                break;
            default:
                desc.setChecked(true);
                break;
        }
    }

    private void cancel() {
        doDismiss();
    }

    private void done() {
        if (ac == null || activityListener == null) return ;

        SearchParam searchParam = activityListener.getSearchParam();

        // getCheckedRadioButtonId gives -1 when nothing is checked. In that case neither branch
        // runs and the order is left unchanged; the sort group below behaves the same way.
        int orderId = orderGroup.getCheckedRadioButtonId();

        if (orderId == R.id.asc) {
            searchParam.setOrder("ASC");
        } else if (orderId == R.id.desc) {
            searchParam.setOrder("DESC");
        }

        int sortId = sortGroup.getCheckedRadioButtonId();

        if (sortId == R.id.topictime) {
            searchParam.setSort("topictime");
        } else if (sortId == R.id.replytime) {
            searchParam.setSort("replytime");
        } else if (sortId == R.id.topicview) {
            searchParam.setSort("topicview");
        } else if (sortId == R.id.replies) {
            searchParam.setSort("replies");
        }

        // Hands the updated parameters back to the listener before the dialog is closed.
        activityListener.setSearchParam(searchParam);
        doDismiss();
    }

    public void doDismiss() {
        // ac is only set in onCreateView, so before that point no dismissal is attempted.
        if (ac == null) return;

        try {
            // dialog stays null until onCreateDialog runs. Any exception thrown by dismiss is
            // caught and printed rather than propagated.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
