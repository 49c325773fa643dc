/*
 * Holds one tag line: its JSON "_id" as id, plus its title. @Keep stops code shrinking from
 * removing or renaming the class, which Gson reads by reflection.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.new_marquee.viewmodel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagLineDataItem(

    @field:SerializedName("_id")
    val id: String,

    @field:SerializedName("title")
    val title: String
) {
    override fun toString(): String {
        return "TagLineDataItem(id=${id}, title=${title})"
    }

}
