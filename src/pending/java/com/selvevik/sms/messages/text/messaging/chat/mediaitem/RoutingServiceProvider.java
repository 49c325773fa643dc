/*
 * A javax.inject Provider that produces a Context-bound object on each get() call, chosen by the
 * kind code set at construction. Kind 0 yields a ContextComponent. Kind 1 wires a
 * VolumeServiceHelper and a Dispatcher into a Controller, and kind 2 yields a ServiceConnector.
 * Cases 0 to 2 construct new instances on every call, so nothing is shared between calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

import android.content.Context;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.store.Controller;
import com.selvevik.sms.messages.text.messaging.chat.connector.ServiceConnector;
import com.selvevik.sms.messages.text.messaging.chat.volume.ResourceUtil;
import com.selvevik.sms.messages.text.messaging.chat.volume.VolumeServiceHelper;
import javax.inject.Provider;

public final class RoutingServiceProvider implements Provider {

    public final int kind;
    public final Context context;

    public RoutingServiceProvider(Context context, int value) {
        kind = value;
        this.context = context;
    }

    // Creates the context-bound object selected by kind.
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ContextComponent(context);
            case 1:
                // Each kind 1 call creates its own Dispatcher, so Controllers from separate get()
                // calls never share one.
                Dispatcher RxBus = new Dispatcher();
                VolumeServiceHelper volumeServiceHelper =
                        new VolumeServiceHelper(context);
                Controller abstractVolumeController =
                        new Controller(volumeServiceHelper, RxBus);
                return abstractVolumeController;
            case 2:
                // This local copies the field, so the constructor receives the same context.
                Context context = this.context;
                ServiceConnector IBackupManager =
                        new ServiceConnector(context);
                return IBackupManager;
            default:
                // Every kind other than 0, 1 and 2, negative values included, ends up here instead
                // of failing.
                return ResourceUtil.create(this.context);
        }
    }


}
