package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.caller2.CallTiming;

import java.util.Locale;

/**
 * The call tab of the after-call screen: when the call took place and, once both its start and end
 * were seen, how long it lasted (m:ss).
 */
public final class CallEndLogFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_end_log, container, false);
        ((TextView) view.findViewById(R.id.timeText)).setText(getString(R.string.callercad_callTime, CallTiming.getCallTime()));
        TextView durationText = view.findViewById(R.id.durationText);
        long start = CallTiming.getCallReceivedTime();
        long end = CallTiming.getCallEndTime();
        if (start > 0 && end >= start) {
            long seconds = (end - start) / 1000;
            durationText.setText(getString(R.string.callercad_callDuration,
                    String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)));
        } else {
            durationText.setVisibility(View.GONE);
        }
        return view;
    }
}
