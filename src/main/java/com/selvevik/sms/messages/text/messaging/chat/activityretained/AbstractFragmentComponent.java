/*
 * Abstract fragment-scoped Hilt component type that joins Hilt's FragmentComponent with the
 * injector and entry-point interfaces of the image, news, topic, call-end and wallpaper fragments.
 * It carries no code of its own. FragmentComponentImpl extends it and supplies the inject methods
 * these interfaces declare, each one filling the fields of a single fragment type.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndLogFragmentEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndMoreFragmentEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndOptionsEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.BookmarkHostEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ChatHostEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ImageFragmentEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsFragmentInjector;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsWebFragmentInjector;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.TopicNewsEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.TopicWebEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.FragmentEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.FragmentModuleEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.WallpaperEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.WallpaperFragmentEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * DefaultViewModelFactories.FragmentEntryPoint requires getHiltInternalFactoryFactory, and
 * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint requires
 * viewWithFragmentComponentBuilder. FragmentComponentImpl answers the first by delegating to its
 * activity component and the second by creating a ViewBuilderImpl. Any interface added to this
 * list forces a matching method into FragmentComponentImpl before it compiles.
 */
public abstract class AbstractFragmentComponent implements ImageFragmentEntryPoint,
    NewsFragmentInjector,
    NewsWebFragmentInjector,
    BookmarkHostEntryPoint,
    ChatHostEntryPoint,
    TopicNewsEntryPoint,
    TopicWebEntryPoint,
    FragmentEntryPoint,
    FragmentModuleEntryPoint,
    TopicListEntryPoint,
    CallEndLogFragmentEntryPoint,
    CallEndOptionsEntryPoint,
    CallEndMoreFragmentEntryPoint,
    WallpaperFragmentEntryPoint,
    WallpaperEntryPoint,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
