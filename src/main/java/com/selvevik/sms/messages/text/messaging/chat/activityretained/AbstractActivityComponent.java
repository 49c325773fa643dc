/*
 * Declares the activity-scoped Hilt component type as an abstract class. It joins Hilt's
 * ActivityComponent with a long list of entry-point interfaces, one or more per feature screen,
 * plus Hilt's own activity-level entry points. It holds no state or code and acts only as a type
 * contract: any concrete subclass must implement every inject or accessor method these interfaces
 * declare. Hilt's entry-point lookup casts the component object to the requested interface, so a
 * screen's entry point has to appear in this list for that cast to succeed.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.appscan.AppScanEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.backup4.BackupActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.ActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.blockmsg.BlockingEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeMsgActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.notification.DeepLinkEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ComposeInfoEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactDetailEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.languageselection.LanguageSelectionEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.LauncherPermissionEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenersEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.mmsmedia.MmsActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.NewsActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.MainNewsActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.NewsSearchActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.notificationentry.FirebaseNotificationEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.messageops.ReplyEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers.SearchMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.homesuggestions.SearchViewEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SetAsDefaultScreenEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HiddenIconsEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.settings.SettingsMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.defaultsim.SimInfoMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashScreenEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup.StartupEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.topicswipe.TopicActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.FullWallpaperEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.WallpaperStoreEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.WeatherDetailsEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.welcome.WelcomeEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two interfaces share the simple name ActivityEntryPoint: the feedbackscreen one is imported, so
 * the languagescreen one has to be written with its full package name to avoid a clash. Among
 * Hilt's own interfaces, DefaultViewModelFactories.ActivityEntryPoint requires
 * getHiltInternalFactoryFactory. FragmentComponentManager.FragmentComponentBuilderEntryPoint
 * requires a builder for fragment components, and
 * ViewComponentManager.ViewComponentBuilderEntryPoint requires a builder for view components.
 * Adding or removing any interface here changes the set of abstract methods a concrete subclass
 * has to supply before it compiles.
 */
public abstract class AbstractActivityComponent implements
        ActivityEntryPoint,
        ListenersEntryPoint,
    DeepLinkEntryPoint,
    SearchViewEntryPoint,
    LanguageSelectionEntryPoint,
    NewsActivityEntryPoint,
    TopicActivityEntryPoint,
    MainNewsActivityEntryPoint,
    NewsSearchActivityEntryPoint,
    AppScanEntryPoint,
    BackupActivityEntryPoint,
    BlockingEntryPoint,
    BubbleActivityEntryPoint,
    CallEndActivityEntryPoint,
    ContactMsgEntryPoint,
    ComposeInfoEntryPoint,
    ContactDetailEntryPoint,
        FirebaseNotificationEntryPoint,
    MmsActivityEntryPoint,
    HomeMsgEntryPoint,
    HiddenIconsEntryPoint,
    com.selvevik.sms.messages.text.messaging.chat.languagescreen.ActivityEntryPoint,
    ReplyEntryPoint,
    ComposeMsgActivityEntryPoint,
    LauncherPermissionEntryPoint,
    ScheduleEntryPoint,
    SearchMsgEntryPoint,
    SettingsMsgEntryPoint,
    SimInfoMsgEntryPoint,
    SetAsDefaultScreenEntryPoint,
    SwipeActivityEntryPoint,
    StartupEntryPoint,
    SplashScreenEntryPoint,
    StarredMsgEntryPoint,
    WebSearchEntryPoint,
    WelcomeEntryPoint,
    FullWallpaperEntryPoint,
    WallpaperStoreEntryPoint,
    WeatherDetailsEntryPoint,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent
{
}
