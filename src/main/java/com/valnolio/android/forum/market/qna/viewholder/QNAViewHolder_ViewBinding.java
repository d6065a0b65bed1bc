/*
 * Binds a QNAViewHolder to eleven views of a row that has ask, reply and answer blocks. The
 * constructor looks up each id under source and stores the view, cast to its widget type, in the
 * matching holder field, and unbind drops them all. The ids and types are the same as the first
 * eleven bindings in MyQAViewHolder_ViewBinding, so a layout that satisfies that class also
 * satisfies this one.
 */
package com.valnolio.android.forum.market.qna.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class QNAViewHolder_ViewBinding implements Unbinder {
  private QNAViewHolder target;

  public QNAViewHolder_ViewBinding(QNAViewHolder target, View source) {
    this.target = target;

    target.askContainer = Utils.findRequiredViewAsType(source, R.id.ask_container, "field 'askContainer'", ConstraintLayout.class);
    target.askUsername = Utils.findRequiredViewAsType(source, R.id.ask_username, "field 'askUsername'", TextView.class);
    target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'askTime'", TextView.class);
    target.askText = Utils.findRequiredViewAsType(source, R.id.ask_text, "field 'askText'", TextView.class);
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.reply_container, "field 'replyContainer'", LinearLayout.class);
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", EditText.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.reply_button, "field 'replyButton'", TextView.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'answerContainer'", ConstraintLayout.class);
    target.answerUsername = Utils.findRequiredViewAsType(source, R.id.answer_username, "field 'answerUsername'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.answerText = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'answerText'", TextView.class);
  }

  @Override
  public void unbind() {
    QNAViewHolder target = this.target;
    // A null target means unbind already ran, and throwing keeps a double release from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references the bound views after unbind.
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
