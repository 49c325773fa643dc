/*
 * Presents the schedule menu adapter as a vertical list in an AlertDialog themed with
 * MyOptionDialogTheme. The title must be stored through setTitle before show, because show reads
 * it only while building the dialog. dismiss acts on the dialog from the latest show, so show must
 * have run first.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduleDialog;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduleMenuAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the schedule menu adapter as a list inside an AlertDialog. Each show builds a new dialog and
 * replaces the stored one.
 */
public final class ScheduleMsgDialog {
    /**
     * Holds only the most recent dialog. Each show overwrites it, so dismiss closes that one and
     * not any earlier dialog still on screen.
     */
    @Nullable
    private AlertDialog dialog;
    @NotNull
    private final ScheduleMenuAdapter adapter;
    @NotNull
    private final Context context;
    @Nullable
    private String title;

    /**
     * The activity is checked for null and kept as the context for the dp conversion. The adapter
     * is stored without a check and is reused by every dialog.
     */
    public ScheduleMsgDialog(ScheduleMsgActivity scheduleMsgActivity, ScheduleMenuAdapter scheduleMenuAdapter) {
        Intrinsics.checkNotNullParameter(scheduleMsgActivity, "context");
        this.context = scheduleMsgActivity;
        this.adapter = scheduleMenuAdapter;
    }

    /**
     * Builds a fresh RecyclerView around the same adapter on each call, pads it by 8 dp converted
     * to pixels on every side, and shows it.
     */
    public final void show(ScheduleMsgActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(this.adapter);

        int dp = NotificationChannelUtils.dpToPx(this.context, 8);
        recyclerView.setPadding(dp, dp, dp, dp);

        this.dialog = new AlertDialog.Builder(activity, R.style.MyOptionDialogTheme)
                .setView(recyclerView)
                .create();

        AlertDialog appDialog = this.dialog;
        Intrinsics.checkNotNull(appDialog);
        appDialog.setTitle(this.title);

        AlertDialog appDialog2 = this.dialog;
        Intrinsics.checkNotNull(appDialog2);
        appDialog2.show();
    }

    /**
     * Fails through checkNotNull if show has never been called, since the dialog field starts
     * null.
     */
    public final void dismiss() {
        AlertDialog appDialog = this.dialog;
        Intrinsics.checkNotNull(appDialog);
        appDialog.dismiss();
    }

    public final ScheduleMenuAdapter getAdapter() {
        return this.adapter;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
