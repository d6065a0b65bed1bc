/*
 * Models a response whose "response" object carries a single WelveVan under "wish" and a pair_list
 * of MarketCommodity items with a count; Gson parses it and it moves through Parcels. Each level
 * hands the next to writeParcelable. The outer constructor reads a ResponseBean, which reads the
 * wish and then the pair list, which reads an int and a typed list. In ResponseBean the fields are
 * declared in a different order from the parcel order, so it is the order in writeToParcel and the
 * constructor that must be kept matched.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WelveVanPairResponse extends DefaultBean implements Parcelable
{

	/**
	 * Maps "count" and "items". count is parcelled as an int before the list.
	 */
	public static class PairList implements Parcelable
	{

		public static final Parcelable.Creator<PairList> CREATOR = new Parcelable.Creator()
		{
			@Override
			public final Object createFromParcel(Parcel parcel)
			{
				return new PairList(parcel);
			}

			@Override
			public final Object[] newArray(int i)
			{
				return new PairList[i];
			}
		};
		@SerializedName("count")
		private int count;
		@SerializedName("items")
		private ArrayList<MarketCommodity> items;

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

		public PairList(Parcel parcel)
		{
			count = parcel.readInt();
			items = parcel.createTypedArrayList(MarketCommodity.CREATOR);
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
		@SerializedName("pair_list")
		private PairList pairList;
		@SerializedName("wish")
		private WelveVan wish;

		@Override
		public final int describeContents()
		{
			return 0;
		}

		public final PairList getPairList()
		{
			return pairList;
		}

		public final WelveVan getWish()
		{
			return wish;
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			// wish goes first and pairList second, and the constructor reads them in that same
			// order. If the two orders differed, both values would be misread.
			parcel.writeParcelable(wish, i);
			parcel.writeParcelable(pairList, i);
		}

		public ResponseBean(Parcel parcel)
		{
			wish = null;
			pairList = null;
			wish = (WelveVan)parcel.readParcelable(WelveVan.class.getClassLoader());
			pairList = (PairList)parcel.readParcelable(PairList.class.getClassLoader());
		}
	}


	public static final Parcelable.Creator<WelveVanPairResponse> CREATOR = new Parcelable.Creator()
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			return new WelveVanPairResponse(parcel);
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new WelveVanPairResponse[i];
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
	 * Restores only response. Any nested level that was written as null reads back as null.
	 */
	public WelveVanPairResponse(Parcel parcel)
	{
		response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
	}
}
