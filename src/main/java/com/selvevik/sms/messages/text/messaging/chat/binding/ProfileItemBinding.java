/*
 * Keeps final references to the views of one profile row. Thirteen references, the root included,
 * are passed to the constructor, and one more, backButton, is found by id under the root during
 * construction. No other view is looked up here, so the caller must supply the rest already
 * resolved. getRoot and getRootView both return the private root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.selvevik.sms.messages.text.messaging.chat.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat rowContainer;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final LinearLayoutCompat actionsContainer;

  /**
   * badge is typed AdContainerBinding rather than as a widget; it is stored as given and nothing
   * here reads from it.
   */
  @NonNull
  public final AdContainerBinding badge;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final AppCompatTextView countText;

  /** The reel's back arrow (id back); the fragment's click handler leaves the screen through it. */
  public final AppCompatImageView backButton;

  public ProfileItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatImageView avatarImage,
      @NonNull LinearLayoutCompat rowContainer, @NonNull AppCompatImageView statusIcon,
      @NonNull LinearLayoutCompat infoContainer, @NonNull LinearLayoutCompat actionsContainer,
      @NonNull AdContainerBinding badge, @NonNull AppCompatImageView arrowIcon,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView timeText,
      @NonNull LinearLayoutCompat footerContainer, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.rowContainer = rowContainer;
    this.statusIcon = statusIcon;
    this.infoContainer = infoContainer;
    this.actionsContainer = actionsContainer;
    this.badge = badge;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.footerContainer = footerContainer;
    this.countText = countText;
    // findViewById searches the root's subtree once, at construction, and returns null when no
    // descendant has the back id, so unlike the other fields this one can be null. A view added
    // later is not picked up. The call uses the parameter, which is the same object as the field
    // assigned above.
    this.backButton = rootView.findViewById(R.id.back);
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
