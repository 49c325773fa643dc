/*
 * Interface supplying a TrackInfo and an untyped payload object.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

public interface MetadataProvider {

  TrackInfo getTrackInfo();

  Object getPayload();

}
