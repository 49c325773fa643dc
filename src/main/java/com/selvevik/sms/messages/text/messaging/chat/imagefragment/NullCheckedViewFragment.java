/*
 * Makes onViewCreated final and only forwards it to Fragment, so subclasses cannot override it.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class NullCheckedViewFragment extends Fragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
