/*
 * Builder for the application-wide SingletonComponent2, whose constructor needs an AppModule and
 * an ApplicationContextModule.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.internal.Preconditions;
import com.selvevik.sms.messages.text.messaging.chat.module.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentBuilder {
  private ApplicationContextModule applicationContextModule;

  private AppModule appModuleMsg;

  public final void applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public final SingletonComponent2 build() {
    // No setter exists for the AppModule, so the first build creates a default one and keeps it
    // for later builds.
    if (appModuleMsg == null) {
      this.appModuleMsg = new AppModule();
    }
    // Throws IllegalStateException if applicationContextModule was never given, or was given null,
    // since the setter does not check.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new SingletonComponent2(appModuleMsg, applicationContextModule);
  }
}
