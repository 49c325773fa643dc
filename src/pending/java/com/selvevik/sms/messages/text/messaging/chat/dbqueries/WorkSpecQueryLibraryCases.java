/*
 * Selects state 0 workspec rows whose schedule_requested_at is still -1, oldest enqueue time
 * first. It returns only as many as fit under a threshold once the rows already scheduled are
 * counted, and maps each one to a WorkSpec. The Function1 keeps the threshold and receives the
 * open SQLiteConnection when invoked. One SQL statement does both the selection and the capping.
 * The Java side only binds the threshold, steps through the rows and converts each column through
 * AdListLoader and Preconditions2. Constraint columns are first built into a WorkConstraints,
 * which then goes into the WorkSpec, and the statement is closed on every exit.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.work.impl.model.WorkSpec;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.workdata.Preconditions2;
import com.selvevik.sms.messages.text.messaging.chat.network.NetworkRequestWrapper;
import com.selvevik.sms.messages.text.messaging.chat.work.BackoffMode;
import com.selvevik.sms.messages.text.messaging.chat.work.QuotaPolicy;
import com.selvevik.sms.messages.text.messaging.chat.work.NetworkRequirement;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkConstraints;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkOutputHolder;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkRequestRef;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The case of the R8 group WorkSpecQuery that is WorkManager's own workspec query (enqueued work
 * not yet scheduled, up to the free scheduler slots). WorkManager keeps its own copy and nothing in
 * the app creates this kind, so this piece stays out of the build (README).
 */
public final class WorkSpecQueryLibraryCases implements Function1 {
    /**
     * Chooses the branch in invoke's switch. Only a default branch exists, so any kind value runs
     * the same query.
     */
    public final int kind;
    /**
     * Cap on the total. The query subtracts the count of already scheduled rows from it to get the
     * row limit.
     */
    public final int threshold;

    /**
     * threshold comes first and i becomes kind, the reverse of the field declarations.
     */
    public WorkSpecQueryLibraryCases(int threshold, int i) {
        this.kind = i;
        this.threshold = threshold;
    }

    /**
     * Returns an ArrayList of WorkSpec, which may be empty. The argument must be a non-null
     * SQLiteConnection.
     */
    @Override
    public final Object invoke(Object object) {
        // Copied to a local before the switch, so the query binds the value held at invocation
        // time.
        int threshold = this.threshold;
        switch (kind) {
            default:
                // Loads enqueued work specs that are not yet scheduled, up to the free scheduler slots.
                SQLiteConnection _connection = (SQLiteConnection) object;
                // A null connection throws here, naming "_connection", before anything is
                // prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The LIMIT subquery counts rows that meet three conditions: schedule_requested_at
                // other than -1, an empty content_uri_triggers blob, and a state outside 2, 3 and
                // 5. It then takes threshold minus that count. With threshold 20 and 15 such rows
                // the limit is 5. With 25 such rows the difference is -5, and MAX clamps it to 0
                // so no row is returned. The clamp matters because a negative LIMIT in SQLite
                // means no limit at all.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // The threshold is widened to long for the only placeholder, which sits inside
                    // the LIMIT subquery rather than the outer WHERE.
                    _stmt.bindLong(1, (long) threshold);
                    // Column positions are looked up by name once, before stepping, so each row is
                    // then read by index without repeated name searches.
                    int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "state");
                    int _cursorIndexOfWorkerClassName = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "worker_class_name");
                    int _cursorIndexOfInputMergerClassName = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "input_merger_class_name");
                    int _cursorIndexOfInput = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "input");
                    int _cursorIndexOfOutput = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "output");
                    int _cursorIndexOfInitialDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "initial_delay");
                    int _cursorIndexOfIntervalDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "interval_duration");
                    int _cursorIndexOfFlexDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "flex_duration");
                    int _cursorIndexOfRunAttemptCount = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "run_attempt_count");
                    int _cursorIndexOfBackoffPolicy = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_policy");
                    int _cursorIndexOfBackoffDelayDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_delay_duration");
                    int _cursorIndexOfLastEnqueueTime = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "last_enqueue_time");
                    int _cursorIndexOfMinimumRetentionDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "minimum_retention_duration");
                    int _cursorIndexOfScheduleRequestedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "schedule_requested_at");
                    int _cursorIndexOfRunInForeground = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "run_in_foreground");
                    int _cursorIndexOfOutOfQuotaPolicy = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "out_of_quota_policy");
                    int _cursorIndexOfPeriodCount = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "period_count");
                    int _cursorIndexOfGeneration = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "generation");
                    int _cursorIndexOfNextScheduleTimeOverride = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override");
                    int _cursorIndexOfNextScheduleTimeOverrideGeneration = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override_generation");
                    int _cursorIndexOfStopReason = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "stop_reason");
                    int _cursorIndexOfTraceTag = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "trace_tag");
                    int _cursorIndexOfBackoffOnSystemInterruptions = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_on_system_interruptions");
                    int _cursorIndexOfRequiredNetworkType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_type");
                    int _cursorIndexOfRequiredNetworkRequestCompat = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_request");
                    int _cursorIndexOfRequiresCharging = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "requires_charging");
                    int _cursorIndexOfRequiresDeviceIdle = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "requires_device_idle");
                    int _cursorIndexOfRequiresBatteryNotLow = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "requires_battery_not_low");
                    int _cursorIndexOfRequiresStorageNotLow = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "requires_storage_not_low");
                    int _cursorIndexOfTriggerContentUpdateDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_content_update_delay");
                    int _cursorIndexOfTriggerMaxContentDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_max_content_delay");
                    int _cursorIndexOfContentUriTriggers = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "content_uri_triggers");
                    ArrayList _result = new ArrayList();
                    // Each call to step() moves to the next row and returns false after the last
                    // one. With no rows, or a limit of 0, the loop body never runs and the list
                    // stays empty.
                    while (_stmt.step()) {
                        String id;
                        id = _stmt.getText(_cursorIndexOfId);
                        WorkRequestRef state;
                        // The stored integer is narrowed to int and then mapped to a state object
                        // by AdListLoader.intToState.
                        state = AdListLoader.intToState((int) _stmt.getLong(_cursorIndexOfState));
                        String workerClassName;
                        workerClassName = _stmt.getText(_cursorIndexOfWorkerClassName);
                        String inputMergerClassName;
                        inputMergerClassName = _stmt.getText(_cursorIndexOfInputMergerClassName);
                        WorkOutputHolder input;
                        // The input and output blobs are both rebuilt through
                        // Preconditions2.fromBytes.
                        input = Preconditions2.fromBytes(_stmt.getBlob(_cursorIndexOfInput));
                        WorkOutputHolder output;
                        output = Preconditions2.fromBytes(_stmt.getBlob(_cursorIndexOfOutput));
                        long initialDelay;
                        initialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
                        long intervalDuration;
                        intervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
                        long flexDuration;
                        flexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
                        int runAttemptCount;
                        // Narrowing casts like this one assume the stored counts fit in an int.
                        runAttemptCount = (int) _stmt.getLong(_cursorIndexOfRunAttemptCount);
                        BackoffMode backoffPolicy;
                        backoffPolicy = AdListLoader.intToBackoffMode((int) _stmt.getLong(_cursorIndexOfBackoffPolicy));
                        long backoffDelayDuration;
                        backoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                        long lastEnqueueTime;
                        lastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
                        long minimumRetentionDuration;
                        minimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                        long scheduleRequestedAt;
                        scheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                        boolean runInForeground;
                        // z is a single scratch flag shared by all the boolean columns of this
                        // row. It starts false because the run_in_foreground check only sets it on
                        // nonzero, so a 0 leaves runInForeground false.
                        boolean z = false;
                        if ((int) _stmt.getLong(_cursorIndexOfRunInForeground) != 0) {
                            z = true;
                        }
                        runInForeground = z;
                        QuotaPolicy outOfQuotaPolicy;
                        outOfQuotaPolicy = AdListLoader.intToQuotaPolicy((int) _stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
                        int periodCount;
                        periodCount = (int) _stmt.getLong(_cursorIndexOfPeriodCount);
                        int generation;
                        generation = (int) _stmt.getLong(_cursorIndexOfGeneration);
                        long nextScheduleTimeOverride;
                        nextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                        int nextScheduleTimeOverrideGeneration;
                        nextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
                        int stopReason;
                        stopReason = (int) _stmt.getLong(_cursorIndexOfStopReason);
                        String traceTag;
                        // A NULL trace_tag stays null rather than being read as text.
                        if (_stmt.isNull(_cursorIndexOfTraceTag)) {
                            traceTag = null;
                        } else {
                            traceTag = _stmt.getText(_cursorIndexOfTraceTag);
                        }
                        Integer backoffOnSystemInterruptionsValue;
                        // This column has three states: NULL gives null, 0 gives false, and
                        // nonzero gives true. It is read into an Integer first so that NULL can be
                        // told apart from 0.
                        if (_stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            backoffOnSystemInterruptionsValue = null;
                        } else {
                            backoffOnSystemInterruptionsValue = (int) _stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                        }
                        Boolean backoffOnSystemInterruptions;
                        if (backoffOnSystemInterruptionsValue == null) {
                            backoffOnSystemInterruptions = null;
                        } else {
                            // The boxed value is unboxed for this comparison. That is only reached
                            // once null has been ruled out above.
                            if (backoffOnSystemInterruptionsValue != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            backoffOnSystemInterruptions = z;
                        }
                        NetworkRequirement requiredNetworkType;
                        requiredNetworkType = AdListLoader.intToNetworkRequirement((int) _stmt.getLong(_cursorIndexOfRequiredNetworkType));
                        NetworkRequestWrapper requiredNetworkRequestCompat;
                        // The network request blob is decoded here, next to the integer network
                        // type read just above; both go into the WorkConstraints.
                        requiredNetworkRequestCompat = AdListLoader.bytesToNetworkRequest(_stmt.getBlob(_cursorIndexOfRequiredNetworkRequestCompat));
                        boolean requiresCharging;
                        // Each requirement flag follows the same rule: 1 or any nonzero integer
                        // gives true, and 0 gives false. Both branches assign z, so a value left
                        // from an earlier column cannot carry over.
                        if ((int) _stmt.getLong(_cursorIndexOfRequiresCharging) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        requiresCharging = z;
                        boolean requiresDeviceIdle;
                        if ((int) _stmt.getLong(_cursorIndexOfRequiresDeviceIdle) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        requiresDeviceIdle = z;
                        boolean requiresBatteryNotLow;
                        if ((int) _stmt.getLong(_cursorIndexOfRequiresBatteryNotLow) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        requiresBatteryNotLow = z;
                        boolean requiresStorageNotLow;
                        if ((int) _stmt.getLong(_cursorIndexOfRequiresStorageNotLow) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        requiresStorageNotLow = z;
                        long triggerContentUpdateDelay;
                        triggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                        long triggerMaxContentDelay;
                        triggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                        LinkedHashSet contentUriTriggers;
                        // The content-URI trigger blob is decoded into a LinkedHashSet, which
                        // keeps the decoded order.
                        contentUriTriggers = AdListLoader.bytesToContentUriTriggers(_stmt.getBlob(_cursorIndexOfContentUriTriggers));
                        WorkConstraints constraints;
                        // Constraint values go in this fixed order: network request, network type,
                        // four requirement flags, two delays, then URI triggers.
                        constraints = new WorkConstraints(
                                requiredNetworkRequestCompat,
                                requiredNetworkType,
                                requiresCharging,
                                requiresDeviceIdle,
                                requiresBatteryNotLow,
                                requiresStorageNotLow,
                                triggerContentUpdateDelay,
                                triggerMaxContentDelay,
                                contentUriTriggers);
                        WorkSpec _item;
                        // WorkSpec takes 25 positional arguments. Swapping two same-typed longs,
                        // such as initialDelay and intervalDuration, would still compile but store
                        // wrong values, so this order must follow the constructor.
                        _item = new WorkSpec(
                                id,
                                state,
                                workerClassName,
                                inputMergerClassName,
                                input,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                minimumRetentionDuration,
                                scheduleRequestedAt,
                                runInForeground,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                backoffOnSystemInterruptions);
                        // Rows are appended in step order, so the list keeps the query's ascending
                        // last_enqueue_time order.
                        _result.add(_item);
                    }
                    // The list is returned from inside the try, and the finally runs before the
                    // caller receives it.
                    return _result;
                } finally {
                    // Closes the statement on every exit, including a throw from a converter while
                    // mapping a row.
                    _stmt.close();
                }
        }
    }
}
