/*
 * Lets the user choose a paged or vertical drawer and the grid sizes. onCreate reads the stored
 * kind into `horizontal`, wires each row to an AppDrawerStyleAction code, and refresh paints the
 * chosen kind and the current sizes. A tap on a size row reaches onSelectClick, which builds
 * GridOption lists marking the current size and shows them in a PopupWindow through showOptions;
 * the pick goes to another AppDrawerStyleAction. The kind stays only in `horizontal` until
 * onApplyClick stores it and finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.AppDrawerStyleAction
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.PopupDismissListener
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants

/**
 * App drawer style: a horizontal (paged) or vertical drawer ("is_horizontal_app_drawer", stored on
 * Apply), and the grid sizes of the home screen, the paged drawer (ThemeConstants) and the
 * vertical drawer ("vertical_drawer_column_count"), each picked from a popup list.
 */
class SettingAppDrawerStyleActivity : AppCompatActivity() {

    /**
     * Set in onCreate; refresh and the companion functions read it.
     */
    lateinit var store: AppPreferences
    /**
     * The unsaved choice; the initial true is replaced in onCreate by the stored value.
     */
    private var horizontal = true
    /**
     * The popup currently showing; onPopupDismissed sets it back to null.
     */
    private var popup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_app_drawer_style)
        store = AppPreferences(this)
        horizontal = store.getBoolean3(HORIZONTAL_KEY)
        onClick(R.id.txt_drawer_horizontal, 0)
        onClick(R.id.txt_drawer_vertical, 1)
        onClick(R.id.txt_home_grid_size, 2)
        // Both size rows get the same action code; the view passed along (its id in onSelectClick)
        // is what tells them apart.
        onClick(R.id.txt_drawer_grid_size, 2)
        onClick(R.id.txt_drawer_apply, 3)
        onClick(R.id.iv_drawer_style_back, 4)
        onBackPressedDispatcher.addCallback(this) { AppDrawerStyleAction(this@SettingAppDrawerStyleActivity, 5).invoke(this) }
        refresh()
    }

    private fun onClick(id: Int, action: Int) {
        val click = AppDrawerStyleAction(this, action)
        findViewById<View>(id)!!.setOnClickListener { click.invoke(it) }
    }

    /** Picks the drawer kind; it is stored on Apply. */
    fun setDrawerEnabled(horizontal: Boolean) {
        this.horizontal = horizontal
        // Repaints so the highlight and the drawer-size row follow the new kind before it is
        // stored.
        refresh()
    }

    /** Shows the chosen drawer kind and the current grid sizes. */
    fun refresh() {
        val chosen = getColor(R.color.home_style_selected)
        findViewById<TextView>(R.id.txt_drawer_horizontal)!!.setTextColor(if (horizontal) chosen else Color.GRAY)
        findViewById<TextView>(R.id.txt_drawer_vertical)!!.setTextColor(if (horizontal) Color.GRAY else chosen)
        findViewById<TextView>(R.id.txt_home_grid_size)!!.text =
            getString(R.string.drawer_style_home_grid, ThemeConstants.getHomeColumnCount(), ThemeConstants.getHomeRawCount())
        // A paged drawer shows columns × rows; a vertical one shows only a column count.
        findViewById<TextView>(R.id.txt_drawer_grid_size)!!.text = if (horizontal) {
            getString(R.string.drawer_style_drawer_grid, ThemeConstants.getDrawerColumnCount(), ThemeConstants.getDrawerRawCount())
        } else {
            // The default comes first and the key second: ThemeConstants' vertical column count is
            // used when nothing is stored.
            getString(R.string.drawer_style_drawer_columns, store.getIntWithDefault(ThemeConstants.getVerticalDrawerColumnCount(), VERTICAL_COLUMNS_KEY))
        }
    }

    /**
     * Both only repaint; nothing is stored here.
     */
    fun applyStyle() = refresh()

    fun applyStyles() = refresh()

    fun onPopupDismissed() {
        popup = null
    }

    /** A popup list under [anchor]; a picked option goes to [onPick] and the popup closes. */
    private fun showOptions(anchor: View, options: List<GridOption>, onPick: AppDrawerStyleAction) {
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        // The last argument makes the popup focusable, so it takes input and a back press
        // dismisses it.
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (option in options) {
            val row = TextView(this)
            // component1 is the label and component4 the "is current" flag, in GridOption's
            // constructor order.
            row.text = option.component1()
            row.setTextColor(if (option.component4()) getColor(R.color.home_style_selected) else Color.BLACK)
            // Padding is given in pixels, not dp.
            row.setPadding(48, 24, 48, 24)
            row.setOnClickListener {
                // The pick is delivered before dismissal; dismiss then runs the dismiss listener.
                onPick.invoke(option)
                window.dismiss()
            }
            list.addView(row)
        }
        window.setOnDismissListener(PopupDismissListener(this, 0))
        popup = window
        window.showAsDropDown(anchor)
    }

    companion object {
        const val ID = 0
        const val STATE_FLAGS = 0
        const val DEFAULT_STYLE = 0
        private const val HORIZONTAL_KEY = "is_horizontal_app_drawer"
        private const val VERTICAL_COLUMNS_KEY = "vertical_drawer_column_count"
        /**
         * Column and row pairs shared by the home grid and the paged drawer.
         */
        private val GRID_SIZES = listOf(4 to 5, 4 to 6, 5 to 5, 5 to 6)

        /** Opens the size list of the row that was tapped. */
        @JvmStatic
        fun onSelectClick(activity: SettingAppDrawerStyleActivity, view: View) {
            // Any view other than the home row is treated as the drawer row.
            if (view.id == R.id.txt_home_grid_size) {
                val options = GRID_SIZES.map { (c, r) ->
                    GridOption("$c × $r", c, r, c == ThemeConstants.getHomeColumnCount() && r == ThemeConstants.getHomeRawCount())
                }
                activity.showOptions(view, options, AppDrawerStyleAction(activity, 8))
            } else if (activity.horizontal) {
                val options = GRID_SIZES.map { (c, r) ->
                    GridOption("$c × $r", c, r, c == ThemeConstants.getDrawerColumnCount() && r == ThemeConstants.getDrawerRawCount())
                }
                activity.showOptions(view, options, AppDrawerStyleAction(activity, 6))
            } else {
                val current = activity.store.getIntWithDefault(ThemeConstants.getVerticalDrawerColumnCount(), VERTICAL_COLUMNS_KEY)
                // Vertical drawers offer 3 to 5 columns; the row value 0 is unused.
                val options = (3..5).map { GridOption("$it", it, 0, it == current) }
                activity.showOptions(view, options, AppDrawerStyleAction(activity, 7))
            }
        }

        /** Stores the drawer kind and leaves. */
        @JvmStatic
        fun onApplyClick(activity: SettingAppDrawerStyleActivity, view: View) {
            // The only place the drawer kind is written.
            activity.store.putBoolean3(HORIZONTAL_KEY, activity.horizontal)
            activity.finish()
        }
    }
}
