/*
 * Holds three final values set once in the constructor: an HTTP status code, a URL and a
 * millisecond time.
 */
package com.selvevik.sms.messages.text.messaging.chat.network;

import java.net.URL;

public final class HttpResult {

  public final int statusCode;

  public final URL url;

  public final long timeMillis;

  public HttpResult(int statusCode, URL url, long timeMillis) {
    this.statusCode = statusCode;
    this.url = url;
    this.timeMillis = timeMillis;
  }
}
