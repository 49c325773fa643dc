/*
 * Holds typed references to the views of the home search screen, whose root is a HomeScreenGrid.
 * bind walks the root's children in a fixed order and records each resource id before its lookup.
 * When a lookup returns null, control leaves the labeled block and that id is turned into the name
 * in the thrown NullPointerException. When every lookup succeeds, bind passes the views to the
 * constructor, which only stores them; the root fills both rootView and grid. The accessor methods
 * hand out the stored views under other names, several returning the same object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGridDrawingArea;
import androidx.viewbinding.ViewBindings;

public final class HomeSearchBinding implements ViewBinding {
  /**
   * The root of the layout; getRoot, getHomeScreenGrid and getAppsView all return it, and bind
   * stores the same object in grid as well.
   */
  @NonNull
  private final HomeScreenGrid rootView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchContentLayout;

  @NonNull
  public final HomeScreenGridDrawingArea drawingArea;

  @NonNull
  public final AppCompatEditText searchEditText;

   /**
    * Not a child view: bind casts the root itself into this field, so for instances made by bind,
    * grid and rootView are the same object.
    */
   @NonNull
   public final HomeScreenGrid grid;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout defaultLauncherLayout;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final AppCompatImageView settingImage;

  @NonNull
  public final AppCompatImageView voiceSearchImage;

  @NonNull
  public final AppCompatTextView setDefaultText;

  @NonNull
  public final AppCompatTextView setupNotCompleteText;

  /**
   * Stores each argument without checking it, and the homeMediumGridView parameter becomes grid.
   * The argument order must match the call in bind, because several neighbouring parameters share
   * a type and a swap between them would still compile.
   */
  public HomeSearchBinding(@NonNull HomeScreenGrid rootView,
      @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout searchContentLayout,
      @NonNull HomeScreenGridDrawingArea drawingArea, @NonNull AppCompatEditText searchEditText,
      @NonNull HomeScreenGrid homeMediumGridView, @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout defaultLauncherLayout, @NonNull AppCompatImageView searchImage,
      @NonNull AppCompatImageView settingImage, @NonNull AppCompatImageView voiceSearchImage,
      @NonNull AppCompatTextView setDefaultText, @NonNull AppCompatTextView setupNotCompleteText) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.searchContentLayout = searchContentLayout;
    this.drawingArea = drawingArea;
    this.searchEditText = searchEditText;
    this.grid = homeMediumGridView;
    this.closeImage = closeImage;
    this.defaultLauncherLayout = defaultLauncherLayout;
    this.searchImage = searchImage;
    this.settingImage = settingImage;
    this.voiceSearchImage = voiceSearchImage;
    this.setDefaultText = setDefaultText;
    this.setupNotCompleteText = setupNotCompleteText;
  }

  /**
   * Narrows the ViewBinding return type from View to HomeScreenGrid, so callers need no cast.
   */
  @Override
  @NonNull
  public final HomeScreenGrid getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot.
   */
  @NonNull
  public final HomeScreenGrid getHomeScreenGrid() {
    return rootView;
  }

  /*
   * The names that HomeMsgActivity reads these views under: the not-default-launcher strip
   * (iv_default_launcher, shown, hidden and clicked as one), the search bar's menu button
   * (iv_setting), the search bar itself (cl_home_search) and the grid as the apps view.
   */
  @NonNull
  public final ConstraintLayout getTitleText() {
    return defaultLauncherLayout;
  }

  /**
   * Returns the same layout as getTitleText and getStubOptions, so a visibility or listener change
   * made through any of the three affects one view.
   */
  @NonNull
  public final ConstraintLayout getNotDefaultBanner() {
    return defaultLauncherLayout;
  }

  @NonNull
  public final ConstraintLayout getStubOptions() {
    return defaultLauncherLayout;
  }

  @NonNull
  public final AppCompatImageView getSearchMenu() {
    return settingImage;
  }

  @NonNull
  public final ConstraintLayout getHomeScreenAction() {
    return searchLayout;
  }

  @NonNull
  public final HomeScreenGrid getAppsView() {
    return rootView;
  }

  // Looks up every required child view; the first missing one is reported by its resource name.
  @NonNull
  public static HomeSearchBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after a break it names the view that was not
    // found.
    int id;
    // A break jumps past the return to the code after this block; the block is left that way only
    // when a lookup fails.
    missingId: {
      id = R.id.cl_home_search;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.cl_home_search);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_content;
      ConstraintLayout searchContentLayout = ViewBindings.findChildViewById(rootView, R.id.cl_search_content);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.drawing_area;
      HomeScreenGridDrawingArea drawingArea = ViewBindings.findChildViewById(rootView, R.id.drawing_area);
      if (drawingArea == null) {
        break missingId;
      }

      id = R.id.ed_toolbar_search;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.ed_toolbar_search);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // after the first four children were found, instead of the missing-view error.
      HomeScreenGrid homeMediumGridView = (HomeScreenGrid) rootView;

      // Required to be present, although no field keeps it.
      id = R.id.img_alert;
      AppCompatImageView alertImage = ViewBindings.findChildViewById(rootView, R.id.img_alert);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_default_launcher;
      ConstraintLayout defaultLauncherLayout = ViewBindings.findChildViewById(rootView, R.id.iv_default_launcher);
      if (defaultLauncherLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView settingImage = ViewBindings.findChildViewById(rootView, R.id.iv_setting);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_search;
      AppCompatImageView voiceSearchImage = ViewBindings.findChildViewById(rootView, R.id.iv_voice_search);
      if (voiceSearchImage == null) {
        break missingId;
      }

      id = R.id.txt_set_default;
      AppCompatTextView setDefaultText = ViewBindings.findChildViewById(rootView, R.id.txt_set_default);
      if (setDefaultText == null) {
        break missingId;
      }

      id = R.id.txt_setup_not_complete;
      AppCompatTextView setupNotCompleteText = ViewBindings.findChildViewById(rootView, R.id.txt_setup_not_complete);
      if (setupNotCompleteText == null) {
        break missingId;
      }

      // The root is cast to HomeScreenGrid a second time here; both casts give the same object, so
      // rootView and grid end up identical.
      return new HomeSearchBinding((HomeScreenGrid) rootView, searchLayout, searchContentLayout,
          drawingArea, searchEditText, homeMediumGridView, closeImage, defaultLauncherLayout,
          searchImage, settingImage, voiceSearchImage, setDefaultText, setupNotCompleteText);
    }
    // Reached only through a break. If txt_set_default were the first view not found, id would
    // still hold R.id.txt_set_default and the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
