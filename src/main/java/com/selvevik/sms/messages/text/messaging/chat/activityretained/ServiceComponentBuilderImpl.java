/*
 * Builder that takes the Service for a new service component and creates a ServiceComponentImpl
 * backed by the singleton component it was constructed with.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.app.Service;

import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  private final SingletonComponent2 singletonCImpl;

  private Service service;

  public ServiceComponentBuilderImpl(SingletonComponent2 singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    // Null fails fast with NullPointerException; returning this allows chaining.
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // Throws IllegalStateException unless service() was called first.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonCImpl);
  }
}
