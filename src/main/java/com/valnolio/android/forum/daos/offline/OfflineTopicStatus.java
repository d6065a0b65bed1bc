/*
 * Holds the three download status strings as constants, and its private constructor keeps the
 * class from being instantiated.
 */
package com.valnolio.android.forum.daos.offline;

public final class OfflineTopicStatus {
    public static final String DOWNLOADING = "DOWNLOADING";
    public static final String SAVED = "SAVED";
    public static final String ERROR = "ERROR";

    private OfflineTopicStatus() {
    }
}
