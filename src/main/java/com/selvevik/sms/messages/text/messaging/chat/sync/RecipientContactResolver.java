/*
 * Maps one cursor row to a Recipient and links it to the first contact in a supplied list that
 * owns a number matching the recipient's address. classId picks one of three branches. All three
 * use the sync manager's cursor mapper and phone number matcher the same way, and return a blank
 * Recipient and log an analytics event with the error text and device id if anything fails. Branch
 * 0 also catches errors that occur after mapping and then keeps the mapped recipient, while branch
 * 1 and the default branch are identical, event name included.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import android.database.Cursor;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each invoke call expects a Cursor already positioned on the row to map.
 */
public final class RecipientContactResolver implements Function1 {
    /**
     * 0 selects the branch with the extra inner error handling; any other value runs the shared
     * logic of case 1 and default.
     */
    public final int classId;
    /**
     * Searched in iteration order; the first contact with a matching number wins, so later
     * contacts with the same number are never linked.
     */
    public final ArrayList contactList;
    public final DataSyncManager syncManager;

    public RecipientContactResolver(DataSyncManager dataSyncManager, ArrayList arrayList, int i) {
        this.classId = i;
        this.syncManager = dataSyncManager;
        this.contactList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Object matchedContact;
        switch (this.classId) {
            case 0:
                Cursor cursorVars = (Cursor) obj;
                DataSyncManager dataSyncManager = this.syncManager;
                ArrayList arrayList = this.contactList;
                try {
                    // If mapping throws, control goes to the outer catch and a blank Recipient is
                    // returned instead of a partly built one.
                    Recipient recipientInvoke = (Recipient) ((CursorToRecipientImpl) DataSyncManager.getCursorToRecipient(dataSyncManager)).toRecipient(cursorVars);
                    // Errors raised during matching land here, so the mapped recipient is still
                    // returned, but without setContact being called.
                    try {
                        // first contact owning a number that matches the recipient's address
                        Iterator iterator = arrayList.iterator();
                        contactLoop:
                        while (true) {
                            // Running out of contacts sets matchedContact to null, so the
                            // recipient gets a null contact rather than a stale one.
                            if (!iterator.hasNext()) {
                                matchedContact = null;
                                break;
                            }
                            matchedContact = iterator.next();
                            // The contact's numbers are copied into a fresh list before iteration.
                            ArrayList numberList = new ArrayList();
                            Contact candidate = (Contact) matchedContact;
                            numberList.addAll(candidate.getNumbers());
                            // A contact with no numbers cannot match and is skipped.
                            if (numberList.isEmpty()) {
                                continue;
                            }
                            Iterator numberIterator = numberList.iterator();
                            while (numberIterator.hasNext()) {
                                PhoneNumber number = (PhoneNumber) numberIterator.next();
                                PhoneNumberMatcher matcher = DataSyncManager.getPhoneNumberUtils(dataSyncManager);
                                String recipientAddress = recipientInvoke.getAddress();
                                // Left at "" if reading the contact address throws, so one bad
                                // number does not abort the search.
                                String numberAddress = "";
                                try {
                                    numberAddress = number.getContactAddress();
                                } catch (Exception unused0) {
                                }
                                if (matcher.numbersMatch(recipientAddress, numberAddress)) {
                                    // Leaves both loops with matchedContact still pointing at the
                                    // current contact. Example: for contacts A (no numbers), B
                                    // (one non-matching number) and C (a matching number), A is
                                    // skipped, B is checked, and C is returned.
                                    break contactLoop;
                                }
                            }
                        }
                        // A matched contact is attached here; a null is attached when no contact
                        // matched.
                        recipientInvoke.setContact((Contact) matchedContact);
                        return recipientInvoke;
                    } catch (Exception e) {
                        String details = e.toString();
                        Bundle bundleTmp = new Bundle();
                        bundleTmp.putString("crash_details", details);
                        bundleTmp.putString("device_id", dataSyncManager.getDeviceId());
                        AppUtils.logAnalyticsEvent(bundleTmp, "sync_contact_cr_4");
                        // The recipient from the mapper is returned even though matching failed,
                        // unlike the outer catch which discards it.
                        return recipientInvoke;
                    }
                } catch (Exception e2) {
                    Bundle bundleTmp2 = LayoutHelpers.createBundle("crash_details", e2.toString());
                    bundleTmp2.putString("device_id", dataSyncManager.getDeviceId());
                    AppUtils.logAnalyticsEvent(bundleTmp2, "sync_contact_cr_3");
                    // A new blank Recipient is returned because no mapped row exists to return.
                    return new Recipient();
                }
            // Same search as case 0, but without the inner try: any failure, whether in mapping or
            // in matching, goes to the single catch and yields a blank Recipient.
            case 1:
                Cursor cursorVars2 = (Cursor) obj;
                DataSyncManager dataSyncManager2 = this.syncManager;
                ArrayList arrayList2 = this.contactList;
                try {
                    Recipient recipientInvoke2 = (Recipient) ((CursorToRecipientImpl) DataSyncManager.getCursorToRecipient(dataSyncManager2)).toRecipient(cursorVars2);
                    Iterator it = arrayList2.iterator();
                    contactLoop:
                    while (true) {
                        if (!it.hasNext()) {
                            matchedContact = null;
                            break;
                        }
                        matchedContact = it.next();
                        ArrayList arrayList3 = new ArrayList();
                        Contact contact = (Contact) matchedContact;
                        arrayList3.addAll(contact.getNumbers());
                        if (arrayList3.isEmpty()) {
                            continue;
                        }
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            PhoneNumber phoneNumber = (PhoneNumber) it2.next();
                            PhoneNumberMatcher phoneNumberMatcher = DataSyncManager.getPhoneNumberUtils(dataSyncManager2);
                            String address = recipientInvoke2.getAddress();
                            String contactAddress = "";
                            try {
                                String contactAddress2 = phoneNumber.getContactAddress();
                                contactAddress = contactAddress2;
                            } catch (Exception unused) {
                            }
                            if (phoneNumberMatcher.numbersMatch(address, contactAddress)) {
                                break contactLoop;
                            }
                        }
                    }
                    recipientInvoke2.setContact((Contact) matchedContact);
                    return recipientInvoke2;
                } catch (Exception e3) {
                    Bundle bundleTmp3 = LayoutHelpers.createBundle("crash_details", e3.toString());
                    bundleTmp3.putString("device_id", dataSyncManager2.getDeviceId());
                    // Uses a different event name from case 0, so failures here can be told apart
                    // from those of case 0.
                    AppUtils.logAnalyticsEvent(bundleTmp3, "sync_conv_cr_3");
                    return new Recipient();
                }
            // Every classId other than 0 and 1 lands here; the code and event name are the same as
            // case 1.
            default:
                Cursor cursorVars3 = (Cursor) obj;
                DataSyncManager dataSyncManager3 = this.syncManager;
                ArrayList arrayList4 = this.contactList;
                try {
                    Recipient recipientInvoke3 = (Recipient) ((CursorToRecipientImpl) DataSyncManager.getCursorToRecipient(dataSyncManager3)).toRecipient(cursorVars3);
                    Iterator it3 = arrayList4.iterator();
                    contactLoop:
                    while (true) {
                        if (!it3.hasNext()) {
                            matchedContact = null;
                            break;
                        }
                        matchedContact = it3.next();
                        ArrayList arrayList5 = new ArrayList();
                        Contact contact2 = (Contact) matchedContact;
                        arrayList5.addAll(contact2.getNumbers());
                        if (arrayList5.isEmpty()) {
                            continue;
                        }
                        Iterator it4 = arrayList5.iterator();
                        while (it4.hasNext()) {
                            PhoneNumber phoneNumber2 = (PhoneNumber) it4.next();
                            PhoneNumberMatcher phoneNumberMatcher2 = DataSyncManager.getPhoneNumberUtils(dataSyncManager3);
                            String address2 = recipientInvoke3.getAddress();
                            String contactAddress3 = "";
                            try {
                                String contactAddress4 = phoneNumber2.getContactAddress();
                                contactAddress3 = contactAddress4;
                            } catch (Exception unused2) {
                            }
                            if (phoneNumberMatcher2.numbersMatch(address2, contactAddress3)) {
                                break contactLoop;
                            }
                        }
                    }
                    recipientInvoke3.setContact((Contact) matchedContact);
                    return recipientInvoke3;
                } catch (Exception e4) {
                    Bundle bundleTmp4 = LayoutHelpers.createBundle("crash_details", e4.toString());
                    bundleTmp4.putString("device_id", dataSyncManager3.getDeviceId());
                    AppUtils.logAnalyticsEvent(bundleTmp4, "sync_conv_cr_3");
                    return new Recipient();
                }
        }
    }
}
