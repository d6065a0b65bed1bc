// Facade for the renamed static holder utils.PriceFormatter (R8-merged statics), with only the members
// app.holder.ResourceHolder calls: completedTask = Tasks.forResult (as util.PriceFormatter.forResult), and
// putAuthParams(ctx, params, api, token) = DebugTools.show, the request logger of the same call shape as
// util.PriceFormatter.logRequest.
package utils;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.valnolio.android.forum.tools.DebugTools;

import java.util.HashMap;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static <T> Task<T> completedTask(T result) {
        return Tasks.forResult(result);
    }

    @SuppressWarnings("unchecked")
    public static void putAuthParams(Context context, HashMap params, String api, String token) {
        DebugTools.show(context, (HashMap<String, String>) params, api, token);
    }
}
