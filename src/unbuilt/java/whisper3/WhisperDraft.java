/*
 * A parcelable draft of a private message: receiver id, images, tags, subject, flags, anonymity,
 * recipient, body and signature. writeToParcel writes these fields in that fixed order, so the
 * creator has to read them back in the same order. The transient editor activity reference is not
 * written.
 */
package whisper3;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;

import java.util.ArrayList;

import app.parcel2.TypedParcelCreator;

public final class WhisperDraft implements Parcelable {

    public static final Parcelable.Creator<WhisperDraft> CREATOR = new TypedParcelCreator(20);
    public long receiverId;
    public ArrayList images;
    public ArrayList tags;

    public String subject;

    public int flags;

    public boolean anonymous;

    public String recipient;

    public String body;

    public String signature;
    public transient UserWhisperEditorActivity editor;

    /**
     * Creates the tag list on first access, so this getter never returns null.
     */
    public final ArrayList getTags() {
        if (this.tags == null) {
            this.tags = new ArrayList();
        }

        ArrayList tags = this.tags;

        return tags;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.receiverId);
        dest.writeTypedList(this.images);
        dest.writeStringList(this.tags);
        dest.writeString(this.subject);
        dest.writeInt(this.flags);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeString(this.recipient);
        dest.writeString(this.body);
        dest.writeString(this.signature);
    }
}
