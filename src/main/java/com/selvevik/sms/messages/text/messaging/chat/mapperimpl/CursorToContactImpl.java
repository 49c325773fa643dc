/*
 * Queries the phone's contact phone rows through ContactsContract and turns each cursor row into a
 * Contact holding exactly one PhoneNumber. queryAll and getContactsCursor return that cursor only
 * when the read-contacts check passes. The caller moves the cursor from row to row, hands each row
 * to map, and closes the cursor. A person with three numbers therefore yields three Contacts that
 * share one lookup key.
 */
package com.selvevik.sms.messages.text.messaging.chat.mapperimpl;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToContact;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;

import java.util.ArrayList;

/**
 * Reads the phone numbers of the phone's contacts (ContactsContract phone rows, one per number); each row becomes
 * a Contact that holds that one number.
 */
public final class CursorToContactImpl implements CursorToContact {
    /**
     * map reads columns by position (0 to 10), so reordering or inserting an entry here shifts
     * every field it fills.
     */
    private static final String[] PROJECTION = {ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY, ContactsContract.CommonDataKinds.Phone.ACCOUNT_TYPE_AND_DATA_SET,
            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.STARRED,
            ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP};

    private final Context context;
    private final PermissionChecker permissionManager;

    public CursorToContactImpl(Context context, PermissionChecker permissionManager) {
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /** Every contact phone number, or null without the READ_CONTACTS permission. The caller closes it. */
    public Cursor getContactsCursor() {
        // The checker is cast to ContextPermissionChecker, so a PermissionChecker of any other
        // class throws ClassCastException here.
        if (!((ContextPermissionChecker) permissionManager).hasReadContactsPermission()) {
            return null;
        }
        return context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION,
                null, null, null);
    }

    public Cursor queryAll() {
        return getContactsCursor();
    }

    public Object map(Object row) {
        Cursor cursor = (Cursor) row;
        // Built from _ID (0), account type and data set (2), number (3, null becomes ""), a label
        // from type and custom label (4 and 5, e.g. type 2 gives "Mobile" in English), false, and
        // the primary flag (6, nonzero is true).
        PhoneNumber number = new PhoneNumber(cursor.getLong(0), cursor.getString(2),
                cursor.getString(3) == null ? "" : cursor.getString(3),
                String.valueOf(ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
                        cursor.getInt(4), cursor.getString(5))),
                false, cursor.getInt(6) != 0);
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(number);
        // Built from the lookup key (1, null becomes ""), the one-number list, the display name
        // (7, null becomes ""), the photo URI (8, may stay null), the starred flag (9) and the
        // last-updated time (10).
        return new Contact(cursor.getString(1) == null ? "" : cursor.getString(1), numbers,
                cursor.getString(7) == null ? "" : cursor.getString(7), cursor.getString(8), cursor.getInt(9) != 0,
                cursor.getLong(10));
    }
}
