package com.selrabex.systemlauncher.databases.entity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One item on the home screen grid: an app, a shortcut or a folder child (parentId), stored in
 * "home_screen_grid_items" with the columns that dbqueries/HomeScreenGridItemDao reads and
 * LauncherInsertAdapter binds. The cell rectangle is left/top/right/bottom on page [page].
 * drawable and the three fields after it are not stored.
 */
@Keep
@Entity(tableName = "home_screen_grid_items")
data class HomeScreenGridItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long? = null,
    @ColumnInfo(name = "left") var left: Int = -1,
    @ColumnInfo(name = "top") var top: Int = -1,
    @ColumnInfo(name = "right") var right: Int = -1,
    @ColumnInfo(name = "bottom") var bottom: Int = -1,
    @ColumnInfo(name = "page") var page: Int = 0,
    @ColumnInfo(name = "package_name") var packageName: String = "",
    @ColumnInfo(name = "activity_name") var activityName: String = "",
    @ColumnInfo(name = "title") var title: String = "",
    @ColumnInfo(name = "type") var type: Int = 0,
    @ColumnInfo(name = "class_name") var className: String = "",
    @ColumnInfo(name = "widget_id") var widgetId: Int = -1,
    @ColumnInfo(name = "shortcut_id") var shortcutId: String = "",
    @ColumnInfo(name = "icon") var icon: Bitmap? = null,
    @ColumnInfo(name = "docked") var docked: Boolean = false,
    @ColumnInfo(name = "parent_id") var parentId: Long? = null,
    @Ignore var drawable: Drawable? = null,
    @Ignore var tag: Any? = null,
    @Ignore var widthCells: Int = 1,
    @Ignore var heightCells: Int = 1
) {
    /** The row the item sits on: docked items use the dock row [dockRow] (as HomeScreenGrid places them). */
    fun getDockAdjustedTop(dockRow: Int): Int = if (docked) dockRow else top
}
