/*
 * Marshals the two IAppUpdateService calls into parcels and hands them to BaseProxy under
 * transaction codes 3 and 2. Each call writes the handler id, a 1 marker, the bundle and then the
 * callback binder. The bundle must be non-null, since writeToParcel is called on it directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.selvevik.sms.messages.text.messaging.chat.ipc.NestedSettings;
import com.selvevik.sms.messages.text.messaging.chat.ipc.PolicyConfig;

public final class AppUpdateServiceProxy extends BaseProxy implements IAppUpdateService {
    @Override
    public final void runUpdateWithNested(String requestHandlerId, Bundle parcel, NestedSettings result) throws RemoteException {
        Parcel _data = AppUpdateServiceProxy.this.obtainData();
        _data.writeString(requestHandlerId);

        // The 1 flags the bundle as present ahead of its contents; no 0 branch is ever written.
        _data.writeInt(1);
        parcel.writeToParcel(_data, ParcelConstants.defaultFlags);

        // A null callback is written as a null binder, so the receiver gets no callback object.
        _data.writeStrongBinder(result != null ? result : null);
        AppUpdateServiceProxy.this.sendTransaction(3, _data);
    }

    @Override
    public final void runUpdate(String requestHandlerId, Bundle parcel,
                                PolicyConfig cb) throws RemoteException {
        Parcel _data = AppUpdateServiceProxy.this.obtainData();
        _data.writeString(requestHandlerId);
        _data.writeInt(1);
        parcel.writeToParcel(_data, ParcelConstants.defaultFlags);

        _data.writeStrongBinder(cb != null ? cb : null);
        AppUpdateServiceProxy.this.sendTransaction(2, _data);
    }

    public AppUpdateServiceProxy(IBinder remote) {
        super(remote);
    }
}
