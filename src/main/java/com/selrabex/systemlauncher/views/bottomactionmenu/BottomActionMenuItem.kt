/*
 * Immutable data for one entry of a bottom action menu: an id, a title, an optional icon (-1 when
 * none is given), whether it shows as an action, and whether it is visible (true by default).
 */
package com.selrabex.systemlauncher.views.bottomactionmenu

import androidx.annotation.Keep

@Keep
data class BottomActionMenuItem(
    val id: Int,
    val title: String,
    val icon: Int = -1,
    val showAsAction: Boolean,
    val isVisible: Boolean = true,
)
