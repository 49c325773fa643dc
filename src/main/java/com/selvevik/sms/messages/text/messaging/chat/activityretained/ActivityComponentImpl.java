/*
 * Injects dependencies into the app's activities at Dagger Hilt's activity level. Each inject
 * override receives an activity and forwards it to a helper that writes the activity's fields
 * directly. The helpers pull objects from provider fields and factory methods on the
 * SingletonComponent2 given to the constructor. Two factory methods wrap an ApiService in a
 * FeedbackApi to build the wallpaper and weather view models. The last overrides create child
 * component builders for fragments, views and view models from the same parent components, and
 * publish a map of view model class names that Hilt's view model factory reads.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.content.Context;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import com.selvevik.sms.messages.text.messaging.chat.api.ApiService;
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import java.util.Collections;
import dagger.internal.MapBuilder;
import com.selvevik.sms.messages.text.messaging.chat.contacts.ContactsHelper;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.DeepLinkMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionHub;
import com.selvevik.sms.messages.text.messaging.chat.details.MessageDetailsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel.LanguageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.pendingupdates.PendingUpdateHandler;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.viewmodelMsg.BackupMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageHolder;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDependencies;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FeedbackApi;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.swipe.ThemeManager;
import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader;
import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;
import dagger.internal.LazyClassKeyMap;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Both parent components are final fields set once in the constructor, so every inject call and
 * every builder returned here works against the same singleton and activity-retained graphs for
 * the life of this component.
 */
public final class ActivityComponentImpl extends AbstractActivityComponent {

    /**
     * Self reference passed to the fragment and view component builders, so components created
     * from them can reach back to this activity component.
     */
    private final ActivityComponentImpl activityCImpl = this;
    /**
     * Supplies the dependencies used below. Provider fields are read with get() and factory
     * methods such as createAttachmentCache are called during each inject call, not when this
     * component is constructed.
     */
    private final SingletonComponent2 singletonCImpl;
    /**
     * No inject helper reads this field; it is only passed to the fragment, view and view model
     * component builders further down.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Neither argument is checked here. A null singleton component would only surface later, as a
     * NullPointerException on the first inject call that dereferences it.
     */
    public ActivityComponentImpl(SingletonComponent2 singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * This override and every one after it only forwards to a matching helper. The field-by-field
     * work, and the order in which providers are read, lives in those helpers further down.
     */
    @Override
    public final void injectCallEndActivity(CallEndActivity activity) {
        this.injectCallEndActivity2(activity);
    }


    @Override
    public final void injectBlockingMsgActivity(BlockingMsgActivity activity) {
        this.injectBlockingMsgActivity2(activity);
    }

    @Override
    public final void injectAppLanguageActivity(AppLanguageMsgActivity activity) {
        this.injectAppLanguageActivity2(activity);
    }

    @Override
    public final void injectMMSMediaActivity(MMSMediaMsgActivity activity) {
        this.injectMMSMediaActivity2(activity);
    }

    @Override
    public final void injectDeepLinkActivity(DeepLinkMsgActivity activity) {
        this.injectDeepLinkActivity2(activity);
    }

    @Override
    public final void injectFeedBackActivity(FeedBackActivity activity) {
        this.injectFeedBackActivity2(activity);
    }

    @Override
    public final void injectFirebaseNotificationActivity(FirebaseNotificationMsgActivity activity) {
        this.injectFirebaseNotificationActivity2(activity);
    }

    @Override
    public final void injectFullWallpaperActivity(FullWallpaperActivity activity) {
        this.injectFullWallpaperActivity2(activity);
    }

    @Override
    public final void injectHomeActivity(HomeMsgActivity activity) {
        this.injectHomeActivity2(activity);
    }

    @Override
    public final void injectHiddenIconsActivity(HiddenIconsActivity activity) {
        this.injectHiddenIconsActivity2(activity);
    }

    @Override
    public final void injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
        this.injectLanguageSelectionActivity2(activity);
    }

    @Override
    public final void injectLauncherPermissionActivity(LauncherPermissionActivity activity) {
        this.injectLauncherPermissionActivity2(activity);
    }

    @Override
    public final void injectMainNewsActivity(MainNewsActivity activity) {
        this.injectMainNewsActivity2(activity);
    }

    @Override
    public final void injectMessageBaseActivity(MessageBaseActivity activity) {
        this.injectMessageBaseActivity2(activity);
    }

    @Override
    public final void injectMessagesBubbleActivity(MessagesBubbleMsgActivity activity) {
        this.injectMessagesBubbleActivity2(activity);
    }

    @Override
    public final void injectNewsActivity(NewsActivity activity) {
        this.injectNewsActivity2(activity);
    }

    @Override
    public final void injectMessagesReplyActivity(MessagesReplyMsgActivity activity) {
        this.injectMessagesReplyActivity2(activity);
    }

    @Override
    public final void injectNewsSearchActivity(NewsSearchActivity activity) {
        this.injectNewsSearchActivity2(activity);
    }

    @Override
    public final void injectNotificationSettingsActivity(NotificationSettingsMsgActivity activity) {
        this.injectNotificationSettingsActivity2(activity);
    }

    @Override
    public final void injectSearchMsgActivity(SearchMsgActivity activity) {
        this.injectSearchMsgActivity2(activity);
    }

    @Override
    public final void injectScheduleMsgActivity(ScheduleMsgActivity activity) {
        this.injectScheduleMsgActivity2(activity);
    }

    @Override
    public final void injectSearchViewActivity(SearchViewActivity activity) {
        this.injectSearchViewActivity2(activity);
    }

    @Override
    public final void injectStarredMsgActivity(StarredMsgActivity activity) {
        this.injectStarredMsgActivity2(activity);
    }

    @Override
    public final void injectSettingsMsgActivity(SettingsMsgActivity activity) {
        this.injectSettingsMsgActivity2(activity);
    }

    @Override
    public final void injectSetAsDefaultScreenActivity(SetAsDefaultScreenMsgActivity activity) {
        this.injectSetAsDefaultScreenActivity2(activity);
    }

    @Override
    public final void injectSimInfoMsgActivity(SimInfoMsgActivity activity) {
        this.injectSimInfoMsgActivity2(activity);
    }

    @Override
    public final void injectSplashMsgActivity(SplashMsgActivity activity) {
        this.injectSplashMsgActivity2(activity);
    }

    @Override
    public final void injectTopicActivity(TopicActivity activity) {
        this.injectTopicActivity2(activity);
    }

    @Override
    public final void injectSwipeConversationActivity(SwipeConversationMsgActivity activity) {
        this.injectSwipeConversationActivity2(activity);
    }

    @Override
    public final void injectWallpaperStoreActivity(WallpaperStoreActivity activity) {
        this.injectWallpaperStoreActivity2(activity);
    }

    @Override
    public final void injectWebSearchActivity(WebSearchActivity activity) {
        this.injectWebSearchActivity2(activity);
    }

    @Override
    public final void injectWeatherDetailsActivity(WeatherDetailsActivity activity) {
        this.injectWeatherDetailsActivity2(activity);
    }

    @Override
    public final void injectWelcomeObActivity(WelcomeObActivity activity) {
        this.injectWelcomeObActivity2(activity);
    }

    @Override
    public final void injectContactMsgActivity(ContactMsgActivity contactMsgActivity) {
        this.injectContactMsgActivity2(contactMsgActivity);
    }

    @Override
    public final void injectComposeInfoActivity(ComposeInfoMsgActivity activity) {
        injectComposeInfoActivity2(activity);
    }

    @Override
    public final void injectContactDetailActivity(ContactDetailActivity activity) {
        injectContactDetailActivity2(activity);
    }

    @Override
    public final void injectAppScanningActivity(AppScanningActivity activity) {
        injectAppScanningActivity2(activity);
    }

    /**
     * The helper it forwards to is declared public. Code holding this component can therefore
     * inject a ComposeMsgActivity through either entry point.
     */
    @Override
    public final void injectComposeMsgActivity(ComposeMsgActivity activity) {
        this.injectComposeMsgActivity2(activity);
    }

    @Override
    public final void injectBackupMsgActivity(BackupMsgActivity activity) {
        injectBackupMsgActivity2(activity);
    }

    /**
     * Four fields come from four sources: two provider reads cast to SmsRepository and
     * PermissionChecker, a call to createMessageStore, and the CallEndViewModel from
     * wallpaperProvider.
     */
    private void injectCallEndActivity2(CallEndActivity callEndActivity) {
        // Each provider's result is cast to a concrete type. The pairing of provider and cast type
        // must stay as written, because a provider yielding another type makes the cast throw
        // ClassCastException while the activity is being injected.
        callEndActivity.smsRepository = (SmsRepository)singletonCImpl.preferencesProvider.get();
        callEndActivity.messageStore = singletonCImpl.createMessageStore();
        callEndActivity.permissionChecker = (PermissionChecker)singletonCImpl.threadRepositoryProvider.get();
        callEndActivity.callEndViewModel = (CallEndViewModel)singletonCImpl.wallpaperProvider.get();
    }

    private void injectBlockingMsgActivity2(BlockingMsgActivity blockingMsgActivity) {
        // appPrefs is filled by createAttachmentCache. The same factory also fills fields named
        // attachmentCache and preferences in other helpers, so those differently named fields all
        // hold results of one factory.
        blockingMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        blockingMsgActivity.syncRepository = (SyncRepository)singletonCImpl.subscriptionProvider.get();
        blockingMsgActivity.accountSession = singletonCImpl.createAccountSession();
        blockingMsgActivity.permissionChecker = (PermissionChecker)singletonCImpl.threadRepositoryProvider.get();
        blockingMsgActivity.subscriptionRepository = (SubscriptionRepository) singletonCImpl.remoteSyncProvider.get();
        // This screen gets two view models. One is its own BlockMsgViewModel. The other is the
        // HomeMsgViewModel from accessibilityProvider, which the home, bubble, compose-info and
        // contact-detail helpers also read.
        blockingMsgActivity.blockMsgViewModel = (BlockMsgViewModel)singletonCImpl.spamFilterProvider.get();
        blockingMsgActivity.homeMsgViewModel = (HomeMsgViewModel)singletonCImpl.accessibilityProvider.get();
    }

    private void injectAppLanguageActivity2(AppLanguageMsgActivity appLanguageMsgActivity) {
        // Smallest helper body: only the attachment-cache-backed appPrefs is set. The helpers for
        // MessageBaseActivity and WelcomeObActivity have the same one-line body.
        appLanguageMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
    }

    private void injectMMSMediaActivity2(MMSMediaMsgActivity mMSMediaMsgActivity) {
        // The field here is named attachmentCache rather than appPrefs, but its value comes from
        // the same createAttachmentCache factory.
        mMSMediaMsgActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        mMSMediaMsgActivity.accountSession = singletonCImpl.createAccountSession();
        mMSMediaMsgActivity.smsRepository = (SmsRepository)singletonCImpl.preferencesProvider.get();
        // GalleryViewMsgModel is read from geoLocationProvider. This is the only helper that uses
        // that provider.
        mMSMediaMsgActivity.galleryViewMsgModel = (GalleryViewMsgModel)singletonCImpl.geoLocationProvider.get();
    }

    private void injectDeepLinkActivity2(DeepLinkMsgActivity deepLinkMsgActivity) {
        // appPrefs is the only field this helper assigns on the deep-link activity.
        deepLinkMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        ApiViewmodel viewmodel = (ApiViewmodel)singletonCImpl.jobSchedulerProvider.get();
    }

    private void injectFeedBackActivity2(FeedBackActivity feedBackActivity) {
        // FeedBackActivity lives under a different package root from the app's other screens. Its
        // view model is still the app's ApiViewmodel from jobSchedulerProvider, the same provider
        // HomeMsgActivity reads for its apiViewmodel field.
        feedBackActivity.apiViewmodel = (ApiViewmodel)this.singletonCImpl.jobSchedulerProvider.get();
        feedBackActivity.attachmentCache = singletonCImpl.createAttachmentCache();
    }

    private void injectFirebaseNotificationActivity2(FirebaseNotificationMsgActivity firebaseNotificationMsgActivity) {
        singletonCImpl.createAttachmentCache();
        firebaseNotificationMsgActivity.getClass();
    }

    private void injectFullWallpaperActivity2(FullWallpaperActivity fullWallpaperActivity) {
        fullWallpaperActivity.appPrefs = singletonCImpl.createAttachmentCache();
        // The view model comes from this component's own factory method rather than from a
        // provider; createWallPaperViewModel shows how it is assembled.
        fullWallpaperActivity.mViewModel = createWallPaperViewModel();
    }

    private void injectHomeActivity2(HomeMsgActivity homeMsgActivity) {
        homeMsgActivity.preferences = singletonCImpl.createAttachmentCache();
        // HomeMsgActivity receives seven fields. Its sync, permission and API view model sources
        // are shared with other screens. Its DbAction comes from restoreProvider, which the
        // hidden-icons, search-view and app-scanning helpers also read.
        homeMsgActivity.syncRepository = (SyncRepository)this.singletonCImpl.subscriptionProvider.get();
        homeMsgActivity.homeViewModel = (HomeMsgViewModel)this.singletonCImpl.accessibilityProvider.get();
        // cameraProvider feeds only this field; no other helper here reads it or assigns a
        // BackupManager.
        homeMsgActivity.backupManager = (BackupManager)this.singletonCImpl.cameraProvider.get();
        homeMsgActivity.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        homeMsgActivity.apiViewmodel = (ApiViewmodel)this.singletonCImpl.jobSchedulerProvider.get();
        homeMsgActivity.appLaunchersDao = (DbAction)this.singletonCImpl.restoreProvider.get();
    }

    private void injectHiddenIconsActivity2(HiddenIconsActivity hiddenIconsActivity) {
        hiddenIconsActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // DbAction is read from the same restoreProvider that HomeMsgActivity stores as
        // appLaunchersDao, so both screens obtain that type through one provider.
        hiddenIconsActivity.dbAction = (DbAction)singletonCImpl.restoreProvider.get();
    }

    private void injectLanguageSelectionActivity2(LanguageSelectionActivity languageSelectionActivity) {
        languageSelectionActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // LanguageViewModel is created with new and no arguments instead of coming from a
        // provider. Each injection of this screen therefore builds its own instance, and its class
        // name is not among the keys returned by getViewModelKeys.
        languageSelectionActivity.languageViewModel = new LanguageViewModel();
    }

    private void injectLauncherPermissionActivity2(LauncherPermissionActivity launcherPermissionActivity) {
        launcherPermissionActivity.appPrefs = singletonCImpl.createAttachmentCache();
        PermissionChecker checker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
    }

    private void injectMainNewsActivity2(MainNewsActivity mainNewsActivity) {
        mainNewsActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // NewsViewModel from searchIndexProvider goes to four screens: main news, news, news
        // search and web search.
        mainNewsActivity.newsViewModel = (NewsViewModel)singletonCImpl.searchIndexProvider.get();
    }

    private void injectMessageBaseActivity2(MessageBaseActivity messageBaseActivity) {
        messageBaseActivity.appPrefs = singletonCImpl.createAttachmentCache();
    }

    /**
     * Sets the same fields as injectComposeMsgActivity2, from the same providers, except for
     * three. It adds HomeMsgViewModel and leaves out the pending-update handler and the
     * dispatcher.
     */
    private void injectMessagesBubbleActivity2(MessagesBubbleMsgActivity messagesBubbleMsgActivity) {
        messagesBubbleMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        messagesBubbleMsgActivity.smsRepository = (SmsRepository)this.singletonCImpl.preferencesProvider.get();
        messagesBubbleMsgActivity.subscriptionRepository = (SubscriptionRepository) singletonCImpl.remoteSyncProvider.get();
        messagesBubbleMsgActivity.accountSession = singletonCImpl.createAccountSession();
        messagesBubbleMsgActivity.phoneNumberHelper = singletonCImpl.createPhoneNumberHelper();
        messagesBubbleMsgActivity.messageActionHub = (MessageActionHub)this.singletonCImpl.localeProvider.get();
        messagesBubbleMsgActivity.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        messagesBubbleMsgActivity.syncRepository = (SyncRepository)singletonCImpl.subscriptionProvider.get();
        // ActiveConversationManager from networkStateProvider reaches only this bubble screen and
        // ComposeMsgActivity.
        messagesBubbleMsgActivity.activeConversationManager = (ActiveConversationManager)singletonCImpl.networkStateProvider.get();
        // MessageDetailsBuilder from themeProvider is shared with the compose screen as well.
        messagesBubbleMsgActivity.messageDetailsBuilder = (MessageDetailsBuilder)this.singletonCImpl.themeProvider.get();
        messagesBubbleMsgActivity.homeMsgViewModel = (HomeMsgViewModel)this.singletonCImpl.accessibilityProvider.get();
        // ComposeMessageViewModel from colorProvider goes to three screens: this one, the reply
        // screen and the compose screen.
        messagesBubbleMsgActivity.composeMessageViewModel = (ComposeMessageViewModel)this.singletonCImpl.colorProvider.get();
    }

    private void injectNewsActivity2(NewsActivity newsActivity) {
        newsActivity.appPrefs = singletonCImpl.createAttachmentCache();
        newsActivity.newViewModel = (NewsViewModel)this.singletonCImpl.searchIndexProvider.get();
    }

    /**
     * Shares most bindings with injectComposeMsgActivity2. It also receives the BulkMessageProcessor
     * provider, which no other activity here uses.
     */
    private void injectMessagesReplyActivity2(MessagesReplyMsgActivity messagesReplyMsgActivity) {
        messagesReplyMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        messagesReplyMsgActivity.syncRepository = (SyncRepository)singletonCImpl.subscriptionProvider.get();
        // Two different SmsRepository types meet in this helper. This field takes the dao2 type
        // from preferencesProvider. The smsRepository field below takes the smsdata type from
        // telephonyProvider, which is why that line spells out the full class name.
        messagesReplyMsgActivity.conversationRepository = (SmsRepository)this.singletonCImpl.preferencesProvider.get();
        // dateFormatterMsg is filled by createAccountSession, the same factory other screens store
        // in a field named accountSession.
        messagesReplyMsgActivity.dateFormatterMsg = singletonCImpl.createAccountSession();
        messagesReplyMsgActivity.subscriptionManagerCompat = (SubscriptionRepository) singletonCImpl.remoteSyncProvider.get();
        messagesReplyMsgActivity.phoneNumberUtils = singletonCImpl.createPhoneNumberHelper();
        messagesReplyMsgActivity.smsRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository)this.singletonCImpl.telephonyProvider.get();
        messagesReplyMsgActivity.permissionManager = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        messagesReplyMsgActivity.composeViewModel = (ComposeMessageViewModel)this.singletonCImpl.colorProvider.get();
        messagesReplyMsgActivity.mediaRepository = (BulkMessageProcessor)singletonCImpl.bulkMessageProcessorProvider.get();
        // The MessageActionHub from localeProvider is stored here as threadRepository; the bubble
        // and compose screens store it as messageActionHub.
        messagesReplyMsgActivity.threadRepository = (MessageActionHub)this.singletonCImpl.localeProvider.get();
    }

    private void injectNewsSearchActivity2(NewsSearchActivity newsSearchActivity) {
        newsSearchActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        newsSearchActivity.newsViewModel = (NewsViewModel)this.singletonCImpl.searchIndexProvider.get();
        // ThumbnailLoader from ringtoneProvider is stored on this screen only.
        newsSearchActivity.thumbnailLoader = (ThumbnailLoader)this.singletonCImpl.ringtoneProvider.get();
    }

    private void injectNotificationSettingsActivity2(NotificationSettingsMsgActivity notificationSettingsMsgActivity) {
        notificationSettingsMsgActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // Two separate createAttachmentCache calls fill the two fields. Whether they hold the same
        // object is decided by that factory in SingletonComponent2, not by this code.
        notificationSettingsMsgActivity.settingsAttachmentCache = singletonCImpl.createAttachmentCache();
        // This Dispatcher from mmsSettingsProvider also reaches the compose screen as dispatcher
        // and the splash screen as notificationManager.
        notificationSettingsMsgActivity.dispatcher = (Dispatcher)this.singletonCImpl.mmsSettingsProvider.get();
    }

    private void injectSearchMsgActivity2(SearchMsgActivity searchMsgActivity) {
        searchMsgActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        searchMsgActivity.accountSession = singletonCImpl.createAccountSession();
        // SearchMsgViewModel is read from analyticsProvider; no other helper here uses that
        // provider.
        searchMsgActivity.searchMsgViewModel = (SearchMsgViewModel)singletonCImpl.analyticsProvider.get();
    }

    private void injectScheduleMsgActivity2(ScheduleMsgActivity scheduleMsgActivity) {
        scheduleMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        scheduleMsgActivity.scheduleMessagesViewModel = (ScheduleMessagesMsgViewModel)singletonCImpl.galleryProvider.get();
        scheduleMsgActivity.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        // createMediaSender is called only in this helper.
        scheduleMsgActivity.mediaSender = singletonCImpl.createMediaSender();
        // ScheduledMessageHolder is constructed here around the ScheduledMessageRepository from
        // mediaStoreProvider. Each injection therefore builds a new holder, whatever the provider
        // returns for the repository underneath.
        scheduleMsgActivity.scheduledMessageHolder = new ScheduledMessageHolder((ScheduledMessageRepository)this.singletonCImpl.mediaStoreProvider.get());
        scheduleMsgActivity.accountSession = singletonCImpl.createAccountSession();
    }

    private void injectSearchViewActivity2(SearchViewActivity searchViewActivity) {
        searchViewActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        searchViewActivity.dbAction = (DbAction)singletonCImpl.restoreProvider.get();
    }

    private void injectStarredMsgActivity2(StarredMsgActivity starredMsgActivity) {
        starredMsgActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // StarredMessagesMsgViewModel comes from shortcutProvider, which no other helper reads.
        starredMsgActivity.starredMessagesViewModel = (StarredMessagesMsgViewModel)singletonCImpl.shortcutProvider.get();
        starredMsgActivity.accountSession = singletonCImpl.createAccountSession();
    }

    /**
     * The SettingMsgViewModel comes from migrationProvider and the AutoDeleteDependencies from
     * crashReporterProvider.
     */
    private void injectSettingsMsgActivity2(SettingsMsgActivity settingsMsgActivity) {
        settingsMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        settingsMsgActivity.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        settingsMsgActivity.syncRepository = (SyncRepository)this.singletonCImpl.subscriptionProvider.get();
        Dispatcher dispatcher = (Dispatcher)this.singletonCImpl.mmsSettingsProvider.get();
        settingsMsgActivity.settingsHelper = (AutoDeleteDependencies)this.singletonCImpl.crashReporterProvider.get();
        // SubscriptionRepository from remoteSyncProvider is shared with the blocking, bubble,
        // reply, SIM info and compose screens.
        settingsMsgActivity.subscriptionRepository = (SubscriptionRepository) singletonCImpl.remoteSyncProvider.get();
        settingsMsgActivity.settingMsgViewModel = (SettingMsgViewModel)singletonCImpl.migrationProvider.get();
    }

    private void injectSetAsDefaultScreenActivity2(SetAsDefaultScreenMsgActivity setAsDefaultScreenMsgActivity) {
        setAsDefaultScreenMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        // The PermissionChecker from threadRepositoryProvider is stored here as permissionManager;
        // most other screens store the same source as permissionChecker.
        setAsDefaultScreenMsgActivity.permissionManager = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
    }

    private void injectSimInfoMsgActivity2(SimInfoMsgActivity simInfoMsgActivity) {
        simInfoMsgActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // Besides the attachment cache, the SIM info screen needs only the subscription
        // repository, taken from the same remoteSyncProvider as the settings screen.
        simInfoMsgActivity.subscriptionRepository = (SubscriptionRepository) singletonCImpl.remoteSyncProvider.get();
    }

    /**
     * permissionManager and notificationManager are set here; the other activities that read these fields
     * get them from the same two providers.
     */
    private void injectSplashMsgActivity2(SplashMsgActivity splashMsgActivity) {
        splashMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        ThemeManager themeManager = (ThemeManager)this.singletonCImpl.databaseHelperProvider.get();
        splashMsgActivity.permissionManager = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        splashMsgActivity.notificationManager = (Dispatcher)this.singletonCImpl.mmsSettingsProvider.get();
    }

    private void injectTopicActivity2(TopicActivity topicActivity) {
        topicActivity.appPrefs = singletonCImpl.createAttachmentCache();
        // TopicViewModel comes from vibrationProvider. Its class name also appears as a key in
        // getViewModelKeys.
        topicActivity.topicViewModel = (TopicViewModel)singletonCImpl.vibrationProvider.get();
        ThumbnailLoader loader = (ThumbnailLoader)this.singletonCImpl.ringtoneProvider.get();
    }

    private void injectSwipeConversationActivity2(SwipeConversationMsgActivity swipeConversationMsgActivity) {
        swipeConversationMsgActivity.attachmentCache = singletonCImpl.createAttachmentCache();
        // ThemeManager from databaseHelperProvider is stored on this swipe settings screen only.
        swipeConversationMsgActivity.themeManager = (ThemeManager)singletonCImpl.databaseHelperProvider.get();
    }

    private void injectWallpaperStoreActivity2(WallpaperStoreActivity wallpaperStoreActivity) {
        wallpaperStoreActivity.appPrefs = singletonCImpl.createAttachmentCache();
        wallpaperStoreActivity.mViewModel = createWallPaperViewModel();
    }

    private void injectWebSearchActivity2(WebSearchActivity activity) {
        activity.appPrefs = singletonCImpl.createAttachmentCache();
        // WebSearchViewModel comes from wearableProvider. The screen also gets the NewsViewModel
        // that the news screens share.
        activity.viewModel = (WebSearchViewModel)singletonCImpl.wearableProvider.get();
         activity.newsViewModel = (NewsViewModel)singletonCImpl.searchIndexProvider.get();
    }

    private void injectWeatherDetailsActivity2(WeatherDetailsActivity weatherDetailsActivity) {
        weatherDetailsActivity.appPrefs = singletonCImpl.createAttachmentCache();
        // Built through createWeatherDetailsViewModel rather than a provider, in the same way the
        // wallpaper screens get their view model.
        weatherDetailsActivity.weatherDetailsViewModel = createWeatherDetailsViewModel();
    }

    private void injectWelcomeObActivity2(WelcomeObActivity welcomeObActivity) {
        welcomeObActivity.appPrefs = singletonCImpl.createAttachmentCache();
    }

    /**
     * Builds a new FeedbackApi and view model on each call, with the ApiService from
     * wakeLockProvider. FullWallpaperActivity and WallpaperStoreActivity therefore never share a
     * view model through this method.
     */
    public final WallPaperViewModel createWallPaperViewModel() {
        return new WallPaperViewModel(new FeedbackApi((ApiService)singletonCImpl.wakeLockProvider.get()));
    }

    /**
     * Same shape as createWallPaperViewModel: each call wraps the ApiService from wakeLockProvider
     * in its own FeedbackApi.
     */
    public final WeatherDetailsViewModel createWeatherDetailsViewModel() {
        return new WeatherDetailsViewModel(new FeedbackApi((ApiService)singletonCImpl.wakeLockProvider.get()));
    }

    private void injectContactMsgActivity2(ContactMsgActivity contactMsgActivity) {
        contactMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        // ContactMsgViewModel comes from quickReplyProvider, which no other helper reads.
        contactMsgActivity.contactMsgViewModel = (ContactMsgViewModel)singletonCImpl.quickReplyProvider.get();
        contactMsgActivity.syncRepository = (SyncRepository)this.singletonCImpl.subscriptionProvider.get();
        contactMsgActivity.smsRepository = (SmsRepository)this.singletonCImpl.preferencesProvider.get();

        // ContactsHelper is assembled here from the Context held by contextProvider and its own
        // createAttachmentCache result. The helper's cache and the activity's appPrefs therefore
        // come from separate calls to that factory.
        ContactsHelper repo = new ContactsHelper((Context) this.singletonCImpl.contextProvider.get(), singletonCImpl.createAttachmentCache());

        contactMsgActivity.contactsHelper = repo;
        singletonCImpl.createPhoneNumberHelper();
        singletonCImpl.createAttachmentCache();
        // createMessageStore is called in two helpers: this one and the CallEndActivity helper.
        contactMsgActivity.messageStore = singletonCImpl.createMessageStore();
        contactMsgActivity.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
    }

    private void injectComposeInfoActivity2(ComposeInfoMsgActivity activity) {
        activity.attachmentCache = singletonCImpl.createAttachmentCache();
        activity.smsRepository = (SmsRepository)singletonCImpl.preferencesProvider.get();
        activity.syncRepository = (SyncRepository)singletonCImpl.subscriptionProvider.get();
        singletonCImpl.createPhoneNumberHelper();
        activity.homeMsgViewModel = (HomeMsgViewModel)singletonCImpl.accessibilityProvider.get();
        activity.permissionChecker = (PermissionChecker)singletonCImpl.threadRepositoryProvider.get();
        // ConversationInfoMsgViewModel from vcardProvider also goes to ContactDetailActivity. That
        // helper assigns the same six fields from the same sources, in a different order.
        activity.conversationInfoViewModel = (ConversationInfoMsgViewModel)singletonCImpl.vcardProvider.get();
    }

    private void injectContactDetailActivity2(ContactDetailActivity activity) {
        activity.attachmentCache = singletonCImpl.createAttachmentCache();
        activity.permissionChecker = (PermissionChecker)singletonCImpl.threadRepositoryProvider.get();
        activity.smsRepository = (SmsRepository)singletonCImpl.preferencesProvider.get();
        activity.syncRepository = (SyncRepository)singletonCImpl.subscriptionProvider.get();
        activity.homeMsgViewModel = (HomeMsgViewModel)singletonCImpl.accessibilityProvider.get();
        activity.conversationInfoViewModel = (ConversationInfoMsgViewModel)singletonCImpl.vcardProvider.get();
    }

    private void injectAppScanningActivity2(AppScanningActivity activity) {
        activity.attachmentCache = singletonCImpl.createAttachmentCache();
        activity.dbAction = (DbAction)singletonCImpl.restoreProvider.get();
    }

    public final void injectComposeMsgActivity2(ComposeMsgActivity composeMsgActivity) {
        // Sets thirteen fields, more than any other helper here. Two of them, the pending-update
        // handler and the dispatcher, are what separate it from the bubble screen's list.
        composeMsgActivity.attachmentCache = this.singletonCImpl.createAttachmentCache();
        composeMsgActivity.messageDetailsBuilder = (MessageDetailsBuilder)this.singletonCImpl.themeProvider.get();
        composeMsgActivity.activeConversationManager = (ActiveConversationManager)this.singletonCImpl.networkStateProvider.get();
        composeMsgActivity.accountSession = this.singletonCImpl.createAccountSession();
        composeMsgActivity.subscriptionRepository = (SubscriptionRepository) this.singletonCImpl.remoteSyncProvider.get();
        composeMsgActivity.phoneNumberHelper = this.singletonCImpl.createPhoneNumberHelper();
        composeMsgActivity.smsRepository = (SmsRepository)this.singletonCImpl.preferencesProvider.get();
        composeMsgActivity.messageActionHub = (MessageActionHub)this.singletonCImpl.localeProvider.get();
        composeMsgActivity.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
        // PendingUpdateHandler is constructed here around the PendingUpdate from
        // notificationProvider. It is the only field in this file built from that provider, and
        // each injection gets a new handler.
        composeMsgActivity.pendingUpdateHandler = new PendingUpdateHandler((PendingUpdate)this.singletonCImpl.notificationProvider.get());
        composeMsgActivity.syncRepository = (SyncRepository)this.singletonCImpl.subscriptionProvider.get();
        // The dispatcher comes from mmsSettingsProvider, the same source the notification settings
        // and splash screens use.
        composeMsgActivity.dispatcher = (Dispatcher)this.singletonCImpl.mmsSettingsProvider.get();
        composeMsgActivity.composeMessageViewModel = (ComposeMessageViewModel)this.singletonCImpl.colorProvider.get();
    }

    /**
     * The backup view model is taken from scheduledSendProvider, and its class name is also
     * listed in getViewModelKeys.
     */
    private void injectBackupMsgActivity2(BackupMsgActivity backupMsgActivity) {
        backupMsgActivity.appPrefs = singletonCImpl.createAttachmentCache();
        backupMsgActivity.permissionChecker = (PermissionChecker)singletonCImpl.threadRepositoryProvider.get();
        backupMsgActivity.accountSession = singletonCImpl.createAccountSession();
        backupMsgActivity.backupMessagesViewModel = (BackupMessagesMsgViewModel)singletonCImpl.scheduledSendProvider.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder carrying all three components. Fragment components built
        // from it resolve bindings against this activity component and its two parents.
        return new FragmentComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the view model key map with a new view model component builder. Hilt's default
        // factory uses the map to decide which requested view model classes it creates through the
        // view model component, so a class missing from getViewModelKeys is not built by that
        // route.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Only the singleton and activity-retained components are passed, not this one. View model
        // components built from it see those two graphs and no activity-level bindings.
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public final Map getViewModelKeys() {
        // 16 is the number of put calls below. Keep the builder's capacity on the next line and the
        // count of keys equal when a view model key is added or removed.
        MapBuilder builder = MapBuilder.newMapBuilder(16);
        // Every key maps to Boolean.TRUE. Only the presence of a class name in the map matters,
        // not the value.
        Boolean value = Boolean.TRUE;
        // Keys are fully qualified class names held as strings. If one of these view model classes
        // is moved or renamed, its string here must change to match, or the map no longer names
        // that class.
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.viewmodelMsg.BackupMessagesMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel", value);
        builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel", value);
        Map map = builder.build();
        // LazyClassKeyMap.of wraps the string-keyed map so callers can look entries up by class.
        // The names are resolved on lookup, so building the map does not load each listed class.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Like the fragment builder, it receives this activity component as its third argument, so
        // view components can reach activity-level bindings as well as the two parent graphs.
        return new ViewComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }
}
