/*
 * Passes window-insets callbacks to a static method chosen by kind and returns that method's
 * WindowInsets as this view's answer to the dispatch.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.view.View;
import android.view.WindowInsets;

import com.applovin.impl.b8;
import com.applovin.impl.sdk.k;
import com.inmobi.media.Yf;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
   public final int kind;
   public final Object target;

   public InsetsListener(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      switch (kind) {
         case 0:
            k sdk = (k)target;
            return b8.HISPj7KHQ7(sdk, view, insets);
         // Any kind other than 0 casts target to Yf, so a k target paired with a nonzero kind
         // fails here.
         default:
            Yf yf = (Yf)target;
            return Yf.a(yf, view, insets);
      }
   }
}
