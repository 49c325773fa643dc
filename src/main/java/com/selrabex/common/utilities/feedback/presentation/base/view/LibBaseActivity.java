/*
 * Base activity that sets up the system bars before creation, registers itself with
 * ActivityRegistry for its lifetime and clears Glide's memory cache when destroyed.
 */
package com.selrabex.common.utilities.feedback.presentation.base.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SystemBarUtils;
import com.selvevik.sms.messages.text.messaging.chat.bridge.ActivityRegistry;

abstract public class LibBaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SystemBarUtils.setupSystemBars(this);
        super.onCreate(savedInstanceState);
        ActivityRegistry.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering and clearing Glide's memory cache happen before super.onDestroy, while the
        // activity is still valid.
        ActivityRegistry.getInstance().unregister(this);
        Glide.get(this).clearMemory();  // Glide cleanup
        super.onDestroy();
    }
}
