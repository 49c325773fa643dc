package com.selvevik.sms.messages.text.messaging.chat.functions3;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutNode;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import com.selvevik.sms.messages.text.messaging.chat.ranking.Ranker;
import kotlin.comparisons.ComparisonsKt;
import com.selvevik.sms.messages.text.messaging.chat.text.Strings;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.util.Comparator;

/**
 * The kind of the R8 group OrderingComparator that is a library comparator: Compose's ordering of
 * layout nodes (the composite comparator, then z-index), with its CompositeComparator. Nothing in
 * the app creates it, so this piece stays out of the build (README).
 */
public final class OrderingComparatorLibraryCases implements Comparator {
    public final Object context;
    public final int kind;

    public OrderingComparatorLibraryCases(Object context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Orders by the composite comparator first and uses z-index only to break its
                // ties.
                int compare = ((CompositeComparator) context).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                return ComparisonsKt.compareValues(Integer.valueOf(((LayoutNode) obj).getZIndex()), Integer.valueOf(((LayoutNode) obj2).getZIndex()));
            default:
                Ranker ranker = (Ranker) context;
                // Equal ranks fall back to class names, so items of different classes never tie.
                // Two items of the same class with equal rank still return 0.
                int rank = ranker.rank(obj) - ranker.rank(obj2);
                return rank == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : rank;
        }
    }
}
