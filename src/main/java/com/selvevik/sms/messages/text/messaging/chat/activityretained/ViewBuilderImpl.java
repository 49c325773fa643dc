/*
 * Builder that collects a View and then creates the view-with-fragment component from the four
 * parent components it was constructed with. view() must be called before build(). The view is
 * checked and stored, but it is not passed to the new component.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.view.View;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class ViewBuilderImpl implements ViewWithFragmentComponentBuilder {
   private View view;
   private final SingletonComponent2 singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;
   private final ActivityComponentImpl activityCImpl;
   private final FragmentComponentImpl fragmentCImpl;

   /**
    * Holds the parent components only to hand them to the component created in build().
    */
   public ViewBuilderImpl(
      SingletonComponent2 singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, FragmentComponentImpl fragmentCImpl
   ) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
   }

   @Override
   public ViewWithFragmentComponentBuilder view(View view) {
      // Rejects a null view.
      view.getClass();
      this.view = view;
      // Returns this so that the call can be chained with build().
      return this;
   }

   @Override
   public ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view() was never called, so build() cannot succeed on a
      // fresh builder.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewWithFragmentComponentImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
   }
}
