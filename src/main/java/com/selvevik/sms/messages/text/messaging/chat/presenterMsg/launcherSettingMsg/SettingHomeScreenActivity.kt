/*
 * Loads the home screen settings from AppPreferences into the controls when the screen opens, and
 * writes each one back when the user changes it. onCreate builds SettingsPanelBinding from the
 * views, then sets both seek bars, the switch and the style squares before it attaches their
 * listeners. The bars store only when the user lets go, through StopListener. The style squares
 * and the switch reach the store through the companion functions, which take the activity as a
 * parameter so they can use its private prefs and showStyle.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.SettingsPanelBinding
import com.selvevik.sms.messages.text.messaging.chat.chip.CheckedChangeListener
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HomeScreenAction
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HomeScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.ProgressStepClickListener

/**
 * Home screen settings: the size of the icons' labels ("home_screen_text_size", which the home
 * grid's paints use) and of the icons ("home_screen_icon_size", percent of the cell), whether a
 * swipe right opens the search ("swipe_right_show"), the grid style ("home_screen_style", 0 or 1)
 * and the way to the hidden apps.
 */
class SettingHomeScreenActivity : AppCompatActivity() {

    /**
     * Public so the listener classes that are given it (ProgressStepClickListener) can reach the
     * views.
     */
    lateinit var binding: SettingsPanelBinding
    private lateinit var prefs: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_home_screen)
        prefs = AppPreferences(this)
        binding = SettingsPanelBinding(
            findViewById(R.id.root_setting_home_screen),
            findViewById(R.id.cl_home_text_size),
            findViewById(R.id.cl_home_icon_size),
            findViewById(R.id.fl_home_screen_ad),
            findViewById(R.id.iv_home_screen_back),
            findViewById(R.id.iv_text_size_minus),
            findViewById(R.id.iv_text_size_plus),
            findViewById(R.id.iv_icon_size_minus),
            findViewById(R.id.iv_icon_size_plus),
            findViewById(R.id.iv_home_style_one),
            findViewById(R.id.iv_home_style_two),
            findViewById(R.id.iv_home_style_three),
            findViewById(R.id.iv_home_style_four),
            findViewById(R.id.txt_home_screen_title),
            findViewById(R.id.txt_home_text_size),
            findViewById(R.id.txt_home_icon_size),
            findViewById(R.id.txt_home_style),
            findViewById(R.id.sb_home_icon_size),
            findViewById(R.id.sb_home_text_size),
            findViewById(R.id.sw_home_swipe_search),
            findViewById(R.id.txt_home_hidden_icons),
            findViewById(R.id.txt_home_hidden_count)
        )
        // The bar holds the offset from MIN_TEXT_SIZE. With nothing stored, 30f - 20f gives
        // progress 10. A stored 27.5f gives 7, because toInt drops the fraction. A size below 20
        // gives a negative value, which the bar clamps to its minimum.
        binding.brightnessSeekBar.progress = (prefs.getFloat2(TEXT_SIZE_KEY, DEFAULT_TEXT_SIZE) - MIN_TEXT_SIZE).toInt()
        // getIntWithDefault takes the default first and the key second, the reverse of getFloat2.
        // The icon bar's progress is the stored percent itself, 60 when nothing is stored.
        binding.volumeSeekBar.progress = prefs.getIntWithDefault(DEFAULT_ICON_SIZE, ICON_SIZE_KEY)
        // The switch is set before its listener is attached, so filling it here doesn't write the
        // value back.
        binding.toggleSwitch.isChecked = prefs.getBoolean3("swipe_right_show")
        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 3))

        // The four minus and plus images share ProgressStepClickListener, told apart by cases 0 to
        // 3. Each is given the binding as well.
        binding.secondImage.setOnClickListener(ProgressStepClickListener(binding, this, 0))
        binding.thirdImage.setOnClickListener(ProgressStepClickListener(binding, this, 1))
        binding.closeImage.setOnClickListener(ProgressStepClickListener(binding, this, 2))
        binding.playImage.setOnClickListener(ProgressStepClickListener(binding, this, 3))
        // Only the release is stored, so a drag writes once, not at every step. A progress set
        // from code goes through onProgressChanged, which does nothing, so this listener doesn't
        // store it.
        binding.brightnessSeekBar.setOnSeekBarChangeListener(StopListener { onBrightnessChanged(it) })
        binding.volumeSeekBar.setOnSeekBarChangeListener(StopListener { onVolumeChanged(it) })

        val styleA = HomeScreenAction(this, 0)
        val styleB = HomeScreenAction(this, 1)
        // Squares one and two both pick style 0, and squares three and four style 1. The two
        // actions are created once and shared by each pair.
        binding.squareImageOne.setOnClickListener { styleA.invoke() }
        binding.squareImageTwo.setOnClickListener { styleA.invoke() }
        binding.squareImageThree.setOnClickListener { styleB.invoke() }
        binding.squareImageFour.setOnClickListener { styleB.invoke() }
        // Colours the squares for the stored style, or 0 when none is stored. A stored value other
        // than 0 or 1 leaves all four squares unselected.
        showStyle(prefs.getIntWithDefault(0, STYLE_KEY))

        val back = HomeScreenClickAction(this, 0)
        val hiddenIcons = HomeScreenClickAction(this, 1)
        // back is case 0 and hiddenIcons case 1 of HomeScreenClickAction; the tapped view is
        // passed on to each.
        binding.leadingImage.setOnClickListener { back.invoke(it) }
        binding.labelText.setOnClickListener { hiddenIcons.invoke(it) }
    }

    /** A seek bar listener that acts when the user lets go. */
    private class StopListener(private val onStop: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        /**
         * The progress is read from the bar on release, already clamped to the bar's range, and
         * passed to onStop.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) = onStop(seekBar.progress)
    }

    /** The label-size bar: progress 0 is the smallest size. */
    fun onBrightnessChanged(progress: Int) {
        // The Int progress is added to the float base, so the stored size is always a whole
        // number. Example: progress 12 stores 32f.
        prefs.putFloat2(TEXT_SIZE_KEY, MIN_TEXT_SIZE + progress)
    }

    /** The icon-size bar, in percent of a cell. */
    fun onVolumeChanged(progress: Int) {
        // Stored as it is, with the value before the key; unlike the text size, there is no
        // offset.
        prefs.putInt2(progress, ICON_SIZE_KEY)
    }

    private fun showStyle(style: Int) {
        // Both colours are read again on each call. Only the backgrounds change, so each square
        // keeps its image.
        val chosen = getColor(R.color.home_style_selected)
        val other = getColor(R.color.home_style_unselected)
        // For style 0 or 1, exactly one pair of squares gets the selected colour.
        binding.squareImageOne.setBackgroundColor(if (style == 0) chosen else other)
        binding.squareImageTwo.setBackgroundColor(if (style == 0) chosen else other)
        binding.squareImageThree.setBackgroundColor(if (style == 1) chosen else other)
        binding.squareImageFour.setBackgroundColor(if (style == 1) chosen else other)
    }

    companion object {
        const val ID = 0
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = 0
        const val TEXT_SIZE_KEY = "home_screen_text_size"
        const val ICON_SIZE_KEY = "home_screen_icon_size"
        const val STYLE_KEY = "home_screen_style"
        /**
         * The size at progress 0. The largest size is this plus the bar's max.
         */
        const val MIN_TEXT_SIZE = 20f
        const val DEFAULT_TEXT_SIZE = 30f
        const val DEFAULT_ICON_SIZE = 60

        @JvmStatic
        fun onCheckChanged(activity: SettingHomeScreenActivity, isChecked: Boolean) {
            // Uses the same key that onCreate reads into the switch, so the switch shows this
            // value the next time the screen opens.
            activity.prefs.putBoolean3("swipe_right_show", isChecked)
        }

        @JvmStatic
        fun onHomeScreenStyleA(activity: SettingHomeScreenActivity) {
            // Stores first and then recolours, so the squares show what was written.
            activity.prefs.putInt2(0, STYLE_KEY)
            activity.showStyle(0)
        }

        @JvmStatic
        fun onHomeScreenStyleB(activity: SettingHomeScreenActivity) {
            activity.prefs.putInt2(1, STYLE_KEY)
            // Same order as style A: the stored value and the highlighted pair stay in step.
            activity.showStyle(1)
        }
    }
}
