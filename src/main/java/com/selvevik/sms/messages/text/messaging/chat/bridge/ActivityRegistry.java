package com.selvevik.sms.messages.text.messaging.chat.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback library's screens that are open: LibBaseActivity registers each one when it is
 * created and takes it out when it is destroyed.
 */
public final class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityRegistry() {
    }

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }
}
