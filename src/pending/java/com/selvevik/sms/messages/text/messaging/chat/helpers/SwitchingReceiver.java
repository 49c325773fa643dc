/*
 * Routes a broadcast to one of several handlers chosen by the kind fixed at construction, casting
 * target to the type that branch expects, so kind and target must be paired or the cast throws
 * ClassCastException. Kind 0 notifies a ReceiverRegistration and 1 hands the intent to an
 * IntentHandler. Kind 2 feeds StickyState changes to a StickyStateTracker, 3 classifies the active
 * network for a CounterSource, and 4 records a rate-limit answer in a RateLimitGate. Any other
 * kind logs the action and may start a load thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class SwitchingReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch; any value outside 0 to 4 falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;

    public SwitchingReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                ReceiverRegistration owner = (ReceiverRegistration) target;
                // Kind 0 forwards the event without the intent, so the owning registration decides
                // what it means.
                owner.onReceiverEvent();
                break;
            }
            case 1: {
                // These checks throw if a null context or intent arrives, before the handler sees
                // it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                com.selvevik.sms.messages.text.messaging.chat.broadcast.IntentHandler matrix = (com.selvevik.sms.messages.text.messaging.chat.broadcast.IntentHandler) target;
                matrix.handleIntent(intent);
                break;
            }
            case 2: {
                // The sticky intent delivered right at registration is skipped, so only later
                // state changes reach the tracker.
                if (!isInitialStickyBroadcast()) {
                    com.selvevik.sms.messages.text.messaging.chat.stickystate.StickyStateTracker reporter = (com.selvevik.sms.messages.text.messaging.chat.stickystate.StickyStateTracker) target;
                    com.selvevik.sms.messages.text.messaging.chat.stickystate.StickyStateTracker.onStateChanged(reporter,
                            com.selvevik.sms.messages.text.messaging.chat.stickystate.StickyState.fromIntent(context, intent));
                }
                break;
            }

            case 3: {
                // Classify the active network into a network type code
                int type = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            int netType = networkInfo.getType();
                            // Non-mobile transports map directly: Wi-Fi gives 2, WiMAX 5, Ethernet
                            // 7 and any other transport 8.
                            if (netType != ConnectivityManager.TYPE_MOBILE &&
                                    netType != ConnectivityManager.TYPE_MOBILE_DUN &&
                                    netType != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                if (netType == ConnectivityManager.TYPE_WIFI) {
                                    type = 2;
                                } else if (netType == ConnectivityManager.TYPE_WIMAX) {
                                    type = 5;
                                } else if (netType == ConnectivityManager.TYPE_ETHERNET) {
                                    type = 7;
                                } else {
                                    type = 8;
                                }
                            } else {
                                // Mobile networks map by radio subtype. For example, HSPA gives 4,
                                // LTE 5, EDGE 3 and IWLAN 2, and any unlisted subtype gives 6.
                                switch (networkInfo.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        type = 4;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        type = 5;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        type = 3;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        type = 2;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        // NR yields 9 only on SDK 29 or later; below that the code
                                        // keeps its initial 0.
                                        if (com.selvevik.sms.messages.text.messaging.chat.messageutil.BuildVersion.SDK_INT >= 29) {
                                            type = 9;
                                        }
                                        break;
                                    default:
                                        type = 6;
                                }
                            }
                        } else {
                            type = 1;
                        }
                    } catch (SecurityException e) {
                        type = 0;
                    }
                } else {
                    type = 0;
                }
                // Code 5 can come from WiMAX or from LTE. On SDK 31 and up it takes the telephony
                // callback path instead of being reported directly.
                boolean isRadar = com.selvevik.sms.messages.text.messaging.chat.messageutil.BuildVersion.SDK_INT >= 31
                        && type == 5;

                com.selvevik.sms.messages.text.messaging.chat.messageutil.CounterSource counter = (com.selvevik.sms.messages.text.messaging.chat.messageutil.CounterSource) target;
                if (isRadar) {
                    try {
                        // A listener wrapping the counter is registered on the main executor and
                        // then unregistered. If either call throws a RuntimeException, the counter
                        // is given 5 directly.
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        com.selvevik.sms.messages.text.messaging.chat.messageutil.TelephonyCallbackListener listener = new com.selvevik.sms.messages.text.messaging.chat.messageutil.TelephonyCallbackListener(counter);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), listener);
                        telephonyManager.unregisterTelephonyCallback(listener);
                    } catch (RuntimeException e) {
                        com.selvevik.sms.messages.text.messaging.chat.messageutil.CounterSource.updateNetworkType(counter, 5);
                    }
                } else {
                    com.selvevik.sms.messages.text.messaging.chat.messageutil.CounterSource.updateNetworkType(counter, type);
                }
                break;
            }

            case 4: {
                String action = intent.getAction();
                // Actions other than the rate-limit confirmation are ignored by this branch.
                if ("com.android.mms.RATE_LIMIT_CONFIRMED".equals(action)) {
                    // Synchronizing on this receiver lets notifyAll wake threads waiting on its
                    // monitor once the answer is stored.
                    synchronized (this) {
                        boolean result = intent.getBooleanExtra("answer", false);
                        // The answer extra maps true to 1, and false or a missing extra to 2.
                        int resultCode = result ? 1 : 2;
                        com.selvevik.sms.messages.text.messaging.chat.ratelimit.RateLimitGate service = (com.selvevik.sms.messages.text.messaging.chat.ratelimit.RateLimitGate) target;
                        com.selvevik.sms.messages.text.messaging.chat.ratelimit.RateLimitGate.setAnswer(service, resultCode);
                        notifyAll();
                    }
                }
                break;
            }

            default: {
                String act = intent.getAction();
                // Every action is logged with a fixed prefix before it is checked.
                String out = com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter.concat("mReceiver action: ", act);
                com.selvevik.sms.messages.text.messaging.chat.logging.AppLogger.DEFAULT.log(out, new Object[0]);
                // Only the LOADED action starts a new TaskThread for the LoadHandler, with mode 1.
                if (act.equals("LOADED")) {
                    com.selvevik.sms.messages.text.messaging.chat.loading.LoadHandler holder = (com.selvevik.sms.messages.text.messaging.chat.loading.LoadHandler) target;
                    new com.selvevik.sms.messages.text.messaging.chat.threads.TaskThread(holder, 1).start();
                }
                break;
            }
        }
    }
}
