/*
 * Runs one of several actions, chosen by the kind fixed at construction, each time the object is
 * invoked. Most kinds ignore the argument and turn value into a boxed grid span. One kind throws
 * an index error, and one prefetches nested items through a NestedPrefetchScope argument. Two
 * kinds read work rows from an SQLiteConnection argument into a list of WorkSpec objects. Both
 * fields are final and set only by the constructors, so an instance always takes the same branch
 * and keeps no state between calls. The argument's required type depends on kind, and a mismatched
 * argument fails at the cast before any other step runs.
 */
package app.topiclist.ads;

import androidx.work.impl.model.WorkSpec;

import app.forum.helper.ViewFinder;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import i0.GridSpans;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.impl.model.WorkTypeConverters;

import androidx.compose.foundation.lazy.LazyListState;

import snapshot.NonObservableSnapshots;
import androidx.compose.runtime.snapshots.Snapshot;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.ArrayList;

/**
 * Function object whose behaviour is picked by kind. value is the only input the branches work
 * from: an index, a start position or a row limit, depending on kind.
 */
public final class WorkSpecQuery implements Function1 {
    /**
     * Selects the branch on every invoke. Values 0 to 17 have their own cases, and any other int,
     * including a negative one, reaches the default.
     */
    public final int kind;
    /**
     * Never checked for sign or range. A negative start position, span input or row limit passes
     * straight into the branch that reads it.
     */
    public final int value;

    /**
     * The PagerHolder argument is neither stored nor read. This constructor always yields kind 5,
     * the prefetch branch.
     */
    public WorkSpecQuery(LazyListState pagerHolder, int value) {
        this.kind = 5;
        this.value = value;
    }

    /**
     * Arguments are value first, then kind, the reverse of the field order. Swapping them silently
     * selects another branch.
     */
    public WorkSpecQuery(int value, int kind) {
        // No range check is made on kind, so any int is accepted here and the branch is only
        // settled when invoke runs.
        this.kind = kind;
        this.value = value;
    }

    /**
     * The return type is Object because Function1 is used raw. Callers must cast to what their
     * kind produces: a boxed span, Unit, or an ArrayList of WorkSpec.
     */
    @Override
    public final Object invoke(Object obj) {
        // Both fields are final, so copying them to locals only shortens the branches and cannot
        // change a result mid-call.
        int kind = this.kind;
        int value = this.value;
        // Most kinds share one result built from value. Only 4, 5, 10 and 11 differ, and any kind
        // outside 0 to 17 also falls to the shared default.
        switch (kind) {
            // Kinds 0 to 3 evaluate the same expression: value goes through gridItemSpan and the
            // result is boxed. obj is never read, so it may be null or of any type. With value 2,
            // all four kinds give equal results.
            case 0:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 1:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 2:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 3:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            // With value 7 the message reads "Collection doesn't contain element at index 7." No
            // argument check or state change happens first.
            case 4:
                // This kind always throws, reporting value as the missing index. obj is ignored.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + value + '.');
            case 5: {
                // obj must be an EmptyWebViewClient here, or the cast throws ClassCastException.
                NestedPrefetchScope emptyWebViewClient = (NestedPrefetchScope) obj;
                Snapshot snapshot = NonObservableSnapshots.current();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                NonObservableSnapshots.restoreNonObservable(snapshot, NonObservableSnapshots.makeNonObservable(snapshot), readObserver);
                // Prefetches consecutive positions starting at value. With value 10 and a count of
                // 3 it schedules 10, 11 and 12. A count of 0, or any negative other than -1,
                // schedules nothing.
                int count = emptyWebViewClient.getNestedPrefetchItemCount();
                // No count set: prefetch two items
                if (count == -1) {
                    // So the default of -1 schedules two positions: with value 4 the loop calls
                    // schedulePrefetch with 4 and then 5. A null obj passes the cast but throws
                    // NullPointerException at getNestedPrefetchItemCount.
                    count = 2;
                }
                // Positions are scheduled in ascending order. value plus offset is plain int
                // addition, so a value near Integer.MAX_VALUE wraps to negative positions.
                for (int offset = 0; offset < count; offset++) {
                    emptyWebViewClient.schedulePrefetch(value + offset);
                }
                // Kotlin's Unit is returned because this branch produces no data, only the
                // prefetch calls on the scope.
                return Unit.INSTANCE;
            }
            // Kinds 6 to 9 give the same boxed span as kinds 0 to 3 and also never read obj.
            case 6:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 7:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 8:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 9:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            // Here value is a row limit. A negative value binds a negative LIMIT, which SQLite
            // treats as no upper bound, so every row with state 0 is returned. A value of 0
            // returns an empty list.
            case 10: {
                // Returns up to value rows whose state is 0, oldest last_enqueue_time first, each
                // mapped to a WorkSpec.
                SQLiteConnection offlineRecord = (SQLiteConnection) obj;
                // prepare is called outside the try. If obj is null it throws NullPointerException
                // before any statement exists, so there is nothing for the finally to close.
                // Because the WHERE clause fixes state at 0, toWorkState receives 0 for every row
                // this branch reads.
                SQLiteStatement statement = offlineRecord.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
                // The try covers binding, column lookup and row mapping, so the statement is
                // closed in finally even when one of them throws.
                try {
                    // The only placeholder is the LIMIT, bound at index 1.
                    statement.bindLong(1, value);
                    // Column positions are resolved by name once, before stepping, so the mapping
                    // loop does not depend on the table's column order.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int workerClassColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                    int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                    int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minRetentionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int foregroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                    int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                    int overrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int overrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnInterruptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int networkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                    int networkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                    int chargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                    int deviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int batteryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int storageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int contentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int maxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    // If any of these names is missing from the result, getColumnIndexOrThrow
                    // throws before a row is read, and the finally still closes the statement.
                    int uriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    // A raw ArrayList is used, so the element type is not checked by the compiler.
                    // Each element added below is a WorkSpec.
                    ArrayList arrayList = new ArrayList();
                    // Rows are added in the order the query returns them. The list stays empty
                    // when no row matches.
                    while (statement.step()) {
                        // id is read with getText and has no isNull check, unlike trace_tag
                        // further down.
                        String id = statement.getText(idColumn);
                        // Integer columns are read as long and narrowed with an int cast, so a
                        // stored value outside int range would wrap.
                        WorkInfo.State workState = ViewFinder.toWorkState((int) statement.getLong(stateColumn));
                        // The worker and input merger class names are read as text exactly as
                        // stored and passed to WorkSpec unchanged.
                        String workerClassName = statement.getText(workerClassColumn);
                        String inputMergerClassName = statement.getText(inputMergerColumn);
                        Data emptyData = Data.EMPTY;
                        // The input and output blobs go through the same conversion call to become
                        // Data values for the WorkSpec.
                        Data input = com.bumptech.glide.h_2.k(statement.getBlob(inputColumn));
                        Data output = com.bumptech.glide.h_2.k(statement.getBlob(outputColumn));
                        // Durations and times are kept as long with no narrowing, unlike the
                        // counts and codes below that are cast to int.
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalColumn);
                        long flexDuration = statement.getLong(flexColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptColumn);
                        // Stored codes for backoff policy, out-of-quota policy, network type and
                        // state are read as int and converted by ViewFinder lookups. How an
                        // unexpected code maps is decided in those lookups.
                        BackoffPolicy backoffPolicy = ViewFinder.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelay = statement.getLong(backoffDelayColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueColumn);
                        long minRetention = statement.getLong(minRetentionColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedColumn);
                        // Flag columns read as true for any nonzero value, not just 1.
                        boolean runInForeground = ((int) statement.getLong(foregroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ViewFinder.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        // The override time stays a long, while its generation is narrowed to int
                        // like the other counters.
                        long nextScheduleOverride = statement.getLong(overrideColumn);
                        int overrideGeneration = (int) statement.getLong(overrideGenerationColumn);
                        // stop_reason is read without an isNull check. Only trace_tag and
                        // backoff_on_system_interruptions are tested for NULL.
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // trace_tag and backoff_on_system_interruptions may be NULL. Checking
                        // isNull first keeps them null instead of reading a text or a number.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        Integer backoffFlag = statement.isNull(backoffOnInterruptColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnInterruptColumn));
                        // Three-valued: NULL stays null, 0 becomes false, and any other number
                        // becomes true.
                        Boolean backoffOnInterruptions = backoffFlag == null ? null : Boolean.valueOf(backoffFlag.intValue() != 0);
                        // Network type and network request come from separate columns. The request
                        // is converted from a blob and goes first among the Constraints arguments.
                        NetworkType networkType = ViewFinder.toNetworkType((int) statement.getLong(networkTypeColumn));
                        NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(networkRequestColumn));
                        // The four requirement flags follow the same nonzero-is-true rule and are
                        // passed to Constraints in this order: charging, device idle, battery not
                        // low, storage not low.
                        boolean requiresCharging = ((int) statement.getLong(chargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(deviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(batteryColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(storageColumn)) != 0;
                        // These two delays are passed to Constraints after the four flags and are
                        // kept as long.
                        long contentUpdateDelay = statement.getLong(contentDelayColumn);
                        long maxContentDelay = statement.getLong(maxContentDelayColumn);
                        // Constructor arguments are positional, so the reads above must be passed
                        // in exactly this order. The constraints object is built from its own nine
                        // columns, the last one deserialized from a blob.
                        arrayList.add(new WorkSpec(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, ViewFinder.deserializeUriSet(statement.getBlob(uriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minRetention, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleOverride, overrideGeneration, stopReason, traceTag));
                    }
                    // The return expression is evaluated before the finally runs, so the caller
                    // receives the full list while the statement is closed on the way out.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                // Same row mapping as kind 10. Only the query differs, so a change to the mapping
                // has to be made in both branches.
                SQLiteConnection offlineRecord = (SQLiteConnection) obj;
                // Limited to the slots left over by work that is already scheduled
                SQLiteStatement statement = offlineRecord.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                // The one placeholder sits inside the subquery. With value 20 and 15 counted rows,
                // the limit is 5. With 25 counted, MAX clamps it to 0, so no rows come back
                // instead of a negative limit. Only rows whose schedule_requested_at is -1 are
                // returned, and rows with content URI triggers are not counted against the limit.
                try {
                    // value is the total slot count inside MAX. A value of 0 or any negative value
                    // always yields a limit of 0, because the subtracted count is never negative.
                    // Unlike kind 10, a negative value here returns no rows at all.
                    statement.bindLong(1, value);
                    // Columns are again resolved by name, so this branch's mapping does not depend
                    // on the column order of SELECT * either.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int workerClassColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                    int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                    int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minRetentionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int foregroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                    int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                    int overrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int overrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnInterruptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int networkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                    int networkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                    int chargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                    int deviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int batteryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int storageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int contentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int maxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    int uriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    // The loop below mirrors the kind 10 mapping field for field.
                    ArrayList arrayList = new ArrayList();
                    // Rows still come back oldest last_enqueue_time first, as in kind 10, but only
                    // the unscheduled ones selected by the WHERE clause.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // As in kind 10, the WHERE clause fixes state at 0, so toWorkState is
                        // called with 0 for every row here.
                        WorkInfo.State workState = ViewFinder.toWorkState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassColumn);
                        String inputMergerClassName = statement.getText(inputMergerColumn);
                        Data emptyData = Data.EMPTY;
                        Data input = com.bumptech.glide.h_2.k(statement.getBlob(inputColumn));
                        Data output = com.bumptech.glide.h_2.k(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalColumn);
                        long flexDuration = statement.getLong(flexColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptColumn);
                        BackoffPolicy backoffPolicy = ViewFinder.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelay = statement.getLong(backoffDelayColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueColumn);
                        long minRetention = statement.getLong(minRetentionColumn);
                        // The WHERE clause requires schedule_requested_at to be -1, so this field
                        // reads -1 for every WorkSpec this branch returns.
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedColumn);
                        boolean runInForeground = ((int) statement.getLong(foregroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ViewFinder.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleOverride = statement.getLong(overrideColumn);
                        int overrideGeneration = (int) statement.getLong(overrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        Integer backoffFlag = statement.isNull(backoffOnInterruptColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnInterruptColumn));
                        Boolean backoffOnInterruptions = backoffFlag == null ? null : Boolean.valueOf(backoffFlag.intValue() != 0);
                        NetworkType networkType = ViewFinder.toNetworkType((int) statement.getLong(networkTypeColumn));
                        NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(networkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(chargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(deviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(batteryColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(storageColumn)) != 0;
                        long contentUpdateDelay = statement.getLong(contentDelayColumn);
                        long maxContentDelay = statement.getLong(maxContentDelayColumn);
                        arrayList.add(new WorkSpec(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, ViewFinder.deserializeUriSet(statement.getBlob(uriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minRetention, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleOverride, overrideGeneration, stopReason, traceTag));
                    }
                    // The list can hold fewer than value rows even when more unscheduled rows
                    // exist, because the limit subtracts the counted scheduled rows first.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Kinds 12 to 17 and the default give the same boxed span as kinds 0 to 3. A new kind
            // that needs other behaviour therefore needs its own case above the default.
            case 12:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 13:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 14:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 15:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 16:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            case 17:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
            // Reached by any kind below 0 or above 17, such as -1 or 18. The result is the same
            // span as the shared cases, and obj is not read.
            default:
                return GridSpans.box(com.bumptech.glide.e_2.gridItemSpan(value));
        }
    }
}
