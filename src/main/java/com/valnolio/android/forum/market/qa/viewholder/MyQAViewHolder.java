/*
 * Holds the views of one question-and-answer row: the customer's question, the seller's reply
 * form, the posted answer, and a clickable product area with cover and title. newInstance picks
 * the dark or light layout by KeepParamTools.isNight and returns null without an Activity. The
 * constructor only looks up the views and sets their text sizes from the KeepParamTools.font base.
 * It stores no data, so filling the views and showing or hiding the groups is up to whoever binds
 * the row.
 */
package com.valnolio.android.forum.market.qa.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MyQAViewHolder extends RecyclerView.ViewHolder {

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

    public LinearLayout click;
    public ImageView cover;
    public TextView title;


    public static MyQAViewHolder newInstance(Activity ac, ViewGroup parent) {

        if (ac == null) {
            return null;
        }

        int id = R.layout.light_commodity_qa_item;
        if (KeepParamTools.isNight(ac)) {
            id = R.layout.black_commodity_qa_item;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(id, parent, false);

        return new MyQAViewHolder(ac, v);
    }

    /**
     * Both layouts must contain every ID looked up here, because each found view is cast and most
     * of them are resized below.
     */
    public MyQAViewHolder(Activity ac, View itemView) {
        super(itemView);

        // 顧客問題
        askContainer = (ConstraintLayout) itemView.findViewById(R.id.ask_container);
        askUsername = (TextView) itemView.findViewById(R.id.ask_username);
        askTime = (TextView) itemView.findViewById(R.id.ask_time);
        askText = (TextView) itemView.findViewById(R.id.ask_text);

        // 賣家上傳回復表單
        replyContainer = (LinearLayout) itemView.findViewById(R.id.reply_container);
        replyText = (EditText) itemView.findViewById(R.id.reply_text);
        replyButton = (TextView) itemView.findViewById(R.id.reply_button);

        // 賣家回復後
        answerContainer = (ConstraintLayout) itemView.findViewById(R.id.answer_container);
        answerUsername = (TextView) itemView.findViewById(R.id.answer_username);
        answerTime = (TextView) itemView.findViewById(R.id.answer_time);
        answerText = (TextView) itemView.findViewById(R.id.answer_text);

        // 點選自己的商品
        click = (LinearLayout) itemView.findViewById(R.id.click);
        cover = (ImageView) itemView.findViewById(R.id.cover);
        title = (TextView) itemView.findViewById(R.id.title);

        // All sizes are offsets from one base: with a base of 18, the product title gets 17,
        // names, times and the reply form get 14, and question and answer text get 16.
        int s = KeepParamTools.font(ac);
        int iS = s - 1;
        int smalls = s - 4;
        int bigS = s - 2;

        title.setTextSize(iS);

        askUsername.setTextSize(smalls);
        askTime.setTextSize(smalls);
        askText.setTextSize(bigS);

        // The reply field and button use the small size, not the body size given to the question
        // and answer text.
        replyText.setTextSize(smalls);
        replyButton.setTextSize(smalls);

        answerUsername.setTextSize(smalls);
        answerTime.setTextSize(smalls);
        answerText.setTextSize(bigS);
    }
}
