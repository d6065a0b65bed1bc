package app.ui.holder;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Gap class: the welcome screen's install-referrer connection (library com.android.installreferrer).
 * WelcomeActivity keeps it in referrerClient while MultiHandler.handleInstallReferrer reads it, and
 * unbinds it in onDestroy.
 */
public final class TaggedHolder {

    public final InstallReferrerClient client;

    public TaggedHolder(Context context) {
        this.client = InstallReferrerClient.newBuilder(context).build();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        client.startConnection(listener);
    }

    public boolean isReady() {
        return client.isReady();
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return client.getInstallReferrer();
    }

    public void endConnection() {
        client.endConnection();
    }

    /** Ends the connection if it is still open. */
    public void unbind() {
        if (client.isReady()) {
            client.endConnection();
        }
    }
}
