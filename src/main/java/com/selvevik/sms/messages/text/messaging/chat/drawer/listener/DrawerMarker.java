package com.selvevik.sms.messages.text.messaging.chat.drawer.listener;

public interface DrawerMarker {
    // Does not contain any methods, just serves as a type marker
}
