package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean: one tour category (the "categories" items of tour/categories.php), written from its
 * callers: CategoryTools, TourHomeViewModel and EvroRoViewModel read its id and name, EvroRoViewModel
 * sets the name of a tab and reads the category's cities (their ids are the area ids sent as aid),
 * TopicsFragment parcels it. A blank bean (id 0, no name) stands for the back tab.
 * Parcel order is id, name, cities.
 */
public class CategoryBean implements Parcelable {
    /**
     * Gson sets these fields by name. When a key is missing from the reply, the defaults stay: id
     * 0 and null name and cities.
     */
    @SerializedName("id")
    private long id = 0;

    @SerializedName("name")
    private String name = null;

    @SerializedName("cities")
    private ArrayList<CategoryBean> cities = null;

    public CategoryBean() {
    }

    /**
     * This constructor makes a bean known only by its id. Its name and cities stay null, so code
     * reading them must check for null.
     */
    public CategoryBean(long id) {
        this.id = id;
    }

    protected CategoryBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        // Each city is itself a CategoryBean, parcelled through this class's own CREATOR. A null
        // list goes through writeTypedList and comes back as null.
        cities = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CategoryBean> getCities() {
        return cities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeTypedList(cities);
    }
}
