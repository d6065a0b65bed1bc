/*
 * Holds the views of one question-and-answer list item. newInstance inflates the night or light
 * item layout, and the constructor looks up each child view and scales its text from the font
 * setting. QNAViewController then fills and shows or hides these public fields.
 */
package com.valnolio.android.forum.market.qna.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class QNAViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout askContainer;
    public TextView askUsername;
    public TextView askTime;
    public TextView askText;
    public LinearLayout replyContainer;
    public EditText replyText;
    public TextView replyButton;
    public ConstraintLayout answerContainer;
    public TextView answerUsername;
    public TextView answerTime;
    public TextView answerText;

    /**
     * Returns null when there is no activity. attachToRoot is false because RecyclerView attaches
     * item views itself.
     */
    public static QNAViewHolder newInstance(Activity ac, ViewGroup container) {
        if (ac == null) {
            return null;
        }
        int layout = R.layout.light_qa_item;
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_qa_item;
        }
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(layout, container, false);
        return new QNAViewHolder(ac, view);
    }

    /**
     * Every id looked up here must exist in both item layouts, since the text-size calls below use
     * all the text views.
     */
    public QNAViewHolder(Activity ac, View itemView) {
        super(itemView);
        askContainer = itemView.findViewById(R.id.ask_container);
        askUsername = itemView.findViewById(R.id.ask_username);
        askTime = itemView.findViewById(R.id.ask_time);
        askText = itemView.findViewById(R.id.ask_text);
        replyContainer = itemView.findViewById(R.id.reply_container);
        replyText = itemView.findViewById(R.id.reply_text);
        replyButton = itemView.findViewById(R.id.reply_button);
        answerContainer = itemView.findViewById(R.id.answer_container);
        answerUsername = itemView.findViewById(R.id.answer_username);
        answerTime = itemView.findViewById(R.id.answer_time);
        answerText = itemView.findViewById(R.id.answer_text);

        // Sizes come from the stored font setting: names, times and the reply row get the base
        // minus 4, and the question and answer bodies get the base minus 2. A base of 18 gives 14
        // and 16.
        int size = KeepParamTools.font(ac);

        askUsername.setTextSize(size - 4);
        askTime.setTextSize(size - 4);
        askText.setTextSize(size - 2);
        replyText.setTextSize(size - 4);
        replyButton.setTextSize(size - 4);
        answerUsername.setTextSize(size - 4);
        answerTime.setTextSize(size - 4);
        answerText.setTextSize(size - 2);
    }
}
