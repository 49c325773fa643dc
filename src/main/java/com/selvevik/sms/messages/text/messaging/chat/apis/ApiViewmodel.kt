/*
 * Keeps the results of remote API calls as LiveData and decides whether a stored API token must be
 * refreshed before callers go on. refreshTokenIfNeeded checks connectivity and compares token
 * timestamps kept in preferences. It then either calls onTokenValid at once, or starts a token
 * fetch and observes the outcome on the main scope. Remote task classes reach the private mutable
 * state and the two dependencies only through the companion's static helpers, which post results
 * with postValue so they may be called off the main thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.apis

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.api.Result as ApiState
import com.selvevik.sms.messages.text.messaging.chat.helpers.fetchWallpapers
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiViewModelAction
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FeedbackApi
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FetchApiToken
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ObserveViewModelCoroutine

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApiViewmodel(
    private val apiRepository: FeedbackApi, private val appPreference: AppPreferences
) : ViewModel() {

    /**
     * Each private mutable holder is written through a companion post helper, while the public
     * LiveData beside it is the read-only view observers use.
     */
    private val _createTokenApiState = MutableLiveData<ApiState>().apply { }
    val createTokenApiState: LiveData<ApiState> = _createTokenApiState

    private val _currentTimeApiState = MutableLiveData<ApiState>().apply { }
    /**
     * Kept private, so outside code reads it only through getCurrentTimeApiState.
     */
    private val currentTimeApiState: LiveData<ApiState> = _currentTimeApiState

    private val _feedbackCatResponseApiState = MutableLiveData<ApiState>().apply { }
    val feedbackCatResponseApiState: LiveData<ApiState> = _feedbackCatResponseApiState

    private val _feedbackAddResponseApiState = MutableLiveData<ApiState>().apply { }
    val feedbackAddResponseApiState: LiveData<ApiState> = _feedbackAddResponseApiState

    private val _addUserRatingResponseApiState = MutableLiveData<ApiState>().apply { }
    val addUserRatingResponseApiState: LiveData<ApiState> = _addUserRatingResponseApiState

    /**
     * Calls onError with the network error string if there is no validated internet connection.
     * Calls onTokenValid at once if a stored token was refreshed on today's date and has not
     * expired. In every other case it starts a token fetch, and its outcome reaches the callbacks
     * only when context is a LifecycleOwner.
     */
    fun refreshTokenIfNeeded(
        context: Context, onTokenValid: () -> Unit, onError: (String) -> Unit
    ) {
        //need network conn
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network =
            connMgr.activeNetwork

        val networkCapabilities = if (network != null) connMgr.getNetworkCapabilities(network) else null

        // Needs both INTERNET and VALIDATED, so a network that is connected but not yet validated
        // by the system is treated as offline.
        if (network == null || networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        ) {
            onError(context.resources.getString(R.string.sub_network_error))
            return
        }
        // check if date changed in between
        val currentDate =
            AppUtils.formatDate(System.currentTimeMillis())

        val tokenDate = AppUtils.formatDate(
            appPreference.getSharedPreferences().getLong("apiTokenRefreshDateInMillis", 0)
        )

        // A stored value of 0 means no token was ever created, which skips the expiry checks and
        // goes straight to a fetch.
        val tokenExpire =
            appPreference.getSharedPreferences().getLong("apiTokenExpireTimeInMillis", 0)

        if (tokenExpire > 0) {
            //token created, check expiry

            if (currentDate != tokenDate) {
                // date changed, move the expiry forward and reload the token
                appPreference.putLong2(
                    AppUtils.addToCurrentTimeMillis(Calendar.SECOND, 120),
                    "apiTokenExpireTimeInMillis"
                )
            } else if (!AppUtils.isTimeElapsed(
                    appPreference.getSharedPreferences()
                        .getLong("apiTokenExpireTimeInMillis", 0)
                )
            ) {
                //date is same and token is not expired, skip api call
                onTokenValid()
                // Returning here is the only path that skips the fetch below.
                return
            }
        }

        fetchWallpapers(
            context,
            { FetchApiToken(this) },
            ApiViewModelAction(this, 1)
        )
        // The observer coroutine needs a lifecycle to watch, so for any other context no callback
        // fires after the fetch starts.
        if (context is LifecycleOwner) {
            AppScopes.getMainScope().launch(
                block = ObserveViewModelCoroutine(context, this@ApiViewmodel, onError, onTokenValid, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    // Entry points used by the remote task callbacks to reach this view model's state
    companion object {
        /**
         * postValue may be called from any thread, and if several values are posted before the
         * main thread runs, observers see only the last one.
         */
        @JvmStatic
        fun postCreateTokenApiState(viewmodel: ApiViewmodel, state: ApiState) {
            viewmodel._createTokenApiState.postValue(state)
        }

        @JvmStatic
        fun postCurrentTimeApiState(viewmodel: ApiViewmodel, state: ApiState) {
            viewmodel._currentTimeApiState.postValue(state)
        }

        @JvmStatic
        fun postFeedbackAddResponseApiState(viewmodel: ApiViewmodel, state: ApiState) {
            viewmodel._feedbackAddResponseApiState.postValue(state)
        }

        @JvmStatic
        fun postFeedbackCatResponseApiState(viewmodel: ApiViewmodel, state: ApiState) {
            viewmodel._feedbackCatResponseApiState.postValue(state)
        }

        @JvmStatic
        fun postAddUserRatingResponseApiState(viewmodel: ApiViewmodel, state: ApiState) {
            viewmodel._addUserRatingResponseApiState.postValue(state)
        }

        /**
         * Lets remote task code use the private repository and preferences without making them
         * public fields.
         */
        @JvmStatic
        fun getApiRepository(viewmodel: ApiViewmodel): FeedbackApi = viewmodel.apiRepository

        @JvmStatic
        fun getAppPreference(viewmodel: ApiViewmodel): AppPreferences = viewmodel.appPreference

        @JvmStatic
        fun getCurrentTimeApiState(viewmodel: ApiViewmodel): LiveData<ApiState> = viewmodel.currentTimeApiState
    }
}
