/*
 * Compares two items by one of two rules chosen by index. With index 0, the Mapper selectors of a
 * SortSpec are tried in order and the first nonzero result wins. A full tie falls back to a stored
 * Comparator applied to each item's layout node. Any other index treats both items as OyIbF7L6XB
 * values and feeds three pairs of per-item results into an OooOo0 built over two fresh
 * CountingState counters, then orders by those counters.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import com.selvevik.sms.messages.text.messaging.chat.functional.Mapper;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CountingState;
import com.selvevik.sms.messages.text.messaging.chat.media.SortSpec;
import com.selvevik.sms.messages.text.messaging.chat.tuples.ValuePair;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo0O;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OyIbF7L6XB;

import java.util.Comparator;
import java.util.Iterator;

public final class CompositeComparator implements Comparator {
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Arguments are (index, second, first): obj goes to field second and obj2 to field first, the
     * reverse of their parameter order.
     */
    public CompositeComparator(int i, Object obj, Object obj2) {
        this.second = obj;
        this.index = i;
        this.first = obj2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.index;
        // m stays 0 when the selector array is empty or every selector ties, which is what
        // triggers the layout-node fallback.
        int m = 0;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                SortSpec bubbleupJson = (SortSpec) obj3;
                Mapper[] selectors = (Mapper[]) bubbleupJson.sortComparators;
                int length = selectors.length;
                for (int i3 = 0; i3 != length; ++i3) {
                    Mapper selector = selectors[i3];
                    // Kotlin's compareValues places a null selector result before any non-null one
                    // and treats two nulls as equal.
                    int result = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        m = result;
                        break;
                    }
                }
                if (m == 0) {
                    // The fallback compares getLayoutNode() of each item, not the items
                    // themselves, so first must accept that type.
                    m = ((Comparator) this.first).compare(((LayoutNode) obj).getLayoutNode(), ((LayoutNode) obj2).getLayoutNode());
                }
                return m;
            default:
                OyIbF7L6XB c1 = (OyIbF7L6XB) obj;
                OyIbF7L6XB c2 = (OyIbF7L6XB) obj2;
                Intrinsics.checkNotNullParameter(c1, "c1");
                Intrinsics.checkNotNullParameter(c2, "c2");
                // Fresh counters per call, so no score carries over from one comparison to the
                // next.
                CountingState countingState = new CountingState();
                CountingState countingState2 = new CountingState();
                OooOo0 scorer = new OooOo0(countingState, countingState2, 0);
                // second and first must hold Integer values here; both are passed unchanged to
                // every OooOo0O call for c1 and c2.
                Integer num = (Integer) obj3;
                Integer num2 = (Integer) this.first;
                boolean z = false;
                scorer.invoke(OooOo0O.HISPj7KHQ7(OooOo0O.BsUTWEAMAI(c1.HISPj7KHQ7, c1.Wja3o2vx62, num, num2), OooOo0O.BsUTWEAMAI(c2.HISPj7KHQ7, c2.Wja3o2vx62, num, num2)));
                scorer.invoke(OooOo0O.HISPj7KHQ7(OooOo0O.OooO00o(c1.HISPj7KHQ7, c1.Wja3o2vx62, num, num2), OooOo0O.OooO00o(c2.HISPj7KHQ7, c2.Wja3o2vx62, num, num2)));
                // Searches c1's R7N8DF4OVS for the first OooOoO0 element; obj is reused to hold
                // the hit because c1 already holds the item.
                Iterator it = c1.R7N8DF4OVS.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        OooOoO resource = (OooOoO) obj;
                        // A null element in the list throws here instead of being skipped.
                        Intrinsics.checkNotNullParameter(resource, "it");
                        if (resource instanceof OooOoO0) {
                            break;
                        }
                    }
                }
                // True exactly when a match was found, since obj is set to null only when the loop
                // runs out.
                boolean z2 = obj != null;
                // Same search over c2, but the outcome goes straight into z rather than through
                // obj2.
                Iterator it2 = c2.R7N8DF4OVS.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    } else {
                        obj2 = it2.next();
                        OooOoO resource2 = (OooOoO) obj2;
                        Intrinsics.checkNotNullParameter(resource2, "it");
                        if (resource2 instanceof OooOoO0) {
                            z = true;
                            break;
                        }
                    }
                }
                scorer.invoke(new ValuePair(Boolean.valueOf(z2), Boolean.valueOf(z)));
                ValuePair pair2 = new ValuePair(countingState.value, countingState2.value);
                // Compares the second counter against the first, so c1 sorts ahead when the first
                // counter ends higher; for example counters 2 and 1 give compare(1, 2) = -1.
                return Intrinsics.compare(((Number) pair2.getSecond()).intValue(), ((Number) pair2.getFirst()).intValue());
        }
    }
}
