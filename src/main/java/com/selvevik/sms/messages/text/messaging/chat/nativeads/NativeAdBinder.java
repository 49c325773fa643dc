/*
 * Wraps an inflated ad layout in a new NativeAdView and wires its child views to the ad's asset
 * slots. The constructor detaches the layout from any old parent, walks it with bindViews, and
 * then adds it to the NativeAdView. bindViews also records the main ad group and the shimmer
 * placeholder group. showShimmer and showAd later toggle those two groups, so they work only after
 * construction has found them.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdBinder {
    @NotNull
    private final Context context;

    /**
     * Fixed at construction. It decides whether the shimmer placeholder is shown and animated
     * while the ad loads.
     */
    private final boolean isShimmerVisible;

    @Nullable
    private NativeAdView nativeAdView;

    /**
     * Set by bindViews when it meets the main ad group. It stays null if the layout lacks that id,
     * and the show methods then skip it.
     */
    @Nullable
    private View adMainLayout;

    @Nullable
    private View shimmerMainLayout;

    @Nullable
    public final NativeAdView getNativeAdView() {
        return this.nativeAdView;
    }

    // Walks the layout recursively and registers the ad asset views by their ids.
    public final void bindViews(ViewGroup group) {
        int childCount = group.getChildCount();
        View child;
        for(int i = 0; i < childCount; ++i) {
            child = group.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup)child).getChildCount() != 0) {
                // -1 is View.NO_ID, so an unnamed group is only searched through.
                if (((ViewGroup)child).getId() == -1) {
                    this.bindViews((ViewGroup)child);
                    continue;
                }

                int groupId = ((ViewGroup)child).getId();
                if (groupId == R.id.adLib_gnt_id_vg_adView_main) {
                    this.adMainLayout = child;
                } else if (groupId == R.id.adLib_gnt_id_vg_shimmer_main) {
                    this.shimmerMainLayout = child;
                    // The shimmer subtree is not searched, so placeholder views inside it are
                    // never registered as ad assets.
                    continue;
                }

                this.bindViews((ViewGroup)child);
                continue;
            }

            // Reached by non-group views and by empty groups. An empty shimmer group is still
            // recorded here.
            if (child.getId() != -1) {
                int viewId = child.getId();
                if (viewId == R.id.adLib_gnt_id_vg_shimmer_main) {
                    this.shimmerMainLayout = child;
                } else {
                    NativeAdView adView;
                    if (viewId == R.id.adLib_gnt_id_img_icon) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setIconView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_primary) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setHeadlineView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_description) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setBodyView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_cta) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setCallToActionView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_rating) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setStarRatingView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_price) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setPriceView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_advertiser) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setAdvertiserView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_txt_store) {
                        adView = this.nativeAdView;
                        if (adView != null) {
                            adView.setStoreView(child);
                        }
                    } else if (viewId == R.id.adLib_gnt_id_fl_media) {
                        // The media slot must be a FrameLayout, or the cast throws. A MediaView
                        // sized to fill it is created and registered with the NativeAdView.
                        MediaView mediaView = new MediaView(this.context);
                        FrameLayout frameLayout = (FrameLayout) child;
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mediaView.setLayoutParams(layoutParams);

                        // Add MediaView to the view hierarchy
                        frameLayout.addView(mediaView);
                        NativeAdView nativeAdView = this.nativeAdView;
                        if (nativeAdView != null) {
                            nativeAdView.setMediaView(mediaView);
                        }
                    }
                }
            }
        }

    }

    /**
     * Hides the ad content. If shimmer is disabled, it also hides the placeholder, so nothing is
     * visible until showAd.
     */
    public final void showShimmer() {
        ShimmerFrameLayout shimAdLayout;
        View layout = this.adMainLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }

        if (this.isShimmerVisible) {
            layout = this.shimmerMainLayout;
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }

            layout = this.shimmerMainLayout;
            shimAdLayout = layout instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) layout : null;
            if (shimAdLayout != null) {
                // Passing true makes the ShimmerFrameLayout start its animation as well as show
                // it.
                shimAdLayout.showShimmer(true);
            }
        } else {
            layout = this.shimmerMainLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reveals the ad content and stops any running shimmer. The placeholder is hidden whether or
     * not shimmer was enabled.
     */
    public final void showAd() {
        ShimmerFrameLayout shimAdLayout;
        View layout = this.adMainLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        if (this.isShimmerVisible) {
            layout = this.shimmerMainLayout;
            shimAdLayout = layout instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) layout : null;
            if (shimAdLayout != null) {
                shimAdLayout.stopShimmer();
            }
        }

        layout = this.shimmerMainLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }

    }

    public NativeAdBinder(@NotNull Context context, @NotNull ViewGroup constraintLayout, boolean isShimmerVisible) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
        this.context = context;
        this.isShimmerVisible = isShimmerVisible;

        // The NativeAdView must exist before bindViews runs, because bindViews registers assets on
        // it.
        this.nativeAdView = new NativeAdView(context);
        ViewParent parent = this.nativeAdView.getParent();
        ViewGroup vg = null;
        if (parent instanceof ViewGroup) {
            vg = (ViewGroup) parent;
        }
        if (vg != null) {
            NativeAdView nativeAdView = this.nativeAdView;
            if (nativeAdView != null) {
                nativeAdView.removeView(vg);
            }
        }
        vg = null;
        parent = constraintLayout.getParent();
        if (parent instanceof ViewGroup) {
            vg = (ViewGroup) parent;
        }
        // Android throws IllegalStateException when addView gets a child that already has a
        // parent, so the layout is first removed from its current one.
        if (vg != null) {
            vg.removeView(constraintLayout);
        }
        this.bindViews(constraintLayout);
        ViewGroup v2 = this.nativeAdView;
        if (v2 != null) {
            v2.addView((View) constraintLayout);
        }
    }
}
