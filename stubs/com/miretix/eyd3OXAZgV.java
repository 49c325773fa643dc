// Stand-in for the push-engagement SDK whose classes the code names com.miretix: its activity tracking, which the
// app starts with its Application. No engagement server reaches this machine, so it only keeps the application.
// README, "Stand-ins".
package com.miretix;

import android.app.Application;

public final class eyd3OXAZgV {
    public static Application application;

    private eyd3OXAZgV() {
    }

    public static void HISPj7KHQ7(Application app) {
        application = app;
    }
}
