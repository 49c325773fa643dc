/*
 * Builds a PlacementData protobuf-lite message one field at a time. Each setter calls copyOnWrite
 * before passing its argument to PlacementData's matching static setter. Because of that step,
 * values set after build() go into a fresh copy and leave the built message unchanged.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;
import java.util.ArrayList;

public final class PlacementBuilder extends GeneratedMessageLite.Builder implements ProtoSupport.MessageAccessor {
    public PlacementBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The raw ArrayList is passed on as given, so any rules about its element types belong to
     * PlacementData.setItems.
     */
    public final void setItems(ArrayList arrayList) {
        copyOnWrite();
        PlacementData.setItems((PlacementData) this.instance, arrayList);
    }

    public final void setPlacement(XyPoint xyPoint) {
        copyOnWrite();
        PlacementData.setPlacement((PlacementData) this.instance, xyPoint);
    }

    public final void setSession(XyPoint xyPoint) {
        copyOnWrite();
        PlacementData.setSession((PlacementData) this.instance, xyPoint);
    }

    public final void setSize(SizeMessage sizeMessage) {
        copyOnWrite();
        PlacementData.setSize((PlacementData) this.instance, sizeMessage);
    }

    /**
     * setSize and setSizes both take a SizeMessage but call different PlacementData setters.
     */
    public final void setSizes(SizeMessage sizeMessage) {
        copyOnWrite();
        PlacementData.setSizes((PlacementData) this.instance, sizeMessage);
    }
}
