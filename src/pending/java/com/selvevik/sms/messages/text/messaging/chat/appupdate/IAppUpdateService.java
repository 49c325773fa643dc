/*
 * Declares the two update calls. Each takes a handler id, a bundle and a callback binder.
 * AppUpdateServiceProxy sends them as transactions 3 and 2, and either may throw RemoteException.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.selvevik.sms.messages.text.messaging.chat.ipc.NestedSettings;
import com.selvevik.sms.messages.text.messaging.chat.ipc.PolicyConfig;

/**
 * Service interface.
 */
public interface IAppUpdateService extends IInterface {
    void runUpdateWithNested(String requestHandlerId, Bundle parcel, NestedSettings result) throws RemoteException;
    void runUpdate(String requestHandlerId, Bundle parcel, PolicyConfig cb) throws RemoteException;
}
