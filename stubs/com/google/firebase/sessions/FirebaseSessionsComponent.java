// Stand-in for Firebase Sessions' component (Google Maven only, not served on Maven Central). Only the two R8-named
// module members that the app's lazy-value factory (caller2.ServiceProvider) calls: each gives the context's store
// for the sessions SDK, here a private SharedPreferences file. No session is tracked or sent.
package com.google.firebase.sessions;

import android.content.Context;

public interface FirebaseSessionsComponent {

    abstract class MainModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            /** The store of the sessions SDK's settings. */
            public Object HISPj7KHQ7(Context context) {
                return context.getSharedPreferences("firebase_session_settings", Context.MODE_PRIVATE);
            }

            /** The store of the current session's details. */
            public Object Wja3o2vx62(Context context) {
                return context.getSharedPreferences("firebase_session_details", Context.MODE_PRIVATE);
            }
        }
    }
}
