package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play services AppSet result callback (the IAppSetIdCallback stub, under the app's
 * renamed name; play-services-appset is not served here): the binder handed to the service, holding
 * the completion source the service's answer would complete. No AppSet service exists here, so
 * nothing ever calls back into it.
 */
public class AppSetCallback extends Binder {
    public final TaskCompletionSource completionSource;

    public AppSetCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
