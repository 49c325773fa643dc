/*
 * Runnable holding a RatingBar and an int kind. run switches on kind, but every branch, the
 * default included, makes the same requestLayout call.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingbar;

import com.fuzzproductions.ratingbar.RatingBar;

// Runnable that requests a new layout pass of a RatingBar.
public final class RatingBarLayoutRunnable implements Runnable {

   /**
    * Any int is accepted, and its value does not change what run does.
    */
   public final int kind;
   public final RatingBar ratingBar;

   public RatingBarLayoutRunnable(RatingBar ratingBar, int kind) {
      super();
      this.kind = kind;
      this.ratingBar = ratingBar;
   }

   @Override
   public final void run() {
      switch(kind) {
         case 0:
            ratingBar.requestLayout();
            break;
         case 1:
            ratingBar.requestLayout();
            break;
         default:
            ratingBar.requestLayout();
            break;
      }
   }
}
