/*
 * Holds the application-wide dependency graph for the messaging app, built on Dagger and Hilt. The
 * constructor creates one provider per binding, each tied to this component and a distinct integer
 * from 0 to 59. The create methods assemble new objects from provider results, and the inject
 * methods fill the fields of SMS and MMS broadcast receivers the same way. The two builder methods
 * hand this same component to child service and activity-retained component builders, so every
 * child draws on one shared set of providers.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.badge.UpdateBadge;
import java.util.Collections;
import com.selvevik.sms.messages.text.messaging.chat.module.AppModule;
import com.selvevik.sms.messages.text.messaging.chat.conversation.MessageActions;
import com.selvevik.sms.messages.text.messaging.chat.conversation.NewMessageHandler;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ConversationSyncer;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageScheduler;
import com.selvevik.sms.messages.text.messaging.chat.repository.ConversationListRepository;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsReceivedReceiver;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsSendReceiver;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsSentReceiver;
import com.selvevik.sms.messages.text.messaging.chat.delivery.ActionDependencies;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.delivery.IncomingSmsHandler;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageStoreHolder;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

/**
 * Root component: the two modules are kept so other classes can reach them through the static
 * getters, and the providers are public fields so code outside this class can call get on them
 * directly.
 */
public final class SingletonComponent2 extends AbstractSingletonComponent {
   private final ApplicationContextModule applicationContextModule;
   private final AppModule appModuleMsg;
   /**
    * Alias of this, passed to the child component builders so they resolve bindings against this
    * same instance.
    */
   private final SingletonComponent2 singletonCImpl = this;
   /**
    * Field names do not always match what the provider yields; go by the casts at each get call,
    * for example preferencesProvider is cast to SmsRepository and mmsSettingsProvider to
    * Dispatcher.
    */
   public final Provider contextProvider;
   public final Provider smsDatabaseProvider;
   public final Provider notificationProvider;
   public final Provider preferencesProvider;
   public final Provider bulkMessageProcessorProvider;
   public final Provider threadRepositoryProvider;
   public final Provider networkStateProvider;
   public final Provider mmsSettingsProvider;
   public final Provider telephonyProvider;
   public final Provider contactsProvider;
   public final Provider draftProvider;
   public final Provider conversationProvider;
   public final Provider attachmentProvider;
   public final Provider smsManagerProvider;
   public final Provider mmsManagerProvider;
   public final Provider carrierConfigProvider;
   public final Provider subscriptionProvider;
   public final Provider blockedNumberProvider;
   public final Provider sharedPrefsProvider;
   public final Provider sendReceiverProvider;
   public final Provider deliveryReportProvider;
   public final Provider mediaStoreProvider;
   public final Provider remoteSyncProvider;
   public final Provider contactCacheProvider;
   public final Provider emojiProvider;
   public final Provider notificationChannelProvider;
   public final Provider appSettingsProvider;
   public final Provider wakeLockProvider;
   public final Provider vibrationProvider;
   public final Provider backupProvider;
   public final Provider jobSchedulerProvider;
   public final Provider restoreProvider;
   public final Provider searchIndexProvider;
   public final Provider groupMessageProvider;
   public final Provider ringtoneProvider;
   public final Provider scheduledSendProvider;
   public final Provider keyboardProvider;
   public final Provider spamFilterProvider;
   public final Provider accessibilityProvider;
   public final Provider localeProvider;
   public final Provider analyticsProvider;
   public final Provider wallpaperProvider;
   public final Provider themeProvider;
   public final Provider fontProvider;
   public final Provider colorProvider;
   public final Provider quickReplyProvider;
   public final Provider vcardProvider;
   public final Provider cameraProvider;
   public final Provider geoLocationProvider;
   public final Provider galleryProvider;
   public final Provider audioRecorderProvider;
   public final Provider clipboardProvider;
   public final Provider migrationProvider;
   public final Provider crashReporterProvider;
   public final Provider databaseHelperProvider;
   public final Provider shortcutProvider;
   public final Provider wearableProvider;
   public final Provider smartReplyProvider;
   public final Provider privacyProvider;
   public final Provider widgetProvider;

   /**
    * Only records providers and does not call get on any of them, so no dependency object is built
    * during construction; objects appear on the first get from a create or inject method.
    */
   public SingletonComponent2(AppModule appModuleMsg, ApplicationContextModule applicationContextModule) {
      this.appModuleMsg = appModuleMsg;
      this.applicationContextModule = applicationContextModule;
      // Each ViewInflater provider receives this component and an id; ids 0 to 24 and 49 to 59 go
      // this way, each id used exactly once across all sixty fields.
      this.contextProvider = ViewInflater.newProvider(this, 0);
      this.smsDatabaseProvider = ViewInflater.newProvider(this, 4);
      this.notificationProvider = ViewInflater.newProvider(this, 3);
      this.preferencesProvider = ViewInflater.newProvider(this, 2);
      this.bulkMessageProcessorProvider = ViewInflater.newProvider(this, 1);
      this.threadRepositoryProvider = ViewInflater.newProvider(this, 6);
      this.networkStateProvider = ViewInflater.newProvider(this, 7);
      this.mmsSettingsProvider = ViewInflater.newProvider(this, 5);
      this.telephonyProvider = ViewInflater.newProvider(this, 8);
      this.contactsProvider = ViewInflater.newProvider(this, 10);
      this.draftProvider = ViewInflater.newProvider(this, 11);
      this.conversationProvider = ViewInflater.newProvider(this, 12);
      this.attachmentProvider = ViewInflater.newProvider(this, 13);
      this.smsManagerProvider = ViewInflater.newProvider(this, 14);
      this.mmsManagerProvider = ViewInflater.newProvider(this, 15);
      this.carrierConfigProvider = ViewInflater.newProvider(this, 16);
      this.subscriptionProvider = ViewInflater.newProvider(this, 9);
      this.blockedNumberProvider = ViewInflater.newProvider(this, 18);
      this.sharedPrefsProvider = ViewInflater.newProvider(this, 17);
      this.sendReceiverProvider = ViewInflater.newProvider(this, 19);
      this.deliveryReportProvider = ViewInflater.newProvider(this, 20);
      this.remoteSyncProvider = ViewInflater.newProvider(this, 21);
      this.mediaStoreProvider = ViewInflater.newProvider(this, 22);
      this.contactCacheProvider = ViewInflater.newProvider(this, 23);
      this.emojiProvider = ViewInflater.newProvider(this, 24);
      // DoubleCheck.provider wraps the factory so its object is created on the first get and the
      // same instance is returned on every later get, with locking so concurrent first calls still
      // yield one instance; ids 25 to 48 and 50 are cached this way.
      this.appSettingsProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 25));
      this.notificationChannelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 28));
      this.wakeLockProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 27));
      this.jobSchedulerProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 26));
      this.backupProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 30));
      this.restoreProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 29));
      this.searchIndexProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 31));
      this.vibrationProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 32));
      this.ringtoneProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 33));
      this.groupMessageProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 35));
      this.scheduledSendProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 34));
      this.spamFilterProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 36));
      this.keyboardProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 38));
      this.accessibilityProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 37));
      this.localeProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 39));
      this.themeProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 40));
      this.fontProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 42));
      this.colorProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 41));
      this.wallpaperProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 43));
      this.quickReplyProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 44));
      this.vcardProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 45));
      this.geoLocationProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 46));
      this.cameraProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 47));
      this.galleryProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 48));
      this.audioRecorderProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 50));
      // Back to plain ViewInflater providers for the remaining ids; the assignment order does not
      // follow id order, so match a field to its id by the argument, not by position.
      this.analyticsProvider = ViewInflater.newProvider(this, 49);
      this.crashReporterProvider = ViewInflater.newProvider(this, 51);
      this.migrationProvider = ViewInflater.newProvider(this, 52);
      this.databaseHelperProvider = ViewInflater.newProvider(this, 53);
      this.clipboardProvider = ViewInflater.newProvider(this, 55);
      this.shortcutProvider = ViewInflater.newProvider(this, 54);
      this.widgetProvider = ViewInflater.newProvider(this, 57);
      this.wearableProvider = ViewInflater.newProvider(this, 56);
      this.smartReplyProvider = ViewInflater.newProvider(this, 58);
      this.privacyProvider = ViewInflater.newProvider(this, 59);
   }

   /**
    * Static so code outside the class can read the private module; returns the instance given to
    * the constructor.
    */
   public static AppModule getAppModuleMsg(SingletonComponent2 component) {
      return component.appModuleMsg;
   }

   /**
    * Same as above for the application context module passed at construction.
    */
   public static ApplicationContextModule getApplicationContextModule(SingletonComponent2 component) {
      return component.applicationContextModule;
   }

   /**
    * Builds a new ActionDependencies on every call from the context, two repository types and the
    * dispatcher; the AppModule is only read, not passed in.
    */
   public final ActionDependencies createActionDependencies() {
      AppModule appModule = this.appModuleMsg;
      Context context = (Context)this.contextProvider.get();
      SmsRepository smsRepository = (SmsRepository)this.preferencesProvider.get();
      com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository smsDataRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository)this.telephonyProvider.get();
      Dispatcher dispatcher = (Dispatcher)this.mmsSettingsProvider.get();
      ActionDependencies dependencies = new ActionDependencies(context, smsRepository, smsDataRepository, dispatcher);
      // getClass on the module throws NullPointerException when appModuleMsg is null, so a missing
      // module fails here rather than later.
      appModule.getClass();
      return dependencies;
   }

   /**
    * Returns a new DateFormatter each call, paired with a freshly built AppPreferences from
    * createAttachmentCache.
    */
   public final DateFormatter createAccountSession() {
      return new DateFormatter((Context)this.contextProvider.get(), this.createAttachmentCache());
   }

   /**
    * Fills the four receiver fields from providers; it must run before the receiver reads those
    * fields. Fields named markFailed and markSent receive IncomingSmsHandler and
    * MessageStoreHolder.
    */
   public final void injectSmsSentReceiver(SmsSentReceiver receiver) {
      receiver.markFailed = (IncomingSmsHandler)this.sendReceiverProvider.get();
      receiver.markSent = (MessageStoreHolder)this.deliveryReportProvider.get();
      receiver.notificationManager = (Dispatcher)this.mmsSettingsProvider.get();
      receiver.subscriptionManagerCompat = (SubscriptionRepository)this.remoteSyncProvider.get();
   }

   /**
    * Creates a new PhoneNumberMatcher on every call; several create and inject methods call this,
    * so each built object gets its own matcher.
    */
   public final PhoneNumberMatcher createPhoneNumberHelper() {
      return new PhoneNumberMatcher((Context)this.contextProvider.get());
   }

   /**
    * Builds MessageSender through its six-argument constructor, then sets three more fields
    * afterwards, so callers receive it with all nine dependencies in place.
    */
   public final MessageSender createMessageStore() {
      Context context = (Context)this.contextProvider.get();
      SmsRepository smsRepository = (SmsRepository)this.preferencesProvider.get();
      CursorToConversation cursorToConversation = (CursorToConversation)this.smsManagerProvider.get();
      CursorToRecipient cursorToRecipient = (CursorToRecipient)this.mmsManagerProvider.get();
      // Built fresh here rather than taken from a provider, unlike the other constructor
      // arguments.
      PhoneNumberMatcher phoneNumberMatcher = this.createPhoneNumberHelper();
      PermissionChecker permissionChecker = (PermissionChecker)this.threadRepositoryProvider.get();
      MessageSender sender = new MessageSender(context, smsRepository, cursorToConversation, cursorToRecipient, phoneNumberMatcher, permissionChecker);
      // These assignments follow construction, so the constructor body of MessageSender cannot see
      // them yet.
      sender.appPreference = this.createAttachmentCache();
      sender.markFailed = (IncomingSmsHandler)this.sendReceiverProvider.get();
      sender.subscriptionManagerCompat = (SubscriptionRepository)this.remoteSyncProvider.get();
      return sender;
   }

   /**
    * Calls createMessageStore itself, so each scheduler holds its own new MessageSender, not one
    * shared with the remote messaging receiver.
    */
   public final ScheduledMessageScheduler createMediaSender() {
      return new ScheduledMessageScheduler((Context)this.contextProvider.get(), (ScheduledMessageRepository)this.mediaStoreProvider.get(), this.createMessageStore());
   }

   /**
    * Builds a new ConversationSyncer from eight dependencies each call; the phone number matcher
    * is new, the rest come from providers.
    */
   public final ConversationSyncer createMessageNotifier() {
      return new ConversationSyncer((Context)this.contextProvider.get(), (SmsRepository)this.preferencesProvider.get(), (SyncRepository)this.subscriptionProvider.get(), (CursorToConversation)this.smsManagerProvider.get(), (CursorToRecipient)this.mmsManagerProvider.get(), this.createPhoneNumberHelper(), (ActiveConversationManager)this.networkStateProvider.get(), (UpdateBadge)this.sharedPrefsProvider.get());
   }

   /**
    * Creates a new MessageActions for every receiver injected, combining ten dependencies, among
    * them a fresh matcher and a fresh AppPreferences.
    */
   public final void injectSmsReceivedReceiver(SmsReceivedReceiver receiver) {
      receiver.receivedHandler = new MessageActions((Context)this.contextProvider.get(), (SmsRepository)this.preferencesProvider.get(), (ConversationListRepository)this.appSettingsProvider.get(), (ActiveConversationManager)this.networkStateProvider.get(), (CursorToConversation)this.smsManagerProvider.get(), (CursorToRecipient)this.mmsManagerProvider.get(), (Dispatcher)this.mmsSettingsProvider.get(), this.createPhoneNumberHelper(), (UpdateBadge)this.sharedPrefsProvider.get(), this.createAttachmentCache());
   }

   /**
    * The new NewMessageHandler gets its own ConversationSyncer from createMessageNotifier, so
    * injecting two receivers yields two separate syncers.
    */
   public final void injectMmsReceivedReceiver(MmsReceivedReceiver receiver) {
      receiver.newMessageHandler = new NewMessageHandler((Context)this.contextProvider.get(), (SyncRepository)this.subscriptionProvider.get(), this.createMessageNotifier(), (Dispatcher)this.mmsSettingsProvider.get(), (UpdateBadge)this.sharedPrefsProvider.get(), (ActiveConversationManager)this.networkStateProvider.get());
      // Context is read from the same provider again and set directly on the receiver as well.
      receiver.context = (Context)this.contextProvider.get();
   }

   /**
    * The receiver gets its own MessageSender from createMessageStore; the bulk processor comes
    * from provider id 1.
    */
   public final void injectRemoteMessagingReceiver(RemoteMessagingReceiver receiver) {
      receiver.smsRepository = (SmsRepository)this.preferencesProvider.get();
      receiver.messageSender = this.createMessageStore();
      receiver.bulkMessageProcessor = (BulkMessageProcessor)this.bulkMessageProcessorProvider.get();
      // The returned ActionDependencies is not stored; the call still performs every provider get
      // inside createActionDependencies.
      this.createActionDependencies();
      receiver.subscriptionRepository = (SubscriptionRepository)this.remoteSyncProvider.get();
      receiver.dispatcher = (Dispatcher)this.mmsSettingsProvider.get();
   }

   /**
    * Sets six fields: a fresh AppPreferences and ConversationSyncer, plus four provider results
    * that match those given to SmsSentReceiver.
    */
   public final void injectMmsSendReceiver(MmsSendReceiver receiver) {
      receiver.appPreference = this.createAttachmentCache();
      receiver.conversationSyncer = this.createMessageNotifier();
      receiver.markFailed = (IncomingSmsHandler)this.sendReceiverProvider.get();
      receiver.markSent = (MessageStoreHolder)this.deliveryReportProvider.get();
      receiver.notificationManager = (Dispatcher)this.mmsSettingsProvider.get();
      receiver.subscriptionManagerCompat = (SubscriptionRepository)this.remoteSyncProvider.get();
   }

   /**
    * Returns a new AppPreferences built from the application context on every call; no instance is
    * kept in this component.
    */
   public final AppPreferences createAttachmentCache() {
      return new AppPreferences((Context)this.contextProvider.get());
   }

   /**
    * Returns an empty set from the Collections library, so no entries are ever reported here.
    */
   @Override
   public final Set getDisableFragmentGetContextFix() {
      return Collections.emptySet();
   }

   /**
    * Each call returns a new builder holding this component, so separate services can build
    * separate service components over the same singletons.
    */
   @Override
   public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(this.singletonCImpl);
   }

   /**
    * Each call returns a new builder bound to this component; the activity-retained component it
    * builds reads singleton bindings from here.
    */
   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedBuilder(this.singletonCImpl);
   }
}
