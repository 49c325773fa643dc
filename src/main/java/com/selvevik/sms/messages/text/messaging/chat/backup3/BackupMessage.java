/*
 * Holds one backed-up message as twelve fields with value semantics. The constructor takes ten
 * values and fixes the other two, protocol and serviceCenter. After construction no field changes,
 * and the getters are the only way to read them. equals compares every field, hashCode folds all
 * of them into one int with multiplier 31, and toString lists them in declaration order.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup3;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupMessage {
    private final int type;
    @NotNull
    private final String address;
    private final long date;
    private final long dateSent;
    private final boolean read;
    private final int status;
    @NotNull
    private final String body;
    private final int protocol;
    @Nullable
    private final String serviceCenter;
    private final boolean locked;
    private final int subId;
    private final long contentId;

    /**
     * Rejects a null address or body before any field is set. The other arguments are primitives
     * and are stored as given, with no range checks on type, status or subId.
     */
    public BackupMessage(int type, String address, long date, long dateSent, boolean read, int status, String body, boolean locked, int subId, long contentId) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.address = address;
        this.date = date;
        this.dateSent = dateSent;
        this.read = read;
        this.status = status;
        this.body = body;
        // Protocol is not a parameter, so it is 0 for every instance built here. Its checks in
        // equals and hashCode therefore never tell two such instances apart.
        this.protocol = 0;
        // Likewise serviceCenter is always null for instances built here, so getServiceCenter
        // returns null and hashCode treats this field as nullable.
        this.serviceCenter = null;
        this.locked = locked;
        this.subId = subId;
        this.contentId = contentId;
    }

    public final long getDateSent() {
        return this.dateSent;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSubId() {
        return this.subId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getServiceCenter() {
        return this.serviceCenter;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isRead() {
        return this.read;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getProtocol() {
        return this.protocol;
    }

    /**
     * Returns false at the first field that differs, in declaration order. Strings are compared
     * with Intrinsics.areEqual, which handles null, so a null serviceCenter equals only another
     * null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupMessage)) {
            return false;
        }
        BackupMessage backupMessage = (BackupMessage) obj;
        if (this.type != backupMessage.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, backupMessage.address)) {
            return false;
        }
        if (this.date != backupMessage.date) {
            return false;
        }
        if (this.dateSent != backupMessage.dateSent) {
            return false;
        }
        if (this.read != backupMessage.read) {
            return false;
        }
        if (this.status != backupMessage.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, backupMessage.body)) {
            return false;
        }
        if (this.protocol != backupMessage.protocol) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceCenter, backupMessage.serviceCenter)) {
            return false;
        }
        if (this.locked != backupMessage.locked) {
            return false;
        }
        if (this.subId != backupMessage.subId) {
            return false;
        }
        return this.contentId == backupMessage.contentId;
    }

    public final long getContentId() {
        return this.contentId;
    }

    public final int hashCode() {
        // Seeds the hash with Integer.hashCode(type) * 31, then threads the running value through
        // address, date, dateSent and read, passing 31 to each helper call.
        int hashCode = TextUtils2.combineBooleanHash(TextUtils2.combineLongHash(TextUtils2.combineLongHash(StringFormatter.combineHash(Integer.hashCode(this.type) * 31, 31, this.address), 31, this.date), 31, this.dateSent), 31, this.read);
        // The argument order differs between helpers: combineIntHash takes the field first and the
        // running hash second, while combineHash and combineLongHash take the running hash first.
        // Keep each helper's order when adding or moving fields.
        int combineStringHash = StringFormatter.combineHash(TextUtils2.combineIntHash(this.status, hashCode, 31), 31, this.body);
        int combineIntHash = TextUtils2.combineIntHash(this.protocol, combineStringHash, 31);
        String str = this.serviceCenter;
        // A null serviceCenter contributes 0, and the sum is multiplied by 31 before locked is
        // folded in.
        int combineBooleanHash = TextUtils2.combineBooleanHash((combineIntHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.locked);
        int combineIntHash2 = TextUtils2.combineIntHash(this.subId, combineBooleanHash, 31);
        // contentId's hash is added last, without a further multiplication by 31.
        return Long.hashCode(this.contentId) + combineIntHash2;
    }

    /**
     * Copies each field into a local and appends them in declaration order, so the output includes
     * the full body and address.
     */
    public final String toString() {
        int i = this.type;
        String str = this.address;
        long j = this.date;
        long j2 = this.dateSent;
        boolean z = this.read;
        int i2 = this.status;
        String str2 = this.body;
        int i3 = this.protocol;
        String str3 = this.serviceCenter;
        boolean z2 = this.locked;
        int i4 = this.subId;
        long j3 = this.contentId;
        StringBuilder sb = new StringBuilder("BackupMessage(type=");
        sb.append(i);
        sb.append(", address=");
        sb.append(str);
        sb.append(", date=");
        sb.append(j);
        // One helper call carries the dateSent label, its value and the read label; the next
        // append supplies only the read value.
        LayoutHelpers.appendStringLongString(sb, ", dateSent=", j2, ", read=");
        sb.append(z);
        sb.append(", status=");
        sb.append(i2);
        sb.append(", body=");
        sb.append(str2);
        sb.append(", protocol=");
        sb.append(i3);
        sb.append(", serviceCenter=");
        sb.append(str3);
        sb.append(", locked=");
        sb.append(z2);
        sb.append(", subId=");
        sb.append(i4);
        sb.append(", contentId=");
        sb.append(j3);
        sb.append(")");
        return sb.toString();
    }
}
