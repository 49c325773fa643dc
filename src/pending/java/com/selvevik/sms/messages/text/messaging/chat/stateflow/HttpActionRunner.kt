/*
 * Groups many small zero-argument actions in one class, chosen by caseId: a boolean check, a
 * bounds lookup, layout-node and view bookkeeping, and HTTP/2 peer-settings handling. Each case
 * casts receiver and argument to the types it needs, so a runner works only when it is built with
 * the pair its case expects. The settings case (the else branch) merges incoming peer settings
 * under the writer and connection locks and acknowledges them. It queues a case-7 runner to tell
 * the listener, then grows stream windows outside those locks.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AccessibilityHelper
import com.selvevik.sms.messages.text.messaging.chat.bounds.BoundsSource
import com.selvevik.sms.messages.text.messaging.chat.chain.ChainElement
import com.selvevik.sms.messages.text.messaging.chat.chataction.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.chataction.AndroidViewsOwnerSource
import com.selvevik.sms.messages.text.messaging.chat.functions4.ChatActionFunction
import com.selvevik.sms.messages.text.messaging.chat.checks.Preconditions2
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ValueHolder
import com.selvevik.sms.messages.text.messaging.chat.functions.Callable0
import com.selvevik.sms.messages.text.messaging.chat.geometry.ChatSource
import com.selvevik.sms.messages.text.messaging.chat.geometry.PackedValue
import com.selvevik.sms.messages.text.messaging.chat.http2.HttpConnectionSource
import com.selvevik.sms.messages.text.messaging.chat.http2.PeerSettings
import com.selvevik.sms.messages.text.messaging.chat.http2.SettingsHolder
import com.selvevik.sms.messages.text.messaging.chat.http2.StreamError
import com.selvevik.sms.messages.text.messaging.chat.http2.StreamHandle
import com.selvevik.sms.messages.text.messaging.chat.layoutnode.LayoutEntry
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutNodeHolder
import com.selvevik.sms.messages.text.messaging.chat.layoutnode.NodeChain
import com.selvevik.sms.messages.text.messaging.chat.nodeupdate.NodeUpdater
import com.selvevik.sms.messages.text.messaging.chat.platform.Logger
import com.selvevik.sms.messages.text.messaging.chat.functions3.AndroidViewsOwner
import kotlin.jvm.internal.Lambda
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader
import com.selvevik.sms.messages.text.messaging.chat.runtime.RuntimeHelpers
import com.selvevik.sms.messages.text.messaging.chat.runtime.ValueRef
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskQueues
import com.selvevik.sms.messages.text.messaging.chat.viewholder.NodeViewHolder
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ViewHolder
import java.io.IOException

// caseId selects which of the grouped action bodies invoke() runs.
class HttpActionRunner : Lambda<Any?>, Callable0<Any?> {
    @JvmField
    val caseId: Int

    /**
     * The meaning of receiver and argument depends on caseId; a mismatched pair fails with
     * ClassCastException when invoke runs.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val argument: Any?

    constructor(caseId: Int, receiver: Any?, argument: Any?) : super(0) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Shortcut for case 1: the dispatcher goes into argument and the state into receiver, the
     * reverse of the parameter order.
     */
    constructor(dispatcher: ActionDispatcher, state: ValueHolder) : super(0) {
        this.caseId = 1
        this.argument = dispatcher
        this.receiver = state
    }

    override fun invoke(): Any? = when (caseId) {
        // Short-circuits: the ActionLambda runs only when the held value is false.
        0 -> (receiver as ValueHolder).value as Boolean ||
                (argument as ActionLambda).invoke() as Boolean

        1 -> {
            val kind = ChatActionFunction.KIND_THREE
            (argument as ActionDispatcher).dispatch(kind)
            StateValues.from(receiver as ValueHolder)
        }

        // Returns the given bounds if present; otherwise a rect at the zero offset sized from the
        // source's coordinates, or null when it has none.
        2 -> {
            val bounds = receiver as ChatSource?
            var rect: Any? = null
            if (bounds == null) {
                val coordinates = (argument as BoundsSource).coordinates()
                if (coordinates != null) {
                    val size = Preconditions2.toSize(coordinates.size())
                    rect = AdListLoader.rectFrom(PackedValue.zero(), size)
                }
            } else {
                rect = bounds
            }
            rect
        }

        3 -> {
            val state = (argument as AndroidViewsOwnerSource).current()
            (receiver as ValueRef).element = state
            Unit
        }

        4 -> {
            (receiver as NodeUpdater).update(argument as LayoutNodeHolder?)
            Unit
        }

        5 -> {
            (receiver as NodeChain).attach(argument as ChainElement?)
            Unit
        }

        // Detaches a view: removes it from the handler's layout, removes its node from the
        // holder-to-node map, drops that node from the node-to-holder map, and resets the view's
        // accessibility importance to 0.
        6 -> {
            val owner = receiver as AndroidViewsOwner
            val handler = owner.`getAndroidViewsHandler$ui_release`()
            val view = argument as ViewHolder
            handler.removeViewInLayout(view)
            val layoutNodeToHolder: HashMap<LayoutEntry, NodeViewHolder> =
                owner.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
            val node = owner.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view)
            AdListLoader.asMutableMap(layoutNodeToHolder).remove(node)
            val importance = AccessibilityHelper.IMPORTANCE
            view.setImportantForAccessibility(0)
            Unit
        }

        // Runs on the listener queue, scheduled by the settings case, and reads the merged
        // settings through the shared ValueRef.
        7 -> {
            val connection = receiver as HttpConnectionSource
            connection.listener().settingsChanged(
                connection,
                (argument as ValueRef).element as PeerSettings
            )
            Unit
        }

        // A listener IOException is logged at level 4 and the stream is closed with
        // PROTOCOL_ERROR; a failure while closing is ignored, so the runner still returns Unit.
        8 -> {
            val stream = argument as StreamHandle
            val connection = receiver as HttpConnectionSource
            try {
                connection.listener().streamOpened(stream)
            } catch (e: IOException) {
                Logger.current()
                val message = RuntimeHelpers.concat(
                    connection.name(),
                    "Http2Connection.Listener failure for "
                )
                Logger.log(message, 4, e)
                try {
                    stream.close(StreamError.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }

        else -> {
            val settingsHolder = receiver as SettingsHolder
            val incomingSettings = argument as PeerSettings
            // Holder for the merged settings, shared with the queued case-7 runner so that it
            // reports the same object.
            val latHttp2Settings = ValueRef()
            val writer = settingsHolder.connection.writer()
            val connection = settingsHolder.connection
            var delta = 0L
            var streamsToNotify: Array<StreamHandle>? = null
            // The writer lock is taken first and held through ackSettings, so the settings update
            // and the acknowledgement happen without other code that locks the writer getting in
            // between.
            synchronized(writer) {
                synchronized(connection) {
                    val previousPeakSettings = connection.peerSettings()
                    val newPeakSettings = PeerSettings()
                    // A fresh PeerSettings receives the previous values first and the incoming
                    // ones last, and becomes the connection's settings through updatePeerSettings.
                    newPeakSettings.merge(previousPeakSettings)
                    newPeakSettings.merge(incomingSettings)
                    latHttp2Settings.element = newPeakSettings
                    // Every open stream must absorb this window change; for example, an initial
                    // window of 65535 before and 131070 after gives a delta of 65535, while a
                    // smaller new value gives a negative delta.
                    delta = newPeakSettings.initialWindowSize().toLong() - previousPeakSettings.initialWindowSize()
                    // Streams are copied to an array only when the window changed and some exist,
                    // so the later loop needs no connection lock.
                    if (delta != 0L && !connection.streams().isEmpty()) {
                        streamsToNotify = connection.streams().values.toTypedArray()
                    }
                    connection.updatePeerSettings(latHttp2Settings.element as PeerSettings)
                    TaskQueues.execute(
                        HttpConnectionSource.listenerQueue(connection),
                        RuntimeHelpers.concat(" onSettings", connection.name()),
                        HttpActionRunner(7, connection, latHttp2Settings)
                    )
                }
                // An IOException from the acknowledgement fails the whole connection instead of
                // propagating.
                try {
                    connection.writer().ackSettings(latHttp2Settings.element as PeerSettings)
                } catch (e: IOException) {
                    connection.failConnection(e)
                }
            }
            // Each stream's window is grown under that stream's own lock, after the writer and
            // connection locks are released.
            val streams = streamsToNotify
            if (streams != null) {
                for (stream in streams) {
                    synchronized(stream) {
                        stream.growWindow(delta)
                    }
                }
            }
            Unit
        }
    }
}
