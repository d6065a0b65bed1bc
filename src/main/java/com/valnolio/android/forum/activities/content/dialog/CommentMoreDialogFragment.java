/*
 * Shows a small action dialog for message mid of post pid. On view creation it fetches the message
 * info through ForumGetAPIV6, and GetMessageInfo shows Edit when the message's author id equals
 * AccountTools.getUserId, and Report otherwise. Edit opens CommentDialogFragment with the fetched
 * MessageInfoItem and editDoUI, and Report opens ReportCommentDialogFragment with reportDoUI. Both
 * need the user to be logged in (otherwise they show a toast) and dismiss this dialog after
 * showing the next one. setDoUI should be called before a button is tapped, since the stored
 * callbacks are passed on as they are.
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
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageInfo;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

public class CommentMoreDialogFragment extends DialogFragment implements View.OnClickListener {

    private Activity ac = null;
    private Dialog dialog = null;

    //////////////////////////////////////////////////////////////////////////////////
    // UI Variable
    //////////////////////////////////////////////////////////////////////////////////
    private TextView report = null;
    private TextView cancel = null;
    private TextView edit = null;

    private UtilDoUI reportDoUI = null;
    private UtilDoUI editDoUI = null;

    //////////////////////////////////////////////////////////////////////////////////
    // Variable
    //////////////////////////////////////////////////////////////////////////////////
    private long tid = 0;
    private long pid = 0;
    private long mid = 0;
    private int page = 0;
    /**
     * Set only when the fetched message belongs to the current user; it stays null otherwise and
     * after a failed fetch.
     */
    private MessageInfoItem infoItem = null;


    public static CommentMoreDialogFragment newInstance(long tid, long pid, long mid, int page) {

        Bundle args = new Bundle();

        args.putLong("tid", tid);
        args.putLong("pid", pid);
        args.putLong("mid", mid);
        args.putInt("page", page);

        CommentMoreDialogFragment fragment = new CommentMoreDialogFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if(bundle != null){
            tid = bundle.getLong("tid", 0L);
            pid = bundle.getLong("pid", 0L);
            // mid defaults to 1 when missing from the arguments.
            mid = bundle.getLong("mid", 1L);
            page = bundle.getInt("page", 1);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature has to happen before the window gets its content, so it is done when the
        // dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        if(dialog != null){
            Window window = getDialog().getWindow();

            if(window != null){
                // The height is 90 dp scaled by density, for example 90 × 3.0 = 270 px, while the
                // width wraps its content. ac is already set, because onCreateView runs before
                // onStart.
                float dpi = KeepParamTools.floatDPI(ac);
                int height = Float.valueOf(90 * dpi).intValue();

                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height);
                // A transparent window background lets the inflated layout supply the visible
                // background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String , String> params = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/comment_more", params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = null;
        if(KeepParamTools.isNight(getActivity())){
            view = inflater.inflate(R.layout.black_comment_more_dialog, container, false);
        }else {
            view = inflater.inflate(R.layout.light_comment_more_dialog, container, false);
        }

        ac = getActivity();

        report = view.findViewById(R.id.report);
        cancel = view.findViewById(R.id.cancel);
        edit = view.findViewById(R.id.edit);

        report.setOnClickListener(this);
        cancel.setOnClickListener(this);
        edit.setOnClickListener(this);

        ForumGetAPIV6 api = new ForumGetAPIV6(ac);
        // Sent every time the view is created. Until GetMessageInfo answers, the buttons keep the
        // visibility set in the layout.
        api.getMessageInfo(pid, mid, new GetMessageInfo());

        return view;
    }

    public void setDoUI(UtilDoUI reportDoUI, UtilDoUI editDoUI) {
        this.reportDoUI = reportDoUI;
        this.editDoUI = editDoUI;
    }

    private void dismissDialog() {

        try{
            dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void report() {

        boolean isLogin = AccountTools.isLogin(ac);

        if(!isLogin) {

            Toast.makeText(ac, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
        }else {

            ReportCommentDialogFragment dialogFragment = ReportCommentDialogFragment.newInstance(page, mid, pid);
            dialogFragment.setDoUI(reportDoUI);

            Mobile01UiTools.showDialogFragment(ac, dialogFragment, "ReportCommentDialogFragment");

            dismissDialog();
        }
    }

    private void edit() {

        boolean isLogin = AccountTools.isLogin(ac);

        if(!isLogin) {

            Toast.makeText(ac, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
        }else {

            // Floor 0 keeps the compose dialog's default title. The fetched item makes it prefill
            // the message text and send this message's mid; no video id is forced.
            CommentDialogFragment dialogFragment = CommentDialogFragment.newInstance(tid, pid, 0, page, infoItem, null);
            dialogFragment.setDoUI(editDoUI);

            Mobile01UiTools.showDialogFragment(ac, dialogFragment, "CommentDialogFragment");

            dismissDialog();
        }
    }

    @Override
    public void onClick(View v) {

        if(v == null){
            return;
        }

        int res = v.getId();

        if(res == R.id.report) {

            report();
        }else if(res == R.id.cancel){

            dismissDialog();
        }else if(res == R.id.edit){

            edit();
        }
    }

    private class GetMessageInfo extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean dataModel) {
            super.onNext(dataModel);

            // Each response replaces infoItem, so a later non-matching answer hides Edit again.
            infoItem = getInfoItem(dataModel);

            // Edit and Report are exclusive: exactly one is shown after each response.
            if(ac != null && infoItem != null){
                report.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
            }else{
                report.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
            }
        }

        private MessageInfoItem getInfoItem(DefaultMetaBean dataModel){

            // Every check must pass: code 200, a MessageInfo body, a non-null response and
            // message, and an author id equal to the logged-in user's id. Any failure returns
            // null.
            if(RetrofitToolsV6.getCheckCode(dataModel) == 200){
                if(dataModel instanceof MessageInfo){
                    MessageInfo messageInfo = (MessageInfo) dataModel;

                    if(messageInfo.getResponse() != null &&
                            messageInfo.getResponse().getMsg() != null){
                        MessageInfoItem item = messageInfo.getResponse().getMsg();

                        User user = null;
                        if(item != null){
                            user = item.getUser();
                        }

                        if(user != null && user.getId() == AccountTools.getUserId(ac)){

                            return messageInfo.getResponse().getMsg();
                        }
                    }
                }
            }

            return null;
        }
    }
}
