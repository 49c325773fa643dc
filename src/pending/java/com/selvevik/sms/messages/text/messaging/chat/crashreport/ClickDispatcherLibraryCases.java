/*
 * Handles clicks for several unrelated views by switching on actionId. Each case casts target, and
 * usually payload, to the types it expects, then either builds UI itself or forwards to a handler.
 * The three constructor values are fixed at creation, so one instance always performs the same
 * action. A target or payload of the wrong type makes the cast throw ClassCastException at click
 * time. Case 0 builds an error-details dialog, case 3 reads shared PulseManager state when
 * clicked, and case 24 records a one-time preference before opening the style screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.crashreport;

import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.binding2.VolumePanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerStyleActivity;

import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ItemAdapter;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ItemViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseManager;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import com.inmobi.media.N8;
import com.inmobi.media.n8;
import com.ironsource.G8;

/**
 * The click lambdas of the R8 group ClickDispatcher that are library code: CustomActivityOnCrash's
 * error-details dialog (the library shows its own), InMobi's and IronSource's ad views, the push
 * SDK's News Hub item selection (its ItemAdapter and PulseManager state, which the tree doesn't hold), and
 * id 24, an app-drawer settings badge on a binding with an icBadge view that the tree holds under no name. Nothing in
 * the app creates these ids, so this piece stays out of the build (README).
 */
public final class ClickDispatcherLibraryCases implements View.OnClickListener {
    /**
     * Selects the switch case; ids the switch does not list do nothing.
     */
    public final int actionId;
    /**
     * The object the case acts on: an activity, an adapter or an ad view class. It is cast again
     * on each click.
     */
    public final Object target;
    /**
     * Extra data for the case: the error text for case 0, a row holder for case 3, and a binding
     * for case 24, which reads it only while its preference flag is still false.
     */
    public final Object payload;

    public ClickDispatcherLibraryCases(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // The crash screen is held as AppCompatActivity so that the dialog builder and the
                // resources come from it; the cast still fails if target is some other activity
                // type.
                final AppCompatActivity activity =
                        (DefaultErrorActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                String errorData = (String) payload;
                builder.setMessage(errorData);
                // Close has a null listener, so it only dismisses the dialog. The neutral button
                // gets a CrashDialogListener built from the activity, the same error text and 0.
                AlertDialog alertDialog = builder.setPositiveButton(R.string.error_act_error_details_close, null)
                        .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new CrashDialogListener(activity, errorData, 0)).create();
                alertDialog.show();
                // The message view is looked up only after show(), once the dialog content is in
                // place. The null check keeps the default size if no such view exists.
                TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension's result,
                    // since that value is already in pixels and is applied without being scaled
                    // again.
                    textView.setTextSize(0, activity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                return;
            }

            case 1: {
                // Cases 1 and 2 pass target, payload and the clicked view straight to static
                // methods of the ad view classes, adding no logic of their own.
                N8.a((N8) target, (n8) payload, view);
                return;
            }

            case 2: {
                G8.HISPj7KHQ7((G8) target, (G8.b) payload, view);
                return;
            }

            case 3: {
                // target is the adapter, and payload is the holder of the clicked row.
                ItemAdapter this$0 = (ItemAdapter) target;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) payload;
                try {
                    // The selection is forwarded only when the shared PulseManager text is
                    // non-empty; otherwise the click does nothing. getPosition() gives the
                    // holder's position at click time.
                    if (PulseManager.state.text.length() > 0) {
                        ItemAdapter.onItemSelected(this$0, PulseManager.state.text, viewHolder.getPosition());
                    }
                    return;
                } catch (Exception e) {
                    Log.e("onBindViewHolder", "exception" + e);
                    return;
                }
            }

            case 24: {
                final SettingAppDrawerActivity activity3 = (SettingAppDrawerActivity) target;
                // On the first click the flag is false, so the badge is hidden (8 is View.GONE)
                // and the flag is stored as true. Later clicks skip this block and never touch
                // payload.
                if (!activity3.getAppPrefs().getBoolean("is_app_drawer_setting_clicked")) {
                    ((VolumePanelBinding) payload).icBadge.setVisibility(8);
                    activity3.getAppPrefs().putBoolean("is_app_drawer_setting_clicked", true);
                }
                // Every click, the first one included, opens the drawer style screen.
                activity3.startActivity(new Intent(activity3, (Class<?>) SettingAppDrawerStyleActivity.class), null);
                return;
            }

            // Ids 4 to 23 and every other unlisted value end here with no effect.
            default:
                return;
        }
    }
}
