package com.selvevik.sms.messages.text.messaging.chat.material;

import android.graphics.Bitmap;
import android.widget.ImageView;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models.Languages;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel.LanguageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TextImageViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.palette.PaletteBuilder;

// One collector class shared by several flows; the variant selects what to do with each value.
public final class MultiCollector implements FlowCollector {
    public final int variant;
    public final Object target;

    public MultiCollector(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Returns Unit.INSTANCE once a value is handled. Cases 8 and 11 (a config flag collector and a
     * config provider that nothing of the app creates) are in MultiCollectorLibraryCases. The
     * variant fixes the types of obj and target. A mismatched pair throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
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
