/*
 * Builds a Composite message by changing the builder's working instance in place. Each setter
 * first calls copyOnWrite() and then passes the cast instance and the value to a static setter of
 * the same name on Composite. Setters return void, so calls cannot be chained.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoOrBuilder;

public final class CompositeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoOrBuilder {
    /**
     * The superclass keeps the default instance passed in as the template for the mutable working
     * instance that every setter below changes.
     */
    public CompositeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { super(defaultInstance); }

    /**
     * copyOnWrite() has to run before the static call, because once build() has handed out the
     * current instance it copies it, so the change cannot reach that built message.
     */
    public final void setRequest(Request value) { copyOnWrite(); Composite.setRequest((Composite)instance, value); }
    public final void setFooter(TrackingConfig value) { copyOnWrite(); Composite.setFooter((Composite)instance, value); }
    public final void setBanner(Flags value) { copyOnWrite(); Composite.setBanner((Composite)instance, value); }
    public final void setOverlay(Overlay value) { copyOnWrite(); Composite.setOverlay((Composite)instance, value); }
    public final void setPanel(Panel value) { copyOnWrite(); Composite.setPanel((Composite)instance, value); }
    public final void setTimer(Timer value) { copyOnWrite(); Composite.setTimer((Composite)instance, value); }
    public final void setRewards(Rewards value) { copyOnWrite(); Composite.setRewards((Composite)instance, value); }
    public final void setTheme(Theme value) { copyOnWrite(); Composite.setTheme((Composite)instance, value); }
    /**
     * The cast to Composite needs the default instance to be a Composite, or every setter fails
     * with ClassCastException.
     */
    public final void setLayout(Label value) { copyOnWrite(); Composite.setLayout((Composite)instance, value); }
    public final void setCloseButton(CloseButton value) { copyOnWrite(); Composite.setCloseButton((Composite)instance, value); }
    public final void setAnimation(NestedConfig value) { copyOnWrite(); Composite.setAnimation((Composite)instance, value); }
}
