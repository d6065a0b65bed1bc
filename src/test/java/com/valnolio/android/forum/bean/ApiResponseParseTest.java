/*
 * Parses server JSON envelopes into response beans with the app's shared Gson instance, then
 * writes each bean to a Parcel and reads it back through the class's CREATOR. The checks cover
 * meta, notifications and nested payload fields before and after the trip. Every Parcel round trip
 * follows the same order: write, rewind to position 0, create the copy, then recycle the Parcel.
 */
package com.valnolio.android.forum.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.valnolio.android.forum.gson.M01GSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** API envelopes parse from the JSON the server sends and survive a Parcel trip, parent fields first. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseParseTest {

    @Test
    public void categoriesResponseParsesAndParcels() {
        // The payload nests two levels: a category whose own categories array holds one forum,
        // plus one notification with a count of 3.
        String json = "{\"meta\":{\"code\":200},"
                + "\"notifications\":[{\"type\":\"messageInbox\",\"item\":{\"count\":3}}],"
                + "\"response\":{\"timestamp\":1700000000,\"categories\":[{\"id\":\"1\",\"name\":\"Tech\",\"type\":\"category\","
                + "\"categories\":[{\"id\":\"101\",\"name\":\"Laptops\",\"type\":\"forum\"}]}]}}";
        CategoriesAPI res = M01GSON.getGson().fromJson(json, CategoriesAPI.class);
        assertEquals(200, res.getMeta().getCode());
        assertEquals(3, res.getNotifications().get(0).getItem().getCount());
        assertEquals(1700000000L, res.getResponse().getTimestamp());

        Parcel parcel = Parcel.obtain();
        res.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind
        // createFromParcel would read from the end.
        parcel.setDataPosition(0);
        CategoriesAPI copy = CategoriesAPI.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(200, copy.getMeta().getCode());
        assertEquals("messageInbox", copy.getNotifications().get(0).getType());
        // The list elements need casting to Category at both levels; the chain reads the first
        // child of the first top-level category.
        assertEquals("Laptops", ((Category) ((Category) copy.getResponse().getCategories().get(0)).getCategories().get(0)).getName());
    }

    @Test
    public void errorMetaCarriesTheServerMessage() {
        // An error envelope: code 401 with a nested error object whose error_code and message are
        // read through getErrorCode and getMessage.
        APIRes res = M01GSON.getGson().fromJson("{\"meta\":{\"code\":401,\"error\":{\"error_code\":7,\"message\":\"token expired\"}}}", APIRes.class);
        assertEquals(401, res.getMeta().getCode());
        assertEquals("token expired", res.getMeta().getError().getMessage());

        Parcel parcel = Parcel.obtain();
        res.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        APIRes copy = APIRes.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The nested error object keeps its code, 7, through the Parcel trip.
        assertEquals(7, copy.getMeta().getError().getErrorCode());

        // A reply without meta leaves it null, which callers read as "load failed".
        assertNull(M01GSON.getGson().fromJson("{}", APIRes.class).getMeta());
        // TopicsList, another envelope type, reads meta the same way, here with code 204.
        assertTrue(M01GSON.getGson().fromJson("{\"meta\":{\"code\":204}}", TopicsList.class).getMeta().getCode() == 204);
    }

    @Test
    public void marketOrdersParcelBackAsThemselves() {
        MarketOrdersResponse res = M01GSON.getGson().fromJson(
                "{\"meta\":{\"code\":200},\"response\":{\"count\":1,\"items\":[{\"id\":42}]}}", MarketOrdersResponse.class);
        Parcel parcel = Parcel.obtain();
        res.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The copy is held as Object so the instanceof check can fail with String.valueOf(copy) as
        // its message, showing what the CREATOR built instead.
        Object copy = MarketOrdersResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(String.valueOf(copy), copy instanceof MarketOrdersResponse);
        // The item id 42 is read back as a long.
        assertEquals(42L, ((MarketOrdersResponse) copy).getResponse().getItems().get(0).getId());
    }
}
