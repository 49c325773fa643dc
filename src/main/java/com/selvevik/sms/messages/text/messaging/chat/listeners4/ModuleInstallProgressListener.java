/*
 * Follows the download of a Play services optional module for a MessageBaseActivity. Each status
 * update logs whole-number progress and passes true to the callback once downloaded bytes reach
 * the total. When the install state is 3, 4 or 5, the listener removes itself from the activity's
 * module install client.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners4;

import android.util.Log;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleInstallProgressListener implements InstallStatusListener {
    public final MessageBaseActivity activity;
    /**
     * Receives true when the downloaded bytes equal the total. It is never called with false here,
     * so a failed or cancelled install produces no call.
     */
    public final AdCallback callback;

    public ModuleInstallProgressListener(MessageBaseActivity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate moduleInstallStatus) {
        Intrinsics.checkNotNullParameter(moduleInstallStatus, "moduleInstallStatus");
        ModuleInstallStatusUpdate.ProgressInfo progressInfo = moduleInstallStatus.getProgressInfo();
        if (progressInfo != null) {
            // Multiplies before dividing, so the percent stays a whole number. For example, 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            Log.e("MessageAppLog",
                    "makeModuleInstallRequest: "
                    + (int) (progressInfo.getBytesDownloaded() * 100 / progressInfo.getTotalBytesToDownload()));
            if (progressInfo.getBytesDownloaded() == progressInfo.getTotalBytesToDownload()) {
                Boolean flag = Boolean.TRUE;
                callback.invoke(flag);
            }
        }
        int installState = moduleInstallStatus.getInstallState();
        MessageBaseActivity activity = this.activity;
        activity.getClass();
        // Stop listening once the install has finished, failed or been cancelled.
        if (installState == 3 || installState == 4 || installState == 5) {
            ModuleInstallClient client = MessageBaseActivity.getModuleInstallClient(activity);
            // If the activity has no client, the listener stays registered.
            if (client != null) {
                client.unregisterListener(this);
            }
        }
    }
}
