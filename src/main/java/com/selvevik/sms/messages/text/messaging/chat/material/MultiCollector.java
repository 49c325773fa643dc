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
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models.Languages;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel.LanguageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TextImageViewHolder;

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
     * config provider that nothing of the app creates) and 3 (the image details screen's palette,
     * which nothing creates either) are in MultiCollectorLibraryCases. The
     * variant fixes the types of obj and target. A mismatched pair throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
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
