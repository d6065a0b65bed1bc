/*
 * Connects the eleven fields of QAItemViewHolder to the views in the question-and-answer row, then
 * releases them on unbind. Each lookup requires the id to exist with the declared type, so the
 * dark and light layouts must both contain every id. unbind can run once; the first call clears
 * the stored holder, and a later call throws.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class QAItemViewHolder_ViewBinding implements Unbinder {
  private QAItemViewHolder target;

  public QAItemViewHolder_ViewBinding(QAItemViewHolder target, View source) {
    this.target = target;

    // The containers are looked up as ConstraintLayout and LinearLayout, so changing a container
    // type in either layout needs a matching change to the field type and to this class.
    target.askContainer = Utils.findRequiredViewAsType(source, R.id.ask_container, "field 'askContainer'", ConstraintLayout.class);
    target.askUsername = Utils.findRequiredViewAsType(source, R.id.ask_username, "field 'askUsername'", M01TextView.class);
    target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'askTime'", M01TextView.class);
    target.askText = Utils.findRequiredViewAsType(source, R.id.ask_text, "field 'askText'", M01TextView.class);
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.reply_container, "field 'replyContainer'", LinearLayout.class);
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", EditText.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.reply_button, "field 'replyButton'", M01TextView.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'answerContainer'", ConstraintLayout.class);
    target.answerUsername = Utils.findRequiredViewAsType(source, R.id.answer_username, "field 'answerUsername'", M01TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", M01TextView.class);
    target.answerText = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'answerText'", M01TextView.class);
  }

  @Override
  public void unbind() {
    QAItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, including the EditText, so the holder no longer references the row's
    // views.
    target.askContainer = null;
    target.askUsername = null;
    target.askTime = null;
    target.askText = null;
    target.replyContainer = null;
    target.replyText = null;
    target.replyButton = null;
    target.answerContainer = null;
    target.answerUsername = null;
    target.answerTime = null;
    target.answerText = null;
  }
}
