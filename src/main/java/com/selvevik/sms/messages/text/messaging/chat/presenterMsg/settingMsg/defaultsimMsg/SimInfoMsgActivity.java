package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.defaultsim.DefaultSimAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo;
import com.selvevik.sms.messages.text.messaging.chat.model.SubscriptionInfoCompat;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The default-SIM picker (started from the settings): lists the phone's active SIMs; the adapter
 * stores the one picked as the default for sending.
 */
@AndroidEntryPoint
public final class SimInfoMsgActivity extends Hilt_SimInfoMsgActivity {
    private static final int[] SIM_COLORS = {Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xE5, 0x39, 0x35)};

    @Inject public AppPreferences attachmentCache;
    @Inject public SubscriptionRepository subscriptionRepository;

    private final ArrayList<SimInfo> simList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<SubscriptionInfoCompat> subscriptions = subscriptionRepository.getActiveSubscriptionInfos();
        for (int index = 0; index < subscriptions.size(); index++) {
            SubscriptionInfoCompat info = subscriptions.get(index);
            String operator = String.valueOf(info.getSimOperator());
            simList.add(new SimInfo(operator, SIM_COLORS[index % SIM_COLORS.length],
                    String.valueOf(info.getSimSlotIndex() + 1), info.getSubscriptionId()));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new DefaultSimAdapter(this, simList, attachmentCache));
        setContentView(list);
    }

    public static void handleSimInfoClick(SimInfoMsgActivity activity) {
        activity.finish();
    }
}
