/*
 * Gives an object an integer score that comparators use for ranking.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

public interface Scorer {
    int score(Object obj);
}
