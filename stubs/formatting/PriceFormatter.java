// Facade for the renamed static holder formatting.PriceFormatter (R8-merged statics of
// com.google.android.gms.tasks.Tasks, as webbridge.MultiCallbackAdapter's Crashlytics
// send-reports continuation calls them). Only the members called in src/unbuilt.
package formatting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;
import java.util.List;

public final class PriceFormatter {
    private PriceFormatter() {}

    /** Tasks.forResult: a task already completed with the value. */
    public static <T> Task<T> completedTask(T value) {
        return Tasks.forResult(value);
    }

    /**
     * Tasks.whenAllComplete: completes when every task of the collection has completed. The call
     * site passes a raw List of Task (Arrays.asList over a Task[]), so the parameter is raw too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task<List<Task<?>>> whenAllComplete(Collection tasks) {
        return Tasks.whenAllComplete((Collection<? extends Task<?>>) tasks);
    }
}
