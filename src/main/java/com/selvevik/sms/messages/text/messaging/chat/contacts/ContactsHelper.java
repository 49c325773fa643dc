/*
 * Reads every phone-number row from the contacts provider, sorted by display name, and folds rows
 * that share a lookup key into one Contact that collects their numbers. A LinkedHashMap keyed by
 * lookup key keeps each contact at the place its first number appears, so the result stays in name
 * order. A null cursor or a denied contacts permission yields an empty list.
 */
package com.selvevik.sms.messages.text.messaging.chat.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Reads the phone's contacts (with their numbers) from the contacts provider for the contact picker. */
public final class ContactsHelper {
    private final Context context;
    private final AppPreferences appPreferences;

    public ContactsHelper(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;
    }

    /** Every contact that has a phone number, one Contact per lookup key, numbers in provider order. */
    public final List<Contact> fetchAllContacts() {
        LinkedHashMap<String, Contact> contacts = new LinkedHashMap<>();
        // The order of these columns fixes the indexes read below: 0 id, 1 lookup key, 2 name, 3
        // number, 4 type, 5 photo, 6 starred.
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ContactsContract.CommonDataKinds.Phone.STARRED,
        };
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor == null) {
                return new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                String lookupKey = cursor.getString(1);
                String number = cursor.getString(3);
                // A row without a lookup key cannot be grouped and one without a number has
                // nothing to add, so both are skipped.
                if (lookupKey == null || number == null) {
                    continue;
                }
                Contact contact = contacts.get(lookupKey);
                if (contact == null) {
                    contact = new Contact();
                    contact.setLookupKey(lookupKey);
                    // A contact with no display name is named by the first number read for it.
                    contact.setName(cursor.getString(2) == null ? number : cursor.getString(2));
                    contact.setPhotoUri(cursor.getString(5));
                    contact.setStarred(cursor.getInt(6) != 0);
                    contact.setLastUpdate(System.currentTimeMillis());
                    contacts.put(lookupKey, contact);
                }
                PhoneNumber phoneNumber = new PhoneNumber();
                phoneNumber.setId(cursor.getLong(0));
                phoneNumber.setContactAddress(number);
                // The provider's numeric phone type is kept as its decimal text, so type 2 is
                // stored as "2".
                phoneNumber.setType(String.valueOf(cursor.getInt(4)));
                contact.getNumbers().add(phoneNumber);
            }
        } catch (SecurityException e) {
            return new ArrayList<>();
        }
        return new ArrayList<>(contacts.values());
    }
}
