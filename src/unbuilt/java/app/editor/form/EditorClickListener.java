/*
 * Handles a click in the editor according to action: 0 asks the presenter for a confirmation
 * dialog about applying a draft, with a DraftDeleteAction carrying the content, and any other
 * value opens PreviewActivity with the content.
 */
package app.editor.form;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.market.adapter.CheckoutAdapter;

import whisper.DraftDeleteAction;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.PreviewActivity;

public final class EditorClickListener implements View.OnClickListener {

    public final int action;
    public final CheckoutAdapter presenter;
    public final String content;

    public EditorClickListener(CheckoutAdapter presenter, String content, int action) {
      super();
      this.action = action;
      this.presenter = presenter;
      this.content = content;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {
                CheckoutAdapter obj = this.presenter;
                String content = this.content;
                obj.showConfirmDialog(R.string.dialog_title_apply_draft, R.string.dialog_message_apply_draft, new DraftDeleteAction(9, obj, content));
                break;
            }
            default: {
                CheckoutAdapter presenter = this.presenter;
                // owner is cast to Activity; when it is null the click does nothing.
                Activity activity = (Activity)presenter.owner;
                if (activity != null) {
                    Intent intent = new Intent(activity, PreviewActivity.class);
                    // The content string travels under the extra key "content".
                    intent.putExtra("content", this.content);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
