package callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.share.ShareReceiverActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Gap class, so far only the case its caller uses: an R8-merged success consumer whose int picks
 * the body. No first-commit file holds it. Kind 16 takes ShareReceiverActivity's copied images:
 * none left shows the invalid-share toast; otherwise the note editor opens with the images as its
 * content, the same editor and "content" extra the activity's text share uses, one image a line.
 */
public final class SuccessCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public SuccessCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 16: {
                ShareReceiverActivity activity = (ShareReceiverActivity) this.target;
                List files = (List) value;
                // A null or empty list shows the toast and finishes without opening the editor.
                if (files == null || files.isEmpty()) {
                    Toast.makeText(activity, R.string.share_receiver_invalid, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return;
                }
                ArrayList<String> images = new ArrayList<>();
                for (Object file : files) {
                    // The file URI is HTML-escaped so quotes or ampersands in the path cannot
                    // break out of the src attribute.
                    images.add("<img src=\"" + TextUtils.htmlEncode(android.net.Uri.fromFile((File) file).toString()) + "\">");
                }
                Intent intent = new Intent(activity, NoteEditorActivity.class);
                // Two files give "<img src=...><br><img src=...>"; one file gives a single tag
                // with no br.
                intent.putExtra("content", TextUtils.join("<br>", images));
                activity.startActivity(intent);
                // The share activity finishes in both branches, so it does not stay behind the
                // editor.
                activity.finish();
                return;
            }
            // Other kinds ignore the value.
            default:
                return;
        }
    }
}
