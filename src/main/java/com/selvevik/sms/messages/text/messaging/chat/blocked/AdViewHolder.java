/*
 * Row holder for ad slots in the blocked-conversation list. It keeps the inflated ad layout
 * binding and a reference to the owning adapter, which supplies preferences, the activity and the
 * ad-loading calls. applyThemeBackground first paints the row background, then fills the slot
 * according to the configured list ad style, handing this holder back to the adapter for the
 * native ad styles.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocked;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class AdViewHolder extends RecyclerView.ViewHolder {
     /**
      * Owning adapter. applyThemeBackground reads its preferences and activity, and passes this
      * holder to it so it can load ads into the row.
      */
     public final BlockedConversationAdapter host;

     @NotNull
     private final HomeNativeAdsBinding binding;

     /**
      * The item view given to RecyclerView is the binding's layout, so getBinding and itemView
      * refer to the same view tree.
      */
     public AdViewHolder(@NotNull BlockedConversationAdapter blockedConversationAdapter, HomeNativeAdsBinding binding) {
          super(binding.getLayout());
          this.host = blockedConversationAdapter;
          this.binding = binding;
     }

     /**
      * Reads themeMode, defaulting to 0, and, when that is neither 1 nor 2, the activity's
      * night-mode state. Every one of these branches applies the same app_background color
      * resource to the layout, so the shade shown comes from the resource values. The ad1 argument
      * is only passed on to the adapter's loaders.
      */
     public final void applyThemeBackground(Conversation ad1) {
          BlockedConversationAdapter blockedConversationAdapter = this.host;
          int todayTextColor = blockedConversationAdapter.getAppPreference().getIntWithDefault(0, "themeMode");
          if (todayTextColor != 1) {
               if (todayTextColor != 2) {
                    int nn = AppUtils.getNightModeState(blockedConversationAdapter.getActivity());
                    if (nn != 1) {
                         if (nn != 2) {
                              ExtensionsKt.setBackgroundColorRes(R.color.app_background, binding.layout);
                         } else {
                              ExtensionsKt.setBackgroundColorRes(R.color.app_background, binding.layout);
                         }
                    } else {
                         ExtensionsKt.setBackgroundColorRes(R.color.app_background, binding.layout);
                    }
               } else {
                    ExtensionsKt.setBackgroundColorRes(R.color.app_background, binding.layout);
               }
          } else {
               ExtensionsKt.setBackgroundColorRes(R.color.app_background, binding.layout);
          }
          // The ad layout type decides how this slot is filled
          String ni = (String) ActivityUtils.getListNativeAdConfig().getValue();
          // Matching is by exact string and is null-safe. "list_custom" draws a custom ad into
          // flListAds, and "list_banner" goes to loadNativeAdInto. Any other value, null included,
          // falls through to loadCardNativeAd.
          if (Intrinsics.areEqual(ni, "list_custom")) {
               ActivityUtils.showCustomAd(blockedConversationAdapter.getActivity(), binding.flListAds, blockedConversationAdapter.getAppPreference());
          } else if (Intrinsics.areEqual(ni, "list_banner")) {
               blockedConversationAdapter.loadNativeAdInto(this, ad1);
          } else {
               blockedConversationAdapter.loadCardNativeAd(this, ad1);
          }
     }

     @NotNull
     public final HomeNativeAdsBinding getBinding() {
          return this.binding;
     }
}
