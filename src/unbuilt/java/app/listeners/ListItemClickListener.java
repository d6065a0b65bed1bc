/*
 * Handles a click on a list item in one of two ways, chosen by kind. With kind 0 the owner is a
 * JsonEncoder: a PhotoDialogFragment opens over the checkout's images, starting at the clicked
 * position, and reports back to that encoder. With any other kind the owner is a PhotoAdapter: the
 * tag at the clicked position is removed from its draft, then the editor and the adapter are
 * refreshed. The owner must be the type its kind expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;

import app.forum.tasks.JsonEncoder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import whisper2.PhotoAdapter;
import whisper3.WhisperDraft;
import market.checkout2.CheckoutInfo;
import market.photo.PhotoDialogFragment;

import java.util.ArrayList;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 expects a JsonEncoder owner, and every other value expects a
     * PhotoAdapter.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 0, the photo the dialog opens at; otherwise, the index of the tag to remove.
     */
    public final int position;

    public ListItemClickListener(Object owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                JsonEncoder jsonEncoder = (JsonEncoder) obj;
                CheckoutInfo checkoutInfo = (CheckoutInfo) jsonEncoder.discriminatorName;
                if (checkoutInfo.images == null) {
                    // The new list is stored on the checkout, so later reads see the same list and
                    // the dialog never gets a null photo list.
                    checkoutInfo.images = new ArrayList();
                }
                ArrayList images = checkoutInfo.images;
                if (images == null) {
                    images = new ArrayList();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", this.position);
                bundle.putParcelableArrayList("photos", images);
                PhotoDialogFragment photoDialogFragment = new PhotoDialogFragment();
                photoDialogFragment.setArguments(bundle);
                // The encoder keeps the shown dialog and becomes its listener before it is shown,
                // so callbacks from the dialog reach it.
                jsonEncoder.discriminatorValue = photoDialogFragment;
                photoDialogFragment.listener = jsonEncoder;
                Mobile01UiTools.showDialogFragment((FragmentActivity) jsonEncoder.children, photoDialogFragment, "PhotoDialogFragment");
                return;
            default:
                PhotoAdapter photoAdapter = (PhotoAdapter) obj;
                // With no activity or no draft, the click does nothing.
                if (photoAdapter.activity != null) {
                    WhisperDraft whisperDraft = photoAdapter.editor;
                    if (whisperDraft != null) {
                        ArrayList arrayList = whisperDraft.tags;
                        // Bounds check: with 2 tags and position 2 nothing is removed, but the
                        // adapter below is still notified.
                        if (arrayList != null && arrayList.size() > this.position) {
                            ArrayList arrayList2 = whisperDraft.tags;
                            if (arrayList2 != null) {
                                arrayList2.remove(this.position);
                            }
                            UserWhisperEditorActivity userWhisperEditorActivity = whisperDraft.editor;
                            if (userWhisperEditorActivity != null) {
                                // Runs after the removal, so the editor sees the new tag count.
                                userWhisperEditorActivity.updateListVisibility();
                            }
                        }
                        photoAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
