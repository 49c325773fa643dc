package com.selvevik.sms.messages.text.messaging.chat.support;

import androidx.sqlite.SQLiteConnection;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackImageAdapter;
import kotlin.jvm.functions.Function1;

/**
 * The R8 group that AppLauncherDaoImpl.queryAppsWithLimit hands to Room: kind 1 reads up to limit
 * visible apps, last opened first, on the connection Room passes in. Kind 2 is the remove mark of
 * an attached feedback image: the clicked view goes to the image adapter's remove listener.
 */
public final class ImageRemoveClickListener implements Function1 {
    public final int kind;
    public final int limit;
    public final Object target;

    public ImageRemoveClickListener(int limit, AppLauncherDaoImpl dao, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.target = dao;
    }

    public ImageRemoveClickListener(FeedbackImageAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.limit = position;
        this.target = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 2) {
            return ((FeedbackImageAdapter) this.target).getOnRemoveListener().invoke(obj);
        }
        return AppLauncherDaoImpl.queryVisibleAppsWithLimit(this.limit, (AppLauncherDaoImpl) this.target, (SQLiteConnection) obj);
    }
}
