/*
 * Declares a binder interface type that adds nothing beyond IInterface.
 */
package com.selvevik.sms.messages.text.messaging.chat.binder;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
