/*
 * A ZoneRulesSource that keeps the application context and the asset path of the TZDB.dat file it
 * is tied to.
 */
package com.selvevik.sms.messages.text.messaging.chat.tzdb;

import android.app.Application;
import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.zone.ZoneRulesSource;

public final class TzdbLoader extends ZoneRulesSource {
    private final Context context;
    private final String assetPath;

    public TzdbLoader(Application context) {
        this.context = context;
        this.assetPath = "org/threeten/bp/TZDB.dat";
    }
}
