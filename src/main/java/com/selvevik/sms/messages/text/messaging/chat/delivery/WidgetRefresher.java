/*
 * Implements the badge-update callback by telling a dataset-change notifier to refresh. The held
 * BackupRepository is the notifier itself, cast at call time, and nothing else is stored or
 * computed.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRepository;
import com.selvevik.sms.messages.text.messaging.chat.badge.UpdateBadge;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.notifier.DatasetChangeNotifier;

import org.jetbrains.annotations.NotNull;

public final class WidgetRefresher implements UpdateBadge {
   @NotNull
   private final BackupRepository widgetManager;

   public WidgetRefresher(BackupRepository widgetManager) {
      // A null repository throws here, so the cast in refreshWidget never sees null.
      Intrinsics.checkNotNullParameter(widgetManager, "widgetManager");
      this.widgetManager = widgetManager;
   }

   /**
    * The repository passed in must be a DatasetChangeNotifier; any other implementation makes this
    * cast throw ClassCastException.
    */
   @Override
   public final void refreshWidget() {
      ((DatasetChangeNotifier) this.widgetManager).notifyDatasetChanged();
   }
}
