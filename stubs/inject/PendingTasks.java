package inject;

import java.util.ArrayList;

/**
 * Stand-in for the pending-request list of the Google cloud-messaging client (its Rpc's map of
 * pending task sources under a lock), a library not served in this build, under the renamed name
 * inject.PendingTasks. Only the members the merged completion listener in
 * app.forum.popup.RequestWrapper uses: the lock and the list it removes a finished source from.
 */
public final class PendingTasks {
    public final Object lock = new Object();
    public final ArrayList tasks = new ArrayList();
}
