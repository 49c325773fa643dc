/*
 * Runs one setup step for an AppCompatActivity when its context becomes available, chosen by the
 * mode fixed at construction. Mode 0 prepares AppCompat's delegate: it installs the view factory
 * and feeds the delegate's onCreate the state saved under the "androidx:appcompat" key. Modes 1
 * through 28 each cast the activity to a different Hilt-generated base class and call its inject
 * method. Every other mode, negative ones included, falls through to the last inject cast. Nothing
 * checks the pairing of activity and mode, so a wrong pairing fails with ClassCastException only
 * when the callback fires.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.Hilt_FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.Hilt_MessageBaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.Hilt_DeepLinkMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.Hilt_SearchViewActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.Hilt_LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.Hilt_NewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.Hilt_TopicActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.Hilt_MainNewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.Hilt_NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.Hilt_AppScanningActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.Hilt_BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.Hilt_BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.Hilt_MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.Hilt_CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.Hilt_ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.Hilt_FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.Hilt_MMSMediaMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.Hilt_HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.Hilt_HiddenIconsActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.Hilt_AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.Hilt_MessagesReplyMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.Hilt_ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.Hilt_LauncherPermissionActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.Hilt_SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.Hilt_SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.Hilt_SimInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.Hilt_NotificationSettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.Hilt_SwipeConversationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.Hilt_SetAsDefaultScreenMsgActivity;

/**
 * Listener that does one of thirty setup actions on the stored activity, selected by mode; one
 * instance covers every activity listed in the imports, instead of one listener class per
 * activity.
 */
public final class ActivityContextInjector implements OnContextAvailableListener {
    /**
     * The activity acted upon; its runtime class must extend the class that mode casts to, or
     * onContextAvailable throws ClassCastException.
     */
    public final AppCompatActivity activity;
    /**
     * Branch selector: 0 restores the AppCompat delegate, 1 to 28 pick a specific Hilt inject, and
     * any other value reaches the default branch.
     */
    public final int mode;

    /**
     * Both values are stored without validation; a mismatched pair is only detected when the
     * callback runs.
     */
    public ActivityContextInjector(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context unused) {
        switch (mode) {
            case 0:
                {
                    // Restores the appcompat delegate state once a context is attached
                    AppCompatActivity activity = this.activity;
                    // The delegate is fetched from the activity rather than created here, so this
                    // step works on the same delegate the activity uses afterwards.
                    AppCompatDelegate delegate = activity.getDelegate();
                    // The view factory has to be in place before any view is inflated, so that
                    // AppCompat can supply its own widget classes; calling it as soon as the
                    // context exists puts it ahead of layout inflation.
                    delegate.installViewFactory();
                    // consumeRestoredStateForKey hands back the bundle stored under that key and
                    // removes it, so a second call would get null; on a fresh launch nothing was
                    // saved and null is passed, which gives the delegate a first-start onCreate.
                    delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                    break;
                }
            // Cases 1 through 28 share one pattern: cast to the matching Hilt base class and call
            // inject, so dependency injection runs at context-available time. For example, mode 18
            // works only if the activity extends Hilt_HomeMsgActivity.
            case 1:
                ((Hilt_FeedBackActivity) activity).inject();
                break;
            case 2:
                ((Hilt_MessageBaseActivity) activity).inject();
                break;
            case 3:
                ((Hilt_DeepLinkMsgActivity) activity).inject();
                break;
            case 4:
                ((Hilt_SearchViewActivity) activity).inject();
                break;
            case 5:
                ((Hilt_LanguageSelectionActivity) activity).inject();
                break;
            case 6:
                ((Hilt_NewsActivity) activity).inject();
                break;
            case 7:
                ((Hilt_TopicActivity) activity).inject();
                break;
            case 8:
                ((Hilt_MainNewsActivity) activity).inject();
                break;
            case 9:
                ((Hilt_NewsSearchActivity) activity).inject();
                break;
            case 10:
                ((Hilt_AppScanningActivity) activity).inject();
                break;
            case 11:
                ((Hilt_BackupMsgActivity) activity).inject();
                break;
            case 12:
                ((Hilt_MessagesBubbleMsgActivity) activity).inject();
                break;
            case 13:
                ((Hilt_BlockingMsgActivity) activity).inject();
                break;
            case 14:
                ((Hilt_CallEndActivity) activity).inject();
                break;
            case 15:
                ((Hilt_ContactMsgActivity) activity).inject();
                break;
            case 16:
                ((Hilt_FirebaseNotificationMsgActivity) activity).inject();
                break;
            case 17:
                ((Hilt_MMSMediaMsgActivity) activity).inject();
                break;
            case 18:
                ((Hilt_HomeMsgActivity) activity).inject();
                break;
            case 19:
                ((Hilt_HiddenIconsActivity) activity).inject();
                break;
            case 20:
                ((Hilt_AppLanguageMsgActivity) activity).inject();
                break;
            case 21:
                ((Hilt_MessagesReplyMsgActivity) activity).inject();
                break;
            case 22:
                ((Hilt_ComposeMsgActivity) activity).inject();
                break;
            case 23:
                ((Hilt_LauncherPermissionActivity) activity).inject();
                break;
            case 24:
                ((Hilt_SearchMsgActivity) activity).inject();
                break;
            case 25:
                ((Hilt_SettingsMsgActivity) activity).inject();
                break;
            case 26:
                ((Hilt_SimInfoMsgActivity) activity).inject();
                break;
            case 27:
                ((Hilt_NotificationSettingsMsgActivity) activity).inject();
                break;
            case 28:
                ((Hilt_SwipeConversationMsgActivity) activity).inject();
                break;
            // Catches every mode outside 0 to 28, for example 29 or -1. These modes still attempt
            // the Hilt_SetAsDefaultScreenMsgActivity cast and throw unless the activity is of that
            // type.
            default:
                ((Hilt_SetAsDefaultScreenMsgActivity) activity).inject();
                break;
        }
    }
}
