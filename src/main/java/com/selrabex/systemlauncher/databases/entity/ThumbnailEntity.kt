package com.selrabex.systemlauncher.databases.entity

import androidx.annotation.Keep

/**
 * A visible app's stored icon colour: the package_name and thumbnail_color columns of "apps", as
 * AppLauncherDaoImpl.queryTopApps reads them (0 means no colour was stored yet).
 */
@Keep
data class ThumbnailEntity(val packageName: String, val thumbnailColor: Int)
