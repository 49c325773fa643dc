/*
 * Edits the drawer's look in the preferences. onCreate builds a VolumePanelBinding over the
 * layout, calls showValues to load the stored values into the controls, then attaches the
 * settingcallbacks listeners for the two seek bars, four step buttons, the label switch, the
 * colour swatch and reset. The binding's generic names map onto drawer controls: volumeSeekBar is
 * opacity, brightnessSeekBar text size, fifthImage the colour swatch and firstImage back. Reset
 * removes the four keys and runs showValues again, so the controls show the fallback values.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.VolumePanelBinding
import com.selvevik.sms.messages.text.messaging.chat.picker.ColorPickerBottomSheet
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.DrawerActionCallback
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.DrawerLabelToggleListener
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.DrawerSeekBarListener
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.DrawerValueCallback
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.StepButtonListener

/**
 * App drawer settings over the preferences the drawer reads: background colour
 * ("drawer_background_color") and opacity ("bg_opacity", 0 to 1), the label text size
 * ("drawer_text_size", default 12) and whether labels are hidden ("is_drawer_label_hide").
 */
class SettingAppDrawerActivity : AppCompatActivity() {

    /**
     * Both are set in onCreate before showValues, which needs both of them.
     */
    lateinit var binding: VolumePanelBinding
    lateinit var prefs: AppPreferences
    /**
     * An inner class so that the reset can use this activity's prefs and showValues; prefs must be
     * set before a reset runs.
     */
    val drawerPreferences = DrawerPreferences()

    /**
     * Text sizes 8 to 20 map linearly onto seek bar progress 0 to 100.
     */
    val minTextSize = 8f
    val maxTextSize = 20f
    val minProgress = 0
    val maxProgress = 100

    /** The drawer's stored look. */
    inner class DrawerPreferences {
        fun resetDrawerDefaults() {
            // Keys are removed rather than written, so each reader's own fallback takes effect;
            // apply() updates the in-memory values at once, so the showValues call that follows
            // sees the keys as gone.
            prefs.sharedPreferences.edit()
                .remove("drawer_background_color").remove("bg_opacity")
                .remove("drawer_text_size").remove("is_drawer_label_hide")
                .apply()
            // Unlike the first call in onCreate, this one runs after the listeners are attached,
            // so the progress and switch changes it makes reach those listeners.
            showValues()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_app_drawer)
        prefs = AppPreferences(this)
        binding = VolumePanelBinding(
            findViewById(R.id.root_setting_app_drawer),
            findViewById(R.id.cl_drawer_opacity),
            findViewById(R.id.cl_drawer_text_size),
            findViewById(R.id.cl_drawer_header),
            findViewById(R.id.fl_drawer_ad),
            findViewById(R.id.iv_drawer_back),
            findViewById(R.id.iv_opacity_minus),
            findViewById(R.id.iv_opacity_plus),
            findViewById(R.id.iv_drawer_text_minus),
            findViewById(R.id.iv_drawer_text_plus),
            findViewById(R.id.iv_drawer_color),
            findViewById(R.id.sb_drawer_opacity),
            findViewById(R.id.sb_drawer_text_size),
            findViewById(R.id.sw_drawer_hide_labels),
            findViewById(R.id.txt_drawer_opacity),
            findViewById(R.id.txt_drawer_title),
            findViewById(R.id.txt_drawer_text_size),
            findViewById(R.id.v_drawer_divider)
        )
        // Runs before any listener is attached, so filling the controls here cannot trigger a
        // listener that would write the values back.
        showValues()
        binding.volumeSeekBar.setOnSeekBarChangeListener(DrawerSeekBarListener(binding, this))
        binding.brightnessSeekBar.setOnSeekBarChangeListener(DrawerSeekBarListener(this, binding))
        binding.secondImage.setOnClickListener(StepButtonListener(binding, 0))
        binding.closeImage.setOnClickListener(StepButtonListener(binding, 1))
        binding.thirdImage.setOnClickListener(StepButtonListener(binding, 2))
        binding.fourthImage.setOnClickListener(StepButtonListener(binding, 3))
        binding.toggleSwitch.setOnCheckedChangeListener(DrawerLabelToggleListener(this, binding))
        val colorClick = DrawerValueCallback(this, 1)
        binding.fifthImage.setOnClickListener { colorClick.invoke(it) }
        val reset = DrawerActionCallback(this, 0)
        findViewById<View>(R.id.txt_drawer_reset)!!.setOnClickListener { reset.invoke() }
        binding.firstImage.setOnClickListener { finish() }
        // The drawer's kind (paged or vertical) and grid sizes have their own screen.
        findViewById<View>(R.id.txt_drawer_style)!!.setOnClickListener {
            startActivity(android.content.Intent(this, SettingAppDrawerStyleActivity::class.java))
        }
    }

    private fun showValues() {
        // The stored opacity (0 to 1) becomes a truncated percentage: 0.755 gives 75, and a
        // missing key gives 100.
        val opacity = (prefs.getFloat2("bg_opacity", 1.0f) * 100).toInt()
        binding.volumeSeekBar.progress = opacity
        binding.titleText.text = "$opacity%"
        val size = prefs.getFloat2("drawer_text_size", 12.0f)
        // Example: the default 12 gives (12 − 8) / 12 × 100 = 33.3, truncated to 33; 8 gives 0 and
        // 20 gives 100, and the seek bar clamps values outside 0 to 100.
        val progress = ((size - minTextSize) / (maxTextSize - minTextSize) * (maxProgress - minProgress)).toInt() + minProgress
        binding.brightnessSeekBar.progress = progress
        // The caption shows the position in the size range, not the size itself: 12 shows "33%".
        binding.captionText.text = "$progress%"
        binding.toggleSwitch.isChecked = prefs.getBoolean3("is_drawer_label_hide")
        // The default comes first and the key second; -1 is used when no colour is stored.
        applyBackgroundColor(prefs.getIntWithDefault(-1, "drawer_background_color"))
    }

    /** Shows the chosen drawer colour on its swatch. */
    fun applyBackgroundColor(color: Int) {
        binding.fifthImage.setBackgroundColor(color)
    }

    /**
     * Setting isChecked fires the attached DrawerLabelToggleListener whenever the state actually
     * changes.
     */
    fun applyLabelHidden(hidden: Boolean) {
        binding.toggleSwitch.isChecked = hidden
    }

    companion object {
        const val STATE_FLAGS = 0
        const val INIT_MARKER = 0

        /** The colour swatch opens the colour picker; the chosen colour is saved and shown. */
        @JvmStatic
        fun handleViewClick(activity: SettingAppDrawerActivity, view: View) {
            // The tapped view is ignored; the picker reports the chosen colour through
            // DrawerValueCallback code 0.
            ColorPickerBottomSheet(activity, DrawerValueCallback(activity, 0)).show()
        }

        /** Puts every drawer setting back to its default. */
        @JvmStatic
        fun runPrimaryAction(activity: SettingAppDrawerActivity) = activity.drawerPreferences.resetDrawerDefaults()

        /** Leaves the settings as they are. */
        @JvmStatic
        fun runSecondaryAction(activity: SettingAppDrawerActivity) = activity.finish()
    }
}
