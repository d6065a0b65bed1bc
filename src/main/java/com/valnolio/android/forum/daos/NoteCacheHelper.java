package com.valnolio.android.forum.daos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.UploadedImageHistory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gap: the cache database (CacheDao) under the name its callers use; readAll is its content history
 * map, as KeepParamTools reads it.
 */
public class NoteCacheHelper extends CacheDao {

    public NoteCacheHelper(Context context) {
        super(context);
    }

    public HashMap<String, ContentHistory> readAll() {
        return selectContentHistory();
    }

    // Gap: the uploaded-image history that the insert-image screen pages through (uploadedImagePage) and
    // marks as used (markUploadedImageUsed). Its table is made on first use, like CacheDao's other gap
    // tables. Failures are thrown to the caller, which reports them.

    private static void ensureUploadedImageTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run before every access. Rows inserted without dates get
        // local-time timestamps in "YYYY-MM-DD HH:MM:SS" form, which sorts chronologically as
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS uploaded_image_history (id INTEGER PRIMARY KEY, image_url TEXT, "
                + "preview_url TEXT, file_name TEXT, file_size INTEGER, mime_type TEXT, source_editor TEXT, "
                + "upload_type TEXT, create_date TIMESTAMP DEFAULT (datetime('now', 'localtime')), "
                + "last_used_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));");
    }

    /** One page of 20 history entries from offset, the last used first. */
    public ArrayList<UploadedImageHistory> uploadedImagePage(int offset) {
        ArrayList<UploadedImageHistory> list = new ArrayList<UploadedImageHistory>();
        // The writable database is needed even for this read, because the table may have to be
        // created first.
        SQLiteDatabase db = getWritableDatabase();
        ensureUploadedImageTable(db);
        // id DESC orders entries used within the same second. Each page holds 20 rows, so offset
        // 40 reads the third page.
        Cursor cursor = db.rawQuery("SELECT id, image_url, preview_url, file_name, file_size, mime_type, source_editor, "
                + "upload_type, create_date, last_used_date FROM uploaded_image_history "
                + "ORDER BY last_used_date DESC, id DESC LIMIT 20 OFFSET ?", new String[] { String.valueOf(offset) });
        try {
            while (cursor.moveToNext()) {
                UploadedImageHistory history = new UploadedImageHistory();
                history.setId(cursor.getLong(0));
                history.setImageUrl(cursor.getString(1));
                history.setPreviewUrl(cursor.getString(2));
                history.setFileName(cursor.getString(3));
                history.setFileSize(cursor.getLong(4));
                history.setMimeType(cursor.getString(5));
                history.setSourceEditor(cursor.getString(6));
                history.setUploadType(cursor.getString(7));
                history.setCreateDate(cursor.getString(8));
                history.setLastUsedDate(cursor.getString(9));
                list.add(history);
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return list;
    }

    /** Marks the entry with this id as used now, so it pages first. */
    public void markUploadedImageUsed(long id) {
        SQLiteDatabase db = getWritableDatabase();
        ensureUploadedImageTable(db);
        // An id that matches no row updates nothing and raises no error. Local time is used, as in
        // the column defaults, so the ordering stays consistent.
        db.execSQL("UPDATE uploaded_image_history SET last_used_date = datetime('now', 'localtime') WHERE id = ?",
                new Object[] { id });
    }
}
