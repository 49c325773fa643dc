/*
 * RecyclerView adapter that shows conversations as rows. It holds its own list, filled through
 * setConversations, and binds each Conversation to a ConversationViewHolder: title, date, snippet
 * or draft, unread badge, pinned mark and an OTP button. Row and OTP taps are handled by
 * ConversationClickListener objects built with this adapter and the conversation. The static
 * helpers notifyConversationClick and copyOtp take the same adapter-and-conversation pair.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ConversationListAdapter extends RecyclerView.Adapter {
     @NotNull
     private final Context activity;
     @NotNull
     private final DateFormatter dateFormatter;
     @NotNull
     private final AppPreferences appPreference;
     /**
      * Callback that receives a conversation id from notifyConversationClick.
      */
     @NotNull
     private final Function1 onConvClick;
     /**
      * List owned by the adapter. After construction it is changed only through clear and addAll
      * in setConversations, never replaced.
      */
     @NotNull
     private ArrayList<Conversation> conversationList;

     public ConversationListAdapter(FragmentActivity context, @NotNull DateFormatter dateFormatter2, @NotNull AppPreferences appPreference2, @NotNull ActionDispatcher onConvClick2) {
          Intrinsics.checkNotNullParameter(dateFormatter2, "dateFormatter");
          Intrinsics.checkNotNullParameter(appPreference2, "appPreference");
          this.activity = context;
          this.dateFormatter = dateFormatter2;
          this.appPreference = appPreference2;
          this.onConvClick = onConvClick2;
          this.conversationList = new ArrayList<>();
     }

     /**
      * Passes only the conversation's id to the callback, not the Conversation itself.
      */
     public static void notifyConversationClick(ConversationListAdapter adapter, Conversation conversation) {
          adapter.onConvClick.invoke(conversation.getId());
     }

     /**
      * Picks the extractor from the localeCountryCode preference: "pt" uses extractPortugueseOtp,
      * and any other value, such as "en" or "fr", uses extractOtpFromMessage on the snippet.
      * Whatever the extractor returns is copied to the clipboard as is.
      */
     public static void copyOtp(ConversationListAdapter adapter, Conversation conversation) {
          // The code is read from the snippet with rules that depend on the app language
          String localeCode = adapter.appPreference.getStringOrEmpty("localeCountryCode");
          String code = Intrinsics.areEqual(localeCode, "en")
                    ? NotificationChannelUtils.extractOtpFromMessage(conversation.getSnippet())
                    : Intrinsics.areEqual(localeCode, "pt")
                    ? NotificationChannelUtils.extractPortugueseOtp(conversation.getSnippet()) : NotificationChannelUtils.extractOtpFromMessage(conversation.getSnippet());
          ActivityUtils.copyToClipboard(adapter.activity, code);
          // Android 13 and later show their own notice for copied text
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
               Context context = adapter.activity;
               String string = context.getResources().getString(R.string.toast_copied);
               Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
               AppUtils.showToast(context, string);
          }
     }

     /**
      * Copies the given elements into the adapter's own list after clearing it. Later changes to
      * the caller's list therefore do not reach the rows until this is called again.
      * notifyDataSetChanged then rebinds every row.
      */
     public final void setConversations(@NotNull ArrayList<Conversation> conversations) {
          this.conversationList.clear();
          this.conversationList.addAll(conversations);
          notifyDataSetChanged();
     }

     @Override
     public final int getItemCount() {
          return this.conversationList.size();
     }

     @Override
     public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          // The holder is cast to ConversationViewHolder, the only type onCreateViewHolder
          // creates. Any other holder type would fail here with ClassCastException.
          Intrinsics.checkNotNullParameter((ConversationViewHolder) holder, "holder");
          Object obj = this.conversationList.get(position);
          Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
          Conversation conversation = (Conversation) obj;
          ConversationListItemBinding bind = ((ConversationViewHolder) holder).getBinding();
          // Errors while setting up the avatar are caught and ignored, so the rest of the row
          // still binds.
          try {
               bind.avatars.setVisibility(View.VISIBLE);
               bind.avatars.setRecipients(conversation.getRecipients());
          } catch (Exception e) {
               e.getMessage();
          }
          bind.avatars.setOnClickListener(new ClickDispatcher(bind, 28));
          // Unread rows show a numeric badge when the count is above zero (a count of 3 shows "3")
          // and a plain dot icon otherwise. Read rows hide both.
          if (conversation.getUnread()) {
               Typeface typeface = new AppDisplaySettings(this.activity).getAppTypeface();
               bind.date.setTextColor(this.activity.getColor(R.color.black));
               if (conversation.getUnReadMessageCount() > 0) {
                    bind.unreadIcon.setVisibility(View.GONE);
                    bind.tvUnread.setVisibility(View.VISIBLE);
                    bind.tvUnread.setText(String.valueOf(conversation.getUnReadMessageCount()));
               } else {
                    bind.unreadIcon.setVisibility(View.VISIBLE);
                    bind.tvUnread.setVisibility(View.GONE);
               }
               bind.snippet.setMaxLines(1);
               bind.date.setTypeface(typeface, Typeface.BOLD);
               // For unread rows the date ends up colorPrimary, because this call replaces the
               // black set a few lines above.
               bind.date.setTextColor(this.activity.getColor(R.color.colorPrimary));
          } else {
               Typeface typeface2 = new AppDisplaySettings(this.activity).getAppTypeface();
               int colorNormal = this.activity.getColor(R.color.subMessageColor);
               bind.tvUnread.setVisibility(View.GONE);
               bind.unreadIcon.setVisibility(View.GONE);
               bind.snippet.setMaxLines(1);
               bind.date.setTypeface(typeface2, Typeface.NORMAL);
               bind.date.setTextColor(colorNormal);
          }
          // With no title, the row falls back to the last message's address. It shows an empty
          // string when there is no last message or the message has no address.
          if (conversation.getTitle().length() > 0) {
               bind.title.setText(conversation.getTitle());
          } else {
               TextView textView = bind.title;
               Message lastMessage = conversation.getLastMessage();
               String address;
               if (lastMessage == null || (address = lastMessage.getAddress()) == null) {
                    address = "";
               }
               textView.setText(address);
          }
          long date = conversation.getDate();
          Number number = Long.valueOf(date);
          // A date of zero or less, such as 0, leaves the date text empty instead of passing the
          // value to the formatter.
          if (date <= 0L) {
               number = null;
          }
          bind.date.setText(number != null ? this.dateFormatter.format(number.longValue()) : null);
          // A non-empty draft replaces the snippet and is shown through the main_draft string with
          // the draft inserted.
          bind.snippet.setText(conversation.getDraft().length() > 0 ? this.activity.getString(R.string.main_draft, conversation.getDraft()) : conversation.getSnippet());
          bind.flSim.setVisibility(View.GONE);
          if (conversation.getPinned()) {
               bind.pinned.setVisibility(View.VISIBLE);
          } else {
               // INVISIBLE rather than GONE keeps the pin's space, so row layout is the same
               // whether or not the conversation is pinned.
               bind.pinned.setVisibility(View.INVISIBLE);
          }
          // Only conversations whose message category type is 2 show the OTP button, and only
          // those rows get its listener.
          if (conversation.getMessageCatType() == 2) {
               bind.tvOTP.setVisibility(View.VISIBLE);
               bind.tvOTP.setOnClickListener(new ConversationClickListener(this, conversation, 0));
          } else {
               bind.tvOTP.setVisibility(View.GONE);
          }
          // Rows are recycled, so every bind resets the selection mark, background, click listener
          // and text colors that an earlier bind may have changed.
          bind.icSelected.setVisibility(View.GONE);
          bind.avatars.setVisibility(View.VISIBLE);
          bind.getRoot().setBackgroundColor(this.activity.getColor(R.color.transparent));
          bind.getRoot().setOnClickListener(new ConversationClickListener(this, conversation, 1));
          TextView textView2 = bind.title;
          ExtensionsKt.setTextColorRes(textView2, R.color.black_color);
          this.conversationList.size();
          TextView textView3 = bind.simIndex;
          ExtensionsKt.setTextColorRes(textView3, R.color.black_color);
          ExtensionsKt.setImageTint(bind.sim, this.activity.getColor(R.color.gray_sim));
     }

     @NotNull
     @Override
     public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
          Intrinsics.checkNotNullParameter(viewGroup, "parent");
          Context context = this.activity;
          LayoutInflater from = LayoutInflater.from(context);
          ConversationViewHolder holder = new ConversationViewHolder(ConversationListItemBinding.inflate(from, viewGroup));
          return holder;
     }
}
