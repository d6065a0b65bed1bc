/*
 * A BaseTask tied to one ServiceClient, with its action chosen by the mode fixed at construction;
 * neither branch schedules further work.
 */
package app.config2;

public final class IdleTimeoutTask extends BaseTask {

    public final ServiceClient connection;
    public final int mode;

    public IdleTimeoutTask(ServiceClient client, AppComponent appComponent, int mode) {
        super(appComponent);
        this.mode = mode;
        this.connection = client;
    }

    // Mode 0 drops an idle connection; any other mode reports tasks that waited too long.
    @Override
    public final void runTask() {
        switch (mode) {
            case 0:
                final ServiceClient client = connection;
                // checkState runs before the connection test, so it is called even when there is
                // nothing to disconnect.
                client.checkState();
                // Disconnects only if still connected, so a timeout that fires after a disconnect
                // does nothing further.
                if (client.isConnected()) {
                    Logger logger = client.component.logger;
                    AppComponent.ensureInitialized(logger);
                    logger.debug.log("Inactivity, disconnecting from the service");
                    client.disconnect();
                }
                break;
            default:
                Logger logger = connection.component.logger;
                AppComponent.ensureInitialized(logger);
                logger.warning.log("Tasks have been queued for a long time");
        }
    }
}
