/*
 * Adapts billing-client connection events and ad lifecycle events to one Function1 that takes a
 * Boolean. It passes true when an ad loads or billing setup returns response code 0. It passes
 * false on failures such as disconnect, no internet, load failure, an exception, a missing ID,
 * disabled ads or the ad-free state. Click, close, open, impression and expiry events have empty
 * bodies.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing2;

import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.GestureSelectionListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AdCallbackAdapter implements BillingClientStateListener, NativeAdListener, GestureSelectionListener {
/**
 * The same adapter can call this more than once, for example true after setup and false after a
 * later disconnect, so the receiver must accept repeated calls.
 */
public final Function1 callback;

@Override
public void onAdClick() {
}

@Override
public void onAdClosed() {
}

@Override
public void onAdDisable() {
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onAdException() {
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onAdFailToLoad() {
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onAdFree() {
// The ad-free case reports false like the failure paths, so the receiver sees it as "no ad
// loaded".
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onAdImpression(Boolean bool) {
}

@Override
public void onAdLoad() {
this.callback.invoke(Boolean.valueOf(true));
}

@Override
public void onAdNoIDFound() {
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onAdNoInternet() {
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onAdObjectExpired() {
}

@Override
public void onAdOpened() {
}

@Override
public void onBillingServiceDisconnected() {
this.callback.invoke(Boolean.valueOf(false));
}

@Override
public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
// Response code 0 means the billing setup succeeded
if (billingResult.getResponseCode() == 0) {
this.callback.invoke(Boolean.valueOf(true));
} else {
// Any non-zero code, such as a billing-unavailable result, ends here and reports false.
this.callback.invoke(Boolean.valueOf(false));
}
}

public AdCallbackAdapter(@NotNull Function1 function1) {
this.callback = function1;
}
}
