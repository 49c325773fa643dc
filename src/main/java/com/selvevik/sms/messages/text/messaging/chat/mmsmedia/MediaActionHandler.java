/*
 * One function object serves three callbacks of the media activity, chosen by the action id given
 * at construction. Id 0 shows a "saved" toast, id 1 shares a file, and any other id replaces the
 * activity's media parts with a new list. The argument's expected type depends on the id: a File
 * for 0 and 1, a List for all others.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;

import java.io.File;
import java.util.List;

public final class MediaActionHandler implements Function1 {
    public final int actionId;
    public final MMSMediaMsgActivity activity;

    public MediaActionHandler(MMSMediaMsgActivity mMSMediaMsgActivity, int i) {
        this.actionId = i;
        this.activity = mMSMediaMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every id other than 0 and 1 falls to the default branch; ids 2 and 7 both update the
        // parts list.
        switch (this.actionId) {
            case 0:
                File file = (File) obj;
                int i = MMSMediaMsgActivity.REQUEST_CODE;
                MMSMediaMsgActivity mMSMediaMsgActivity = this.activity;
                String string = mMSMediaMsgActivity.getResources().getString(R.string.gallery_toast_saved);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showToast(mMSMediaMsgActivity, string);
                return Unit.INSTANCE;
            case 1:
                File file2 = (File) obj;
                int i2 = MMSMediaMsgActivity.REQUEST_CODE;
                MMSMediaMsgActivity mMSMediaMsgActivity2 = this.activity;
                // A null file means nothing is shared, and the call still returns Unit.
                if (file2 != null) {
                    int i4 = TelephonyIntentsKt.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(mMSMediaMsgActivity2, "<this>");
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared for the app, and the file must lie under one of its
                    // configured paths; otherwise getUriForFile throws IllegalArgumentException.
                    Uri uriForFile = FileProvider.getUriForFile(mMSMediaMsgActivity2, mMSMediaMsgActivity2.getPackageName() + ".provider", file2);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String name = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The MIME type is looked up from the text after the last dot. "clip.part.mp4"
                    // splits into three pieces; the last, "mp4", maps to video/mp4. A name with no
                    // dot passes the whole name as the extension.
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension((String) ListUtils.last(StringUtils2.split(name, new String[]{"."}, 0, 6)));
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
                    // the content URI.
                    Intent addFlags = new Intent("android.intent.action.SEND").setType(mimeTypeFromExtension).putExtra("android.intent.extra.STREAM", uriForFile).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    TelephonyIntentsKt.startIntentSafely(mMSMediaMsgActivity2, addFlags);
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                // Any other id treats the argument as the new parts list and hands it to the
                // activity.
                MMSMediaMsgActivity.updateParts(this.activity, list2);
                return Unit.INSTANCE;
        }
    }
}
