/*
 * Narrows the adapter's full conversation list into the list it displays, then sorts that list and
 * passes it on for ad insertion. performFiltering builds a new list from getConversationList().
 * When the home screen's archive flag is 1 it keeps every conversation and ignores the constraint;
 * otherwise it picks a subset by the numeric constraint. The list then goes through three sorts
 * and AdListLoader.insertAds before it is returned in FilterResults. publishResults copies the
 * list into the adapter's getFilterConversationList(), reports through getOnHomeActivityView()
 * whether anything is shown, and redraws the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import android.widget.Filter;

import com.selvevik.sms.messages.text.messaging.chat.adloader.AdListLoader;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.sorting.SwitchComparator;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;

public final class ConversationFilter extends Filter {
    /**
     * performFiltering reads this adapter's full list, and publishResults updates its filtered
     * list, ads and callback.
     */
    public final ConversationListAdapter adapter;

    public ConversationFilter(@NotNull ConversationListAdapter conversationListAdapter) {
        this.adapter = conversationListAdapter;
    }

    /**
     * As an android.widget.Filter, this runs on a background worker thread. It builds a new list
     * and leaves the change to the adapter's displayed list to publishResults.
     */
    @NotNull
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "constraint");
        ArrayList arrayList = new ArrayList();
        // The archive flag is checked first. When it is 1 the constraint is never parsed, so any
        // text is accepted.
        boolean z = HomeMsgActivity.getArchiveUpdate() == 1;
        ConversationListAdapter conversationListAdapter = this.adapter;
        if (z) {
            arrayList.addAll(conversationListAdapter.getConversationList());
        } else {
            // 1: with a named contact, 2 and 3: by message category, 4: category 3 without a named contact
            switch (Integer.parseInt(charSequence.toString())) {
                case 1:
                    ArrayList arrayList1 = new ArrayList();

                    for (Object obj: (Iterable) conversationListAdapter.getConversationList()) {
                        ArrayList<Recipient> recipients = ((Conversation) obj).getRecipients();
                        // A conversation with no recipients can never have a named contact, so it
                        // is skipped.
                        if (recipients == null || recipients.isEmpty()) {
                            continue;
                        }
                        Iterator<Recipient> it = recipients.iterator();
                        while (it.hasNext()) {
                            Contact contact = it.next().getContact();
                            if (contact != null) {
                                String str = contact.getName();
                                if (str != null && str.length() > 0) {
                                    arrayList1.add(obj);
                                    // Stops at the first named recipient, so a conversation with
                                    // several named contacts is added only once.
                                    break;
                                }
                            }
                        }
                    }
                    arrayList.addAll(arrayList1);
                    break;
                case 2:
                    ArrayList arrayList2 = new ArrayList();

                    for (Object obj2: (Iterable) conversationListAdapter.getConversationList()) {
                        if (((Conversation) obj2).getMessageCatType() == 1) {
                            arrayList2.add(obj2);
                        }
                    }
                    arrayList.addAll(arrayList2);
                    break;
                case 3:
                    ArrayList arrayList3 = new ArrayList();

                    for (Object obj3: (Iterable) conversationListAdapter.getConversationList()) {
                        if (((Conversation) obj3).getMessageCatType() == 2) {
                            arrayList3.add(obj3);
                        }
                    }
                    arrayList.addAll(arrayList3);
                    break;
                case 4:
                    ArrayList arrayList4 = new ArrayList();
                    // The label lets the inner recipient loop jump straight to the next
                    // conversation once a named contact is found.
                    conversations:
                    for (Object obj4 : (Iterable) conversationListAdapter.getConversationList()) {
                        Conversation conversation = (Conversation) obj4;
                        if (conversation.getMessageCatType() == 3) {
                            ArrayList<Recipient> recipients = conversation.getRecipients();
                            if (!(recipients == null || recipients.isEmpty())) {
                                Iterator<Recipient> it = recipients.iterator();
                                while (it.hasNext()) {
                                    Contact contact = it.next().getContact();
                                    if (contact != null) {
                                        String str = contact.getName();
                                        if (str != null && str.length() > 0) {
                                            continue conversations;
                                        }
                                    }
                                }
                            }
                            // Reached only when no recipient has a non-empty contact name, which
                            // includes a null or empty recipient list. For example, a category-3
                            // conversation with one unsaved number is kept, and one with a named
                            // contact is not.
                            arrayList4.add(obj4);
                        }
                    }
                    arrayList.addAll(arrayList4);
                    break;
                // Any other number keeps every conversation. Text that is not an integer makes
                // Integer.parseInt throw NumberFormatException before this point.
                default:
                    arrayList.addAll(
                                    conversationListAdapter.getConversationList()
                    );
                    break;
            }
        }

        // These are three stable sorts in a row, so each later sort keeps the order of items it
        // treats as equal. The SwitchComparator(24) order therefore decides first, and the two
        // earlier sorts only break its ties. The size checks skip sorting a list of zero or one
        // item.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SwitchComparator (22));
        }
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SwitchComparator (23));
        }
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SwitchComparator (24));
        }
        // Ads are inserted after all sorting, so no sort runs on the list after insertion. The
        // list passed here is the one returned.
        AdListLoader.insertAds(conversationListAdapter.getActivity(), arrayList, conversationListAdapter.getAdIdsList(), conversationListAdapter.getAdItemList());
        FilterResults filterResults = new FilterResults();
        filterResults.values = arrayList;
        return filterResults;
    }

    /**
     * Runs on the UI thread after performFiltering and receives its FilterResults.
     */
    @Override
    public final void publishResults(CharSequence charSequence, @NotNull FilterResults filterResults) {
        Intrinsics.checkNotNullParameter(charSequence, "constraint");
        Intrinsics.checkNotNullParameter(filterResults, "results");
        // ResultKt that are null or not an ArrayList are treated as an empty list.
        ArrayList arrayList = filterResults.values instanceof ArrayList ? (ArrayList) filterResults.values : null;
        // The adapter's list is cleared and refilled in place rather than replaced, so any other
        // holder of that same list object sees the new contents.
        this.adapter.getFilterConversationList().clear();
        ArrayList filterConversationList = this.adapter.getFilterConversationList();
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        filterConversationList.addAll(arrayList);
        // A non-empty result reloads ads and reports TRUE with an empty string. An empty result
        // reports FALSE together with the constraint text, for example "2".
        if (!this.adapter.getFilterConversationList().isEmpty()) {
            this.adapter.refreshAds();
            this.adapter.getOnHomeActivityView().invoke(Boolean.TRUE, "");
        } else {
            this.adapter.getOnHomeActivityView().invoke(Boolean.FALSE, charSequence.toString());
        }
        // Redraws every row only after both the list and the callback have been updated.
        this.adapter.notifyDataSetChanged();
    }
}
