/*
 * Models a response shaped response.offered_list.{count, items}, with items of MarketOffered; Gson
 * parses it and it moves through Parcels. Each level writes only its own fields and passes the
 * next one to writeParcelable. Each constructor therefore reads exactly what its matching
 * writeToParcel wrote, in the same order. There is no shortcut getter, so callers go through
 * getResponse and getOfferedList and must handle null at each step.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WelveVanOfferedListResponse extends DefaultBean implements Parcelable
{

	/**
	 * Maps "count" and "items". count comes straight from the JSON and is parcelled as an int
	 * ahead of the list.
	 */
	public static class OfferedBean implements Parcelable
	{

		public static final Parcelable.Creator<OfferedBean> CREATOR = new Parcelable.Creator()
		{
			@Override
			public final Object createFromParcel(Parcel parcel)
			{
				return new OfferedBean(parcel);
			}

			@Override
			public final Object[] newArray(int i)
			{
				return new OfferedBean[i];
			}
		};
		@SerializedName("count")
		private int count;
		@SerializedName("items")
		private ArrayList<MarketOffered> items;

		@Override
		public final int describeContents()
		{
			return 0;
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
		 * Reading count first matches writeToParcel. A list written there as null reads back as
		 * null.
		 */
		public OfferedBean(Parcel parcel)
		{
			count = parcel.readInt();
			items = parcel.createTypedArrayList(MarketOffered.CREATOR);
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
		/**
		 * Keeps the JSON key offered_list under a camel-case field name.
		 */
		@SerializedName("offered_list")
		private OfferedBean offeredList;

		@Override
		public final int describeContents()
		{
			return 0;
		}

		public final OfferedBean getOfferedList()
		{
			return offeredList;
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			parcel.writeParcelable(offeredList, i);
		}

		/**
		 * Reads the single OfferedBean, using its class loader to find the CREATOR.
		 */
		public ResponseBean(Parcel parcel)
		{
			offeredList = null;
			offeredList = (OfferedBean)parcel.readParcelable(OfferedBean.class.getClassLoader());
		}
	}


	public static final Parcelable.Creator<WelveVanOfferedListResponse> CREATOR = new Parcelable.Creator()
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			return new WelveVanOfferedListResponse(parcel);
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new WelveVanOfferedListResponse[i];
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
	 * Restores only response, the one value writeToParcel writes.
	 */
	public WelveVanOfferedListResponse(Parcel parcel)
	{
		response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
	}
}
