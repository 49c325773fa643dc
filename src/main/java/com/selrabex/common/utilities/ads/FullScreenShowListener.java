/*
 * Full-screen show callbacks come entirely from FullScreenAdListener; nothing is added.
 */
package com.selrabex.common.utilities.ads;

import com.selvevik.sms.messages.text.messaging.chat.adinit.FullScreenAdListener;

public interface FullScreenShowListener extends FullScreenAdListener {
}
