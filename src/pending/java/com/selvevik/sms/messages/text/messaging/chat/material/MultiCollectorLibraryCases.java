/*
 * Handles each value a flow emits in one of several ways, picked by the variant number given at
 * construction, and casts the stored target to the type that variant expects. Variant 0 keeps a
 * list of currently active interactions, 1 waits for a data store's pending work, 2 copies a
 * number into a float state, and 3 shows an image and builds a colour palette from the rendered
 * view. Variants 7 to 11 call into their target. Suspending calls return COROUTINE_SUSPENDED so
 * the collecting coroutine suspends; every other path returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.graphics.Bitmap;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.palette.PaletteBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import com.selvevik.sms.messages.text.messaging.chat.base.Flag;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider;
import com.selvevik.sms.messages.text.messaging.chat.configflow.ConfigCollector;
import com.selvevik.sms.messages.text.messaging.chat.configflow.ConfigListener;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StoreAbsent;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StoreHolder;
import com.selvevik.sms.messages.text.messaging.chat.functions3.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey;
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusEnd;
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart;
import com.selvevik.sms.messages.text.messaging.chat.interaction.HoverEnter;
import com.selvevik.sms.messages.text.messaging.chat.cache2.HoverExit;
import com.selvevik.sms.messages.text.messaging.chat.cache2.Interaction;
import com.selvevik.sms.messages.text.messaging.chat.cache2.PressCancel;
import com.selvevik.sms.messages.text.messaging.chat.cache2.PressEnd;
import com.moloco.sdk.internal.publisher.Oooo00o;
import com.moloco.sdk.internal.publisher.OoooO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OyIbF7L6XB;

/**
 * The collectors of the R8 group MultiCollector that are library code: Compose's interaction list
 * and float state (Material's ButtonElevation), the data store's pending-write wait, and the Moloco
 * SDK's ad-show events, a config flag collector and config provider (cases 8 and 11) held under no name, and the image details screen's palette (case 3: a palette builder the tree holds under no name and no registry serves). Nothing in the app creates these variants, so this piece stays out of the
 * build (README).
 */
public final class MultiCollectorLibraryCases implements FlowCollector {
    /**
     * Chooses the branch in emit; any number outside 0 to 3 and 7 to 11 falls to the default and
     * ignores the value.
     */
    public final int variant;
    public final Object target;

    public MultiCollectorLibraryCases(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                // HoverEnter, FocusStart and CacheKey interactions are added, while PressEnd,
                // PressCancel, HoverExit and FocusEnd remove the start interaction they carry. A
                // removal whose start is not in the list leaves the list unchanged, and any other
                // interaction type is ignored.
                Interaction interaction = (Interaction) obj;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.target;
                if (interaction instanceof HoverEnter) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof PressEnd) {
                    snapshotStateList.remove(((PressEnd) interaction).getStart());
                } else if (interaction instanceof FocusStart) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    snapshotStateList.remove(((HoverExit) interaction).getStart());
                } else if (interaction instanceof CacheKey) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof PressCancel) {
                    snapshotStateList.remove(((PressCancel) interaction).getStart());
                } else if (interaction instanceof FocusEnd) {
                    snapshotStateList.remove(((FocusEnd) interaction).getStart());
                }
                return Unit.INSTANCE;
            case 1:
                Object obj2 = Unit.INSTANCE;
                StoreHolder storeHolder = (StoreHolder) this.target;
                // When the state is StoreAbsent, nothing is awaited and Unit is returned at once.
                if (!(StoreHolder.stateOf(storeHolder).getState() instanceof StoreAbsent)) {
                    Object result = StoreHolder.awaitPending(storeHolder, true, continuation2);
                    // A result from awaitPending that is not a suspension is dropped, and Unit is
                    // returned instead.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj2 = result;
                    }
                }
                return obj2;
            // The emitted value must be a Number; for example, an Integer 3 is stored as 3.0f.
            case 2:
                ((FloatState) this.target).setValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 3:
                Bitmap bitmap = (Bitmap) obj;
                ImageDetailsActivity imageDetailsActivity = (ImageDetailsActivity) this.target;
                imageDetailsActivity.getBinding().imageView.setImageBitmap(bitmap);
                // The drawing cache is switched on only long enough to copy the container, image
                // included, into a bitmap and is then switched off. The palette is built from that
                // copy, with an ActivityCallbackDispatcher of kind 9 on the activity as its
                // callback.
                imageDetailsActivity.getBinding().container.setDrawingCacheEnabled(true);
                Bitmap createBitmap = Bitmap.createBitmap(imageDetailsActivity.getBinding().container.getDrawingCache());
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                imageDetailsActivity.getBinding().container.setDrawingCacheEnabled(false);
                new PaletteBuilder(createBitmap).generate(new ActivityCallbackDispatcher(imageDetailsActivity, 9));
                // Only portrait bitmaps get CENTER_CROP, e.g. 800×1200; a square or landscape one
                // keeps its current scale type.
                if (bitmap.getWidth() < bitmap.getHeight()) {
                    imageDetailsActivity.getBinding().imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                return Unit.INSTANCE;
            case 7:
                ((Oooo00o) this.target).Oooo.a();
                return Unit.INSTANCE;
            case 8:
                // The emitted flag's value is copied into a new Flag before collect runs; a
                // suspension is passed back so the collector waits.
                Object collect = ((ConfigCollector) ((ConfigListener) this.target)).collect(continuation2, new Flag(((Flag) obj).getValue()));
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 11:
                ((ConfigProvider) this.target).refresh();
                return Unit.INSTANCE;
            // The listener is read and null-checked once; when none is set, the event is dropped.
            case 9:
                OooO00o adShowListener = ((OyIbF7L6XB) this.target).getAdShowListener();
                if (adShowListener != null) {
                    adShowListener.a();
                }
                return Unit.INSTANCE;
            case 10:
                ((OoooO) this.target).a();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
