package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play services AppSet client (com.google.android.gms.internal.appset, under the
 * app's renamed name; play-services-appset is not served here): a BaseGmsClient for the
 * "com.google.android.gms.appset.service.START" service, whose binder is wrapped in
 * AppSetServiceProxy. No AppSet service exists on this machine, so fetchInfo, the client's own
 * lookup, fails with status 17 (API_UNAVAILABLE).
 */
public class AppSetClient extends BaseGmsClient<AppSetServiceProxy> {
    public AppSetClient(Context context, Looper looper) {
        super(context, looper, 300, null, null, null);
    }

    @Override
    protected AppSetServiceProxy createServiceInterface(IBinder binder) {
        return binder == null ? null : new AppSetServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    public Task fetchInfo() {
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
