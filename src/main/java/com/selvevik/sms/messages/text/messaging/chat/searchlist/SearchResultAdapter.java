/*
 * Shows search results as RecyclerView rows, one per SearchResult, where a result with zero
 * messages is a conversation match and one with a positive count stands for that many matching
 * messages. onCreateViewHolder inflates the row layout, checks each required child view and wraps
 * them in a GroupInfoBinding held by a SearchResultViewHolder. onBindViewHolder fills that binding
 * from the result at the position and the result before it. setSearchResultMsgList swaps in a
 * whole new list and rebinds every row. Row clicks use a ClickDispatcher built from this adapter
 * and the row's result, and dispatchConversationClick hands a result to the conversation callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchlist;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupInfoBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.searchcallback.OpenConversationCallback;
import com.selvevik.sms.messages.text.messaging.chat.searchresult.SearchResult;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SearchResultAdapter extends RecyclerView.Adapter {
   @NotNull
   private final Context context;
   @NotNull
   private final DateFormatter dateFormatterMsg;
   /**
    * Invoked with the SearchResult of a clicked row.
    */
   @NotNull
   private final Function1 onConvClick;
   /**
    * Backing list for every row. The setter replaces it by reference instead of copying it.
    */
   @NotNull
   private ArrayList<SearchResult> searchResultMsgList;

   /**
    * The context supplies the highlight colour and the message-count string while binding.
    */
   public SearchResultAdapter(@NotNull SearchMsgActivity context, @NotNull DateFormatter dateFormatterMsg, @NotNull OpenConversationCallback onConvClick) {
      super();
      Intrinsics.checkNotNullParameter(dateFormatterMsg, "dateFormatterMsg");
      this.context = context;
      this.dateFormatterMsg = dateFormatterMsg;
      this.onConvClick = onConvClick;
      this.searchResultMsgList = new ArrayList<>();
   }

   /**
    * Static entry point that passes a result to the adapter's conversation callback, so code
    * holding only the adapter can trigger a click.
    */
   public static void dispatchConversationClick(SearchResultAdapter adapter, SearchResult result) {
      adapter.onConvClick.invoke(result);
   }

   @Override
   public final int getItemCount() {
      return this.searchResultMsgList.size();
   }

   @Override
   public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      SearchResultViewHolder viewHolder = (SearchResultViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      // At position 0 there is no earlier row, so this is null and the header never shows on the
      // first row. For example, with [conversation, conversation, message(3)] the header appears
      // only at position 2.
      SearchResult previous = (SearchResult)ListUtils.getOrNull(position - 1, this.searchResultMsgList);
      Object item = this.searchResultMsgList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      SearchResult result = (SearchResult)item;
      GroupInfoBinding binding = viewHolder.getBinding();
      // The results header is shown above the first message result that follows a conversation result
      ExtensionsKt.setVisibilityOr(binding.contentGroup, 8, result.getMessages() > 0 && previous != null && previous.getMessages() == 0);
      String query = result.getQuery();
      SpannableString title = new SpannableString(result.getConversation().getTitle());
      // Start of the first match of the query in the title. A negative value means there is no
      // match.
      int index = StringUtils2.indexOf(title, query, 0, true, 2);
      int highlight;
      // Title highlighting applies only to conversation rows whose query is exactly one character
      // long.
      if (result.getMessages() == 0 && query.length() == 1) {
         highlight = 1;
      } else {
         highlight = 0;
      }

      if (highlight == 1) {
         // Highlight each occurrence of the query in the title
         while(index >= 0) {
            if (index < title.length()) {
               title.setSpan(new BackgroundColorSpan(this.context.getColor(R.color.trackColorOn)), index, query.length() + index, 33);
               // The next search starts right after the current match, so matches never overlap.
               // For "banana" with query "a" the spans land on 1, 3 and 5, and the search from 6
               // returns a negative index, which ends the loop.
               index = StringUtils2.indexOf(query.length() + index, title, query, true);
            }
         }
      } else if (highlight != 0) {
         throw new NoWhenBranchMatchedException();
      }

      // The title, with any highlight spans, is written into the binding's previewText view.
      binding.previewText.setText(title);
      ArrayList<Recipient> recipients = result.getConversation().getRecipients();
      binding.avatar.setRecipients(recipients);
      int isConversation;
      // The message count picks the row type. Zero means a conversation row, and any positive
      // count means a row that summarizes matching messages.
      if (result.getMessages() == 0) {
         isConversation = 1;
      } else {
         isConversation = 0;
      }

      TextView snippetText = binding.timeText;
      MessagesTextViewMsg dateText = binding.nameText;
      // Conversation rows show the conversation's date and last snippet.
      if (isConversation == 1) {
         dateText.setVisibility(0);
         dateText.setText(this.dateFormatterMsg.formatConversationDate(result.getConversation().getDate()));
         snippetText.setText(result.getConversation().getSnippet());
      } else {
         if (isConversation != 0) {
            throw new NoWhenBranchMatchedException();
         }

         // Message rows hide the date and show a count string instead, e.g. 3 matches formats
         // main_message_results with 3.
         dateText.setVisibility(8);
         snippetText.setText(this.context.getString(R.string.main_message_results, Integer.valueOf(result.getMessages())));
      }

      // A new listener is built on every bind and holds the current result, so a recycled row
      // opens the conversation it now shows, not an earlier one.
      ClickDispatcher listener = new ClickDispatcher(28, this, result);
      binding.content.setOnClickListener(listener);
   }

   /**
    * The old list is emptied and then replaced by the caller's list itself. Any later change the
    * caller makes to that list shows up on the next bind.
    */
   public final void setSearchResultMsgList(@NotNull ArrayList<SearchResult> searchResultMsgList) {
      this.searchResultMsgList.clear();
      this.searchResultMsgList = searchResultMsgList;
      this.notifyDataSetChanged();
   }

   @NotNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // Every row uses the same layout, so viewType is not consulted.
      View view = ViewInflater.inflate(parent, "parent", R.layout.search_list_item_msg, parent, false);
      // Each required child is looked up in turn; the id of the first missing one is reported
      int missingId = R.id.avatars;
      GroupAvatarViewMsg avatars = (GroupAvatarViewMsg)ViewBindings.findChildViewById(view, R.id.avatars);
      if (avatars != null) {
         missingId = R.id.date;
         MessagesTextViewMsg date = (MessagesTextViewMsg)ViewBindings.findChildViewById(view, R.id.date);
         if (date != null) {
            // The root view serves twice in the binding, once as the root and once as the
            // clickable content.
            ConstraintLayout layout = (ConstraintLayout)view;
            missingId = R.id.resultsHeader;
            Group resultsHeader = (Group)ViewBindings.findChildViewById(view, R.id.resultsHeader);
            if (resultsHeader != null) {
               missingId = R.id.resultsSeparator;
               View resultsSeparator = ViewBindings.findChildViewById(view, R.id.resultsSeparator);
               if (resultsSeparator != null) {
                  missingId = R.id.resultsTitle;
                  // resultsTitle must exist in the layout, but the binding does not keep it.
                  if ((MessagesTextViewMsg)ViewBindings.findChildViewById(view, R.id.resultsTitle) != null) {
                     missingId = R.id.snippet;
                     MessagesTextViewMsg snippet = (MessagesTextViewMsg)ViewBindings.findChildViewById(view, R.id.snippet);
                     if (snippet != null) {
                        missingId = R.id.title;
                        MessagesTextViewMsg title = (MessagesTextViewMsg)ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                           GroupInfoBinding binding = new GroupInfoBinding(layout, avatars, date, layout, resultsHeader, resultsSeparator, snippet, title);
                           return new SearchResultViewHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }

      // The id of the first child that was not found is turned into its resource name for the
      // error message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
