/*
 * Supplies a PositionAnimator to callers that hold only this interface.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewer;

import com.selvevik.sms.messages.text.messaging.chat.animation.PositionAnimator;

public interface PositionAnimatorProvider {

    PositionAnimator getPositionAnimator();

}
