/*
 * Empty abstract base that ErrorState, ExceptionState and LoadingState extend, giving them one
 * common type.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsstate;

public abstract class NewsState {

}
