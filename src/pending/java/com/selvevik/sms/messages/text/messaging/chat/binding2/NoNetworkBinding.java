package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.o00.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.oO00oO00.Wja3o2vx62;

/**
 * Binds the no-network layout. Six children are required, but only the open-settings and refresh
 * texts are kept as fields.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class NoNetworkBinding implements HISPj7KHQ7 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView openSettingText;

  @NonNull
  public final AppCompatTextView refreshText;

  public NoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openSettingText, @NonNull AppCompatTextView refreshText) {
    this.rootView = rootView;
    this.openSettingText = openSettingText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public View Wja3o2vx62() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // The cast comes before the child checks, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view report.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // id always holds the lookup in progress, so a break reports that view. Reordering an
    // assignment after its lookup would make a failure name the wrong view.
    missingId: {
      id = R.id.ivNoNetworkError;
      AppCompatImageView ivNoNetworkError = (AppCompatImageView) Wja3o2vx62.OooOO0o(R.id.ivNoNetworkError, rootView);
      if (ivNoNetworkError == null) {
        break missingId;
      }

      // mrlRefresh must be a ConstraintLayout and is only checked. refreshText is the separate
      // txt_refresh view found later.
      id = R.id.mrlRefresh;
      ConstraintLayout mrlRefresh = (ConstraintLayout) Wja3o2vx62.OooOO0o(R.id.mrlRefresh, rootView);
      if (mrlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoNetworkTitle;
      AppCompatTextView tvNoNetworkTitle = (AppCompatTextView) Wja3o2vx62.OooOO0o(R.id.tvNoNetworkTitle, rootView);
      if (tvNoNetworkTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_subtitle;
      AppCompatTextView txtNoInternetSubtitle = (AppCompatTextView) Wja3o2vx62.OooOO0o(R.id.txt_no_internet_subtitle, rootView);
      if (txtNoInternetSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_open_setting;
      AppCompatTextView openSettingText = (AppCompatTextView) Wja3o2vx62.OooOO0o(R.id.txt_open_setting, rootView);
      if (openSettingText == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      AppCompatTextView refreshText = (AppCompatTextView) Wja3o2vx62.OooOO0o(R.id.txt_refresh, rootView);
      if (refreshText == null) {
        break missingId;
      }

      return new NoNetworkBinding(rootLayout, openSettingText, refreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
