/*
 * Routes two kinds of callbacks by the kind given at construction. onEmojiSelected forwards a
 * tapped emoji from an emoji category state (kind 22) or from an emoji holder (any other kind) to
 * the panel's listener. onActivityResult reacts to a launched screen's result for the language
 * list (10), the block list (15), the schedule screen (26) or the wallpaper store (any other
 * kind). The target is stored untyped and cast per kind at call time, so each instance must be
 * built with the host type its kind expects; a mismatch shows up as a ClassCastException on the
 * first callback, not in the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners4;

import android.app.AlarmManager;
import android.os.Build;
import androidx.activity.result.ActivityResult;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.checks.Preconditions2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultActions;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.languageselection.LanguageSelectionCallback;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;
import com.selvevik.sms.messages.text.messaging.chat.emojipicker.EmojiCategoryState;
import com.selvevik.sms.messages.text.messaging.chat.emojipicker.EmojiClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.emojipicker.EmojiHolder;

/**
 * The emoji-click kinds of the R8 group ActivityCallbackDispatcher that belong to the emoji popup
 * library the app bundles (its category grid, kind 22, and its recents view, the default): each
 * forwards the tapped emoji to the popup's listener and its recents. That library is not in the
 * tree, so this piece stays out of the build (README, "Classes that stay out");
 * ActivityCallbackDispatcher keeps the app's listener (kind 4, typing into the input).
 * Also the activity-result kinds that no screen registers (10, 15, 26 and the default: the
 * language list, block list, schedule and wallpaper screens launch with other callbacks), whose
 * members those screens do not hold.
 */
public final class ActivityCallbackDispatcherLibraryCases {
    /**
     * Shared by both callback methods, so one value picks the branch in each; for example, kind 10
     * used with onEmojiSelected takes the default branch and casts its target to EmojiHolder.
     */
    public final int kind;
    public final Object target;

    public ActivityCallbackDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onEmojiSelected(EmojiIcon icon) {
        switch (kind) {
            // Each listener is null-checked on its own, so a missing panel listener still lets the
            // click handler run; the click handler also receives the context of the category
            // state's root view.
            case 22:
                {
                    EmojiCategoryState categoryState = (EmojiCategoryState) target;
                    ActivityCallbackDispatcher callback = categoryState.panel.emojiListener;
                    if (callback != null) {
                        callback.onEmojiSelected(icon);
                    }
                    EmojiClickHandler emojiListener = categoryState.emojiClickHandler;
                    if (emojiListener != null) {
                        emojiListener.onEmojiClicked(categoryState.rootView.getContext(), icon);
                    }
                    return;
                }
            // Every kind other than 22 lands here, and the holder's panel listener is the only
            // receiver.
            default:
                {
                    ActivityCallbackDispatcher callback = ((EmojiHolder) target).panel.emojiListener;
                    if (callback != null) {
                        callback.onEmojiSelected(icon);
                    }
                    return;
                }
        }
    }

    /**
     * The value arrives untyped and each branch casts it to ActivityResult; a result code of -1 is
     * Activity.RESULT_OK.
     */
    public void onActivityResult(Object value) {
        Object host = target;
        switch (kind) {
            case 10:
                {
                    ActivityResult result = (ActivityResult) value;
                    int resultCode = result.getResultCode();
                    LanguageSelectionActivity activity = (LanguageSelectionActivity) host;
                    // On OK the activity continues through ResultActions with a
                    // LanguageSelectionCallback of kind 0; any other code, including a cancel,
                    // calls onResultCancelled.
                    if (resultCode == -1) {
                        ResultActions.continueWith(activity,
                                new LanguageSelectionCallback(activity, 0));
                    } else {
                        activity.onResultCancelled();
                    }
                    return;
                }
            case 15:
                {
                    ActivityResult result = (ActivityResult) value;
                    // Throws at once on a null result, before the result code is read.
                    Intrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.getResultCode();
                    BlockingMsgActivity activity = (BlockingMsgActivity) host;
                    if (resultCode == -1) {
                        // On OK the event is logged to analytics and a crash-report key is set.
                        // The repository is then started four times in a fixed order: syncAll,
                        // start, startWith with a FunctionDispatcher and an ActionInvoker, and
                        // startWithCallback with an ActionDispatcher.
                        AppUtils.logAnalyticsEvent(null, "block_set_as_default_success");
                        AppUtils.setCrashlyticsKey("set_as_default_success", "block");
                        SyncRepository syncRepository = activity.syncRepository;
                        // The repository field is read again before each step, and each read
                        // throws UninitializedPropertyAccessException if the field was never
                        // assigned, so it must be set before this result arrives.
                        if (syncRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                            throw null;
                        }
                        ((DataSyncManager) syncRepository).syncAll();
                        SyncRepository syncRepository1 = activity.syncRepository;
                        if (syncRepository1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                            throw null;
                        }
                        SyncRepository.start(syncRepository1);
                        SyncRepository syncRepository2 = activity.syncRepository;
                        if (syncRepository2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                            throw null;
                        }
                        SyncRepository.startWith(syncRepository2,
                                new FunctionDispatcher(7),
                                new ActionInvoker(23));
                        SyncRepository syncRepository3 = activity.syncRepository;
                        if (syncRepository3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                            throw null;
                        }
                        ActionInvoker invoker = new ActionInvoker(23);
                        // startWithCallback and its ActionDispatcher need the concrete DataSyncManager, so
                        // any other SyncRepository implementation fails this cast.
                        DataSyncManager dataSyncManager = (DataSyncManager) syncRepository3;
                        SyncRepository.startWithCallback(dataSyncManager,
                                new ActionDispatcher(1, dataSyncManager, invoker));
                    } else {
                        // On any other code the cancel is recorded in the reverse order, crash key
                        // first, and then the activity is told.
                        AppUtils.setCrashlyticsKey("set_as_default_cancel", "block");
                        AppUtils.logAnalyticsEvent(null, "block_set_as_default_cancel");
                        activity.onSetDefaultCancelled();
                    }
                    return;
                }
            case 26:
                {
                    ActivityResult result = (ActivityResult) value;
                    // The result's content is never read, only null-checked; what matters is the
                    // permission state once the screen returns.
                    Intrinsics.checkNotNullParameter(result, "<unused var>");
                    // canScheduleExactAlarms exists from API 31; below that level, and when the
                    // service is missing or exact alarms are still not allowed, the result is
                    // ignored.
                    if (Build.VERSION.SDK_INT >= 31) {
                        ScheduleMsgActivity activity = (ScheduleMsgActivity) host;
                        AlarmManager systemService = activity.getSystemService(AlarmManager.class);
                        if (systemService != null && systemService.canScheduleExactAlarms()) {
                            activity.onExactAlarmPermissionGranted();
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "<unused var>");
                    WallpaperStoreActivity activity = (WallpaperStoreActivity) host;
                    // The wallpapers are shown and loaded only when the permission check passes
                    // after the screen returns; otherwise nothing changes.
                    if (Preconditions2.hasRequiredPermission(activity)) {
                        activity.showWallpapers();
                        activity.loadWallpapers();
                    }
                    return;
                }
        }
    }
}
