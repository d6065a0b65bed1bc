package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stand-in for the Google cloud-messaging RPC client (com.google.android.gms.cloudmessaging.Rpc),
 * a library not served in this build. Only send(Bundle), which callers use; without the library
 * there is no messaging service, so the task fails as the real client does when the service is
 * missing.
 */
public class MessengerClient {
    /**
     * Fails for any bundle; the real Rpc sends it and fails this way only without the messaging
     * service.
     */
    public Task send(Bundle bundle) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
