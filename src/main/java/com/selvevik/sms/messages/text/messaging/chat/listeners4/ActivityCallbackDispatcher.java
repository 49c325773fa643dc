/*
 * Turns many callback interfaces into one object: Play services Task success, failure and
 * completion listeners, Activity Result callbacks, the TabLayoutMediator tab strategy and an
 * emoji-selection hook. An integer kind is fixed at construction, and most methods switch on it to
 * pick a branch. Each branch casts the stored target to the type that kind expects, then calls
 * into it or forwards the incoming value. Nothing checks that kind and target fit together, so a
 * wrong pairing throws ClassCastException only when the callback fires, not when the object is
 * built. Both fields are final, so one instance keeps a single behaviour for its whole life.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners4;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import androidx.activity.result.ActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.backup4.ActivityActionRunnable;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import androidx.documentfile.provider.DocumentFile;
import com.selvevik.sms.messages.text.messaging.chat.emojiinput.EmojiInput;
import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEventHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.languageselection.LanguageSelectionCallback;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog;
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;
import androidx.core.app.NotificationManagerCompat;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selvevik.sms.messages.text.messaging.chat.tabs.ResultHandler;
import com.google.android.material.tabs.TabLayout;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

/**
 * An instance can be registered with any of these six interfaces. The registration decides which
 * method is called, and kind then decides which branch of that method runs.
 */
public final class ActivityCallbackDispatcher implements OnSuccessListener, OnFailureListener, OnCompleteListener,
        ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, ResultHandler {
    // Selects which callback behaviour this instance performs for its target.
    public final int kind;
    /**
     * Held as Object because the kinds need unrelated types: activities, a fragment, an emoji
     * input and several function-style callbacks. Each branch casts it to the one it needs.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a kind with no matching case in a method falls to
     * that method's default branch.
     */
    public ActivityCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a custom icon view for each tab. Position 0 gets the call icon tinted app blue,
     * position 1 the chat icon and position 2 the more icon, and those two are tinted black.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab holder, int index) {
        // Every instance takes this path whatever its kind, so target must be a CallEndActivity
        // whenever this is used as a TabConfigurationStrategy.
        Context context = (CallEndActivity) target;
        // With a null root, the layout root's own layout_ attributes are not applied at inflation.
        // The tab sizes the view when setCustomView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_end_tab, null);
        AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.tabIcon);
        // A position beyond 2, such as 3, sets no image and keeps whatever the layout declares,
        // but the block below still tints it black.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    iconView.setImageResource(R.drawable.ic_nav_more);
                }
            } else {
                iconView.setImageResource(R.drawable.ic_nav_chat);
            }
        } else {
            iconView.setImageResource(R.drawable.ic_call_menu);
        }
        // This sets only the starting tint. Nothing here re-tints icons when the selected tab
        // changes.
        if (index == 0) {
            iconView.setColorFilter(context.getColor(R.color.app_color_blue), PorterDuff.Mode.SRC_IN);
        } else {
            iconView.setColorFilter(context.getColor(R.color.black_color), PorterDuff.Mode.SRC_IN);
        }
        holder.setCustomView(view);
    }

    /**
     * Kind 4 writes straight into the input.
     */
    public void onEmojiSelected(EmojiIcon icon) {
        switch (kind) {
            case 4:
                // The target must be the EmojiInput that receives the chosen icon.
                EmojiInput.commitEmoji((EmojiInput) target,
                        icon);
                return;
            // Kind 22 and the default path are the emoji library's own grid and recents views
            // (their clicks forward to the popup's listener); they are in the
            // ActivityCallbackDispatcher LibraryCases file.
            default:
                return;
        }
    }

    /**
     * For kinds 20 and 27 the value arrives as a Boolean. Every other listed case casts it to
     * ActivityResult, so pairing a kind with the other contract throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object value) {
        Object host = target;
        switch (kind) {
            case 12:
                // -1 is Activity.RESULT_OK. The fragment re-initializes only when the launched
                // screen returns any other code, for example RESULT_CANCELED (0).
                if (((ActivityResult) value).getResultCode() != -1) {
                    ((TopicDetailsFragment) host).initialize();
                }
                return;
            case 13:
                MainNewsActivity.handleActivityResult((MainNewsActivity) host, (ActivityResult) value);
                return;
            case 14:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // RESULT_OK means the user picked a folder tree. Any other result code only
                    // logs the refusal event and returns.
                    if (result.getResultCode() == -1) {
                        AppUtils.logAnalyticsEvent(null, "bckup_rest_allow_perm_access_media");
                        Intent intent = result.getData();
                        // A RESULT_OK with no Intent ends here quietly, with no toast and no
                        // further analytics.
                        if (intent != null) {
                            Uri data = intent.getData();
                            // Keeps only the read (1) and write (2) URI grant bits, the modes
                            // takePersistableUriPermission takes. For example, flags 0x43 become
                            // 3.
                            int flags = intent.getFlags() & 3;
                            BackupMsgActivity activity = (BackupMsgActivity) host;
                            ContentResolver contentResolver = activity.getContentResolver();
                            Intrinsics.checkNotNull(data);
                            // The grant is persisted before the folder is checked, so it is kept
                            // even when the folder is then rejected. A kept grant lets the app
                            // reopen this tree later without asking again.
                            contentResolver.takePersistableUriPermission(data, flags);
                            // The folder's display name must equal "Backups" exactly, so a folder
                            // named "backups" fails here. It must also pass the "messages" check
                            // on its URI string before a restore starts.
                            if (Intrinsics.areEqual(DocumentFile.fromTreeUri(activity,
                                    data).getName(), "Backups")) {
                                String uriString = data.toString();
                                Intrinsics.checkNotNullExpressionValue(uriString,
                                        "toString(...)");
                                if (StringUtils2.contains(uriString, "messages", false)) {
                                    LoadingDialog.showLoading(activity,
                                            activity.getResources().getString(R.string.fetch_backup_file));
                                    // The URI is saved in preferences under "downloadUri" before
                                    // fetchBackup is called, so the preference already holds the
                                    // new location when that call begins.
                                    activity.getAppPrefs().putString2("downloadUri", data.toString());
                                    activity.fetchBackup(new ActivityActionRunnable(activity,
                                            2));
                                    return;
                                }
                            }
                            // Reached when either the name check or the URI check fails. The user
                            // gets a toast asking for the correct folder, and no fetch starts.
                            AppUtils.logAnalyticsEvent(null, "bckup_rest_dont_allow_perm_access_media");
                            String folderMessage = activity.getString(R.string.select_correct_restore_folder);
                            Intrinsics.checkNotNullExpressionValue(folderMessage,
                                    "getString(...)");
                            AppUtils.showToast(activity, folderMessage);
                        }
                    } else {
                        AppUtils.logAnalyticsEvent(null, "bckup_rest_perm_access_media");
                    }
                    return;
                }
            case 17:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Only RESULT_OK reaches the gallery screen. A cancelled or failed launch
                    // leaves it unchanged.
                    if (result.getResultCode() == -1) {
                        ((MMSMediaMsgActivity) host).onResultOk();
                    }
                    return;
                }
            case 20:
                {
                    boolean booleanValue = (Boolean) value;
                    AppLanguageMsgActivity.onPermissionResult((AppLanguageMsgActivity) host, booleanValue);
                    return;
                }
            case 21:
                MessagesReplyMsgActivity.onDefaultAppResult((MessagesReplyMsgActivity) host, (ActivityResult) value);
                return;
            case 24:
                {
                    ActivityResult result = (ActivityResult) value;
                    // The result is ignored on purpose. Instead the code re-reads the system
                    // notification setting, because the user can turn notifications on in settings
                    // whatever code the settings screen returns.
                    Intrinsics.checkNotNullParameter(result, "<unused var>");
                    NotificationSettingsMsgActivity activity = (NotificationSettingsMsgActivity) host;
                    // Calling getClass forces a NullPointerException right away if the target is
                    // null, before any further work.
                    activity.getClass();
                    if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                        activity.onNotificationsEnabled();
                    }
                    return;
                }
            case 25:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.getResultCode();
                    SetAsDefaultScreenMsgActivity activity = (SetAsDefaultScreenMsgActivity) host;
                    // On RESULT_OK the app still checks the SMS read permission: with it the user
                    // is sent home, and without it the permission request starts. Any other result
                    // code logs the cancel and also starts the request.
                    if (resultCode == -1) {
                        PermissionChecker permissionChecker = activity.permissionManager;
                        // Acts as a Kotlin lateinit read. If permissionManager was never assigned,
                        // this throws UninitializedPropertyAccessException, so the throw null
                        // after it is never reached.
                        if (permissionChecker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                            throw null;
                        }
                        // The field is typed as PermissionChecker but cast to
                        // ContextPermissionChecker, so any other implementation stored there fails
                        // with ClassCastException.
                        if (!((ContextPermissionChecker) permissionChecker).hasReadSmsPermission()) {
                            activity.requestRequiredPermissions();
                        } else {
                            AppUtils.setCrashlyticsKey("set_as_default_success", "def_launch");
                            AppUtils.logAnalyticsEvent(null, "def_launch_set_as_default_success");
                            activity.navigateToHome(true);
                        }
                    } else {
                        AppUtils.setCrashlyticsKey("set_as_default_cancel", "def_launch");
                        activity.requestRequiredPermissions();
                        AppUtils.logAnalyticsEvent(null, "def_launch_set_as_default_cancel");
                    }
                    return;
                }
            case 27:
                {
                    boolean booleanValue = (Boolean) value;
                    AppUtils.logAnalyticsEvent(null, "weather_location_disallow");
                    WeatherDetailsActivity activity = (WeatherDetailsActivity) host;
                    // true shows the content and starts a weather fetch. false calls
                    // showContent(false) and fetches nothing.
                    if (booleanValue) {
                        activity.showContent(true);
                        activity.fetchWeatherData();
                    } else {
                        activity.showContent(false);
                    }
                    return;
                }
            // Kinds 10, 15, 26 and the default are result handlers that no screen registers; they
            // are in ActivityCallbackDispatcherLibraryCases (README, "Classes that stay out").
            default:
                return;
        }
    }

    /**
     * Kind 5 handles a token lookup and passes a string to its callback. Every other kind goes to
     * the default branch.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 5:
                {
                    Intrinsics.checkNotNullParameter(task, "task");
                    // On success the token string is passed on. On failure the callback gets the
                    // literal text "token is empty" instead of null, so a receiver must compare
                    // against that text to detect failure.
                    boolean successful = task.isSuccessful();
                    TaskFunction taskFunction = (TaskFunction) target;
                    if (successful) {
                        String result = (String) task.getResult();
                        DebugLog.logError("FIREBASE_TOKEN ",
                                "retrieve token successful");
                        // A successful task that yields null throws here, so the callback is never
                        // given null.
                        Intrinsics.checkNotNull(result);
                        taskFunction.invoke(result);
                    } else {
                        DebugLog.logError("FIREBASE_TOKEN ",
                                "token should not be null...");
                        taskFunction.invoke("token is empty");
                    }
                    return;
                }
            default:
                // Every kind other than 5 treats target as the remote config defaults' completion
                // callback (a Function0).
                RemoteConfigHelper.onConfigActivated((Function0) target,
                        task);
                return;
        }
    }

    /**
     * The exception itself is not passed on. Kind 1 logs its message and passes true to its
     * callback, while every other kind passes false without logging.
     */
    @Override
    public void onFailure(Exception exception) {
        Object host = target;
        switch (kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    UiUtils.logError("checkMlKitModuleAvailability: ",
                            exception.getMessage(), "MessageAppLog");
                    Boolean flag = Boolean.TRUE;
                    ((DispatchingFunction) host).invoke(flag);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    Boolean flag = Boolean.FALSE;
                    ((AdCallback) host).invoke(flag);
                    return;
                }
        }
    }

    /**
     * The task's result is passed to the target unchanged. The cases differ only in the callback
     * type they cast to, and any unlisted kind treats the target as a plain Kotlin Function1.
     */
    @Override
    public void onSuccess(Object value) {
        Object host = target;
        switch (kind) {
            case 0:
                {
                    ((AdCallback) host).invoke(value);
                    return;
                }
            case 2:
                {
                    ((AdCallback) host).invoke(value);
                    return;
                }
            case 6:
                {
                    ((AdCallback) host).invoke(value);
                    return;
                }
            case 8:
                {
                    ((TaskFunction) host).invoke(value);
                    return;
                }
            case 18:
                {
                    ((HomeMsgEventHandler) host).invoke(value);
                    return;
                }
            case 19:
                {
                    ((HomeMsgEventHandler) host).invoke(value);
                    return;
                }
            default:
                {
                    ((kotlin.jvm.functions.Function1) host).invoke(value);
                    return;
                }
        }
    }
}
