// Stand-in for Firebase Analytics (not served on Maven Central): the Kotlin accessor Firebase.analytics.
package com.google.firebase.analytics;

import com.google.firebase.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
