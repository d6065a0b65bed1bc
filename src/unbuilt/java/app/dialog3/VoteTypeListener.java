/*
 * Keeps VoteDialogFragment.isSending in step with the vote-type radio group: the single button
 * sets it false, the multiple button sets it true, and any other id leaves it unchanged.
 */
package app.dialog3;

import android.widget.RadioGroup;

import com.valnolio.android.forum.R;

public final class VoteTypeListener implements RadioGroup.OnCheckedChangeListener {
  public final VoteDialogFragment owner;

  public VoteTypeListener(VoteDialogFragment owner) {
    this.owner = owner;
  }

  @Override public void onCheckedChanged(RadioGroup view, int checkedId) {
    if (checkedId == R.id.single) {
      owner.isSending = false;
    } else if (checkedId == R.id.multiple) {
      owner.isSending = true;
    }
  }
}
