/*
 * Keeps the ServiceLocator passed to its constructor, and all instances share one static GmsLogger
 * tagged "ModelFileHelper".
 */
package com.selvevik.sms.messages.text.messaging.chat.model3;

import com.google.android.gms.common.internal.GmsLogger;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ServiceLocator;

public final class ModelFileHelper {

    private static final GmsLogger logger =
            new GmsLogger("ModelFileHelper", "");
    private final ServiceLocator modelSource;

    public ModelFileHelper(ServiceLocator modelSource) {
        this.modelSource = modelSource;
    }
}
