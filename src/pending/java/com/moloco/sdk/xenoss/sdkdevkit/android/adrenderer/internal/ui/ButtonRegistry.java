/*
 * Keeps buttons keyed by their id and returns them as a list in registration order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.selvevik.sms.messages.text.messaging.chat.base.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils;
import com.selvevik.sms.messages.text.messaging.chat.collections.MapUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Button;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ButtonRegistry {
    public final LinkedHashMap buttons = new LinkedHashMap<>();

    public final void register(Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // A later button with an existing id replaces the earlier one but keeps its slot, e.g.
        // registering A with id 1, B with id 2, then A2 with id 1 yields A2, B.
        this.buttons.put(button.id, button);
    }

    public final ArrayList getButtons() {
        Iterable entries = MapUtils.toList(this.buttons);
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        // Each entry pairs an id with its button; only the button is kept.
        for (Pair entry : (Iterable<Pair>) entries) {
            list.add((Button) entry.getSecond());
        }
        return list;
    }
}
