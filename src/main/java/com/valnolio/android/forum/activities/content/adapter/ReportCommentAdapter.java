/*
 * Lists the report reasons for a message and tracks a single selected row. The constructor
 * requests the list for the given topic and message IDs, and `LoadList.onNext` stores the items
 * and refreshes the adapter. A tap records the row position in `selected` and rebinds every row,
 * so only that row uses the highlight colours. The reason's ID is then passed to `ReportIF`. Night
 * mode is read once and decides both the inflated layout and the colours of unselected rows.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ReportComment;
import com.valnolio.android.forum.bean.ReportCommentList;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class ReportCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ReportIF reportIF;
    private final Activity ac;
    private ArrayList<ReportComment> list = null;
    /**
     * -1 means nothing is selected, because no row position can equal it.
     */
    private int selected = -1;
    /**
     * Set in the constructor and never updated, so a theme change while the adapter exists has no
     * effect on it.
     */
    private boolean isNight = true;
    public ReportCommentAdapter(Activity activity, long topicId, long messageId, ReportIF asl){
        ac = activity;
        reportIF = asl;
        isNight = KeepParamTools.isNight(ac);
        ForumPostAPIV6 api = new ForumPostAPIV6(activity);
        // `list` stays null, and the count stays zero, until this response arrives.
        api.postMessageReportList(topicId, messageId, new LoadList());
    }

    @Override
    public int getItemCount() {
        if(list != null){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(ac == null) return;
        if(UtilTools.isEmpty(list)) return;
        if(list.size() <= position) return;
        ReportComment comment = list.get(position);
        if(holder instanceof ListViewHolder){
            ListViewHolder viewHolder = (ListViewHolder) holder;
            if(comment != null){
                viewHolder.title.setText(comment.getTitle());
                // The listener captures the position at bind time. Every click triggers a full
                // rebind, so the captured positions are refreshed each time.
                viewHolder.row.setOnClickListener(new OnItemClick(comment, position));
                //set select
                if(selected == position){
                    viewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                    viewHolder.row.setBackgroundColor(ContextCompat.getColor(ac, R.color.new_gray_color2));
                }else{
                    int textColor = R.color.mockup_light_font_title;
                    int background = R.color.mockup_light_background1;
                    if(isNight) {
                        textColor = R.color.mockup_black_font_title;
                        background = R.color.mockup_black_background1;
                    }
                    viewHolder.title.setTextColor(ContextCompat.getColor(ac, textColor));
                    viewHolder.row.setBackgroundColor(ContextCompat.getColor(ac, background));
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        if(isNight){
            v = LayoutInflater.from(ac).inflate(R.layout.black_report_item, parent, false);
        }else {
            v = LayoutInflater.from(ac).inflate(R.layout.light_report_item, parent, false);
        }
        return new ListViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a view is never reused for a different
        // position.
        return position;
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout row;

        public ListViewHolder(View itemView) {
            super(itemView);
            if(itemView == null) return;
            title = itemView.findViewById(R.id.title);
            row = itemView.findViewById(R.id.row);
        }
    }

    public interface ReportIF {
        void selected(int id);
    }

    private class OnItemClick implements View.OnClickListener {
        private final int position;
        private final ReportComment reportComment;
        public OnItemClick(ReportComment comment, int p){
            position = p;
            reportComment = comment;
        }
        @Override
        public void onClick(View v) {
            // Only one index is stored, so the previously highlighted row is cleared by rebinding
            // all rows rather than a single one.
            selected = position;
            notifyDataSetChanged();
            if(reportIF != null){
                reportIF.selected(reportComment.getId());
            }
        }
    }

    private class LoadList extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            // Returns when `toastError` returns false, leaving `list` and the view unchanged.
            if(!Mobile01UiTools.toastError(ac, meta)) return;
            ReportCommentList bean = (ReportCommentList) meta;
            if(bean != null && bean.getResponse() != null && bean.getResponse().getList() != null){
                // If any level of the response is missing, the previous list is kept, but the
                // refresh below still runs.
                list = bean.getResponse().getList().getItems();
            }
            notifyDataSetChanged();
        }
    }
}
