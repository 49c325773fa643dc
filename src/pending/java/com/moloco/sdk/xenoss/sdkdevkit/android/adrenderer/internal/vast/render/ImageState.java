/*
 * Value type for image render state, holding a non-null URL together with a width and a height.
 * Equality, hashing and the text form all use these three fields, so two instances with the same
 * URL and size act as the same key.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class ImageState extends TrackingConfig {
    public final String imageUrl;
    public final int width;
    public final int height;

    public ImageState(String imageUrl, int width, int height) {
        super();
        // A null URL fails here with an exception before any field is set.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageState)) {
            return false;
        }
        ImageState imageState = (ImageState) obj;
        if (!Intrinsics.areEqual(this.imageUrl, imageState.imageUrl) || this.width != imageState.width || this.height != imageState.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The URL hash is multiplied by 31 and passed with the width and 31 to
        // TextUtils2.combineIntHash, and then the height is added, since Integer.hashCode of an
        // int is the int itself. Equal instances always hash alike because both sides use the same
        // fields.
        return Integer.hashCode(this.height) + TextUtils2.combineIntHash(this.width, this.imageUrl.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", w=");
        sb.append(this.width);
        sb.append(", h=");
        return StringFormatter.appendIntChar(sb, this.height, ')');
    }
}
