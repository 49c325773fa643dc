package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The role of the R8 group WallpaperResultAction that is a library's, not the app's: an ad SDK's
 * App Set ID success listener. Nothing of the app creates it; it stays out of the build (README,
 * "Classes that stay out"). WallpaperResultAction keeps the app's roles.
 */
public final class WallpaperResultActionLibraryCases implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public WallpaperResultActionLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.o0ooO0Oo.HISPj7KHQ7.HISPj7KHQ7(
                (com.selvevik.sms.messages.text.messaging.chat.o0ooO0Oo.HISPj7KHQ7) this.target, (AppSetIdInfo) obj);
    }
}
