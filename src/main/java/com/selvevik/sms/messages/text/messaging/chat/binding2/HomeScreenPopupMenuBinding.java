/*
 * Wraps an inflated popup-menu layout whose root is a CardView, exposing its rows, icons, labels
 * and plain View children as final fields so callers skip repeated lookups. The static inflate
 * method builds the view tree from the home_screen_popup_menu_msg layout, then searches it for
 * each required child by resource id in a fixed order. If every child is found, they go to the
 * constructor, which only stores them; at the first absent child it stops and throws with that
 * child's resource name. Instances hold no other state, and getRoot returns the same CardView that
 * inflate also stores in card.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

/**
 * Once built, a binding cannot change: every field is final and assigned once in the constructor,
 * so pointing a field at a different view means creating a new binding.
 */
public final class HomeScreenPopupMenuBinding implements ViewBinding {
  /**
   * Top of the inflated tree; inflate passes this same object in as card too, so when built
   * through inflate, rootView and card refer to one CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final CardView card;

  @NonNull
  public final View dvd1;

  @NonNull
  public final View dvd10;

  @NonNull
  public final View dvd11;

  @NonNull
  public final View dvd12;

  @NonNull
  public final View dvd2;

  @NonNull
  public final View dvd3;

  @NonNull
  public final View dvd4;

  @NonNull
  public final View dvd5;

  @NonNull
  public final View dvd6;

  @NonNull
  public final View dvd7;

  @NonNull
  public final View dvd9;

  @NonNull
  public final AppCompatImageView icAllRead;

  @NonNull
  public final AppCompatImageView icArchive;

  @NonNull
  public final AppCompatImageView icBackup;

  @NonNull
  public final AppCompatImageView icLanguage;

  @NonNull
  public final AppCompatImageView icMessage;

  @NonNull
  public final AppCompatImageView icScheduled;

  @NonNull
  public final AppCompatImageView icSetting;

  @NonNull
  public final AppCompatImageView icUnArchive;

  @NonNull
  public final AppCompatImageView icUnread;

  @NonNull
  public final LinearLayout lnrPopUpWindow;

  @NonNull
  public final LinearLayout menuArchived;

  @NonNull
  public final LinearLayout menuBackup;

  @NonNull
  public final LinearLayout menuInbox;

  @NonNull
  public final LinearLayout menuLanguages;

  @NonNull
  public final LinearLayout menuMarkAllAsRead;

  @NonNull
  public final LinearLayout menuScheduled;

  @NonNull
  public final LinearLayout menuSetting;

  @NonNull
  public final LinearLayout read;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final MessagesTextViewMsg tvAddMenu;

  @NonNull
  public final MessagesTextViewMsg tvArchivedMenu;

  @NonNull
  public final MessagesTextViewMsg tvBackupRestoreMenu;

  @NonNull
  public final MessagesTextViewMsg tvBlockMenu;

  @NonNull
  public final MessagesTextViewMsg tvInboxMenu;

  @NonNull
  public final MessagesTextViewMsg tvLanguageMenu;

  @NonNull
  public final MessagesTextViewMsg tvMarkAllAsRead;

  @NonNull
  public final MessagesTextViewMsg tvReadMenu;

  @NonNull
  public final MessagesTextViewMsg tvScheduleMenu;

  @NonNull
  public final MessagesTextViewMsg tvSettingsMenu;

  @NonNull
  public final MessagesTextViewMsg tvUnarchiveMenu;

  @NonNull
  public final MessagesTextViewMsg tvUnreadMenu;

  @NonNull
  public final LinearLayout unarchive;

  @NonNull
  public final LinearLayout unread;

  /**
   * Stores the views by position only. Many neighbouring parameters share a type (eleven plain
   * View ones, many LinearLayouts, twelve MessagesTextViewMsg ones), so two arguments passed in
   * the wrong order still compile and silently bind the wrong view; the call in inflate must keep
   * exactly this order.
   */
  public HomeScreenPopupMenuBinding(@NonNull CardView rootView, @NonNull LinearLayout add,
      @NonNull LinearLayout block, @NonNull CardView card, @NonNull View dvd1, @NonNull View dvd10,
      @NonNull View dvd11, @NonNull View dvd12, @NonNull View dvd2, @NonNull View dvd3,
      @NonNull View dvd4, @NonNull View dvd5, @NonNull View dvd6, @NonNull View dvd7,
      @NonNull View dvd9, @NonNull AppCompatImageView icAllRead,
      @NonNull AppCompatImageView icArchive, @NonNull AppCompatImageView icBackup,
      @NonNull AppCompatImageView icLanguage, @NonNull AppCompatImageView icMessage,
      @NonNull AppCompatImageView icScheduled, @NonNull AppCompatImageView icSetting,
      @NonNull AppCompatImageView icUnArchive, @NonNull AppCompatImageView icUnread,
      @NonNull LinearLayout lnrPopUpWindow, @NonNull LinearLayout menuArchived,
      @NonNull LinearLayout menuBackup, @NonNull LinearLayout menuInbox,
      @NonNull LinearLayout menuLanguages, @NonNull LinearLayout menuMarkAllAsRead,
      @NonNull LinearLayout menuScheduled, @NonNull LinearLayout menuSetting,
      @NonNull LinearLayout read, @NonNull LinearLayout selectAll,
      @NonNull MessagesTextViewMsg tvAddMenu, @NonNull MessagesTextViewMsg tvArchivedMenu,
      @NonNull MessagesTextViewMsg tvBackupRestoreMenu, @NonNull MessagesTextViewMsg tvBlockMenu,
      @NonNull MessagesTextViewMsg tvInboxMenu, @NonNull MessagesTextViewMsg tvLanguageMenu,
      @NonNull MessagesTextViewMsg tvMarkAllAsRead, @NonNull MessagesTextViewMsg tvReadMenu,
      @NonNull MessagesTextViewMsg tvScheduleMenu, @NonNull MessagesTextViewMsg tvSettingsMenu,
      @NonNull MessagesTextViewMsg tvUnarchiveMenu, @NonNull MessagesTextViewMsg tvUnreadMenu,
      @NonNull LinearLayout unarchive, @NonNull LinearLayout unread) {
    // Nothing is checked here: @NonNull is a hint for tools and does not stop a null at runtime,
    // so the fields are non-null only because inflate's lookups ensure it before calling.
    this.rootView = rootView;
    this.add = add;
    this.block = block;
    this.card = card;
    this.dvd1 = dvd1;
    this.dvd10 = dvd10;
    this.dvd11 = dvd11;
    this.dvd12 = dvd12;
    this.dvd2 = dvd2;
    this.dvd3 = dvd3;
    this.dvd4 = dvd4;
    this.dvd5 = dvd5;
    this.dvd6 = dvd6;
    this.dvd7 = dvd7;
    this.dvd9 = dvd9;
    this.icAllRead = icAllRead;
    this.icArchive = icArchive;
    this.icBackup = icBackup;
    this.icLanguage = icLanguage;
    this.icMessage = icMessage;
    this.icScheduled = icScheduled;
    this.icSetting = icSetting;
    this.icUnArchive = icUnArchive;
    this.icUnread = icUnread;
    this.lnrPopUpWindow = lnrPopUpWindow;
    this.menuArchived = menuArchived;
    this.menuBackup = menuBackup;
    this.menuInbox = menuInbox;
    this.menuLanguages = menuLanguages;
    this.menuMarkAllAsRead = menuMarkAllAsRead;
    this.menuScheduled = menuScheduled;
    this.menuSetting = menuSetting;
    this.read = read;
    this.selectAll = selectAll;
    this.tvAddMenu = tvAddMenu;
    this.tvArchivedMenu = tvArchivedMenu;
    this.tvBackupRestoreMenu = tvBackupRestoreMenu;
    this.tvBlockMenu = tvBlockMenu;
    this.tvInboxMenu = tvInboxMenu;
    this.tvLanguageMenu = tvLanguageMenu;
    this.tvMarkAllAsRead = tvMarkAllAsRead;
    this.tvReadMenu = tvReadMenu;
    this.tvScheduleMenu = tvScheduleMenu;
    this.tvSettingsMenu = tvSettingsMenu;
    this.tvUnarchiveMenu = tvUnarchiveMenu;
    this.tvUnreadMenu = tvUnreadMenu;
    this.unarchive = unarchive;
    this.unread = unread;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a binding over a fresh, unattached copy of the layout, which the caller must place into
   * a window or parent itself; it either returns a fully populated binding or throws, and never
   * returns null.
   */
  @NonNull
  public static HomeScreenPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root is added nowhere and gets no
    // parent-specific LayoutParams from its XML, so its size and placement are set by whatever
    // code later shows it.
    View rootView = inflater.inflate(R.layout.home_screen_popup_menu_msg, null, false);
    // Every required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path
    // below; the block cannot end any other way, because its last statement returns.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if the dvd3 lookup returns null, id equals R.id.dvd3 when the error path
      // runs.
      id = R.id.add;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // such id exists there; the cast throws ClassCastException if a view with this id exists but
      // has another type.
      LinearLayout add = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.block;
      LinearLayout block = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      // The root itself is the card, so it is cast rather than searched for; the cast fails with
      // ClassCastException if the layout's top element is ever changed from a CardView.
      CardView card = (CardView) rootView;

      id = R.id.dvd1;
      View dvd1 = ViewBindings.findChildViewById(rootView, id);
      if (dvd1 == null) {
        break missingId;
      }

      id = R.id.dvd10;
      View dvd10 = ViewBindings.findChildViewById(rootView, id);
      if (dvd10 == null) {
        break missingId;
      }

      id = R.id.dvd11;
      View dvd11 = ViewBindings.findChildViewById(rootView, id);
      if (dvd11 == null) {
        break missingId;
      }

      id = R.id.dvd12;
      View dvd12 = ViewBindings.findChildViewById(rootView, id);
      if (dvd12 == null) {
        break missingId;
      }

      id = R.id.dvd2;
      View dvd2 = ViewBindings.findChildViewById(rootView, id);
      if (dvd2 == null) {
        break missingId;
      }

      id = R.id.dvd3;
      View dvd3 = ViewBindings.findChildViewById(rootView, id);
      if (dvd3 == null) {
        break missingId;
      }

      id = R.id.dvd4;
      View dvd4 = ViewBindings.findChildViewById(rootView, id);
      if (dvd4 == null) {
        break missingId;
      }

      id = R.id.dvd5;
      View dvd5 = ViewBindings.findChildViewById(rootView, id);
      if (dvd5 == null) {
        break missingId;
      }

      id = R.id.dvd6;
      View dvd6 = ViewBindings.findChildViewById(rootView, id);
      if (dvd6 == null) {
        break missingId;
      }

      id = R.id.dvd7;
      View dvd7 = ViewBindings.findChildViewById(rootView, id);
      if (dvd7 == null) {
        break missingId;
      }

      id = R.id.dvd9;
      View dvd9 = ViewBindings.findChildViewById(rootView, id);
      if (dvd9 == null) {
        break missingId;
      }

      id = R.id.icAddToContact;
      AppCompatImageView icAddToContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAddToContact == null) {
        break missingId;
      }

      id = R.id.icAllRead;
      AppCompatImageView icAllRead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAllRead == null) {
        break missingId;
      }

      id = R.id.icArchive;
      AppCompatImageView icArchive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icArchive == null) {
        break missingId;
      }

      id = R.id.icBackup;
      AppCompatImageView icBackup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackup == null) {
        break missingId;
      }

      id = R.id.icBlock;
      AppCompatImageView icBlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBlock == null) {
        break missingId;
      }

      id = R.id.icLanguage;
      AppCompatImageView icLanguage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.icMarkRead;
      AppCompatImageView icMarkRead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMarkRead == null) {
        break missingId;
      }

      id = R.id.icMessage;
      AppCompatImageView icMessage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMessage == null) {
        break missingId;
      }

      id = R.id.icScheduled;
      AppCompatImageView icScheduled = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icScheduled == null) {
        break missingId;
      }

      id = R.id.icSetting;
      AppCompatImageView icSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.icUnArchive;
      AppCompatImageView icUnArchive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icUnArchive == null) {
        break missingId;
      }

      id = R.id.icUnread;
      AppCompatImageView icUnread = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icUnread == null) {
        break missingId;
      }

      // Resource names with underscores, such as lnr_popUpWindow and the menu_ ids below, map to
      // camelCase variables; an error message shows the resource name, not the variable name.
      id = R.id.lnr_popUpWindow;
      LinearLayout lnrPopUpWindow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnrPopUpWindow == null) {
        break missingId;
      }

      id = R.id.menu_archived;
      LinearLayout menuArchived = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuArchived == null) {
        break missingId;
      }

      id = R.id.menu_backup;
      LinearLayout menuBackup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuBackup == null) {
        break missingId;
      }

      id = R.id.menu_inbox;
      LinearLayout menuInbox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuInbox == null) {
        break missingId;
      }

      id = R.id.menu_languages;
      LinearLayout menuLanguages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLanguages == null) {
        break missingId;
      }

      id = R.id.menu_mark_all_as_read;
      LinearLayout menuMarkAllAsRead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuMarkAllAsRead == null) {
        break missingId;
      }

      id = R.id.menu_scheduled;
      LinearLayout menuScheduled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuScheduled == null) {
        break missingId;
      }

      id = R.id.menu_setting;
      LinearLayout menuSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.read;
      LinearLayout read = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.selectAll;
      LinearLayout selectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tvAddMenu;
      MessagesTextViewMsg tvAddMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMenu == null) {
        break missingId;
      }

      id = R.id.tvArchivedMenu;
      MessagesTextViewMsg tvArchivedMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvArchivedMenu == null) {
        break missingId;
      }

      id = R.id.tvBackupRestoreMenu;
      MessagesTextViewMsg tvBackupRestoreMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvBackupRestoreMenu == null) {
        break missingId;
      }

      id = R.id.tvBlockMenu;
      MessagesTextViewMsg tvBlockMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockMenu == null) {
        break missingId;
      }

      id = R.id.tvInboxMenu;
      MessagesTextViewMsg tvInboxMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvInboxMenu == null) {
        break missingId;
      }

      id = R.id.tvLanguageMenu;
      MessagesTextViewMsg tvLanguageMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageMenu == null) {
        break missingId;
      }

      id = R.id.tvMarkAllAsRead;
      MessagesTextViewMsg tvMarkAllAsRead = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllAsRead == null) {
        break missingId;
      }

      id = R.id.tvReadMenu;
      MessagesTextViewMsg tvReadMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvReadMenu == null) {
        break missingId;
      }

      id = R.id.tvScheduleMenu;
      MessagesTextViewMsg tvScheduleMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMenu == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      MessagesTextViewMsg tvSelectAll = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSettingsMenu;
      MessagesTextViewMsg tvSettingsMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsMenu == null) {
        break missingId;
      }

      id = R.id.tvUnarchiveMenu;
      MessagesTextViewMsg tvUnarchiveMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvUnarchiveMenu == null) {
        break missingId;
      }

      id = R.id.tvUnreadMenu;
      MessagesTextViewMsg tvUnreadMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMenu == null) {
        break missingId;
      }

      id = R.id.unarchive;
      LinearLayout unarchive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unarchive == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every value passed to the constructor below is
      // known to be non-null.
      id = R.id.unread;
      LinearLayout unread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView in effect appears twice, cast
      // as the root argument and again through card as the fourth.
      return new HomeScreenPopupMenuBinding((CardView) rootView, add, block, card, dvd1, dvd10,
          dvd11, dvd12, dvd2, dvd3, dvd4, dvd5, dvd6, dvd7, dvd9, icAllRead,
          icArchive, icBackup, icLanguage, icMessage, icScheduled, icSetting,
          icUnArchive, icUnread, lnrPopUpWindow, menuArchived, menuBackup, menuInbox, menuLanguages,
          menuMarkAllAsRead, menuScheduled, menuSetting, read, selectAll, tvAddMenu, tvArchivedMenu,
          tvBackupRestoreMenu, tvBlockMenu, tvInboxMenu, tvLanguageMenu, tvMarkAllAsRead, tvReadMenu,
          tvScheduleMenu, tvSettingsMenu, tvUnarchiveMenu, tvUnreadMenu, unarchive,
          unread);
    }
    // Reached only through a break, so id holds the first missing child's id; getResourceName
    // turns it into a package:type/entry string, for example one ending in id/menu_backup if that
    // row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the exact view at inflation time, instead of leaving a null that would
    // only surface later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
