/*
 * Runs once a service connects and hands its handle to the client held by a ConnectionManager.
 * Under the manager's lock, both kinds clear the connecting flag. If the client is not already
 * connected, they store the handle, call onConnected and run its queued tasks. Kind 0 logs at
 * debug level. Any other kind logs at verbose level and then shuts down and clears the client's
 * bind executor.
 */
package app.config2;

import java.util.concurrent.ExecutorService;

public final class ConnectionCallback implements Runnable {
    /**
     * Handle of the connected service, handed to the client once connected.
     */
    public final ConnectionHandle listener;

    /**
     * Holds the connection state and the client that receives the handle.
     */
    public final ConnectionManager manager;

    /**
     * 0 for the plain service path; any other value also tears down the bind executor after
     * connecting.
     */
    public final int kind;

    public ConnectionCallback(ConnectionManager manager, ConnectionHandle connectionHandle, int i) {
        this.kind = i;
        this.listener = connectionHandle;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConnectionManager manager = this.manager;
        switch (this.kind) {
            case 0:
                synchronized (manager) {
                    manager.connecting = false;
                    ServiceClient client = manager.client;
                    // Skipped when already connected, so a duplicate callback neither replaces the
                    // handle nor reruns the queued tasks.
                    if (!client.isConnected()) {
                        Logger logger = client.component.logger;
                        AppComponent.ensureInitialized(logger);
                        logger.debug.log("Connected to service");
                        client.checkState();
                        // The handle is stored before onConnected and runQueuedTasks, so both run
                        // with it already in place.
                        client.serviceHandle = listener;
                        client.onConnected();
                        client.runQueuedTasks();
                    }
                }
                return;

            default:
                synchronized (manager) {
                    manager.connecting = false;
                    ServiceClient client = manager.client;
                    if (!client.isConnected()) {
                        Logger logger = client.component.logger;
                        AppComponent.ensureInitialized(logger);
                        logger.verbose.log("Connected to remote service");
                        client.checkState();
                        client.serviceHandle = listener;
                        client.onConnected();
                        client.runQueuedTasks();
                    }
                }
                // Runs outside the lock, even when the client was already connected. shutdownNow
                // interrupts running bind work, and nulling the field keeps a later callback from
                // shutting it down again.
                ServiceClient client = this.manager.client;
                ExecutorService executor = client.bindExecutor;
                if (executor != null) {
                    executor.shutdownNow();
                    client.bindExecutor = null;
                }
                return;
        }
    }
}
