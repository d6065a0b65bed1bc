/*
 * Handles the confirm button of the link dialog. It reads the title and link fields and, when the
 * link is non-empty, passes both to the dialog's editor callback tagged M01EventId.LINKS, then
 * dismisses the dialog. An empty link only shows a short toast.
 */
package app.compose.dialogs;

import com.valnolio.android.forum.tools.M01EventId;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import callbacks.ActionCallback;

public final class LinkConfirmListener implements DialogInterface.OnClickListener {

    public final EditText titleField;
    public final EditText linkField;
    public final LinkDialog dialog;
    public final FragmentActivity activity;

    public LinkConfirmListener(EditText titleField, EditText linkField, LinkDialog dialog, FragmentActivity activity) {
        this.titleField = titleField;
        this.linkField = linkField;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String title = this.titleField.getText().toString();
        String link = this.linkField.getText().toString();

        // TextUtils.isEmpty treats null and "" as empty, but a link of only spaces passes. The
        // title may be empty and is forwarded as it is.
        if (!TextUtils.isEmpty(link)) {
            LinkDialog dialog1;
            ActionCallback actionCallback;

            if ((actionCallback = (dialog1 = this.dialog).editor) != null) {
                actionCallback.notifyMessage(title, M01EventId.LINKS, link);
            }

            dialog1.dismiss();

        } else {
            Toast.makeText(this.activity, "連結請勿空白", Toast.LENGTH_SHORT).show();
        }
    }
}
