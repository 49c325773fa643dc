/*
 * Wraps a Material NavigationView as a NavigationCallback; it keeps the view in a public final
 * field and declares no methods of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

import com.google.android.material.navigation.NavigationView;
import com.selvevik.sms.messages.text.messaging.chat.navigation.NavigationCallback;

public final class NavigationViewHolder implements NavigationCallback {
    public final NavigationView navigationView;

    public NavigationViewHolder(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
