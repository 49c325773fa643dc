package com.selvevik.sms.messages.text.messaging.chat.dialogcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ManagePermissionsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The permission dialog's actions, chosen by kind. Kind 2 is the dialog's positive button
 * (adcallbacks/ManagePermissionsHelper.showPermissionDialog): it checks the helper's permissions
 * again and requests them, with the whole list when requestAll is set.
 */
public final class PremierClient implements Function0 {
    public final int kind;
    public final Object owner;
    public final boolean requestAll;

    public PremierClient(int kind, Object owner, boolean requestAll) {
        this.kind = kind;
        this.owner = owner;
        this.requestAll = requestAll;
    }

    @Override
    public final Object invoke() {
        ManagePermissionsHelper.checkAndRequest((ManagePermissionsHelper) this.owner, this.requestAll);
        return Unit.INSTANCE;
    }
}
