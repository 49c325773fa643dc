/*
 * Adapts one of twenty call targets to the single-argument Function1 interface, choosing the
 * target by the index stored in $arity when the object is built. Each call to invoke casts the
 * argument and the receiver held by FunctionReferenceBase to the types that index expects, so
 * caller, receiver and index must agree or a ClassCastException follows. Most branches forward one
 * call and return Unit or the target's result. Index 9 builds a banner ad view with its render
 * options, its shown-state collector, an optional touch overlay and a privacy button. Index 11
 * picks one of two renderer types from a flag in the bid.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.context.TaskDispatchers;
import com.selvevik.sms.messages.text.messaging.chat.context.TaskScope;
import com.selvevik.sms.messages.text.messaging.chat.continuation.ContinuationHandle;
import com.selvevik.sms.messages.text.messaging.chat.core.LazyValue;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.coroutine.ErrorSink;
import com.selvevik.sms.messages.text.messaging.chat.coroutine.ScopeDefaults;
import com.selvevik.sms.messages.text.messaging.chat.coroutine.Scopes;
import com.selvevik.sms.messages.text.messaging.chat.flow.DataFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FilteredFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.Flows;
import com.selvevik.sms.messages.text.messaging.chat.flow.SharedEventFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateValue;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.holder.AdHolder;
import com.selvevik.sms.messages.text.messaging.chat.job.Jobs;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.query.ConversationQuery;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.FunctionReferenceBase;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Launchers;
import com.selvevik.sms.messages.text.messaging.chat.session.SessionScope;
import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseState;
import com.selvevik.sms.messages.text.messaging.chat.tasks.Suspendable;
import com.selvevik.sms.messages.text.messaging.chat.timing.TimingResult;
import com.selvevik.sms.messages.text.messaging.chat.tracking.AdSessionData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;

import java.util.List;
import java.util.Set;
import kotlin.Function;

/** Function reference whose target is picked by an index given at construction. */
public final class AdRenderDispatcher extends FunctionReferenceBase implements Function1 {
    /**
     * Index that selects the branch in invoke; any value outside 0 to 19, negatives included,
     * falls to the default branch.
     */
    public final int $arity;

    /**
     * Only i3 is kept here, as the branch index; the other six values go unchanged to
     * FunctionReferenceBase, which supplies the receiver used in invoke.
     */
    public AdRenderDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.$arity = i3;
    }

    /**
     * Each branch reads this.receiver as a different type, so the branch the index selects must
     * match the receiver given at construction.
     */
    @Override
    public final Object invoke(Object obj) {
        // Used only as the true result in the overlay test of branch 9.
        boolean enabled = true;
        // Stays false unless branch 11 finds its asset flag set to Boolean.TRUE.
        boolean assetFlag = false;
        // Always null; branch 11 uses it as the creative reference when the bid has no creative
        // id.
        com.moloco.sdk.internal.publisher.OooOo0 noCreativeRef = null;
        // Returned by every branch whose target yields no value of its own.
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                // The set is passed on unchanged, with the receiver, to the static
                // RequestInfo.applySet.
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "p0");
                RequestInfo.applySet((RequestInfo) this.receiver, set);
                return unit;
            case 1:
                // Branches 1 to 5 run the same code: the cursor is turned into a Conversation by
                // the receiver, which must be a CursorToConversationImpl.
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((CursorToConversationImpl) ((ConversationQuery) this.receiver)).toConversation(cursor);
            case 2:
                Cursor cursor2 = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor2, "p0");
                return (Conversation) ((CursorToConversationImpl) ((ConversationQuery) this.receiver)).toConversation(cursor2);
            case 3:
                Cursor cursor3 = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor3, "p0");
                return (Conversation) ((CursorToConversationImpl) ((ConversationQuery) this.receiver)).toConversation(cursor3);
            case 4:
                Cursor cursor4 = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor4, "p0");
                return (Conversation) ((CursorToConversationImpl) ((ConversationQuery) this.receiver)).toConversation(cursor4);
            case 5:
                Cursor cursor5 = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor5, "p0");
                return (Conversation) ((CursorToConversationImpl) ((ConversationQuery) this.receiver)).toConversation(cursor5);
            case 6:
                // The argument is taken as the continuation, and whatever invokeSuspend returns is
                // passed back unchanged.
                return ((Suspendable) this.receiver).invokeSuspend((ContinuationHandle) obj);
            case 7:
                ((ErrorSink) this.receiver).fail((Throwable) obj);
                return unit;
            case 8:
                // Any Number works here because only its long value is read; a non-Number argument
                // fails the cast. Branch 10 does the same.
                long longValue = ((Number) obj).longValue();
                return new TimingResult(((com.moloco.sdk.internal.publisher.SJowARcXwM) this.receiver).HISPj7KHQ7(longValue));
            case 9:
                // Builds a banner ad view for this bid, places it inside the receiver layout and
                // returns it.
                com.moloco.sdk.internal.ortb.model.OyIbF7L6XB bid = (com.moloco.sdk.internal.ortb.model.OyIbF7L6XB) obj;
                Intrinsics.checkNotNullParameter(bid, "p0");
                com.moloco.sdk.internal.publisher.Oooo00o banner = (com.moloco.sdk.internal.publisher.Oooo00o) this.receiver;
                banner.getClass();
                // Runs first, before any new view is built or added for this bid.
                banner.HISPj7KHQ7(null);
                com.moloco.sdk.internal.services.OooOo0O service = banner.Oooo000;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0o viewOptions = banner.Oooo0o0;
                com.moloco.sdk.internal.publisher.OooOo0O factory = banner.OooOoOO;
                Context context = banner.OooOo0;
                com.moloco.sdk.internal.services.events.eyd3OXAZgV eventTracker = banner.OooOo0o_2;
                AdSessionData sessionData = banner.OooOoO;
                SessionScope sessionScope = banner.OooOoo0;
                com.moloco.sdk.internal.HISPj7KHQ7 sdkState = banner.OooOooO;
                // The p0 to p7 checks fail fast with a null-parameter exception if any banner
                // field the ad view needs is missing.
                factory.getClass();
                Intrinsics.checkNotNullParameter(context, "p0");
                Intrinsics.checkNotNullParameter(eventTracker, "p1");
                Intrinsics.checkNotNullParameter(bid, "p2");
                Intrinsics.checkNotNullParameter(sessionData, "p3");
                Intrinsics.checkNotNullParameter(sessionScope, "p4");
                Intrinsics.checkNotNullParameter(sdkState, "p5");
                Intrinsics.checkNotNullParameter(service, "p6");
                Intrinsics.checkNotNullParameter(viewOptions, "p7");
                com.moloco.sdk.internal.ortb.model.Oooo00o bidExt = bid.DxDJysLV5r.HISPj7KHQ7;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo renderOptions;
                // With a bid extension present, the layout and button options come from it;
                // otherwise from the lazily built defaults in HISPj7KHQ7_4. In both cases one
                // buttons object fills two slots of the options.
                if (bidExt != null) {
                    LazyValue defaultsLazy = com.moloco.sdk.internal.OooO0O0.HISPj7KHQ7_4;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0O0 buttons = com.moloco.sdk.internal.OooO0O0.Wja3o2vx62(bidExt, true);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0O layout = com.moloco.sdk.internal.OooO0O0.BsUTWEAMAI(bidExt, true);
                    renderOptions = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo(layout, buttons, buttons);
                } else {
                    com.moloco.sdk.internal.ortb.model.Oooo00o defaults = (com.moloco.sdk.internal.ortb.model.Oooo00o) com.moloco.sdk.internal.OooO0O0.HISPj7KHQ7_4.getValue();
                    Intrinsics.checkNotNullParameter(defaults, "<this>");
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0O0 buttons = com.moloco.sdk.internal.OooO0O0.Wja3o2vx62(defaults, true);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0O layout = com.moloco.sdk.internal.OooO0O0.BsUTWEAMAI(defaults, true);
                    renderOptions = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo(layout, buttons, buttons);
                }
                int defaultValue = ScopeDefaults.DEFAULT_VALUE;
                // Each call builds a fresh scope from the default dispatcher plus a new job, and
                // hands it only to this ad view.
                TaskScope adScope = Scopes.create(TaskDispatchers.DEFAULT.plus(Jobs.create()));
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS adView = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS) new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Oooo(context, eventTracker, bid, renderOptions, sessionData, sessionScope, sdkState, adScope, service, viewOptions);
                PulseState pulseState = banner.Oooo0OO;
                // pulseState holds the current view and its bid details, so the collector and
                // overlay below read the values for this bid.
                pulseState.adView = adView;
                com.moloco.sdk.internal.ortb.model.OooO0O0 bidDetails = bid.DxDJysLV5r;
                pulseState.displayInfo = bidDetails.DxDJysLV5r;
                String creativeId = bid.eyd3OXAZgV;
                // A missing creative id leaves creativeRef null rather than wrapping null.
                pulseState.creativeRef = creativeId != null ? new com.moloco.sdk.internal.publisher.OooOo0(creativeId) : null;
                com.moloco.sdk.internal.ortb.model.OooOoo0 extension = bidDetails.BsUTWEAMAI;
                com.moloco.sdk.internal.ortb.model.cWbN6pumKk extra;
                String secondary;
                // The secondary and primary values both come from extension.HISPj7KHQ7 and are
                // null when the extension or that inner object is missing.
                if (extension != null && (extra = extension.HISPj7KHQ7) != null) {
                    secondary = extra.Wja3o2vx62;
                } else {
                    secondary = null;
                }
                pulseState.secondaryValue = secondary;
                com.moloco.sdk.internal.ortb.model.cWbN6pumKk extra2;
                String primary;
                if (extension != null && (extra2 = extension.HISPj7KHQ7) != null) {
                    primary = extra2.HISPj7KHQ7;
                } else {
                    primary = null;
                }
                pulseState.primaryValue = primary;
                // The overlay is enabled exactly when the extension and its HISPj7KHQ7 object are
                // both non-null.
                pulseState.overlayEnabled = (extension != null ? extension.HISPj7KHQ7 : null) == null ? false : enabled;
                adView.setAdShowListener(banner.Oooo);
                // Cancelling the job from the previous bid first keeps only one shown-state
                // collector running per pulseState.
                Job previousJob = (Job) pulseState.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS currentView = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS) pulseState.adView;
                // pulseState.adView was just set to the new view, so the non-null test passes and
                // the choice comes down to banner.OooOoO0: when false, the view's own l() flow is
                // watched, otherwise banner.isViewShown().
                DataFlow shownFlow = !banner.OooOoO0 && currentView != null ? currentView.l() : banner.isViewShown();
                com.moloco.sdk.internal.publisher.OooOoo0 condition = new com.moloco.sdk.internal.publisher.OooOoo0(2, null);
                // Only values that pass the OooOooo0 condition reach the OooOoo handler, which
                // receives both the banner and pulseState.
                FilteredFlow filteredFlow = new FilteredFlow(shownFlow, condition);
                com.moloco.sdk.internal.publisher.OooOoo onShown = new com.moloco.sdk.internal.publisher.OooOoo(banner, pulseState, null);
                CollectFunction collector = new CollectFunction(4, filteredFlow, onShown);
                TaskScope bannerScope = banner.Oooo0O0;
                // The job is stored so the next call of branch 9 can cancel it; it runs in the
                // banner's scope, not in the new ad-view scope.
                pulseState.job = Flows.launchIn(collector, bannerScope);
                com.moloco.sdk.internal.OooO0o size = banner.OooOooo;
                // Width and height both go through OooO0oO.HISPj7KHQ7 before becoming layout
                // parameters; the raw height is kept for the overlay below.
                int widthPx = com.moloco.sdk.internal.OooO0oO.HISPj7KHQ7(size.HISPj7KHQ7);
                int height = size.Wja3o2vx62;
                int heightPx = com.moloco.sdk.internal.OooO0oO.HISPj7KHQ7(height);
                banner.addView(adView, new FrameLayout.LayoutParams(widthPx, heightPx));
                boolean overlayEnabled = pulseState.overlayEnabled;
                Context bannerContext = banner.OooOo0;
                // When enabled, a transparent overlay spans the full width (-1 is MATCH_PARENT)
                // and the same converted height as the ad. Added after the ad view, it draws above
                // it in the FrameLayout.
                if (overlayEnabled) {
                    Intrinsics.checkNotNullParameter(bannerContext, "context");
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOo overlay = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOo(bannerContext);
                    overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    overlay.setBackgroundColor(0);
                    // Touches go into this shared flow from the listener below, and the coroutine
                    // launched just before the listener is set reads them in the banner scope.
                    SharedEventFlow touches = Flows.sharedFlow(0, 0, null, 7);
                    Launchers.launchDefault(bannerScope, null, null, new com.moloco.sdk.internal.publisher.OooOooo(touches, banner, null), 3);
                    overlay.setOnTouchListener(new com.moloco.sdk.internal.publisher.OooOoOO(banner, overlay, touches));
                    int overlayHeightPx = com.moloco.sdk.internal.OooO0oO.HISPj7KHQ7(height);
                    banner.addView(overlay, new FrameLayout.LayoutParams(-1, overlayHeightPx));
                }
                AdSessionData footerData = banner.OooOoO;
                // The privacy button is added last, so it draws above the ad and the overlay. It
                // wraps its content (-2 is WRAP_CONTENT) and has 12 pixels of start and bottom
                // padding.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI privacyButton = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI(bannerContext, footerData);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 8388691;
                privacyButton.setPadding(12, 0, 0, 12);
                privacyButton.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
                // IndexedCallback with index 19 is told when the button has rendered.
                privacyButton.setOnButtonRenderedListener(new IndexedCallback(banner, 19));
                privacyButton.setLayoutParams(layoutParams);
                banner.addView(privacyButton);
                // The caller gets the ad view itself, not the banner layout it was added to.
                return adView;
            case 10:
                long longValue2 = ((Number) obj).longValue();
                return new TimingResult(((com.moloco.sdk.internal.publisher.SJowARcXwM) this.receiver).HISPj7KHQ7(longValue2));
            case 11:
                // Builds the ad view for a second banner type, records it in the banner's AdHolder
                // and returns it without adding it to any layout.
                com.moloco.sdk.internal.ortb.model.OyIbF7L6XB bid2 = (com.moloco.sdk.internal.ortb.model.OyIbF7L6XB) obj;
                Intrinsics.checkNotNullParameter(bid2, "p0");
                com.moloco.sdk.internal.publisher.OoooOOo banner2 = (com.moloco.sdk.internal.publisher.OoooOOo) this.receiver;
                banner2.getClass();
                banner2.HISPj7KHQ7(null);
                com.moloco.sdk.internal.ortb.model.OooO0O0 bidDetails2 = bid2.DxDJysLV5r;
                com.moloco.sdk.internal.ortb.model.OooOooO assets = bidDetails2.eyd3OXAZgV;
                // areEqual treats a null flag as not equal, so the flag is true only for an asset
                // object whose HISPj7KHQ7 is Boolean.TRUE.
                if (assets != null) {
                    Boolean expected = Boolean.TRUE;
                    assetFlag = Intrinsics.areEqual(assets.HISPj7KHQ7, expected);
                }
                AdHolder holder = banner2.OooOoo0;
                SessionScope sessionScope2 = banner2.OooOooO;
                com.moloco.sdk.internal.services.events.eyd3OXAZgV eventTracker2 = banner2.OooOo0o;
                AdSessionData sessionData2 = banner2.OooOoO;
                Context context2 = banner2.OooOo0;
                com.moloco.sdk.internal.ortb.model.Oooo0o0 displayInfo = bidDetails2.DxDJysLV5r;
                String creativeId2 = bid2.eyd3OXAZgV;
                Object adView2;
                // A set flag builds the OooO renderer from the bid's adm markup, with a new
                // service object and objects from the service locator. Otherwise the banner's
                // options factory is applied to the bid extension, which may be null, and an
                // OoooOo0 view is built.
                if (assetFlag) {
                    com.moloco.sdk.internal.services.OooOo0O service2 = new com.moloco.sdk.internal.services.OooOo0O(sessionData2, eventTracker2);
                    String adm = bid2.HISPj7KHQ7;
                    Intrinsics.checkNotNullParameter(adm, "adm");
                    com.moloco.sdk.acm.recorder.eyd3OXAZgV recorder = banner2.Oooo000;
                    AdSessionData locatorData = com.moloco.sdk.service_locator.OyIbF7L6XB.HISPj7KHQ7();
                    com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.OooO0o0 transport = com.moloco.sdk.service_locator.OooO00o.Wja3o2vx62();
                    adView2 = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooO(context2, adm, service2, sessionScope2, locatorData, transport, recorder);
                    holder.adView = adView2;
                    holder.displayInfo = displayInfo;
                    // Both branches fill the holder the same way; only the view type differs.
                    holder.creativeRef = creativeId2 != null ? new com.moloco.sdk.internal.publisher.OooOo0(creativeId2) : noCreativeRef;
                } else {
                    Function1 optionsFactory = banner2.OooOoOO;
                    com.moloco.sdk.internal.ortb.model.Oooo00o bidExt2 = bidDetails2.HISPj7KHQ7;
                    banner2.Oooo0OO = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo) optionsFactory.invoke(bidExt2);
                    // A missing bid extension stores null in Oooo0o0.
                    banner2.Oooo0o0 = bidExt2 != null ? bidExt2.cWbN6pumKk : null;
                    adView2 = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooOo0(context2, eventTracker2, null, bid2, sessionData2, sessionScope2);
                    holder.adView = adView2;
                    holder.displayInfo = displayInfo;
                    holder.creativeRef = creativeId2 != null ? new com.moloco.sdk.internal.publisher.OooOo0(creativeId2) : noCreativeRef;
                }
                return adView2;
            case 12:
                // The message is forwarded only while StaticAdActivity.OooOo holds a renderer;
                // otherwise it is dropped and Unit returned.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r message = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                Intrinsics.checkNotNullParameter(message, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.eyd3OXAZgV) this.receiver).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.SJowARcXwM staticRenderer = StaticAdActivity.OooOo;
                if (staticRenderer != null) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.OooO00o client = staticRenderer.OooOo_2;
                    client.getClass();
                    client.OooOo0o.HISPj7KHQ7(message);
                }
                return unit;
            case 13:
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r message2 = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                // Branches 13, 17 and 18 each forward the message unchanged to the receiver's
                // BsUTWEAMAI.
                Intrinsics.checkNotNullParameter(message2, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo) this.receiver)).BsUTWEAMAI(message2);
                return unit;
            case 14:
                // Branches 14 and 19 pass the continuation to Wja3o2vx62 on their receiver types
                // and return its result unchanged.
                return ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0OoOo0) this.receiver).Wja3o2vx62((ContinuationHandle) obj);
            case 15:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.OooO0OO renderError = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.OooO0OO) obj;
                Intrinsics.checkNotNullParameter(renderError, "p0");
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM linearRenderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM) this.receiver;
                linearRenderer.getClass();
                // The render error is wrapped in an eyd3OXAZgV object before the linear renderer
                // receives it.
                linearRenderer.HISPj7KHQ7(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.eyd3OXAZgV(renderError));
                return unit;
            case 16:
                Boolean shown = (Boolean) obj;
                // Unboxing here throws NullPointerException on a null argument, before the shown
                // state is updated.
                boolean booleanValue = shown;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM linearRenderer2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM) this.receiver;
                StateValue shownState = linearRenderer2.OooOoo;
                shownState.getClass();
                // The state is updated before the tracking call, so it already holds the new value
                // when the URLs are reported.
                shownState.update(null, shown);
                String trackingTag = linearRenderer2.OooOoo0;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.OooO0Oo tracker = linearRenderer2.Oooo;
                // true reports the list in tracker.eyd3OXAZgV and false the list in
                // tracker.DxDJysLV5r, each with the same position and tag. A null list sends
                // nothing.
                if (booleanValue) {
                    Integer position = linearRenderer2.OoooO0O;
                    Object urls = tracker.eyd3OXAZgV;
                    if (urls != null) {
                        tracker.OooO0O0.HISPj7KHQ7((List) urls, null, position, trackingTag);
                    }
                } else {
                    Integer position2 = linearRenderer2.OoooO0O;
                    Object urls2 = tracker.DxDJysLV5r;
                    if (urls2 != null) {
                        tracker.OooO0O0.HISPj7KHQ7((List) urls2, null, position2, trackingTag);
                    }
                }
                return unit;
            case 17:
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r message3 = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                Intrinsics.checkNotNullParameter(message3, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo) this.receiver)).BsUTWEAMAI(message3);
                return unit;
            case 18:
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r message4 = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                Intrinsics.checkNotNullParameter(message4, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo) this.receiver)).BsUTWEAMAI(message4);
                return unit;
            case 19:
                return ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOO0) this.receiver).Wja3o2vx62((ContinuationHandle) obj);
            default:
                // Any index not matched above lands here, so the receiver must be the web renderer
                // type for an unlisted index.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r webViewError = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r) obj;
                Intrinsics.checkNotNullParameter(webViewError, "p0");
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o00oO0o webRenderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o00oO0o) this.receiver;
                // The OooOooO flag decides which one receiver gets the converted error: listener
                // OooOoo when set, callback OooOoo0 otherwise. If that receiver is null, nothing
                // is reported.
                if (webRenderer.OooOooO) {
                    com.moloco.sdk.internal.publisher.OoooO listener = webRenderer.OooOoo;
                    if (listener != null) {
                        listener.Wja3o2vx62(com.moloco.sdk.internal.OooO0oo.BsUTWEAMAI(webViewError));
                    }
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.SJowARcXwM callback = webRenderer.OooOoo0;
                    if (callback != null) {
                        callback.Wja3o2vx62(com.moloco.sdk.internal.OooO0oo.BsUTWEAMAI(webViewError));
                    }
                }
                return unit;
        }
    }
}
