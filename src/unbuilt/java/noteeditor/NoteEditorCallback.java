/*
 * Runs one editor action against a given activity, picked by variant, using the note editor JS
 * bridge and a content string captured at construction. Variant 1 pushes the content into the
 * editor web view. The other variants first copy the content into the bridge's note model and then
 * preview it, report a change, save it, handle leaving the editor or offer recovery. These other
 * variants do nothing when the bridge has no model. The host editor activity and the activity to
 * finish come from references that may be empty, and each read is checked.
 */
package noteeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.click.DialogClickListener;

import app.forum.subscribers.ResponseSubscriber;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.PreviewActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.note_editor.javascript.NoteEditorJS;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.HtmlUtils;

import kotlin.Unit;

import app.categorycache.TextNormalizer;

import app.account.request.ForumApi;

import app.note.model.NoteEditorModel;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import v6.Strings;

import app.dialog4.ToastDialogFragment;

public final class NoteEditorCallback implements Function1 {
  public final int variant;
  public final NoteEditorJS js;
  public final String content;

  /**
   * This two-argument form always builds variant 1, the one that loads the content into the web
   * view.
   */
  public NoteEditorCallback(String content, NoteEditorJS js) {
    this.variant = 1;
    this.content = content;
    this.js = js;
  }

  public NoteEditorCallback(NoteEditorJS js, String content, int variant) {
    this.variant = variant;
    this.js = js;
    this.content = content;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        Activity activity = (Activity) obj;
        // getClass throws if the activity is null, before any state is touched.
        activity.getClass();
        NoteEditorJS noteEditorJS = this.js;
        NoteEditorModel noteEditorModel = noteEditorJS.bridge;
        if (noteEditorModel == null) {
          return Unit.INSTANCE;
        }
        String str = this.content;
        // Brings the model's content up to date before the preview is launched, because the intent
        // reads title and content back from the model.
        noteEditorModel.content = str;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("title", noteEditorModel.title);
        intent.putExtra("content", noteEditorModel.content);
        // The preview always opens in add mode, even for a note that already has an id.
        intent.putExtra("mode", "add");
        activity.startActivity(intent);
        return Unit.INSTANCE;
      case 1:
        Activity activity2 = (Activity) obj;
        activity2.getClass();
        String str2 = this.content;
        // Null or empty content is swapped for an empty string, so setHtmlContent never receives
        // null.
        String text = !TextUtils.isEmpty(str2) ? str2 : "";
        NoteEditorJS noteEditorJS2 = this.js;
        HtmlUtils.setHtmlContent(noteEditorJS2.webView, text);
        return Unit.INSTANCE;
      case 2:
        Activity activity3 = (Activity) obj;
        activity3.getClass();
        NoteEditorJS noteEditorJS3 = this.js;
        NoteEditorModel noteEditorModel2 = noteEditorJS3.bridge;
        if (noteEditorModel2 == null) {
          return Unit.INSTANCE;
        }
        String str3 = this.content;
        noteEditorModel2.content = str3;
        // Only a host activity that is still available is told about the new content; the model
        // update above happens either way.
        NoteEditorActivity noteEditorActivity = (NoteEditorActivity) noteEditorJS3.hostActivityRef.get();
        if (noteEditorActivity != null) {
          noteEditorActivity.onContentChanged(str3);
        }
        return Unit.INSTANCE;
      case 3:
        Activity activity4 = (Activity) obj;
        activity4.getClass();
        NoteEditorJS noteEditorJS4 = this.js;
        NoteEditorModel noteEditorModel3 = noteEditorJS4.bridge;
        if (noteEditorModel3 != null) {
            String str4 = this.content;
            noteEditorModel3.content = str4;
            String str5 = noteEditorModel3.title;
            String str7 = str4;
            if (str7 != null) {
                // turn "[@username]" mentions of tagged users into "[@id]"
                HashMap linkedHashMap = new HashMap();
                // Users are keyed by username, so a name that appears twice keeps the last user
                // added, and users without a username are skipped.
                ArrayList arrayList = noteEditorModel3 != null ? noteEditorModel3.tagUsers : null;
                if (arrayList != null) {
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object element = arrayList.get(index);
                        index++;
                        User taggedUser = (User) element;
                        String username = taggedUser.getUsername();
                        if (username != null) {
                            linkedHashMap.put(username, taggedUser);
                        }
                    }
                }
                // Each tag is replaced case-sensitively everywhere in the text. For example, a
                // user named amy with id 42 turns "[@amy]" into "[@42]".
                for (User user : (Collection<User>) linkedHashMap.values()) {
                    String str8 = Strings.concat("[@", user.getUsername(), "]");
                    String str9 = "[@" + user.getId() + "]";
                    if (str7 != null) {
                        str7 = StringsKt.replace(str7, str8, str9, false);
                    } else {
                        str7 = null;
                    }
                }
            }
            // A save is sent only when both the title and the converted content are non-empty and
            // the content is not a lone "<br>". Otherwise a toast dialog shows the
            // empty-title-or-content message.
            if (!TextUtils.isEmpty(str5) && !TextUtils.isEmpty(str7) && !"<br>".equals(str7)) {
                ForumApi forumApi = new ForumApi(activity4, 1);
                long j = noteEditorModel3.nid;
                // A positive note id edits the existing note under that id; zero or a negative id
                // posts a new note with id 0.
                if (j > 0L) {
                    forumApi.manageNote("edit", str5, str7, j, new ResponseSubscriber(7, noteEditorJS4));
                } else {
                    forumApi.manageNote("add", str5, str7, 0L, new ResponseSubscriber(7, noteEditorJS4));
                }
            } else {
                String string = activity4.getString(R.string.editor_title_content_empty);
                string.getClass();
                ToastDialogFragment toastDialogFragment = new ToastDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("outside_cancel", true);
                bundle.putInt("image", 0);
                bundle.putBoolean("progress", false);
                bundle.putBoolean("button", false);
                bundle.putString("message", string);
                bundle.putInt("seconds", 3);
                toastDialogFragment.setArguments(bundle);
                Mobile01UiTools.showDialogFragment(activity4, toastDialogFragment, "ToastDialog");
            }
        }
        return Unit.INSTANCE;
      case 4:
        Activity activity5 = (Activity) obj;
        activity5.getClass();
        NoteEditorJS noteEditorJS5 = this.js;
        NoteEditorModel noteEditorModel4 = noteEditorJS5.bridge;
        Reference hostActivityRef = noteEditorJS5.hostActivityRef;
        if (noteEditorModel4 == null) {
          return Unit.INSTANCE;
        }
        String str10 = this.content;
        noteEditorModel4.content = str10;
        NoteEditorActivity noteEditorActivity2 = (NoteEditorActivity) hostActivityRef.get();
        if (noteEditorActivity2 != null) {
          noteEditorActivity2.onContentChanged(str10);
        }
        NoteEditorActivity noteEditorActivity3 = (NoteEditorActivity) hostActivityRef.get();
        String str11 = noteEditorModel4.title;
        boolean hasChanges;
        // The host activity makes the decision when it is present; otherwise the comparison below
        // uses the model's saved originals.
        if (noteEditorActivity3 != null) {
            hasChanges = noteEditorActivity3.hasChanges(str11, str10);
        } else {
            // compare against the originally loaded title and content
            String str12 = noteEditorModel4.originalTitle;
            String str13 = noteEditorModel4.originalContent;
            String title;
            // A null title counts as empty, and titles are compared after trimming, so "  Hi "
            // matches an original "Hi". Content is compared after TextNormalizer.normalize.
            if (str11 == null || (title = StringsKt.trim(str11).toString()) == null) {
                title = "";
            }
            String originalTitle = "";
            if (str12 != null) {
                String trimmed = StringsKt.trim(str12).toString();
                if (trimmed != null) {
                    originalTitle = trimmed;
                }
            }
            hasChanges = !(title.equals(originalTitle) && TextNormalizer.normalize(str10).equals(TextNormalizer.normalize(str13)));
        }
        // When nothing changed, the host persists the draft, and then the activity held in
        // activityRef finishes with RESULT_OK and an empty intent.
        if (!hasChanges) {
            NoteEditorActivity noteEditorActivity4 = (NoteEditorActivity) hostActivityRef.get();
            if (noteEditorActivity4 != null) {
                noteEditorActivity4.persistDraft();
            }
            Activity activity6 = (Activity) noteEditorJS5.activityRef.get();
            if (activity6 != null) {
                activity6.setResult(Activity.RESULT_OK, new Intent());
                activity6.finish();
            }
            return Unit.INSTANCE;
        }
        // With changes the user must confirm. The dialog cannot be cancelled by back or by an
        // outside touch, the negative button only closes it, and the positive button hands off to
        // a DialogClickListener built on this bridge.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity5);
        alertDialogBuilder.setMessage(R.string.compose_exit_description);
        alertDialogBuilder.setNegativeButton(R.string.compose_exit_no, null);
        alertDialogBuilder.setPositiveButton(R.string.compose_exit, new DialogClickListener(6, noteEditorJS5));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create().show();
        return Unit.INSTANCE;
      default:
        Activity activity7 = (Activity) obj;
        activity7.getClass();
        NoteEditorJS noteEditorJS6 = this.js;
        NoteEditorModel noteEditorModel5 = noteEditorJS6.bridge;
        if (noteEditorModel5 == null) {
          return Unit.INSTANCE;
        }
        String str14 = this.content;
        noteEditorModel5.content = str14;
        NoteEditorActivity noteEditorActivity5 = (NoteEditorActivity) noteEditorJS6.hostActivityRef.get();
        if (noteEditorActivity5 != null) {
          // Variants 5 and above land here. The recovery offer goes only to the host activity;
          // with no host, the content is stored in the model and nothing else happens.
          noteEditorActivity5.offerRecovery(str14);
        }
        return Unit.INSTANCE;
    }
  }
}
