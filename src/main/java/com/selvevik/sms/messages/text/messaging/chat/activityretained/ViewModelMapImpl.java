/*
 * Supplies the view-model lookup table. getHiltViewModelMap maps each of sixteen view model class
 * names to a provider on the singleton component, and getHiltViewModelAssistedMap reports none.
 * The table stores providers, not instances, so no view model is built here; one is created only
 * when its provider is used. Some of the same providers are injected directly by ViewInjectorImpl.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelMapImpl extends AbstractViewModelComponent {
   /**
    * Every provider placed in the map is a field of this component.
    */
   private final SingletonComponent2 singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;
   private final ViewModelMapImpl viewModelCImpl = this;

   public ViewModelMapImpl(SingletonComponent2 singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   /**
    * Returns an empty map, so no view model is registered for assisted creation;
    * Collections.emptyMap() is immutable, so callers cannot add to it.
    */
   @Override
   public Map getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
   }

   /**
    * Provider field names do not follow the view model names; for example,
    * BackupMessagesMsgViewModel maps to scheduledSendProvider. Find a view model's source by its
    * key here, not by the field name.
    */
   @Override
   public Map getHiltViewModelMap() {
      // The 16 in the builder below equals the number of put calls (there are 16). Adding or
      // removing a view model means changing it.
      // Keys are the view model class names.
      MapBuilder builder = MapBuilder.newMapBuilder(16);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.viewmodelMsg.BackupMessagesMsgViewModel", this.singletonCImpl.scheduledSendProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel", this.singletonCImpl.spamFilterProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel", this.singletonCImpl.wallpaperProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel", this.singletonCImpl.colorProvider);
      // ContactMsgViewModel shares quickReplyProvider with MessengerFragment.messengerDataSource.
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel", this.singletonCImpl.quickReplyProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel", this.singletonCImpl.vcardProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel", this.singletonCImpl.geoLocationProvider);
      // HomeMsgViewModel resolves to accessibilityProvider, the same provider ViewInjectorImpl
      // casts to HomeMsgViewModel for MessengerFragment.messageProcessor, so changing one without
      // the other splits them.
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel", this.singletonCImpl.accessibilityProvider);
      // NewsViewModel shares searchIndexProvider with ExtraFeatureFragment.newsViewModel.
      builder.put("com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel", this.singletonCImpl.searchIndexProvider);
      builder.put(
         "com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel",
         this.singletonCImpl.smartReplyProvider
      );
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel", this.singletonCImpl.galleryProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel", this.singletonCImpl.analyticsProvider);
      builder.put("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel", this.singletonCImpl.migrationProvider);
      builder.put(
         "com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel",
         this.singletonCImpl.shortcutProvider
      );
      builder.put(
         "com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel",
         this.singletonCImpl.vibrationProvider
      );
      builder.put(
         "com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel",
         this.singletonCImpl.wearableProvider
      );
      // The built map still holds providers; calling get() on a provider is left to whoever looks
      // up a view model.
      Map map = builder.build();
      // Callers receive the built entries keyed lazily by class, not by name.
      return LazyClassKeyMap.of(map);
   }
}
