/*
 * Defers one of three ImageViewUtils calls on a URI and an ImageView until run() is invoked, for
 * example by a handler or executor, with the mode fixed at construction choosing the call.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks5;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewRunnable implements Runnable {
   public final int mode;
   public final Uri uri;
   public final ImageView view;

   /**
    * The two-argument form always selects mode 1.
    */
   public ImageViewRunnable(Uri imageUri, ImageView imageView) {
      this.mode = 1;
      this.uri = imageUri;
      this.view = imageView;
   }

   public ImageViewRunnable(ImageView imageView, Uri imageUri, int mode) {
      this.mode = mode;
      this.view = imageView;
      this.uri = imageUri;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         ImageViewUtils.eyd3OXAZgV(this.uri, this.view);
         return;
      case 1:
         ImageViewUtils.BsUTWEAMAI(this.uri, this.view);
         return;
      // Any mode other than 0 or 1, including negative values, falls through to this third call.
      default:
         ImageViewUtils.Wja3o2vx62(this.uri, this.view);
      }
   }
}
