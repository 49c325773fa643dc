/*
 * Coroutine body that either puts an app from the all-apps list onto the home screen grid at the
 * given cell position or, if the app is already there, shows a toast instead. The coroutine
 * machinery calls create to make a fresh copy bound to a new continuation. invoke then runs that
 * copy's invokeSuspend once, which does the work through the captured fragment's host activity.
 * Every path returns Unit with no suspension point, so the body finishes in a single step.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AddToHomeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean alreadyOnHomeScreen;
   public final float cellX;
   public final float cellY;
   public final AllAppsFragment fragment;
   public final AppLauncher appLauncher;

   /**
    * The arity of 2 passed to SuspendLambda matches the two arguments that invoke receives: the
    * scope and the continuation.
    */
   public AddToHomeSuspend(boolean alreadyOnHomeScreen, AllAppsFragment fragment, float cellX, float cellY,
         AppLauncher appLauncher, Continuation continuation) {
      super(2, continuation);
      this.alreadyOnHomeScreen = alreadyOnHomeScreen;
      this.fragment = fragment;
      this.cellX = cellX;
      this.cellY = cellY;
      this.appLauncher = appLauncher;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each launch gets its own instance, so the captured values are passed on to a new object
      // instead of reusing this one with another continuation.
      return new AddToHomeSuspend(this.alreadyOnHomeScreen, this.fragment, this.cellX, this.cellY, this.appLauncher, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AddToHomeSuspend suspend = (AddToHomeSuspend) this.create((CoroutineScope) scope, (Continuation) continuation);
      suspend.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the result it was resumed with carries a failure, before any UI work is done.
      ResultKt.throwOnFailure(result);
      if (this.alreadyOnHomeScreen) {
         // getActivity can be null once the fragment is detached, and then nothing is shown.
         HomeMsgActivity activity = this.fragment.getActivity();
         if (activity != null) {
            String message = this.fragment.getContext().getString(R.string.this_app_is_already_on_the_home_screen);
            AppUtils.showToast(activity, message);
         }
      } else {
         HomeMsgActivity activity = this.fragment.getActivity();
         if (activity != null) {
            // The launcher entry is converted to a grid item first because dropItemAt takes a
            // HomeScreenGridItem; cellX and cellY are passed through unchanged as floats.
            HomeScreenGridItem item = AllAppsFragment.toGridItem(this.appLauncher);
            activity.dropItemAt(this.cellX, this.cellY, item, true);
         }
      }

      return Unit.INSTANCE;
   }
}
