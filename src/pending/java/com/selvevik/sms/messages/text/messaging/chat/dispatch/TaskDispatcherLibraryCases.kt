/*
 * Runs one deferred action picked by opcode on target and payload, casting each value to the type
 * its branch needs. Opcode 0 walks the occupied slots of a packed set and hands each element to a
 * handler. Opcode 6 runs a WorkTask for an id inside a transaction and then schedules work. Opcode
 * 20 builds a JSON name-to-index map for a descriptor, and the else branch folds a chain of
 * wrappers into one merged result. Most other opcodes forward their two values to a single call.
 * Opcodes 3, 7 to 16 and 18 have no case and fall into the else branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.selvevik.sms.messages.text.messaging.chat.adapters.ListLoader
import com.selvevik.sms.messages.text.messaging.chat.collection.MutablePackedSet
import com.selvevik.sms.messages.text.messaging.chat.collection.PackedSet
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils
import com.selvevik.sms.messages.text.messaging.chat.collections.EmptyContactMap
import com.selvevik.sms.messages.text.messaging.chat.events.EventSource
import com.selvevik.sms.messages.text.messaging.chat.events.SourceListener
import com.selvevik.sms.messages.text.messaging.chat.json.AlternativeNames
import com.selvevik.sms.messages.text.messaging.chat.json.JsonFormat
import com.selvevik.sms.messages.text.messaging.chat.jsonnames.JsonNameMapping
import com.selvevik.sms.messages.text.messaging.chat.kinds.EnumKind
import com.selvevik.sms.messages.text.messaging.chat.lookup.TextLookup
import com.selvevik.sms.messages.text.messaging.chat.network.NetworkCallbacks
import com.selvevik.sms.messages.text.messaging.chat.observers.LifecycleWatcher
import com.selvevik.sms.messages.text.messaging.chat.runnables.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.startup.StartupTask
import com.selvevik.sms.messages.text.messaging.chat.tasks.WorkTask
import com.selvevik.sms.messages.text.messaging.chat.text.StringChecks
import com.selvevik.sms.messages.text.messaging.chat.values.ValueFactory
import com.selvevik.sms.messages.text.messaging.chat.view.AttachStateListener
import com.selvevik.sms.messages.text.messaging.chat.work.WorkController
import com.selvevik.sms.messages.text.messaging.chat.work.WorkScheduling
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

/**
 * The opcodes of the R8 group TaskDispatcher that are library lambdas, not the app's: a packed-set
 * scan, WorkManager's cancel-by-id, kotlinx.serialization's JSON enum-name map, the Moloco SDK's
 * banner attach, init listener, attach waiters, template loader and VAST wrapper merge, and others
 * that name library types the tree doesn't hold. Only library code creates them (the Moloco tree);
 * they stay out of the build (README, "Classes that stay out"). TaskDispatcher keeps the app's
 * opcodes.
 */
class TaskDispatcherLibraryCases(val opcode: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                val set: PackedSet = target as MutablePackedSet
                val elements = set.elements
                val metadata = set.metadata
                // metadata.size - 2 is the last group scanned, so a metadata array of zero or one
                // words visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Each metadata word packs eight slot bytes; a byte below 0x80 marks an occupied slot
                    while (true) {
                        var slots = metadata[group]
                        // Shifting left by 7 moves each byte's low bit under its high bit. The
                        // word is therefore skipped whole only when every byte has its high bit
                        // set and its low bit clear; for example, eight 0x80 bytes skip the group.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // For group < lastIndex the difference is negative, so its inverse's
                            // sign bit is 0 and the count is 8. At group == lastIndex the inverse
                            // is -1, which gives 1 and a count of 7. With lastIndex 2, groups 0
                            // and 1 scan 8 slots and group 2 scans 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte is tested and then shifted out, so slot k is byte k
                                // counted from the least significant end. Its element index is
                                // group*8 + slot; for example, group 1 slot 3 reads elements[11].
                                if ((slots and 0xffL) < 0x80L) {
                                    (payload as ElementHandler).handle(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the last group scans 7 slots, so this break ends the walk after
                            // it.
                            if (slotCount != 8) break
                        }
                        // This also stops at the last group when the test above skipped its word.
                        if (group == lastIndex) break
                        group++
                    }
                }
                Unit
            }
            1 -> ValueFactory.create(target as ValueFactory, payload)
            2 -> StartupTask.create(target as Context, payload as StartupTask)
            4 -> {
                NetworkCallbacks.unregister(target as NetworkObserver, payload as ConnectivityManager)
                Unit
            }
            5 -> {
                EventSource.getListeners(target as EventSource).removeListener(payload as SourceListener)
                Unit
            }
            6 -> {
                val controller = target as WorkController
                val workDatabase = controller.getWorkDatabase()
                val task = WorkTask(10, controller, payload as UUID)
                // The task runs through runInTransaction, and schedule is called only after that
                // returns.
                workDatabase.runInTransaction(TaskRunnable(task, 9))
                WorkScheduling.schedule(controller.getConfiguration(), controller.getWorkDatabase(), controller.getSchedulers())
                Unit
            }
            17 -> ListLoader.load(target as ArrayList<*>, payload as ListLoader)
            19 -> TextLookup.resolve(target as TextLookup, payload as String)
            20 -> {
                val namesMap = LinkedHashMap<String, Int>()
                val schemaInfo = payload as JsonFormat
                val descriptor = target as SerialDescriptor
                // Case-insensitive mode needs both the configuration flag and an enum-kind
                // descriptor. For any other kind, names keep their case even when the flag is set.
                val isCaseInsensitive = schemaInfo.configuration().ignoresEnumCase() && descriptor.kind == EnumKind
                val strategy = JsonNameMapping.namingStrategyFor(schemaInfo, descriptor)
                for (elementIndex in 0 until descriptor.elementsCount) {
                    // singleOrNull gives null for zero or for several AlternativeNames
                    // annotations, and in both cases no alternative names are added for that
                    // element.
                    descriptor.getElementAnnotations(elementIndex).filterIsInstance(AlternativeNames::class.java).singleOrNull()?.names?.forEach { name ->
                        JsonNameMapping.addName(namesMap, descriptor, if (isCaseInsensitive) name.lowercase(Locale.ROOT) else name, elementIndex)
                    }
                    // The element's own name is added lowercased in the case-insensitive mode, or as
                    // transformed by the naming strategy when one is set.
                    val elementName = when {
                        isCaseInsensitive -> descriptor.getElementName(elementIndex).lowercase(Locale.ROOT)
                        strategy != null -> strategy.serialNameForJson(descriptor, elementIndex, descriptor.getElementName(elementIndex))
                        else -> null
                    }
                    // When neither mode applies, elementName is null, so only the alternative
                    // names end up in the map for that element.
                    elementName?.let { JsonNameMapping.addName(namesMap, descriptor, it, elementIndex) }
                }
                // A descriptor that contributed no names gets EmptyContactMap instead of the empty
                // LinkedHashMap.
                if (namesMap.isEmpty()) EmptyContactMap else namesMap
            }
            21 -> {
                val layout = target as FrameLayout
                val adView = payload as com.moloco.sdk.internal.eyd3OXAZgV
                // An attached layout is passed to the ad view at once. Otherwise a listener built
                // from the layout and the ad view is registered, and nothing is done to the ad
                // view now.
                if (layout.isAttachedToWindow) {
                    com.moloco.sdk.internal.eyd3OXAZgV.HISPj7KHQ7(adView, layout)
                } else {
                    layout.addOnAttachStateChangeListener(com.moloco.sdk.internal.Wja3o2vx62(layout, adView, layout))
                }
                Unit
            }
            22 -> (target as MolocoInitializationListener).onMolocoInitializationStatus(payload as MolocoInitStatus)
            23 -> (target as View).removeOnAttachStateChangeListener(payload as AttachStateListener)
            24 -> (target as Lifecycle).removeObserver((payload as LifecycleWatcher))
            25 -> {
                val webViewContainer = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.eyd3OXAZgV
                // target is the string; the other two arguments are read from fields of the
                // payload container.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.Wja3o2vx62(
                    target as String,
                    webViewContainer.OooOo0,
                    webViewContainer.OooOo0o
                )
            }
            else -> {
                // There are five accumulators. Three are flat lists shared by all wrappers, and
                // two collect one inner list per wrapper.
                val prebidEvents = ArrayList<Any>()
                val errorUrls = ArrayList<Any>()
                val vastEventMap = ArrayList<Any>()
                val eventCatalog = ArrayList<Any>()
                val resourceCatalog = ArrayList<Any>()
                // A null payload skips the loop, so the result is built from five empty lists.
                val wrappers = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooO00o?
                if (wrappers != null) {
                    for (wrapper in wrappers.eyd3OXAZgV) {
                        val vastEvents = ArrayList<Any>()
                        val mediaUrls = ArrayList<Any>()
                        val screenShots = ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO00o>()
                        // Only creatives without a usable value in this field are processed
                        for (creativeEntry in wrapper as List<*>) {
                            val creative = creativeEntry as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO00o
                            val value = creative.DxDJysLV5r
                            if (value == null || StringChecks.isBlank(value)) {
                                screenShots.add(creative)
                            }
                        }
                        for (creativeEntry in screenShots) {
                            // Children of any other type add nothing. Each of the two handled
                            // types feeds different lists.
                            when (val child = creativeEntry.BsUTWEAMAI) {
                                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0OO -> {
                                    val details = child.HISPj7KHQ7
                                    CollectionUtils.appendAll(prebidEvents, details.DxDJysLV5r)
                                    val document = details.BsUTWEAMAI
                                    // A null document skips only the two lists it would fill; the
                                    // appends before and after it still run.
                                    if (document != null) {
                                        CollectionUtils.appendAll(errorUrls, document.Wja3o2vx62)
                                        CollectionUtils.appendAll(vastEventMap, document.eyd3OXAZgV)
                                    }
                                    CollectionUtils.appendAll(vastEvents, details.R7N8DF4OVS)
                                }
                                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0O0 -> {
                                    CollectionUtils.appendAll(mediaUrls, child.HISPj7KHQ7)
                                }
                            }
                        }
                        // Both inner lists are added even when empty, so eventCatalog and
                        // resourceCatalog each get one entry per wrapper, in wrapper order, and
                        // always have the same length.
                        eventCatalog.add(vastEvents)
                        resourceCatalog.add(mediaUrls)
                    }
                }
                // The first flat list goes in directly, the other two are wrapped with a null into
                // one model object, and the two per-wrapper catalogs follow.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooO0O0(
                    prebidEvents,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HISPj7KHQ7(null, errorUrls, vastEventMap),
                    eventCatalog,
                    resourceCatalog
                )
            }
        }
    }
}
