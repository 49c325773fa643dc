/*
 * A one-argument layout callback that places every entry of a captured list inside a layout scope,
 * with kind choosing the placement rule. Kind 0 places each Placeable at offset 0,0, so they stack
 * at the origin. Kind 1 reads Placeable and offset pairs and places each at its packed offset. Any
 * other kind hands each Placeable to placeInto with the scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.lambdas;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.layout.Placeable;
import com.selvevik.sms.messages.text.messaging.chat.layout.PlaceableScope;
import com.selvevik.sms.messages.text.messaging.chat.metrics.Density;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlaceableListLayout extends Lambda implements Function1 {
    // Selects how the items of the list are placed
    public final int kind;
    /**
     * Holds Placeables for kind 0 and the default kind, and Pair objects of Placeable and Density
     * for kind 1.
     */
    public final ArrayList items;

    /**
     * super(1) declares an arity of one. The list is stored as given, not copied here.
     */
    public PlaceableListLayout(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three loops share this index starting at 0. An empty list places nothing and still
        // returns Unit.
        int i = 0;
        switch (this.kind) {
            case 0:
                PlaceableScope placeableScope = (PlaceableScope) obj;
                Intrinsics.checkNotNullParameter(placeableScope, "$this$layout");
                ArrayList arrayList = this.items;
                // The size is read once before the loop, so the list must not shrink while
                // placement runs.
                int size = arrayList.size();
                while (i < size) {
                    PlaceableScope.place((Placeable) arrayList.get(i), 0, 0, 0.0f);
                    i++;
                }
                return unit;
            case 1:
                PlaceableScope placeableScope2 = (PlaceableScope) obj;
                Intrinsics.checkNotNullParameter(placeableScope2, "$this$layout");
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                while (i < size2) {
                    Pair adResult = (Pair) arrayList2.get(i);
                    Placeable placeable = (Placeable) adResult.getFirst();
                    // The offset is the Density's packed value, passed whole, with 0 as the last
                    // argument.
                    PlaceableScope.placeAtOffset(placeable, ((Density) adResult.getSecond()).packedValue(), 0.0f);
                    i++;
                }
                return unit;
            default:
                PlaceableScope placeableScope3 = (PlaceableScope) obj;
                Intrinsics.checkNotNullParameter(placeableScope3, "$this$layout");
                ArrayList arrayList3 = this.items;
                int size3 = arrayList3.size();
                while (i < size3) {
                    // Only this kind passes the receiving scope into the placement call.
                    PlaceableScope.placeInto(placeableScope3, (Placeable) arrayList3.get(i));
                    i++;
                }
                return unit;
        }
    }
}
