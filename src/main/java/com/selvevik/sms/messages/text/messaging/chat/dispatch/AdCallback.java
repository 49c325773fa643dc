package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import android.graphics.drawable.Drawable;

import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.HltvSpendTracker;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SectionAppViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.drawer.PromotionPagerAdapter;
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsFragment;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.picker.ColorPickerBottomSheet;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.FcmTokenCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that does the work picked by kind on its target; the callers hand it on as a Function1 (Room
 * blocks, LiveData observers, click actions, Task listeners, config and send completions).
 */
public final class AdCallback implements Function1 {
    public final Object target;
    public final int kind;

    public AdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 11:
                // Every news row, newest first, read on the connection that Room hands in.
                try {
                    return NewsItemDao.getAllNewsItems((NewsItemDao) target, (SQLiteConnection) value);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 12:
                // Every search_history row, newest first: the query of getSuggestionsByQuery with an empty term.
                return new DispatchingFunction(15, "", target).invoke(value);
            case 14:
                // An app tapped on a promotion page goes to the pager adapter's click action.
                ((PromotionPagerAdapter) target).getOnItemClick().invoke(value);
                return unit;
            case 15:
                SectionAppViewHolder.setIconDrawable((SectionAppViewHolder) target, (Drawable) value);
                return unit;
            case 16:
                // A paid ad event's value in micros adds to the high-value-user spend.
                ((HltvSpendTracker) target).recordSpend((Long) value, new SwitchLambda(4));
                return unit;
            case 17:
                // The purchase check has answered: load the paywall data.
                PaywallManager.launchStartupCoroutine((PaywallManager) target);
                return unit;
            case 18:
                // true once the language module is installed keeps the identifier; false drops it.
                MessageBaseActivity.setLanguageDetection((LanguageIdentifier) target, (Boolean) value);
                return unit;
            case 19:
                ((Function1) target).invoke(((ModuleAvailabilityResponse) value).areModulesAvailable());
                return unit;
            case 20:
                // A module that was already there sends no progress update, so it is reported here.
                if (((ModuleInstallResponse) value).areModulesAlreadyInstalled()) {
                    ((Function1) target).invoke(Boolean.TRUE);
                }
                return unit;
            case 23:
                ((ColorPickerBottomSheet) target).dismiss();
                return unit;
            case 24:
                ((FcmTokenCallback) target).invoke((String) value);
                return unit;
            case 25:
            case 26:
                // Remote config is fetched and activated (or failed): run the pending start action.
                ((Function0) target).invoke();
                return unit;
            case 27:
                ((DispatchingCallback) target).invoke(value);
                return unit;
            case 29:
                NewsFragment.handleNewsState((NewsFragment) target, (NewsState) value);
                return unit;
            default:
                return unit;
        }
    }
}
