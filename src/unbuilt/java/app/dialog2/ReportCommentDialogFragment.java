/*
 * Lets the user pick a report type for a forum message and send it. onCreate reads page, mid and
 * pid from the arguments. onCreateView inflates a themed layout, gives those ids and this fragment
 * to a ReportListAdapter in the recycler, and wires the report and cancel buttons to onClick.
 * onClick posts the report to forum/messages/report.php, with reportListener as the result
 * callback, only when reportType is above zero, and then dismisses; cancel only dismisses. onStart
 * stretches the window to fill the screen over a transparent background.
 */
package app.dialog2;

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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import app.compose5.ReportListAdapter;
import app.forum.popup.RequestWrapper;
import network.ApiClient;

import java.util.HashMap;

public class ReportCommentDialogFragment extends DialogFragment implements View.OnClickListener{

    public Dialog dialog;
    /**
     * Receives the result of the report request, and stays null unless it is assigned from
     * outside, since nothing here sets it.
     */
    public BeanSubscriber reportListener = null;
    /**
     * Zero means no type has been chosen, and it blocks sending. The field is public and nothing
     * here changes it, so it must be set above zero from outside before a report can go out.
     */
    public int reportType = 0;
    /**
     * If a key is missing, page, mid and post id each default to zero.
     */
    public int page = 0;
    public long mid = 0;
    public long postId = 0;

    public RecyclerView recyclerView = null;
    public TextView reportButton = null;
    public TextView cancelButton = null;
    public ReportListAdapter adapter = null;

    public FragmentActivity activity;

    // Reads page, message and post ids from the arguments.
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            page = args.getInt("page",0);
            mid = args.getLong("mid",0);
            postId = args.getLong("pid",0);
        }
    }

    // Inflates the themed layout and sets up the report type list.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView;

        if(AppConfig.isThemeBlack(getActivity())){
            rootView = inflater.inflate(R.layout.black_report_comment_dialog,container,false);
        }else{
            rootView = inflater.inflate(R.layout.light_report_comment_dialog,container,false);
        }
        // The activity is cached here before the adapter needs it. onResume and onClick use it
        // later, so they see null if the view was never created.
        activity = getActivity();
        adapter = new ReportListAdapter(activity,mid,postId,this);

        recyclerView = rootView.findViewById(R.id.recycler);
        reportButton = rootView.findViewById(R.id.report);
        cancelButton = rootView.findViewById(R.id.cancel);

        M01GridLayoutManager layoutManager = new M01GridLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);

        // The recycler background is chosen by the same theme check as the layout.
        if(AppConfig.isThemeBlack(activity)){
            recyclerView.setBackgroundResource(R.color.mockup_black_background5);
        }else{
            recyclerView.setBackgroundResource(R.color.mockup_light_background5);
        }

        reportButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return rootView;
    }

    // Reports the screen view.
    @Override
    public void onResume(){
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ScreenTracker.trackScreen(activity,1,"/dialog/report_comment",params);
    }

    // Creates the dialog without a title bar.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the created dialog in the field; onStart later reassigns the field from
        // getDialog().
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if(view == null) return;
        if(view.getId() == R.id.report){
            // A press with no chosen type (reportType zero or below) does nothing and leaves the
            // dialog open. With a type, the request is posted and the dialog closes without
            // waiting for the result.
            if(activity != null && reportType > 0){
                ForumApi forumApi = new ForumApi(activity, 1);
                // Common parameters come from ApiHelper.buildParams, and the four report fields
                // are added as strings; for example page 2, mid 15, pid 300 and type 3 give "2",
                // "15", "300" and "3".
                HashMap<String, String> params = ApiHelper.buildParams(activity);
                params.put("page", String.valueOf(page));
                params.put("mid", String.valueOf(mid));
                params.put("post_id", String.valueOf(postId));
                params.put("report_type", String.valueOf(reportType));
                ApiClient.request("forum/messages/report.php",new RequestWrapper(new ForumPostRequest(forumApi,activity,params,5)),reportListener);

                // A failure to dismiss is caught and printed so the click handler does not throw;
                // the request has already been sent by then.
                try{
                    dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if (view.getId() == R.id.cancel){
            try{
                dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 設寬 & 高
        dialog = getDialog();
        // Window sizing is done in onStart, when the dialog window exists; a null dialog or window
        // skips it.
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // A transparent background lets the inflated layout's own colours show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
