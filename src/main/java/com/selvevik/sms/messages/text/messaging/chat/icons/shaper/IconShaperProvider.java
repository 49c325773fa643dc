/*
 * Hands out one shared IconShaper kept in the static IconShaper.instance, building it on first
 * request so later callers get the stored object.
 */
package com.selvevik.sms.messages.text.messaging.chat.icons.shaper;

import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper;

public final class IconShaperProvider {
    // Lazily creates the shared IconShaper with double-checked locking.
    public final IconShaper getIconShaper() {
        IconShaper iconShaper = IconShaper.instance;
        if (iconShaper == null) {
            synchronized (IconShaperProvider.class) {
                // Read again under the lock so that a thread that waited here reuses the instance
                // another thread just stored rather than building a second one.
                iconShaper = IconShaper.instance;
                if (iconShaper == null) {
                    iconShaper = new IconShaper();
                    IconShaper.instance = iconShaper;
                }
            }
        }
        return iconShaper;
    }
}
