/*
 * Receives remaining milliseconds through onTick and the end through onFinish.
 */
package com.selvevik.sms.messages.text.messaging.chat.countdown;

public interface CountDownListener {
     void onTick(long millisUntilFinished);

     void onFinish();
}
