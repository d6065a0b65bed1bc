/*
 * Models a response shaped response.offer_list.{count, items}, where items is a list of
 * WelveVanOffer; Gson parses it and it moves through Parcels. Each nested class flattens only its
 * own fields and hands the next level to writeParcelable, so reading mirrors writing level by
 * level. getOffers walks the nesting for callers. It returns the list, or null where a level is
 * missing.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WelveVanOfferResponse extends DefaultBean implements Parcelable
{

	/**
	 * Maps "count" and "items". count is stored as the JSON gives it, not computed from items.
	 */
	public static class OfferList implements Parcelable
	{

		public static final Parcelable.Creator<OfferList> CREATOR = new Parcelable.Creator()
		{
			@Override
			public final Object createFromParcel(Parcel parcel)
			{
				return new OfferList(parcel);
			}

			@Override
			public final Object[] newArray(int i)
			{
				return new OfferList[i];
			}
		};
		@SerializedName("count")
		private int count;
		@SerializedName("items")
		private ArrayList<WelveVanOffer> items;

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
		 * Reads the int and then the typed list, the order writeToParcel uses. A list written as
		 * null stays null.
		 */
		public OfferList(Parcel parcel)
		{
			count = 0;
			items = null;
			count = parcel.readInt();
			items = parcel.createTypedArrayList(WelveVanOffer.CREATOR);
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
		 * Maps the JSON key "offer_list" onto a camel-case field name.
		 */
		@SerializedName("offer_list")
		private OfferList offerList;

		@Override
		public final int describeContents()
		{
			return 0;
		}

		public final OfferList getOfferList()
		{
			return offerList;
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			parcel.writeParcelable(offerList, i);
		}

		public ResponseBean(Parcel parcel)
		{
			offerList = null;
			offerList = (OfferList)parcel.readParcelable(OfferList.class.getClassLoader());
		}
	}


	public static final Parcelable.Creator<WelveVanOfferResponse> CREATOR = new Parcelable.Creator()
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			return new WelveVanOfferResponse(parcel);
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new WelveVanOfferResponse[i];
		}
	};
	@SerializedName("response")
	private ResponseBean response;

	@Override
	public final int describeContents()
	{
		return 0;
	}

	/**
	 * Returns null if the response or its offer list is absent, so {"response":{}} yields null.
	 * Otherwise it returns the list itself, which may still be null or empty.
	 */
	public final ArrayList getOffers()
	{
		if(response != null && response.getOfferList() != null)
			return response.getOfferList().getItems();
		else
			return null;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeParcelable(response, i);
	}

	public WelveVanOfferResponse(Parcel parcel)
	{
		response = null;
		response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
	}
}
