/*
 * Groups what an event sink needs to send analytics through a persistent transport: the transport,
 * an event tracker and a user event configuration holder. The constructor stores the three
 * collaborators in final fields, and the class declares no other members of its own.
 */
package com.moloco.sdk.internal.services.analytics;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.events.UserEventConfigHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi;

public final class PersistentAnalyticsSender implements EventSink {
  public final EventTracker eventService;
  public final PersistentTransportApi persistentHttpRequest;
  public final UserEventConfigHolder configService;

  public PersistentAnalyticsSender(
          PersistentTransportApi persistentHttpRequest,
          EventTracker eventService,
          UserEventConfigHolder configService
  ) {
    // Both checks run before any field is set, so a null transport or config holder throws and no
    // half-built sender exists; eventService is not checked and may be null.
    Intrinsics.checkNotNullParameter(persistentHttpRequest, "persistentHttpRequest");
    Intrinsics.checkNotNullParameter(configService, "configService");
    this.persistentHttpRequest = persistentHttpRequest;
    this.eventService = eventService;
    this.configService = configService;
  }
}
