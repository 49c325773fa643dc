/*
 * Applies the value picked in a settings dialog. One Function1 class serves several options: it
 * stores the choice in the activity's app preferences, refreshes the matching summary, logs an
 * analytics event, or starts coroutines on the main scope. Each branch casts the incoming value to
 * the type it expects (Integer, String or Conversation), so a value of the wrong type for a given
 * switchId throws ClassCastException. Every branch returns Unit, and work started through launch
 * runs after invoke has returned.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ClearCacheEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.exitdialog.ExitDialogPrefs;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Handles the selection callbacks of the settings screen; switchId picks the setting.
public final class SettingsActionHandler implements Function1 {
    /**
     * 0 stores autoDelete, 1 sets up auto-delete, 2 and 5 delegate to activity statics, 3 stores
     * mmsSize, 4 stores textSize, and any other value expects a Conversation.
     */
    public final int switchId;
    public final SettingsMsgActivity activity;

    public SettingsActionHandler(SettingsMsgActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SettingsMsgActivity activity = this.activity;
        switch (switchId) {
            case 0: {
                int textSize = (Integer) value;
                int constant = SettingsMsgActivity.stable;
                // putInt2 takes the value first and the key second; the summary refresh runs after
                // the write.
                activity.getAppPrefs().putInt2(textSize, "autoDelete");
                activity.refreshAutoDeleteSummary();
                return unit;
            }
            case 1: {
                // Copied into a local so the lambda below can still use it after invoke has
                // returned.
                int d = (int) (Integer) value;
                int constant = SettingsMsgActivity.stable;
                // The chosen value is handed to setupAutoDelete on the main scope, and this method
                // returns without waiting for it.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AutoDeleteSetupKt.setupAutoDelete(activity, d, activity, continuation));
                return unit;
            }
            case 2: {
                String it = (String) value;
                // Strings go straight to the activity's static handler with no further work here.
                SettingsMsgActivity.applyStringSetting(activity, it);
                return unit;
            }
            case 3: {
                Integer it = (Integer) value;
                Object intValue = it;
                int mmsSize = (Integer) it;
                int constant = SettingsMsgActivity.stable;
                activity.getAppPrefs().putInt2(mmsSize, "mmsSize");
                // -1 is logged as auto and 0 as no_compress, while any other number is logged as
                // itself: 300 gives sett_gen_auto_compress_mms_300. The raw number is saved in
                // every case.
                if (mmsSize != -1) {
                    if (mmsSize == 0) {
                        intValue = "no_compress";
                    }
                } else {
                    intValue = "auto";
                }
                AppUtils.logAnalyticsEvent(null, "sett_gen_auto_compress_mms_" + intValue);
                activity.refreshMmsSizeSummary();
                return unit;
            }
            case 4: {
                int d = (int) (Integer) value;
                int constant = SettingsMsgActivity.stable;
                // 0 maps to small, 1 to normal, 2 to large and 3 to ex_large, and any other index
                // also logs normal; for example, 2 gives sett_font_size_large. The raw index is
                // saved unchanged.
                String pref = "normal";
                if (d != 0) {
                    if (d != 1) {
                        if (d != 2) {
                            if (d == 3) {
                                pref = "ex_large";
                            }
                        } else {
                            pref = "large";
                        }
                    }
                } else {
                    pref = "small";
                }
                AppUtils.logAnalyticsEvent(null, "sett_font_size_".concat(pref));
                activity.getAppPrefs().putInt2(d, "textSize");
                // Reads textSize back, with 1 as the default, right after writing it, so the exit
                // dialog gets the value just stored.
                new ExitDialogPrefs(activity).setExitTextSize(activity.getAppPrefs().getIntWithDefault(1, "textSize"));
                activity.refreshTextSizeSummary();
                // Posted on the default EventBus before this screen is closed and started again.
                EventBus.getDefault().post(new ClearCacheEvent());
                // Recreate the screen without animation so the new text size applies.
                activity.finish();
                // Called after both finish and startActivity so neither the closing nor the
                // opening transition is animated; getIntent reuses the intent this screen was
                // started with.
                activity.overridePendingTransition(0, 0);
                activity.startActivity(activity.getIntent());
                activity.overridePendingTransition(0, 0);
                return unit;
            }
            case 5:
                SettingsMsgActivity.applyIntSetting(activity, (Integer) value);
                return unit;
            default: {
                Conversation conversation = (Conversation) value;
                int constant = SettingsMsgActivity.stable;
                Intrinsics.checkNotNullParameter(conversation, "it");
                // The Conversation is only null-checked and none of its data is passed on; the
                // null completion is replaced when the launch builder creates the running
                // instance.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRestartFlagTrueSuspend(activity, null));
                return unit;
            }
        }
    }
}
