/*
 * Binds an AllAppsFragment view tree by ID lookup and checks that every required child exists
 * before any binding object is built. bind() walks the IDs in a fixed order, keeping the current
 * one in id, and jumps out of the labeled block on the first miss; the shared exit turns that ID
 * into a readable resource name for the exception. On success the constructor only stores the
 * references, and getRoot() hands back the fragment view itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.systemlauncher.views.MyRecyclerView;
import com.selrabex.systemlauncher.views.MySearchMenu;
import com.selrabex.systemlauncher.views.MyTextView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import androidx.viewbinding.ViewBindings;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class AllAppsFragmentBinding implements ViewBinding {
  /**
   * The root is typed as the AllAppsFragment view, so getRoot() returns it without a cast.
   */
  @NonNull
  private final AllAppsFragment rootView;

  @NonNull
  public final MyRecyclerView appsRecycler;

  @NonNull
  public final ConstraintLayout setDefaultLayout;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final FrameLayout launcherFrame;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MySearchMenu searchMenu;

  @NonNull
  public final AppCompatTextView titleText;

  public AllAppsFragmentBinding(@NonNull AllAppsFragment rootView,
      @NonNull MyRecyclerView appsRecycler, @NonNull ConstraintLayout setDefaultLayout,
      @NonNull DotsIndicator dotIndicator, @NonNull FrameLayout launcherFrame,
      @NonNull AppCompatImageView iconView, @NonNull MySearchMenu searchMenu,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appsRecycler = appsRecycler;
    this.setDefaultLayout = setDefaultLayout;
    this.dotIndicator = dotIndicator;
    this.launcherFrame = launcherFrame;
    this.iconView = iconView;
    this.searchMenu = searchMenu;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AllAppsFragment getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be an AllAppsFragment holding all eight looked-up IDs; it never returns
   * null and throws instead.
   */
  @NonNull
  public static AllAppsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception below names exactly that view. Example: if dotIndicator is missing, id equals
    // R.id.dotIndicator and the message ends with ':id/dotIndicator'.
    missingId: {
      id = R.id.all_apps_grid;
      MyRecyclerView appsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appsRecycler == null) {
        break missingId;
      }
      // The cast runs only after the first lookup succeeds; a root of another type throws
      // ClassCastException here rather than the NullPointerException below.
      AllAppsFragment allAppsFragment = (AllAppsFragment) rootView;
      id = R.id.clSetDefault;
      ConstraintLayout setDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultLayout == null) {
        break missingId;
      }
      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }
      id = R.id.flHorizontalAppLauncher;
      FrameLayout launcherFrame = ViewBindings.findChildViewById(rootView, id);
      if (launcherFrame == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.no_results_placeholder;
      MyTextView noResultsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noResultsPlaceholder == null) {
        break missingId;
      }
      id = R.id.search_bar;
      MySearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new AllAppsFragmentBinding(allAppsFragment, appsRecycler, setDefaultLayout,
          dotIndicator, launcherFrame, iconView, searchMenu, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a
    // 'package:type/entry' string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
