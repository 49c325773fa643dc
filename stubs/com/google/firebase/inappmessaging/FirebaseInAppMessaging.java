// Stand-in for Firebase In-App Messaging (not served on Maven Central): there are no campaigns here,
// so no message is ever shown; it keeps only the suppression flag. README, "Stand-ins".
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    private boolean messagesSuppressed;

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed != null && suppressed;
    }
}
