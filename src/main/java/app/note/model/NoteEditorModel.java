/*
 * Holds the state of a note being edited: its id, current title and content, tagged users, and the
 * title and content it started with, so the current pair can be compared with the original. The
 * model moves between Android components as a Parcelable. writeToParcel writes the six fields in a
 * fixed order, and NoteEditorModelCreator reads them back in that same order. equals, hashCode and
 * toString cover all six fields.
 */
package app.note.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.User;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NoteEditorModel implements Parcelable {
    /**
     * Android finds the Parcelable factory through a static field named CREATOR, so renaming or
     * removing it breaks unparceling.
     */
    public static final NoteEditorModelCreator CREATOR = new NoteEditorModelCreator();
    public String content;
    public long nid;
    public String originalContent;
    public String originalTitle;
    public ArrayList<User> tagUsers;
    public String title;

    public NoteEditorModel(long nid, String title, String content, ArrayList<User> tagUsers, String originalTitle, String originalContent) {
        this.nid = nid;
        this.title = title;
        this.content = content;
        this.tagUsers = tagUsers;
        this.originalTitle = originalTitle;
        this.originalContent = originalContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteEditorModel)) {
            return false;
        }
        NoteEditorModel noteEditorModel = (NoteEditorModel) other;
        if (this.nid != noteEditorModel.nid) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null title matches only another null
        // title. tagUsers is compared by list equality, element by element.
        if (!Intrinsics.areEqual(this.title, noteEditorModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, noteEditorModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagUsers, noteEditorModel.tagUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalTitle, noteEditorModel.originalTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalContent, noteEditorModel.originalContent);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in equals order with multiplier 31, counting a null string as 0.
        // Example: nid 1, all strings null and an empty tagUsers (hash 1) give 1, then 31, 961 and
        // 29791. Adding 1 gives 29792, then 923552, and the result is 28630112.
        int result = Long.hashCode(this.nid);
        int i = 0;
        int result2 = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        int i2 = result2 * 31;
        String str = this.content;
        int result3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        int result4 = result3 + this.tagUsers.hashCode();
        int i3 = result4 * 31;
        String str2 = this.originalTitle;
        int result5 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.originalContent;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return result5 + i;
    }

    @Override
    public final String toString() {
        long j = this.nid;
        String str = this.title;
        String str2 = this.content;
        ArrayList<User> arrayList = this.tagUsers;
        String str3 = this.originalTitle;
        String str4 = this.originalContent;
        return "NoteEditorModel(nid=" + j + ", title=" + str + ", content=" + str2 + ", tagUsers=" + arrayList + ", originalTitle=" + str3 + ", originalContent=" + str4 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // The write order here must match the read order in
        // NoteEditorModelCreator.createFromParcel, so adding or reordering a field means changing
        // both.
        dest.writeLong(this.nid);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeTypedList(this.tagUsers);
        dest.writeString(this.originalTitle);
        dest.writeString(this.originalContent);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
