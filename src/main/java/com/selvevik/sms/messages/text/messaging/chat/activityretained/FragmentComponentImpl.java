/*
 * Fills the dependency fields of the supported fragment types for one fragment component. It keeps
 * the singleton, activity-retained and activity components it was built with, all in final fields
 * set at construction, and draws each value from one of them. Most fields take an object from a
 * provider on singletonCImpl, cast to the field's type, while the wallpaper fragments get their
 * view model from activityCImpl. Besides the inject methods, it delegates the view model factory
 * lookup to the activity component and creates view builders that carry itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndChatFragment;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndLogFragment;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndMoreFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ImageFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsWebFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.TopicsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.AllWallpaperFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends AbstractFragmentComponent {
  private final SingletonComponent2 singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  /**
   * Self-reference handed to ViewBuilderImpl so that view components built from here stay tied to
   * this fragment component.
   */
  private final FragmentComponentImpl fragmentCImpl = this;

  public FragmentComponentImpl(SingletonComponent2 singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments use their activity's view model factory instead of keeping one of their own.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder on each call, carrying all four component references down to the view level.
    return new ViewBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  @Override
  public final void injectFullWallpaperFragment(FullWallpaperFragment fullWallpaperFragment) {
    // Wallpaper view models come from the activity component rather than the singleton one, unlike
    // the other fragments here.
    fullWallpaperFragment.mViewModel = activityCImpl.createWallPaperViewModel();
    // appPref comes from createAttachmentCache, the same factory that fills CallEndLogFragment's
    // appPreference.
    fullWallpaperFragment.appPref = singletonCImpl.createAttachmentCache();
  }

  @Override
  public final void injectCallEndMoreFragment(CallEndMoreFragment callEndMoreFragment) {
    // Each provider value is cast at run time, so the provider must supply an object of the cast
    // type or the injection throws ClassCastException; the same holds for every cast in this
    // class.
    callEndMoreFragment.viewModel = (CallEndViewModel) singletonCImpl.wallpaperProvider.get();
    singletonCImpl.preferencesProvider.get();
    callEndMoreFragment.permissionManager = (PermissionChecker) singletonCImpl.threadRepositoryProvider.get();
  }

  @Override
  public final void injectWallpaperFragment(AllWallpaperFragment wallpaperFragment) {
    wallpaperFragment.viewModel = activityCImpl.createWallPaperViewModel();
  }

  @Override
  public final void injectSearchFragment(SearchFragment searchFragment) {
    // SearchFragment and ImageFragment both get their dataStore from ringtoneProvider, cast to
    // ThumbnailLoader.
    searchFragment.dataStore = (ThumbnailLoader) singletonCImpl.ringtoneProvider.get();
  }

  @Override
  public final void injectTopicDetailsFragment(TopicDetailsFragment topicDetailsFragment) {
    // TopicDetailsFragment, TopicListFragment and TopicsFragment all read topicViewModel from
    // vibrationProvider.
    topicDetailsFragment.topicViewModel = (TopicViewModel) singletonCImpl.vibrationProvider.get();
    singletonCImpl.ringtoneProvider.get();
  }

  public final void injectTopicListFragment(TopicListFragment topicListFragment) {
    topicListFragment.topicViewModel = (TopicViewModel) singletonCImpl.vibrationProvider.get();
    singletonCImpl.ringtoneProvider.get();
  }

  public final void injectNewsFragment(NewsFragment newsFragment) {
    // NewsFragment, NewsWebFragment and NewsReelFragment all take their NewsViewModel from
    // searchIndexProvider.
    newsFragment.newsViewModel = (NewsViewModel) singletonCImpl.searchIndexProvider.get();
    singletonCImpl.ringtoneProvider.get();
  }

  @Override
  public final void injectTopicsFragment(TopicsFragment topicsFragment) {
    topicsFragment.topicViewModel = (TopicViewModel) singletonCImpl.vibrationProvider.get();
  }

  @Override
  public final void injectTopicReelFragment(TopicReelFragment topicReelFragment) {
    singletonCImpl.ringtoneProvider.get();
    // The ReelViewModel for both reel fragments comes from smartReplyProvider.
    topicReelFragment.reelViewModel = (ReelViewModel) singletonCImpl.smartReplyProvider.get();
  }

  @Override
  public final void injectReelFragment(ReelFragment reelFragment) {
    reelFragment.reelViewModel = (ReelViewModel) singletonCImpl.smartReplyProvider.get();
  }

  @Override
  public final void injectImageFragment(ImageFragment imageFragment) {
    imageFragment.dataStore = (ThumbnailLoader) singletonCImpl.ringtoneProvider.get();
  }

  public final void injectNewsWebFragment(NewsWebFragment newsWebFragment) {
    newsWebFragment.viewModel = (NewsViewModel) singletonCImpl.searchIndexProvider.get();
  }

  public final void injectCallEndChatFragment(CallEndChatFragment callEndChatFragment) {
    // threadRepositoryProvider also fills CallEndMoreFragment's permissionManager, so both
    // fragments receive what that provider supplies, cast to PermissionChecker.
    callEndChatFragment.presenter = (PermissionChecker) singletonCImpl.threadRepositoryProvider.get();
  }

  public final void injectNewsReelFragment(NewsReelFragment newsReelFragment) {
    newsReelFragment.newsViewModel = (NewsViewModel) singletonCImpl.searchIndexProvider.get();
    singletonCImpl.ringtoneProvider.get();
  }

  @Override
  public final void injectCallEndLogFragment(CallEndLogFragment callEndLogFragment) {
    // The date formatter and the app preference come from factory methods on singletonCImpl, while
    // the repository comes from preferencesProvider cast to SmsRepository.
    callEndLogFragment.dateFormatter = singletonCImpl.createAccountSession();
    callEndLogFragment.appPreference = singletonCImpl.createAttachmentCache();
    callEndLogFragment.conversationRepository = (SmsRepository) singletonCImpl.preferencesProvider.get();
    singletonCImpl.threadRepositoryProvider.get();
  }
}
