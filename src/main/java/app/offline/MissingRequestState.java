/*
 * Wraps an OfflineSaveRequest as an OfflineTopicState variant; equality, hashCode and the
 * Missing(...) text all delegate to that one request, so two instances match whenever the
 * requests' own equals does.
 */
package app.offline;

import offline.OfflineSaveRequest;

public final class MissingRequestState implements OfflineTopicState {

    public final OfflineSaveRequest request;

    public MissingRequestState(OfflineSaveRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MissingRequestState other)) return false;
        return request.equals(other.request);
    }

    @Override
    public final int hashCode() {
        return request.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(request=" + request + ")";
    }
}
