/*
 * Collects the views of one layout under a ConstraintLayout root into fifteen public final fields:
 * an edit text, two ConstraintLayout Groups, three RecyclerViews, a ShimmerFrameLayout, and
 * several image and text views. Only references are stored; the constructor does no lookup, and
 * getRoot() returns the outer root rather than mainLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.systemlauncher.views.MyTextView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * A ConstraintLayout Group is not a container: setting its visibility applies to every view it
   * references, so loadingGroup and contentGroup switch whole sets of views at once.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final LinearLayoutCompat filterBar;

  @NonNull
  public final MyTextView emptyText;

  /**
   * Three independent RecyclerViews, each needing its own adapter and layout manager from the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final RecyclerView suggestionRecycler;

  /**
   * Callers can start or stop the shimmer effect through startShimmer and stopShimmer on this
   * reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Parameters are positional and several share a type (two Groups, two AppCompatImageViews, three
   * RecyclerViews), so a misordered call compiles yet binds the wrong view.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatEditText searchInput,
      @NonNull Group loadingGroup, @NonNull Group contentGroup,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView clearIcon,
      @NonNull AppCompatImageView micIcon, @NonNull LinearLayoutCompat filterBar,
      @NonNull MyTextView emptyText, @NonNull RecyclerView resultsRecycler,
      @NonNull RecyclerView recentRecycler, @NonNull RecyclerView suggestionRecycler,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView statusText,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.searchInput = searchInput;
    this.loadingGroup = loadingGroup;
    this.contentGroup = contentGroup;
    this.avatarImage = avatarImage;
    this.clearIcon = clearIcon;
    this.micIcon = micIcon;
    this.filterBar = filterBar;
    this.emptyText = emptyText;
    this.resultsRecycler = resultsRecycler;
    this.recentRecycler = recentRecycler;
    this.suggestionRecycler = suggestionRecycler;
    this.shimmerLayout = shimmerLayout;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
