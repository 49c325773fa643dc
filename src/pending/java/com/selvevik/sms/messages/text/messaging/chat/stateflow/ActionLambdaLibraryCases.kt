/*
 * Wraps one small action as a zero-argument function. invoke switches on kind, casts target to the
 * type that action needs and returns its result, or Unit when the action only has side effects.
 * Most actions forward to one method of the target or build a new helper object around it on each
 * call. Kind 2 is the exception: it drains a NodeGraph's pending, active and openable collections
 * in three phases and requires all three to be empty afterwards. The two secondary constructors
 * fix kind 15 and kind 28 for callers that pass a Driver or a certificate source.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.selvevik.sms.messages.text.messaging.chat.bitmap.BitmapDecoder
import com.selvevik.sms.messages.text.messaging.chat.drawable.DrawableCallbackDelegate
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils
import com.selvevik.sms.messages.text.messaging.chat.connection.Connection
import com.selvevik.sms.messages.text.messaging.chat.conversion.GameListConverter
import com.selvevik.sms.messages.text.messaging.chat.drawables.DrawableState
import com.selvevik.sms.messages.text.messaging.chat.errors.ThrowingAction
import com.selvevik.sms.messages.text.messaging.chat.bitset.AdapterDataObserverWrapper
import com.selvevik.sms.messages.text.messaging.chat.functions2.Dispatcher
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutNodeHolder
import com.selvevik.sms.messages.text.messaging.chat.functions3.AndroidViewsOwner
import com.selvevik.sms.messages.text.messaging.chat.functions3.CoroutineDriver
import com.selvevik.sms.messages.text.messaging.chat.functions3.Driver
import com.selvevik.sms.messages.text.messaging.chat.functions3.Sequencer
import com.selvevik.sms.messages.text.messaging.chat.graphics.Painter
import com.selvevik.sms.messages.text.messaging.chat.graphics.Renderer
import com.selvevik.sms.messages.text.messaging.chat.flowsupport.ImageHost
import com.selvevik.sms.messages.text.messaging.chat.functions4.NodeGraph
import com.selvevik.sms.messages.text.messaging.chat.functions4.NodeState
import com.selvevik.sms.messages.text.messaging.chat.functions4.OpenableNode
import com.selvevik.sms.messages.text.messaging.chat.nodes.ChainNode
import com.selvevik.sms.messages.text.messaging.chat.posting.PostingRunnable
import com.selvevik.sms.messages.text.messaging.chat.posting.PostingView
import com.selvevik.sms.messages.text.messaging.chat.providers.ValueFactory
import kotlin.jvm.internal.Lambda
import com.selvevik.sms.messages.text.messaging.chat.runtime.RuntimeHelpers
import com.selvevik.sms.messages.text.messaging.chat.security.CertificateHolder
import com.selvevik.sms.messages.text.messaging.chat.stacks.NodeStack
import com.selvevik.sms.messages.text.messaging.chat.text.TextSource
import com.selvevik.sms.messages.text.messaging.chat.input.AdapterRefCleaner
import com.selvevik.sms.messages.text.messaging.chat.input.InputConnectionProvider
import com.selvevik.sms.messages.text.messaging.chat.input.RefCountedAdapter
import com.selvevik.sms.messages.text.messaging.chat.textinput.ViewWrapper
import com.selvevik.sms.messages.text.messaging.chat.textlayout.TextLayoutHolder
import com.selvevik.sms.messages.text.messaging.chat.textlayout.TextLayoutWrapper
import com.selvevik.sms.messages.text.messaging.chat.toggle.Toggle
import com.selvevik.sms.messages.text.messaging.chat.values.CurrentValueProvider
import com.selvevik.sms.messages.text.messaging.chat.values.ValueHolder
import com.selvevik.sms.messages.text.messaging.chat.wordbreak.WordSegmenter
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * The cases of the R8 group ActionLambda that are library lambdas, not the app's: Compose's focus
 * and pointer internals, painters and text layout, emoji2's drawable callback, the fast scroller's
 * and the dots indicator's adapter observers, OkHttp's handshake certificates and HTTP/2 signals.
 * They read those libraries' private state and nothing in the app creates them, so they stay out of
 * the build (README, "Classes that stay out"); ActionLambda keeps the app's case (22).
 *
 * Runs one of 29 actions chosen by kind. Each action casts target to the type it needs, so a
 * target that doesn't match its kind throws ClassCastException.
 */
class ActionLambdaLibraryCases(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind-15 instance with driver as target. Invoking it only checks that the target is
     * a Driver.
     */
    constructor(driver: Driver, coroutineDriver: CoroutineDriver) : this(driver, 15)

    /**
     * Kind 28 has no branch of its own, so invoke reaches the else branch and calls this source
     * for a certificate list.
     */
    constructor(certificatesSource: Function0<*>) : this(certificatesSource as Any?, 28)

    /**
     * The suppression covers the unchecked casts of target to a Function1 and of a result to List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds without a branch, including 22 and 28, fall to the else branch, which needs target
        // to be a function returning a List.
        when (kind) {
            0 -> {
                // True when any ancestor view group delays the pressed state of its children
                var parent: ViewParent? = (target as View).parent
                var delaysPressedState = false
                while (true) {
                    // The walk stops at the first parent that is not a ViewGroup, including a null
                    // parent, so a detached view gives false. A view inside a ScrollView gives
                    // true, because ScrollView delays its children's pressed state.
                    val group = parent as? ViewGroup ?: break
                    if (group.shouldDelayChildPressedState()) {
                        delaysPressedState = true
                        break
                    }
                    parent = group.parent
                }
                return delaysPressedState
            }
            1 -> {
                val toggle = target as Toggle
                // Writes the negation of the current checked flag, so two calls restore the
                // original state.
                Toggle.setChecked(toggle, !toggle.isChecked())
                return Unit
            }
            2 -> {
                // Three phases follow: collect openable nodes from the pending nodes, assign
                // states to the active nodes, then reset and detach the collected openables. Each
                // phase clears its input collection.
                val graph = target as NodeGraph
                // Collect the openable nodes below every pending node
                for (pending in NodeGraph.getPending(graph)) {
                    // In this phase a pending node whose openable is not ready is an error,
                    // whereas the active phase skips such nodes.
                    val node = pending as ChainNode
                    if (!node.openable.isReady()) {
                        throw IllegalStateException("Check failed.")
                    }
                    // The stack is seeded with the openable's parent. When there is no parent,
                    // RuntimeHelpers.pushNode seeds it from the openable itself.
                    val stack = NodeStack(arrayOfNulls<ChainNode>(16))
                    val parent = node.openable.parent
                    if (parent == null) {
                        RuntimeHelpers.pushNode(stack, node.openable)
                    } else {
                        stack.push(parent)
                    }
                    while (stack.isNotEmpty()) {
                        // Popping from the end makes the traversal last-in, first-out.
                        val branch = stack.removeAt(stack.size - 1) as ChainNode
                        // A branch without bit 0x400 in its flags is handed back to pushNode and
                        // is not searched.
                        if ((branch.flags and 0x400) == 0) {
                            RuntimeHelpers.pushNode(stack, branch)
                            continue
                        }
                        // From a matching branch, walk up the parent chain to the first node whose
                        // aggregateFlags carry 0x400. Only that node is considered, and it is
                        // collected only if it is an OpenableNode.
                        var current: ChainNode? = branch
                        while (current != null) {
                            if ((current.aggregateFlags and 0x400) != 0) {
                                if (current is OpenableNode) {
                                    NodeGraph.getOpenable(graph).add(current)
                                }
                                break
                            }
                            current = current.parent
                        }
                    }
                }
                NodeGraph.getPending(graph).clear()
                // Update the state of every active node from the openable nodes below it
                val retainedOpenables = LinkedHashSet<OpenableNode>()
                for (active in NodeGraph.getActive(graph)) {
                    val node = active as ChainNode
                    if (!node.openable.isReady()) continue
                    if (!node.openable.isReady()) {
                        throw IllegalStateException("Check failed.")
                    }
                    val stack = NodeStack(arrayOfNulls<ChainNode>(16))
                    val parent = node.openable.parent
                    if (parent == null) {
                        RuntimeHelpers.pushNode(stack, node.openable)
                    } else {
                        stack.push(parent)
                    }
                    // location keeps the last openable found, and sawMultiple becomes true from
                    // the second one on.
                    var location: OpenableNode? = null
                    var noneRetained = true
                    var sawMultiple = false
                    while (stack.isNotEmpty()) {
                        val branch = stack.removeAt(stack.size - 1) as ChainNode
                        if ((branch.flags and 0x400) == 0) {
                            RuntimeHelpers.pushNode(stack, branch)
                            continue
                        }
                        var current: ChainNode? = branch
                        while (current != null) {
                            if ((current.aggregateFlags and 0x400) != 0) {
                                if (current is OpenableNode) {
                                    if (location != null) {
                                        sawMultiple = true
                                    }
                                    if (NodeGraph.getOpenable(graph).contains(current)) {
                                        retainedOpenables.add(current)
                                        noneRetained = false
                                    }
                                    location = current
                                }
                                break
                            }
                            current = current.parent
                        }
                    }
                    // An active node whose search hit any collected openable keeps its state.
                    // Otherwise, more than one openable asks GameListConverter.stateOf, exactly
                    // one passes on its state (or Inactive when that is null), and none gives
                    // Inactive. For example, a single openable in state S sets the active node to
                    // S.
                    if (noneRetained) {
                        val state: NodeState = when {
                            sawMultiple -> GameListConverter.stateOf(active)
                            location != null -> location.state ?: NodeState.Inactive
                            else -> NodeState.Inactive
                        }
                        active.setState(state)
                    }
                }
                NodeGraph.getActive(graph).clear()
                // Detach the openable nodes whose state changed or that were retained
                for (openable in NodeGraph.getOpenable(graph)) {
                    // Openables that are not ready are skipped here and are only dropped by the
                    // clear below.
                    if (openable.isReady()) {
                        val state = openable.state
                        openable.reset()
                        // The state is read before reset so the two can be compared. An openable
                        // whose state reset left unchanged, and that was not retained, is not
                        // detached.
                        if (state == openable.state && !retainedOpenables.contains(openable)) continue
                        GameListConverter.detach(openable)
                    }
                }
                NodeGraph.getOpenable(graph).clear()
                retainedOpenables.clear()
                // The method returns Unit only when all three collections are empty at this point;
                // otherwise it throws IllegalStateException.
                if (!NodeGraph.getPending(graph).isEmpty()) {
                    throw IllegalStateException("Check failed.")
                }
                if (!NodeGraph.getActive(graph).isEmpty()) {
                    throw IllegalStateException("Check failed.")
                }
                if (!NodeGraph.getOpenable(graph).isEmpty()) {
                    throw IllegalStateException("Check failed.")
                }
                return Unit
            }
            3 -> {
                (target as OpenableNode).refresh()
                return Unit
            }
            4 -> {
                (target as Painter).draw()
                return Unit
            }
            5 -> {
                (target as Renderer).setActive(true)
                return Unit
            }
            6 -> return (target as ValueHolder).value
            7 -> return (target as CurrentValueProvider).current
            8 -> return (target as ValueFactory).invoke()
            9 -> {
                (target as LayoutNodeHolder).node.measure()
                return Unit
            }
            10 -> {
                (target as Dispatcher).scope?.dispatch()
                return Unit
            }
            11 -> {
                (target as Function1<Any?, *>).invoke(Dispatcher.getDefault())
                return Unit
            }
            12 -> return (target as ImageHost).image
            13 -> {
                // A fresh default Options object is made on each call, so no decode settings carry
                // over between invocations.
                val options = BitmapFactory.Options()
                return BitmapDecoder.decode(target as BitmapDecoder, options)
            }
            14 -> {
                val owner = target as AndroidViewsOwner
                val event = AndroidViewsOwner.getLastEvent(owner)
                if (event != null) {
                    val actionMasked = event.actionMasked
                    // Only hover-move and hover-enter events record the current uptime and post
                    // the pending runnable to the owner's queue. With no last event, or with any
                    // other action, nothing happens.
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        AndroidViewsOwner.setLastUptime(owner, SystemClock.uptimeMillis())
                        owner.post(AndroidViewsOwner.getPendingRunnable(owner))
                    }
                }
                return Unit
            }
            15 -> {
                // Only the cast happens: a non-Driver target throws ClassCastException, and
                // otherwise nothing changes.
                target as Driver
                return Unit
            }
            16 -> {
                Sequencer.advance(target as Sequencer)
                return Unit
            }
            17 -> {
                // Builds a new WordSegmenter on each call from the source's current locale and
                // text.
                val source = target as TextSource
                val locale: Locale = source.locale
                val sequence: CharSequence = TextSource.content(source).text
                return WordSegmenter(locale, sequence)
            }
            18 -> return DrawableCallbackDelegate(target as DrawableState, 1)
            19 -> {
                // input_method is the platform's name for the input method service. A null service
                // fails the non-null cast with an exception.
                val systemService = ViewWrapper.getView(target as ViewWrapper)
                    .context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            20 -> {
                val adapterWithRefCount = target as RefCountedAdapter
                // The count is decremented before the check, so it keeps the new value even when
                // the check throws. From 1 it reaches 0, the adapter is cleaned and true is
                // returned. From 3 it reaches 2 and false is returned. From 0 it reaches -1, and
                // the exception reports refCount=-1.
                adapterWithRefCount.refCount = adapterWithRefCount.refCount - 1
                if (adapterWithRefCount.refCount < 0) {
                    throw IllegalStateException(
                        "AdapterWithRefCount.decrementRefCount called too many times (refCount=" +
                            adapterWithRefCount.refCount + ")"
                    )
                }
                if (adapterWithRefCount.refCount == 0) {
                    AdapterRefCleaner.clean(adapterWithRefCount.adapter)
                    return true
                }
                return false
            }
            21 -> {
                val view: View = (target as InputConnectionProvider).view
                // Creates a new connection on each call, and false makes it a non-full-editor
                // connection.
                return BaseInputConnection(view, false)
            }
            23 -> return AdapterDataObserverWrapper(target as RecyclerViewFastScroller, 4)
            24 -> {
                val view = target as PostingView
                // The runnable is posted to the view's message queue, so it runs later, not during
                // invoke.
                view.post(PostingRunnable(view, 3))
                return Unit
            }
            25 -> {
                val layout: Layout = (target as TextLayoutHolder).layout
                return TextLayoutWrapper(layout)
            }
            26 -> {
                // The non-null assertion throws NullPointerException when the holder has no chain.
                val chain = CertificateHolder.getChain(target as CertificateHolder)!!
                val certificates: Iterable<Certificate> = chain.certificates
                // The size value only sets the initial capacity. Every certificate is copied in
                // order, and one that is not an X509Certificate throws ClassCastException.
                val list = ArrayList<X509Certificate>(CollectionUtils.sizeOrDefault(certificates, 10))
                for (certificate in certificates) {
                    list.add(certificate as X509Certificate)
                }
                return list
            }
            27 -> {
                (target as Connection).sendSignal(false, 2, 0)
                return Unit
            }
            else -> {
                // An unverified peer yields an empty certificate list
                return try {
                    (target as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // Only SSLPeerUnverifiedException is caught. Any other exception from the
                    // source, or a ClassCastException for a result that is not a List, propagates.
                    emptyList<Any?>()
                }
            }
        }
    }
}
