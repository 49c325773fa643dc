package com.selvevik.sms.messages.text.messaging.chat.conversationinfo;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

/**
 * The taps of a PhoneNumberAdapter row: 0 is the row and its call button, 1 the copy button,
 * 2 the share button.
 */
public final class PhoneNumberClickListener implements View.OnClickListener {
   private final PhoneNumberAdapter adapter;
   private final PhoneNumber number;
   private final int kind;

   public PhoneNumberClickListener(PhoneNumberAdapter adapter, PhoneNumber number, int kind) {
      this.adapter = adapter;
      this.number = number;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            PhoneNumberAdapter.onPhoneNumberClick(this.adapter, this.number);
            return;
         case 1:
            PhoneNumberAdapter.onCopyClick(this.adapter, this.number);
            return;
         default:
            PhoneNumberAdapter.onShareClick(this.adapter, this.number);
      }
   }
}
