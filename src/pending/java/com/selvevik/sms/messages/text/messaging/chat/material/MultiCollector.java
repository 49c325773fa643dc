package com.selvevik.sms.messages.text.messaging.chat.material;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.selvevik.sms.messages.text.messaging.chat.base.Flag;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider;
import com.selvevik.sms.messages.text.messaging.chat.configflow.ConfigCollector;
import com.selvevik.sms.messages.text.messaging.chat.configflow.ConfigListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StoreAbsent;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StoreHolder;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions3.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey;
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusEnd;
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart;
import com.selvevik.sms.messages.text.messaging.chat.interaction.HoverEnter;
import com.selvevik.sms.messages.text.messaging.chat.cache2.HoverExit;
import com.selvevik.sms.messages.text.messaging.chat.cache2.Interaction;
import com.selvevik.sms.messages.text.messaging.chat.cache2.PressCancel;
import com.selvevik.sms.messages.text.messaging.chat.cache2.PressEnd;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models.Languages;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel.LanguageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TextImageViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.palette.PaletteBuilder;
import com.moloco.sdk.internal.publisher.Oooo00o;
import com.moloco.sdk.internal.publisher.OoooO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OyIbF7L6XB;

// One collector class shared by several flows; the variant selects what to do with each value.
public final class MultiCollector implements FlowCollector {
    public final int variant;
    public final Object target;

    public MultiCollector(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Returns Unit.INSTANCE once a value is handled. Cases 1 and 8 can instead return
     * CoroutineSingletons.COROUTINE_SUSPENDED, which tells the caller to wait to be resumed. The
     * variant fixes the types of obj and target. A mismatched pair throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                // The list holds the interactions still in progress. Start events are appended,
                // and end or cancel events remove the start they refer to. Order matters because
                // ButtonElevation reads only the last entry. Types not listed here are ignored.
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
                // When the store state is StoreAbsent, nothing is awaited and Unit is returned.
                if (!(StoreHolder.stateOf(storeHolder).getState() instanceof StoreAbsent)) {
                    Object result = StoreHolder.awaitPending(storeHolder, true, continuation2);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj2 = result;
                    }
                }
                return obj2;
            case 2:
                ((FloatState) this.target).setValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 3:
                Bitmap bitmap = (Bitmap) obj;
                ImageDetailsActivity imageDetailsActivity = (ImageDetailsActivity) this.target;
                imageDetailsActivity.getBinding().imageView.setImageBitmap(bitmap);
                // The drawing cache must be enabled before getDrawingCache is called. createBitmap
                // copies it because disabling the cache right after releases the cached bitmap.
                imageDetailsActivity.getBinding().container.setDrawingCacheEnabled(true);
                Bitmap createBitmap = Bitmap.createBitmap(imageDetailsActivity.getBinding().container.getDrawingCache());
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                imageDetailsActivity.getBinding().container.setDrawingCacheEnabled(false);
                // The palette comes from the rendered container, not from the raw bitmap.
                new PaletteBuilder(createBitmap).generate(new ActivityCallbackDispatcher(imageDetailsActivity, 9));
                // Portrait images, such as 600x800, are cropped to fill the view. Other images
                // keep the scale type already set.
                if (bitmap.getWidth() < bitmap.getHeight()) {
                    imageDetailsActivity.getBinding().imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                return Unit.INSTANCE;
            case 4:
                ((LanguageViewModel) this.target).getLanguageState().setValue(new NewsSuccess((Languages) obj));
                return Unit.INSTANCE;
            case 5:
                ((TextImageViewHolder) this.target).getImageView().setImageBitmap((Bitmap) obj);
                return Unit.INSTANCE;
            case 6:
                ((Function2) this.target).invoke((Bitmap) obj, null);
                return Unit.INSTANCE;
            case 7:
                ((Oooo00o) this.target).Oooo.a();
                return Unit.INSTANCE;
            case 8:
                // The flag value is rewrapped in a new Flag before it is passed on.
                Object collect = ((ConfigCollector) ((ConfigListener) this.target)).collect(continuation2, new Flag(((Flag) obj).getValue()));
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 9:
                OooO00o adShowListener = ((OyIbF7L6XB) this.target).getAdShowListener();
                // With no listener set, nothing is notified.
                if (adShowListener != null) {
                    adShowListener.a();
                }
                return Unit.INSTANCE;
            case 10:
                ((OoooO) this.target).a();
                return Unit.INSTANCE;
            case 11:
                ((ConfigProvider) this.target).refresh();
                return Unit.INSTANCE;
            case 12:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((MutableStateFlow) this.target).compareAndSet(null, Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            default:
                ((MutableStateFlow) ((StateFlow) this.target)).compareAndSet(null, Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
