package com.selvevik.sms.messages.text.messaging.chat.tasks2;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

// Runs one of several deferred actions with the stored arguments, chosen by kind.
public final class DispatchTask implements Runnable {
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;

   /**
    * The default branch (any kind outside 0 to 5) is built here, so the caller must place each
    * argument in the slot run() casts it from.
    */
   public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         // Kinds 0 to 5 are the ad SDKs' and the push SDK's runnables, kept in
         // DispatchTaskLibraryCases (README, "Classes that stay out"); they do nothing here.
         case 0: case 1: case 2: case 3: case 4: case 5:
            break;
         // Any kind other than 0 to 5 reaches this branch.
         default:
            HomeScreenGrid grid = (HomeScreenGrid)this.arg1;
            // The arg2 item is added to the grid's items before arg3 is placed.
            HomeScreenGrid.getItems(grid).add((HomeScreenGridItem)this.arg2);
            // The element is read when the task runs, so later changes to the ObjectRef after
            // construction are seen here.
            Object xValue = ((ObjectRef)this.arg4).element;
            // Throws if the coordinate was never set.
            Intrinsics.checkNotNull(xValue);
            // intValue truncates a non-integer number, so 2.7 becomes 2.
            int x = ((Number)xValue).intValue();
            Object yValue = ((ObjectRef)this.arg5).element;
            Intrinsics.checkNotNull(yValue);
            int y = ((Number)yValue).intValue();
            grid.placeItem((HomeScreenGridItem)this.arg3, x, y, (Long)this.arg6, true);
      }

   }
}
