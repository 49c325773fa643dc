/*
 * Builds Message objects from rows of the combined SMS/MMS provider. queryMessage fetches a single
 * row, the newest by normalized_date, from a thread's URI. Before that it checks whether the
 * provider accepts a sub_id column and caches the answer in preferences. It then tries a
 * projection with sim_id and falls back to one without it. toMessage reads a row through
 * caller-supplied ColumnIndexes and decides between SMS and MMS. For MMS it also queries the
 * message's addr rows, converts second timestamps to milliseconds and decodes the text with the
 * row's charset.
 */
package com.selvevik.sms.messages.text.messaging.chat.mapperimpl;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;

import com.klinker.android.send_message.Settings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToSingleMessage;
import com.google.android.mms.pdu_alt.PduPersister;
import com.google.android.mms.pdu_alt.EncodedStringValue;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.util.SafeQuery;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CursorToSingleMessageImpl implements CursorToSingleMessage {

    @NotNull
    private final Context context;

    @NotNull
    private final PermissionChecker permissionManager;

    @NotNull
    private final AppPreferences appPreference;

    @NotNull
    private final String[] projection;

    /**
     * Same as projection plus sim_id; some providers may reject that column, which is why
     * queryMessage falls back to projection.
     */
    @NotNull
    private final String[] projectionSim;

    private final Uri uriMessage;

    public CursorToSingleMessageImpl(Context context, AppPreferences appPreference, PermissionChecker permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
        this.uriMessage = Uri.parse("content://mms-sms/conversations/");
        this.projection = new String[]{
                "transport_type",
                "_id",
                "date",
                "date_sent",
                "read",
                "thread_id",
                "locked",
                "address",
                "body",
                "seen",
                "type",
                "status",
                "error_code",
                "sub",
                "sub_cs",
                "seen",
                "m_type",
                "msg_box",
                "d_rpt",
                "rr",
                "err_type",
                "st"
        };
        this.projectionSim = new String[]{
                "transport_type",
                "_id",
                "date",
                "date_sent",
                "read",
                "thread_id",
                "locked",
                "address",
                "body",
                "seen",
                "type",
                "status",
                "error_code",
                "sim_id",
                "sub",
                "sub_cs",
                "seen",
                "m_type",
                "msg_box",
                "d_rpt",
                "rr",
                "err_type",
                "st"
        };
    }

    /**
     * The ColumnIndexes must match this cursor's actual column order, including the extra leading
     * sub_id column when queryMessage adds one.
     */
    public final Message toMessage(Cursor cursor, ColumnIndexes columnIndexes) {
        String transportType;
        // The transport_type value is used when that column exists; otherwise a sub column implies
        // MMS and an address column implies SMS, else "unknown".
        if (cursor.getColumnIndex("transport_type") != -1) {
            transportType = cursor.getString(columnIndexes.getTransportTypeIndex());
        } else if (cursor.getColumnIndex("sub") != -1) {
            transportType = "mms";
        } else if (cursor.getColumnIndex("address") != -1) {
            transportType = "sms";
        } else {
            transportType = "unknown";
        }
        long id = cursor.getLong(columnIndexes.getIdIndex());
        // This value becomes the thread argument of Message and, for MMS, is appended to the Mms
        // URI to reach that message's addr rows.
        long threadIdParam = cursor.getLong(columnIndexes.getMessageIdIndex());
        long date = cursor.getLong(columnIndexes.getDateIndex());
        long dateSentLong = cursor.getLong(columnIndexes.getDateSentIndex());
        boolean isRead = cursor.getInt(columnIndexes.getReadIndex()) != 0;
        boolean mLockedBool = cursor.getInt(columnIndexes.getLockedIndex()) != 0;
        // The status is -1 when there is no status column. A status of 0 is replaced by the error
        // code column, or by -1 if that column is absent; for example, status 0 with error_code 32
        // yields 32.
        int status = columnIndexes.getStatusIndex() != -1 ? cursor.getInt(columnIndexes.getStatusIndex()) : -1;
        if (status == 0) {
            status = columnIndexes.getErrorCodeIndex() != -1 ? cursor.getInt(columnIndexes.getErrorCodeIndex()) : -1;
        }
        int defaultSubId = Settings.DEFAULT_SUBSCRIPTION_ID;

        String address;
        int subId;
        boolean isSeen;
        String simId;
        int smsType;
        int errorCode;
        String mmsBody;
        String subject;
        int mmsSimId;
        int messageType;
        int messageBox;
        String body;
        // SMS rows leave every MMS-only field at 0 or "".
        if (Intrinsics.areEqual(transportType, "sms")) {
            String extractedAddress = cursor.getString(columnIndexes.getAddressIndex());
            if (extractedAddress == null) {
                extractedAddress = "";
            }
            address = extractedAddress;
            subId = cursor.getInt(columnIndexes.getSmsSubIdIndex());
            isSeen = cursor.getInt(columnIndexes.getSeenIndex()) != 0;
            int simIdIndex = columnIndexes.getSimIdIndex();
            // sim_id is only present when the projectionSim query succeeded; a missing column or
            // null value gives "".
            String simIdValue = simIdIndex != -1 ? cursor.getString(simIdIndex) : null;
            simId = simIdValue == null ? "" : simIdValue;
            smsType = cursor.getInt(columnIndexes.getSmsTypeIndex());
            errorCode = cursor.getInt(columnIndexes.getErrorIndex());
            mmsSimId = 0;
            messageType = 0;
            messageBox = 0;
            mmsBody = "";
            subject = "";
            body = "";
        } else if (Intrinsics.areEqual(transportType, "mms")) {
            Uri uri = Telephony.Mms.CONTENT_URI.buildUpon().appendPath(String.valueOf(threadIdParam)).appendPath("addr").build();
            String[] projection = {"address", "charset"};
            // Only the first addr row matching type 137 is used; no match or a null address leaves
            // the address as "".
            Cursor addressCursor = context.getContentResolver().query(uri, projection, "type = 137", null, null);
            String addr = "";
            if (addressCursor != null) {
                // The failure is kept so closeWithSuppressed can attach any close error to it; the
                // addr cursor is closed on both the success and the failure path.
                Throwable failure = null;
                try {
                    if (addressCursor.moveToFirst()) {
                        addr = addressCursor.getString(0);
                        if (addr == null) {
                            addr = "";
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    ExtensionsKt.closeWithSuppressed(addressCursor, failure);
                }
            }

            address = addr;
            subId = cursor.getInt(columnIndexes.getMmsSubIdIndex());
            // MMS dates are stored in seconds
            date *= 1000L;
            // The sent date is scaled the same way; for example, 1,500 s becomes 1,500,000 ms.
            dateSentLong *= 1000L;
            isSeen = cursor.getInt(columnIndexes.getMmsSeenIndex()) != 0;
            String strBody = cursor.getString(columnIndexes.getMmsBodyIndex());
            mmsBody = strBody == null ? "" : strBody;
            // mmsSimId falls back to 0 when the column is absent.
            mmsSimId = columnIndexes.getMmsSimIdIndex() != -1 ? cursor.getInt(columnIndexes.getMmsSimIdIndex()) : 0;
            subject = cursor.getString(columnIndexes.getMmsSubjectIndex());
            if (subject == null) {
                subject = "";
            }
            messageType = cursor.getInt(columnIndexes.getMmsMessageTypeIndex());
            messageBox = cursor.getInt(columnIndexes.getMmsMessageBoxIndex());
            int mmsMessageCharSet = cursor.getInt(columnIndexes.getMmsCharsetIndex());
            String encodedBody = cursor.getString(columnIndexes.getMmsTextIndex());
            // The stored text is turned into raw bytes by PduPersister and decoded with the row's
            // charset; null or blank text, or null bytes, gives "".
            if (encodedBody == null || StringUtils2.isBlankText(encodedBody)) {
                body = "";
            } else {
                byte[] decoded = PduPersister.getBytes(encodedBody);
                if (decoded == null) {
                    body = "";
                } else {
                    body = new EncodedStringValue(mmsMessageCharSet, decoded).getString();
                }
            }
            simId = "";
            smsType = 0;
            errorCode = -1;
        } else {
            simId = "";
            mmsBody = "";
            subject = "";
            body = "";
            isSeen = false;
            smsType = 0;
            errorCode = -1;
            mmsSimId = 0;
            messageType = 0;
            messageBox = 0;
            address = "";
            subId = 0;
        }

        // Throws if the transport_type column held null, because Message needs a non-null
        // transport.
        Intrinsics.checkNotNull(transportType);
        // Several arguments are fixed here rather than read from the cursor: false, two zeros, an
        // empty string, a new empty list and "en".
        return new Message(
                id,
                threadIdParam,
                address,
                subId,
                transportType,
                date,
                dateSentLong,
                isSeen,
                isRead,
                mLockedBool,
                status,
                false,
                simId,
                smsType,
                errorCode,
                mmsBody,
                subject,
                mmsSimId,
                0,
                messageType,
                0,
                messageBox,
                body,
                "",
                new ArrayList(),
                "en"
        );
    }

    public final Cursor queryMessage(long threadId) {
        Uri uri = Uri.withAppendedPath(uriMessage, String.valueOf(threadId));
        // A failed probe stores false, which looks the same as an unset flag here, so the probe
        // runs again on every call until it succeeds.
        boolean subIdKnown = this.appPreference.getBoolean3("canUseSubId");
        Cursor cursor = null;
        if (!subIdKnown) {
            // Probe whether the provider accepts the sub_id column
            Boolean canUseSubId;
            try {
                Intrinsics.checkNotNull(uri);
                canUseSubId = null;
                // A non-null cursor counts as support for sub_id, and it is closed right away
                // because only its existence matters.
                Cursor probeCursor = SafeQuery.query2(this.context, uri, new String[]{"sub_id"}, null, 56);
                if (probeCursor != null) {
                    canUseSubId = Boolean.TRUE;
                    ExtensionsKt.closeWithSuppressed(probeCursor, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                String message = e.getMessage();
                Log.w("MessageAppLog", message == null ? "Unknown error" : message);
                canUseSubId = null;
            }
            this.appPreference.putBoolean3("canUseSubId", canUseSubId != null ? canUseSubId.booleanValue() : false);
        }

        boolean withSubId = this.appPreference.getBoolean3("canUseSubId");
        String[] baseProjection;
        if (withSubId) {
            // Prepending sub_id makes it column 0 and shifts every other column by one, so indexes
            // must be taken from the returned cursor.
            baseProjection = (String[]) ArraysKt.plus(new String[]{"sub_id"}, this.projection);
        } else {
            if (withSubId) {
                throw new NoWhenBranchMatchedException();
            }
            baseProjection = this.projection;
        }

        boolean withSubIdSim = this.appPreference.getBoolean3("canUseSubId");
        String[] simProjection;
        if (withSubIdSim) {
            simProjection = (String[]) ArraysKt.plus(new String[]{"sub_id"}, this.projectionSim);
        } else {
            if (withSubIdSim) {
                throw new NoWhenBranchMatchedException();
            }
            simProjection = this.projectionSim;
        }

        // Limit 1 with a descending sort on normalized_date returns only the newest row of the
        // thread.
        Bundle queryArgs = new Bundle();
        queryArgs.putInt("android:query-arg-limit", 1);
        queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{"normalized_date"});
        queryArgs.putInt("android:query-arg-sort-direction", 1);

        // Without the read-SMS permission no query runs and null is returned.
        boolean hasPermission = ((ContextPermissionChecker) this.permissionManager).hasReadSmsPermission();
        if (hasPermission) {
            try {
                // The query with sim_id is tried first. If the provider throws, it is retried
                // without sim_id, and if both attempts throw the method returns null.
                cursor = this.context.getContentResolver().query(uri, simProjection, queryArgs, null);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    cursor = this.context.getContentResolver().query(uri, baseProjection, queryArgs, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (hasPermission) {
            throw new NoWhenBranchMatchedException();
        }
        return cursor;
    }
}
