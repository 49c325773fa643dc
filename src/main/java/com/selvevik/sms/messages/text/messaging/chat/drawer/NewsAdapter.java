/*
 * Each item's isAd value picks its row type, and that type decides which holder onCreateViewHolder
 * builds and which bind onBindViewHolder calls. Static accessors expose the adapter's private
 * fields to code that holds only the adapter. getTimeAgo turns an article's ISO time stamp into a
 * relative label. bindBannerAdFirst and bindAdItem fill a placeholder row's two ad slots from the
 * item's load state.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdSmallBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrendNewsItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

/**
 * The trending news list of the web search screen: article rows (NewsViewHolder) and ad
 * placeholders (ProcessedTextViewHolder, items whose isAd is "AD"). The list is held by reference;
 * the screen refills it and calls notifyDataSetChanged.
 */
public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these values and onCreateViewHolder reads them back, so the two must
     * stay in step.
     */
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_AD = 1;

    private final Activity activity;
    private final ArrayList<ProcessedText> newsList;
    /** Opens the article; run on an image or title tap. */
    private final Function1 onClickNews;
    /** Shares the article; run on a share-icon tap. */
    private final Function1 onCardClick;
    private final boolean showAds;
    private final AppPreferences appPreference;

    public NewsAdapter(Activity activity, ArrayList<ProcessedText> newsList, Function1 onClickNews, Function1 onCardClick, boolean showAds, AppPreferences appPreference) {
        this.activity = activity;
        this.newsList = newsList;
        this.onClickNews = onClickNews;
        this.onCardClick = onCardClick;
        this.showAds = showAds;
        this.appPreference = appPreference;
    }

    public static boolean getShowAds(NewsAdapter adapter) {
        return adapter.showAds;
    }

    public static Activity getActivity(NewsAdapter adapter) {
        return adapter.activity;
    }

    public static AppPreferences getAppPreference(NewsAdapter adapter) {
        return adapter.appPreference;
    }

    public static Function1 getOnClickNews(NewsAdapter adapter) {
        return adapter.onClickNews;
    }

    public static Function1 getOnCardClick(NewsAdapter adapter) {
        return adapter.onCardClick;
    }

    /** The system night mode: 2 for dark, 1 otherwise. */
    public static int getThemeMode(Activity activity) {
        return AppUtils.getNightModeState(activity);
    }

    /** "few minutes ago" and the like for an ISO time stamp; empty when it can't be read. */
    public static String getTimeAgo(NewsAdapter adapter, String createdAt) {
        Date date;
        try {
            // The 'Z' is a literal, and the UTC zone set next makes the stamp read as UTC; a stamp
            // in any other shape, for example one without milliseconds, fails to parse and yields
            // "".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(createdAt);
        } catch (Exception e) {
            return "";
        }
        if (date == null) {
            return "";
        }
        Activity activity = adapter.activity;
        // A stamp in the future gives negative seconds, which falls into the first branch and
        // reads as a few seconds ago.
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        // Integer division truncates, so 119 seconds gives minutes = 1 and the label is
        // few_minutes_ago, not one that counts minutes.
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        if (seconds < 30) {
            return activity.getString(R.string.few_seconds_ago);
        } else if (seconds < 60) {
            return seconds + " " + activity.getString(R.string.seconds_go);
        } else if (minutes < 30) {
            return activity.getString(R.string.few_minutes_ago);
        } else if (minutes < 60) {
            return minutes + " " + activity.getString(R.string.minutes_ago);
        } else if (hours < 6) {
            return activity.getString(R.string.few_hours_ago);
        } else if (hours < 24) {
            return hours + " " + activity.getString(R.string.hours_ago);
        } else if (days < 7) {
            return activity.getString(R.string.few_days_ago);
        } else if (days <= 14) {
            return (days / 7) + " " + activity.getString(R.string.week_ago);
        } else if (days <= 31) {
            return (days / 7) + " " + activity.getString(R.string.weeks_ago);
        }
        return activity.getString(R.string.few_months_ago);
    }

    /** Shows the loaded inline banner of the item in the row's banner slot. */
    public static void bindBannerAdFirst(NewsAdapter adapter, ProcessedTextViewHolder holder, ProcessedText processedText) {
        HomeNativeAdsBinding binding = holder.getBinding();
        // A banner that failed or has not loaded yet leaves both ad slots hidden, so the
        // placeholder row shows nothing.
        if (processedText.isBannerAdGotFailed() || !processedText.isBannerGotLoaded()) {
            binding.flBannerListAds.setVisibility(View.GONE);
            binding.flListAds.setVisibility(View.GONE);
            return;
        }
        // The slot is emptied first so a recycled row does not keep the previous item's banner
        // next to the new one.
        binding.flBannerListAds.removeAllViews();
        AdInListDataModel adListItem = processedText.getAdListItem();
        // An item with no ad list item passes a null ad model rather than skipping the call.
        AdLoaderKt.showInlineBannerInList(adapter.activity, adListItem != null ? adListItem.getAdDataModel() : null, false, binding.flBannerListAds, 0, new BannerAdHandler(holder, 1), 36);
    }

    /** Shows the loaded native ad of the item in the row's list slot. */
    public static void bindAdItem(NewsAdapter adapter, ProcessedTextViewHolder holder, ProcessedText processedText) {
        HomeNativeAdsBinding binding = holder.getBinding();
        // This path uses only the list slot, so the banner slot is always hidden here.
        binding.flBannerListAds.setVisibility(View.GONE);
        if (processedText.isNativeAdGotFailed() || !processedText.isAdLoaded()) {
            binding.flListAds.setVisibility(View.GONE);
            // When the native ad is missing, the premium banner takes its place unless the user is
            // ads-free.
            binding.premiumBanner.getRoot().setVisibility(new AppDisplaySettings(adapter.activity).isAdsFree() ? View.GONE : View.VISIBLE);
            return;
        }
        NativeAdSmallBinding nativeAd = NativeAdSmallBinding.inflate(LayoutInflater.from(adapter.activity));
        // The call-to-action button takes the app theme colour as its tint before the ad is shown.
        ColorStateList colorStateList = adapter.activity.getColorStateList(R.color.color_app_theme);
        nativeAd.ctaButton.setBackgroundTintList(colorStateList);
        AdLoaderKt.showNativeAdInList(adapter.activity, processedText.getAdListItem(), false, nativeAd.getRootView(), binding.flListAds, new AdVisibilityAction(holder, 0));
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is compared first, so an item whose isAd is null becomes a news row.
        return "AD".equals(newsList.get(position).isAd()) ? TYPE_AD : TYPE_NEWS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            return new ProcessedTextViewHolder(this, HomeNativeAdsBinding.inflate(inflater, parent));
        }
        return new NewsViewHolder(this, TrendNewsItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcessedText item = newsList.get(position);
        // The holder's class follows from the view type chosen for this position, so exactly one
        // branch matches.
        if (holder instanceof ProcessedTextViewHolder) {
            ((ProcessedTextViewHolder) holder).bind(item);
        } else if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bind(item);
        }
    }
}
