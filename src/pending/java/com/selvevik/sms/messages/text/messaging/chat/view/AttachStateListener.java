/*
 * Attach-state listener that switches on an integer kind, which picks both how target is cast and
 * what runs when the view attaches or detaches. Kind 4 adds its accessibility listeners on attach
 * and removes them on detach. Kinds 3 and 9, and any other value, forward both events. Kinds 0, 1
 * and 2 act only once, and 6 cancels a Job on detach. Kinds 7 and 8 act only on detach, as does
 * kind 5, which disposes a host unless it is retained. The kind and target given to the
 * constructor must agree, or the cast throws ClassCastException inside the callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.selvevik.sms.messages.text.messaging.chat.attach.AttachObserver;
import com.selvevik.sms.messages.text.messaging.chat.bridge.ConfigListener;
import com.selvevik.sms.messages.text.messaging.chat.bridge.ViewBridge;
import com.selvevik.sms.messages.text.messaging.chat.host.AttachedComponent;
import com.selvevik.sms.messages.text.messaging.chat.lifecycle.RetainChecks;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.platform.AccessibilityWatcher;
import com.selvevik.sms.messages.text.messaging.chat.platform.DisposableHost;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AccessibilityHelper;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.ViewFlags;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Values 0 to 9 have their own branches. Any other value falls to the ViewBridge branch in
     * both callbacks.
     */
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind here, the reverse of the field order.
     */
    public AttachStateListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Unused empty handlers.
    private final void ignoreDetached(final View view) {
    }

    private final void ignoreAttached(final View view) {
    }

    private final void ignoreAttachedPopup(final View view) {
    }

    private final void ignoreAttachedBehavior(final View view) {
    }

    private final void ignoreAttachedScroll(final View view) {
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        switch (kind) {
            // Any kind outside 0 to 9 lands here. Attach sets the bridge's attached flag to true
            // and the matching detach branch sets it to false, so the flag follows the view's
            // window state.
            default:
                ((ViewBridge) (ConfigListener) target).setAttached(true);
                return;
            case 9:
                ((AttachedComponent) target).onAttached();
                return;
            // Kinds 7 and 8 register nothing on attach. Their touch-exploration listener is only
            // removed on detach.
            case 7:
            case 8:
                return;
            case 6:
                return;
            case 5:
                return;
            case 4: {
                final AccessibilityWatcher watcher = (AccessibilityWatcher) target;
                // These two listeners are removed again in the kind 4 detach branch, so each
                // attach adds them once and each detach removes them.
                watcher.getAccessibilityManager().addAccessibilityStateChangeListener(watcher.getStateListener());
                watcher.getAccessibilityManager().addTouchExplorationStateChangeListener(watcher.getTouchExplorationListener());
                return;
            }
            case 3:
                ((AttachObserver) target).onAttachStateChanged(view, true);
                return;
            case 2: {
                ((View) target).removeOnAttachStateChangeListener(this);
                int flags = ViewFlags.current;
                AccessibilityHelper.onViewAttached((View) target);
                return;
            }
            case 1:
            case 0:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        switch (kind) {
            default:
                ((ViewBridge) (ConfigListener) target).setAttached(false);
                return;
            case 9:
                ((AttachedComponent) target).onDetached();
                return;
            case 8: {
                final HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) target;
                // Removal happens only when both accessor results are non-null. Otherwise detach
                // does nothing.
                if (HideViewOnScrollBehavior.OooOOOO(behavior) != null && HideViewOnScrollBehavior.OooOOo0(behavior) != null) {
                    HideViewOnScrollBehavior.OooOOo0(behavior).removeTouchExplorationStateChangeListener(HideViewOnScrollBehavior.OooOOOO(behavior));
                    HideViewOnScrollBehavior.OooOOOo(behavior);
                    return;
                }
                return;
            }
            case 7: {
                final HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) target;
                if (HideBottomViewOnScrollBehavior.OooOOO(behavior) != null && HideBottomViewOnScrollBehavior.OooOOOo(behavior) != null) {
                    HideBottomViewOnScrollBehavior.OooOOOo(behavior).removeTouchExplorationStateChangeListener(HideBottomViewOnScrollBehavior.OooOOO(behavior));
                    HideBottomViewOnScrollBehavior.OooOOOO(behavior);
                    return;
                }
                return;
            }
            case 6:
                // Kind 6 unregisters from the detaching view before it cancels the Job with no
                // cause, so a later reattach and detach cannot cancel it again.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                return;
            case 5: {
                final DisposableHost host = (DisposableHost) target;
                // A host that RetainChecks reports as retained survives detach. Only a host that
                // is not retained is disposed.
                if (!RetainChecks.isRetained(host)) {
                    host.dispose();
                    return;
                }
                return;
            }
            case 4: {
                final AccessibilityWatcher watcher = (AccessibilityWatcher) target;
                // Any queued pending check is dropped from the watcher's handler first, so it
                // cannot run after both listeners are unregistered.
                AccessibilityWatcher.handlerOf(watcher).removeCallbacks(AccessibilityWatcher.pendingCheckOf(watcher));
                watcher.getAccessibilityManager().removeAccessibilityStateChangeListener(watcher.getStateListener());
                watcher.getAccessibilityManager().removeTouchExplorationStateChangeListener(watcher.getTouchExplorationListener());
                return;
            }
            case 3:
                ((AttachObserver) target).onAttachStateChanged(view, false);
                return;
            case 2:
                return;
            case 1: {
                final SingleMenuPopup popup = (SingleMenuPopup) target;
                final ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException. So a dead stored observer is replaced with the view's
                    // current one before removal.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                // Runs whether or not an observer was stored, so this listener handles only the
                // first detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 0: {
                // Same steps as kind 1, applied to a NestedMenuPopup's observer and layout
                // listener.
                final NestedMenuPopup popup = (NestedMenuPopup) target;
                final ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
