package com.selvevik.sms.messages.text.messaging.chat.api

/** The state of an API call as the screens observe it: under way, its value, or its error. */
sealed class ApiResult<out T>

object Loading : ApiResult<Nothing>()

data class Success<out T>(val data: T) : ApiResult<T>()

data class Failure(val error: Throwable) : ApiResult<Nothing>()
