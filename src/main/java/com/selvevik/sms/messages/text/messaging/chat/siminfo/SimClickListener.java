/*
 * Handles clicks for three different adapters with one listener class, the constructor overload
 * fixing which: kind 0 for SimListAdapter, 1 for ImageAttachmentAdapter, 2 for DefaultSimAdapter.
 * onClick switches on kind and casts data and owner back to the types that overload stored.
 * Depending on kind it forwards the chosen SIM to a callback, asks the attachment adapter to
 * remove an image, or records the default SIM in the adapter's preferences and redraws the list.
 */
package com.selvevik.sms.messages.text.messaging.chat.siminfo;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.defaultsim.DefaultSimAdapter;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.ImageAttachmentAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo;
import kotlin.jvm.functions.Function4;

import java.util.Locale;

public final class SimClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors; any value other than 0 or 1 takes the default branch, which
     * assumes a DefaultSimAdapter and a SimInfo.
     */
    public final int kind;
    /**
     * Holds a SimInfo for kinds 0 and 2 and an Attachment for kind 1.
     */
    public final Object data;
    public final RecyclerView.Adapter owner;
    public final int position;

    public SimClickListener(SimInfo simInfo, DefaultSimAdapter adapter, int i) {
        this.kind = 2;
        this.data = simInfo;
        this.owner = adapter;
        this.position = i;
    }

    public SimClickListener(SimListAdapter adapter, int i, SimInfo simInfo) {
        this.kind = 0;
        this.owner = adapter;
        this.position = i;
        this.data = simInfo;
    }

    public SimClickListener(ImageAttachmentAdapter adapter, Attachment attachment, int i) {
        this.kind = 1;
        this.owner = adapter;
        this.data = attachment;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                SimListAdapter simListAdapter = (SimListAdapter) this.owner;
                Function4 callback = SimListAdapter.getSelectedSimCallBack(simListAdapter);
                // Converts the zero-based row to a one-based SIM number: the first row, position
                // 0, is reported as 1.
                Integer simNumber = this.position + 1;
                SimInfo simInfo = (SimInfo) this.data;
                callback.invoke(simNumber, simInfo.getSimIndex(), simInfo.getColor(), simInfo.getSubId());
                return;
            case 1:
                Attachment attachment = (Attachment) this.data;
                int i = this.position;
                ImageAttachmentAdapter.notifyImageRemoveClick((ImageAttachmentAdapter) this.owner, attachment, i);
                return;
            default:
                Bundle bundle = new Bundle();
                SimInfo chosenSim = (SimInfo) this.data;
                // Locale.ROOT keeps the lowercased operator name the same whatever the device
                // language.
                String operatorName = chosenSim.getOperator().toLowerCase(Locale.ROOT);
                bundle.putString("sim_cards", operatorName);
                AppUtils.logAnalyticsEvent(bundle, "sim_c_select");

                // A SIM index of "?" marks the ask-every-time entry rather than a real SIM; that
                // entry stores the app's default SIM color instead of a SIM's own color.
                boolean isAskEveryTime = StringUtils2.equalsIgnoreCase(chosenSim.getSimIndex(), "?", false);
                DefaultSimAdapter adapter = (DefaultSimAdapter) this.owner;
                if (isAskEveryTime) {
                    DefaultSimAdapter.getAppPrefs(adapter).putBoolean3("ask_every_time", true);
                    DefaultSimAdapter.getAppPrefs(adapter).putInt2(DefaultSimAdapter.getContext(adapter).getColor(R.color.color_sim_default), "selected_sim_color");
                } else {
                    DefaultSimAdapter.getAppPrefs(adapter).putBoolean3("ask_every_time", false);
                    DefaultSimAdapter.getAppPrefs(adapter).putInt2(chosenSim.getColor(), "selected_sim_color");
                }
                // Stored as position plus one in both branches, so the ask-every-time row also
                // records its own one-based number.
                DefaultSimAdapter.getAppPrefs(adapter).putInt2(this.position + 1, "selected_sim");
                // Every row is rebound, so the previously selected row is refreshed along with the
                // new one.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
