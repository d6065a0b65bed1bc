package messaging;

import java.util.concurrent.Executor;

/**
 * Stand-in for the cloud-messaging library's direct executor (runs each command on the calling
 * thread), a library not served in this build. Only INSTANCE, which callers use.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
