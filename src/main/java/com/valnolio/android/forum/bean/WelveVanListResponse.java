/*
 * Models a three-level response, response.wish.items, where wish holds a count and a list of
 * WelveVan; Gson parses it and it passes through Parcels. Each level writes only its own fields
 * and hands the next level to writeParcelable. The outer constructor reads a ResponseBean, which
 * reads a WishBean, which reads the int count and then the typed list. Any level written as null
 * reads back as null, so callers of getResponse and getWish must check for that.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WelveVanListResponse extends DefaultBean implements Parcelable
{

	/**
	 * Holds the "count" and "items" keys. count is taken from the JSON as given and is not derived
	 * from the list.
	 */
	public static class WishBean implements Parcelable
	{

		public static final Parcelable.Creator<WishBean> CREATOR = new Parcelable.Creator()
		{
			@Override
			public final Object createFromParcel(Parcel parcel)
			{
				return new WishBean(parcel);
			}

			@Override
			public final Object[] newArray(int i)
			{
				return new WishBean[i];
			}
		};
		@SerializedName("count")
		private int count;
		@SerializedName("items")
		private ArrayList<WelveVan> items;

		@Override
		public final int describeContents()
		{
			return 0;
		}

		public final int getCount()
		{
			return count;
		}

		public final ArrayList getItems()
		{
			return items;
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			parcel.writeInt(count);
			parcel.writeTypedList(items);
		}

		/**
		 * Reads count before items to match writeToParcel. Swapping them would misread the parcel.
		 */
		public WishBean(Parcel parcel)
		{
			count = parcel.readInt();
			items = parcel.createTypedArrayList(WelveVan.CREATOR);
		}
	}


	public static class ResponseBean implements Parcelable
	{

		public static final Parcelable.Creator<ResponseBean> CREATOR = new Parcelable.Creator()
		{
			@Override
			public final Object createFromParcel(Parcel parcel)
			{
				return new ResponseBean(parcel);
			}

			@Override
			public final Object[] newArray(int i)
			{
				return new ResponseBean[i];
			}
		};
		@SerializedName("wish")
		private WishBean wish;

		@Override
		public final int describeContents()
		{
			return 0;
		}

		public final WishBean getWish()
		{
			return wish;
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			parcel.writeParcelable(wish, i);
		}

		/**
		 * Reads the one WishBean that writeToParcel wrote, or null.
		 */
		public ResponseBean(Parcel parcel)
		{
			wish = null;
			wish = (WishBean)parcel.readParcelable(WishBean.class.getClassLoader());
		}
	}


	public static final Parcelable.Creator<WelveVanListResponse> CREATOR = new Parcelable.Creator()
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			return new WelveVanListResponse(parcel);
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new WelveVanListResponse[i];
		}
	};
	@SerializedName("response")
	private ResponseBean response;

	@Override
	public final int describeContents()
	{
		return 0;
	}

	public final ResponseBean getResponse()
	{
		return response;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeParcelable(response, i);
	}

	/**
	 * Restores only the response field, the sole value writeToParcel writes.
	 */
	public WelveVanListResponse(Parcel parcel)
	{
		response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
	}
}
