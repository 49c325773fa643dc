/*
 * Stores the given ServiceLocator and, at construction, keeps the zzmq that zznb.zzb returns for
 * the name "common".
 */
package com.selvevik.sms.messages.text.messaging.chat.initializer;

import com.google.android.gms.internal.mlkit_common.zzmq;
import com.google.android.gms.internal.mlkit_common.zznb;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ServiceLocator;

public final class ModelInitializer {

    private final zzmq common;
    private final ServiceLocator serviceLocator;

    public ModelInitializer(ServiceLocator serviceLocator) {
        this.common = zznb.zzb("common");
        this.serviceLocator = serviceLocator;
    }
}
