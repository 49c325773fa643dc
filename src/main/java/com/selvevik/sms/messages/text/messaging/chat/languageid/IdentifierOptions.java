package com.selvevik.sms.messages.text.messaging.chat.languageid;

/**
 * Marker interface with no members; LanguageIdDelegate stores its loaded model under this type.
 */
public interface IdentifierOptions {

}
