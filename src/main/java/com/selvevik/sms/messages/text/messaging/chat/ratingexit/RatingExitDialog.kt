/*
 * Shows a bottom-anchored rating dialog over the home activity. Its star bar restyles the card as
 * the user rates, and its submit button routes the rating by value. onCreate must run first: it
 * inflates the layout, checks that each required view exists, builds the binding that
 * updateRatingViews and submitRating read, and styles the button and stars from the "ExitDialog"
 * preferences. Submitting needs a validated internet connection. 4 or 5 stars go to openPlayStore
 * and any other value goes to ratingApiCall; each path reports the rating, sets showRateUsDialog
 * in the same preferences and dismisses.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingexit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.fuzzproductions.ratingbar.RatingBar
import com.google.android.material.imageview.ShapeableImageView
import com.selvevik.sms.messages.text.messaging.chat.R
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.ratebinding.RateUsFeedbackBinding
import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import androidx.viewbinding.ViewBindings
/**
 * Every callback comes from the caller, and the dialog only decides when each one runs.
 * ratingApiCall also receives the dialog itself.
 */
class RatingExitDialog(
    private val activity: HomeMsgActivity,
    private val exitCallback: () -> Unit,
    private val ratingCallBack: (rating: Float) -> Unit,
    private val dialogDismissCallback: () -> Unit,
    private val setOnCancelCallback: () -> Unit,
    private val ratingApiCall: (check: String, dialog: RatingExitDialog) -> Unit,
) : Dialog(activity, R.style.Theme_Dialog) {

    /**
     * Hard-coded rather than read from the context, and used in both store URIs, so the listing
     * opened is always this package.
     */
    private val appPackageName = "com.selvevik.sms.messages.text.messaging.chat"
    /**
     * Assigned in onCreate. Reading it in updateRatingViews or submitRating before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RateUsFeedbackBinding

    private val isFromDeepLink = false


    /**
     * Public so callers can open the listing directly. submitRating calls it for 4 and 5 stars
     * just before dismissing, and the activity, not the dialog, starts the store screen.
     */
    fun openPlayStore() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: Exception) {
            // No store app available, fall back to the web page
            anfe.printStackTrace()
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    /**
     * Matches only the whole ratings 1 through 5 exactly. 0, or a half step such as 2.5 if the bar
     * yields one, falls through and leaves the text and backgrounds as they were. Ratings 1 and 2
     * share the apology text and 3 to 5 the thanks text. Only 4 and 5 switch the ellipse to the
     * green drawable, and each case picks its own card background.
     */
    private fun updateRatingViews(rating: Float) {
        when (rating) {
            1f -> {
                binding.customTextView.text = context.getString(R.string.ohh_we_re_sorry)
                binding.constraintLayout.setBackgroundResource(R.drawable.ic_rate_star_1)
                binding.imageView2.setBackgroundResource(R.drawable.star_bg_ellipse)
            }

            2f -> {
                binding.customTextView.text = context.getString(R.string.ohh_we_re_sorry)
                binding.constraintLayout.setBackgroundResource(R.drawable.ic_rate_star_2)
                binding.imageView2.setBackgroundResource(R.drawable.star_bg_ellipse)

            }

            3f -> {
                binding.customTextView.text = context.getString(R.string.thanks_for_your_support)
                binding.constraintLayout.setBackgroundResource(R.drawable.ic_rate_star_3)
                binding.imageView2.setBackgroundResource(R.drawable.star_bg_ellipse)
            }

            4f -> {
                binding.customTextView.text = context.getString(R.string.thanks_for_your_support)
                binding.constraintLayout.setBackgroundResource(R.drawable.ic_rate_star_4)
                binding.imageView2.setBackgroundResource(R.drawable.star_bg_ellipse_green)
            }

            5f -> {
                binding.customTextView.text = context.getString(R.string.thanks_for_your_support)
                binding.constraintLayout.setBackgroundResource(R.drawable.ic_rate_star)
                binding.imageView2.setBackgroundResource(R.drawable.star_bg_ellipse_green)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView below, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Without a window nothing below runs, so the dialog gets no content and binding stays
        // unset.
        if (window == null) return
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The listener reads binding, which is assigned further down in this method. It
                // relies on insets being dispatched after onCreate returns.
                decorView.let { view ->
                    ViewCompat.setOnApplyWindowInsetsListener(view) { view, insets ->
                        // Inset types: 8 is the keyboard (IME), 2 the navigation bars
                        val bottomImeInset = insets.getInsets(8).bottom
                        val bottomNavigationBarInset =
                            insets.getInsets(2).bottom
                        // Pads the root by the keyboard height less the navigation bar. For
                        // example, an IME bottom of 900 px and a bar of 120 px give 780 px, which
                        // lifts the card above the keyboard.
                        val adjustedBottomPadding = bottomImeInset - bottomNavigationBarInset

                        binding.root.setPadding(
                            0,
                            0,
                            0,
                            adjustedBottomPadding
                        )
                        insets
                    }
                }
            } else {
                // Below API R this replaces the ADJUST_PAN set above, so the system resizes the
                // window for the keyboard instead of the padding listener doing it.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        // Both calls let back presses and outside taps cancel the dialog. That runs
        // setOnCancelCallback and then dialogDismissCallback, since a cancelled dialog is also
        // dismissed.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rate__us_feedback, null, false)

        // Fails on the first required view the layout does not contain
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to its expected widget type and throws through missingView if the view
        // is absent. A view of the wrong type throws ClassCastException instead.
        val button = ViewBindings.findChildViewById<android.view.View>(view, R.id.btn_rating_submit) as AppCompatButton?
            ?: missingView(R.id.btn_rating_submit)
        val layout = ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_rating_submit) as LinearLayout?
            ?: missingView(R.id.cl_rating_submit)
        // This result and the ones for main_bg, tvDesc and tvOpinionSub are discarded. Those views
        // only have to exist; the binding below does not hold them.
        ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_rating_view) as ConstraintLayout?
            ?: missingView(R.id.cl_rating_view)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.main_bg) as ConstraintLayout?
            ?: missingView(R.id.main_bg)
        val ratingBar = ViewBindings.findChildViewById<android.view.View>(view, R.id.ratingBar) as RatingBar?
            ?: missingView(R.id.ratingBar)
        // The layout's root must be a NestedScrollView, or this cast throws.
        val root = view as NestedScrollView
        val starArrow = ViewBindings.findChildViewById<android.view.View>(view, R.id.star_arrow) as ShapeableImageView?
            ?: missingView(R.id.star_arrow)
        val starBg = ViewBindings.findChildViewById<android.view.View>(view, R.id.star_bg) as ShapeableImageView?
            ?: missingView(R.id.star_bg)
        val starView = ViewBindings.findChildViewById<android.view.View>(view, R.id.star_view) as ConstraintLayout?
            ?: missingView(R.id.star_view)
        val textViewOpinion = ViewBindings.findChildViewById<android.view.View>(view, R.id.textViewOpinion) as CustomTextView?
            ?: missingView(R.id.textViewOpinion)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.tvDesc) as CustomTextView?
            ?: missingView(R.id.tvDesc)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOpinionSub) as CustomTextView?
            ?: missingView(R.id.tvOpinionSub)

        // The argument order must match the binding's constructor.
        val rateUsFeedbackBinding = RateUsFeedbackBinding(
            root, button, layout, ratingBar, starArrow, starBg, starView, textViewOpinion
        )
        binding = rateUsFeedbackBinding
        setContentView(rateUsFeedbackBinding.root)
        // Mirrors imageView horizontally for right-to-left layouts.
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.imageView.scaleX = -1f
        }

        val sharedPreferences = context.getSharedPreferences("ExitDialog", AppCompatActivity.MODE_PRIVATE)

        // When isSystemFont is true the platform default face is used. Otherwise roboto_regular
        // must exist, because the !! throws on null.
        val customFont = if (sharedPreferences != null && sharedPreferences.getBoolean("isSystemFont", false)){   null}else{
            ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        }
        val typeface = customFont ?: Typeface.DEFAULT
        // Keeps the button's current bold or italic style while swapping the face.
        val typefaceStyle = binding.button.typeface.style
        binding.button.setTypeface(typeface, typefaceStyle)


        val sharedPreferences1 = context.getSharedPreferences("ExitDialog", AppCompatActivity.MODE_PRIVATE)
        // These drawable ids come from the same "ExitDialog" preferences, which are written
        // outside this class. A missing key reads as 0.
        val ratingBarUnSelected = sharedPreferences1?.getInt("ratingBarUnSelected", 0) ?: 0

        binding.ratingBar.setEmptyDrawable(ratingBarUnSelected)
        val sharedPreferences2 = context.getSharedPreferences("ExitDialog", AppCompatActivity.MODE_PRIVATE)
        val ratingBarSelected = sharedPreferences2?.getInt("ratingBarSelected", 0) ?: 0
        binding.ratingBar.setFilledDrawable(ratingBarSelected)

        binding.button.setOnClickListener { submitRating() }



        // Checked once at creation, before any user input.
        if (binding.ratingBar.rating.toFloat() == 5f) {
            // A full rating shows the submit row right away
            binding.layout.visibility = View.VISIBLE
            binding.imageView2.setBackgroundResource(R.drawable.star_bg_ellipse_green)
        }

        // Runs for every change, whether fromUser or set in code, so a rating set in code also
        // restyles the card.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            // Update the views based on the selected rating
            updateRatingViews(rating)
        }
        setOnCancelListener {
            setOnCancelCallback.invoke()
        }


        setOnDismissListener {
            dialogDismissCallback.invoke()
        }

    }

    /**
     * When offline it only shows a toast and leaves the dialog open, so the user can retry.
     */
    fun submitRating() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // Requires both INTERNET and VALIDATED, so a network that is up but has not passed the
        // system's connectivity check counts as offline. No active network gives false.
        val isConnected = networkCapabilities?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
        if (isConnected) {
        // Compares exact floats, so only a whole 4 or 5 takes the store path. Every other value
        // goes to the else branch, including 0 when no star is chosen.
        when (binding.ratingBar.rating) {
            4f -> {
                ratingCallBack.invoke(binding.ratingBar.rating)
                // commit writes synchronously, so the flag is stored before the store opens and
                // the dialog dismisses.
                context.getSharedPreferences("ExitDialog", AppCompatActivity.MODE_PRIVATE).edit()
                    ?.putBoolean("showRateUsDialog", true)?.commit()
                openPlayStore()
                // dismiss fires the dismiss listener, so on every submit path
                // dialogDismissCallback runs after ratingCallBack.
                dismiss()

            }

            5f -> {
                ratingCallBack.invoke(binding.ratingBar.rating)
                context.getSharedPreferences("ExitDialog", AppCompatActivity.MODE_PRIVATE).edit()
                    ?.putBoolean("showRateUsDialog", true)?.commit()
                openPlayStore()
                dismiss()
            }

            else -> {
                ratingCallBack.invoke(binding.ratingBar.rating)
                context.getSharedPreferences("ExitDialog", AppCompatActivity.MODE_PRIVATE).edit()
                    ?.putBoolean("showRateUsDialog", true)?.commit()
                // The rating is passed as Float.toString, so 3 stars becomes "3.0", together with
                // this dialog.
                ratingApiCall.invoke(binding.ratingBar.rating.toString(), this)
                dismiss()
            }
        }


        } else {
            AppUtils.showToast(context, "No Internet")
        }
    }

    companion object {
        /** What the dialog's cancel listener runs (bubbleActions/CancelListener's last case). */
        @JvmStatic
        fun invokeDismissCallback(dialog: RatingExitDialog) = dialog.setOnCancelCallback.invoke()
    }
}
