/*
 * Reads the workspec rows whose last_enqueue_time is at or after a given bound and whose state is
 * 2, 3 or 5, and turns each row into a WorkSpec, with the newest enqueue time first. The object is
 * a Function1 that holds the bound in value and receives the open SQLiteConnection when it is
 * invoked. Each row's integer codes and blobs go through the AdListLoader and Preconditions2
 * converters. The constraint columns are gathered into one Constraints object, which is passed to
 * the WorkSpec. The prepared statement is closed before invoke returns or throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.work.impl.model.WorkSpec;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.AdListLoader;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.network.NetworkRequest;
import com.selvevik.sms.messages.text.messaging.chat.util.Preconditions2;
import com.selvevik.sms.messages.text.messaging.chat.work.BackoffPolicy;
import com.selvevik.sms.messages.text.messaging.chat.work.Constraints;
import com.selvevik.sms.messages.text.messaging.chat.work.OutOfQuotaPolicy;
import com.selvevik.sms.messages.text.messaging.chat.work.TimerSettings;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkOutputHolder;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkRequestRef;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The case of the R8 group ChatDatabaseQuery that is WorkManager's own workspec query (recently
 * finished work since a time). WorkManager keeps its own copy and nothing in the app creates this
 * kind, so this piece stays out of the build (README); ChatDatabaseQuery keeps the app's cases.
 */
public final class ChatDatabaseQueryLibraryCases implements Function1 {
    /**
     * Chooses the branch in invoke's switch. Only a default branch exists, so every value of kind
     * runs the same query.
     */
    public final int kind;
    /**
     * Inclusive lower bound compared with last_enqueue_time, in whatever units that column stores.
     * It fills the statement's only placeholder.
     */
    public final long value;

    /**
     * Arguments come in value-then-kind order, the reverse of the field declarations.
     */
    public ChatDatabaseQueryLibraryCases(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Returns an ArrayList of WorkSpec, which is empty when no row matches. The argument must be a
     * non-null SQLiteConnection.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long value = this.value;
        // The switch has no case labels, so control always falls to default whatever kind holds.
        switch (this.kind) {
            default:
                SQLiteConnection workConnection = (SQLiteConnection) obj;
                // A null connection fails here, with a null-parameter exception naming
                // "_connection", before any statement is prepared.
                Intrinsics.checkNotNullParameter(workConnection, "_connection");
                // Because of ">=" the bound is inclusive. With value 1000, rows enqueued at 1000
                // and 1500 match and come back as 1500 then 1000, while a row at 900 is left out.
                // A row at 1500 whose state is outside 2, 3 and 5 is skipped as well.
                SQLiteStatement selectWorkSpecs = workConnection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    // Parameter positions start at 1, and this fills the single placeholder.
                    selectWorkSpecs.bindLong(1, value);
                    // Column positions are resolved by name once, before stepping. A missing
                    // column throws here, but this is inside the try, so the finally still closes
                    // the statement.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "id");
                    int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "state");
                    int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "worker_class_name");
                    int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "input_merger_class_name");
                    int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "input");
                    int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "output");
                    int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "initial_delay");
                    int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "interval_duration");
                    int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "flex_duration");
                    int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "run_attempt_count");
                    int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "backoff_policy");
                    int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "last_enqueue_time");
                    int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "schedule_requested_at");
                    int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "run_in_foreground");
                    int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "out_of_quota_policy");
                    int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "period_count");
                    int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "generation");
                    int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "next_schedule_time_override_generation");
                    int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "stop_reason");
                    int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "required_network_type");
                    int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "required_network_request");
                    int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "requires_charging");
                    int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "requires_device_idle");
                    int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "trigger_max_content_delay");
                    int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectWorkSpecs, "content_uri_triggers");
                    ArrayList workSpecs = new ArrayList();
                    // Each call to step() advances one row and returns false after the last one,
                    // so an empty result leaves workSpecs empty.
                    while (selectWorkSpecs.step()) {
                        String id = selectWorkSpecs.getText(idIndex);
                        // Integer columns are read as long and narrowed to int before conversion.
                        // This narrowing pattern repeats for every enum-like column below.
                        WorkRequestRef state = AdListLoader.toWorkState((int) selectWorkSpecs.getLong(stateIndex));
                        String workerClassName = selectWorkSpecs.getText(workerClassNameIndex);
                        String inputMergerClassName = selectWorkSpecs.getText(inputMergerClassNameIndex);
                        byte[] inputBlob = selectWorkSpecs.getBlob(inputIndex);
                        WorkOutputHolder emptyData = WorkOutputHolder.EMPTY;
                        // Both data blobs are rebuilt through Preconditions2.toBytes rather than
                        // kept as raw arrays.
                        WorkOutputHolder input = Preconditions2.toBytes(inputBlob);
                        WorkOutputHolder output = Preconditions2.toBytes(selectWorkSpecs.getBlob(outputIndex));
                        long initialDelay = selectWorkSpecs.getLong(initialDelayIndex);
                        long intervalDuration = selectWorkSpecs.getLong(intervalDurationIndex);
                        long flexDuration = selectWorkSpecs.getLong(flexDurationIndex);
                        int runAttemptCount = (int) selectWorkSpecs.getLong(runAttemptCountIndex);
                        BackoffPolicy backoffPolicy = AdListLoader.toBackoffPolicy((int) selectWorkSpecs.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = selectWorkSpecs.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = selectWorkSpecs.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = selectWorkSpecs.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = selectWorkSpecs.getLong(scheduleRequestedAtIndex);
                        // Flags are stored as integers and any nonzero value reads as true. So 1
                        // and 2 both give true, and only 0 gives false.
                        boolean runInForeground = ((int) selectWorkSpecs.getLong(runInForegroundIndex)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = AdListLoader.toOutOfQuotaPolicy((int) selectWorkSpecs.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) selectWorkSpecs.getLong(periodCountIndex);
                        int generation = (int) selectWorkSpecs.getLong(generationIndex);
                        long nextScheduleTimeOverride = selectWorkSpecs.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) selectWorkSpecs.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) selectWorkSpecs.getLong(stopReasonIndex);
                        // trace_tag may be NULL. Checking isNull first keeps it a Java null
                        // instead of reading it as text.
                        String traceTag = selectWorkSpecs.isNull(traceTagIndex) ? null : selectWorkSpecs.getText(traceTagIndex);
                        // This column has three states: NULL stays null, 0 becomes false, and any
                        // other integer becomes true. It is read through an Integer first so that
                        // NULL can be told apart from 0.
                        Integer backoffOnSystemInterruptionsValue = selectWorkSpecs.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) selectWorkSpecs.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0);
                        TimerSettings networkType = AdListLoader.toNetworkType((int) selectWorkSpecs.getLong(requiredNetworkTypeIndex));
                        // The network request blob is decoded here and sits beside the integer
                        // network type; both values feed the Constraints.
                        NetworkRequest networkRequest = AdListLoader.toNetworkRequest(selectWorkSpecs.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) selectWorkSpecs.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) selectWorkSpecs.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) selectWorkSpecs.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) selectWorkSpecs.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = selectWorkSpecs.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = selectWorkSpecs.getLong(triggerMaxContentDelayIndex);
                        // The content-URI trigger blob is decoded into a LinkedHashSet, which
                        // keeps the decoded order.
                        LinkedHashSet contentUriTriggers = AdListLoader.toContentUriTriggers(selectWorkSpecs.getBlob(contentUriTriggersIndex));
                        // The nine constraint values are packed into one Constraints first. The
                        // WorkSpec constructor then takes the remaining columns by position, so
                        // the argument order must match its parameter list.
                        workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    // The list is returned from inside the try, and the finally still runs before
                    // the caller receives it.
                    return workSpecs;
                } finally {
                    // Runs on every exit, including a throw from a converter or a column lookup,
                    // so the statement never stays open.
                    selectWorkSpecs.close();
                }
        }
    }
}
