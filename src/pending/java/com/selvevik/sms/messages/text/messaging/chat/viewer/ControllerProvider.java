/*
 * Supplies a ZoomController to callers that hold only this interface.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewer;

import com.selvevik.sms.messages.text.messaging.chat.controller.ZoomController;

public interface ControllerProvider {

    ZoomController getController();

}
