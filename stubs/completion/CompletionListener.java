package completion;

/**
 * Stand-in for an internal of an unserved library under its renamed name: the datatransport
 * schedule callback that Crashlytics' report queue hands to its transport (TransportScheduleCallback:
 * called once with null on success or with the failure). The shrinker merged Crashlytics' callback into
 * app/topicdetail/callback/TopicDetailLoadCallback; nothing in this app schedules a report, so nothing calls it.
 */
public interface CompletionListener {
    void onCompleted(Exception e);
}
