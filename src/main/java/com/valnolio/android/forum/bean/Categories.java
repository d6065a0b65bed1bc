/*
 * Groups the category, sub-category and forum a screen is showing, together with a flag string and
 * a list of Category entries. When one of the three fields is unset, its getter falls back to
 * searching the list by each entry's type string, so a single list can stand in for all three. The
 * whole object, list included, is parceled in a fixed field order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class Categories implements Parcelable {

    public static final String FLAG_HOME = "home",
                               FLAG_PICKS = "picks",
                               FLAG_MESSAGES = "messages",
                               FLAG_USERS = "users",
                               FLAG_RECENT = "recent",
                               FLAG_POPULAR = "popular",
                               FLAG_NEWS = "news",
                               FLAG_NORMAL = "normal",
                               FLAG_EMPTY = "empty";

    /**
     * Starts as FLAG_NORMAL; setFlag may replace it with any string, including one outside the
     * constants above.
     */
    private String flag = FLAG_NORMAL;

    private Category category;
    private Category subCategory;
    private Category forum;
    private ArrayList<Category> list;

    public Categories() {

    }

    /**
     * Wraps one category in a new list so the getters can find it by type. A null argument leaves
     * an empty, non-null list.
     */
    public Categories(Category category) {
        list = new ArrayList<>();
        if (category != null) {
            list.add(category);
        }
    }

    public Category getCategory() {
        // When category is unset and a list is present, this looks up the entry whose type is the
        // string category. When both are missing, it returns null.
        if (category == null && list != null) {
            return getCategory("category");
        }
        return category;
    }

    public Category getForum() {
        if (forum == null && list != null) {
            return getCategory("forum");
        }
        return forum;
    }

    public Category getSubCategory() {
        if (subCategory == null && list != null) {
            return getCategory("subcategory");
        }
        return subCategory;
    }

    public ArrayList<Category> getList() {
        return list;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setList(ArrayList<Category> list) {
        this.list = list;
    }

    /**
     * Scans the whole list and keeps the last entry whose type equals key. For example, with types
     * forum, category, category and key category, the third entry is returned. A null or empty
     * key, a null list or no match gives null. The loop ends only through the break once count
     * reaches the list size.
     */
    public Category getCategory(String key) {
        Category c = null;
        int count = 0;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        while (TextUtils.isEmpty(key) == false) {
            if (list != null && count < list.size()) {
                Category temp = list.get(count);
                if (key.equals(temp.type)) {
                    c = temp;
                }
                count++;
            } else {
                break;
            }
        }
        return c;
    }

    // region Parcelable
    public Categories(Parcel in) {
        flag = in.readString();
        category = in.readParcelable(Category.class.getClassLoader());
        subCategory = in.readParcelable(Category.class.getClassLoader());
        forum = in.readParcelable(Category.class.getClassLoader());
        // The list is read last because it is written last, after flag and the three single
        // categories.
        list = in.createTypedArrayList(Category.CREATOR);
    }

    public static final Creator<Categories> CREATOR = new Creator<Categories>() {
        @Override
        public Categories createFromParcel(Parcel in) {
            return new Categories(in);
        }

        @Override
        public Categories[] newArray(int size) {
            return new Categories[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flag);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(subCategory, flags);
        dest.writeParcelable(forum, flags);
        dest.writeTypedList(list);
    }

    // endregion Parcelable

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public String getFlag() {
        return flag;
    }
}
