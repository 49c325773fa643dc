/*
 * Drives the RecyclerView of scheduled messages, whose backing list mixes message rows and ad
 * rows. getItemViewType marks entries whose isAd() equals "AD" as type 1. onCreateViewHolder
 * builds an AdViewHolder for that type and a ScheduleMenuItemViewHolder for all others.
 * onBindViewHolder fills message rows with recipients, title, date, body and an attachment image
 * list, while ad rows delegate to AdViewHolder.bind. That bind calls back into bindBannerAd or
 * bindNativeAd, which choose between the ad containers and the premium banner. setAdVisibility
 * switches the same views from a boolean.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdSmallBinding;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduleMenuItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.ScheduledMessageClickCallback;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ScheduledMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for ad loading, night-mode lookup, inflating the native ad layout, color lookup and the
     * ad-free check.
     */
    @NotNull
    private final Activity activity;

    @NotNull
    private final AppPreferences appPreference;

    @NotNull
    private final DateFormatter dateFormatterMsg;
    /**
     * Reassigned on every full bind, so it holds only the adapter created by the latest bind. Each
     * message row keeps its own instance through its attachments view.
     */
    private ImagePartsAdapter imagesPartAdapter;

    @NotNull
    private final Function1 scheduleMessageClick;

    /**
     * Kept by reference, so positions and counts always reflect the caller's current list.
     */
    @NotNull
    private final ArrayList<ScheduledMessage> scheduleMessagesList;

    /**
     * Only the list and the formatter are null-checked. The other arguments are stored as given.
     */
    public ScheduledMessagesAdapter(ScheduleMsgActivity scheduleMsgActivity, AppPreferences appPreferences, @NotNull ArrayList<ScheduledMessage> arrayList, @NotNull DateFormatter dateFormatter, ScheduledMessageClickCallback function1) {
        Intrinsics.checkNotNullParameter(arrayList, "scheduleMessagesList");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatterMsg");
        this.activity = scheduleMsgActivity;
        this.appPreference = appPreferences;
        this.scheduleMessagesList = arrayList;
        this.dateFormatterMsg = dateFormatter;
        this.scheduleMessageClick = function1;
    }

    /**
     * A message whose native ad already failed gets no banner request. Its row collapses both ad
     * containers and shows the premium banner instead.
     */
    public static final void bindBannerAd(ScheduledMessagesAdapter scheduledMessagesAdapter, AdViewHolder adViewHolder, ScheduledMessage scheduledMessage) {
        if (!scheduledMessage.isNativeAdGotFailed()) {
            // Clears any ad left in flListAds from an earlier bind before loading a new one.
            adViewHolder.getBinding().flListAds.removeAllViews();
            Activity activity = scheduledMessagesAdapter.activity;
            AdInListDataModel adListItem = scheduledMessage.getAdListItem();
            // A message without an ad item passes a null data model to the loader.
            AdLoaderKt.showInlineBannerInList(activity, adListItem != null ? adListItem.getAdDataModel() : null, false, adViewHolder.getBinding().flListAds, 0, new DelegatingHandler(22, adViewHolder, scheduledMessagesAdapter), 36);
        } else {
            adViewHolder.getBinding().flListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
            // 8 and 0 are View.GONE and View.VISIBLE. The premium banner is hidden only when the
            // app is ad free.
            adViewHolder.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(scheduledMessagesAdapter.activity).isAdsFree() ? 8 : 0);
        }
    }

    /**
     * Unlike the banner path, the visibility reset runs first on every call. The row therefore
     * starts collapsed, with at most the premium banner showing, until something makes flListAds
     * visible again.
     */
    public static final void bindNativeAd(ScheduledMessagesAdapter scheduledMessagesAdapter, AdViewHolder adViewHolder, ScheduledMessage scheduledMessage) {
        adViewHolder.getBinding().flListAds.setVisibility(View.GONE);
        adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
        adViewHolder.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(scheduledMessagesAdapter.activity).isAdsFree() ? 8 : 0);
        if (!scheduledMessage.isNativeAdGotFailed()) {
            // A new small native ad layout is inflated on each bind with the activity's inflater.
            // It is then given to the loader together with flListAds as its container.
            NativeAdSmallBinding nativeAdSmallBindingInflate = NativeAdSmallBinding.inflate(LayoutInflater.from(scheduledMessagesAdapter.activity));
            // Tints the call-to-action button with the app theme color before the ad is shown.
            ColorStateList colorStateList = scheduledMessagesAdapter.activity.getColorStateList(R.color.color_app_theme);
            nativeAdSmallBindingInflate.ctaButton.setBackgroundTintList(colorStateList);
            AdLoaderKt.showNativeAdInList(scheduledMessagesAdapter.activity, scheduledMessage.getAdListItem(), false, nativeAdSmallBindingInflate.getRootView(), adViewHolder.getBinding().flListAds, new ActionDispatcher(24, adViewHolder, scheduledMessagesAdapter));
        } else {
            adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().flListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(scheduledMessagesAdapter.activity).isAdsFree() ? 8 : 0);
        }
    }

    /**
     * Forwards the message to the click callback supplied to the constructor.
     */
    public static void onBindViewHolder$lambda$1(ScheduledMessagesAdapter scheduledMessagesAdapter, ScheduledMessage scheduledMessage) {
        scheduledMessagesAdapter.scheduleMessageClick.invoke(scheduledMessage);
    }

    /**
     * Gives AdViewHolder access to the private preferences.
     */
    public static final AppPreferences getAppPreference(ScheduledMessagesAdapter scheduledMessagesAdapter) {
        return scheduledMessagesAdapter.appPreference;
    }

    // Shows the list ad container when showAd is set; otherwise hides both ad containers
    // and shows the premium banner unless the app is ad free.
    public static void setAdVisibility(AdViewHolder adViewHolder, ScheduledMessagesAdapter scheduledMessagesAdapter, boolean showAd) {
        if (showAd) {
            adViewHolder.getBinding().flListAds.setVisibility(View.VISIBLE);
            adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
            // Passes 8 (View.GONE) for the premium banner root through ViewInflater.
            ViewInflater.setRootVisibility(adViewHolder.getBinding().premiumBanner, "getRoot(...)", 8);
        } else {
            adViewHolder.getBinding().flListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(scheduledMessagesAdapter.activity).isAdsFree() ? 8 : 0);
        }
    }

    /**
     * Gives AdViewHolder access to the private activity.
     */
    public static final Activity getActivity(ScheduledMessagesAdapter scheduledMessagesAdapter) {
        return scheduledMessagesAdapter.activity;
    }

    @Override
    public final int getItemCount() {
        return this.scheduleMessagesList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        ScheduledMessage scheduledMessage = this.scheduleMessagesList.get(i);
        Intrinsics.checkNotNullExpressionValue(scheduledMessage, "get(...)");
        if (Intrinsics.areEqual(scheduledMessage.isAd(), "AD")) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i, @NotNull List list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, i);
            return;
        }
        for (Object payload : list) {
            if (Intrinsics.areEqual(payload, "ad_payload") && (viewHolder instanceof AdViewHolder)) {
                ScheduledMessage scheduledMessage = this.scheduleMessagesList.get(i);
                Intrinsics.checkNotNullExpressionValue(scheduledMessage, "get(...)");
                ((AdViewHolder) viewHolder).bind(scheduledMessage);
            }
        }
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            HomeNativeAdsBinding homeNativeAdsBindingInflate = HomeNativeAdsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new AdViewHolder(this, homeNativeAdsBindingInflate);
        }
        // Inflated without attaching to the parent, as RecyclerView requires for item views.
        View viewInflateLayout = UiUtils.inflate(viewGroup, R.layout.scheduled_message_list_item_msg, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message when it is missing.
        int missingId = R.id.attachments;
        RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(viewInflateLayout, R.id.attachments);
        if (attachments != null) {
            missingId = R.id.avatars;
            GroupAvatarViewMsg avatars = (GroupAvatarViewMsg) ViewBindings.findChildViewById(viewInflateLayout, R.id.avatars);
            if (avatars != null) {
                missingId = R.id.body;
                MessagesTextViewMsg body = (MessagesTextViewMsg) ViewBindings.findChildViewById(viewInflateLayout, R.id.body);
                if (body != null) {
                    missingId = R.id.date;
                    MessagesTextViewMsg date = (MessagesTextViewMsg) ViewBindings.findChildViewById(viewInflateLayout, R.id.date);
                    if (date != null) {
                        missingId = R.id.recipients;
                        MessagesTextViewMsg recipients = (MessagesTextViewMsg) ViewBindings.findChildViewById(viewInflateLayout, R.id.recipients);
                        if (recipients != null) {
                            missingId = R.id.scheduledSeparator;
                            View scheduledSeparator = ViewBindings.findChildViewById(viewInflateLayout, R.id.scheduledSeparator);
                            if (scheduledSeparator != null) {
                                // Reached only when all six children exist. The root is cast to
                                // ConstraintLayout.
                                ScheduleMenuItemBinding scheduleMenuItemBinding = new ScheduleMenuItemBinding((ConstraintLayout) viewInflateLayout, attachments, avatars, body, date, recipients, scheduledSeparator);
                                return new ScheduleMenuItemViewHolder(scheduleMenuItemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the avatars lookup returns null, missingId was set to R.id.avatars just
        // before, so the message names that resource.
        String strConcat = "Missing required view with ID: ".concat(viewInflateLayout.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ScheduledMessage scheduledMessage = this.scheduleMessagesList.get(i);
        Intrinsics.checkNotNullExpressionValue(scheduledMessage, "get(...)");
        ScheduledMessage scheduledMessage2 = scheduledMessage;
        // Creates a new attachment adapter for each bound position, ad rows included.
        this.imagesPartAdapter = new ImagePartsAdapter();
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewHolder.itemView.getContext(), 1, false);
        // Ad rows skip all message fields and the attachment adapter.
        if (viewHolder instanceof AdViewHolder) {
            ScheduledMessage scheduledMessage3 = this.scheduleMessagesList.get(i);
            Intrinsics.checkNotNullExpressionValue(scheduledMessage3, "get(...)");
            ((AdViewHolder) viewHolder).bind(scheduledMessage3);
        } else {
            if (viewHolder instanceof ScheduleMenuItemViewHolder) {
                ScheduleMenuItemBinding binding = ((ScheduleMenuItemViewHolder) viewHolder).getBinding();
                RecyclerView recyclerView = binding.attachments;
                ImagePartsAdapter imagePartsAdapter = this.imagesPartAdapter;
                if (imagePartsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                    throw null;
                }
                // The adapter is attached before its list is filled below.
                recyclerView.setAdapter(imagePartsAdapter);
                RecyclerView recyclerView2 = binding.attachments;
                // setHasFixedSize tells the nested list that adapter changes do not alter its own
                // size.
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setLayoutManager(linearLayoutManager);
            }
            if (viewHolder instanceof ScheduleMenuItemViewHolder) {
                ScheduleMenuItemBinding binding2 = ((ScheduleMenuItemViewHolder) viewHolder).getBinding();
                binding2.avatars.setRecipients(scheduledMessage2.getRecipientsList());
                // Falls back in order: name if non-empty, else joined recipient names, else title.
                // Example: name "" with recipient names ["Ann"] shows the joined names, and with
                // no names it shows getTitle().
                String title = scheduledMessage2.getName().length() > 0 ? scheduledMessage2.getName() : !scheduledMessage2.getRecipientsNameList().isEmpty() ? ListUtils.joinToString(scheduledMessage2.getRecipientsNameList(), null, null, null, null, 63) : scheduledMessage2.getTitle();
                MessagesTextViewMsg messagesTextViewMsg = binding2.recipients;
                messagesTextViewMsg.setText(title);
                long date = scheduledMessage2.getDate();
                // getDate is a long, and the injected DateFormatter turns it into the displayed
                // text.
                binding2.date.setText(this.dateFormatterMsg.format(date));
                binding2.body.setText(scheduledMessage2.getBody());
                if (!scheduledMessage2.getAttachmentsList().isEmpty()) {
                    binding2.attachments.setVisibility(View.VISIBLE);
                    ImagePartsAdapter imagePartsAdapter2 = this.imagesPartAdapter;
                    if (imagePartsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                        throw null;
                    }
                    // A copy of the attachments is passed, so the nested adapter never shares the
                    // message's own list. The notify call that follows is needed because the
                    // setter does not refresh.
                    imagePartsAdapter2.setScheduledPartsList(new ArrayList<>(scheduledMessage2.getAttachmentsList()));
                    ImagePartsAdapter imagePartsAdapter3 = this.imagesPartAdapter;
                    if (imagePartsAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                        throw null;
                    }
                    imagePartsAdapter3.notifyDataSetChanged();
                } else {
                    // Rows without attachments collapse the image list entirely.
                    binding2.attachments.setVisibility(View.GONE);
                }
                // Replaces any listener from an earlier bind of this recycled row with one built
                // from this adapter and the current message.
                binding2.getRoot().setOnClickListener(new ClickDispatcher(27, this, scheduledMessage2));
            }
        }
    }
}
