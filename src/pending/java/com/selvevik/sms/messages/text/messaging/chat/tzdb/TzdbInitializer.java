/*
 * Registers asset-backed time-zone rules with ZoneRulesSource when given the application, and
 * ignores any later call.
 */
package com.selvevik.sms.messages.text.messaging.chat.tzdb;

import android.app.Application;

import com.selvevik.sms.messages.text.messaging.chat.zone.ZoneRulesSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TzdbInitializer {

    public static void initialize(Application app) {
        // The asset-backed zone rules are registered only once per process
        if (!initialized.getAndSet(true)) {
            ZoneRulesSource.install(new TzdbLoader(app));
        }
    }

    /**
     * Flipped by getAndSet, which is atomic, so even among concurrent first calls only one caller
     * installs a loader.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();
}
