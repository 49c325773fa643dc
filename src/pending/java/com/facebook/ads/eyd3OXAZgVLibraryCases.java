/*
 * Runs one of many small deferred tasks, picked by the case number given at construction, each
 * casting the single held object to the type that branch expects and acting on it. The object and
 * the number never change, so when a branch re-posts this same runnable (case 5 on the next
 * animation frame, case 20 through a handler delay, case 26 at a fixed uptime), the next run
 * repeats that branch and reads progress from fields kept on the held object. Numbers without a
 * label, including 27, fall to the default branch.
 */
package com.facebook.ads;

import com.selvevik.sms.messages.text.messaging.chat.service.ServiceMessageNotifier;
import android.widget.Toast;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.OooO0o0;
import androidx.fragment.app.OooOO0o;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.DxDJysLV5r;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bytedance.sdk.openadsdk.core.exu.mml.lnr;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.miretix.PreferenceUtil;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.actionbar.ToolbarMenuHost;
import com.selvevik.sms.messages.text.messaging.chat.o00oOoo.FragmentStateAdapterBase;
import com.selvevik.sms.messages.text.messaging.chat.autoscroll.AutoScroller;
import com.selvevik.sms.messages.text.messaging.chat.autoscroll.ScrollAnimator;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingRequest;
import com.selvevik.sms.messages.text.messaging.chat.bottomsheet.SettleTracker;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AccessibilityHelper;
import com.selvevik.sms.messages.text.messaging.chat.drag.DragHelper;
import com.selvevik.sms.messages.text.messaging.chat.glide.GlideRequestBuilder;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.handlers.RequestCallback;
import com.selvevik.sms.messages.text.messaging.chat.listeners.RepeatClickListener;
import com.selvevik.sms.messages.text.messaging.chat.loader.DelayedLoader;
import com.selvevik.sms.messages.text.messaging.chat.network.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.player2.PlaybackController;
import com.selvevik.sms.messages.text.messaging.chat.tasks.RefreshTask;
import com.selvevik.sms.messages.text.messaging.chat.updates.PendingUpdate;
import com.selvevik.sms.messages.text.messaging.chat.view.OptionsMenu;
import com.selvevik.sms.messages.text.messaging.chat.widget.StatefulView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cases of the R8 group eyd3OXAZgV that are library runnables, not the app's: Facebook's media view,
 * AppCompat's toolbar menu and search view, Material's ripple, bottom sheet and text field, AndroidX
 * fragment, preference, RecyclerView, ViewPager and ViewPager2 internals, Play Billing's reconnection and
 * request, Glide's lifecycle hook, a Pangle player, the push SDK's mediation click and a fast scroller.
 * Case 24 (a toast through service.ServiceMessageNotifier, held nowhere in the tree) is the app's, but
 * nothing creates it either.
 * They read those libraries' private state, and nothing in the app creates them (only GuideMsgActivity
 * creates this group, with case 27). They stay out of the build (README, "Classes that stay out");
 * eyd3OXAZgV keeps the app's cases.
 */
public final class eyd3OXAZgVLibraryCases implements Runnable {

    /**
     * Chooses the branch in run; because it is final, every re-posted run of one instance takes
     * the same branch.
     */
    public final int OooOo0;
    /**
     * The target of the chosen branch; its runtime type must match that branch's cast, or run
     * throws ClassCastException. Case 25 alone expects a String, which may be null.
     */
    public final Object OooOo0O;

    /**
     * The object comes first and the case number second, the reverse of the field order above.
     */
    public eyd3OXAZgVLibraryCases(Object obj, int i) {
        this.OooOo0 = i;
        this.OooOo0O = obj;
    }

    @Override
    public final void run() {
        switch (this.OooOo0) {
            case 0:
                // Rebuilds the media view's delegate: children and the old component API are
                // dropped, a fresh media view API comes from the dynamic loader for the stored
                // context, and it is attached before initialize is called with the saved
                // constructor params and the view.
                MediaView mediaView = (MediaView) this.OooOo0O;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 1:
                // Refills the menu through the window callback with item updates suspended, but
                // only when the menu is an OptionsMenu; any other menu is cleared and refilled
                // without suspension.
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.OooOo0O;
                Window.Callback callback = menuHost.windowCallback;
                android.view.Menu menu = menuHost.getMenu();
                OptionsMenu optionsMenu = menu instanceof OptionsMenu ? (OptionsMenu) menu : null;
                if (optionsMenu != null) {
                    optionsMenu.suspendItemUpdates();
                }
                try {
                    menu.clear();
                    // Returning false from either create or prepare for panel 0 clears the menu
                    // again, so a partly built menu is never left in place; prepare is skipped
                    // when create already failed.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    if (optionsMenu != null) {
                        optionsMenu.resumeItemUpdates();
                    }
                    return;
                } catch (Throwable t) {
                    // Resuming in the catch as well as on the normal path keeps an exception from
                    // leaving item updates suspended; the throwable is then rethrown unchanged.
                    if (optionsMenu != null) {
                        optionsMenu.resumeItemUpdates();
                    }
                    throw t;
                }
            case 2:
                // Clears the pending action before refreshing drawable state.
                StatefulView statefulView = (StatefulView) this.OooOo0O;
                statefulView.pendingAction = null;
                statefulView.drawableStateChanged();
                return;
            case 3:
                ((SearchView.SearchAutoComplete) this.OooOo0O).HISPj7KHQ7();
                return;
            case 4:
                ((Toolbar) this.OooOo0O).OooOo0O();
                return;
            case 5:
                // One step of an auto-scroll loop that ends by clearing animating; a run while
                // animating is false does nothing.
                AutoScroller autoScroller = (AutoScroller) this.OooOo0O;
                if (autoScroller.animating) {
                    // needsReset restarts the scroll animator once, then the flag is cleared so
                    // later frames continue the same run.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        autoScroller.scroller.start();
                    }
                    ScrollAnimator scrollAnimator = autoScroller.scroller;
                    if (!scrollAnimator.isFinished()) {
                        int verticalDirection = scrollAnimator.getVerticalDirection();
                        scrollAnimator.getHorizontalDirection();
                        // Only vertical movement is scrolled; a zero vertical direction or a
                        // target that cannot scroll that way falls through and stops the loop.
                        if (verticalDirection != 0 && autoScroller.canTargetScroll(verticalDirection)) {
                            boolean needsCancel = autoScroller.needsCancel;
                            View view = autoScroller.target;
                            // On the first scrolling frame after needsCancel is set, the target
                            // gets one cancel event so its own touch handling stops before it is
                            // scrolled programmatically.
                            if (needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Action 3 is MotionEvent.ACTION_CANCEL; the event is recycled
                                // right after dispatch because obtain takes it from a pool.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            scrollAnimator.computeScrollDelta();
                            autoScroller.scrollTargetBy(scrollAnimator.getDeltaY());
                            int i = AccessibilityHelper.DEFAULT_VALUE;
                            // Posting this again on the next animation frame drives one scroll
                            // step per frame until the animator finishes or the target can no
                            // longer scroll.
                            view.postOnAnimation(this);
                            return;
                        }
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 6:
                ((DragHelper) this.OooOo0O).setDragState(0);
                return;
            case 7:
                ((PendingUpdate) this.OooOo0O).apply();
                return;
            case 8:
                DialogFragment dialogFragment = (DialogFragment) this.OooOo0O;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 9:
                ((OooOO0o) this.OooOo0O).SJowARcXwM();
                return;
            case 10:
                ((OooO0o0) this.OooOo0O).OooOoO0(true);
                return;
            case 11:
                PreferenceGroup preferenceGroup = (PreferenceGroup) this.OooOo0O;
                synchronized (this) {
                    preferenceGroup.OooOo0.clear();
                }
                return;
            case 12:
                // Fades a holder's animation out from state 1 or 2; any other state leaves it
                // unchanged.
                DxDJysLV5r holder = (DxDJysLV5r) this.OooOo0O;
                int state = holder.OooO00o;
                ValueAnimator valueAnimator = holder.OyIbF7L6XB;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    // In state 1 the running animation is cancelled first; in state 2 it is
                    // restarted without a cancel.
                    valueAnimator.cancel();
                }
                holder.OooO00o = 3;
                // Animates from the current value down to 0 over 500 ms, e.g. from 0.6 to 0;
                // getAnimatedValue must already hold a Float, so the animator must have been built
                // with float values.
                valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 13:
                ((StaggeredGridLayoutManager) this.OooOo0O).BsUTWEAMAI();
                return;
            case 14:
                ViewPager viewPager = (ViewPager) this.OooOo0O;
                // The scroll state is reset before populate rebuilds the pages.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 15:
                DelegatingHandler delegatingHandler = (DelegatingHandler) this.OooOo0O;
                try {
                    // The listener comes from the billing holder carried as the handler's payload;
                    // any throwable from it is logged under the BillingClient tag and swallowed,
                    // so it never reaches the posting thread.
                    BillingClientHolder.getStateListener((BillingClientHolder) delegatingHandler.payload).onBillingServiceDisconnected();
                    return;
                } catch (Throwable e) {
                    zzc.zzp("BillingClient", "Exception calling onBillingServiceDisconnected.", e);
                    return;
                }
            case 16:
                BillingRequest.execute((BillingRequest) this.OooOo0O);
                return;
            case 17:
                MaterialRippleLayout.HISPj7KHQ7((MaterialRippleLayout) this.OooOo0O).setPressed(false);
                return;
            case 18:
                GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) this.OooOo0O;
                // Registers the builder as a listener of its own lifecycle.
                glideRequestBuilder.lifecycle.addListener(glideRequestBuilder);
                return;
            case 19:
                ((RefreshTask) this.OooOo0O).refresh();
                return;
            case 20:
                // A periodic playback check that runs only while the player object exists and
                // re-posts itself each interval.
                lnr controller = (lnr) this.OooOo0O;
                if (PlaybackController.getMediaPlayer(controller) != null) {
                    long position = controller.yt();
                    // Stall tracking needs a positive position, mo() true and a recorded last
                    // position; Long.MIN_VALUE marks that none is recorded yet.
                    if (position > 0 && controller.mo() && PlaybackController.getLastPosition(controller) != Long.MIN_VALUE) {
                        try {
                            // Stall time grows by one interval per unchanged check and is tested
                            // before it grows, so with a 200 ms interval the checks see 0, 200 and
                            // then 400, and the third unchanged check reports 701 with 800 and
                            // sets buffering.
                            if (PlaybackController.getLastPosition(controller) == position) {
                                if (!PlaybackController.isBuffering(controller) && PlaybackController.getStallDuration(controller) >= 400) {
                                    PlaybackController.notifyInfo(controller, 701, 800);
                                    PlaybackController.setBuffering(controller, true);
                                }
                                PlaybackController.setStallDuration(controller, PlaybackController.getStallDuration(controller) + ((long) PlaybackController.getCheckInterval(controller)));
                            } else {
                                // Once the position moves again, a buffering stall is added to the
                                // total, 702 with 800 is reported and onBufferingEnd runs; stall
                                // time and buffering are reset either way.
                                if (PlaybackController.isBuffering(controller)) {
                                    PlaybackController.setTotalStallDuration(controller, PlaybackController.getTotalStallDuration(controller) + PlaybackController.getStallDuration(controller));
                                    PlaybackController.notifyInfo(controller, 702, 800);
                                    PlaybackController.getTotalStallDuration(controller);
                                    PlaybackController.onBufferingEnd(controller);
                                }
                                PlaybackController.setStallDuration(controller, 0L);
                                PlaybackController.setBuffering(controller, false);
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    // When jtx() is positive, progress is reported only if the position changed,
                    // and the position is then stored, which also replaces the Long.MIN_VALUE
                    // marker on the first such check.
                    if (controller.jtx() > 0) {
                        if (PlaybackController.getLastPosition(controller) != position) {
                            PlaybackController.notifyProgress(controller, position, controller.jtx());
                        }
                        PlaybackController.setLastPosition(controller, position);
                    }
                    // While ud() is false the check re-posts itself after the interval if a
                    // handler exists; once ud() is true it reports jtx() as both position and
                    // total and stops.
                    if (!controller.ud()) {
                        if (PlaybackController.getHandler(controller) != null) {
                            PlaybackController.getHandler(controller).postDelayed(this, (long) PlaybackController.getCheckInterval(controller));
                            return;
                        }
                        return;
                    }
                    PlaybackController.notifyProgress(controller, controller.jtx(), controller.jtx());
                    return;
                }
                return;
            case 21:
                FragmentStateAdapterBase fragmentStateAdapterBase = (FragmentStateAdapterBase) this.OooOo0O;
                // The grace flag is cleared before stale fragments are removed.
                fragmentStateAdapterBase.inGracePeriod = false;
                fragmentStateAdapterBase.removeStaleFragments();
                return;
            case 22:
                SettleTracker tracker = (SettleTracker) this.OooOo0O;
                // The posted marker is cleared first so the tracker can be posted again by the
                // calls below.
                SettleTracker.clearPosted(tracker);
                BottomSheetBehavior bottomSheetBehavior = tracker.behavior;
                DragHelper dragHelper = bottomSheetBehavior.OooOoo;
                // While the drag helper is still settling, settling continues toward the stored
                // target state; otherwise, if the behavior's state field is 2, that target is
                // applied as the final state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(SettleTracker.getTargetState(tracker));
                } else if (bottomSheetBehavior.OooOoo0 == 2) {
                    bottomSheetBehavior.OoooOo0(SettleTracker.getTargetState(tracker));
                }
                return;
            case 23:
                TextInputLayout.DxDJysLV5r((com.google.android.material.textfield.TextInputLayout) this.OooOo0O).BsUTWEAMAI();
                return;
            case 24:
                // Duration 1 is Toast.LENGTH_LONG; the context comes from the notifier passed in.
                Toast.makeText(ServiceMessageNotifier.getContext((ServiceMessageNotifier) this.OooOo0O), com.selvevik.sms.messages.text.messaging.chat.R.string.service_message_not_found, 1).show();
                return;
            case 25:
                String payload = (String) this.OooOo0O;
                // A null or empty payload does nothing; otherwise the mediationClick event is
                // tracked before the payload is parsed.
                if (!(payload == null || payload.isEmpty())) {
                    AdListLoader.trackEvent(mireTix.appContext, payload, "mediationClick");
                    try {
                        JSONObject jSONObject = new JSONObject(payload);
                        PreferenceUtil preferenceUtil = PreferenceUtil.eyd3OXAZgV(mireTix.appContext);
                        // The parsed JSON is posted to a fixed endpoint, and the callback carries
                        // this runnable and the preferences for the response.
                        AdLoadTracker.post("https://med.dtblt.com/medc", null, jSONObject, new RequestCallback(this, preferenceUtil, 2));
                        return;
                    } catch (JSONException e) {
                        // Malformed JSON leaves run as a RuntimeException, after the click event
                        // has already been tracked.
                        throw new RuntimeException(e);
                    }
                } else {
                    return;
                }
            case 26:
                // Repeats a click while the target view is set; clearing the view ends the chain.
                RepeatClickListener repeatListener = (RepeatClickListener) this.OooOo0O;
                if (RepeatClickListener.getTargetView(repeatListener) != null) {
                    // Pending posts tagged with the view are removed first, so only one repeat is
                    // queued per view.
                    RepeatClickListener.getHandler(repeatListener).removeCallbacksAndMessages(RepeatClickListener.getTargetView(repeatListener));
                    // The next repeat is scheduled before the click, from the uptime read now, so
                    // it runs one repeat interval after this run started, however long the click
                    // takes.
                    RepeatClickListener.getHandler(repeatListener).postAtTime(this, RepeatClickListener.getTargetView(repeatListener), SystemClock.uptimeMillis() + RepeatClickListener.getRepeatInterval(repeatListener));
                    RepeatClickListener.getClickListener(repeatListener).onClick(RepeatClickListener.getTargetView(repeatListener));
                    return;
                }
                return;
            case 28:
                RecyclerViewFastScroller.OooO0o0(((RecyclerViewFastScroller) this.OooOo0O).getPopupTextView(), false);
                return;
            default:
                // Reached by 27 and every number without a label, so the held object must be a
                // DelayedLoader for any such number.
                DelayedLoader.load((DelayedLoader) this.OooOo0O);
                return;
        }
    }
}
