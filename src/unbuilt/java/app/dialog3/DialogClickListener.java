/*
 * Handles clicks on the tag-user dialog's two icons. Type 0 clears the keyword field and reloads
 * tags with no keyword, and any other type reloads tags using the field's current text.
 */
package app.dialog3;

import android.view.View;
import android.widget.EditText;

public final class DialogClickListener implements View.OnClickListener {
  public final TagUserDialogFragment owner;
  public final int type;

  public DialogClickListener(TagUserDialogFragment owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    switch (type) {
    case 0: {
      // Both branches skip the click while the fragment's activity or binding is still null.
      if (owner.activity != null && owner.binding != null) {
        ((EditText) owner.binding.f).setText("");
        owner.loadTags(null);
      }
      break;
    }
    default: {
      if (owner.activity != null && owner.binding != null) {
        String keyword = ((EditText) owner.binding.f).getText().toString();
        owner.loadTags(keyword);
      }
    }
    }
  }
}
