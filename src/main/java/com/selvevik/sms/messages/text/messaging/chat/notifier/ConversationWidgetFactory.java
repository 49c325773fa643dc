/*
 * Supplies the rows of a conversation-list app widget. Each row shows a contact initial or icon, a
 * photo fetched through Glide, a title, date and snippet that are bold when unread, and a fill-in
 * intent carrying the conversation id. The conversations list holds the row data. onCreate and
 * onDataSetChanged run WidgetAppliedTracker and WidgetRefresher to completion with this factory,
 * and those reach the private state through the static accessors at the bottom. getCount and
 * getViewAt only read that list, and onDestroy empties it.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.WidgetModel;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConversationWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    @NotNull
    private ArrayList<WidgetModel> conversations;
    @NotNull
    private Context context;
    @NotNull
    private SmsRepository convRepo;
    @NotNull
    private DateFormatter dateFormatterMsg;
    @NotNull
    private AppPreferences appPreference;
    @NotNull
    private final Dispatcher notificationManager;
    /**
     * Read once from the launching intent's small_widget extra, which defaults to false when
     * absent; when true, every row hides its avatar view.
     */
    private final boolean smallWidget;

    @Override
    public final int getCount() {
        return this.conversations.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, e.g. row 3 has id 3.
        return (long)position;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        RemoteViews remoteViews = null;
        // Only an in-range position builds a row. Any other position yields null and may raise the
        // set-as-default notification below.
        if (position >= 0 && position < this.conversations.size()) {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_list_item_msg);
            remoteViews.setViewVisibility(R.id.avatar, smallWidget ? View.GONE : View.VISIBLE);
            WidgetModel item = (WidgetModel) this.conversations.get(position);

            // Every colour is a fixed resource colour. Only the date and snippet switch between
            // black for unread rows and the drawer text colour for read rows.
            remoteViews.setInt(R.id.avatarMask, "setColorFilter", ContextCompat.getColor(this.context, R.color.whiteOnlyColor));

            remoteViews.setTextColor(R.id.name, ContextCompat.getColor(this.context, R.color.black));
            remoteViews.setTextColor(R.id.date, item.getUnread() ? ContextCompat.getColor(this.context, R.color.black) : ContextCompat.getColor(
                    this.context, R.color.text_drawer));
            remoteViews.setTextColor(R.id.snippet, item.getUnread() ? ContextCompat.getColor(this.context, R.color.black) : ContextCompat.getColor(
                    this.context, R.color.text_drawer));
            remoteViews.setInt(R.id.avatar, "setBackgroundColor", ContextCompat.getColor(this.context, R.color.color_app_theme));
            remoteViews.setTextColor(R.id.initial, ContextCompat.getColor(this.context, R.color.whiteOnlyColor));
            remoteViews.setInt(R.id.icon, "setColorFilter", ContextCompat.getColor(this.context, R.color.whiteOnlyColor));
            String initial = item.getInitial();
            if (initial == null) {
                initial = "";
            }

            // A null or empty initial shows the generic icon with no text; e.g. initial "A" sets
            // the text and hides the icon.
            if (initial.length() > 0) {
                remoteViews.setTextViewText(R.id.initial, item.getInitial());
                remoteViews.setViewVisibility(R.id.icon, View.GONE);
            } else {
                remoteViews.setTextViewText(R.id.initial, null);
                remoteViews.setViewVisibility(R.id.icon, View.VISIBLE);
            }

            // Clearing the photo first means a failed load below leaves it explicitly empty rather
            // than unset.
            remoteViews.setImageViewBitmap(R.id.photo, null);
            // The request is sized to 48dp square converted to pixels, and future.get blocks this
            // call until Glide delivers the bitmap or fails.
            Future future = Glide.with(this.context).asBitmap().load(item.getPhotoUri()).submit(NotificationChannelUtils.dpToPx(this.context, 48), NotificationChannelUtils.dpToPx(
                    this.context, 48));

            try {
                remoteViews.setImageViewBitmap(R.id.photo, (Bitmap)future.get());
            } catch (Exception e) {
                e.printStackTrace();
            }

            remoteViews.setTextViewText(R.id.name, applyBoldIfUnread(item.getTitle(), item.getUnread()));
            // A timestamp of zero or below means no date: the formatter is skipped, and the null
            // text clears the date view.
            Number timestamp = Long.valueOf(item.getTimestamp());
            if (timestamp.longValue() <= 0L) {
                timestamp = null;
            }

            String date = timestamp != null ? (String)this.dateFormatterMsg.formatTimestamp(timestamp.longValue()) : null;
            remoteViews.setTextViewText(R.id.date, applyBoldIfUnread(date, item.getUnread()));
            Spanned snippet;
            // A non-empty draft replaces the snippet, wrapped in the main_draft string. Either way
            // the text is parsed as HTML and flattened with toString, so spans are dropped and
            // entities decoded, e.g. "a &amp; b" becomes "a & b".
            if (item.getDraft().length() > 0) {
                snippet = Html.fromHtml(this.context.getString(R.string.main_draft, item.getDraft()), 0);
            } else {
                snippet = Html.fromHtml(String.valueOf(item.getSnippet()), 0);
            }
            remoteViews.setTextViewText(R.id.snippet, applyBoldIfUnread(snippet.toString(), item.getUnread()));
            Intent fillInIntent = new Intent();
            // WidgetClickHandler reads this key back with getLongExtra to find the thread to open.
            fillInIntent.putExtra("com.selvevik.sms.messages.text.messaging.chat.EXTRA_ITEM", item.getId());
            remoteViews.setOnClickFillInIntent(R.id.conversation, fillInIntent);
        } else if (!this.appPreference.getBoolean3("firstTimeSetAsDefault")){
            Dispatcher manager = this.notificationManager;
            Context context = this.context;
            ((NotificationHelper) manager).showSetDefaultNotification(context);

        }
        return remoteViews;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
        try {
            // runBlocking holds this thread until WidgetAppliedTracker finishes. On interruption
            // the thread's interrupt flag is set again so callers still see it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetAppliedTracker(this));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onDataSetChanged() {
        try {
            // Runs WidgetRefresher to completion before returning, so the host's following
            // getCount and getViewAt calls see whatever list it left.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetRefresher(this));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the current list in place, so a list obtained through getConversations or
        // installed through setConversations is emptied too.
        this.conversations.clear();
    }

    /**
     * Returns the text unchanged when the row is read or the text is null. Otherwise it wraps the
     * text in a builder whose whole length carries a bold StyleSpan, e.g. unread "Bob" becomes a
     * three-character bold span.
     */
    public static CharSequence applyBoldIfUnread(String text, boolean isUnread) {
        CharSequence result = text;
        if (isUnread && text != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            StyleSpan boldSpan = new StyleSpan(1);
            int start = builder.length();
            builder.append(text);
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            builder.setSpan(boldSpan, start, builder.length(), 17);
            result = (CharSequence)builder;
        }
        return result;
    }

    public ConversationWidgetFactory(Context contextM, Intent intent, SmsRepository convRepo, DateFormatter dateFormatterMsg, AppPreferences appPreference, Dispatcher notificationManager) {
        this.context = contextM;
        this.convRepo = convRepo;
        this.dateFormatterMsg = dateFormatterMsg;
        this.appPreference = appPreference;
        this.notificationManager = notificationManager;
        this.smallWidget = intent.getBooleanExtra("small_widget", false);
        this.conversations = new ArrayList<>();
    }

    /**
     * These static accessors let code outside the class read and replace private state.
     * setConversations swaps the list reference rather than copying items into the existing list.
     */
    public static final void setConversations(ConversationWidgetFactory factory, ArrayList conversations) {
        factory.conversations = conversations;
    }

    public static final Context getContext(ConversationWidgetFactory factory) {
        return factory.context;
    }

    public static final SmsRepository getConvRepo(ConversationWidgetFactory factory) {
        return factory.convRepo;
    }

    public static final ArrayList getConversations(ConversationWidgetFactory factory) {
        return factory.conversations;
    }
}
