/*
 * Registers a fake MediaStore provider whose rows EditorImageAdapter reads when it is constructed,
 * then binds one cell and taps it. Gallery.rows is static and must be set before the provider is
 * registered and the adapter is built. EditorCatcher records the EditorEvent that the tap posts on
 * the default EventBus. The test checks which rows are kept, the cell size derived from the width
 * passed to the adapter, and the event's type and Uri.
 */
package com.valnolio.android.forum.activities.editors;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.event.EditorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

/** The composer's recent-photo grid lists the gallery's images and a tap hands the photo's file Uri to the editor. */
@RunWith(RobolectricTestRunner.class)
public class EditorImageAdapterTest {

    /**
     * This subscriber is registered only around the click. last holds the most recent event, or
     * null if none arrived.
     */
    public static class EditorCatcher {
        public EditorEvent last;

        @Subscribe
        public void onEvent(EditorEvent event) {
            last = event;
        }
    }

    /** The gallery: answers the image query with its rows, in the columns asked for. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can fill it before the provider answers. Each row must have as many
         * values as the projection has columns, because MatrixCursor.addRow rejects a row of any
         * other length.
         */
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor is built with the requested projection, so its column names match what
            // the adapter reads. The selection, arguments and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void tappingARecentPhotoPostsItsFileUri() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        File photo = new File(activity.getCacheDir(), "beach.jpg");
        // A real file is written so that the path in the first row points at an existing file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Each row has six values. The second row has an empty path and a size of zero.
        Gallery.rows = new Object[][]{{7L, "beach.jpg", photo.getPath(), 3L, 0.0, 0.0}, {8L, "blank", "", 0L, 0.0, 0.0}};
        // Registered under the MediaStore authority so that the resolver's media queries reach
        // Gallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());

        // The cell size is derived from this width of 1080.
        EditorImageAdapter adapter = new EditorImageAdapter(activity, 1080);
        // The row without a path is skipped.
        assertEquals(1, adapter.getItemCount());
        EditorImageAdapter.M01ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // Two square cells per width: 1080 gives 540.
        assertEquals(540, holder.cover.getLayoutParams().width);
        // The cover width and the click area height are both 540, so each cell is square.
        assertEquals(540, holder.click.getLayoutParams().height);

        EditorCatcher catcher = new EditorCatcher();
        // The catcher is unregistered in finally, so a failing click does not leave it on the
        // shared default bus.
        EventBus.getDefault().register(catcher);
        try {
            holder.click.performClick();
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // The Uri is built from the file path, not from a content Uri, so it equals Uri.fromFile
        // of the photo.
        assertEquals(1000, catcher.last.getType());
        assertEquals(Uri.fromFile(photo), catcher.last.getUri());
    }
}
