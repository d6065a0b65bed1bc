/*
 * Builds a question-and-answer row with three parts: the asker's name, time and text, a reply box
 * with a send button, and the answerer's name, time and text. newInstance picks the night or day
 * layout and returns null for a null activity. The constructor binds the fields through
 * ButterKnife and then sizes the text views relative to the stored base font.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class QAItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Callers get null when activity is null, and otherwise a holder for a row inflated without
     * being attached to parent.
     */
    public static QAItemViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }
        int layout = KeepParamTools.isNight(activity)
                ? R.layout.black_qa_item
                : R.layout.light_qa_item;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(layout, parent, false);
        return new QAItemViewHolder(activity, view);
    }

    /**
     * The containers are bound but not resized, so callers can show or hide the ask, reply and
     * answer parts as whole blocks.
     */
    @BindView(R.id.ask_container) public ConstraintLayout askContainer;
    @BindView(R.id.ask_username) public M01TextView askUsername;
    @BindView(R.id.ask_time) public M01TextView askTime;
    @BindView(R.id.ask_text) public M01TextView askText;

    @BindView(R.id.reply_container) public LinearLayout replyContainer;
    /**
     * The reply field is an editable EditText rather than a label, so it holds what the user types
     * until the reply button is handled elsewhere.
     */
    @BindView(R.id.reply_text) public EditText replyText;
    @BindView(R.id.reply_button) public M01TextView replyButton;

    @BindView(R.id.answer_container) public ConstraintLayout answerContainer;
    @BindView(R.id.answer_username) public M01TextView answerUsername;
    @BindView(R.id.answer_time) public M01TextView answerTime;
    @BindView(R.id.answer_text) public M01TextView answerText;

    public QAItemViewHolder(Activity activity, View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Names, times, the reply box and the button use base minus 4, and the two message texts
        // use base minus 2. For a base of 16 these come to 12 and 14.
        int font = KeepParamTools.font(activity);
        askUsername.setTextSize(font - 4);
        askTime.setTextSize(font - 4);
        askText.setTextSize(font - 2);
        replyText.setTextSize(font - 4);
        replyButton.setTextSize(font - 4);
        answerUsername.setTextSize(font - 4);
        answerTime.setTextSize(font - 4);
        answerText.setTextSize(font - 2);
    }
}
