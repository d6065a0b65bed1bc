/*
 * Initializes PreferenceStore with the provider's context when the provider is created, and
 * otherwise behaves as an empty provider: each data operation stores nothing and returns 0 or
 * null.
 */
package com.evrerio.ads;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.evrerio.internal.utility.repository.PreferenceStore;

public final class VponInitProvider extends ContentProvider {
    public VponInitProvider() {
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // When getContext returns null, PreferenceStore is left uninitialized, yet onCreate still
        // reports success.
        if (context != null) {
            PreferenceStore.INSTANCE.init(context);
        }
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // uri.getClass() throws NullPointerException for a null uri, so each of these stubs
        // rejects null before returning its empty result.
        uri.getClass();
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        uri.getClass();
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        uri.getClass();
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        uri.getClass();
        return 0;
    }

    public static final int DEFAULT_FLAGS = 0;
}
