/*
 * Holds one WelveVan found at response.wish in the JSON that Gson parses, and moves it through
 * Parcels via a ResponseBean that writes only the wish. getWish reaches through the nesting and
 * returns null if the response is missing. The inner setWish lets callers replace the wish on a
 * parsed response, and a later writeToParcel writes the new value.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelveVanResponse extends DefaultBean implements Parcelable
{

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
		private WelveVan wish;

		@Override
		public final int describeContents()
		{
			return 0;
		}

		public final WelveVan getWish()
		{
			return wish;
		}

		/**
		 * Replaces the wish in place. Passing null makes getWish return null and causes a null
		 * marker to be written when parcelled.
		 */
		public final void setWish(WelveVan wish)
		{
			this.wish = wish;
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			parcel.writeParcelable(wish, i);
		}

		public ResponseBean(Parcel parcel)
		{
			wish = null;
			wish = (WelveVan)parcel.readParcelable(WelveVan.class.getClassLoader());
		}
	}


	public static final Parcelable.Creator<WelveVanResponse> CREATOR = new Parcelable.Creator()
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			return new WelveVanResponse(parcel);
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new WelveVanResponse[i];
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

	public final WelveVan getWish()
	{
		if(response != null)
			return response.getWish();
		else
			return null;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeParcelable(response, i);
	}

	/**
	 * Restores only the response, which may be null.
	 */
	public WelveVanResponse(Parcel parcel)
	{
		response = null;
		response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
	}
}
