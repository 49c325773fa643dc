/*
 * Shows a list of phone numbers as rows, each with a type label, the number and buttons that pass
 * the number's contact address to callbacks supplied at construction. The owner fills the list
 * through updatePhoneNumbers, which refreshes every row. RecyclerView then calls
 * onCreateViewHolder to inflate and check a row layout, and onBindViewHolder to fill it. Binding
 * attaches PhoneNumberClickListener and HiddenIconLongClickListener objects that carry the
 * adapter, the number and an int code. The static click helpers each pass getContactAddress() to
 * one stored callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversationinfo;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.drawer.HiddenIconLongClickListener;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ButtonRowBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.ClickCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberAdapter extends RecyclerView.Adapter {
   @NotNull
   private final Function1 shareClick;
   @NotNull
   private final Function1 copyClick;
   @NotNull
   private final Function1 phoneNumberClick;
   /**
    * Adapter-owned list; updatePhoneNumbers replaces its contents rather than the reference, so
    * the caller's list is never kept.
    */
   @NotNull
   private ArrayList<PhoneNumber> phoneNumberList;

   /**
    * Each callback is later invoked with a PhoneNumber's contact address string, not with the
    * PhoneNumber itself.
    */
   public PhoneNumberAdapter(ClickCallback copyClick, ClickCallback shareClick, ClickCallback phoneNumberClick) {
      this.copyClick = copyClick;
      this.shareClick = shareClick;
      this.phoneNumberClick = phoneNumberClick;
      this.phoneNumberList = new ArrayList<>();
   }

   /**
    * Static, so listener objects holding this adapter can reach its private callbacks; forwards
    * the contact address to copyClick.
    */
   public static void onCopyClick(PhoneNumberAdapter adapter, PhoneNumber number) {
      adapter.copyClick.invoke(number.getContactAddress());
   }

   public static void onPhoneNumberClick(PhoneNumberAdapter adapter, PhoneNumber number) {
      adapter.phoneNumberClick.invoke(number.getContactAddress());
   }

   /**
    * Invokes the same callback as onCopyClick, so a long press and a copy tap have the same
    * effect.
    */
   public static void onCopyLongClick(PhoneNumberAdapter adapter, PhoneNumber number) {
      adapter.copyClick.invoke(number.getContactAddress());
   }

   /**
    * Clears and then copies, so rows show only the new entries; notifyDataSetChanged makes
    * RecyclerView rebind every visible row because no finer change is reported.
    */
   public final void updatePhoneNumbers(ArrayList<PhoneNumber> selectedNumbers) {
      this.phoneNumberList.clear();
      this.phoneNumberList.addAll(selectedNumbers);
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return this.phoneNumberList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PhoneNumberViewHolder viewHolder = (PhoneNumberViewHolder) holder;
      // If the lookup yields null, the recycled row is left as it was.
      PhoneNumber number = (PhoneNumber) ListUtils.getOrNull(position, this.phoneNumberList);
      if (number != null) {
         ButtonRowBinding binding = viewHolder.getBinding();
         // A non-zero layout direction means the default locale is right-to-left; text direction 3
         // forces the number to left-to-right so its digits keep their order.
         if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 0) {
            binding.secondMessageView.setTextDirection(3);
         }

         binding.secondMessageView.setText(number.getContactAddress());
         binding.messageView.setText(number.getType());
         // Both branches are needed because rows are recycled, and a divider hidden for the last
         // row would otherwise stay hidden at another position. With five numbers, only position 4
         // hides its divider.
         if (position == this.phoneNumberList.size() - 1) {
            binding.divider.setVisibility(View.GONE);
         } else {
            binding.divider.setVisibility(View.VISIBLE);
         }

         // The same code-0 listener goes on positiveButton and on the whole row, so tapping either
         // acts alike.
         Iterator iterator = kotlin.collections.CollectionsKt.listOf(new View[]{binding.positiveButton, binding.getRoot()}).iterator();
         while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(new PhoneNumberClickListener(this, number, 0));
         }

         binding.negativeButton.setOnClickListener(new PhoneNumberClickListener(this, number, 1));
         binding.neutralButton.setOnClickListener(new PhoneNumberClickListener(this, number, 2));
         // Listeners are rebuilt on each bind, so they capture the number now shown rather than
         // the one the recycled view held before.
         binding.getRoot().setOnLongClickListener(new HiddenIconLongClickListener(this, number, 2));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = UiUtils.inflate(parent, R.layout.item_phone_number_list, parent, false);
      // missingId always holds the ID about to be looked up, so on failure the exception names the
      // first absent view; for example, if iv_copy is missing, the message ends with its resource
      // name.
      int missingId = R.id.ctn_phone;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ctn_phone) != null) {
         missingId = R.id.iv_call;
         MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.iv_call);
         if (callButton != null) {
            missingId = R.id.iv_copy;
            MaterialButton copyButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.iv_copy);
            if (copyButton != null) {
               missingId = R.id.iv_share;
               MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.iv_share);
               if (shareButton != null) {
                  missingId = R.id.iv_unblock;
                  MaterialButton unblockButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.iv_unblock);
                  if (unblockButton != null) {
                     missingId = R.id.tv_phone_data;
                     MessagesTextViewMsg phoneDataView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tv_phone_data);
                     if (phoneDataView != null) {
                        missingId = R.id.tv_phone_number;
                        MessagesTextViewMsg phoneNumberView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tv_phone_number);
                        if (phoneNumberView != null) {
                           missingId = R.id.view_divider;
                           View divider = ViewBindings.findChildViewById(view, R.id.view_divider);
                           if (divider != null) {
                              // Every looked-up view exists at this point; the root view is cast
                              // to LinearLayout.
                              return new PhoneNumberViewHolder(new ButtonRowBinding((LinearLayout) view, callButton, copyButton, shareButton, phoneDataView, phoneNumberView, divider));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public static void onShareClick(PhoneNumberAdapter adapter, PhoneNumber number) {
      adapter.shareClick.invoke(number.getContactAddress());
   }
}
