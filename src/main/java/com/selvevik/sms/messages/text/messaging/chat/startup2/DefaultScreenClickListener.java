/*
 * Click handler shared by two buttons on the set-as-default screen, told apart by the type given
 * at construction. Type 0 calls the activity's static requestDefaultApp helper. Any other type
 * builds an intent for GuideMsgActivity, passes it through a FunctionDispatcher and starts it from
 * the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;

public final class DefaultScreenClickListener implements View.OnClickListener {
    public final int type;
    public final SetAsDefaultScreenMsgActivity activity;

    public DefaultScreenClickListener(SetAsDefaultScreenMsgActivity setAsDefaultScreenMsgActivity, int type) {
        this.type = type;
        this.activity = setAsDefaultScreenMsgActivity;
    }

    @Override
    public final void onClick(View view) {
        SetAsDefaultScreenMsgActivity setAsDefaultScreenMsgActivity = this.activity;
        switch (this.type) {
            case 0:
                SetAsDefaultScreenMsgActivity.requestDefaultApp(setAsDefaultScreenMsgActivity);
                return;
            default: {
                int i = SetAsDefaultScreenMsgActivity.STABILITY;
                // The dispatcher is invoked on the intent before startActivity, so any extras or
                // flags it sets are part of the launch.
                FunctionDispatcher dispatcher = new FunctionDispatcher(20);
                Intent intent = new Intent(setAsDefaultScreenMsgActivity, GuideMsgActivity.class);
                dispatcher.invoke(intent);
                // The null options bundle starts the guide with no extra launch options.
                setAsDefaultScreenMsgActivity.startActivity(intent, null);
                return;
            }
        }
    }
}
