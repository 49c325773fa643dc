package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;

/**
 * Opens the screen that a push notification or deep link names, then closes. pushtoken.ActivityIntentFactory and
 * DeepLinkMsgActivity start it with the int extra "from": 0 the paywall, 1 feedback, 2 the web page in the
 * "url" extra, 4 the message bubble (the other extras, such as "threadId", are handed on). Anything else opens nothing.
 */
public final class FirebaseNotificationMsgActivity extends Hilt_FirebaseNotificationMsgActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        switch (intent.getIntExtra("from", -1)) {
            case 0:
                startActivity(new Intent(this, PayWallActivity.class));
                break;
            case 1:
                ActivityUtils.openFeedbackScreen(this);
                break;
            case 2:
                String url = intent.getStringExtra("url");
                if (url != null && !url.isEmpty()) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(viewIntent);
                }
                break;
            case 4:
                Intent bubbleIntent = new Intent(this, MessagesBubbleMsgActivity.class);
                bubbleIntent.putExtras(intent);
                startActivity(bubbleIntent);
                break;
            default:
                break;
        }
        finish();
    }
}
