/*
 * Implements a one-argument function whose behaviour depends on the constructor that built it.
 * Built with the lists, it takes a Cursor on one message row each call and drops that id from the
 * pending list. Unless the id is in the skip list, it maps the row to a Message, loads MMS parts,
 * keeps a prior copy's starred flag and appends the message to the caller's result list. Built
 * with the strings, it appends three info headers made from the non-null values to the given
 * builder, and both modes return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.database.Cursor;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToPartImpl;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderBuilder;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToMessage;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToPart;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import kotlin.Pair;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.values.ValuesBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// state 0 maps one message row from a cursor, state 1 adds the Moloco info headers
public final class SyncTask implements Function1 {
   public final int state;
   /**
    * The six fields are shared between modes. In state 0 they hold the pending-id list, skip-id
    * list, DataSyncManager, ColumnIndexes, result list and previous-message map; in state 1 they
    * hold header strings. Every cast in invoke must therefore match the mode.
    */
   public final Serializable appBundle;
   public final Serializable appVersion;
   public final Serializable appKey;
   public final Object sdkVersion;
   public final Object mediator;
   public final Serializable osVersion;

   public SyncTask(ArrayList pendingIds, ArrayList skippedIds, DataSyncManager manager, ColumnIndexes columns, ArrayList messages, LinkedHashMap previousMessages) {
      this.state = 0;
      this.appBundle = pendingIds;
      this.appVersion = skippedIds;
      this.sdkVersion = manager;
      this.mediator = columns;
      this.appKey = messages;
      this.osVersion = previousMessages;
   }

   public SyncTask(String appBundle, String appVersion, String appKey, String sdkVersion, String mediator, String osVersion) {
      this.state = 1;
      this.appBundle = appBundle;
      this.appVersion = appVersion;
      this.appKey = appKey;
      this.sdkVersion = sdkVersion;
      this.mediator = mediator;
      this.osVersion = osVersion;
   }

   public Object invoke(Object arg) {
      switch (this.state) {
         case 0:
            Cursor cursor = (Cursor)arg;
            // The id is then removed as a boxed Long, because a long argument cannot select
            // ArrayList.remove(int); only the first equal entry is removed, and an absent id
            // changes nothing.
            long id = MiretixUtils.getLongColumn(cursor, "_id");
            ((ArrayList)this.appBundle).remove(id);
            Long boxedId = id;
            // A skipped id has already left the pending list above, but it yields no Message and
            // adds nothing to the results.
            if (!((ArrayList)this.appVersion).contains(boxedId)) {
               DataSyncManager manager = (DataSyncManager)this.sdkVersion;
               CursorToMessage cursorToMessage = DataSyncManager.getCursorToMessage(manager);
               ColumnIndexes columns = (ColumnIndexes)this.mediator;
               Pair row = new Pair(cursor, columns);
               Message message = (Message)((CursorToMessageImpl)cursorToMessage).map(row);
               if (message.isMms()) {
                  CursorToPart cursorToPart = DataSyncManager.getCursorToPart(manager);
                  // Parts are looked up by the message id; if the lookup returns null, setParts is
                  // not called and the message keeps the parts it already has.
                  Cursor partsCursor = ((CursorToPartImpl)cursorToPart).getPartsCursor(boxedId);
                  if (partsCursor != null) {
                     ArrayList parts = new ArrayList();
                     int count = partsCursor.getCount();

                     // Positions that cannot be reached are skipped, so count 3 with position 1
                     // failing yields two parts.
                     for(int i = 0; i < count; ++i) {
                        if (partsCursor.moveToPosition(i)) {
                           CursorToPart partMapper = DataSyncManager.getCursorToPart(manager);
                           Object part = ((CursorToPartImpl)partMapper).map(partsCursor);
                           parts.add((MmsPart)part);
                        }
                     }

                     ArrayList partsCopy = new ArrayList();
                     partsCopy.addAll(parts);
                     message.setParts(partsCopy);
                     partsCursor.close();
                  }
               }

               // The previous map is keyed by the boxed id, so re-reading a row keeps its earlier
               // starred flag; with no entry, the mapper's value stands.
               Message previous = (Message)((LinkedHashMap)this.osVersion).get(boxedId);
               if (previous != null) {
                  message.setStarred(previous.getStarred());
               }

               // Messages whose address contains this substring are mapped but never added to the
               // results, even though their id has left the pending list.
               if (!StringUtils2.contains(message.getAddress(), "rbm.goog", false)) {
                  ((ArrayList)this.appKey).add(message);
               }
            }

            return Unit.INSTANCE;
         default:
            ValuesBuilder headers = (HeaderBuilder)arg;
            StringBuilder appInfoBuilder = new StringBuilder();
            // Each segment is appended only when its value is non-null, e.g. bundle "a", version
            // null and key "k" give "AppBundle/a;AppKey/k;", and all three null gives an empty
            // string.
            String bundle = (String)this.appBundle;
            if (bundle != null) {
               appInfoBuilder.append("AppBundle/" + bundle + ";");
            }

            String version = (String)this.appVersion;
            if (version != null) {
               appInfoBuilder.append("AppVersion/" + version + ";");
            }

            String key = (String)this.appKey;
            if (key != null) {
               appInfoBuilder.append("AppKey/" + key + ";");
            }

            String appInfo = appInfoBuilder.toString();
            StringBuilder sdkInfoBuilder = new StringBuilder();
            String sdk = (String)this.sdkVersion;
            if (sdk != null) {
               sdkInfoBuilder.append("SdkVersion/" + sdk + ";");
            }

            String mediatorName = (String)this.mediator;
            if (mediatorName != null) {
               sdkInfoBuilder.append("Mediator/" + mediatorName + ";");
            }

            String sdkInfo = sdkInfoBuilder.toString();
            // The device string always starts with the OS segment, so unlike the other two it is
            // never empty.
            StringBuilder deviceInfoBuilder = new StringBuilder("OS/Android;");
            String osv = (String)this.osVersion;
            if (osv != null) {
               deviceInfoBuilder.append("osv/" + osv + ";");
            }

            String deviceInfo = deviceInfoBuilder.toString();
            // All three headers are appended even when a value is empty.
            headers.append("X-Moloco-App-Info", appInfo);
            headers.append("X-Moloco-Device-Info", deviceInfo);
            headers.append("X-Moloco-SDK-Info", sdkInfo);
            return Unit.INSTANCE;
      }
   }
}
