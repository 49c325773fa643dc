/*
 * Displays a guide layout in an untitled dialog anchored to the bottom of a transparent window.
 * onCreate inflates the layout and confirms its animation view and hint text exist. It then binds
 * the RelativeLayout root, makes it the content view and attaches a touch listener built with this
 * dialog. A missing child makes it throw a NullPointerException naming that child instead.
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
import com.selvevik.sms.messages.text.messaging.chat.binding2.RelativeLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.touch.DialogTouchListener

class ScheduleAlarmPermDialog (context: Context, themeResId: Int) : Dialog(context, themeResId) {

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before setContentView, since window features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        val lp = window!!.attributes
        window!!.attributes = lp

        val layout = layoutInflater.inflate(R.layout.dialog_schedule_alarm_per_guide_anime_msg, null, false)
        // Every required child must be present before the layout is bound
        var missingId = R.id.anim
        // missingId is advanced before each check, so if anim is found but text_hint_content is
        // not, the error cites text_hint_content.
        if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.anim) as LottieAnimationView? != null) {
            missingId = R.id.text_hint_content
            if (ViewBindings.findChildViewById<android.view.View>(layout, R.id.text_hint_content) as AppCompatTextView? != null) {
                val binding = RelativeLayoutBinding(layout as RelativeLayout)
                setContentView(binding.getRootLayout())
                binding.getRootLayout().setOnTouchListener(
                    DialogTouchListener(
                        this, 6))
                return
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
