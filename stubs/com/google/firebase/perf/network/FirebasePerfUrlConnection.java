// Stand-in for Firebase Performance Monitoring (not served on Maven Central): no traces are recorded,
// so a connection is handed back as it is. README, "Stand-ins".
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
