/*
 * Shows one of several guide dialogs, chosen by the int extra "guide_type" that onCreate reads,
 * and dismisses them again in onDestroy. Type 1 builds a DefaultSmsAnimeDialog that ignores
 * outside taps. Types 2, 3 and 4 switch the window to full screen and build a GuideAnimeDialog, a
 * ScheduleAlarmPermDialog or a BubbleGuideAnimeDialog with the GuideDialog style, make it
 * cancelable, and schedule an eyd3OXAZgV for 6000 ms later. Each created dialog is kept in its own
 * nullable field. The static ...Of accessors return those fields and onDestroy dismisses them; the
 * fields for types that were not chosen stay null.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.guide.BubbleGuideAnimeDialog;
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.DefaultSmsAnimeDialog;
import com.selvevik.sms.messages.text.messaging.chat.guide.GuideAnimeDialog;
import com.selvevik.sms.messages.text.messaging.chat.guide.GuideDismissListener;
import com.selvevik.sms.messages.text.messaging.chat.guide.ScheduleAlarmPermDialog;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class GuideMsgActivity extends MessageBaseActivity {
    /**
     * Equals the fallback that onCreate passes to getIntExtra. The switch has no case for 0, so
     * this type opens the activity with its layout but no dialog.
     */
    public static final int DEFAULT_GUIDE_TYPE = 0;

    /**
     * Each of these four fields is assigned only by its matching switch case in onCreate, so at
     * most one is non-null for a given instance.
     */
    @Nullable
    private BubbleGuideAnimeDialog bubbleGuideAnimeDialogMsg;
    @Nullable
    private DefaultSmsAnimeDialog defaultSmsAnimeDialogMsg;
    @Nullable
    private GuideAnimeDialog guideAnimeDialogMsg;
    @Nullable
    private ScheduleAlarmPermDialog scheduleAlarmPermDialog;

    /**
     * Returns null unless the activity was started with guide_type 4.
     */
    public static final BubbleGuideAnimeDialog bubbleGuideAnimeDialogOf(GuideMsgActivity guideMsgActivity) {
        return guideMsgActivity.bubbleGuideAnimeDialogMsg;
    }

    /**
     * Returns null unless the activity was started with guide_type 3.
     */
    public static final ScheduleAlarmPermDialog scheduleAlarmPermDialogOf(GuideMsgActivity guideMsgActivity) {
        return guideMsgActivity.scheduleAlarmPermDialog;
    }

    /**
     * Returns null unless the activity was started with guide_type 2.
     */
    public static final GuideAnimeDialog guideAnimeDialogOf(GuideMsgActivity guideMsgActivity) {
        return guideMsgActivity.guideAnimeDialogMsg;
    }

    /**
     * A missing or unknown guide_type matches no case and leaves only activity_guide_msg on
     * screen. Each case checks isFinishing before show, so a finishing activity shows no dialog.
     * Its dismiss listener and, for types 2 to 4, the delayed post are still set up.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guide_msg);
        switch (getIntent().getIntExtra("guide_type", 0)) {
            case 1:
                // Type 1: the dialog gets a TaskDispatcher built with this activity and 9.
                // setCanceledOnTouchOutside(false) keeps a tap outside from closing it.
                TaskDispatcher listener = new TaskDispatcher(this, 9);
                this.defaultSmsAnimeDialogMsg = new DefaultSmsAnimeDialog(this, listener);
                Dialog dialog = this.defaultSmsAnimeDialogMsg;
                Objects.requireNonNull(dialog);
                dialog.setCanceledOnTouchOutside(false);
                if (!isFinishing()) {
                    Dialog dialog2 = this.defaultSmsAnimeDialogMsg;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                }
                // Unlike types 2 to 4, the listener here is built with 0 and attached after show.
                // It is still in place before any user dismissal, because input is handled on this
                // thread only after onCreate returns.
                Dialog dialog22 = this.defaultSmsAnimeDialogMsg;
                if (dialog22 != null) {
                    dialog22.setOnDismissListener(new GuideDismissListener(this, 0));
                    return;
                }
                return;
            case 2:
                // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
                getWindow().setFlags(1024, 1024);
                // Type 2: the dialog is closable by back and by outside taps. Its
                // GuideDismissListener, built with 1, is attached before show, so every way of
                // closing it reaches the listener.
                this.guideAnimeDialogMsg = new GuideAnimeDialog(this, R.style.GuideDialog);
                GuideAnimeDialog carouselViewDialog = this.guideAnimeDialogMsg;
                Objects.requireNonNull(carouselViewDialog);
                carouselViewDialog.setCanceledOnTouchOutside(true);
                Dialog dialog3 = this.guideAnimeDialogMsg;
                if (dialog3 != null) {
                    dialog3.setCancelable(true);
                }
                GuideAnimeDialog carouselViewDialog2 = this.guideAnimeDialogMsg;
                Objects.requireNonNull(carouselViewDialog2);
                carouselViewDialog2.setOnDismissListener(new GuideDismissListener(this, 1));
                if (!isFinishing()) {
                    Dialog dialog4 = this.guideAnimeDialogMsg;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                }
                // onCreate runs on the main thread, so Looper.myLooper() is non-null here; on a
                // thread without a looper requireNonNull would throw. The eyd3OXAZgV, built with
                // this activity and 27, runs once 6000 ms later, whether or not the dialog is
                // still showing.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new eyd3OXAZgV(this, 27), 6000);
                return;
            case 3:
                // Types 3 and 4 repeat the type 2 steps one for one and differ only in the dialog
                // class and the field they fill.
                getWindow().setFlags(1024, 1024);
                this.scheduleAlarmPermDialog = new ScheduleAlarmPermDialog(this, R.style.GuideDialog);
                ScheduleAlarmPermDialog schedulePermDialog = this.scheduleAlarmPermDialog;
                Objects.requireNonNull(schedulePermDialog);
                schedulePermDialog.setCanceledOnTouchOutside(true);
                Dialog dialog5 = this.scheduleAlarmPermDialog;
                if (dialog5 != null) {
                    dialog5.setCancelable(true);
                }
                ScheduleAlarmPermDialog schedulePermDialog2 = this.scheduleAlarmPermDialog;
                Objects.requireNonNull(schedulePermDialog2);
                schedulePermDialog2.setOnDismissListener(new GuideDismissListener(this, 1));
                if (!isFinishing()) {
                    Dialog dialog6 = this.scheduleAlarmPermDialog;
                    if (dialog6 != null) {
                        dialog6.show();
                    }
                }
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new eyd3OXAZgV(this, 27), 6000);
                return;
            case 4:
                getWindow().setFlags(1024, 1024);
                this.bubbleGuideAnimeDialogMsg = new BubbleGuideAnimeDialog(this, R.style.GuideDialog);
                BubbleGuideAnimeDialog bubbleGuideDialogMsg = this.bubbleGuideAnimeDialogMsg;
                Objects.requireNonNull(bubbleGuideDialogMsg);
                bubbleGuideDialogMsg.setCanceledOnTouchOutside(true);
                Dialog dialog7 = this.bubbleGuideAnimeDialogMsg;
                if (dialog7 != null) {
                    dialog7.setCancelable(true);
                }
                BubbleGuideAnimeDialog bubbleGuideDialogMsg2 = this.bubbleGuideAnimeDialogMsg;
                Objects.requireNonNull(bubbleGuideDialogMsg2);
                bubbleGuideDialogMsg2.setOnDismissListener(new GuideDismissListener(this, 1));
                if (!isFinishing()) {
                    Dialog dialog8 = this.bubbleGuideAnimeDialogMsg;
                    if (dialog8 != null) {
                        dialog8.show();
                    }
                }
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new eyd3OXAZgV(this, 27), 6000);
                return;
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses the type 1 to 4 dialogs before super.onDestroy so their windows do not outlive
        // the activity. Null fields are skipped.
        Dialog dialog = this.scheduleAlarmPermDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = this.bubbleGuideAnimeDialogMsg;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        Dialog dialog3 = this.guideAnimeDialogMsg;
        if (dialog3 != null) {
            dialog3.dismiss();
        }
        Dialog dialog4 = this.defaultSmsAnimeDialogMsg;
        if (dialog4 != null) {
            dialog4.dismiss();
        }
        super.onDestroy();
    }
}
