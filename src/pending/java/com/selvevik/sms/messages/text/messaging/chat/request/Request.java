/*
 * Abstract request exposing a ProductId key, Integer id, payload and Priority; the static of
 * factory starts a RequestBuilder.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public abstract class Request {

  // Wraps the payload with the default priority.
  public static RequestBuilder of(Object payload) {
    return new RequestBuilder(payload, Priority.DEFAULT, null);
  }

  public abstract ProductId getKey();

  public abstract Integer getId();

  public abstract Object getPayload();

  public abstract Priority getPriority();
}
