/*
 * Runs one deferred action on a stored target, chosen by an integer opcode. Opcodes 0 to 4 pass
 * the target to static methods of classes in the com.ironsource package. Opcode 6 calls
 * update(false) on an AdWebViewRenderer, opcode 7 calls refresh() on an AdWebViewController, and
 * any other value goes to b.HISPj7KHQ7. Opcode 5 builds and posts a custom notification from a
 * Payload: four one-character flags come from the decoded page info, two RemoteViews are filled by
 * SDK level, layout direction, timer and dismiss settings, and button intents are attached before
 * NotificationBuilder.build() goes to NotificationManager. State is shared through
 * NotificationTimer's statics and OooOoO0.DxDJysLV5r, and exceptions inside that path are caught
 * and logged with MiretixUtils.logError.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import com.applovin.impl.sdk.network.b;
import com.selvevik.sms.messages.text.messaging.chat.adweb.AdWebViewController;
import com.selvevik.sms.messages.text.messaging.chat.adweb.AdWebViewRenderer;
import com.ironsource.Ee;
import com.ironsource.ac;
import com.ironsource.je;
import com.ironsource.me;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.re;
import com.ironsource.se;
import com.miretix.Payload;
import com.miretix.PreferenceUtil;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.compat.NotificationBuilder;
import kotlin.text.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.timer.NotificationTimer;
import com.moloco.sdk.internal.publisher.OooOoO0;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * The opcodes of the R8 group TaskDispatcher that are library runnables, not the app's: IronSource's
 * internals, the push SDK's custom notification view, an ad web view and AppLovin's network runnable. Only those SDKs
 * create them; they stay out of the build (README, "Classes that stay out"). TaskDispatcher keeps
 * the app's opcodes 8 to 28.
 *
 * Runnable that performs one of several actions on its target, chosen by the opcode.
 */
public final class TaskDispatcherLibraryCases implements Runnable {

    /**
     * Set once in the constructor. run() switches on it, and any value outside 0 to 7, negatives
     * included, falls to the default branch.
     */
    public final int opcode;
    /**
     * Cast in run() to the type its opcode expects. A mismatched type throws ClassCastException at
     * the cast, which for opcode 5 happens before any try block.
     */
    public final Object target;

    /**
     * The target comes first and the opcode second. Nothing is checked here, so a wrong pairing
     * only shows up when run() executes.
     */
    public TaskDispatcherLibraryCases(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {

        Object value = target;

        switch (opcode) {
            // Each of opcodes 0 to 4 hands the target to a single static call, so the object
            // stored with that opcode must already be of the cast type.
            case 0:
                ac.SJowARcXwM((ac) value);
                return;
            case 1:
                re.Wja3o2vx62((me) value);
                return;
            case 2:
                se.BsUTWEAMAI((IronSourceError) value);
                return;
            case 3:
                se.R7N8DF4OVS((Ee) value);
                return;
            case 4:
                se.cWbN6pumKk((je) value);
                return;
            case 5:
                Payload payload = (Payload) value;
                // The notification path runs only when this text is non-empty. It later serves as
                // the collapsed message, the expanded title and the content title; an empty value
                // makes case 5 return without posting.
                if (!payload.OoooOoo().isEmpty()) {
                    try {
                        final String actionId;
                        final String notificationId;
                        final String messageUUID;
                        final String isSendACK;
                        final Intent deepLinkIntent;
                        final Intent clickActionIntent;
                        final Intent dislikeActionIntent;
                        final PreferenceUtil preferenceUtil;
                        final NotificationBuilder notificationCompat;
                        PendingIntent deepLinkPendingIntent;
                        RemoteViews expandedView;
                        RemoteViews collapsedView;

                        // pageInfo feeds the four one-character flags below. Those flags then go
                        // into every intent built by OooOoO0.cWbN6pumKk and into the
                        // acknowledgement call at the end.
                        final String pageInfo = MiretixUtils.parsePageInfo(payload.OooO());

                        // Flags are read from fixed positions near the end of the decoded string
                        if (!StringsKt.isBlank(pageInfo)) {
                            // Positions are counted from the end. For a 10-character string,
                            // notificationId is index 8, actionId index 7, isSendACK index 3 and
                            // messageUUID index 1. A non-blank string shorter than 9 characters
                            // throws StringIndexOutOfBoundsException, which the outer catch logs,
                            // so nothing is posted.
                            notificationId = String.valueOf(pageInfo.charAt(pageInfo.length() - 2));
                            actionId = String.valueOf(pageInfo.charAt(pageInfo.length() - 3));
                            isSendACK = String.valueOf(pageInfo.charAt(pageInfo.length() - 7));
                            messageUUID = String.valueOf(pageInfo.charAt(pageInfo.length() - 9));
                        } else {
                            // Blank page info makes every flag "0", so the acknowledgement check
                            // near the end is false.
                            notificationId = "0";
                            actionId = "0";
                            isSendACK = "0";
                            messageUUID = "0";
                        }

                        OooOoO0.OooO0O0(payload.OooO0o0());

                        preferenceUtil = PreferenceUtil.eyd3OXAZgV(mireTix.appContext);
                        // This manager is used to create the channel here and to post the
                        // notification at the end.
                        final NotificationManager notificationManager = (NotificationManager) mireTix.appContext.getSystemService(Context.NOTIFICATION_SERVICE);

                        // The channel must exist before the NotificationBuilder is constructed
                        // with channelID further down.
                        String channelID = NotificationChannelUtils.createNotificationChannel(mireTix.appContext, notificationManager, payload);

                        OooOoO0.OooOOOO(payload.OooO0Oo());

                        final Bitmap icon = payload.OooOoO();
                        final Bitmap banner = payload.OooO0oo();

                        // This intent backs the notification body. It passes "NO", 100 and 0 in
                        // the places where the button intents pass a button link, the notification
                        // id and 1 or 2.
                        deepLinkIntent = OooOoO0.cWbN6pumKk(payload, payload.OooOooO(), "NO", notificationId, actionId, 100, 0);

                        if (deepLinkIntent == null) {
                            // Returning here posts nothing, and the channel created above stays in
                            // place.
                            return;
                        }

                        // On S and above the body opens an activity directly, and below S it is
                        // sent as a broadcast. The request code is the low 32 bits of the current
                        // time, so it can be negative and differs between calls, which keeps
                        // FLAG_ONE_SHOT intents of different notifications separate.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            deepLinkPendingIntent = PendingIntent.getActivity(mireTix.appContext, (int) System.currentTimeMillis(), deepLinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            deepLinkPendingIntent = PendingIntent.getBroadcast(mireTix.appContext, (int) System.currentTimeMillis(), deepLinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        }

                        // The builder holds this same object and collapsedView keeps changing
                        // after it is assigned, so every change must happen before build() at the
                        // end.
                        collapsedView = new RemoteViews(mireTix.appContext.getPackageName(), R.layout.layout_custom_notification);
                        collapsedView.setTextViewText(R.id.tv_message, payload.OoooOoo());

                        // On S and above the collapsed large icon and the rlc2 block are hidden.
                        // Below S the time, paddings and icon are filled in by hand.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            collapsedView.setViewVisibility(R.id.iv_large_icon, View.GONE);
                            collapsedView.setViewVisibility(R.id.rlc2, View.GONE);

                        } else {
                            collapsedView.setViewVisibility(R.id.rlc2, View.VISIBLE);
                            // The pattern gives, for example, "3:05 PM", which becomes "3:05 pm".
                            // The AM/PM marker follows the default locale.
                            collapsedView.setTextViewText(R.id.tv_display_time, new SimpleDateFormat("h:mm a").format(new Date()).toLowerCase());

                            collapsedView.setViewPadding(R.id.rlp, 20, 20, 20, 0);
                            collapsedView.setViewPadding(R.id.llp, 20, 0, 20, 0);
                            // Right-to-left layouts drop the 8-pixel start padding. Left-to-right
                            // layouts also pad the timer row used below S.
                            if (MiretixUtils.isRightToLeft()) {
                                collapsedView.setViewPadding(R.id.tv_message_temp, 0, 0, 0, 0);
                                collapsedView.setViewPadding(R.id.tv_display_time, 0, 0, 0, 0);
                            } else {
                                collapsedView.setViewPadding(R.id.tv_message_temp, 8, 0, 0, 0);
                                collapsedView.setViewPadding(R.id.ll_timer_notification_for_below, 8, 0, 0, 0);
                                collapsedView.setViewPadding(R.id.tv_display_time, 8, 0, 0, 0);
                            }
                            if (icon != null) {
                                collapsedView.setImageViewBitmap(R.id.iv_large_icon, icon);
                            } else {
                                // An application icon of 0 means there is no icon resource, so the
                                // image view is left as the layout defines it.
                                if (mireTix.appContext.getApplicationInfo().icon != 0) {
                                    collapsedView.setImageViewResource(R.id.iv_large_icon, mireTix.appContext.getApplicationInfo().icon);
                                }
                            }
                        }

                        expandedView = new RemoteViews(mireTix.appContext.getPackageName(), R.layout.layout_custom_notification_expand);
                        expandedView.setTextViewText(R.id.tv_notification_title, payload.OoooOoo());

                        // The button row is hidden only when both labels are empty. A single label
                        // keeps the row, and each label is then shown by the button blocks further
                        // down.
                        if (payload.eyd3OXAZgV().isEmpty() && payload.R7N8DF4OVS().isEmpty()) {
                            expandedView.setViewVisibility(R.id.ll_button, View.GONE);
                        }

                        // On S and above, the expanded large icon is hidden when a bitmap exists
                        // and cleared to resource 0 when only the app icon exists.
                        if (icon != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                expandedView.setViewVisibility(R.id.iv_large_icon, View.GONE);
                            } else {
                                expandedView.setImageViewBitmap(R.id.iv_large_icon, icon);
                            }
                        } else {
                            if (mireTix.appContext.getApplicationInfo().icon != 0) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    expandedView.setImageViewResource(R.id.iv_large_icon, 0);
                                } else {
                                    expandedView.setImageViewResource(R.id.iv_large_icon, mireTix.appContext.getApplicationInfo().icon);
                                }
                            }
                        }

                        // The banner falls back from the payload bitmap to mireTix.bannerImage
                        // when that is non-zero, and then to the application icon.
                        if (banner != null) {
                            expandedView.setImageViewBitmap(R.id.iv_banner_ig, banner);
                        } else if (mireTix.bannerImage != 0) {
                            expandedView.setImageViewResource(R.id.iv_banner_ig, mireTix.bannerImage);
                        } else {
                            expandedView.setImageViewResource(R.id.iv_banner_ig, mireTix.appContext.getApplicationInfo().icon);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            expandedView.setViewVisibility(R.id.ll_display_time, View.GONE);
                        } else {
                            expandedView.setTextViewText(R.id.tv_display_time, new SimpleDateFormat("h:mm a").format(new Date()).toLowerCase());
                            expandedView.setViewVisibility(R.id.ll_display_time, View.VISIBLE);
                        }

                        notificationCompat = new NotificationBuilder(mireTix.appContext, channelID);

                        // getIdentifier returns 0 when no drawable of that name is packaged. In
                        // that case the platform reminder icon is used, so iconId is never 0 when
                        // it is stored.
                        int iconId = mireTix.appContext.getResources().getIdentifier("ic_stat_miretix_default", "drawable", mireTix.appContext.getPackageName());
                        if (iconId == 0) {
                            iconId = android.R.drawable.ic_popup_reminder;
                        }

                        notificationCompat.notification.icon = iconId;
                        notificationCompat.contentTitle = NotificationBuilder.limitCharSequenceLength(payload.OoooOoo());
                        notificationCompat.contentText = NotificationBuilder.limitCharSequenceLength(payload.Oooo00o());
                        // contentIntent takes the body PendingIntent now. Later reassignments of
                        // deepLinkPendingIntent for the dismiss and button targets do not change
                        // it.
                        notificationCompat.contentIntent = deepLinkPendingIntent;
                        notificationCompat.contentView = collapsedView;
                        notificationCompat.bigContentView = expandedView;
                        notificationCompat.subText = NotificationBuilder.limitCharSequenceLength(payload.OoooOOO());
                        notificationCompat.setFlag(16, true);

                        // With no timer string, the timeout is set to 0 and all three timer rows
                        // are hidden. The timeout block after the dismiss section may still
                        // replace that 0.
                        if (payload.OooOOOo() == null || payload.OooOOOo().isEmpty()) {

                            notificationCompat.timeoutMs = 0;
                            collapsedView.setViewVisibility(R.id.ll_timer_notification_, View.GONE);
                            expandedView.setViewVisibility(R.id.ll_timer_notification, View.GONE);
                            collapsedView.setViewVisibility(R.id.ll_timer_notification_for_below, View.GONE);

                        } else {

                            try {
                                // A non-empty remaining-seconds string turns the timer on. An
                                // empty one hides the rows and zeroes the timeout, as in the
                                // no-timer case.
                                if (!MiretixUtils.getRemainingTimerSeconds(payload.OooOOO0(), payload.OooOOOo()).isEmpty()) {
                                    final String notificationTimer = payload.OooOOOo();
                                    // find() succeeds if the timer string holds any digit, e.g.
                                    // "a5". The parse below uses the remaining-seconds string, and
                                    // a non-numeric value there throws NumberFormatException into
                                    // the catch, which leaves the timeout and timer rows
                                    // untouched.
                                    boolean isInt = Pattern.compile("[0-9]").matcher(notificationTimer).find();
                                    if (isInt) {
                                        // Seconds become milliseconds as a long: "90" gives 90000.
                                        // endTime is that far past elapsedRealtime(), the clock
                                        // the chronometers count down against, and the same
                                        // duration becomes the builder's timeout.
                                        NotificationTimer.durationMs = Integer.parseInt(MiretixUtils.getRemainingTimerSeconds(payload.OooOOO0(), payload.OooOOOo())) * 1000L;
                                        NotificationTimer.endTime = SystemClock.elapsedRealtime() + NotificationTimer.durationMs;
                                        notificationCompat.timeoutMs = NotificationTimer.durationMs;

                                        // On S and above the upper collapsed timer row is used,
                                        // and below S the for_below row replaces it, so only one
                                        // collapsed countdown shows.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            collapsedView.setViewVisibility(R.id.ll_timer_notification_for_below, View.GONE);
                                            collapsedView.setViewVisibility(R.id.ll_timer_notification_, View.VISIBLE);
                                            collapsedView.setViewVisibility(R.id.tv_ll, View.VISIBLE);

                                            expandedView.setViewPadding(R.id.ll_timer_notification, 0, 15, 0, 0);
                                            if (MiretixUtils.isRightToLeft()) {
                                                collapsedView.setViewPadding(R.id.tv_message_temp, 10, 0, 0, 0);
                                                collapsedView.setInt(R.id.tv_message_temp, "setGravity", Gravity.START);
                                                expandedView.setInt(R.id.tv_notification_title, "setGravity", Gravity.START);
                                            } else {
                                                collapsedView.setViewPadding(R.id.tv_message_temp, 0, 0, 0, 0);
                                                collapsedView.setInt(R.id.tv_message_temp, "setGravity", Gravity.START);
                                            }

                                            collapsedView.setChronometerCountDown(R.id.tv_notification_timer_, true);
                                            // The chronometer counts down to endTime, and the
                                            // format string is passed to it unchanged.
                                            collapsedView.setChronometer(R.id.tv_notification_timer_, NotificationTimer.endTime, "%tH:%tM:%tS", true);

                                        } else {
                                            collapsedView.setViewVisibility(R.id.ll_timer_notification_, View.GONE);
                                            collapsedView.setViewVisibility(R.id.ll_timer_notification_for_below, View.VISIBLE);

                                            collapsedView.setChronometerCountDown(R.id.tv_notification_timer_for_below, true);
                                            collapsedView.setChronometer(R.id.tv_notification_timer_for_below, NotificationTimer.endTime, "%tH:%tM:%tS", true);
                                        }

                                        // The expanded countdown is shown on every SDK level once
                                        // a numeric timer is accepted.
                                        expandedView.setViewVisibility(R.id.ll_timer_notification, View.VISIBLE);

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            expandedView.setViewPadding(R.id.ll_timer_notification, 0, 20, 0, 0);
                                        }

                                        expandedView.setChronometerCountDown(R.id.tv_notification_timer, true);
                                        expandedView.setChronometer(R.id.tv_notification_timer, NotificationTimer.endTime, "%tH:%tM:%tS", true);
                                    }
                                } else {
                                    notificationCompat.timeoutMs = 0;
                                    collapsedView.setViewVisibility(R.id.ll_timer_notification_, View.GONE);
                                    expandedView.setViewVisibility(R.id.ll_timer_notification, View.GONE);
                                    collapsedView.setViewVisibility(R.id.ll_timer_notification_for_below, View.GONE);
                                }
                            } catch (Exception exception) {
                                MiretixUtils.logError(mireTix.appContext, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                            }
                        }

                        if (payload.OoooOOo() != null && !payload.OoooOOo().isEmpty()) {
                            // currentNotificationId is static, and the dismiss and button intents
                            // built later read it. Without OoooOOo it is the low 32 bits of the
                            // current time.
                            NotificationTimer.currentNotificationId = MiretixUtils.parseNotificationId(payload.OoooOOo());
                        } else {
                            NotificationTimer.currentNotificationId = (int) System.currentTimeMillis();
                        }

                        // Dismiss controls appear only when Oooo000() is exactly "1". Null and
                        // empty are checked first, so equals is never called on null.
                        if (payload.Oooo000() == null || payload.Oooo000().isEmpty() || !payload.Oooo000().equals("1")) {
                            expandedView.setViewVisibility(R.id.tv_dismissed, View.GONE);
                            collapsedView.setViewVisibility(R.id.tv_dismissed_, View.GONE);
                            collapsedView.setViewVisibility(R.id.tv_close_icon, View.GONE);

                            notificationCompat.setFlag(2, false);
                        } else {
                            try {
                                // Flag 2 follows isInteractionRequired in this branch and is
                                // cleared in the other branch.
                                notificationCompat.setFlag(2, MiretixUtils.isInteractionRequired(payload));
                                if (payload.OooOOOo() == null || payload.OooOOOo().isEmpty()) {
                                    // The "type" preference is set to "p" when there is no timer
                                    // string and to "tp" when there is one. It is written only in
                                    // this dismiss branch.
                                    preferenceUtil.OooO0o0("type", "p");

                                    // On S and above the close icon sits in the upper timer row
                                    // with 50 pixels of end-side padding. Below S a text dismiss
                                    // control replaces both timer rows.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                                        if (MiretixUtils.isRightToLeft()) {
                                            collapsedView.setViewPadding(R.id.tv_message_temp, 50, 0, 0, 0);
                                            collapsedView.setInt(R.id.tv_message_temp, "setGravity", Gravity.START);
                                            expandedView.setInt(R.id.tv_notification_title, "setGravity", Gravity.START);
                                        } else {
                                            collapsedView.setViewPadding(R.id.tv_message_temp, 0, 0, 50, 0);
                                            collapsedView.setInt(R.id.tv_message_temp, "setGravity", Gravity.START);
                                        }
                                        collapsedView.setViewVisibility(R.id.ll_timer_notification_, View.VISIBLE);
                                        collapsedView.setViewVisibility(R.id.tv_close_icon, View.VISIBLE);
                                        collapsedView.setViewVisibility(R.id.tv_ll, View.GONE);
                                    } else {
                                        collapsedView.setViewVisibility(R.id.ll_timer_notification_, View.GONE);
                                        collapsedView.setViewVisibility(R.id.ll_timer_notification_for_below, View.GONE);
                                        collapsedView.setViewVisibility(R.id.tv_dismissed_, View.VISIBLE);
                                    }
                                } else {
                                    collapsedView.setViewVisibility(R.id.tv_dismissed_, View.GONE);
                                    collapsedView.setViewVisibility(R.id.tv_close_icon, View.GONE);
                                    preferenceUtil.OooO0o0("type", "tp");
                                }

                                expandedView.setViewVisibility(R.id.tv_dismissed, View.VISIBLE);

                                // Without a dismiss intent the buttons keep the content intent
                                if (NotificationTimer.buildDismissIntent(payload, NotificationTimer.currentNotificationId) != null) {
                                    // buildDismissIntent is called a second time here. If this
                                    // call yields null, run() returns and nothing is posted.
                                    Intent broadcastIntent = NotificationTimer.buildDismissIntent(payload, NotificationTimer.currentNotificationId);

                                    if (broadcastIntent == null) {
                                        return;
                                    }

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        broadcastIntent.setPackage(MiretixUtils.getPackageNameSafe(mireTix.appContext));
                                        // The dismiss broadcast uses the notification id as its
                                        // request code with FLAG_UPDATE_CURRENT, so a repeat with
                                        // the same id replaces the earlier extras.
                                        deepLinkPendingIntent = PendingIntent.getBroadcast(mireTix.appContext, NotificationTimer.currentNotificationId, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    } else {
                                        deepLinkPendingIntent = PendingIntent.getBroadcast(mireTix.appContext, NotificationTimer.currentNotificationId, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    }
                                }

                                // All three dismiss targets share one PendingIntent, either the
                                // dismiss broadcast or the content intent.
                                expandedView.setOnClickPendingIntent(R.id.tv_dismissed, deepLinkPendingIntent);
                                collapsedView.setOnClickPendingIntent(R.id.tv_dismissed_, deepLinkPendingIntent);
                                collapsedView.setOnClickPendingIntent(R.id.tv_close_icon, deepLinkPendingIntent);
                            } catch (Exception exception) {
                                MiretixUtils.logError(mireTix.appContext, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                            }
                        }

                        // This runs after the timer block and the dismiss block. When the timer
                        // seconds are empty, it overwrites the timeoutMs of 0 set there with
                        // MiretixUtils.getTimeout(payload). Moving it earlier would let the 0 win.
                        try {
                            if (MiretixUtils.getRemainingTimerSeconds(payload.OooOOO0(), payload.OooOOOo()).isEmpty()) {
                                // If either call throws, the error is logged and the timeout set
                                // earlier is kept.
                                final long timeout = MiretixUtils.getRequiredInteractionDelay(payload);
                                notificationCompat.timeoutMs = timeout;
                            }
                        } catch (Exception exception) {
                            MiretixUtils.logError(mireTix.appContext, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                        }

                        try {
                            // intValue keeps the low 32 bits, so 4294901760 (0xFFFF0000) becomes
                            // -65536, the same ARGB int. A null BigInteger leaves the builder's
                            // colour unset.
                            BigInteger bigInteger = MiretixUtils.getAccentColor();
                            if (bigInteger != null) {
                                int color = bigInteger.intValue();
                                notificationCompat.color = color;
                            }
                        } catch (Exception exception) {
                            MiretixUtils.logError(mireTix.appContext, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                        }

                        if (payload.eyd3OXAZgV() != null && !payload.eyd3OXAZgV().isEmpty()) {
                            expandedView.setViewVisibility(R.id.tv_btn1, View.VISIBLE);

                            String btnTxt1 = payload.eyd3OXAZgV();
                            // Labels longer than 17 characters are cut to 14 plus "...", so a
                            // 20-character label becomes 17. Tildes are removed after the cut, so
                            // they count toward the limit.
                            if (btnTxt1.length() > 17) {
                                btnTxt1 = btnTxt1.substring(0, 14);
                                btnTxt1 = btnTxt1 + "...";
                            }
                            expandedView.setTextViewText(R.id.tv_btn1, btnTxt1.replace("~", ""));
                            final String btnDL1 = OooOoO0.OooOo0o(payload.Wja3o2vx62());
                            // This button's intent carries the notification id and 1. A null
                            // intent returns from run(), so the notification is not posted.
                            clickActionIntent = OooOoO0.cWbN6pumKk(payload, payload.Wja3o2vx62(), btnDL1, notificationId, actionId, NotificationTimer.currentNotificationId, 1);

                            if (clickActionIntent == null) {
                                return;
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                clickActionIntent.setPackage(MiretixUtils.getPackageNameSafe(mireTix.appContext));
                                // Like the body, S and above opens an activity and lower levels
                                // send a broadcast, but buttons use FLAG_UPDATE_CURRENT instead of
                                // FLAG_ONE_SHOT.
                                deepLinkPendingIntent = PendingIntent.getActivity(mireTix.appContext, (int) System.currentTimeMillis(), clickActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                deepLinkPendingIntent = PendingIntent.getBroadcast(mireTix.appContext, (int) System.currentTimeMillis(), clickActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                            }
                            // deepLinkPendingIntent is reused, but each value is attached to its
                            // view before the next assignment, so earlier targets keep their own
                            // intent.
                            expandedView.setOnClickPendingIntent(R.id.tv_btn1, deepLinkPendingIntent);
                        }

                        if (payload.R7N8DF4OVS() != null && !payload.R7N8DF4OVS().isEmpty()) {
                            expandedView.setViewVisibility(R.id.tv_btn2, View.VISIBLE);

                            String btnTxt2 = payload.R7N8DF4OVS();
                            if (btnTxt2.length() > 17) {
                                btnTxt2 = btnTxt2.substring(0, 14);
                                btnTxt2 = btnTxt2 + "...";
                            }
                            expandedView.setTextViewText(R.id.tv_btn2, btnTxt2.replace("~", ""));
                            final String btnDL2 = OooOoO0.OooOo0o(payload.BsUTWEAMAI());
                            // The second button repeats the first button's steps with BsUTWEAMAI()
                            // and 2, and a null intent also returns without posting.
                            dislikeActionIntent = OooOoO0.cWbN6pumKk(payload, payload.BsUTWEAMAI(), btnDL2, notificationId, actionId, NotificationTimer.currentNotificationId, 2);
                            if (dislikeActionIntent == null) {
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                dislikeActionIntent.setPackage(MiretixUtils.getPackageNameSafe(mireTix.appContext));
                                deepLinkPendingIntent = PendingIntent.getActivity(mireTix.appContext, (int) System.currentTimeMillis(), dislikeActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                deepLinkPendingIntent = PendingIntent.getBroadcast(mireTix.appContext, (int) System.currentTimeMillis(), dislikeActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            }
                            expandedView.setOnClickPendingIntent(R.id.tv_btn2, deepLinkPendingIntent);
                        }

                        // The share target is built from the same OooOooO() value that the body
                        // intent used.
                        expandedView.setOnClickPendingIntent(R.id.ll_share_notification, NotificationTimer.buildSharePendingIntent(payload.OooOooO()));

                        if (payload.OoooOOo() != null && !payload.OoooOOo().isEmpty()) {
                            // The builder is built only here, after every RemoteViews change. The
                            // id is parsed again from OoooOOo, or else currentNotificationId is
                            // used.
                            notificationManager.notify(MiretixUtils.parseNotificationId(payload.OoooOOo()), notificationCompat.build());
                        } else {
                            notificationManager.notify(NotificationTimer.currentNotificationId, notificationCompat.build());
                        }

                        // The acknowledgement call runs when either page-info flag is "1". With
                        // blank page info both flags are "0" and it is skipped.
                        if (actionId.equalsIgnoreCase("1") || isSendACK.equalsIgnoreCase("1")) {
                            OooOoO0.OooO0o(payload, actionId, isSendACK, messageUUID);

                        }

                        // In hybrid mode the payload goes to OooOoO0.OooOOOo first. Then the
                        // "payloadJsonArray" preference is read into the shared static
                        // OooOoO0.DxDJysLV5r and passed on with the payload.
                        final boolean isHybrid = preferenceUtil.HISPj7KHQ7("hybrid");
                        if (!isHybrid) {
                            mireTix.notificationView(payload);
                        } else {
                            OooOoO0.OooOOOo(mireTix.appContext, payload);
                            OooOoO0.DxDJysLV5r = preferenceUtil.SJowARcXwM("payloadJsonArray");
                            mireTix.notificationViewHybrid(OooOoO0.DxDJysLV5r, payload);

                        }

                        // A non-zero Oooo00O() is passed to OooOoO0.OooO0OO, and zero skips the
                        // call.
                        if (payload.Oooo00O() != 0) {
                            OooOoO0.OooO0OO(mireTix.appContext, payload.Oooo00O());
                        }

                    } catch (Exception exception) {
                        // The catch covers everything from page-info parsing to the final calls.
                        // Steps done before a failure, such as the channel, a posted notification
                        // or preference writes, stay in place.
                        MiretixUtils.logError(mireTix.appContext, exception.toString(), "receiveCustomNotification", "NotificationCustomView");
                    }
                }
                return;
            // Opcodes 6 and 7 only cast the target and make one call, with update receiving false.
            case 6:
                ((AdWebViewRenderer) value).update(false);
                return;
            case 7:
                ((AdWebViewController) value).refresh();
                return;
            // Any other opcode, negatives and values above 7 included, casts the target to b and
            // passes it to b.HISPj7KHQ7.
            default:
                b.HISPj7KHQ7((b) value);
                return;
        }
    }
}
