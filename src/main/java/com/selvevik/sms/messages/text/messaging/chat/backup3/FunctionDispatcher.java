/*
 * Packs many small single-argument callbacks into one Function1, choosing the behaviour by an
 * integer fixed at construction. Callers build one instance per use with the index they need, and
 * invoke casts its argument to the type that index expects. Some indexes return a computed value
 * (a display name, an address, a screen name or an activity Class), some change the argument
 * (adding a "guide_type" extra to an Intent or logging a backup result), and the rest only check
 * or unbox the argument and return Unit. Passing an argument of the wrong type for an index throws
 * ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup3;

import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CustomViewReceiver;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview;

/**
 * The index is the whole state; invoke reads it on every call and never changes it.
 */
public final class FunctionDispatcher implements Function1 {
    /**
     * Indexes 0 to 28 have their own branch; any other value falls to the default and returns
     * Unit.
     */
    public final int caseIndex;

    public FunctionDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that has no value of its own, matching Kotlin's Unit-returning
        // lambdas.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Delegates the display name of a Recipient to ScheduledMessage.
            case 0:
                return ScheduledMessage.displayNameOf((Recipient) obj);
            case 1:
                return Starred.toDisplayName((Recipient) obj);
            // The getClass call unboxes nothing; it only forces a NullPointerException when the
            // argument is null and a ClassCastException when it is not a Float.
            case 2:
                ((Float) obj).getClass();
                int zoomValue = ZoomImageView.DEFAULT_VALUE;
                return unit;
            case 3:
                TopicDetailsFragment.setHeaderTitle((String) obj);
                return unit;
            // Casts to String, so a non-String argument fails here; the text itself is not used.
            case 4:
                String newsText = (String) obj;
                int newsValue = MainNewsActivity.DEFAULT_VALUE;
                return unit;
            // Unboxing throws on a null Boolean; true logs the restore-success event and false the
            // restore-failure event, both with a null first argument to logAnalyticsEvent.
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int restoreFlags = RestoreBackupMsgService.DEFAULT_FLAGS;
                if (booleanValue) {
                    AppUtils.logAnalyticsEvent(null, "bckup_rest_restore_success");
                } else {
                    AppUtils.logAnalyticsEvent(null, "bckup_rest_restore_fail");
                }
                return unit;
            // Fails fast with the parameter name "it" when the conversation is null, then returns
            // Unit.
            case 6:
                Conversation conversation = (Conversation) obj;
                int bubbleValue = MessagesBubbleMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(conversation, "it");
                return unit;
            case 7:
                Conversation blockedConversation = (Conversation) obj;
                int blockingValue = BlockingMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(blockedConversation, "it");
                return unit;
            // Returns whatever AppUtils.getActivityScreenName reports for the given Context, after
            // a null check.
            case 8:
                Context context = (Context) obj;
                int receiverIndex = CustomViewReceiver.defaultIndex;
                Intrinsics.checkNotNullParameter(context, "it");
                return AppUtils.getActivityScreenName(context);
            // Prefers the contact's name and falls back to the raw address; a recipient with no
            // contact, or a contact whose name is null, yields getAddress().
            case 9:
                Recipient recipient = (Recipient) obj;
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                Contact contact = recipient.getContact();
                String name;
                if (contact == null || (name = contact.getName()) == null) {
                    return recipient.getAddress();
                }
                return name;
            // Maps a PhoneNumber to its contact address after rejecting null.
            case 10:
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                Intrinsics.checkNotNullParameter(phoneNumber, "it");
                return phoneNumber.getContactAddress();
            case 11:
                Context homeContext = (Context) obj;
                int homeSentinel = HomeMsgActivity.DEFAULT_SENTINEL;
                Intrinsics.checkNotNullParameter(homeContext, "it");
                return AppUtils.getActivityScreenName(homeContext);
            // Like index 2 this only rejects a null or non-Integer argument.
            case 12:
                ((Integer) obj).getClass();
                int homeCountSentinel = HomeMsgActivity.DEFAULT_SENTINEL;
                return unit;
            // Checks the Intent is non-null under the name "$this$launchActivity" and adds no
            // extras.
            case 13:
                Intent intent = (Intent) obj;
                int homeScreenValue = SettingHomeScreenActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return unit;
            case 14:
                Conversation replyConversation = (Conversation) obj;
                int replyIndex = MessagesReplyMsgActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(replyConversation, "it");
                return unit;
            case 15:
                ((Boolean) obj).getClass();
                int composeValue = ComposeMsgActivity.DEFAULT_VALUE;
                return unit;
            case 16:
                Conversation composeConversation = (Conversation) obj;
                int composeConversationValue = ComposeMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(composeConversation, "it");
                return unit;
            // Adds "guide_type" = 3 to the Intent it is given, so the change is seen by whoever
            // then starts it.
            case 17:
                Intent composeIntent = (Intent) obj;
                int composeIntentValue = ComposeMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(composeIntent, "$this$launchActivity");
                composeIntent.putExtra("guide_type", 3);
                return unit;
            case 18:
                EasyCountDownTextview easyCountDownTextview = (EasyCountDownTextview) obj;
                int paywallFlag = PayWallActivity.DEFAULT_FLAG2;
                Intrinsics.checkNotNullParameter(easyCountDownTextview, "it");
                return unit;
            case 19:
                List list = (List) obj;
                int settingsValue = SettingsMsgActivity.stable;
                Intrinsics.checkNotNullParameter(list, "it");
                return unit;
            // Same as index 17 but with "guide_type" = 1.
            case 20:
                Intent defaultScreenIntent = (Intent) obj;
                int defaultScreenFlag = SetAsDefaultScreenMsgActivity.STABILITY;
                Intrinsics.checkNotNullParameter(defaultScreenIntent, "$this$launchActivity");
                defaultScreenIntent.putExtra("guide_type", 1);
                return unit;
            case 21:
                Context splashContext = (Context) obj;
                int splashValue = SplashMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashContext, "it");
                return AppUtils.getActivityScreenName(splashContext);
            case 22:
                ((Boolean) obj).getClass();
                int splashBooleanValue = SplashMsgActivity.DEFAULT_VALUE;
                return unit;
            case 23:
                ((Integer) obj).getClass();
                int splashCountValue = SplashMsgActivity.DEFAULT_VALUE;
                return unit;
            case 24:
                Intent starredIntent = (Intent) obj;
                int starredValue = StarredMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(starredIntent, "$this$launchActivity");
                return unit;
            // Maps an activity name to the Class to open, using Java's string-switch pattern: the
            // hash picks a bucket and equals confirms the exact name, so a different string with
            // the same hash still falls through. Any unknown name, null aside, returns
            // HomeMsgActivity.class; for example "SettingsMsgActivity" gives
            // SettingsMsgActivity.class and "Other" gives HomeMsgActivity.class.
            case 25:
                String activityName = (String) obj;
                int applicationFlag = MessagesApplicationMsg.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityName, "activityName");
                switch (activityName.hashCode()) {
                    case -1836994184:
                        // The bubble, paywall, feedback and external-URL names all route to
                        // FirebaseNotificationMsgActivity rather than to a class of their own
                        // name.
                        if (activityName.equals("MessagesBubbleMsgActivity")) {
                            return FirebaseNotificationMsgActivity.class;
                        }
                        break;
                    case -1707677903:
                        // The equals result is not checked, but the branch returns
                        // HomeMsgActivity.class, the same as the fallback, so the outcome is
                        // unchanged.
                        activityName.equals("HomeMsgActivity");
                        return HomeMsgActivity.class;
                    case -1433370719:
                        if (activityName.equals("PayWallActivity")) {
                            return FirebaseNotificationMsgActivity.class;
                        }
                        break;
                    case -1099780581:
                        if (activityName.equals("BlockingMsgActivity")) {
                            return BlockingMsgActivity.class;
                        }
                        break;
                    case -507607564:
                        if (activityName.equals("FeedBackActivity")) {
                            return FirebaseNotificationMsgActivity.class;
                        }
                        break;
                    case 514782596:
                        if (activityName.equals("ExternalURL")) {
                            return FirebaseNotificationMsgActivity.class;
                        }
                        break;
                    case 555990381:
                        if (activityName.equals("SettingsMsgActivity")) {
                            return SettingsMsgActivity.class;
                        }
                        break;
                    case 1170404994:
                        if (activityName.equals("NotificationSettingsMsgActivity")) {
                            return NotificationSettingsMsgActivity.class;
                        }
                        break;
                    case 1791776631:
                        if (activityName.equals("AppLanguageMsgActivity")) {
                            return AppLanguageMsgActivity.class;
                        }
                        break;
                }
                return HomeMsgActivity.class;
            // Adds "guide_type" = 3, the same value as index 17.
            case 26:
                Intent scheduleIntent = (Intent) obj;
                int scheduleValue = ScheduleMsgActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scheduleIntent, "$this$launchActivity");
                scheduleIntent.putExtra("guide_type", 3);
                return unit;
            // Only rejects a null or non-GestureModel selection.
            case 27:
                Intrinsics.checkNotNullParameter((GestureModel) obj, "selectedItem");
                return unit;
            case 28:
                ((Boolean) obj).getClass();
                return unit;
            // The "install" lambda (index 29 and above) stands in FunctionDispatcherLibraryCases.
            default:
                // Reached for every index above 28 or below 0; the argument is neither cast nor
                // checked, so no exception is raised for any input.
                return unit;
        }
    }
}
