/*
 * Zero-argument function that runs one of seventeen actions on a HomeMsgActivity, chosen by the
 * actionId fixed at construction. Each instance stands for a single action and can be passed
 * wherever a Function0 is expected. Most cases cause a side effect and return Unit. Case 2 and
 * case 3 return whatever the activity's inflate helpers return, case 4 returns a pixel size, case
 * 5 returns a GestureDetector and case 6 returns a ConversationObserver. Callers must therefore
 * cast the result to match their id. Any id outside 0 to 16 runs the same action as 1.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlin.jvm.functions.Function0;
import android.view.GestureDetector;
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeGestureListener;
import com.selvevik.sms.messages.text.messaging.chat.homeactivity.HomeLaunchBlock;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActionFunction implements Function0 {
    public final int actionId;
    public final HomeMsgActivity activity;

    public HomeActionFunction(HomeMsgActivity homeMsgActivity, int i) {
        this.actionId = i;
        this.activity = homeMsgActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeMsgActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                int i = ExtraFeatureFragment.DEFAULT_VALUE;
                // Opens the system app-details settings screen for this app. The screen is
                // selected by a package: URI built from getPackageName.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1:
                HomeMsgActivity.openWifiSettings(activity);
                return Unit.INSTANCE;
            case 2:
                return HomeMsgActivity.inflateAllAppsBinding(activity);
            case 3:
                return HomeMsgActivity.inflateExtraFeatureScreen(activity);
            case 4: {
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // The size is converted to whole pixels and boxed as an Integer. This is the only
                // case that returns a number.
                return Integer.valueOf(activity.getResources().getDimensionPixelSize(R.dimen.move_gesture_threshold));
            }
            case 5: {
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                HomeGestureListener gestureListener = new HomeGestureListener(activity, activity);
                return new GestureDetector(activity, gestureListener);
            }
            case 6: {
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // The Handler is always bound to the main looper, whichever thread calls invoke.
                Handler handler = new Handler(Looper.getMainLooper());
                SyncRepository syncRepository = activity.syncRepository;
                // If syncRepository is read before it is set, this throws an
                // uninitialized-property exception. No observer is built with a null repository.
                if (syncRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                SmsRepository smsRepository = activity.getHomeViewModel().getConversationRepository();
                return new ConversationObserver(handler, syncRepository, smsRepository);
            }
            case 7: {
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // The block runs in the activity's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed. invoke returns Unit straight away and does not wait for
                // the block.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLaunchBlock(activity, null));
                return Unit.INSTANCE;
            }
            case 8:
                HomeMsgActivity.reloadMessengerFragment(activity);
                return Unit.INSTANCE;
            case 9:
                HomeMsgActivity.refreshHomeBinding(activity);
                return Unit.INSTANCE;
            case 10: {
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // When the all-apps screen is shifted, this case does nothing at all; otherwise it
                // animates out the extra-feature fragment.
                if (!activity.isAllAppsScreenShifted()) {
                    activity.animateOutExtraFeatures(activity.getExtraFeatureScreenFragment());
                }
                return Unit.INSTANCE;
            }
            case 11:
                HomeMsgActivity.refreshContent(activity);
                return Unit.INSTANCE;
            case 12:
                HomeMsgActivity.showQrHint(activity);
                return Unit.INSTANCE;
            case 13: {
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // The flag is written before the settings screen opens, so it is recorded even if
                // opening the screen throws.
                activity.getPreferences().putBoolean3("perm_dg_pos_clk", true);
                AppLaunchHelper.openHomeSettings(activity);
                return Unit.INSTANCE;
            }
            case 14:
                HomeMsgActivity.showNotDefaultStrip(activity);
                return Unit.INSTANCE;
            case 15:
                HomeMsgActivity.trackNotDefaultStripShown(activity);
                return Unit.INSTANCE;
            case 16:
                HomeMsgActivity.requestDefaultSmsPermissions(activity);
                return unit;
            // Unknown ids fall back to opening Wi-Fi settings, the same as case 1.
            default:
                HomeMsgActivity.openWifiSettings(activity);
                return Unit.INSTANCE;
        }
    }
}
