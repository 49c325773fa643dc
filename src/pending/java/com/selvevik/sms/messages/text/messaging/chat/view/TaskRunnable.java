/*
 * Runnable that switches on kind and reads up to four untyped slots. Each branch casts the slots
 * to the types it expects. Kinds 3 to 5 pass a call context, listener and payload to a dispatcher
 * held in fourth. Kind 2 builds a map of report parameters and sends it with fourth as the
 * destination. Kind 1 starts an animation, and kind 0 closes an open menu and then opens an
 * entry's submenu. Any other kind runs a queued task while holding the queue's lock, and shuts the
 * executor down once nothing is left pending.
 */
package com.selvevik.sms.messages.text.messaging.chat.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.miretix.PreferenceUtil;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ResponseCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallListener;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DelegatingDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ModuleHandle;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.QueuedTask;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskQueue;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskToken;
import com.selvevik.sms.messages.text.messaging.chat.hover.SubmenuHoverHandler;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.transport.CallContext;
import com.selvevik.sms.messages.text.messaging.chat.transport.CallPayload;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AnimationParams;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AnimationState;

import java.util.HashMap;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // The boolean only distinguishes this overload and is not stored.
    public TaskRunnable(int kind, Object first, Object second, Object third, Object fourth, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes fourth first and kind last. Callers must keep this order, because both overloads fill
     * the same fields.
     */
    public TaskRunnable(Object fourth, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                final ModuleHandle moduleHandle = (ModuleHandle) this.fourth;
                // prepare runs before the handler is fetched and called.
                ModuleHandle.prepare(moduleHandle);
                ModuleHandle.handlerOf(moduleHandle).handle((CallContext) this.first, (CallListener) this.second, (CallPayload) this.third);
                return;
            }
            case 4: {
                // Kind 4 calls the dispatcher's handler with no prepare step, unlike kind 5.
                DelegatingDispatcher.handlerOf((DelegatingDispatcher) this.fourth).handle((CallContext) this.first, (CallListener) this.second, (CallPayload) this.third);
                return;
            }
            case 3: {
                ((com.selvevik.sms.messages.text.messaging.chat.dispatch.DirectDispatcher) this.fourth).dispatch((CallContext) this.first, (CallListener) this.second, (CallPayload) this.third);
                return;
            }
            case 2: {
                // cid, rid and push_type come from first, second and third, bKey is the device's
                // Android ID, and op is fixed to view.
                final PreferenceUtil preferences = PreferenceUtil.eyd3OXAZgV(mireTix.appContext);
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("pid", preferences.OyIbF7L6XB());
                hashMap.put("cid", (String) this.first);
                hashMap.put("bKey", MiretixUtils.getAndroidId(mireTix.appContext));
                hashMap.put("rid", (String) this.second);
                hashMap.put("op", "view");
                hashMap.put("push_type", (String) this.third);
                hashMap.put("ver", "3.2.2");
                // fourth is the destination string given to send, and the same map is handed to
                // the response callback.
                com.selvevik.sms.messages.text.messaging.chat.tracking.AdLoadTracker.send((String) this.fourth, hashMap, null, new ResponseCallback(hashMap, 0));
                return;
            }
            case 1: {
                // The start dispatch happens before the animator starts.
                com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AnimationDispatcher.dispatchStart((View) this.first, (AnimationState) this.second, (AnimationParams) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            }
            case 0: {
                final ActionBinding actionBinding = (ActionBinding) this.first;
                // A null binding skips closing. Otherwise closeImmediately is set to true only
                // while the bound menu closes, then reset.
                if (actionBinding != null) {
                    final SubmenuHoverHandler hoverHandler = (SubmenuHoverHandler) this.fourth;
                    ((NestedMenuPopup) hoverHandler.popup).closeImmediately = true;
                    actionBinding.callback.close(false);
                    ((NestedMenuPopup) hoverHandler.popup).closeImmediately = false;
                }
                final MenuEntry menuEntry = (MenuEntry) this.second;
                // second must be non-null. performAction with flag 4 runs only for an enabled
                // entry that has a submenu.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((MenuModel) this.third).performAction(menuEntry, null, 4);
                }
                return;
            }
            default: {
                // Runs the queued task and shuts the executor down once nothing is pending.
                synchronized ((TaskQueue) this.fourth) {
                    // Because every runnable for one queue locks the same TaskQueue, execution and
                    // the pending check never interleave among them. A token whose state is not 0
                    // is skipped and its task stays pending.
                    if (((TaskToken) this.first).state == 0) {
                        try {
                            ((QueuedTask) this.second).execute(this.third);
                        }
                        finally {
                            // This runs in finally, so the task leaves the pending set even if
                            // execute throws. For example, with two tasks pending, the first
                            // completion leaves one. Only the second empties the set and shuts the
                            // executor down.
                            TaskQueue.pendingOf((TaskQueue) this.fourth).remove((QueuedTask) this.second);
                            if (TaskQueue.pendingOf((TaskQueue) this.fourth).isEmpty()) {
                                TaskQueue.executorOf((TaskQueue) this.fourth).shutdown();
                                TaskQueue.onExecutorShutdown((TaskQueue) this.fourth);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
