/*
 * Abstract base joining BaseStub to the IAppUpdateService methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate;

public abstract class AppUpdateServiceStub extends BaseStub implements IAppUpdateService {
    public static final int FIRST_TRANSACTION = 0;

}
