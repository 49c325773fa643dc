/*
 * Builds the activity-retained Hilt component from a shared singleton component. It uses a fluent
 * setter for the SavedStateHandleHolder, which must be called before build.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.internal.Preconditions;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
  private final SingletonComponent2 singletonComponent;
  private SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedBuilder(SingletonComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder retainedSavedState) {
    // Throws if null.
    retainedSavedState.getClass();
    this.savedStateHandleHolder = retainedSavedState;
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws an IllegalStateException when savedStateHandleHolder was never called, so the holder
    // must be set before building.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonComponent);

  }

}
