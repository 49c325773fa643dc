/*
 * Routes one callback argument, plus two values captured at construction, to the branch chosen by
 * caseId, and each branch casts them to the types it expects. Cases 6 to 14 take an SQLite
 * connection as the argument. They either hand it to a DAO insert or run one UPDATE on workspec
 * themselves. Cases 15 to 18 forward ad-renderer results, sizes and layouts to listeners and state
 * holders, and every other id builds a View. If caseId and the captured values don't match, the
 * first cast throws ClassCastException. Most branches return Unit; case 11 returns a row count and
 * the last branch a View.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch3

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.Preference
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTag
import com.selvevik.sms.messages.text.messaging.chat.size.SizeUnpacker
import androidx.room.util.getTotalChangedRows
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState
import com.selvevik.sms.messages.text.messaging.chat.workdata.Preconditions2
import com.selvevik.sms.messages.text.messaging.chat.layout.ModifierPayload
import com.selvevik.sms.messages.text.messaging.chat.events.FailureEvent
import androidx.sqlite.SQLiteConnection
import com.selvevik.sms.messages.text.messaging.chat.errors.ErrorHandler
import com.selvevik.sms.messages.text.messaging.chat.util.AdListLoader
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.results.ResultConsumer
import com.selvevik.sms.messages.text.messaging.chat.results.ResultSnapshot
import com.selvevik.sms.messages.text.messaging.chat.workdao.DependencyDao
import com.selvevik.sms.messages.text.messaging.chat.workdao.PreferenceDao
import com.selvevik.sms.messages.text.messaging.chat.workdao.SystemIdInfoDao
import com.selvevik.sms.messages.text.messaging.chat.workdao.WorkDaoHelper
import com.selvevik.sms.messages.text.messaging.chat.workdao.WorkNameDao
import com.selvevik.sms.messages.text.messaging.chat.workdao.WorkProgressDao
import com.selvevik.sms.messages.text.messaging.chat.workdao.WorkTagDao
import com.selvevik.sms.messages.text.messaging.chat.work.WorkOutputHolder
import com.selvevik.sms.messages.text.messaging.chat.work.WorkRequestRef
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOo0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.eyd3OXAZgV
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wja3o2vx62
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SJowARcXwM
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk

/**
 * The case ids of the R8 group DispatchingFunction that are library lambdas, not the app's: an
 * error-event relay and a result consumer, WorkManager's Room inserts and state/output updates, and
 * the Moloco SDK's rewarded-completion, VAST load, mute-button size and ad-view factory callbacks.
 * Only library code creates them (the Moloco tree); they stay out of the build (README, "Classes
 * that stay out"). DispatchingFunction keeps the app's cases 0 to 3.
 */
class DispatchingFunctionLibraryCases(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function1<Any?, Any?> {
    /**
     * Reads both captured values once, then lets each branch cast them. arg, firstArg and
     * secondArg mean different things in each case, so a caller must pair caseId with matching
     * values. Ids outside 4 to 18, including 0 to 3 and negatives, all reach the View-building
     * branch.
     */
    override fun invoke(arg: Any?): Any? {
        val first = firstArg
        val second  = secondArg
        return when(caseId){
            4 ->{
                val  error  = arg as Throwable
                val handler = first as ErrorHandler
                val event = second as FailureEvent
                // Passes the captured handler and event on; arg only has to be a Throwable for its
                // cast to succeed.
                ErrorHandler.handleFailure(handler, event)
                Unit
            }

            5  -> {
                val error : Throwable = arg as Throwable
                val consumer = first as ResultConsumer
                val snapshot = second as ResultSnapshot
                // Gives the consumer the snapshot's value, not the snapshot itself.
                consumer.accept(snapshot.value)
                Unit
            }

            6 ->{
                val connection : SQLiteConnection = arg as SQLiteConnection
                val dao = first as DependencyDao
                val dependency = second as Dependency

                // Uses the connection passed in as arg rather than opening one. Cases 7 to 10, 12
                // and 14 repeat this pattern with their own DAO and entity types.
                DependencyDao.insert(dao, dependency, connection)
                Unit
            }

            7 -> {
                val connection = arg as SQLiteConnection
                val dao  = first as PreferenceDao
                val preference  = second  as Preference

                PreferenceDao.insert(dao, preference, connection)
                Unit
            }

            8  -> {
                val connection : SQLiteConnection = arg  as SQLiteConnection
                val dao = first as SystemIdInfoDao
                val info = second  as SystemIdInfo
                SystemIdInfoDao.insert(dao, info, connection)
                Unit
            }

            9 -> {
                val connection : SQLiteConnection = arg as SQLiteConnection
                val dao = first as WorkNameDao
                val workName = second as WorkName
                WorkNameDao.insert(dao, workName, connection)
                Unit
            }

            10 -> {
                val connection : SQLiteConnection = arg  as SQLiteConnection
                val dao  = first as WorkProgressDao
                val progress = second  as WorkProgress
                WorkProgressDao.insert(dao, progress, connection)
                Unit
            }

            11 -> {
                val connection : SQLiteConnection = arg as SQLiteConnection
                val state : WorkRequestRef = first as WorkRequestRef
                val workSpecId: String = second  as String
                val sql : String = "UPDATE workspec SET state=? WHERE id=?"
                val db = connection
                // Writes the state directly with a prepared statement instead of a DAO call. It
                // binds the numeric code from AdListLoader.stateToInt at index 1 and the spec id
                // at index 2, matching the two placeholders in order.
                val prepare = db.prepare(sql)
                try {
                    prepare.bindLong(1, AdListLoader.stateToInt(state))
                    prepare.bindText(2, workSpecId)
                    prepare.step()
                    // Returns the number of rows the step changed, read from the same connection
                    // before finally closes the statement; an id with no workspec row gives 0.
                    return getTotalChangedRows(db)
                } finally {
                    // Runs both on success and when binding or stepping throws, so the statement
                    // is closed on every path.
                    prepare.close()
                }
            }


            12 -> {
                val connection : SQLiteConnection = arg as SQLiteConnection
                val dao = first as WorkDaoHelper
                val spec = second as WorkSpec
                WorkDaoHelper.insert(dao, spec, connection)
                Unit
            }


            13 -> {
                val connection : SQLiteConnection = arg as SQLiteConnection
                val output : WorkOutputHolder = first as WorkOutputHolder
                val workSpecId : String = second as String
                val sql : String = "UPDATE workspec SET output=? WHERE id=?"
                val prepare = connection.prepare(sql)
                try {
                    // Converts the holder to bytes with Preconditions2.toByteArray and stores them
                    // as a blob; unlike case 11, this branch returns Unit rather than a row count.
                    prepare.bindBlob(1, Preconditions2.toByteArray(output))
                    prepare.bindText(2, workSpecId)
                    prepare.step()
                } finally {
                    prepare.close()
                }
                Unit
            }

            14 -> {
                val connection : SQLiteConnection = arg as SQLiteConnection
                val dao = first as WorkTagDao
                val tag = second as WorkTag
                WorkTagDao.insert(dao, tag, connection)
                Unit
            }

            15 -> {
                val completed : Boolean = arg as Boolean
                val adSource : com.moloco.sdk.internal.publisher.BsUTWEAMAI<*> = second as com.moloco.sdk.internal.publisher.BsUTWEAMAI<*>
                val listener : com.moloco.sdk.internal.publisher.R7N8DF4OVS = first as com.moloco.sdk.internal.publisher.R7N8DF4OVS
                val adData = adSource.OooOo0O
                // Builds the public ad info from the source's OooOo0O data and reports completion
                // to the listener captured in firstArg.
                val ad : MolocoAd = createAdInfo(adData)
                listener.onRewardedVideoCompleted(ad)
                Unit
            }

            16 -> {
                val result : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DxDJysLV5r = arg  as  com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DxDJysLV5r
                val ad = first as OooOo0O
                val callback = second as OooOO0

                // The checks are tried in order and the first match wins. The first three results
                // all call updateState(null, true) on the ad's OooOoO state.
                val isLoadedResult = result == Wja3o2vx62.BsUTWEAMAI
                var loadedState = ad.OooOoO
                if (isLoadedResult) {
                    loadedState.updateState(null, true)
                } else if (result == Wja3o2vx62.HISPj7KHQ7) {
                    loadedState.updateState(null, true)
                } else if (result == Wja3o2vx62.eyd3OXAZgV) {
                    loadedState.updateState(null, true)
                } else if (result == Wja3o2vx62.cWbN6pumKk) {
                    // The cWbN6pumKk and Wja3o2vx62 results call the callback's a with true and
                    // with false, respectively.
                    callback.a(true)
                } else if (result == Wja3o2vx62.Wja3o2vx62) {
                    callback.a(false)
                } else if (result == HISPj7KHQ7.HISPj7KHQ7) {
                    callback.a()
                } else if (result is eyd3OXAZgV) {
                    // eyd3OXAZgV is matched by type rather than by equality, and its HISPj7KHQ7
                    // field is what gets passed to the callback.
                    callback.Wja3o2vx62(result.HISPj7KHQ7)
                } else if (result == Wja3o2vx62.R7N8DF4OVS || result == Wja3o2vx62.DxDJysLV5r) {
                    // these results need no handling
                } else {
                    // Any result not named above throws, so each result kind needs its own branch
                    // here.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            17 -> {
                val payload : ModifierPayload = arg as ModifierPayload
                val current  = first as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                val buttonType  = current.HISPj7KHQ7
                // Measures the payload, unpacks width and height from the measured value and
                // divides each by the system display density. For example, 300 and 120 at density
                // 2.0 become 150.0 and 60.0.
                val xPx = (SizeUnpacker.unpackWidth(AppLog.measure(payload)).toInt()) / Resources.getSystem().displayMetrics.density
                val yPx = (SizeUnpacker.unpackHeight(AppLog.measure(payload)).toInt()) / Resources.getSystem().displayMetrics.density

                val sessionInfo = cWbN6pumKk(xPx, yPx)
                // Reads payload.packedSize directly: the low 32 bits give xPx1 and the high 32
                // bits give yPx1, each divided by density. For example, packedSize (100 shl 32) or
                // 40 at density 2.0 gives xPx1 20.0 and yPx1 50.0.
                val xPx1 = (payload.packedSize and 0xFFFFFFFF).toInt() / Resources.getSystem().displayMetrics.density
                val yPx1 = (payload.packedSize shr 32).toInt() / Resources.getSystem().displayMetrics.density
                // SJowARcXwM takes yPx1 first and xPx1 second, the reverse of the argument order
                // in the cWbN6pumKk call above.
                val eventInfo = SJowARcXwM(yPx1, xPx1)
                val screenLayout = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r(buttonType, sessionInfo, eventInfo)

                // Calls back only when both packed sizes are positive and the new layout differs
                // from current by equals. A zero-size pass or an unchanged layout makes no
                // callback.
                if (xPx1 > 0 && yPx1 > 0 && screenLayout != current) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as Function1<Any?, Any?>
                    callback.invoke(screenLayout)
                }
                Unit
            }
             18 -> {
                val layout : com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r = arg as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                @Suppress("UNCHECKED_CAST")
                val state = second as MutableState<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r>
                // The state is set before the callback runs, so a callback that reads the state
                // sees the new layout.
                state.setValue(layout)
                @Suppress("UNCHECKED_CAST")
                val callback = first as Function1<Any?, Any?>
                callback.invoke(layout)
                Unit
            }

            else -> {
                val context  = arg as Context
                val controller = second as OooO0oo
                @Suppress("UNCHECKED_CAST")
                val factory = first as Function2<Any?, Any?, Any?>
                // The factory's result is cast to View, so a factory that returns null or any
                // other type makes this line throw.
                return factory.invoke(context, controller) as View
            }
        }
    }
}
