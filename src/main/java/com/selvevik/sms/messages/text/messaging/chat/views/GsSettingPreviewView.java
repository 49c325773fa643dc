/*
 * Shows a preview of a search bar whose look depends on two flags: whether voice search is on and
 * whether bubbles are supported. The constructor inflates a layout and checks that five child
 * views exist. It keeps the root and three of those views in a binding, and throws with the
 * missing view's resource name otherwise. updatePreview gives the root a background if it has
 * none, then restyles the children only when the flag pair differs from the last pair applied,
 * which two fields remember.
 */
package com.selvevik.sms.messages.text.messaging.chat.views;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ThreeLayoutItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

public final class GsSettingPreviewView extends ConstraintLayout {
    /**
     * Both fields stay null until the first updatePreview, so that first call never matches and
     * always applies a style.
     */
    private Boolean lastVoiceSearchEnabled;
    private Boolean lastBubbleSupported;
    @NotNull
    private ThreeLayoutItemBinding binding;

    public GsSettingPreviewView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        
        // The layout is inflated without attaching so its single root can be added explicitly; the
        // lookups below search inside this root.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_gs_preview_view, this, false);
        addView(view);
        
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.cl_main_search;
        ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_main_search);
        if (mainLayout != null) {
            missingId = R.id.cl_search_content;
            ConstraintLayout searchBg = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_search_content);
            if (searchBg != null) {
                missingId = R.id.iv_search;
                // The search and setting icons are only checked for presence; the binding does not
                // keep them.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_search) != null) {
                    missingId = R.id.iv_setting;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_setting) != null) {
                        missingId = R.id.iv_voice_search;
                        AppCompatImageView voiceSearchView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_voice_search);
                        if (voiceSearchView != null) {
                            binding = new ThreeLayoutItemBinding((ConstraintLayout) view, mainLayout, searchBg, voiceSearchView);
                            return;
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, because each success
        // advances it before the next lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updatePreview(boolean isVoiceSearchEnabled, boolean isBubbleSupported) {
        // The background is set only when the root has none yet, so repeated calls do not replace
        // it.
        if (binding.getLayout().getBackground() == null) {
            View layout = binding.getLayout();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            layout.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_gs_preview_background));
        }

        if (Intrinsics.areEqual(lastVoiceSearchEnabled, isVoiceSearchEnabled) && Intrinsics.areEqual(lastBubbleSupported, isBubbleSupported)) {
            return;
        }
        
        lastVoiceSearchEnabled = isVoiceSearchEnabled;
        lastBubbleSupported = isBubbleSupported;
        
        // A new drawable is made for each change and given to exactly one of the two layouts
        // below.
        GradientDrawable searchBackground = CoroutineLauncher.createGradientDrawable(0, -1, 0, 0, getResources().getDimension(R.dimen._11sdp), 56);

        // With both flags on, the voice button shows with its own drawable, and the search
        // background moves from firstLayout to secondLayout.
        if (isVoiceSearchEnabled && isBubbleSupported) {
            GradientDrawable iconBackground = CoroutineLauncher.createGradientDrawable(1, -1, 0, 0, 0.0f, 60);
            binding.thirdButton.setVisibility(View.VISIBLE);
            binding.firstLayout.setBackground(new ColorDrawable(Color.TRANSPARENT));
            binding.thirdButton.setBackground(iconBackground);
            binding.secondLayout.setBackground(searchBackground);
            return;
        }
        
        // 0 is VISIBLE and 8 is GONE, so the button leaves the layout when voice search is off;
        // for example, (true, false) shows it on a transparent background.
        binding.thirdButton.setVisibility(isVoiceSearchEnabled ? 0 : 8);
        binding.thirdButton.setBackground(new ColorDrawable(Color.TRANSPARENT));
        binding.secondLayout.setBackground(new ColorDrawable(Color.TRANSPARENT));
        binding.firstLayout.setBackground(searchBackground);
    }
}
