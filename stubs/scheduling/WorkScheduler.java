package scheduling;

import android.content.Context;

import inject.EventStore;

/**
 * Stand-in for the Firebase datatransport runtime's work scheduler (JobInfoScheduler, built by the
 * runtime's dagger provider from a context, the event store and the scheduler config), a library not
 * served in this build. Only the constructor the merged provider in app.forum.popup.RequestWrapper
 * calls; the config is an app.flags.FlagHelper, kept as Object since that class is not built with
 * stubs. With no transport runtime it schedules nothing.
 */
public final class WorkScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final Object config;

    public WorkScheduler(Context context, EventStore eventStore, Object config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
