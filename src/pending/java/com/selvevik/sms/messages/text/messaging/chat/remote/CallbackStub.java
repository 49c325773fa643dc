/*
 * Receives binder transactions for TabsCallbackInterface and relays each one to a ServiceCallback.
 * onTransact checks the interface token and unmarshals each code's arguments in a fixed order. For
 * most codes it wraps those arguments in a Runnable and posts it to a main-looper Handler, so the
 * callback runs on the UI thread rather than the binder thread. Code 7 is the exception: it calls
 * the callback directly and writes the returned Bundle into the reply. The posted tasks read this
 * stub's callback field again when they run.
 */
package com.selvevik.sms.messages.text.messaging.chat.remote;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.NavigationEventTask;
import com.selvevik.sms.messages.text.messaging.chat.customtabs.TabsCallbackInterface;
import com.selvevik.sms.messages.text.messaging.chat.ipc.AppLog;

public final class CallbackStub extends Binder
        implements TabsCallbackInterface {
    /**
     * Final and set once. If it is null, each transaction still consumes its arguments, but
     * nothing is dispatched and code 7 replies that no result is present.
     */
    public final ServiceCallback callback;
    /**
     * Bound to the main looper in the constructor, so every posted event task runs on the main
     * thread in the order it was posted.
     */
    private Handler mHandler;

    public CallbackStub(ServiceCallback v) {
        super();
        callback = v;
        // Registering under the descriptor lets a caller in the same process get this object
        // itself from queryLocalInterface instead of a proxy.
        attachInterface(this, TabsCallbackInterface.descriptor);
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = TabsCallbackInterface.descriptor;
        // Only codes in the call range 1 to 16777215 carry an interface token. enforceInterface
        // throws SecurityException when the caller wrote a different descriptor, before any
        // argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // Interface descriptor query transaction.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        // Each case below reads all of its arguments before checking for null, so the parcel is
        // always consumed in the order the sender wrote it.
        ServiceCallback callback = this.callback;
        switch (code) {
            case 2:
                {
                    int id = data.readInt();
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new NavigationEventTask(id, bundle, this));
                    break;
                }
            case 3:
                {
                    String s = data.readString();
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    // The last argument tells code 3 (0) apart from code 5 (1) inside the shared
                    // MessageEventTask.
                    mHandler.post(new MessageEventTask(this, s, bundle, 0));
                    break;
                }
            case 4:
                {
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback != null) {
                        // BundleEventTask serves the four codes that carry only a Bundle, and its
                        // first argument says which one: code 12 gives 0, code 4 gives 1, code 9
                        // gives 2 and code 11 gives 3.
                        mHandler.post(new BundleEventTask(1, bundle, this));
                    }
                    // Codes 4 and 5 write the no-exception header even when the callback is null,
                    // so a caller reading the reply sees success.
                    reply.writeNoException();
                    break;
                }
            case 5:
                {
                    String s = data.readString();
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback != null) {
                        mHandler.post(new MessageEventTask(this, s, bundle, 1));
                    }
                    reply.writeNoException();
                    break;
                }
            case 6:
                {
                    int id = data.readInt();
                    Uri uri = (Uri) AppLog.readTyped(data,
                            Uri.CREATOR);
                    // The boolean travels as an int, and any non-zero value means true.
                    boolean flag = data.readInt() != 0;
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new RelationshipResultTask(this, id, uri, flag, bundle));
                    break;
                }
            case 7:
                {
                    String s = data.readString();
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    Bundle result;
                    if (callback == null) {
                        result = null;
                    } else {
                        // This runs synchronously on the binder thread, because the result must be
                        // written into the reply before onTransact returns.
                        result = callback.extraCallbackWithResult(s, bundle);
                    }
                    reply.writeNoException();
                    // The reply is a presence int followed by the Bundle: 1 and then the parceled
                    // Bundle, or only 0 when the callback is null or returned null. Flag 1 passed
                    // to writeToParcel is the return-value parcelable flag.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        break;
                    }
                    reply.writeInt(0);
                    break;
                }
            case 8:
                {
                    int arg1 = data.readInt();
                    int arg2 = data.readInt();
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new ResizeEventTask(this, arg1, arg2, bundle));
                    break;
                }
            case 9:
                {
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new BundleEventTask(2, bundle, this));
                    break;
                }
            case 10:
                {
                    int left = data.readInt();
                    int top = data.readInt();
                    int right = data.readInt();
                    int bottom = data.readInt();
                    int state = data.readInt();
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new ActivityLayoutTask(this, left, top, right, bottom, state, bundle));
                    break;
                }
            case 11:
                {
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new BundleEventTask(3, bundle, this));
                    break;
                }
            case 12:
                {
                    Bundle bundle = (Bundle) AppLog.readTyped(data,
                            Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    mHandler.post(new BundleEventTask(0, bundle, this));
                    break;
                }
            default:
                // Code 1 and every code above 12 fall through to Binder.onTransact. It answers the
                // framework's own transactions and returns false for anything else.
                return super.onTransact(code, data, reply, flags);
        }
        // Returning true marks the code as handled, even when the callback was null and nothing
        // was dispatched.
        return true;
    }
}
