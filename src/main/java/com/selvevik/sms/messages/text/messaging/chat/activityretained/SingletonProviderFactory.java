/*
 * Maps an integer id to one recipe for building an object of the application's dependency graph:
 * the Android context, two Room databases and their DAOs, repositories over the SMS DAO, cursor
 * mappers, a Retrofit client with its API service, and the screen view models. A
 * SingletonProviderFactory holds a SingletonComponent2 and an id, and each get() runs only the
 * case for that id. That case pulls its inputs from the component's provider fields or create
 * methods, so one get() often triggers get() on other factories. Each non-default case first
 * fetches the AppModule and null-checks it, and many cases then check their inputs with Kotlin
 * Intrinsics before constructing. The component's provider fields must already be set before a
 * case that reads them runs, or that case fails with NullPointerException.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.selrabex.systemlauncher.databases.AppsDatabase;
import com.selvevik.sms.messages.text.messaging.chat.alarm.EmojiMarker;
import com.selvevik.sms.messages.text.messaging.chat.alarm.ScheduledMessageAlarm;
import com.selvevik.sms.messages.text.messaging.chat.api.ApiService;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FeedbackApi;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDependencies;
import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager;
import com.selvevik.sms.messages.text.messaging.chat.repository.ContactRepository;
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.ConversationInfoRepository;
import com.selvevik.sms.messages.text.messaging.chat.repository.ConversationListRepository;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import retrofit2.converter.gson.GsonConverterFactory;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.SmsDatabase;
import com.selvevik.sms.messages.text.messaging.chat.delivery.ActionContext;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.delivery.IncomingSmsHandler;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionArgs;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionHub;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageStoreHolder;
import com.selvevik.sms.messages.text.messaging.chat.delivery.WidgetRefresher;
import com.selvevik.sms.messages.text.messaging.chat.details.MessageDetailsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.filter.ContactFilter;
import com.selvevik.sms.messages.text.messaging.chat.filter.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.filter.PhoneNumberFilter;
import com.selvevik.sms.messages.text.messaging.chat.filter.RecipientFilter;
import okhttp3.OkHttpClient;
import dagger.internal.Provider;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDao;
import com.selvevik.sms.messages.text.messaging.chat.launchermigrations.AppsMigration;
import okhttp3.logging.HttpLoggingInterceptor;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToContactImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToPartImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToSingleMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ThreadIdProvider;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRepository;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToContact;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToMessage;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToPart;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToSingleMessage;
import com.selvevik.sms.messages.text.messaging.chat.module.AppModule;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import com.selvevik.sms.messages.text.messaging.chat.notifier.DatasetChangeNotifier;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import dagger.internal.Preconditions;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.textstyle.TextViewStylerMsg;
import retrofit2.Retrofit;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduleDependencies;
import com.selvevik.sms.messages.text.messaging.chat.search.SearchRepository;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import com.selvevik.sms.messages.text.messaging.chat.dao.DatabaseMigrations;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;
import com.selvevik.sms.messages.text.messaging.chat.starred.StarredMessagesRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.swipe.ThemeManager;
import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.viewmodelMsg.BackupMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.TimeUnit;

/**
 * Provider whose meaning is fixed by providerId. get() switches on the id and builds or fetches
 * the matching object, reading shared dependencies through singletonComponent's providers and
 * create methods. Ids 0 to 59 are handled. Renumbering a case changes what every factory already
 * created with that id returns.
 */
public final class SingletonProviderFactory implements Provider {
    /**
     * Source of every dependency the cases read: its provider fields are called with get(), and
     * its create methods build new objects. Factories built against the same component share it,
     * and it is the only state they have in common.
     */
    private final SingletonComponent2 singletonComponent;
    /**
     * Chooses the case get() runs and never changes after construction. An id that no case handles
     * is not rejected here; it only makes get() throw AssertionError.
     */
    private final int providerId;

    /**
     * Stores both arguments without checking them, so a null component does not fail here but only
     * later, when a case dereferences it.
     */
    public SingletonProviderFactory(SingletonComponent2 singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    /**
     * Builds the result on demand. Nothing is cached in this class, so each call repeats the whole
     * case, and the provider calls inside it may build their own objects too. The return type is
     * Object, so a caller casts to the type its id produces, and a wrong cast fails in the caller
     * rather than here.
     */
    @Override public final Object get() {
        switch (providerId) {
            case 0: {
                    // Returns the application context taken straight from the context module
                    // rather than from contextProvider, checked for null under the name "context".
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponent2.getApplicationContextModule(singletonComponent));
                    // Calling getClass() on a null reference throws NullPointerException, so this
                    // line is the module's null check. Its result is discarded, and the same call
                    // appears in every non-default case.
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    return context;
             }

            case 1: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // BulkMessageProcessor receives the context and the SmsRepository from
                    // preferencesProvider. Neither is null-checked here, so a null from either
                    // provider reaches the constructor unchanged.
                    BulkMessageProcessor bulkMessageProcessor = new BulkMessageProcessor((Context) singletonComponent.contextProvider.get(), (SmsRepository) singletonComponent.preferencesProvider.get());
                    appModule.getClass();
                    return bulkMessageProcessor;
             }

            case 2: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsDao smsDao = (SmsDao) singletonComponent.notificationProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                    // SmsRepository, smsdata.SmsRepository, ScheduledMessageRepository,
                    // ConversationListRepository, SearchRepository and StarredMessagesRepository
                    // (ids 2, 8, 22, 25, 50, 55) each wrap the DAO from notificationProvider. They see
                    // the same database only if that provider returns one shared DAO.
                    return new SmsRepository(smsDao);
             }

            case 3: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // The DAO comes from whatever SmsDatabase smsDatabaseProvider returns. This
                    // case asks that database each time and does not keep the DAO itself.
                    SmsDatabase database = (SmsDatabase) singletonComponent.smsDatabaseProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "db");
                    SmsDao smsDao = database.smsDao();
                    // checkNotNullFromProvides throws NullPointerException if smsDao() returned
                    // null, so no consumer of this id ever receives a null DAO.
                    Preconditions.checkNotNullFromProvides(smsDao);
                    return smsDao;
             }

            case 4: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // The database is built from the module's context, not from contextProvider,
                    // and that context is checked under the name "app".
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponent2.getApplicationContextModule(singletonComponent));
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "app");
                    // Names the Room database file "MessageAppDb". Room keeps it in the
                    // application's databases directory, so every SmsDatabase built here points at
                    // the same file.
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb");
                    // Room runs these migrations when the file's stored schema version is older
                    // than SmsDatabase's declared version. No destructive fallback is configured,
                    // so a version step that none of them covers makes opening the database fail.
                    // A new schema version therefore needs its migration registered here.
                    databaseBuilder.addMigrations(DatabaseMigrations.FIRST_MIGRATION, DatabaseMigrations.SECOND_MIGRATION, DatabaseMigrations.THIRD_MIGRATION);
                    // build() returns a new SmsDatabase object on every run of this case. Room
                    // opens the file on first access, and that is where a migration error
                    // surfaces, not at this call.
                    return (SmsDatabase) databaseBuilder.build();
             }

            case 5: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // NotificationHelper takes six positional arguments: the context, the
                    // SmsRepository from preferencesProvider, a new AppPreferences and
                    // phone-number helper from the create methods, the PermissionChecker from
                    // threadRepositoryProvider and the ActiveConversationManager from
                    // networkStateProvider.
                    NotificationHelper notificationHelper = new NotificationHelper((Context) singletonComponent.contextProvider.get(), (SmsRepository) singletonComponent.preferencesProvider.get(), singletonComponent.createAttachmentCache(), singletonComponent.createPhoneNumberHelper(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get(), (ActiveConversationManager) singletonComponent.networkStateProvider.get());
                    appModule.getClass();
                    return notificationHelper;
             }

            case 6: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Only the context from contextProvider is needed to build the
                    // ContextPermissionChecker returned for this id. A new one is made on each
                    // run.
                    ContextPermissionChecker permissionChecker = new ContextPermissionChecker((Context) singletonComponent.contextProvider.get());
                    appModule.getClass();
                    return permissionChecker;
             }

            case 7: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // ThreadIdProvider takes no inputs, so this case uses the component only for
                    // the module check.
                    ThreadIdProvider threadIdProvider = new ThreadIdProvider();
                    appModule.getClass();
                    return threadIdProvider;
             }

            case 8: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsDao smsDao = (SmsDao) singletonComponent.notificationProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                    // Same DAO source and null check as case 2, but this builds the smsdata
                    // SmsRepository, a different class with the same simple name. Only the fully
                    // qualified name keeps the two apart in this file.
                    return new com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository(smsDao);
             }

            case 9: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // DataSyncManager takes twelve arguments in a fixed positional order. Ten
                    // come from providers. The phone-number helper and the AppPreferences from
                    // createAttachmentCache() are created fresh by the component on every call.
                    DataSyncManager syncRepository = new DataSyncManager((Context) singletonComponent.contextProvider.get(), (ContentResolver) singletonComponent.contactsProvider.get(), (SmsRepository) singletonComponent.preferencesProvider.get(), (CursorToMessage) singletonComponent.draftProvider.get(), (CursorToSingleMessage) singletonComponent.conversationProvider.get(), (CursorToPart) singletonComponent.attachmentProvider.get(), (CursorToConversation) singletonComponent.smsManagerProvider.get(), (CursorToRecipient) singletonComponent.mmsManagerProvider.get(), (CursorToContact) singletonComponent.carrierConfigProvider.get(), singletonComponent.createPhoneNumberHelper(), singletonComponent.createAttachmentCache(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return syncRepository;
             }

            case 10: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Unlike case 0, the context here comes from contextProvider. The
                    // ContentResolver it returns is checked for null before it is handed out.
                    Context context = (Context) singletonComponent.contextProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    ContentResolver contentResolver = context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    return contentResolver;
             }

            case 11: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Cases 11 and 12 take the same three inputs: the context, a new
                    // AppPreferences from createAttachmentCache() and the PermissionChecker from
                    // threadRepositoryProvider. Cases 13 to 16 drop the preferences and pass only
                    // the context and the checker.
                    CursorToMessageImpl cursorToMessage = new CursorToMessageImpl((Context) singletonComponent.contextProvider.get(), singletonComponent.createAttachmentCache(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return cursorToMessage;
             }

            case 12: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // A single-message mapper is constructed exactly like the multi-message one in
                    // case 11, but it is a separate class and a separate instance.
                    CursorToSingleMessageImpl cursorToSingleMessage = new CursorToSingleMessageImpl((Context) singletonComponent.contextProvider.get(), singletonComponent.createAttachmentCache(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return cursorToSingleMessage;
             }

            case 13: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // The part mapper needs no AppPreferences. Each run constructs a new
                    // CursorToPartImpl.
                    CursorToPartImpl cursorToPart = new CursorToPartImpl((Context) singletonComponent.contextProvider.get(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return cursorToPart;
             }

            case 14: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Builds the conversation mapper that DataSyncManager in case 9 reads through
                    // smsManagerProvider, if that provider maps to this id. Only the context and
                    // the checker are passed.
                    CursorToConversationImpl cursorToConversation = new CursorToConversationImpl((Context) singletonComponent.contextProvider.get(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return cursorToConversation;
             }

            case 15: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Recipient mapper, built with the same two inputs as cases 13 to 16.
                    CursorToRecipientImpl cursorToRecipient = new CursorToRecipientImpl((Context) singletonComponent.contextProvider.get(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return cursorToRecipient;
             }

            case 16: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Contact mapper, the last of the six cursor mappers, all of which take the
                    // PermissionChecker from threadRepositoryProvider.
                    CursorToContactImpl cursorToContact = new CursorToContactImpl((Context) singletonComponent.contextProvider.get(), (PermissionChecker) singletonComponent.threadRepositoryProvider.get());
                    appModule.getClass();
                    return cursorToContact;
             }

            case 17: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // WidgetRefresher is built from the BackupRepository that
                    // blockedNumberProvider yields, and that value is not null-checked here.
                    WidgetRefresher widgetRefresher = new WidgetRefresher((BackupRepository) singletonComponent.blockedNumberProvider.get());
                    appModule.getClass();
                    return widgetRefresher;
             }

            case 18: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // DatasetChangeNotifier is built from the context from contextProvider alone.
                    DatasetChangeNotifier datasetChangeNotifier = new DatasetChangeNotifier((Context) singletonComponent.contextProvider.get());
                    appModule.getClass();
                    return datasetChangeNotifier;
             }

            case 19: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // IncomingSmsHandler takes the smsdata SmsRepository from telephonyProvider,
                    // not the repository from preferencesProvider, together with the Dispatcher
                    // from mmsSettingsProvider.
                    IncomingSmsHandler incomingSmsHandler = new IncomingSmsHandler((Context) singletonComponent.contextProvider.get(), (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get(), (Dispatcher) singletonComponent.mmsSettingsProvider.get());
                    appModule.getClass();
                    return incomingSmsHandler;
             }

            case 20: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // MessageStoreHolder, ActionContext and MessageActionArgs (ids 20, 23 and 24)
                    // have the same constructor shape: the context plus the smsdata SmsRepository
                    // from telephonyProvider.
                    MessageStoreHolder messageStoreHolder = new MessageStoreHolder((Context) singletonComponent.contextProvider.get(), (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get());
                    appModule.getClass();
                    return messageStoreHolder;
             }

            case 21: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponent2.getApplicationContextModule(singletonComponent));
                    // The permission checker comes from its provider, while the context comes
                    // directly from the module. Both are null-checked before SubscriptionRepository is
                    // built.
                    PermissionChecker permissionChecker = (PermissionChecker) singletonComponent.threadRepositoryProvider.get();
                    appModule.getClass();
                    // Both checks run only after both values have been fetched, so
                    // threadRepositoryProvider is already called by the time a null context is
                    // reported.
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(permissionChecker, "permissionManager");
                    return new SubscriptionRepository(context, permissionChecker);
             }

            case 22: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsDao smsDao = (SmsDao) singletonComponent.notificationProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                    return new ScheduledMessageRepository(smsDao);
             }

            case 23: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Same two inputs as case 20, with no null checks before construction.
                    ActionContext actionContext = new ActionContext((Context) singletonComponent.contextProvider.get(), (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get());
                    appModule.getClass();
                    return actionContext;
             }

            case 24: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // Same two inputs again, and a new MessageActionArgs on each run.
                    MessageActionArgs messageActionArgs = new MessageActionArgs((Context) singletonComponent.contextProvider.get(), (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get());
                    appModule.getClass();
                    return messageActionArgs;
             }

            case 25: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsDao smsDao = (SmsDao) singletonComponent.notificationProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                    return new ConversationListRepository(smsDao);
             }

            case 26: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // A new FeedbackApi is built on every call. Only the ApiService underneath
                    // it comes from a provider.
                    FeedbackApi apiRepository = new FeedbackApi((ApiService) singletonComponent.wakeLockProvider.get());
                    // createAttachmentCache() supplies a new AppPreferences, which ApiViewmodel
                    // receives along with the FeedbackApi.
                    AppPreferences appPreferences = singletonComponent.createAttachmentCache();
                    appModule.getClass();
                    return new ApiViewmodel(apiRepository, appPreferences);
             }

            case 27: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // The Retrofit instance comes from notificationChannelProvider and is checked
                    // under the name "retrofit" before use.
                    Retrofit retrofit = (Retrofit) singletonComponent.notificationChannelProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // create() returns a dynamic proxy that implements ApiService. Its methods
                    // send requests through that Retrofit's client and converters. The result is
                    // typed Object until the null check, then cast.
                    Object apiService = retrofit.create(ApiService.class);
                    Intrinsics.checkNotNullExpressionValue(apiService, "create(...)");
                    return (ApiService) apiService;
             }

            case 28: {
                    SingletonComponent2.getAppModuleMsg(singletonComponent).getClass();
                    // Assembles the HTTP stack: a converter, the base URL, then an OkHttpClient.
                    // Retrofit's build() throws IllegalStateException if no base URL was set, so
                    // that call must stay before build().
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Lenient strictness lets Gson accept input that strict JSON forbids, such as
                    // unquoted names or single-quoted strings, so such responses still parse
                    // instead of failing.
                    Gson gson = new GsonBuilder().setStrictness(Strictness.LENIENT).create();
                    if (gson == null) {
                        throw new NullPointerException("gson == null");
                    }
                    // The Gson converter is the only one added, so it handles request and response
                    // bodies for every ApiService method.
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                    // Retrofit rejects a base URL whose path does not end in a slash by throwing
                    // IllegalArgumentException at this call, so the value from ApiHeaders has to
                    // meet that rule.
                    retrofitBuilder.baseUrl(ApiHeaders.getBaseUrl());
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connecting and reading each time out after 60 seconds. The write timeout is
                    // not set and stays at OkHttp's default.
                    httpClientBuilder.connectTimeout(60L, unit);
                    httpClientBuilder.readTimeout(60L, unit);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // The level is set before the interceptor is added, so every request sent
                    // through this client passes through it. Bodies are logged only in debuggable builds.
                    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponent2.getApplicationContextModule(singletonComponent));
                    // The bitwise AND isolates FLAG_DEBUGGABLE from the other bits in flags, so
                    // other set flags do not change the result. Example: with FLAG_DEBUGGABLE set,
                    // the AND is nonzero and logging is BODY; with it clear, the AND is 0 and
                    // logging is NONE.
                    boolean debuggable = (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                    loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    httpClientBuilder.addInterceptor(loggingInterceptor);
                    // The client is built and attached after all its settings. Each run of this
                    // case creates a new OkHttpClient, with its own connection pool, and a new
                    // Retrofit around it.
                    retrofitBuilder.client(httpClientBuilder.build());
                    return retrofitBuilder.build();
             }

            case 29: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // The AppsDatabase from backupProvider supplies the DbAction returned for this
                    // id.
                    AppsDatabase database = (AppsDatabase) singletonComponent.backupProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "db");
                    DbAction appLaunchersDao = database.getAppLaunchersDao();
                    Preconditions.checkNotNullFromProvides(appLaunchersDao);
                    return appLaunchersDao;
             }

            case 30: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponent2.getApplicationContextModule(singletonComponent));
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The context is reduced to the application context before Room holds it, so
                    // the database does not keep a shorter-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Builds the Room database stored in "apps.db". SmsDatabase in case 4 uses a
                    // separate file, so the two schemas are versioned and migrated apart.
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppsDatabase.class, "apps.db");
                    // Five AppsMigration objects are registered on this builder. Their first two
                    // arguments run in consecutive pairs from 1 and 2 up to 5 and 6, and their
                    // third runs from 0 to 4. Room chooses among registered migrations by their
                    // versions, not by the order they were added.
                    databaseBuilder.addMigrations(new AppsMigration(1, 2, 0));
                    databaseBuilder.addMigrations(new AppsMigration(2, 3, 1));
                    databaseBuilder.addMigrations(new AppsMigration(3, 4, 2));
                    databaseBuilder.addMigrations(new AppsMigration(4, 5, 3));
                    databaseBuilder.addMigrations(new AppsMigration(5, 6, 4));
                    // A new AppsDatabase object is returned on every run. As with case 4, the file
                    // is opened and migrated on first access.
                    return (AppsDatabase) databaseBuilder.build();
             }

            case 31: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    AppsDatabase appsDatabase = (AppsDatabase) singletonComponent.backupProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(appsDatabase, "appsDatabase");
                    // NewsViewModel, TopicViewModel and ReelViewModel (ids 31, 32 and 58) each
                    // take the whole AppsDatabase rather than one of its DAOs.
                    return new NewsViewModel(appsDatabase);
             }

            case 32: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    AppsDatabase appsDatabase = (AppsDatabase) singletonComponent.backupProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(appsDatabase, "appsDatabase");
                    // Built from the same AppsDatabase source and null check as case 31.
                    return new TopicViewModel(appsDatabase);
             }

            case 33: {
                    SingletonComponent2.getAppModuleMsg(singletonComponent).getClass();
                    // ThumbnailLoader is constructed with no arguments. Only the module check
                    // comes before it.
                    return new ThumbnailLoader();
             }

            case 34: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    // Two inputs, the SmsRepository from preferencesProvider and the
                    // RestoreCallback from groupMessageProvider, are both fetched and then
                    // null-checked before the view model is built.
                    RestoreCallback backupRepository = (RestoreCallback) singletonComponent.groupMessageProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
                    Intrinsics.checkNotNullParameter(backupRepository, "backupRepository");
                    return new BackupMessagesMsgViewModel(conversationRepository, backupRepository);
             }

            case 35: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    ContentResolver contentResolver = (ContentResolver) singletonComponent.contactsProvider.get();
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    SyncRepository syncRepository = (SyncRepository) singletonComponent.subscriptionProvider.get();
                    com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    CursorToSingleMessage cursorToSingleMessage = (CursorToSingleMessage) singletonComponent.conversationProvider.get();
                    // The six positional arguments mix both SmsRepository classes: the one from
                    // preferencesProvider goes third and the smsdata one from telephonyProvider
                    // goes fifth. Because their types differ, swapping them would not compile.
                    BackupRestoreManager backupRestoreManager = new BackupRestoreManager(context, contentResolver, conversationRepository, syncRepository, messageRepository, cursorToSingleMessage);
                    // appPreference is assigned after construction, so the BackupRestoreManager
                    // constructor runs while that field is still unset. It receives its own new
                    // AppPreferences.
                    backupRestoreManager.appPreference = singletonComponent.createAttachmentCache();
                    appModule.getClass();
                    return backupRestoreManager;
             }

            case 36: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // BlockMsgViewModel takes the ConversationListRepository from
                    // appSettingsProvider instead of building one from the DAO as case 25 does.
                    ConversationListRepository conversationListRepository = (ConversationListRepository) singletonComponent.appSettingsProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(conversationListRepository, "repository");
                    return new BlockMsgViewModel(conversationListRepository);
             }

            case 37: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    // The DbAction from restoreProvider and the DatabaseMarker from
                    // keyboardProvider join both SmsRepository types as HomeMsgViewModel's four
                    // arguments. They are checked in argument order, so the exception names the
                    // earliest null input.
                    DbAction appLaunchersDao = (DbAction) singletonComponent.restoreProvider.get();
                    DatabaseMarker homeScreenGridItemsDao = (DatabaseMarker) singletonComponent.keyboardProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
                    Intrinsics.checkNotNullParameter(messageRepository, "messagesRepository");
                    Intrinsics.checkNotNullParameter(appLaunchersDao, "appLaunchersDao");
                    Intrinsics.checkNotNullParameter(homeScreenGridItemsDao, "homeScreenGridItemsDao");
                    return new HomeMsgViewModel(conversationRepository, messageRepository, appLaunchersDao, homeScreenGridItemsDao);
             }

            case 38: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    AppsDatabase database = (AppsDatabase) singletonComponent.backupProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // The DAO is read from the AppsDatabase that backupProvider returns. The
                    // same pattern is used for ids 29 and 57, and each applies
                    // checkNotNullFromProvides before returning.
                    DatabaseMarker homeScreenGridItemsDao = database.getHomeScreenGridItemsDao();
                    Preconditions.checkNotNullFromProvides(homeScreenGridItemsDao);
                    return homeScreenGridItemsDao;
             }

            case 39: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    // The constructor receives only the context and the smsdata repository. Every
                    // other dependency of MessageActionHub is attached afterwards.
                    MessageActionHub messageActionHub = new MessageActionHub(context, messageRepository);
                    // These five fields are set after construction, so the MessageActionHub
                    // constructor runs before any of them has a value. repository is read from
                    // telephonyProvider a second time instead of reusing
                    // messageRepository. The two references are the same object only if that
                    // provider returns one shared instance.
                    messageActionHub.sender = singletonComponent.createMessageStore();
                    messageActionHub.repository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    messageActionHub.conversationRepo = (SmsRepository) singletonComponent.preferencesProvider.get();
                    messageActionHub.contactStore = (SubscriptionRepository) singletonComponent.remoteSyncProvider.get();
                    messageActionHub.appPreferences = singletonComponent.createAttachmentCache();
                    appModule.getClass();
                    return messageActionHub;
             }

            case 40: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponent2.getApplicationContextModule(singletonComponent));
                    // createAccountSession() is called each time this case runs, so every
                    // MessageDetailsBuilder receives its own DateFormatter.
                    DateFormatter accountSession = singletonComponent.createAccountSession();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Only the context is null-checked. The DateFormatter goes to
                    // MessageDetailsBuilder as created.
                    return new MessageDetailsBuilder(context, accountSession);
             }

            case 41: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    // createMessageStore() gives this view model its own MessageSender, as it does
                    // in cases 39 and 43.
                    MessageSender messageSender = singletonComponent.createMessageStore();
                    // ScheduleDependencies bundles the ScheduledMessageRepository from
                    // mediaStoreProvider, the EmojiMarker from fontProvider and a new object from
                    // createMediaSender(). Because it is built inline, no other id shares this
                    // bundle.
                    ScheduleDependencies scheduleDependencies = new ScheduleDependencies((ScheduledMessageRepository) singletonComponent.mediaStoreProvider.get(), (EmojiMarker) singletonComponent.fontProvider.get(), singletonComponent.createMediaSender());
                    appModule.getClass();
                    // The first three arguments are null-checked. messageSender and
                    // scheduleDependencies go to ComposeMessageViewModel without a check.
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(messageRepository, "smsRepository");
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
                    return new ComposeMessageViewModel(context, messageRepository, conversationRepository, messageSender, scheduleDependencies);
             }

            case 42: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // ScheduledMessageAlarm needs only the context from contextProvider.
                    ScheduledMessageAlarm scheduledMessageAlarm = new ScheduledMessageAlarm((Context) singletonComponent.contextProvider.get());
                    appModule.getClass();
                    return scheduledMessageAlarm;
             }

            case 43: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    PermissionChecker permissionChecker = (PermissionChecker) singletonComponent.threadRepositoryProvider.get();
                    MessageSender messageSender = singletonComponent.createMessageStore();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
                    Intrinsics.checkNotNullParameter(permissionChecker, "permissionManager");
                    // CallEndViewModel receives the SmsRepository, the PermissionChecker and a
                    // newly created MessageSender, in that order.
                    return new CallEndViewModel(conversationRepository, permissionChecker, messageSender);
             }

            case 44: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // A new ContactRepository wraps the DAO from notificationProvider for each
                    // view model built, and it is not reachable through any other id.
                    ContactRepository contactRepository = new ContactRepository((SmsDao) singletonComponent.notificationProvider.get());
                    appModule.getClass();
                    return new ContactMsgViewModel(contactRepository);
             }

            case 45: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    // Like case 44, this builds its repository inline from the DAO, so each
                    // ConversationInfoMsgViewModel has its own ConversationInfoRepository.
                    ConversationInfoRepository conversationInfoRepository = new ConversationInfoRepository((SmsDao) singletonComponent.notificationProvider.get());
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    return new ConversationInfoMsgViewModel(context, conversationInfoRepository);
             }

            case 46: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
                    // GalleryViewMsgModel takes the context and the SmsRepository from
                    // preferencesProvider, both null-checked first.
                    return new GalleryViewMsgModel(context, conversationRepository);
             }

            case 47: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // BackupManager takes the context, the SmsRepository, the same RestoreCallback
                    // source as case 34 and a new AppPreferences, without null checks.
                    BackupManager backupManager = new BackupManager((Context) singletonComponent.contextProvider.get(), (SmsRepository) singletonComponent.preferencesProvider.get(), (RestoreCallback) singletonComponent.groupMessageProvider.get(), singletonComponent.createAttachmentCache());
                    appModule.getClass();
                    return backupManager;
             }

            case 48: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    ScheduledMessageRepository scheduledMessageRepository = (ScheduledMessageRepository) singletonComponent.mediaStoreProvider.get();
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(scheduledMessageRepository, "scheduleMessageRepository");
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
                    // Both repositories come from providers and are checked before
                    // ScheduleMessagesMsgViewModel is built.
                    return new ScheduleMessagesMsgViewModel(scheduledMessageRepository, conversationRepository);
             }

            case 49: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SearchRepository searchRepository = (SearchRepository) singletonComponent.audioRecorderProvider.get();
                    // The filter chain is built from the inside out. createPhoneNumberHelper()
                    // runs twice, so each PhoneNumberFilter has its own helper; one goes inside
                    // ContactFilter and the other goes straight to RecipientFilter, which
                    // ConversationFilter then wraps.
                    ConversationFilter conversationFilter = new ConversationFilter(new RecipientFilter(new ContactFilter(new PhoneNumberFilter(singletonComponent.createPhoneNumberHelper())), new PhoneNumberFilter(singletonComponent.createPhoneNumberHelper())));
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
                    // Only searchRepository is null-checked; the filter chain above cannot be null
                    // because it was just constructed.
                    return new SearchMsgViewModel(searchRepository, conversationFilter);
             }

            case 50: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsDao smsDao = (SmsDao) singletonComponent.notificationProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                    return new SearchRepository(smsDao);
             }

            case 51: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    SmsRepository conversationRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    AppPreferences appPreferences = singletonComponent.createAttachmentCache();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepo");
                    Intrinsics.checkNotNullParameter(messageRepository, "messageRepo");
                    // AutoDeleteDependencies takes the context, both SmsRepository types and a new
                    // AppPreferences, in that order. The first three are null-checked first.
                    return new AutoDeleteDependencies(context, conversationRepository, messageRepository, appPreferences);
             }

            case 52: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository = (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) singletonComponent.telephonyProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(messageRepository, "messagesRepository");
                    // SettingMsgViewModel depends only on the smsdata SmsRepository from
                    // telephonyProvider.
                    return new SettingMsgViewModel(messageRepository);
             }

            case 53: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    Context context = (Context) singletonComponent.contextProvider.get();
                    AppPreferences appPreferences = singletonComponent.createAttachmentCache();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // ThemeManager gets its own AppPreferences created for this call, alongside
                    // the context from contextProvider.
                    return new ThemeManager(context, appPreferences);
             }

            case 54: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // The StarredMessagesRepository comes from clipboardProvider. Case 55 builds
                    // an object of that class from the DAO.
                    StarredMessagesRepository starredMessagesRepository = (StarredMessagesRepository) singletonComponent.clipboardProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(starredMessagesRepository, "starredMessagesRepository");
                    return new StarredMessagesMsgViewModel(starredMessagesRepository);
             }

            case 55: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    SmsDao smsDao = (SmsDao) singletonComponent.notificationProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                    return new StarredMessagesRepository(smsDao);
             }

            case 56: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    // WebSearchViewModel takes the SuggestionDao from widgetProvider, the same
                    // type that case 57 reads from AppsDatabase.
                    SuggestionDao searchHistoryDao = (SuggestionDao) singletonComponent.widgetProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(searchHistoryDao, "searchHistoryDao");
                    return new WebSearchViewModel(searchHistoryDao);
             }

            case 57: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    AppsDatabase database = (AppsDatabase) singletonComponent.backupProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "db");
                    SuggestionDao searchHistoryDao = database.getSearchHistoryDao();
                    Preconditions.checkNotNullFromProvides(searchHistoryDao);
                    return searchHistoryDao;
             }

            case 58: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    AppsDatabase appsDatabase = (AppsDatabase) singletonComponent.backupProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(appsDatabase, "appsDatabase");
                    // ReelViewModel is built from the AppsDatabase after the same check as cases
                    // 31 and 32.
                    return new ReelViewModel(appsDatabase);
             }

            case 59: {
                    AppModule appModule = SingletonComponent2.getAppModuleMsg(singletonComponent);
                    AppPreferences appPreferences = singletonComponent.createAttachmentCache();
                    appModule.getClass();
                    // TextViewStylerMsg wraps an AppPreferences created for this call alone.
                    return new TextViewStylerMsg(appPreferences);
             }

            default: {
                // Reached for any id that no case above lists, negatives included. The id becomes
                // the AssertionError's detail message, and the error is thrown when get() runs,
                // not when the factory is constructed.
                throw new AssertionError(providerId);
              }
        }
    }
}
