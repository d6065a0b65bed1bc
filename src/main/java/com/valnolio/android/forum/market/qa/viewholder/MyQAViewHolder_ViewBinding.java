/*
 * Binds a MyQAViewHolder to its row layout: an ask block, a reply block with an editable text
 * field and a button, an answer block, and click, cover and title views. The constructor must
 * finish before the holder touches these fields. unbind then drops all fourteen references so the
 * holder stops referencing the views, and it may be called only once.
 */
package com.valnolio.android.forum.market.qa.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class MyQAViewHolder_ViewBinding implements Unbinder {
  private MyQAViewHolder target;

  public MyQAViewHolder_ViewBinding(MyQAViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so when several ids are absent the exception names the first one
    // listed here.
    target.askContainer = Utils.findRequiredViewAsType(source, R.id.ask_container, "field 'askContainer'", ConstraintLayout.class);
    target.askUsername = Utils.findRequiredViewAsType(source, R.id.ask_username, "field 'askUsername'", TextView.class);
    target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'askTime'", TextView.class);
    target.askText = Utils.findRequiredViewAsType(source, R.id.ask_text, "field 'askText'", TextView.class);
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.reply_container, "field 'replyContainer'", LinearLayout.class);
    // replyText is bound as an EditText, so the reply_text view in the layout must be one or
    // binding fails.
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", EditText.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.reply_button, "field 'replyButton'", TextView.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'answerContainer'", ConstraintLayout.class);
    target.answerUsername = Utils.findRequiredViewAsType(source, R.id.answer_username, "field 'answerUsername'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.answerText = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'answerText'", TextView.class);
    // The first eleven lookups match those in QNAViewHolder_ViewBinding, and click, cover and
    // title are extra; click is a LinearLayout here, while the orders row binds click as a
    // ConstraintLayout.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyQAViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.click = null;
    target.cover = null;
    target.title = null;
  }
}
