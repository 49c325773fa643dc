/*
 * Maps a JSON payload holding a list of apps, each with icon, name, package name and redirection
 * link, through Gson field names.
 */
package com.selvevik.sms.messages.text.messaging.chat.widget

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WidgetAppsModel(

    @SerializedName("apps")
    var apps: List<App> = emptyList()
) {
    /**
     * Every parameter has a default, so a no-argument constructor exists and fields missing from
     * the JSON keep empty values.
     */
    @Keep
    data class App(
        @SerializedName("icon")
        var icon: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("package_name")
        var packageName: String = "",

        @SerializedName("redirection_link")
        var redirectionLink: String = ""
    )
}
