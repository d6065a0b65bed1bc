/*
 * Binds one question and its answer to a QNAViewHolder and lets the commodity's seller post an
 * answer. fillData shows the asker, the text and the formatted times. It then shows either the
 * answer or, for the seller only, a reply row whose button calls initReply. initReply posts the
 * reply, and PostUI asks the CallBack to reload when the server accepts it or shows a toast when
 * it does not.
 */
package com.valnolio.android.forum.market.qna.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.EvlaTra;
import com.valnolio.android.forum.bean.EvlaTraAnswer;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.qna.viewholder.QNAViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.text.SimpleDateFormat;

public class QNAViewController {
    private final Activity ac;
    private final QNAViewHolder holder;
    private final SimpleDateFormat format;

    /**
     * Set by the first fillData call that gets past the null checks; later calls return without
     * touching the views, so one controller fills its holder only once.
     */
    private boolean done = false;
    private final CallBack callBack;

    public interface CallBack {
        void reload();
    }

    public QNAViewController(Activity ac, QNAViewHolder holder, CallBack callBack) {
        this.ac = ac;
        this.holder = holder;
        this.callBack = callBack;
        format = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(EvlaTra qa, MarketCommodity commodity) {
        if (ac == null ||
                holder == null ||
                qa == null ||
                commodity == null ||
                done) {
            return;
        }
        done = true;
        Mobile01UiTools.setText(holder.askText, qa.getText());
        if (qa.getAddTime() > 0) {
            // The add time is in seconds, and multiplying by 1000L gives the milliseconds the
            // formatter needs, so 1500 becomes 1500000. A zero or negative time leaves the field
            // blank.
            long l = qa.getAddTime() * 1000L;
            Mobile01UiTools.setText(holder.askTime, format.format(l));
        } else {
            Mobile01UiTools.setText(holder.askTime, "");
        }

        User asker = qa.getAsker();
        if (asker != null) {
            holder.askContainer.setVisibility(View.VISIBLE);
            Mobile01UiTools.setText(holder.askUsername, asker.getUsername());
        } else {
            holder.askContainer.setVisibility(View.GONE);
        }

        EvlaTraAnswer answer = qa.getAnswer();
        if (answer != null &&
                !TextUtils.isEmpty(answer.getText())) {
            holder.answerContainer.setVisibility(View.VISIBLE);
            holder.replyContainer.setVisibility(View.GONE);
            // Once an answer with text exists, the reply row is hidden and its click listener is
            // removed.
            holder.replyButton.setOnClickListener(null);
            Mobile01UiTools.setText(holder.answerText, answer.getText());
            Mobile01UiTools.setText(holder.answerTime, answer.getTime());
            // The answer time arrives as a string and goes through UtilTools.getLong with 0 as the
            // fallback. A positive result is in seconds, is scaled to milliseconds and replaces
            // the raw text set just above.
            if (UtilTools.getLong(answer.getTime(), 0) > 0) {
                long l = UtilTools.getLong(answer.getTime(), 0) * 1000;
                Mobile01UiTools.setText(holder.answerTime, format.format(l));
            } else {
                Mobile01UiTools.setText(holder.answerTime, "");
            }
        } else {
            // Only the seller of the commodity may answer an open question
            long userId = AccountTools.getUserId(ac);
            MarketSeller user = commodity.getUser();
            // A non-positive user id never matches here, and the seller id, a string, is compared
            // after getLong with a fallback of 0.
            if (userId > 0 && userId == UtilTools.getLong(user.getId(), 0)) {
                holder.replyContainer.setVisibility(View.VISIBLE);
                holder.replyButton.setOnClickListener(
                        view -> initReply(holder.replyText, qa));
            } else {
                holder.replyContainer.setVisibility(View.GONE);
                holder.replyButton.setOnClickListener(null);
            }
            holder.answerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the reply text when the button is tapped. An empty text shows a toast and sends
     * nothing; otherwise the answer is posted for the question id and PostUI handles the result.
     */
    private void initReply(EditText text, EvlaTra qa) {
        if (ac == null ||
                qa == null) {
            return;
        }
        String s = text.getText().toString();
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(ac, R.string.market_reply_empty, Toast.LENGTH_LONG).show();
            return;
        }
        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        api.postQuestionsAnswer(qa.getId(), s, new PostUI());
    }

    /**
     * Treats status 200 or 201 as success and asks the callback to reload. Any other code shows
     * the server's error message, or the generic load-failed string when that message is empty.
     */
    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            if (ac == null) {
                return;
            }
            int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            if (code == 200 || code == 201) {
                if (callBack != null) {
                    callBack.reload();
                }
            } else {
                String error = RetrofitToolsV6.getErrorMessage(defaultMetaBean);
                if (TextUtils.isEmpty(error)) {
                    error = ac.getString(R.string.message_load_failed);
                }
                Toast.makeText(ac, error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
