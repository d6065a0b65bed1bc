/*
 * Smoke-checks that the package name, a string resource and the launcher activity resolve under
 * Robolectric. It also checks that an emoji bean keeps its three fields through a Gson parse
 * followed by a parcel round trip.
 */
package com.valnolio.android.forum;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;

import com.google.gson.Gson;
import com.valnolio.android.forum.bean.EmojiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The manifest, the resource table, R and a built class of the app load together under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void manifestResourcesAndBeanLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.valnolio.android.forum", app.getPackageName());
        assertEquals("Forum", app.getString(R.string.app_name));
        // The launcher query is limited to the app's own package, so only its entries match. The
        // first match is expected to be the welcome activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals("com.valnolio.android.forum.activities.WelcomeActivity", launchers.get(0).activityInfo.name);

        EmojiItem item = new Gson().fromJson("{\"desc\":\"smile\",\"url\":\"u\",\"dark\":\"d\"}", EmojiItem.class);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // After the writes, the parcel position sits past the data, so it is rewound to 0 before
        // the creator reads.
        parcel.setDataPosition(0);
        EmojiItem copy = EmojiItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("smile", copy.getDescription());
        assertEquals("u", copy.getLink());
        assertEquals("d", copy.getDark());
    }
}
