/*
 * Routes many unrelated callbacks through one Function1 object. The constructor stores an int
 * selector and two captured objects, and invoke(p0) switches on the selector to pass p0 and those
 * objects to the matching screen, adapter, service, event bus or coroutine. As an
 * AttachmentCallback, only onItemsInserted forwards its list to invoke, and the other two
 * callbacks do nothing. The cases cover message sync, backup encryption, restore-progress
 * notifications, call-end navigation, search, settings and ad visibility, plus a default consent
 * branch. All three fields are final, so a dispatcher's behaviour is fixed when it is built.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation;

import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.views.MySearchMenu;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppLauncherAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import com.selvevik.sms.messages.text.messaging.chat.backup.IdleState;
import com.selvevik.sms.messages.text.messaging.chat.backup.LimitedDeleteMessagesReceiver;
import com.selvevik.sms.messages.text.messaging.chat.backup.LoadState;
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ColorPickerRowBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageBubbleBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceListBinding;
import com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.blocked.BlockedConversationAdapter;
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerAdManager;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndLogFragment;
import com.selvevik.sms.messages.text.messaging.chat.picker.ColorPickerBottomSheet;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.OtpMessageClassifier;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.PrivacyConsentInitializer;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.BackupEvent;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ConversationUpdates;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ConsentResultTask;
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackImageAdapter;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.encoding.Decode;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduledMessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers.SearchMsgResultsCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.starredlist.StarredListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.sync.ConversationRecipientMatcher;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.AttachmentCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Single-argument callback that runs one of several actions, chosen by {@code caseId},
 * using the two objects captured at construction.
 */
public final class ActionDispatcher implements Function1, AttachmentCallback {

    /**
     * Selects the switch branch in invoke. Any value other than 0 to 28 falls through to the
     * default consent branch, so an unknown id raises no error and runs that code instead.
     */
    public final int caseId;
    /**
     * First captured object, typed by the case that reads it: for example a BackupManager for case
     * 3, a Context for case 17, or a MessagesApplicationMsg for the default branch.
     */
    public final Object arg1;
    /**
     * Second captured object. Case 12 never reads it, and case 11 reads it only when the restore
     * state is not IdleState.
     */
    public final Object arg2;

    /**
     * The three values are stored unchecked, so a mismatch between caseId and the object types
     * shows up only when invoke first casts them.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * As the message list's selection callback (cases 13 and 21), the screen takes the selection
     * each time the adapter reports it, which it does after every change, a cleared one included.
     */
    @Override
    public final void onItemsInserted(int position, ArrayList items) {
        // The position is dropped and only the list reaches invoke as p0.
        invoke(items);
    }

    /**
     * Updates to existing items and loading-state changes (next method) are ignored, so only
     * inserted batches reach invoke.
     */
    @Override
    public final void onItemsUpdated(ArrayList items) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final Object invoke(Object p0) {
        // Later cases read this.arg1 and this.arg2 directly; because the fields are final, both
        // forms give the same objects.
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Unit unit = Unit.INSTANCE;
        // Each case casts arg1, arg2 and p0 to its own types, so a dispatcher built with the wrong
        // caseId fails with ClassCastException on its first call. Every case returns the same unit
        // value from Unit.
        switch (this.caseId) {
            case 0:
                // Case 0: the captured handler and target receive each incoming Message passed as
                // p0.
                NewMessageHandler.syncIncomingMessage((NewMessageHandler) arg1, (SmsTarget) arg2, (Message) p0);
                return unit;
            case 1:
                // Case 1: a null recipients list fails here, before any coroutine starts. The
                // matching itself runs on the background scope, so invoke returns before it
                // finishes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) p0, "recipientsList");
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationRecipientMatcher((DataSyncManager) arg1, (Function0) arg2, (List) p0, null));
                return unit;
            case 2:
                ((Function1) arg1).invoke((Message) arg2);
                ConversationUpdates.updateConversation((Conversation) p0);
                ConversationUpdates.notifyChanges();
                return unit;
            case 3:
                // Case 3: p0 is the plain backup file. Its encrypted copy goes to
                // filesDir/UserEncBackups/encrypt-<androidId>.enc, so an Android id of abc gives
                // encrypt-abc.enc. The name is the same on every run, and FileOutputStream
                // truncates, so each run replaces the previous copy.
                File file = (File) p0;
                // Acts as a success flag: it stays null unless every step inside the try block
                // completes.
                File deleteResult = null;
                BackupManager backupManager = (BackupManager) arg1;
                String userEncBackupsDir = StringFormatter.concat(BackupManager.getContext(backupManager).getFilesDir().getPath(), "/UserEncBackups");
                String encFileName = TextUtils2.concatThreeStrings("encrypt-", BackupManager.getAndroidId(backupManager), ".enc");
                File encryptedFile = new File(userEncBackupsDir, encFileName);
                Pair keyParts = (Pair) arg2;
                // Both halves of the arg2 pair are decoded. The null checks sit outside the try
                // block, so a null decode result throws out of invoke instead of reaching the
                // catch.
                String keyText = Decode.decode((String) keyParts.getFirst());
                String encryptedFeedbackEmail = Decode.decode((String) keyParts.getSecond());
                kotlin.jvm.internal.Intrinsics.checkNotNull(keyText);
                kotlin.jvm.internal.Intrinsics.checkNotNull(encryptedFeedbackEmail);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "inputFile");
                try {
                    // The buffer is sized from the file length cast to int, and the whole file is
                    // read with one read call.
                    int fileSize = (int) file.length();
                    byte[] buffer = new byte[fileSize];
                    try (FileInputStream fis = new FileInputStream(file)) {
                        fis.read(buffer);
                    }
                    // The key comes from both decoded strings, and the transformation from
                    // ApiHeaders. Mode 1 is Cipher.ENCRYPT_MODE.
                    SecretKeySpec secretKey = BackupManager.deriveKey(keyText, encryptedFeedbackEmail);
                    Cipher cipher = Cipher.getInstance(ApiHeaders.getCipherTransformation());
                    cipher.init(1, secretKey);
                    byte[] encryptedBytes = cipher.doFinal(buffer);
                    try (FileOutputStream fos = new FileOutputStream(encryptedFile)) {
                        fos.write(encryptedBytes);
                    }
                    // Reached only after encryption and the write have both completed.
                    deleteResult = file;
                } catch (Exception e) {
                    // Any failure, such as a missing input, a cipher error or an I/O error, only
                    // prints its message to standard output. No event is posted and the preference
                    // stays unchanged.
                    String message = e.getMessage();
                    System.out.print((Object) message);
                }
                if (deleteResult != null) {
                    // On success, subscribers on the default EventBus get the encrypted file, and
                    // is_feedback_given is then set to true. The input file is left in place here.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BackupEvent(encryptedFile));
                    BackupManager.getAppPreference(backupManager).putBoolean("is_feedback_given", true);
                }
                return unit;
            case 4:
                // Case 4: the colour row's select tap is handed to the bottom sheet with its row
                // binding.
                ColorPickerBottomSheet.onSelectClicked((ColorPickerBottomSheet) arg1, (ColorPickerRowBinding) arg2, (View) p0);
                return unit;
            case 5:
                Object obj = p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // Case 5: the adapter's click listener fires only when the captured string is
                // empty. A non-empty string, for example "a", makes the tap do nothing.
                if (((String) arg1).length() == 0) {
                    ((FeedbackImageAdapter) arg2).getOnClickListener().invoke();
                }
                return unit;
            case 6:
                // Case 6: p0 is the star rating as any Number, so 4 or 4.5f both work. The rated
                // flag is written before the device id is read.
                float rating = ((Number) p0).floatValue();
                ((MessengerFragment) arg1).getAppPrefs().putBoolean3("rating_is_given", true);
                String deviceId = Settings.Secure.getString(((HomeMsgActivity) arg2).getContentResolver(), "android_id");
                // If Settings returns null this throws, so no event is logged, although
                // rating_is_given has already been set.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceId, "getString(...)");
                Bundle deviceIdBundle = new Bundle();
                deviceIdBundle.putFloat("star", rating);
                deviceIdBundle.putString("device_id", deviceId);
                // The event carries two keys: star (the rating) and device_id (the Settings.Secure
                // android_id value).
                AppUtils.logEvent(deviceIdBundle, "rateus_dialog_submit");
                return unit;
            case 7:
                // Case 7: forwards the search-menu tap with the menu view.
                SearchViewActivity.onSearchMenuClicked((SearchViewActivity) arg1, (MySearchMenu) arg2, (View) p0);
                return unit;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) p0, "it");
                // Case 8: without a registered listener the removal tap does nothing.
                AllAppsListener allAppsListener = AppLauncherAdapter.getAllAppsListener((AppLauncherAdapter) arg1);
                if (allAppsListener != null) {
                    allAppsListener.onAppRemoved((AppLauncher) arg2);
                }
                return unit;
            case 9:
                // Cases 9 and 10 hand the loaded backup list, or the new backup LoadState, to the
                // backup screen.
                BackupMsgActivity.onBackupListLoaded((BackupMsgActivity) arg1, (Function0) arg2, (List) p0);
                return unit;
            case 10:
                BackupMsgActivity.onBackupStateChanged((MessageBubbleBinding) arg1, (BackupMsgActivity) arg2, (LoadState) p0);
                return unit;
            case 11:
                // Case 11: each restore LoadState emitted to the service updates or removes its
                // notification with id -1.
                LoadState state = (LoadState) p0;
                RestoreBackupMsgService service = (RestoreBackupMsgService) arg1;
                // Idle means the restore is over: the service leaves the foreground, removing its
                // notification, then stops itself and cancels id -1.
                if (state instanceof IdleState) {
                    service.stopForeground(true);
                    service.stopSelf();
                    Context context = service.appContext;
                    // If appContext was never set this throws
                    // UninitializedPropertyAccessException, after the service has already been
                    // told to stop.
                    if (context == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    NotificationManagerCompat.from(context).cancel(-1);
                } else {
                    NotificationManagerCompat notificationManager = (NotificationManagerCompat) arg2;
                    // This state carries counts. For example, max 200 and count 50 shows a bar a
                    // quarter full, unless it is flagged indeterminate.
                    if (state instanceof LimitedDeleteMessagesReceiver) {
                        NotificationCompat.Builder notificationBuilder = service.getNotificationBuilder();
                        LimitedDeleteMessagesReceiver limitedState = (LimitedDeleteMessagesReceiver) state;
                        int progressMax = limitedState.getMax();
                        int progressState = limitedState.getCount();
                        boolean isIndeterminate = limitedState.isIndeterminate();
                        notificationBuilder.setProgress(progressMax, progressState, isIndeterminate);
                        notificationBuilder.setContentText(RestoreProgressText.of(state, service));
                        // The counted update is posted only when POST_NOTIFICATIONS is granted (0
                        // is PERMISSION_GRANTED). The branch below posts without this check.
                        if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == 0) {
                            notificationManager.notify(-1, notificationBuilder.build());
                        }
                    } else {
                        NotificationCompat.Builder notificationBuilder2 = service.getNotificationBuilder();
                        boolean isIndeterminate2 = state.isIndeterminate();
                        // Other non-idle states pass 0 and 0 for max and progress. With an
                        // indeterminate flag of false, the progress bar is hidden; with true, it
                        // animates.
                        notificationBuilder2.setProgress(0, 0, isIndeterminate2);
                        notificationBuilder2.setContentText(RestoreProgressText.of(state, service));
                        notificationManager.notify(-1, notificationBuilder2.build());
                    }
                }
                return unit;
            case 12:
                // arg2 is the bubble screen's ChatScreenBinding; the tap opens the full conversation.
                MessagesBubbleMsgActivity.onViewClicked((MessagesBubbleMsgActivity) arg1, (View) p0);
                return unit;
            case 13:
                // Case 13: the bubble screen gets its captured list and the new selection.
                MessagesBubbleMsgActivity.onListsUpdated((MessagesBubbleMsgActivity) arg1, (ArrayList) arg2, (ArrayList) p0);
                return unit;
            case 14:
                // Case 14: the blocked-list ad holder is shown or hidden by the Boolean in p0.
                // Cases 24 and 27 do the same for other lists.
                BlockedConversationAdapter.setAdVisibility((AdViewHolder) arg1, (BlockedConversationAdapter) arg2, ((Boolean) p0).booleanValue());
                return unit;
            case 15:
                // Case 15: p0 is the conversation id as any Number. HomeMsgActivity is started
                // from the fragment before the hosting activity in arg2 finishes.
                long convId = ((Number) p0).longValue();
                AppUtils.logEvent(null, "call_end_conversation");
                CallEndLogFragment fragment = (CallEndLogFragment) arg1;
                FragmentActivity homeActivity = (FragmentActivity) arg2;
                Intent homeIntent = new Intent(homeActivity, HomeMsgActivity.class).putExtra("isFromCallEnd", true).putExtra("conversationId", convId);
                fragment.startActivity(homeIntent);
                homeActivity.finish();
                return unit;
            case 16:
                ((Function2) arg1).invoke(((Long) p0).longValue(), (String) arg2);
                return unit;
            case 17:
                long conversationId = ((Number) p0).longValue();
                // Case 17: the call-end flag is set globally before HomeMsgActivity starts, so it
                // is already set when the activity launches.
                AppUtils.setFromCallEnd(true);
                Context context2 = (Context) this.arg1;
                Intent callEndIntent = new Intent(context2, HomeMsgActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed when context2 is not an Activity.
                // FLAG_ACTIVITY_CLEAR_TASK clears the existing task first.
                callEndIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // openMessengerFragment, isFromCallEnd and conversationId go with the launch.
                callEndIntent.putExtra("openMessengerFragment", true).putExtra("isFromCallEnd", true).putExtra("conversationId", conversationId);
                context2.startActivity(callEndIntent);
                // The ad manager's finish callback may be absent. When present, it runs after
                // startActivity has been called.
                Function0 onCallEndedFromHomeScreen = ((CallerAdManager) this.arg2).getScreenFinishCallback();
                if (onCallEndedFromHomeScreen != null) {
                    onCallEndedFromHomeScreen.invoke();
                }
                return unit;
            case 18:
                Object obj4 = p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj4, "it");
                // Case 18: the search tap swaps the title bar for the search bar (8 is GONE, 0 is
                // VISIBLE).
                ContactPickerBinding activityContactPickerBinding = (ContactPickerBinding) this.arg1;
                activityContactPickerBinding.titleLayout.setVisibility(8);
                activityContactPickerBinding.searchLayout.setVisibility(0);
                Toolbar appToolbar = activityContactPickerBinding.toolbar;
                // Each tap flips the navigation icon: an existing icon is removed, and a missing
                // one is replaced by the back icon resource.
                if (appToolbar.getNavigationIcon() != null) {
                    appToolbar.setNavigationIcon((Drawable) null);
                } else {
                    new AppDisplaySettings((ContactMsgActivity) this.arg2);
                    Drawable iconBack = ContextCompat.getDrawable((ContactMsgActivity) this.arg2, AppDisplaySettings.getBackIconRes());
                    appToolbar.setNavigationIcon(iconBack);
                }
                return unit;
            case 19:
                ((ArrayList) this.arg1).add((AppLauncher) p0);
                String model = ((AppLauncher) p0).getPackageName();
                ((ArrayList) this.arg2).remove(model);
                return unit;
            case 20:
                // Cases 20 and 21 forward compose-screen taps and list selections with their
                // captured objects.
                ComposeMsgActivity.onViewClicked((ConversationLayoutBinding) this.arg1, (ComposeMsgActivity) this.arg2, (View) p0);
                return unit;
            case 21:
                ComposeMsgActivity.onItemsSelected((ComposeMsgActivity) this.arg1, (ArrayList) this.arg2, (ArrayList) p0);
                return unit;
            case 22:
                String otpText = (String) p0;
                // Case 22: p0 is the message text, which is classified for OTP content in a
                // background coroutine together with the captured message and activity.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpMessageClassifier(otpText, (Message) this.arg1, (ComposeMsgActivity) this.arg2, null));
                return unit;
            case 23:
                Message msgContainerItem = (Message) this.arg2;
                // Case 23: a tapped attachment part opens through the adapter, along with the
                // message that contains it.
                MessagesAdapter.openMedia((MessagesAdapter) this.arg1, msgContainerItem, (MmsPart) p0);
                return unit;
            case 24:
                ScheduledMessagesAdapter.setAdVisibility((com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder) this.arg1, (ScheduledMessagesAdapter) this.arg2, ((Boolean) p0).booleanValue());
                return unit;
            case 25:
                List searchQuery = (List) p0;
                // Case 25: results are applied on the main scope, unlike cases 1 and 22, which
                // launch on the background scope.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchMsgResultsCoroutine((SearchMsgActivity) this.arg1, searchQuery, (ComposeScreenBinding) this.arg2, null));
                return unit;
            case 26:
                // Case 26: forwards a settings row tap with the preference list binding.
                SettingsMsgActivity.onSettingClicked((SettingsMsgActivity) this.arg1, (PreferenceListBinding) this.arg2, (View) p0);
                return unit;
            case 27:
                StarredListAdapter.setAdVisibility((com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder) this.arg1, (StarredListAdapter) this.arg2, ((Boolean) p0).booleanValue());
                return unit;
            case 28:
                WidgetAppsModel.App app = (WidgetAppsModel.App) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "it");
                // Case 28: an app entry with an empty package name skips launching and logging,
                // but the activity still finishes.
                int packageNameLength = app.getPackageName().length();
                AppPromotionActivity activity = (AppPromotionActivity) this.arg1;
                if (packageNameLength > 0) {
                    String msg = app.getPackageName();
                    // An installed app opens through its launch intent. If it has no launcher
                    // entry the intent is null, so nothing opens, although the click has already
                    // been logged.
                    if (DisplayUtilsKt.isPackageInstalled(activity, msg)) {
                        Bundle sdkOptions = new Bundle();
                        sdkOptions.putString("app_name", app.getPackageName());
                        AppUtils.logEvent(sdkOptions, "tools_app_list_click");
                        Intent launchIntent = ((ViewPager2) this.arg2).getContext().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                        if (launchIntent != null) {
                            ((ViewPager2) this.arg2).getContext().startActivity(launchIntent);
                        }
                    } else {
                        // For an app that is not installed, the redirection link opens first, then
                        // the same tools_app_list_click event is logged.
                        Context context3 = ((ViewPager2) this.arg2).getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        AppUtils.openLink(context3, app.getRedirectionLink());
                        Bundle sdkKey = new Bundle();
                        sdkKey.putString("app_name", app.getPackageName());
                        AppUtils.logEvent(sdkKey, "tools_app_list_click");
                    }
                }
                // Runs on every path of this case, including the empty-name one.
                activity.finish();
                return unit;
            default:
                // Default branch: p0 is the consent answer. Only true starts the initializer, on a
                // fresh IO scope that is not tied to any screen.
                boolean isPrivacyConsentGiven = ((Boolean) p0).booleanValue();
                if (isPrivacyConsentGiven) {
                    MessagesApplicationMsg messagesApplicationMsg = (MessagesApplicationMsg) arg1;
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyConsentInitializer(messagesApplicationMsg, null));
                }
                // Runs for both answers: the task carries arg2 and the answer itself, so the
                // dispatcher in arg2 learns of a refusal too.
                AppUtils.post(new ConsentResultTask(1, (FunctionDispatcher) arg2, ((Boolean) p0).booleanValue()));
                return unit;
        }
    }
}
