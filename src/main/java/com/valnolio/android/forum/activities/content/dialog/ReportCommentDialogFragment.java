/*
 * Shows a full-screen dialog with a transparent background, listing report reasons for a comment
 * with report and cancel buttons. onCreate reads page, mid and pid from the arguments.
 * onCreateView inflates the night or light layout and builds a ReportCommentAdapter with mid, pid
 * and this fragment as its ReportIF, whose selected callback records the chosen position. Report
 * sends page, mid, pid, that position and the UtilDoUI given through setDoUI to
 * ForumPostAPIV6.postMessageReport, then closes. Nothing is sent while the recorded position is 0
 * or less.
 */
package com.valnolio.android.forum.activities.content.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.adapter.ReportCommentAdapter;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class ReportCommentDialogFragment extends DialogFragment implements
        View.OnClickListener,
        ReportCommentAdapter.ReportIF {

    private Activity ac = null;
    private Dialog dialog;

    private UtilDoUI doUI = null;

    /**
     * Starts at 0, which submitReport treats as "nothing chosen"; the adapter's value is stored as
     * is, so a position of 0 is never submitted.
     */
    private int selected = 0;
    private int page = 0;
    private long mid = 0;
    private long pid = 0;

    private RecyclerView recycler = null;
    private TextView report = null;
    private TextView cancel = null;

    private ReportCommentAdapter adapter = null;

    /**
     * All three values travel in the arguments bundle, so they survive recreation of the fragment.
     */
    public static ReportCommentDialogFragment newInstance(int page, long mid, long pid) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putLong("mid", mid);
        args.putLong("pid", pid);
        ReportCommentDialogFragment fragment = new ReportCommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            page = args.getInt("page", 0);
            mid = args.getLong("mid", 0);
            pid = args.getLong("pid", 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added; the view is attached only
        // later, so the title bar is removed in time.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // In onStart the window already exists. MATCH_PARENT in both directions with a
                // transparent background lets the inflated layout alone draw the visible panel
                // over the full screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> report = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/report_comment", report);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root;
        if (KeepParamTools.isNight(getActivity())) {
            root = inflater.inflate(R.layout.black_report_comment_dialog, container, false);
        } else {
            root = inflater.inflate(R.layout.light_report_comment_dialog, container, false);
        }

        // Set before the adapter is built, since the adapter takes it.
        ac = getActivity();

        adapter = new ReportCommentAdapter(ac, mid, pid, this);
        recycler = root.findViewById(R.id.recycler);
        report = root.findViewById(R.id.report);
        cancel = root.findViewById(R.id.cancel);

        // A grid with a span count of 1 lays the reasons out as one vertical column.
        M01GridLayoutManager linearLayoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(true);

        // The list background follows the same night check as the layout choice.
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        report.setOnClickListener(this);
        cancel.setOnClickListener(this);

        return root;
    }

    @Override
    public void selected(int position) {
        selected = position;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.report) {
            submitReport();
        } else if (id == R.id.cancel) {
            dismissDialog();
        }
    }

    /**
     * May be left unset, in which case null is passed to the API; it must be set before report is
     * pressed to take effect.
     */
    public void setDoUI(UtilDoUI doUI) {
        this.doUI = doUI;
    }

    private void submitReport() {
        // With no activity or no reason chosen, the report button does nothing and the dialog
        // stays open.
        if (ac == null || selected <= 0) {
            return;
        }

        ForumPostAPIV6 api = new ForumPostAPIV6(ac);
        api.postMessageReport(page, mid, pid, selected, doUI);
        // Closes right after the request is issued without waiting for a reply; any result
        // handling goes through doUI.
        dismissDialog();
    }

    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
