/*
 * Holds a game feature's settings as parsed from JSON by Gson: two game lists, a refresh value,
 * flags for where game entry points appear, and an optional nested block for a settings entry.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and keys
 * absent from the JSON keep these defaults.
 */
package com.selvevik.sms.messages.text.messaging.chat.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayzenGameModel(
    @SerializedName("searched_query_game") var searchedQueryGame : List<GameModel> = emptyList(),
    @SerializedName("web_search_game") var webSearchGame : List<GameModel> = emptyList(),
    @SerializedName("refresh_time") var refreshTime : Int = 1,
    @SerializedName("show_at_web_search") var showAtWebSearch : Boolean = true,
    @SerializedName("show_at_app_search") var showAtAppSearch : Boolean = true,
    @SerializedName("show_at_app_list") var showAtAppList : Boolean = true,
    @SerializedName("show_at_setting_game") val showAtSettingGame: ShowAtSettingGame? = null,
    @SerializedName("show_at_home_icon") var showAtHomeIcon : Boolean = true,
) {
    /**
     * One game entry; any missing key leaves an empty string.
     */
    @Keep
    data class GameModel(
        @SerializedName("icon") var icon: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("redirection_link") var redirectionLink: String = ""
    )

    /**
     * If this block is absent, the parent field stays null rather than holding an instance with
     * these defaults.
     */
    @Keep
    data class ShowAtSettingGame(
        @SerializedName("enabled") val enabled: Boolean = true,
        @SerializedName("is_quiz") val isQuiz: Boolean = false,
        @SerializedName("title") val title: String = "",
        @SerializedName("quiz_banner_url") val quizBannerUrl: String = "",
        @SerializedName("quiz_redirection_url") val quizRedirectionUrl: String = "",
        @SerializedName("search_playzen_redirection_url") val searchPlayzenRedirectionUrl: String = "",
        @SerializedName("search_quiz_redirection_url") val searchQuizRedirectionUrl: String = "",
    )
}
