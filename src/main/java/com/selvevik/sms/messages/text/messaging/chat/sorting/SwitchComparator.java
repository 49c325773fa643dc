/*
 * Orders many unrelated value types with one Comparator whose branch is picked by an integer kind
 * fixed at construction. Each call casts both arguments to the type its kind expects, so callers
 * must pair a kind with matching elements or the cast throws ClassCastException. Kinds that pass
 * the second argument first sort in descending order.
 */
package com.selvevik.sms.messages.text.messaging.chat.sorting;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.backup3.BackupMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    /**
     * Never changes after construction, so one instance always applies the same ordering.
     */
    public final int kind;

    public SwitchComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Any kind not listed, including negative values and values above 28, falls through to the
        // String order in default. The library comparators' kinds stay out, in the group's LibraryCases file.
        switch (this.kind) {
            case 6:
                // Ascending by the Integer key of map entries; a null key sorts first, because
                // compareValues treats null as less than any value.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 7:
                // Same ascending key order as kind 6.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 10:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Orders by the first element only, so each array needs at least one element.
                return iArr[0] - iArr2[0];
            case 13:
                // Newest file first
                File file = (File) obj;
                File file2 = (File) obj2;
                // Subtracting the first file's time from the second's makes a later first file
                // negative, e.g. times 200 and 100 give -100 and then -1. Mapping the long to -1,
                // 0 or 1 avoids narrowing it to int.
                long lastModifiedDiff = file2.lastModified() - file.lastModified();
                if (lastModifiedDiff == 0) {
                    return 0;
                }
                if (lastModifiedDiff < 0) {
                    return -1;
                }
                return 1;
            case 15:
                // Ascending by top edge, so views higher on screen come first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 16:
                // Reading the second recipient's key first sorts lookup keys descending; a
                // recipient without a contact yields null, which compareValues ranks lowest, so it
                // ends last.
                Contact contact = ((Recipient) obj2).getContact();
                String lookupKey = contact != null ? contact.getLookupKey() : null;
                Contact contact2 = ((Recipient) obj).getContact();
                return ComparisonsKt.compareValues(lookupKey, contact2 != null ? contact2.getLookupKey() : null);
            case 17:
                // Second argument first, so backup files sort by date descending.
                return ComparisonsKt.compareValues(((BackupFile) obj2).getDate(), ((BackupFile) obj).getDate());
            case 18:
                // Ascending by message date.
                return ComparisonsKt.compareValues(((BackupMessage) obj).getDate(), ((BackupMessage) obj2).getDate());
            case 19:
                // Ascending by account type.
                return ComparisonsKt.compareValues(((PhoneNumber) obj).getAccountType(), ((PhoneNumber) obj2).getAccountType());
            case 20:
                return ComparisonsKt.compareValues(((BackupFile) obj2).getDate(), ((BackupFile) obj).getDate());
            case 21:
                // Descending by conversation date.
                return ComparisonsKt.compareValues(((Conversation) obj2).getDate(), ((Conversation) obj).getDate());
            case 22:
                return ComparisonsKt.compareValues(((Conversation) obj2).getDate(), ((Conversation) obj).getDate());
            case 23:
                // compareValues puts false before true; with the arguments swapped, conversations
                // with a non-empty draft come first.
                return ComparisonsKt.compareValues(Boolean.valueOf(((Conversation) obj2).getDraft().length() > 0), Boolean.valueOf(((Conversation) obj).getDraft().length() > 0));
            case 24:
                // Descending by the pinned value, with arguments swapped as in the date kinds.
                return ComparisonsKt.compareValues(((Conversation) obj2).getPinned(), ((Conversation) obj).getPinned());
            case 25:
                // Ascending by date; kinds 26 to 28 apply the same order.
                return ComparisonsKt.compareValues(((Message) obj).getDate(), ((Message) obj2).getDate());
            case 26:
                return ComparisonsKt.compareValues(((Message) obj).getDate(), ((Message) obj2).getDate());
            case 27:
                return ComparisonsKt.compareValues(((Message) obj).getDate(), ((Message) obj2).getDate());
            case 28:
                return ComparisonsKt.compareValues(((Message) obj).getDate(), ((Message) obj2).getDate());
            default:
                // Compares from the fifth character on, then by length
                String text = (String) obj;
                String text2 = (String) obj2;
                // Throws if either string is null, naming it a or b in the error.
                Intrinsics.checkParameterIsNotNull(text, "a");
                Intrinsics.checkParameterIsNotNull(text2, "b");
                // Only indexes that both strings have are compared, and indexes 0 to 3 are
                // skipped, so "abcdX" and "wxyzX" tie on characters.
                int min = Math.min(text.length(), text2.length());
                for (int i3 = 4; i3 < min; i3++) {
                    char charAt = text.charAt(i3);
                    char charAt2 = text2.charAt(i3);
                    if (charAt != charAt2) {
                        if (Intrinsics.compare(charAt, charAt2) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // When the compared range matches, the shorter string sorts first: "abcdef"
                // precedes "zzzzefg". Strings under five characters compare by length alone, so
                // "zz" precedes "aaa".
                int length = text.length();
                int length2 = text2.length();
                if (length != length2) {
                    if (length < length2) {
                        return -1;
                    }
                    return 1;
                }
                return 0;
        }
    }
}
