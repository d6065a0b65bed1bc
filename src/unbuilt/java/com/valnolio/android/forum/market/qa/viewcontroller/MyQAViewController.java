/*
 * Binds one question row: the commodity title and cover, the question text, time and asker, and
 * the answer when one exists, and opens ContentActivity for the commodity on tap. The adapter
 * builds a new controller on every bind, and fillData fills the holder at most once per
 * controller. Times arrive in seconds and are formatted through a SimpleDateFormat from
 * BasicTools.
 */
package com.valnolio.android.forum.market.qa.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.MarketQuestion;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.qa.adapter.MyQAAdapter;
import com.valnolio.android.forum.market.qa.viewholder.MyQAViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class MyQAViewController {
    private final Activity ac;
    private final MyQAViewHolder holder;
    private final SimpleDateFormat sdf;

    private boolean done = false;

    public MyQAViewController(Activity ac, MyQAViewHolder holder, MyQAAdapter adapter) {
        this.ac = ac;
        this.holder = holder;
        this.sdf = BasicTools.getSimpleDateFormat(false);

    }

    public void fillData(MarketMyQuestion myQuestion, String mode) {

        // done makes a second fillData on the same controller a no-op.
        if (ac == null || holder == null || myQuestion == null || done) {
            return;
        }
        done = true;

        Mobile01UiTools.setText(holder.title, myQuestion.getCommodityTitle());
        Mobile01UiTools.setImage(ac, holder.cover, myQuestion.getMainPic(), R.drawable.mobile01_image);

        MarketQuestion question = myQuestion.getQuestion();

        Mobile01UiTools.setText(holder.askText, question.getDescription());

        // Times are seconds; multiplying by 1000 gives the milliseconds SimpleDateFormat expects,
        // e.g. 90 becomes 90000. A non-positive time shows empty text.
        if (question.getTime() > 0) {
            long date = question.getTime() * 1000L;
            Mobile01UiTools.setText(holder.askTime, sdf.format(date));
        }
        else {
            Mobile01UiTools.setText(holder.askTime, "");
        }

        MarketQuestion.User user = question.getUser();
        // Visibility is set in both branches because holders are recycled and may carry a previous
        // row's state.
        if (user != null) {
            holder.askContainer.setVisibility(View.VISIBLE);
            Mobile01UiTools.setText(holder.askUsername, user.getName());
        }
        else {
            holder.askContainer.setVisibility(View.GONE);
        }


        MarketMyQuestion.Answer answer = myQuestion.getAnswer();
        // A missing answer or an empty description hides the whole answer block.
        if (answer == null || TextUtils.isEmpty(answer.getDescription())) {
            holder.answerContainer.setVisibility(View.GONE);
        }
        else {
            holder.answerContainer.setVisibility(View.VISIBLE);
            // With an answer present the reply block is hidden and the reply button's listener
            // cleared.
            holder.replyContainer.setVisibility(View.GONE);
            holder.replyButton.setOnClickListener(null);
            Mobile01UiTools.setText(holder.answerText, answer.getDescription());
            if (answer.getTime() > 0) {
                long date = answer.getTime() * 1000L;
                Mobile01UiTools.setText(holder.answerTime, sdf.format(date));
            }
            else {
                Mobile01UiTools.setText(holder.answerTime, "");
            }
        }

        // A new listener per bind captures this row's question, so a recycled holder opens the
        // right commodity.
        holder.click.setOnClickListener(new OnClick(myQuestion));
    }

    private class OnClick implements View.OnClickListener {

        private final MarketMyQuestion myQuestion;
        public OnClick(MarketMyQuestion myQuestion) {
            this.myQuestion = myQuestion;
        }

        @Override
        public void onClick(View view) {

            if (ac == null || myQuestion == null) {
                return;
            }

            Intent intent = new Intent(ac, ContentActivity.class);
            // ContentActivity receives the commodity id under the "id" extra.
            intent.putExtra("id", myQuestion.getCommodityId());
            ac.startActivity(intent);
        }
    }
}
