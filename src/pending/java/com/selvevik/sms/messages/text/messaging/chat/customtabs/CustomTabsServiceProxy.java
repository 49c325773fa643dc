/*
 * Client-side proxy that sends Custom Tabs service calls across a binder. Each method obtains a
 * data and a reply Parcel and writes the CustomTabsService interface token followed by its
 * arguments in a fixed order. It then transacts with a fixed code and reads the reply. The
 * argument order and codes must match the receiving side exactly, or it will read the wrong
 * fields. Nullable parcelables are written through
 * NotificationChannelUtils.writeParcelableNullable, and both parcels are recycled in a finally
 * block whatever happens.
 */
package com.selvevik.sms.messages.text.messaging.chat.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.remote.CallbackStub;
import com.selvevik.sms.messages.text.messaging.chat.remote.PostMessageChannel;

import java.util.ArrayList;

public final class CustomTabsServiceProxy implements CustomTabsService {

    /**
     * Target of every transact call; asBinder hands back this same object.
     */
    private IBinder mRemote;

    public CustomTabsServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public boolean newSession(CallbackStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            // The token goes first so the receiver can check the descriptor before it reads any
            // arguments.
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            // Flags 0 makes this a blocking call that waits for the reply rather than a one-way
            // call.
            mRemote.transact(3, data, reply, 0);
            // readException throws if the remote side reported an error. Otherwise it consumes the
            // reply header, so it must come before readInt.
            reply.readException();
            // Any nonzero int counts as true, for example 1 or 2 gives true and 0 gives false.
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public int postMessage(CustomTabsCallback callback, String message, Bundle extras)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            data.writeString(message);
            // The extras may be null here; the helper handles that case.
            NotificationChannelUtils.writeParcelableNullable(data, extras);
            mRemote.transact(8, data, reply, 0);
            reply.readException();
            // Unlike the other methods, the raw int is returned without being turned into a
            // boolean.
            result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    public boolean sendUri(CustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            NotificationChannelUtils.writeParcelableNullable(data, uri);
            mRemote.transact(7, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean sendUriWithExtras(CustomTabsCallback callback, Uri uri, Bundle extras)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            // The uri is written before the extras, and the receiver must read them in the same
            // order.
            NotificationChannelUtils.writeParcelableNullable(data, uri);
            NotificationChannelUtils.writeParcelableNullable(data, extras);
            mRemote.transact(11, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean sendNavigationEvent(CustomTabsCallback callback,
            int navigationEvent, Uri uri, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            // The event code is written before the uri and extras.
            data.writeInt(navigationEvent);
            NotificationChannelUtils.writeParcelableNullable(data, uri);
            NotificationChannelUtils.writeParcelableNullable(data, extras);
            mRemote.transact(9, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean requestPostMessageChannel(CustomTabsCallback callback,
            PostMessageChannel messageChannel, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            // The channel is written as a raw binder, while the callback above goes through
            // writeStrongInterface.
            data.writeStrongBinder(messageChannel);
            NotificationChannelUtils.writeParcelableNullable(data, extras);
            mRemote.transact(14, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            // The only argument is a long 0; no callback is sent for warmup.
            data.writeLong(0);
            mRemote.transact(2, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle extras,
            ArrayList otherLikelyBundles) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            NotificationChannelUtils.writeParcelableNullable(data, uri);
            NotificationChannelUtils.writeParcelableNullable(data, extras);
            // The list must not be null, because size() would throw before the transact call; the
            // finally block still recycles both parcels. A two-item list writes 2 followed by two
            // entries, and an empty list writes only 0.
            final int count = otherLikelyBundles.size();
            data.writeInt(count);
            for (int i = 0; i < count; i++) {
                // Each element is cast to Parcelable, so a non-Parcelable element throws
                // ClassCastException partway through writing.
                NotificationChannelUtils.writeParcelableNullable(data,
                        (Parcelable) otherLikelyBundles.get(i));
            }
            mRemote.transact(4, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean updateVisuals(CustomTabsCallback callback, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(CustomTabsService.descriptor);
            data.writeStrongInterface(callback);
            NotificationChannelUtils.writeParcelableNullable(data, bundle);
            // This uses the same layout as sendUri (callback, then one nullable parcelable) but a
            // different transaction code.
            mRemote.transact(13, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }
}
