/*
 * A dialog anchored to the bottom of the screen that lists the subcategories of one feedback
 * category. onCreate styles the window, inflates dialog_help, finds its list and title by ID and
 * fills the list through a FeedbackSubCategoryAdapter. The static selectAndDismiss passes a chosen
 * title and id to the onClickFeedbackCategory dispatcher, then closes the dialog.
 */
package com.selvevik.sms.messages.text.messaging.chat.dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.databinding.ListCardBinding
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackSubCategoryAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryData
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackSubCategoryData
import androidx.viewbinding.ViewBindings
class FeedbackCategoryDialog(
    private val ctx: FeedBackActivity,
    private val categories: FeedbackCategoryData,
    private val onClickFeedbackCategory: CallbackDispatcher
) : Dialog(ctx, R.style.LibCommonDialog) {

    private var mAdapter: FeedbackSubCategoryAdapter? = null

    private lateinit var binding: ListCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        val window = window!!
        val attr = window.attributes
        // This converts 10 dp to pixels with rounding: a density of 2.75 gives 10*2.75+0.5 = 28
        // px. With bottom gravity, it lifts the dialog off the bottom edge.
        attr.y = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        window.attributes = attr

        val view = layoutInflater.inflate(R.layout.dialog_help, null, false)
        // missingId tracks which lookup failed, so the exception names the first view that is
        // missing: rvHelpDialog, or title if only the title is absent.
        var missingId = R.id.rvHelpDialog
        val list = ViewBindings.findChildViewById<android.view.View>(view, R.id.rvHelpDialog) as RecyclerView?
        if (list != null) {
            missingId = R.id.title
            val titleText = ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as CustomTextView?
            if (titleText != null) {
                // The cast throws ClassCastException if the inflated root is not a CardView.
                binding = ListCardBinding(view as CardView, list, titleText)
                setContentView(binding.root)

                val title = context.resources.getString(R.string.lib_feedback_please_select)
                binding.titleText.setText(title)

                mAdapter = FeedbackSubCategoryAdapter(
                    ctx,
                    categories.subCategories ?: ArrayList<FeedbackSubCategoryData>(),
                    CallbackDispatcher(this, 7)
                )
                val layoutManager = LinearLayoutManager(context)
                binding.list.layoutManager = layoutManager
                binding.list.adapter = mAdapter
                // Returning here skips the exception below, which runs only when a required view
                // was not found.
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmStatic
        fun selectAndDismiss(dialog: FeedbackCategoryDialog, title: String, id: String) {
            // The category callback runs before the dialog is dismissed.
            dialog.onClickFeedbackCategory.invoke(title, id)
            dialog.dismiss()
        }
    }
}
