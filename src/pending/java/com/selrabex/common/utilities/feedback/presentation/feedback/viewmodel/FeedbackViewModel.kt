/*
 * Builds device-info and feedback requests and launches them as coroutines on this view model's
 * own scope, with results going out through callbacks and the category LiveData fields. The
 * setters for app name, version, locale and token only store strings, and submitDeviceInfo reads
 * them when it builds its map, so values set later are not sent. Every public action first checks
 * for a network. submitFeedback with an empty token, and loadCategories with no id, both route
 * through submitDeviceInfo. They pass a callback object that holds their original arguments.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.MutableLiveData

import com.selrabex.common.utilities.feedback.presentation.base.viewmodel.LibBaseViewModel
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.o000OoOO.DeviceInfoProvider
import com.selvevik.sms.messages.text.messaging.chat.o0OO00o.DeviceInfoKeys
import com.selvevik.sms.messages.text.messaging.chat.o0OoOoO.CategoryByIdFetcher
import com.selvevik.sms.messages.text.messaging.chat.o0OoOoO.CategoryListFetcher
import com.selvevik.sms.messages.text.messaging.chat.o0OoOoO.DeviceInfoSubmitter
import com.selvevik.sms.messages.text.messaging.chat.o0OoOoO.FeedbackSubmitRetry
import com.selvevik.sms.messages.text.messaging.chat.o0OoOoO.FeedbackSubmitter
import com.selvevik.sms.messages.text.messaging.chat.o0oOo00O.ErrorCallback
import com.selvevik.sms.messages.text.messaging.chat.o0oOo00O.NativeAdCallback
import com.selvevik.sms.messages.text.messaging.chat.o0ooOO0O.PreferenceHelper
import com.selvevik.sms.messages.text.messaging.chat.oo0oO0.FeedbackApis

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * feedbackApis is kept private. Each launched block gets this view model as an argument.
 */
internal class FeedbackViewModel(private val feedbackApis: FeedbackApis) : LibBaseViewModel() {

    val feedbackCategoryResponse = MutableLiveData<FeedbackCategoryResponse>()
    /**
     * loadCategories posts an empty string here when no network is found.
     */
    val feedbackCategoryErrorResponse = MutableLiveData<String>()

    /**
     * These four fields start as empty strings and keep them until their setters run;
     * submitDeviceInfo copies them into its map.
     */
    private var appName=""
    private var version=""
    private var locale=""
    private var firebaseToken=""

    companion object {
        // Function to check if network is available
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkCapabilities gives null when there is no active network; the safe call
            // then compares null with true, which falls through to false.
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // Only cellular, Wi-Fi and Ethernet transports count, so a network with only some
            // other transport makes this return false.
            return when {
                activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> true
                activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> true
                activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> true
                else -> false
            }
        }
    }
    // Formats a duration in milliseconds as mm:ss.SSS
    private fun formatDuration(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val milliseconds = millis % 1000
        return String.format("%02d:%02d.%03d", minutes, seconds, milliseconds)
    }
    /**
     * With no network this returns at once, and errorCallback is not invoked.
     */
    fun submitDeviceInfo(activity: Activity, errorCallback: ErrorCallback? = null){

        if (isNetworkAvailable(activity)) {
            val deviceInfoMap = HashMap<String, Any>()
            // This is the per-device ANDROID_ID from secure settings, sent under "deviceId".
            val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            deviceInfoMap["deviceId"] = deviceId
            deviceInfoMap["appName"] = appName
            deviceInfoMap["appVersion"] = version
            deviceInfoMap["sdkVersion"] = Build.VERSION.SDK_INT.toString()
            deviceInfoMap["deviceVersion"] = DeviceInfoProvider.getDeviceInfo(activity,DeviceInfoKeys.DEVICE_VERSION)
            deviceInfoMap["appLanguage"] = locale
            deviceInfoMap["timeZone"] = DeviceInfoProvider.getDeviceInfo(activity,DeviceInfoKeys.DEVICE_TIME_ZONE)
            deviceInfoMap["device"] = DeviceInfoProvider.getDeviceInfo(activity,DeviceInfoKeys.DEVICE_MANUFACTURER)
            deviceInfoMap["deviceType"] = DeviceInfoProvider.getDeviceInfo(activity,DeviceInfoKeys.DEVICE_TYPE)
            deviceInfoMap["fcmToken"] = firebaseToken
            deviceInfoMap["deviceRoot"] = DeviceInfoProvider.getDeviceInfo(activity,DeviceInfoKeys.DEVICE_ROOTED_OR_NOT)
            deviceInfoMap["deviceDetail"] = DeviceInfoProvider.getDeviceInfo(activity,DeviceInfoKeys.DEVICE_SYSTEM_VERSION)

            // The block gets the map, the optional callback, a start timestamp and a trailing
            // null. The cast turns it into the coroutine body that launch runs on this scope.
            this.launch(block = (DeviceInfoSubmitter(
                    this@FeedbackViewModel,
                    deviceInfoMap,
                    errorCallback,
                    System.currentTimeMillis(),
                    null
                )) as suspend CoroutineScope.() -> Unit)
        }
    }
    /**
     * There are three outcomes. Offline, onSuccess gets false and a message. With a token, a
     * FeedbackSubmitter coroutine is launched. With an empty token, device info is submitted
     * first, with a FeedbackSubmitRetry that carries every original argument.
     */
    fun submitFeedback(activity: Activity, token:String, cat:String, subCat:String, feedback: String, paths:ArrayList<String>,userChosenVideoPath:File?, onSuccess: NativeAdCallback, errorCallback: ErrorCallback? = null){
        // The helper is created before the network check because both failure branches reset
        // "is_feedback_given" to false.
        val preferenceHelper = PreferenceHelper(activity)
        if (isNetworkAvailable(activity)){
            if(token.isNotEmpty()){
                val feedbackRequestParams = HashMap<String, Any?>()
                val feedbackTextBody =
                    feedback.toRequestBody("text/plain".toMediaTypeOrNull())
                feedbackRequestParams["feedbackText"] = feedbackTextBody
                // The date is day, month and four-digit year joined by hyphens. Locale.ENGLISH
                // keeps the month digits and format the same on every device locale.
                val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
                val entryDateBody = currentDate.toRequestBody("text/plain".toMediaTypeOrNull())
                feedbackRequestParams["entryDate"] = entryDateBody
                val categoryBody = cat.toRequestBody("text/plain".toMediaTypeOrNull())
                feedbackRequestParams["category"] = categoryBody
                // An empty subCat leaves the "subCategory" key out of the map entirely rather than
                // sending an empty part.
                if (subCat.isNotEmpty()){
                    val subCategoryBody = subCat.toRequestBody("text/plain".toMediaTypeOrNull())
                    feedbackRequestParams["subCategory"] = subCategoryBody
                }
                // paths cannot be null here, so this only tests for an empty list. An empty list
                // gives null instead of an empty part list. Two paths give two parts that share
                // the field name "feedbackImages", each named after its file.
                val imagesParts = if (!paths.isNullOrEmpty()) {
                    paths.mapIndexed { _, _path ->
                        val requestFile = File(_path).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData(
                            "feedbackImages",
                            File(_path).name,
                            requestFile
                        )
                    }
                } else {
                    null
                }
                // A chosen video becomes a single part under "encryptedFeedbackFile". Like the
                // image files, it is only wrapped here and not read yet.
                val videoPart = if (userChosenVideoPath!=null) {
                    val requestFile = userChosenVideoPath.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData(
                        "encryptedFeedbackFile",
                        userChosenVideoPath.name,
                        requestFile
                    )
                } else {
                    null
                }


                // The raw category, sub-category, text, path list and video file are passed along
                // with the built request parts.
                this.launch(block = (FeedbackSubmitter(
                        paths,
                        this@FeedbackViewModel,
                        token,
                        feedbackRequestParams,
                        imagesParts,
                        videoPart,
                        onSuccess,
                        System.currentTimeMillis(),
                        activity,
                        preferenceHelper,
                        errorCallback,
                        cat,
                        subCat,
                        feedback,
                        userChosenVideoPath,
                        null
                    )) as suspend CoroutineScope.() -> Unit)
            }else{
                preferenceHelper.putBoolean("is_feedback_given", false)
                submitDeviceInfo(activity,
                    FeedbackSubmitRetry(this@FeedbackViewModel, activity,cat, subCat, feedback, paths, userChosenVideoPath, onSuccess, errorCallback))
            }
        }else {
            // No coroutine is launched when offline. The caller learns of the failure only through
            // onSuccess with false and the localized message.
            preferenceHelper.putBoolean("is_feedback_given", false)
            onSuccess.invoke(false,activity.resources.getString(R.string.lib_feedback_network_not_available) )
        }
    }
    /**
     * The setters only assign. Call them before submitDeviceInfo runs so the stored values appear
     * in its map.
     */
    fun setAppName(appName: String){
        this.appName = appName
    }
    fun setFirebaseToken(firebaseToken: String) {
        this.firebaseToken = firebaseToken
    }

    fun setLocale(locale: String) {
        this.locale = locale
    }
    fun setVersion(version: String){
        this.version = version
    }
    /**
     * A non-empty categoryId launches CategoryByIdFetcher directly. A null or empty id submits
     * device info first, with CategoryListFetcher as the callback.
     */
    fun loadCategories(activity: Activity, categoryId: String?=null,errorCallback: ErrorCallback? = null) {
        if(FeedbackViewModel.isNetworkAvailable(activity)) {
            if (!categoryId.isNullOrEmpty())
                // The fetcher gets this view model, the id, a start timestamp, the activity, the
                // optional error callback and a trailing null.
                this.launch(block = (CategoryByIdFetcher(this@FeedbackViewModel, categoryId, System.currentTimeMillis(), activity, errorCallback, null)) as suspend CoroutineScope.() -> Unit)
            else submitDeviceInfo(activity, CategoryListFetcher(this@FeedbackViewModel, activity, errorCallback))
        }else{
            // postValue is used, so the error reaches observers on the main thread even if this is
            // called from another thread.
            feedbackCategoryErrorResponse.postValue("")
        }
    }
}
