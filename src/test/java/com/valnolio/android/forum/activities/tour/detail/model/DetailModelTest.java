package com.valnolio.android.forum.activities.tour.detail.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.tools.KeepParamTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailModelTest {

    @Test
    public void urlCarriesTourIdAndModelPage() {
        Context ctx = RuntimeEnvironment.getApplication();
        DetailModel model = new DetailModel(ctx, new TourEvent(4321L, "12", 77L, 2), 3);
        String url = model.getUrl();
        assertTrue(url, url.startsWith(KeepParamTools.getUrlTourViewUrl(ctx) + "&id=4321&p=3"));
        assertTrue(url, url.matches(".*&size=\\d+$"));
    }

    @Test
    public void tourWithoutPageFallsBackToEmptyAsset() {
        Context ctx = RuntimeEnvironment.getApplication();
        DetailModel model = new DetailModel(ctx, new TourEvent(4321L, "12", 77L, 0), 3);
        assertEquals("file:///android_asset/empty.html", model.getUrl());
    }

    @Test
    public void tourKeepsItsIdsThroughFragmentArguments() {
        // DetailFragment keeps the tour as a Parcelable argument, so a recreated fragment reads
        // it back from a parcel.
        Bundle args = new Bundle();
        args.putParcelable("tour", new TourEvent(4321L, "12", 77L, 2));
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(TourEvent.class.getClassLoader());
        TourEvent tour = restored.getParcelable("tour");
        parcel.recycle();
        assertEquals(4321L, tour.getId());
        assertEquals("12", tour.getFid());
        assertEquals(77L, tour.getTid());
        assertEquals(2, tour.getPage());
    }
}
