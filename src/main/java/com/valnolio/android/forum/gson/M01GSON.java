/*
 * Builds a Gson instance with custom deserializers for timestamps and for three bean types.
 * getGson registers all four adapters, and each adapter delegates to a private parse method. Dates
 * are read as seconds since the epoch. Photos, Category and MarketViewer are built only from JSON
 * objects; any other element becomes null.
 */
package com.valnolio.android.forum.gson;

import com.google.gson.JsonParseException;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketViewer;
import com.valnolio.android.forum.bean.Photos;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class M01GSON {

	// image gson
	public final static JsonDeserializer<Photos> PHOTOS_DESERIALIZER = new JsonDeserializer<Photos>() {
		@Override
		public Photos deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
				throws JsonParseException {
				return parsePhotos(json, typeOfT, context);
		}
	};

	// category gson
	public final static JsonDeserializer<Category> CATEGORY_DESERIALIZER = new JsonDeserializer<Category>() {
		@Override
		public Category deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
				throws JsonParseException {
				return parseCategory(json, typeOfT, context);
		}
	};
	
	public final static JsonDeserializer<MarketViewer> MARKET_VIEWER_DESERIALIZER = new JsonDeserializer<MarketViewer>() {
		@Override
		public MarketViewer deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
				throws JsonParseException {
			return parseMarketViewer(json, typeOfT, context);
		}
	};



	/**
	 * Each call creates a new builder and a new Gson. DATE_DESERIALIZER is declared below this
	 * method, but as a static field it is already set by class initialization before getGson can
	 * run.
	 */
	public static Gson getGson() {
		final GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Date.class, DATE_DESERIALIZER);
		gsonBuilder.registerTypeAdapter(Photos.class, PHOTOS_DESERIALIZER);
		gsonBuilder.registerTypeAdapter(Category.class, CATEGORY_DESERIALIZER);
		gsonBuilder.registerTypeAdapter(MarketViewer.class, MARKET_VIEWER_DESERIALIZER);
		final Gson gson = gsonBuilder.create();

		return gson;
	}

	public final static JsonDeserializer<Date> DATE_DESERIALIZER = new JsonDeserializer<Date>() {

		 @Override
		 public Date deserialize(final JsonElement json, final Type typeOfT,
		   final JsonDeserializationContext context) throws JsonParseException {

			 return parseDate(json, typeOfT, context);

		  }

	};

	// Timestamps arrive in seconds, either as a number or as a string
	private static Date parseDate(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		// Only primitives are converted. An object or array skips to the fallback below and yields
		// the current time rather than failing.
		if (json instanceof JsonPrimitive) {
			final JsonPrimitive jsonPrimitive = (JsonPrimitive) json;
			if (jsonPrimitive.isNumber()) {
				// Numeric seconds are scaled to milliseconds; for example, 1500 becomes a Date
				// 1,500,000 ms after the epoch.
				return new Date((jsonPrimitive.getAsNumber().longValue()) * 1000L);
			} else {
				// The string must hold a whole number. Text such as "12.5" or "abc" makes
				// Long.parseLong throw NumberFormatException, which propagates out of the
				// deserializer.
				return new Date((Long.parseLong(jsonPrimitive.getAsString())) * 1000L);
			}
		}
		return new Date(System.currentTimeMillis());
	}

	private static Photos parsePhotos(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		// A plain Gson is used instead of the context so the call does not re-enter this same
		// deserializer. Nested fields are therefore read with Gson's default adapters, not the
		// ones registered in getGson.
		if (json instanceof JsonObject) // this is json object
			return new Gson().fromJson(json, typeOfT);
		// Primitives and arrays, such as a string or [] where an object is expected, map to null
		// rather than throwing.
		return null;
	}

	private static Category parseCategory(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		// Same rule as parsePhotos: objects are read by a fresh default Gson, and everything else
		// gives null.
		if (json instanceof JsonObject) // this is json object
			return new Gson().fromJson(json, typeOfT);
		return null;
	}
	private static MarketViewer parseMarketViewer(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		// Same object-only rule, so a non-object market viewer value is returned as null.
		if (json instanceof JsonObject) // this is json object
			return new Gson().fromJson(json, typeOfT);
		return null;
	}

}
