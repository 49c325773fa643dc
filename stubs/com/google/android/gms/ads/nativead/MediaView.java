// Stand-in for the Google Mobile Ads SDK (play-services-ads is served from Google Maven only, not
// Maven Central). It loads no ad: every load answers its listener as a no-fill would, so the app's
// own fallbacks, capping, caching and expiry run. Only the members that the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** An empty frame where the ad's image or video would go. */
public class MediaView extends FrameLayout {
    private ImageView.ScaleType imageScaleType;

    public MediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }
}
