/*
 * Carries a list of categories plus an integer type code between Android components as a
 * Parcelable. Objects built in code start as TYPE_LIST, while a parcel restores whatever type was
 * written. The write and read paths must keep the same field order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ADParam implements Parcelable {

    private ArrayList<Category> categories;
    private int type;

    public static final int TYPE_LIST = 2000;
    public static final int TYPE_HOME = 2001;
    public static final int TYPE_POPULAR = 2002;

    /**
     * The type is fixed to TYPE_LIST here, and no setter exists to change it later.
     */
    public ADParam(ArrayList<Category> categories) {
        this.categories = categories;
        type = TYPE_LIST;
    }

    public ADParam(Parcel in) {
        categories = in.createTypedArrayList(Category.CREATOR);
        type = in.readInt();
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
        dest.writeInt(type);
    }

    public static final Creator<ADParam> CREATOR = new Creator<ADParam>() {
        @Override
        public ADParam createFromParcel(Parcel in) {
            return new ADParam(in);
        }

        @Override
        public ADParam[] newArray(int size) {
            return new ADParam[size];
        }
    };
}
