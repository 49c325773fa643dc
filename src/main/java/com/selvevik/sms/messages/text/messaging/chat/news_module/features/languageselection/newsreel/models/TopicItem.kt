/*
 * Holds one topic record decoded by Gson from JSON, with each property bound to the key in its
 * SerializedName annotation, such as "_id" and "__v", rather than to its Kotlin name.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class and its fields, which only Gson reflection
 * reaches.
 */
@Keep
data class TopicItem(
    @SerializedName("_id") var _id: String,
    @SerializedName("topic") var topic: String,
    @SerializedName("label") var label: String,
    @SerializedName("type") var type: String,
    @SerializedName("imageUrl") var imageUrl: String,
    @SerializedName("nightImageUrl") var nightImageUrl: String,
    @SerializedName("relevanceTag") var relevanceTag: String,
    @SerializedName("language") var language: String,
    @SerializedName("priority") var priority: Int,
    @SerializedName("isActive") var isActive: Boolean,
    @SerializedName("__v") var __v: Int
)
