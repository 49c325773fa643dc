/*
 * A one-argument callback that holds three captured objects and runs one of seven bodies, chosen
 * by kind, each casting the captured objects and the argument to different types. Kind 0 sets a
 * graphics layer's alpha, scale and shadow colour from state values. Kinds 1 to 3 place content
 * inside a layout scope, and kinds 4 and 5 build and return a handle object instead of Unit. Any
 * other kind registers a view holder with the owner's view handler and then gives it its view.
 */
package com.selvevik.sms.messages.text.messaging.chat.lambdas;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.selvevik.sms.messages.text.messaging.chat.paging.AnimatedFloat;
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ComponentCallback;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.LayoutNodeRef;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutNodeHolder;
import com.selvevik.sms.messages.text.messaging.chat.functions2.MeasureScope;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ViewTreeOwner;
import com.selvevik.sms.messages.text.messaging.chat.functions3.AndroidViewsOwner;
import com.selvevik.sms.messages.text.messaging.chat.functions3.ViewCallback;
import com.selvevik.sms.messages.text.messaging.chat.graphics.DensityValue;
import com.selvevik.sms.messages.text.messaging.chat.graphics.GraphicsLayerScope;
import com.selvevik.sms.messages.text.messaging.chat.layout.Placeable;
import com.selvevik.sms.messages.text.messaging.chat.layout.PlaceableScope;
import com.selvevik.sms.messages.text.messaging.chat.metrics.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.metrics.PixelConverter;
import com.selvevik.sms.messages.text.messaging.chat.placement.AlignmentLine;
import com.selvevik.sms.messages.text.messaging.chat.placement.AlignmentStrategy;
import com.selvevik.sms.messages.text.messaging.chat.placement.Arrangement;
import com.selvevik.sms.messages.text.messaging.chat.placement.BoundsPair;
import com.selvevik.sms.messages.text.messaging.chat.placement.SizePair;
import com.selvevik.sms.messages.text.messaging.chat.placement.ToggleState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.snapshot.Snapshot;
import com.selvevik.sms.messages.text.messaging.chat.stateflow.DisposableResult;
import com.selvevik.sms.messages.text.messaging.chat.stateflow.ObserverHandle;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AccessibilityHelper;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ViewHolder;

import java.util.Map;
import kotlin.Function;

public final class LayoutLambda extends Lambda implements Function1 {
    // Selects which of the lambda bodies below this instance runs
    public final int kind;
    /**
     * The type depends on kind: FloatState (0), ToggleState (1), Placeable (2), AlignmentStrategy
     * (3), MutableState (4), ComponentCallback (5), otherwise a ViewHolder.
     */
    public final Object first;
    /**
     * The type depends on kind: AnimatedFloat (0), Placeable (1), MeasureScope (2), Arrangement
     * (3), Map (4), LifecycleOwner (5), otherwise a LayoutNodeHolder.
     */
    public final Object second;
    /**
     * The type depends on kind: AnimatedFloat holding a DensityValue (0), MeasureScope (1 and 3),
     * SizePair (2), CacheSource (4), Snapshot (5), otherwise an ObjectRef that may hold a View.
     */
    public final Object third;

    /**
     * The argument order differs from the field order: obj becomes first and i becomes kind.
     * super(1) gives the lambda an arity of one, matching Function1.
     */
    public LayoutLambda(Object obj, int i, Object obj2, Object obj3) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 4 and 5 return a new object instead, so callers must not assume Unit comes back.
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Any kind outside 0 to 5 runs the default body, so a bad kind fails only through a
        // ClassCastException on the casts there.
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setAlpha(((Number) ((FloatState) firstValue).getValue()).floatValue());
                AnimatedFloat animatedFloat = (AnimatedFloat) secondValue;
                // X and Y both read the same animated value, so the scaling stays uniform.
                graphicsLayerScope.setScaleX(((Number) animatedFloat.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) animatedFloat.getValue()).floatValue());
                graphicsLayerScope.setShadowColor(((DensityValue) ((AnimatedFloat) thirdValue).getValue()).value());
                return unit;
            case 1:
                PlaceableScope placeableScope = (PlaceableScope) obj;
                Intrinsics.checkNotNullParameter(placeableScope, "$this$layout");
                ToggleState toggleState = (ToggleState) firstValue;
                boolean isChecked = toggleState.isChecked();
                PixelConverter measureScope = (MeasureScope) thirdValue;
                Placeable placeable = (Placeable) secondValue;
                // Both branches convert the toggle's start and end with the same scope, so the
                // offsets match. Only the placement call differs, and the unchecked branch passes
                // 0 as its last argument.
                if (isChecked) {
                    PlaceableScope.placeAligned(placeableScope, placeable, measureScope.toPx(toggleState.getStart()), measureScope.toPx(toggleState.getEnd()));
                } else {
                    PlaceableScope.place(placeable, measureScope.toPx(toggleState.getStart()), measureScope.toPx(toggleState.getEnd()), 0.0f);
                }
                return unit;
            case 2:
                PlaceableScope placeableScope2 = (PlaceableScope) obj;
                Intrinsics.checkNotNullParameter(placeableScope2, "$this$layout");
                AlignmentLine bounds = ((SizePair) thirdValue).getBounds();
                MeasureScope measureScope2 = (MeasureScope) secondValue;
                LayoutDirection layoutDirection = measureScope2.getLayoutDirection();
                // The horizontal offset depends on the layout direction, so it can change between
                // left-to-right and right-to-left. The vertical offset comes from a position that
                // ignores direction.
                int px = measureScope2.toPx(((BoundsPair) bounds).calculate(layoutDirection));
                // getBounds is called a second time here instead of reusing bounds; both results
                // are cast to BoundsPair.
                int px2 = measureScope2.toPx(((BoundsPair) ((SizePair) thirdValue).getBounds()).getPosition());
                PlaceableScope.place((Placeable) firstValue, px, px2, 0.0f);
                return unit;
            case 3:
                PlaceableScope placeableScope3 = (PlaceableScope) obj;
                Intrinsics.checkNotNullParameter(placeableScope3, "$this$layout");
                ((AlignmentStrategy) firstValue).align(placeableScope3, (Arrangement) secondValue, ((MeasureScope) thirdValue).getLayoutDirection());
                return unit;
            case 4:
                LayoutNodeRef layoutNodeRef = (LayoutNodeRef) obj;
                Intrinsics.checkNotNullParameter(layoutNodeRef, "$this$DisposableEffect");
                // The receiver is only null-checked and not used. The result bundles the three
                // captured objects for the caller to dispose later.
                return new DisposableResult((MutableState) firstValue, (Map) secondValue, (CacheSource) thirdValue);
            case 5:
                // Unlike the other kinds, this receiver gets no null check and is not used.
                LayoutNodeRef layoutNodeRef2 = (LayoutNodeRef) obj;
                ComponentCallback componentCallback = (ComponentCallback) firstValue;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) secondValue;
                Snapshot snapshot = (Snapshot) thirdValue;
                // The callback is attached before the handle is built, so the handle wraps the
                // same snapshot that was passed to attach.
                componentCallback.attach(lifecycleOwner, snapshot);
                return new ObserverHandle(snapshot, 3);
            default:
                ViewTreeOwner viewTreeOwner = (ViewTreeOwner) obj;
                Intrinsics.checkNotNullParameter(viewTreeOwner, "owner");
                // An owner that is not an AndroidViewsOwner skips registration, but the view below
                // is still assigned.
                AndroidViewsOwner androidViewsOwner = viewTreeOwner instanceof AndroidViewsOwner ? (AndroidViewsOwner) viewTreeOwner : null;
                ViewHolder viewHolder = (ViewHolder) firstValue;
                if (androidViewsOwner != null) {
                    LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) secondValue;
                    // The holder and node are mapped in both directions. The holder-to-node entry
                    // is stored before addView, and the node-to-holder entry after it.
                    androidViewsOwner.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(viewHolder, layoutNodeHolder);
                    androidViewsOwner.getAndroidViewsHandler$ui_release().addView(viewHolder);
                    androidViewsOwner.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNodeHolder, viewHolder);
                    int mode = AccessibilityHelper.ACCESSIBILITY_MODE;
                    // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    viewHolder.setImportantForAccessibility(1);
                    // The owner is passed twice, once for each of the delegate's last two
                    // parameters.
                    AccessibilityHelper.setDelegate(viewHolder, new ViewCallback(layoutNodeHolder, androidViewsOwner, androidViewsOwner));
                }
                // The ref's element may be null, in which case the holder keeps whatever view it
                // already had.
                View view = (View) ((ObjectRef) thirdValue).element;
                if (view != null) {
                    viewHolder.setView$ui_release(view);
                }
                return unit;
        }
    }
}
