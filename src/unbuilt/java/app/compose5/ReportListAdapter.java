/*
 * Adapter for the report-reason list in ReportCommentDialogFragment. The constructor sends a
 * request for the post's reasons and passes this adapter to the callback that handles the reply.
 * Each bound row shows a reason's title, gets an ItemClickListener of kind 0, and is drawn as
 * highlighted when its position equals selectedPosition, with theme colors otherwise.
 */
package app.compose5;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.api.helper.ApiHelper;
import app.dialog2.ReportCommentDialogFragment;
import app.forum.popup.RequestWrapper;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ReportComment;
import com.valnolio.android.forum.tools.AppConfig;
import network.ApiClient;
import app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportListAdapter extends RecyclerView.Adapter<ItemHolder> {
    /**
     * Starts as null; getItemCount treats null as zero rows.
     */
    public ArrayList comments;
    public final Activity activity;
    public boolean darkMode = true;
    public final ReportCommentDialogFragment host;
    /**
     * -1 means no row is selected; ItemClickListener kind 0 sets it to the clicked position.
     */
    public int selectedPosition = -1;

    public ReportListAdapter(FragmentActivity activity2, long mid, long postId, ReportCommentDialogFragment host2) {
        this.activity = activity2;
        this.host = host2;
        // Replaces the field's default of true; the theme chooses both the row layout and the
        // colors.
        this.darkMode = AppConfig.isThemeBlack(activity2);
        ForumApi forumApi = new ForumApi(activity2, 1);
        ReportCommentCallback callback = new ReportCommentCallback(this);
        // Load the report reasons for the given post
        if (r0_2.y(activity2) && mid >= 1 && postId >= 1) {
            HashMap params = ApiHelper.buildCommonParams(activity2);
            params.put("mid", String.valueOf(mid));
            params.put("post_id", String.valueOf(postId));
            // The common params plus mid and post_id, both as strings, go to the report-list
            // endpoint.
            ApiClient.request("forum/messages/reportlist.php", new RequestWrapper(new ForumPostRequest(forumApi, activity2, params, 13)), callback);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.comments != null) {
            return this.comments.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (this.darkMode) {
            view = LayoutInflater.from((Context)this.activity).inflate(R.layout.black_report_item, viewGroup, false);
        } else {
            view = LayoutInflater.from((Context)this.activity).inflate(R.layout.light_report_item, viewGroup, false);
        }
        // onBindViewHolder only fills ThreadMenuViewHolder instances, so this type is required.
        ThreadMenuViewHolder holder = new ThreadMenuViewHolder(view);
        holder.title = view.findViewById(R.id.title);
        holder.container = view.findViewById(R.id.row);
        return holder;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        if (this.activity == null) {
            return;
        }
        if (CollectionUtils.isArrayListEmpty(this.comments)) {
            return;
        }
        // Skips positions past the end of the list.
        if (this.comments.size() <= position) {
            return;
        }
        ReportComment mReportComment = (ReportComment)this.comments.get(position);
        if (!(holder instanceof ThreadMenuViewHolder)) {
            return;
        }
        ThreadMenuViewHolder mThreadMenuViewHolder = (ThreadMenuViewHolder)holder;
        View container = mThreadMenuViewHolder.container;
        TextView textView = mThreadMenuViewHolder.title;
        if (mReportComment == null) {
            return;
        }
        textView.setText(mReportComment.getTitle());
        // A new listener is made on each bind so that it carries this row's position and comment.
        container.setOnClickListener(new ItemClickListener(position, 0, mReportComment, this));
        // The selected row gets white text on gray, and every other row is restyled with theme
        // colors on each bind, so the old selection is cleared after notifyDataSetChanged.
        if (this.selectedPosition == position) {
            textView.setTextColor(this.activity.getColor(R.color.color_white));
            container.setBackgroundColor(this.activity.getColor(R.color.new_gray_color2));
            return;
        }
        int n3 = this.darkMode ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
        textView.setTextColor(this.activity.getColor(this.darkMode ? R.color.mockup_black_font_title : R.color.mockup_light_font_title));
        container.setBackgroundColor(this.activity.getColor(n3));
    }
}
