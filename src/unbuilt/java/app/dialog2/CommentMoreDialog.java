/*
 * Shows a small menu for one comment, with report, edit and cancel entries, and loads the message
 * info for the post and message id as soon as its view is created. onCreate reads tid, pid, mid
 * and page from the arguments. onCreateView inflates a black or light layout, routes the three
 * entries to onClick, and sends a request to forum/messages/info.php whose response goes to
 * ResponseSubscriber kind 12. onStart centers the window on a transparent background with a height
 * scaled by the font scale. Report and edit first require r0_2.y to accept the activity; each then
 * opens its own dialog and dismisses this one.
 */
package app.dialog2;

import android.app.Dialog;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import app.account.request.ForumApi;
import app.account.request.ListRequest;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import network.ApiClient;

import java.util.HashMap;

public class CommentMoreDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The caller sets both listeners, and each is forwarded to the dialog that its entry opens.
     */
    public BeanSubscriber reportListener = null;
    public BeanSubscriber commentListener = null;
    public long threadId = 0;
    public long postId = 0;
    public long messageId = 0;
    public int page = 0;
    /**
     * Passed to CommentDialog on edit, which prefills its input from the message text.
     */
    public MessageInfoItem messageInfo = null;
    public FragmentActivity activity;

    public TextView reportView = null;
    public TextView cancelView = null;
    public TextView editView = null;

    public CommentMoreDialog() { }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.threadId = args.getLong("tid", 0);
            this.postId = args.getLong("pid", 0);
            // mid and page default to 1 when their keys are absent; with no arguments at all,
            // messageId and page stay 0.
            this.messageId = args.getLong("mid", 1);
            this.page = args.getInt("page", 1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requests a window with no title before the content is shown.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        // Inflate the layout to use as the dialog UI
        if (AppConfig.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_comment_more_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_comment_more_dialog, container, false);
        }
        this.activity = getActivity();
        reportView = view.findViewById(R.id.report);
        cancelView = view.findViewById(R.id.cancel);
        editView = view.findViewById(R.id.edit);

        reportView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        editView.setOnClickListener(this);

        ForumApi api = new ForumApi(activity, 0);
        long postId = this.postId;
        long messageId = this.messageId;
        // ResponseSubscriber kind 12 receives the response, together with this fragment.
        ResponseSubscriber subscriber = new ResponseSubscriber(12, this);
        // The default parameters are extended with post_id and mid, both as strings.
        HashMap params = ApiHelper.defaultParams(activity);
        params.put("post_id", String.valueOf(postId));
        params.put("mid", String.valueOf(messageId));
        ApiClient.request("forum/messages/info.php", new RequestWrapper(new ListRequest(api, activity, params, 1)), subscriber);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        HashMap data = new HashMap<>();
        ScreenTracker.trackScreen(activity, 1, "/dialog/comment_more", data);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The created dialog is kept in the field; onStart later overwrites it with getDialog.
        dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    public Dialog dialog;

    @Override
    public final void onStart() {
        super.onStart();

        // safety check
        dialog = this.getDialog();

        if (dialog != null) {

            Window window = dialog.getWindow();

            // apply the size to the dialog window
            if (window != null) {
                // calculate the size
                float ratio = AppConfig.getFontScale(this.activity);
                // The height in pixels is 90 times the font scale: a scale of 1.15 gives 103.5,
                // truncated to 103 by the int cast.
                float dialogH = 90 * ratio;

                window.setGravity(Gravity.CENTER);
                // The width follows the content, and only the height is fixed.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int)dialogH);
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final void onClick(View view) {

        if (view != null) {
            if (view.getId() == R.id.report) {
                // 檢舉該留言
                if (!r0_2.y(this.activity)) {
                    Toast.makeText(this.activity, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
                    return;
                }
                int pageNum = this.page;
                long messageId = this.messageId;
                long destId = this.postId;
                Bundle args = new Bundle();
                args.putInt("page", pageNum);
                args.putLong("mid", messageId);
                // The report dialog receives page, mid and pid under those keys.
                args.putLong("pid", destId);
                ReportCommentDialogFragment reportCommentDf = new ReportCommentDialogFragment();
                reportCommentDf.setArguments(args);
                reportCommentDf.reportListener = this.reportListener;
                Mobile01UiTools.showDialogFragment(this.activity, reportCommentDf, "ReportCommentDialogFragment");
                // Any exception from dismiss is printed and ignored, so the dialog just opened
                // stays shown.
                try {
                    //  dialog dismiss
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            if (view.getId() == R.id.cancel) {
                try {
                    //  dialog dismiss
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            if (view.getId() == R.id.edit) {
                // 手機版編輯留言
                if (!r0_2.y(this.activity)) {
                    Toast.makeText(this.activity, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
                    return;
                }
                long threadId = this.threadId;
                long destId = this.postId;
                // Floor 0 makes CommentDialog skip its floor title, since it sets one only for
                // floors of 1 or more.
                long floor = 0;
                int pageNum = this.page;
                MessageInfoItem messageInfo = this.messageInfo;

                // No forced video id is passed, and messageInfo lets CommentDialog prefill the
                // existing text.
                CommentDialog commentDialog = CommentDialog.newInstance(threadId, destId, floor, pageNum, messageInfo, null);
                commentDialog.commentListener = this.commentListener;
                Mobile01UiTools.showDialogFragment(this.activity, commentDialog, "CommentDialogFragment");

                try {
                    //  dialog dismiss
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
