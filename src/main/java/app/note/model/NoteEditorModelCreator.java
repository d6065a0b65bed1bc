/*
 * Rebuilds a NoteEditorModel from a Parcel by reading the fields in the order writeToParcel wrote
 * them, and makes arrays for the Parcelable machinery.
 */
package app.note.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.User;

import java.util.ArrayList;

public final class NoteEditorModelCreator implements Parcelable.Creator<NoteEditorModel> {
    @Override
    public final NoteEditorModel createFromParcel(Parcel parcel) {
        long readLong = parcel.readLong();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        ArrayList createTypedArrayList = parcel.createTypedArrayList(User.CREATOR);
        // If the parcel yields no list, an empty one is used, so tagUsers is non-null after
        // unparceling.
        if (createTypedArrayList == null) {
            createTypedArrayList = new ArrayList();
        }
        // Arguments are evaluated left to right, so originalTitle is read before originalContent,
        // matching the write order.
        return new NoteEditorModel(readLong, readString, readString2, createTypedArrayList, parcel.readString(), parcel.readString());
    }

    @Override
    public final NoteEditorModel[] newArray(int size) {
        return new NoteEditorModel[size];
    }
}
