/*
 * Shows the stored action of six gestures and lets the user change each one. onCreate wraps the
 * views in ContactDetailBinding, wires the six rows to GestureClickHandler and the reset text to
 * DispatchLambda, then fills the value texts through showChoices. showGesturePicker offers every
 * GestureFunction and hands the chosen GestureModel to its onChosen callback. The apply*Gesture
 * functions each pair one GestureType with one value text and call save, which writes the
 * preference and relabels that text straight away. gesturePrefs is lateinit and set in onCreate,
 * so reset, showChoices, save and disableGestures can only run after it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrabex.systemlauncher.gestures.GestureFunction
import com.selrabex.systemlauncher.gestures.GestureType
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.GestureSettingDialog
import com.selvevik.sms.messages.text.messaging.chat.billing2.AdCallbackAdapter
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactDetailBinding
import com.selvevik.sms.messages.text.messaging.chat.gesture.GestureCallback
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.GestureClickHandler

/**
 * Gesture settings: picks the action ([GestureFunction]) of each home-screen gesture
 * ([GestureType]). A choice is stored in [PreferenceStore] under the gesture's name, where
 * HomeMsgActivity.handleGesture reads it; tap-and-hold defaults to the home-screen popup and every
 * other gesture to nothing.
 */
class SettingGestureActivity : AppCompatActivity() {

    /**
     * Public so the click handlers built with it can reach the value texts. The field names come
     * from the binding and don't match the gestures: addressText shows double tap, companyText
     * tap-and-hold, socialText the home button, nameText the back button, websiteText swipe up and
     * phoneText swipe down.
     */
    lateinit var binding: ContactDetailBinding
    /**
     * Every read and write of a gesture choice goes through this store, keyed by GestureType.name.
     */
    private lateinit var gesturePrefs: PreferenceStore
    /**
     * Built with the activity, but it only touches gesturePrefs when reset is called, so it must
     * not be used before onCreate has run.
     */
    val gestureController = GestureController()

    /** Clears every stored choice, so each gesture falls back to its default. */
    inner class GestureController {
        fun reset() {
            // Removing the key, instead of writing NONE, lets choiceOf's default apply again:
            // tap-and-hold goes back to the popup rather than to nothing. showChoices then redraws
            // all six labels.
            GestureType.values().forEach { gesturePrefs.remove(it.name) }
            showChoices()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_gesture)
        gesturePrefs = PreferenceStore(this)
        // The views must be passed in the order of ContactDetailBinding's constructor;
        // findViewById gives null for an id the layout lacks.
        binding = ContactDetailBinding(
            findViewById(R.id.root_setting_gesture),
            findViewById(R.id.row_double_tap),
            findViewById(R.id.row_tap_and_hold),
            findViewById(R.id.row_home_button),
            findViewById(R.id.row_back_button),
            findViewById(R.id.row_swipe_up),
            findViewById(R.id.row_swipe_down),
            findViewById<FrameLayout>(R.id.fl_gesture_ad),
            findViewById<AppCompatImageView>(R.id.iv_gesture_back),
            findViewById(R.id.txt_back_button_value),
            findViewById(R.id.txt_swipe_down_value),
            findViewById(R.id.txt_swipe_down),
            findViewById(R.id.txt_double_tap_value),
            findViewById(R.id.txt_double_tap),
            findViewById(R.id.txt_tap_and_hold_value),
            findViewById(R.id.txt_tap_and_hold),
            findViewById(R.id.txt_swipe_up_value),
            findViewById(R.id.txt_swipe_up),
            findViewById(R.id.txt_home_button),
            findViewById(R.id.txt_home_button_value),
            findViewById(R.id.txt_back_button)
        )
        // Each row opens the picker for its gesture; GestureClickHandler's cases 6 to 11 are
        // the row clicks.
        onClick(binding.topLayout, GestureClickHandler(binding, this, 8))
        onClick(binding.middleLayout, GestureClickHandler(binding, this, 10))
        onClick(binding.leftLayout, GestureClickHandler(binding, this, 7))
        onClick(binding.rightLayout, GestureClickHandler(binding, this, 9))
        onClick(binding.bottomLayout, GestureClickHandler(binding, this, 11))
        onClick(binding.footerLayout, GestureClickHandler(binding, this, 6))
        // The reset text uses case 11 of DispatchLambda, a different class from
        // GestureClickHandler. The !! throws at once if the layout has no txt_gesture_reset.
        onClick(findViewById<View>(R.id.txt_gesture_reset)!!, DispatchLambda(this, 11))
        // Closing needs no save step, because save has already stored each choice when it was
        // made.
        binding.avatarImage.setOnClickListener { finish() }
        // The first fill of the labels; it can only run once binding exists.
        showChoices()
    }

    private fun onClick(view: View, action: Function1<Any?, Any?>) {
        // Turns the Function1 into a click listener: the clicked view becomes its argument and the
        // result is dropped.
        view.setOnClickListener { action.invoke(it) }
    }

    private fun choiceOf(type: GestureType): String {
        // Example: with nothing stored, TAP_AND_HOLD reads "OPEN_HOME_SCREEN_POPUP" and SWIPE_UP
        // reads "NONE". A stored value is returned as it is.
        val default = if (type == GestureType.TAP_AND_HOLD) GestureFunction.OPEN_HOME_SCREEN_POPUP else GestureFunction.NONE
        return gesturePrefs.getString(type.name, default.name)
    }

    private fun showChoices() {
        // Each label is redrawn from the store, so the screen matches the preferences after a
        // reset or disable.
        binding.addressText.text = label(choiceOf(GestureType.DOUBLE_TAP))
        binding.companyText.text = label(choiceOf(GestureType.TAP_AND_HOLD))
        binding.socialText.text = label(choiceOf(GestureType.HOME_BUTTON))
        binding.nameText.text = label(choiceOf(GestureType.BACK_BUTTON))
        binding.websiteText.text = label(choiceOf(GestureType.SWIPE_UP))
        binding.phoneText.text = label(choiceOf(GestureType.SWIPE_DOWN))
    }

    private fun save(type: GestureType, model: GestureModel, valueText: AppCompatTextView) {
        // The raw enum name is stored, for example OPEN_APP_DRAWER; only label() turns it into
        // readable text for the screen.
        gesturePrefs.putString(type.name, model.gestureName)
        // Relabelling only this gesture's text is enough, because a choice changes no other
        // gesture.
        valueText.text = label(model.gestureName)
    }

    /**
     * Opens the list of actions for one gesture, with [current] (its shown action) as the hint;
     * the chosen [GestureModel] goes to [onChosen].
     */
    fun showGesturePicker(onChosen: Function1<Any?, Any?>, title: String, current: String) {
        // One GestureModel per GestureFunction, in enum order and including NONE, so the same list
        // can also turn a gesture off.
        val items = GestureFunction.values().map { GestureModel(it.name) }
        val dialog = GestureSettingDialog(this, title, items, GestureCallback { onChosen.invoke(it) })
        // Both the constructor callback and this one end in onChosen. This one goes through
        // handleGestureSelection and casts the dialog's result to GestureModel, which throws
        // ClassCastException for any other type.
        dialog.showDialog(title, current, AdCallbackAdapter { model ->
            handleGestureSelection(onChosen, this, title, model as GestureModel)
            Unit
        })
    }

    companion object {
        const val STATE_FLAGS = 0
        const val DEFAULT_STATE = 0

        /** The shown form of a stored action name: OPEN_APP_DRAWER reads "Open app drawer". */
        @JvmStatic
        fun label(action: String): String =
            action.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

        @JvmStatic
        fun handleGestureSelection(onChosen: Function1<Any?, Any?>, activity: SettingGestureActivity, title: String, gesture: GestureModel) {
            onChosen.invoke(gesture)
        }

        /**
         * Each apply function fixes one pairing, and the body names the gesture, not the function
         * name: Note is double tap, JobTitle tap-and-hold, Anniversary the home button, Extra the
         * back button, Birthday swipe up and Email swipe down.
         */
        @JvmStatic
        fun applyNoteGesture(binding: ContactDetailBinding, activity: SettingGestureActivity, gesture: GestureModel) =
            activity.save(GestureType.DOUBLE_TAP, gesture, binding.addressText)

        @JvmStatic
        fun applyJobTitleGesture(binding: ContactDetailBinding, activity: SettingGestureActivity, gesture: GestureModel) =
            activity.save(GestureType.TAP_AND_HOLD, gesture, binding.companyText)

        @JvmStatic
        fun applyAnniversaryGesture(binding: ContactDetailBinding, activity: SettingGestureActivity, gesture: GestureModel) =
            activity.save(GestureType.HOME_BUTTON, gesture, binding.socialText)

        @JvmStatic
        fun applyExtraGesture(binding: ContactDetailBinding, activity: SettingGestureActivity, gesture: GestureModel) =
            activity.save(GestureType.BACK_BUTTON, gesture, binding.nameText)

        @JvmStatic
        fun applyBirthdayGesture(binding: ContactDetailBinding, activity: SettingGestureActivity, gesture: GestureModel) =
            activity.save(GestureType.SWIPE_UP, gesture, binding.websiteText)

        @JvmStatic
        fun applyEmailGesture(binding: ContactDetailBinding, activity: SettingGestureActivity, gesture: GestureModel) =
            activity.save(GestureType.SWIPE_DOWN, gesture, binding.phoneText)

        /** Gestures back on: each gesture gets its default action. */
        @JvmStatic
        fun enableGestures(activity: SettingGestureActivity) = activity.gestureController.reset()

        /** Gestures off: every gesture is set to do nothing. */
        @JvmStatic
        fun disableGestures(activity: SettingGestureActivity) {
            // Writing NONE instead of removing the keys is what keeps tap-and-hold off as well,
            // because choiceOf's popup default only applies to a missing key.
            GestureType.values().forEach { activity.gesturePrefs.putString(it.name, GestureFunction.NONE.name) }
            // Redraws the labels, so all six read "None".
            activity.showChoices()
        }
    }
}
