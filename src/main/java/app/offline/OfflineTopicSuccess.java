/*
 * Bundles an OfflineTopicEntity with a File and an OfflineSaveRequest as one OfflineTopicState
 * variant. Equality needs all three fields to match, checked in that order, and hashCode folds the
 * same three fields, so equal instances hash alike.
 */
package app.offline;

import com.valnolio.android.forum.daos.offline.OfflineTopicEntity;

import java.io.File;

import offline.OfflineSaveRequest;

public final class OfflineTopicSuccess implements OfflineTopicState {

    public final OfflineTopicEntity topic;

    public final File htmlFile;

    public final OfflineSaveRequest request;

    public OfflineTopicSuccess(OfflineTopicEntity topic, File htmlFile, OfflineSaveRequest request) {
        this.topic = topic;
        this.htmlFile = htmlFile;
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OfflineTopicSuccess other)) return false;
        if (!topic.equals(other.topic)) return false;
        if (!htmlFile.equals(other.htmlFile)) return false;
        return request.equals(other.request);
    }

    @Override
    public final int hashCode() {
        // The fold multiplies by 31 in field order: with field hashes 1, 2 and 3 the result is
        // 31*1+2 = 33, then 31*33+3 = 1026.
        int result = topic.hashCode();
        result = 31 * result + htmlFile.hashCode();
        result = 31 * result + request.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Success(topic=" + topic + ", htmlFile=" + htmlFile + ", request=" + request + ")";
    }
}
