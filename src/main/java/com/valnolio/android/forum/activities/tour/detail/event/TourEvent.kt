package com.valnolio.android.forum.activities.tour.detail.event

import android.os.Parcel
import android.os.Parcelable

/**
 * Gap of the project's own: the tour that the older tour-detail pieces pass around (DetailFragment
 * keeps it under its "tour" argument; DetailModel, PostMoreAdapter, the listeners and controls read
 * it). No file holds it; its members come from those callers: id (the tour id), fid (forum id, a
 * String as CategoryTools.selectCategoriesById and ForumPostAPIV6.postPostReply take it), tid (topic
 * id) and page.
 */
class TourEvent(val id: Long, val fid: String?, val tid: Long, val page: Int) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly: id, fid, tid, page. Changing one side alone
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // fid may be null. writeString accepts null, and readString returns it as null.
        dest.writeString(fid)
        dest.writeLong(tid)
        dest.writeInt(page)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourEvent> = object : Parcelable.Creator<TourEvent> {
            override fun createFromParcel(parcel: Parcel): TourEvent = TourEvent(parcel)
            override fun newArray(size: Int): Array<TourEvent?> = arrayOfNulls(size)
        }
    }
}
