/*
 * Interface declaring no methods; PlanAdapter stores an implementation as onClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall2;

public interface PlanClickListener {

}
