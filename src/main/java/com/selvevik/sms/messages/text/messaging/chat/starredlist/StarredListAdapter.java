/*
 * Shows starred messages mixed with ad rows in one RecyclerView, using a single list where each
 * Starred entry marks itself as an ad or a message. getItemViewType turns that mark into type 1 or
 * 0, and onCreateViewHolder builds an AdViewHolder or a hand-bound StarredMsgViewHolder.
 * onBindViewHolder fills message rows with avatars, sender, date and body, or delegates ad rows to
 * AdViewHolder.bind. That bind calls back into the static loadNativeAd or loadBannerAd, which pass
 * the holder and adapter to ad-loader callbacks, and the visibility helpers then choose between
 * the list ad container and the premium banner. Taps go to the click function given at
 * construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.starredlist;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupChatItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdSmallBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StarredListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate ad views, resolve the theme tint, build AppDisplaySettings for the ad-free
     * check and host ad loading.
     */
    @NotNull
    private final Activity activity;

    /**
     * Read by AdViewHolder for the themeMode value and passed on to custom list ads.
     */
    @NotNull
    private final AppPreferences appPreference;

    @NotNull
    private final DateFormatter dateFormatterMsg;

    /**
     * Receives the tapped Starred item; the StarredActionHandler given to the constructor is
     * stored as this Function1.
     */
    @NotNull
    private final Function1 onClick;

    /**
     * Holds messages and ad placeholders together, and adapter positions index straight into it,
     * so item count and view type both come from this list. The constructor keeps the caller's
     * list object rather than a copy, so edits made there appear once the adapter is notified.
     */
    @NotNull
    private final ArrayList<Starred> starredConvList;

    public StarredListAdapter(@NotNull StarredMsgActivity activityMsg, @NotNull AppPreferences appPreferenceMsg, @NotNull ArrayList<Starred> starredConvList, @NotNull DateFormatter dateFormatterMsg, @NotNull StarredActionHandler onClick) {
        this.activity = activityMsg;
        this.appPreference = appPreferenceMsg;
        this.starredConvList = starredConvList;
        this.dateFormatterMsg = dateFormatterMsg;
        this.onClick = onClick;
    }

    /**
     * Static bridge for the row click listener, which passes in the Starred captured at bind time.
     */
    public static void invokeOnClick(StarredListAdapter adapter, Starred item) {
        adapter.onClick.invoke(item);
    }

    public static final AppPreferences getAppPreference(StarredListAdapter adapter) {
        return adapter.appPreference;
    }

    /**
     * The native ad's load result for an ad row (ActionDispatcher case 27): shows the list ad container when an ad
     * came; otherwise hides both ad containers and shows the premium banner unless the app is ad free, as the
     * scheduled list does.
     */
    public static void setAdVisibility(AdViewHolder adViewHolder, StarredListAdapter adapter, boolean showAd) {
        if (showAd) {
            adViewHolder.getBinding().flListAds.setVisibility(View.VISIBLE);
            adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().premiumBanner.getRoot().setVisibility(View.GONE);
        } else {
            adViewHolder.getBinding().flListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().flBannerListAds.setVisibility(View.GONE);
            adViewHolder.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(adapter.activity).isAdsFree() ? View.GONE : View.VISIBLE);
        }
    }

    public static final Activity getActivity(StarredListAdapter adapter) {
        return adapter.activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched and cast before the holder type is checked, so every entry must be a
        // Starred, ad rows included.
        Object item = this.starredConvList.get(position);
        final Starred starred = (Starred) item;
        // Ad rows return here after AdViewHolder.bind, so the message-row code below never runs
        // for them.
        if (holder instanceof AdViewHolder) {
            AdViewHolder holder2 = (AdViewHolder) holder;
            Object item2 = this.starredConvList.get(position);
            holder2.bind((Starred) item2);
            return;
        }
        if (holder instanceof StarredMsgViewHolder) {
            StarredMsgViewHolder starredMsgViewHolder = (StarredMsgViewHolder) holder;

            GroupChatItemBinding groupChatItemBinding = starredMsgViewHolder.getBinding();

            groupChatItemBinding.groupAvatar.setRecipients(starred.getRecipientList());

            // With more than one recipient (a group), the name line may collapse; a one-to-one
            // chat always shows it in full.
            boolean isCollapsingEnabled = starred.getRecipientList().size() > 1;
            MessagesTextViewMsg collapsingTextViewMsg = groupChatItemBinding.footer;
            collapsingTextViewMsg.setCollapseEnabled(isCollapsingEnabled);
            // An empty title falls back to the address, so a sender without a name still shows
            // something.
            if (starred.getTitle().length() > 0) {
                collapsingTextViewMsg.setText(starred.getTitle());
            } else {
                collapsingTextViewMsg.setText(starred.getAddress());
            }
            // The binding's title view carries the formatted date, while the sender name or
            // address went into its footer view above.
            MessagesTextViewMsg messagesTextViewMsg = groupChatItemBinding.title;

            DateFormatter dateFormatter = this.dateFormatterMsg;
            long date = starred.getDate();
            String parseDate;
            // Compares the message time with now, going from the narrowest range outward. A
            // same-day message would also pass the week and year tests, so this order picks the
            // shortest format. A message from this morning shows only the time, such as 09:05 AM;
            // an earlier day this week adds the weekday name; earlier this year shows the month
            // and day; anything older adds the year.
            Calendar data = Calendar.getInstance();
            Calendar parseData = Calendar.getInstance();
            parseData.setTimeInMillis(date);
            if (NotificationChannelUtils.isSameDay(data, parseData)) {
                parseDate = dateFormatter.getDateFormat("hh:mm a", false).format(Long.valueOf(date));
            } else if (NotificationChannelUtils.isSameWeek(data, parseData)) {
                parseDate = dateFormatter.getDateFormat("E h:mm a", false).format(Long.valueOf(date));
            } else if (NotificationChannelUtils.isSameYear(data, parseData)) {
                parseDate = dateFormatter.getDateFormat("MMM d, h:mm a", false).format(Long.valueOf(date));
            } else {
                parseDate = dateFormatter.getDateFormat("MMM d yyyy, h:mm a", false).format(Long.valueOf(date));
            }
            messagesTextViewMsg.setText(parseDate);

            View root = groupChatItemBinding.getRoot();
            // The lambda captures this bind's Starred, so a recycled row gets a fresh listener for
            // its new item.
            root.setOnClickListener(v -> invokeOnClick(this, starred));
            groupChatItemBinding.subtitle.setText(starred.getBody());
        }
    }

    /**
     * First resets the row to hidden ad containers plus the premium banner (unless the app is ad
     * free), so flListAds stays hidden until the loader's callback shows it. A failed native ad
     * keeps that state. Otherwise a small native ad layout is inflated, its call-to-action button
     * tinted with the app theme color, and shown into flListAds with an ActionDispatcher holding
     * this holder and adapter as the callback.
     */
    public static void loadNativeAd(StarredListAdapter adapter, AdViewHolder binding, Starred item) {

        binding.getBinding().flListAds.setVisibility(View.GONE);
        binding.getBinding().flBannerListAds.setVisibility(View.GONE);
        binding.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(adapter.activity).isAdsFree() ? View.GONE : View.VISIBLE);
        if (item.isNativeAdGotFailed()) {
            binding.getBinding().flBannerListAds.setVisibility(View.GONE);
            binding.getBinding().flListAds.setVisibility(View.GONE);
            binding.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(adapter.activity).isAdsFree() ? View.GONE : View.VISIBLE);
        } else {
            NativeAdSmallBinding nativeBinding = NativeAdSmallBinding.inflate(LayoutInflater.from(adapter.activity));
            ColorStateList appThemeColorSateList = adapter.activity.getColorStateList(R.color.color_app_theme);
            nativeBinding.ctaButton.setBackgroundTintList(appThemeColorSateList);
            AdLoaderKt.showNativeAdInList(adapter.activity, item.getAdListItem(), false, nativeBinding.getRootView(), binding.getBinding().flListAds, new ActionDispatcher(27, binding, adapter));
        }
    }

    /**
     * Applies the same rule as setAdVisibility: true shows only flListAds, while false hides both
     * ad containers and shows the premium banner unless AppDisplaySettings reports ad free. In the
     * true branch the banner gets GONE through ViewInflater.setRootVisibility.
     */
    public static void updateAdVisibility(AdViewHolder holder, StarredListAdapter adapter, boolean isVisible) {
        if (isVisible) {
            holder.getBinding().flListAds.setVisibility(View.VISIBLE);
            holder.getBinding().flBannerListAds.setVisibility(View.GONE);
            ViewInflater.setRootVisibility(holder.getBinding().premiumBanner, "getRoot(...)", View.GONE);
        } else {
            holder.getBinding().flListAds.setVisibility(View.GONE);
            holder.getBinding().flBannerListAds.setVisibility(View.GONE);
            holder.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(adapter.activity).isAdsFree() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * For an item whose ad has not failed, flListAds is emptied so views left from an earlier bind
     * go away, then an inline banner is requested into it with a DelegatingHandler holding this
     * holder and adapter. A missing ad list item passes a null ad data model. A failed item gets
     * the same hidden-containers-and-premium-banner state as the native path.
     */
    public static void loadBannerAd(StarredListAdapter adapter, AdViewHolder binding, Starred item) {
        if (!item.isNativeAdGotFailed()) {
            binding.getBinding().flListAds.removeAllViews();
            Activity activity = adapter.activity;
            AdInListDataModel adListItem = item.getAdListItem();
            AdLoaderKt.showInlineBannerInList(activity, adListItem != null ? adListItem.getAdDataModel() : null, false, binding.getBinding().flListAds, 0, new DelegatingHandler(23, binding, adapter), 36);
        } else {
            binding.getBinding().flListAds.setVisibility(View.GONE);
            binding.getBinding().flBannerListAds.setVisibility(View.GONE);
            binding.getBinding().premiumBanner.getRoot().setVisibility(new AppDisplaySettings(adapter.activity).isAdsFree() ? View.GONE : View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind. Otherwise only "ad_payload" on an ad row
        // rebinds, once per matching entry, and any other payload leaves the row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if ("ad_payload".equals(payload) && (holder instanceof AdViewHolder)) {
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    Object item = this.starredConvList.get(position);
                    adHolder.bind((Starred) item);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.starredConvList.size();
    }

    // 1 marks an ad row, 0 a starred message.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        Object item = this.starredConvList.get(position);
        int viewType;
        // The constant is compared first, so a null mark counts as a message row.
        if ("AD".equals(((Starred) item).isAd())) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 builds a message row.
        if (viewType != 1) {
            // Binds the starred item layout by hand and fails on the first missing child view.
            View view = UiUtils.inflate(parent, R.layout.starred_list_item_msg, parent, false);
            // missingId moves to each view's ID before that view's lookup, so the exception names
            // the first child that is absent.
            int missingId = R.id.avatars;
            GroupAvatarViewMsg avatars = (GroupAvatarViewMsg) ViewBindings.findChildViewById(view, R.id.avatars);
            if (avatars != null) {
                missingId = R.id.date;
                MessagesTextViewMsg dateView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.date);
                if (dateView != null) {
                    missingId = R.id.ivStar;
                    // The star icon must exist, but it is not kept in the binding.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivStar) != null) {
                        missingId = R.id.message;
                        MessagesTextViewMsg messageView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.message);
                        if (messageView != null) {
                            missingId = R.id.title;
                            MessagesTextViewMsg titleView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.title);
                            if (titleView != null) {
                                // This cast requires the layout's root to be a ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                GroupChatItemBinding itemBinding = new GroupChatItemBinding(layout, avatars, dateView, messageView, titleView);
                                return new StarredMsgViewHolder(itemBinding);
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Ad rows use the home native ads layout, inflated against the parent.
        HomeNativeAdsBinding inflate = HomeNativeAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AdViewHolder(this, inflate);
    }
}
