/*
 * Injector for custom views and two fragments. Each inject method writes fields of the given
 * object from the singleton component's providers and factory methods, with one field taken from
 * the activity component. Provider results are cast to each field's type, so a provider that
 * returns another type throws ClassCastException at injection. Several of these providers are the
 * ones ViewModelMapImpl registers for view models, so those fields come from the same source as
 * view-model lookups.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.customviews.AvatarViewEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.customviews.MessagesEditTextEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.customviews.MessagesTextViewEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.customviews.PreferenceViewEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.ExtraFeatureEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerViewEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.textstyle.TextViewStylerMsg;
import com.selvevik.sms.messages.text.messaging.chat.swipe.ThemeManager;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewInjectorImpl implements AvatarViewEntryPoint, MessagesEditTextEntryPoint, MessagesTextViewEntryPoint, PreferenceViewEntryPoint, ExtraFeatureEntryPoint, MessengerViewEntryPoint, ViewComponent, GeneratedComponent {
   /**
    * Source of every injected value but one; each provider get() or factory call is made anew on
    * every inject call.
    */
   private final SingletonComponent2 singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;
   /**
    * Used only for the weather details view model in injectExtraFeatureFragment.
    */
   private final ActivityComponentImpl activityCImpl;
   private final ViewInjectorImpl viewCImpl = this;

   public ViewInjectorImpl(SingletonComponent2 singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }

   @Override
   public void injectMessagesEditText(MessagesEditTextMsg view) {
      // Uses privacyProvider, the same provider as injectMessagesTextView, so both text views are
      // styled from one source; whether they share an instance depends on that provider.
      view.textViewStylerMsg = (TextViewStylerMsg)this.singletonCImpl.privacyProvider.get();
   }

   @Override
   public void injectAvatarView(AvatarViewMsg view) {
      // Calls createAttachmentCache on each injection; ApplicationBase uses the same factory for
      // MessagesApplicationMsg.appPrefs.
      view.appPreference = this.singletonCImpl.createAttachmentCache();
   }

   @Override
   public void injectMessagesTextView(MessagesTextViewMsg view) {
      view.textViewStylerMsg = (TextViewStylerMsg)this.singletonCImpl.privacyProvider.get();
   }

   @Override
   public void injectPreferenceView(PreferenceViewMsg view) {
      view.appPreference = this.singletonCImpl.createAttachmentCache();
   }

   @Override
   public void injectExtraFeatureFragment(ExtraFeatureFragment fragment) {
      // searchIndexProvider is the provider that ViewModelMapImpl registers for NewsViewModel.
      fragment.newsViewModel = (NewsViewModel)this.singletonCImpl.searchIndexProvider.get();
      // The only value in this class taken from the activity component rather than the singleton
      // component.
      fragment.weatherDetailsViewModel = this.activityCImpl.createWeatherDetailsViewModel();
      // Same provider as MessengerFragment.permissionChecker.
      fragment.permissionManager = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
   }

   /**
    * Fills thirteen fields. messageProcessor uses accessibilityProvider, which ViewModelMapImpl
    * registers for HomeMsgViewModel, and messengerDataSource uses quickReplyProvider, which is
    * registered there for ContactMsgViewModel.
    */
   @Override
   public void injectMessengerFragment(MessengerFragment fragment) {
      fragment.permissionChecker = (PermissionChecker)this.singletonCImpl.threadRepositoryProvider.get();
      fragment.messageProcessor = (HomeMsgViewModel)this.singletonCImpl.accessibilityProvider.get();
      // Same factory that AvatarViewMsg and PreferenceViewMsg use for appPreference.
      fragment.systemIntegrator = this.singletonCImpl.createAttachmentCache();
      fragment.channelRegistryState = (RestoreCallback)this.singletonCImpl.groupMessageProvider.get();
      fragment.appRequirementProcessor = (SyncRepository)this.singletonCImpl.subscriptionProvider.get();
      fragment.messengerDataSource = (ContactMsgViewModel)this.singletonCImpl.quickReplyProvider.get();
      fragment.messageHub = (Dispatcher)this.singletonCImpl.mmsSettingsProvider.get();
      fragment.smsRequestProcessor = (SubscriptionRepository)this.singletonCImpl.remoteSyncProvider.get();
      fragment.configNetworkDebugInfo = (ActiveConversationManager)this.singletonCImpl.networkStateProvider.get();
      fragment.costTrackerService = (ThemeManager)this.singletonCImpl.databaseHelperProvider.get();
      // These two fields come from factory methods rather than providers, so each injection calls
      // the factory directly.
      fragment.pushTokenOnReceivedCallback = this.singletonCImpl.createAccountSession();
      fragment.sessionManager = this.singletonCImpl.createMessageStore();
      fragment.smsRetrieverDetectorState = (ApiViewmodel)this.singletonCImpl.jobSchedulerProvider.get();
   }
}
