/*
 * ViewPager2 adapter that supplies three fixed pages for the call-end screen, each page being a
 * fresh fragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndChatFragment;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndLogFragment;
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndMoreFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CallEndPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Has to agree with the positions that createFragment maps: 0, 1 and 2.
        return 3;
    }

    public CallEndPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i2) {
        // Position 0 gives CallEndLogFragment, 1 gives CallEndChatFragment and 2 gives
        // CallEndMoreFragment; any other position also gives CallEndLogFragment.
        return i2 != 0 ? i2 != 1 ? i2 != 2 ? new CallEndLogFragment() : new CallEndMoreFragment() : new CallEndChatFragment() : new CallEndLogFragment();
    }
}
