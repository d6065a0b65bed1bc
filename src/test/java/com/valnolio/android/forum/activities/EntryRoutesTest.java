/*
 * Resolves view and send intents against the manifest and checks which activity each one reaches.
 * The only helper pins the intent to the app's package, asserts that exactly one activity matches
 * and returns its class name. An extra or missing intent filter therefore fails the test.
 */
package com.valnolio.android.forum.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The ways into the app the manifest declares besides the launcher: links and shared text. */
@RunWith(RobolectricTestRunner.class)
public class EntryRoutesTest {

    private static String only(Intent intent) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }

    @Test
    public void appAndSiteLinksOpenDeepLink() {
        String deepLink = "com.valnolio.android.forum.activities.DeepLinkActivity";
        // A custom-scheme link and an https site link both carry the browsable category, and each
        // must reach the same deep link activity.
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("m01://topicdetail?f=1&t=2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(deepLink, only(app));
        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.forumsite.example/topicdetail.php?f=1&t=2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(deepLink, only(site));
    }

    @Test
    public void sharedTextOpensShareReceiver() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        assertEquals("com.valnolio.android.forum.activities.share.ShareReceiverActivity", only(share));
    }
}
