package measurement;

/**
 * Stand-in for the Firebase measurement trigger-URI record (uri, timestamp, source), a library not
 * served in this build. Only the fields callers read.
 */
public final class TriggerUri {
    public final String uri;
    public final long timestamp;
    public final int source;

    public TriggerUri(String uri, long timestamp, int source) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.source = source;
    }
}
