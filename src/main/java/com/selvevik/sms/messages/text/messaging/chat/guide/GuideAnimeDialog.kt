/*
 * Shows an untitled, bottom-gravity dialog on a transparent window whose content is a guide layout
 * holding an animation view and a hint text. The layout is bound and shown only after both
 * children are found. The root then gets a touch listener built with the dialog itself, and a
 * missing child makes onCreate throw.
 */
package com.selvevik.sms.messages.text.messaging.chat.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.selvevik.sms.messages.text.messaging.chat.R
import androidx.viewbinding.ViewBindings
import com.selvevik.sms.messages.text.messaging.chat.binding2.EmptyViewBinding
import com.selvevik.sms.messages.text.messaging.chat.touch.DialogTouchListener

class GuideAnimeDialog (context: Context, themeResId: Int) : Dialog(context, themeResId) {

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        val lp = window!!.attributes
        window!!.attributes = lp

        val layout = layoutInflater.inflate(R.layout.dialog_overlay_guide_anime_msg, null, false)
        // Every required child must be present before the layout is bound
        var missingId = R.id.anim
        // Lookups run anim first, then text_hint_content. missingId always holds the ID being
        // checked, so the thrown message names the first one absent.
        if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.anim) as LottieAnimationView? != null) {
            missingId = R.id.text_hint_content
            if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.text_hint_content) as AppCompatTextView? != null) {
                // The root must be a RelativeLayout or this cast throws.
                val binding = EmptyViewBinding(layout as RelativeLayout)
                setContentView(binding.root)
                binding.root.setOnTouchListener(DialogTouchListener(this,5))
                return
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // child exactly.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
