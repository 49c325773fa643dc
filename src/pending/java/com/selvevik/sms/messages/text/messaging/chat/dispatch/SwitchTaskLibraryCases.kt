/*
 * Runs one of several deferred actions picked by kind, with first, second and third holding that
 * action's arguments and each branch casting them back to the types it needs. Kind 0 forwards to
 * TaskRunner.run, 1 merges built section items with fetched ones, 2 hands its values to
 * dropUnlessLifecycle, 3 resolves a lookup, 4 unregisters a network callback only when a flag is
 * set, and 5 records work progress in one database transaction. Any other kind builds a provider
 * list. The instance keeps no state besides its four constructor fields, so a kind paired with
 * arguments of the wrong types fails with ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.items.SectionItem
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import com.selvevik.sms.messages.text.messaging.chat.builders.ListFactory
import com.selvevik.sms.messages.text.messaging.chat.collections.ListHelpers
import com.selvevik.sms.messages.text.messaging.chat.constraints.ConstraintNetworkCallback
import com.selvevik.sms.messages.text.messaging.chat.constraints.NetworkConstraints
import com.selvevik.sms.messages.text.messaging.chat.jvmsupport.BooleanHolder
import com.selvevik.sms.messages.text.messaging.chat.lookup.LookupHelper
import com.selvevik.sms.messages.text.messaging.chat.lookup.LookupOwner
import com.selvevik.sms.messages.text.messaging.chat.sections.SectionBuilder
import com.selvevik.sms.messages.text.messaging.chat.sources.SectionSource
import com.selvevik.sms.messages.text.messaging.chat.sources.SourceRequest
import com.selvevik.sms.messages.text.messaging.chat.workdao.WorkSpecDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.worker.ProgressData
import com.selvevik.sms.messages.text.messaging.chat.worker.WorkLogger
import com.selvevik.sms.messages.text.messaging.chat.worker.WorkState
import com.selvevik.sms.messages.text.messaging.chat.workprogress.ProgressUpdater
import com.moloco.sdk.internal.MolocoLogger
import java.util.AbstractCollection
import java.util.UUID

/**
 * The kinds of the R8 group SwitchTask that are library lambdas, not the app's: paged section
 * loading (kind 0, which the secondary constructor builds, and 1), androidx.lifecycle's
 * dropUnlessLifecycle, a lookup, WorkManager's network-constraint unregister and progress updater,
 * and the Moloco SDK's revenue-data provider list. Only library code creates them; they stay out of
 * the build (README, "Classes that stay out"). SwitchTask keeps the app's kinds 6 to 10.
 */
class SwitchTaskLibraryCases(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function0<Any?> {

    /**
     * Builds kind 0 and stores runner as first, request as second and state as third; options is
     * accepted but not stored.
     */
    constructor(
        runner: TaskRunner?,
        request: SourceRequest?,
        state: TaskState?,
        options: TaskOptions?
    ) : this(runner, 0, request, state)

    /**
     * Results differ by branch: kinds 0 and 4 return Unit, 5 returns null, 1 returns the merged
     * list, and 2, 3 and the else branch return whatever their callee or list builder returns.
     */
    override fun invoke(): Any? {
        val _this = first
        val interceptor = second
        val continuation = third
        return when (kind) {
            0 -> {
                // The fourth argument is always null here, whatever options the secondary
                // constructor received.
                TaskRunner.run(
                    _this as TaskRunner,
                    interceptor as SourceRequest,
                    continuation as TaskState,
                    null
                )
                Unit
            }

            1 -> {
                // In kind 1, first is an optional config, second is the section state and third is
                // the source of further items.
                val state = interceptor as SectionState
                val config = _this as SectionConfig?
                if (config != null) {
                    // A null config leaves the state unchanged. Otherwise the config is applied
                    // before anything is built, so currentSelection and buildItems both see it.
                    state.applyConfig(config)
                }
                val list = SectionBuilder.buildItems(state, null, state.currentSelection(), null)
                // An empty built list gives a null last item and so a null groupId, which is
                // passed to itemsFor unchanged.
                val lastItem = ListHelpers.lastOrNull(list) as SectionItem?
                val groupId: Int? = lastItem?.groupId()
                var next = (continuation as SectionSource).itemsFor(groupId)
                // The head is rewritten only when a group id exists and the fetch returned at
                // least one item. For example, built [A with group 3] and fetched [B, C] end as
                // [A, B with group 3, C].
                if (groupId != null && next.isNotEmpty()) {
                    // The first fetched item takes over the group id of the last built item.
                    val head = ListHelpers.first(next) as SectionItem
                    val rest = ListHelpers.tail(next)
                    next = ListHelpers.concat(ListFactory.listOfOne(SectionItem.withGroupId(head, groupId)), rest)
                }
                // Built items come first and fetched items follow, so build order is kept ahead of
                // fetch order.
                ListHelpers.concat(list, next)
            }

            2 -> {
                val lifecycleOwner = _this as LifecycleOwner
                val state = interceptor as Lifecycle.State
                val o: Function0<Any?> = continuation as Function0<Any?>
                // Kind 2 returns whatever this call returns, with first, second and third passed
                // in that order.
                DropUnlessLifecycleKt.HISPj7KHQ7(lifecycleOwner, state, o)
            }

            3 -> {
                val owner = _this as LookupOwner
                LookupHelper.resolve(owner, interceptor as LookupHelper, continuation as String)
            }

            4 -> {
                val registered = _this as BooleanHolder
                // When the holder's value is false, nothing is logged and no callback is
                // unregistered.
                if (registered.value) {
                    WorkLogger.get()
                        .debug(NetworkConstraints.tag(), "NetworkRequestConstraintController unregister callback")
                    (interceptor as ConnectivityManager)
                        .unregisterNetworkCallback(continuation as ConstraintNetworkCallback)
                }
                Unit
            }

            5 -> {
                val updater = _this as ProgressUpdater
                val id = interceptor as UUID
                val workSpecId = id.toString()
                val data = continuation as ProgressData
                val tag = ProgressUpdater.TAG
                WorkLogger.get().debug(tag, "Updating progress for $id ($data)")
                // Reading the spec, checking its state and inserting progress all happen inside
                // one transaction.
                val database: WorkDatabase = updater.workDatabase
                database.beginTransaction()
                try {
                    // A missing spec throws inside the try. The catch logs it and rethrows it, and
                    // the transaction ends without being marked successful.
                    val spec: WorkSpec = (database.workSpecDao() as WorkSpecDaoImpl).getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only while the spec is RUNNING. Any other state logs a
                    // warning and writes nothing, yet the transaction is still marked successful.
                    if (spec.state == WorkState.RUNNING) {
                        val progress = WorkProgress(workSpecId, data)
                        database.workProgressDao().insert(progress)
                    } else {
                        WorkLogger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    // This is reached only when nothing above threw, so only a successful run is
                    // marked before endTransaction.
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    WorkLogger.get().error(tag, "Error updating Worker progress", e)
                    // The error is rethrown after logging, so the caller still sees the failure.
                    throw e
                } finally {
                    // This runs on both success and failure, so the transaction begun above is
                    // always ended.
                    database.endTransaction()
                }
                // This branch returns null; the other side-effect branches return
                // Unit.
                null
            }

            else -> {
                val plugins = ArrayList<Any>()
                // In the default branch, first is the collection of mediation values, second is a
                // Context, and third is a service whose HISPj7KHQ7 field is passed to each
                // provider.
                val mediations = _this as AbstractCollection<Any?>
                val hasMax = mediations.contains(com.moloco.sdk.o0OOO0o.MAX)
                val context = interceptor as Context
                val ilrdService = continuation as com.moloco.sdk.internal.ilrd.OooOOoo
                // The two contains checks are independent, so the result holds zero, one or two
                // providers. When both values are present, the MAX provider comes first.
                if (hasMax) {
                    MolocoLogger.info(
                        "IlrdService",
                        "Adding AppLovin as ILRD provider"
                    )
                    plugins.add(
                        com.moloco.sdk.internal.ilrd.provider.DxDJysLV5r(
                            context,
                            ilrdService.HISPj7KHQ7
                        )
                    )
                }

                if (mediations.contains(com.moloco.sdk.o0OOO0o.LEVEL_PLAY)) {
                    MolocoLogger.info(
                        "IlrdService",
                        "Adding IronSource as ILRD provider"
                    )
                    plugins.add(
                        com.moloco.sdk.internal.ilrd.provider.cWbN6pumKk(
                            context,
                            ilrdService.HISPj7KHQ7
                        )
                    )
                }

                ListHelpers.toList(plugins)
            }
        }
    }
}
