/*
 * Handles a tap on a call-end menu entry, given the label of the tapped row. The label is compared
 * with the four labels captured at construction, in the order contact, archive, schedule, backup,
 * and the first match logs an analytics event and runs its action. When a needed permission or the
 * default-SMS role is missing, the action opens HomeMsgActivity with IS_PERMISSION_FROM_CALL_END
 * instead. Otherwise it calls the fragment's view model with a CallEndActionHandler or opens the
 * target screen. Every intent carries isFromCallEnd=true.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

public final class CallEndOptionClickListener
implements Function1 {
    /**
     * These must be exactly the strings shown in the menu, because a click matches them with
     * equals.
     */
    public final String contactLabel;
    public final String archiveLabel;
    public final String scheduleLabel;
    public final String backupLabel;
    public final CallEndMoreFragment fragment;

    public CallEndOptionClickListener(CallEndMoreFragment callEndMoreFragment, String string, String string2, String string3, String string4) {
        this.fragment = callEndMoreFragment;
        this.contactLabel = string;
        this.archiveLabel = string2;
        this.scheduleLabel = string3;
        this.backupLabel = string4;
    }

    @Override
    public final Object invoke(Object object) {
        String itemName = (String) object;
        // A null label throws before any branch runs.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        CallEndMoreFragment fragment = this.fragment;
        FragmentActivity fragmentActivity = fragment.getActivity();
        // Clicks that arrive after the fragment has left or while the activity is finishing do
        // nothing, but they still return Unit.
        if (fragmentActivity != null && fragment.getActivity() != null && fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving() && !fragmentActivity.isFinishing()) {
            if (itemName.equals(this.contactLabel)) {
                AppUtils.logAnalyticsEvent(null, "call_end_contact");
                PermissionChecker contactsChecker = fragment.permissionManager;
                // The field must already be set; a null here throws
                // UninitializedPropertyAccessException naming permissionManager.
                if (contactsChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
                // Both read-contacts and read-call-log are required; if either is missing, control
                // falls through to the permission intent below.
                if (((ContextPermissionChecker) contactsChecker).hasReadContactsPermission()) {
                    PermissionChecker callLogChecker = fragment.permissionManager;
                    if (callLogChecker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                        throw null;
                    }
                    if (((ContextPermissionChecker) callLogChecker).hasReadCallLogPermission()) {
                        CallEndViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Handler action 0 sends and then finishes the activity, and the early
                        // return skips the permission intent.
                        viewModel.sendCallEndDetails(fragmentActivity, new CallEndActionHandler(fragmentActivity, 0));
                        return Unit.INSTANCE;
                    }
                }
                // Reached only when a permission is missing; unlike the other branches, the
                // activity is not finished here.
                Intent intent = new Intent(fragmentActivity, HomeMsgActivity.class);
                intent.setAction("IS_PERMISSION_FROM_CALL_END");
                intent.putExtra("isFromCallEnd", true);
                fragmentActivity.startActivity(intent);
            } else if (itemName.equals(this.archiveLabel)) {
                AppUtils.logAnalyticsEvent(null, "call_end_archive");
                PermissionChecker permissionChecker = fragment.permissionManager;
                if (permissionChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
                // Archiving requires this app to be the default SMS app.
                if (!((ContextPermissionChecker) permissionChecker).isDefaultSmsApp()) {
                    Intent intent = new Intent(fragmentActivity, HomeMsgActivity.class).putExtra("isFromCallEnd", true);
                    intent.setAction("IS_PERMISSION_FROM_CALL_END");
                    fragmentActivity.startActivity(intent);
                    // Finishing after starting the new screen closes the call-end screen behind
                    // it.
                    fragmentActivity.finish();
                } else {
                    CallEndViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Handler action 1 later opens the archive; the activity is finished right
                    // after this request, not by the handler.
                    viewModel.sendCallEndDetails(fragmentActivity, new CallEndActionHandler(fragmentActivity, 1));
                    fragmentActivity.finish();
                }
            } else if (itemName.equals(this.scheduleLabel)) {
                AppUtils.logAnalyticsEvent(null, "call_end_schedule");
                Intent intent = new Intent(fragmentActivity, HomeMsgActivity.class);
                intent.setAction("SCHEDULE_FROM_CALL_END");
                intent.putExtra("isFromCallEnd", true);
                // Scheduling has no permission check, and this intent is started through the
                // fragment rather than the activity.
                fragment.startActivity(intent);
                fragmentActivity.finish();
            } else if (itemName.equals(this.backupLabel)) {
                AppUtils.logAnalyticsEvent(null, "call_end_bckup_rest");
                PermissionChecker permissionChecker = fragment.permissionManager;
                if (permissionChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
                // If this is not the default SMS app, the permission screen opens; if it is,
                // BackupMsgActivity opens.
                if (!((ContextPermissionChecker) permissionChecker).isDefaultSmsApp()) {
                    Intent intent = new Intent(fragmentActivity, HomeMsgActivity.class);
                    intent.setAction("IS_PERMISSION_FROM_CALL_END");
                    intent.putExtra("isFromCallEnd", true);
                    fragmentActivity.startActivity(intent, null);
                } else {
                    Intent intent = new Intent(fragmentActivity, BackupMsgActivity.class);
                    intent.putExtra("isFromCallEnd", true);
                    fragmentActivity.startActivity(intent, null);
                }
                // Runs after either backup outcome, so the call-end screen always closes.
                fragmentActivity.finish();
            }
        }
        // Also reached when the label matches none of the four.
        return Unit.INSTANCE;
    }
}
