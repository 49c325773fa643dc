/*
 * Presents a guide layout in an untitled dialog pinned to the bottom of a transparent window.
 * onCreate sets up the window, inflates the layout and checks its three required children in a
 * fixed order. It then binds the root, sets it as content and attaches a touch listener that
 * receives the dialog. If any child is absent, it throws instead of showing content.
 */
package com.selvevik.sms.messages.text.messaging.chat.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvevik.sms.messages.text.messaging.chat.R
import androidx.viewbinding.ViewBindings
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConstraintRootBinding
import com.selvevik.sms.messages.text.messaging.chat.touch.DialogTouchListener

class BubbleGuideAnimeDialog (context: Context, themeResId: Int) : Dialog(context, themeResId) {

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Requested before any content is set, because the window accepts feature requests only
        // until then.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        val lp = window!!.attributes
        window!!.attributes = lp

        val layout = layoutInflater.inflate(R.layout.dialog_bubble_guide_anime_msg, null, false)
        // Every required child must be present before the layout is bound
        var missingId = R.id.btn_default
        // missingId is set just before each lookup, so it names the first absent child. For
        // example, with btn_default found and cl_bubble_guide missing, the message cites
        // cl_bubble_guide. A child that exists with another type makes the cast throw
        // ClassCastException.
        if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.btn_default) as MessagesTextViewMsg? != null) {
            missingId = R.id.cl_bubble_guide
            if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.cl_bubble_guide) as ConstraintLayout? != null) {
                missingId = R.id.text_hint_content
                if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.text_hint_content) as MessagesTextViewMsg? != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val binding = ConstraintRootBinding(layout as ConstraintLayout)
                    setContentView(binding.root)
                    binding.root.setOnTouchListener(DialogTouchListener(this,4))
                    return
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
