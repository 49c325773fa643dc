/*
 * Picks and caches a game entry, backed by key-value preferences. A single shared instance holds
 * the remote game list and a background refresh job, which loadGame starts once before returning
 * the cached game or a built-in default. Selection helpers keep a stored exclusion list of games
 * already used, pick randomly among the rest and reset the list once everything is excluded.
 * isGameTimeExpired tracks a stored expiry time that moves forward each time it reports expiry.
 * iconDrawable maps a game title to a downloaded PNG, falling back to a bundled image.
 */
package com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.common.AdListLoader
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel
import kotlinx.coroutines.Job
import com.selvevik.sms.messages.text.messaging.chat.playzen.PlayzenBannerRefresher
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore
import kotlin.random.Random
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import com.selvevik.sms.messages.text.messaging.chat.playzen.LoadPlayzenGameContinuation

@Keep
class PlayzenApp {
    /**
     * Non-null once a refresh has been launched, whether it is still running or has finished;
     * within this class it is reset only by clearIconDownloadProcess, so repeated loadGame calls
     * launch at most one refresh.
     */
    private var pickBestItemJob: Job? = null
    /**
     * Preference key holding the chosen game as Gson JSON, which loadGame reads.
     */
    @JvmField
    val storedGameKey = "stored_playzen_game"
    /**
     * Preference key for the JSON list of excluded games; constantExpTimeKey holds the next expiry
     * as the decimal string of a Long.
     */
    private val constantExcludeKey = "exclude_list_of_playzen_games"
    private val constantExpTimeKey = "exp_time_of_playzen_games"
    @JvmField
    var remotePlayzenGames: PlayzenGameModel? = null
    /**
     * Returned by loadGame whenever no usable game is cached or parsing fails.
     */
    private val defaultGame =
        PlayzenGameModel.GameModel(
            "https://assets.example/store/1748320328407-Subway_Surfers_World_Tour_Hawaii_64x64.jpg",
            "Subway Surfers Hawaii 2025",
            "https://30.m.playzen.io/"
        )

    companion object {
        @JvmField
        var instance: PlayzenApp? = null

        // Creates the shared instance on the first call and returns that same one afterwards;
        // instance is public and can also be assigned directly.
        @JvmStatic
        fun getInstance(): PlayzenApp = instance ?: PlayzenApp().also { instance = it }
    }

    private fun detectBestGameAndStoreForFuture(context: Context) {
        if (pickBestItemJob != null) {
            return
        }
        // The refresh runs on the background scope and receives this instance plus the context,
        // and nothing here waits for it.
        pickBestItemJob =
            AppScopes.getBackgroundScope().launch { PlayzenBannerRefresher(this@PlayzenApp, context).refresh(this) }

    }

    // get currentGame from cache
    fun loadGame(context: Context): PlayzenGameModel.GameModel {
        // The refresh is started but not awaited, so this call returns whatever was stored
        // beforehand; blank or unreadable JSON, or any exception, gives defaultGame.
        detectBestGameAndStoreForFuture(context)
        return try {
            val preferenceStore = PreferenceStore(context)
            val storedGame = preferenceStore.getString(storedGameKey, "")
            if (AppScopes.isValidString(storedGame) && !StringUtils2.isBlankText(storedGame)) {
                GsonExtensionsKt.getGson().fromJson(storedGame, PlayzenGameModel.GameModel::class.java)
            } else {
                defaultGame
            }
        } catch (ex: Exception) {
            defaultGame
        }
    }

    // add current banner Model in the exclude list
    fun addBannerToExcludeList(context: Context, model: PlayzenGameModel.GameModel) {
        val preferenceStore = PreferenceStore(context)
        val list = getExcludedList(context)
        // There is no duplicate check, so a game already in the list is stored twice; the whole
        // list is re-serialized and overwrites the previous value.
        list.add(model)
        val excludedListJson: String = GsonExtensionsKt.getGson().toJson(list)
        preferenceStore.putString(constantExcludeKey, excludedListJson)
    }

    // get saved excluded list
    fun getExcludedList(context: Context): MutableList<PlayzenGameModel.GameModel> {
        // Missing or malformed JSON, or any other failure, yields a new empty MutableList, so
        // addBannerToExcludeList can still append and save.
        return try {
            val preferenceStore = PreferenceStore(context)
            val savedJson = preferenceStore.getString(constantExcludeKey, "")
            val gson = Gson()
            val type = object : TypeToken<List<PlayzenGameModel.GameModel>>() {}.type
            val list: List<PlayzenGameModel.GameModel> = gson.fromJson(savedJson, type)
            ListUtils.toArrayList(list)
        } catch (ex: Exception) {
            mutableListOf()
        }
    }

    // clear the excluded list
    private fun clearExcludeList(context: Context) {
        val preferenceStore = PreferenceStore(context)
        preferenceStore.remove(constantExcludeKey)
    }

    // generate next saved expiry time
    private fun generateNextExpiryTime(hours: Int? = 1): String {
        // Passing null falls back to 1 hour, the same as omitting the argument.
        val hours1 = hours ?: 1
        val next24Hours = AppUtils.addToCurrentTimeMillis(10, hours1)
        return next24Hours.toString()
    }

    // return latest expiry time
    private fun getLastExpiryTime(context: Context): Long {
        return try {
            val preferenceStore = PreferenceStore(context)
            // When nothing is saved the default "0" is read, and a non-numeric value throws into
            // the catch, so 0L means no expiry is recorded.
            val lastTimeString = preferenceStore.getString(constantExpTimeKey, "0")
            lastTimeString.toLong()
        } catch (ex: Exception) {
            0L
        }
    }

    // generate and save next expiry time
    private fun generateAndSaveNextExpiryTime(context: Context, hour: Int?) {
        val preferenceStore = PreferenceStore(context)
        val nextTime = generateNextExpiryTime(hour)
        preferenceStore.putString(constantExpTimeKey, nextTime)
    }

    // compare current time with the saved expiry time; if it has expired, save the next expiry time
    fun isGameTimeExpired(context: Context, hour: Int? = 1): Boolean {
        val lastExpiryTime = getLastExpiryTime(context)
        // Example: with no expiry saved, the first call stores a new one and returns true; calling
        // again before AppUtils.isTimeElapsed reports that time as passed returns false. Every
        // true result also moves the expiry forward, so this check changes state.
        return when {
            lastExpiryTime == 0L -> {
                generateAndSaveNextExpiryTime(context, hour)
                true
            }

            AppUtils.isTimeElapsed(lastExpiryTime) -> {
                generateAndSaveNextExpiryTime(context, hour)
                true
            }

            else -> {
                false
            }
        }
    }

    // pick a random game that is not in the exclude list; clears the exclude list once every game is excluded
    fun pickRandomGameExcluding(context: Context, allItems: List<PlayzenGameModel.GameModel>, excludeItems: List<PlayzenGameModel.GameModel>): PlayzenGameModel.GameModel {
        return if (allItems.isNotEmpty()) {
            // Membership uses GameModel equality. Example: four games with all four excluded leave
            // filteredList empty, so the stored exclude list is cleared and the retry with no
            // exclusions picks among all four. The recursion goes only one level because allItems
            // is non-empty.
            val filteredList = allItems.filter { it !in excludeItems }
            try {
                if (filteredList.isNotEmpty()) filteredList[Random.nextInt(filteredList.size)] else {
                    clearExcludeList(context)
                    pickRandomGameExcluding(context, allItems, emptyList())
                }
            } catch (e: Exception) {
                PlayzenGameModel.GameModel()
            }

        } else {
            // An empty game list also clears the stored exclusions and returns a GameModel built
            // with its no-argument constructor.
            clearExcludeList(context)
            PlayzenGameModel.GameModel()
        }
    }

    /** Reads the remote game list into remotePlayzenGames; LoadPlayzenGameContinuation is this call's body. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRCAsync() {
        // coroutineScope suspends until the launched child finishes and rethrows its failure, so
        // the load has completed by the time this returns.
        coroutineScope {
            launch(block = LoadPlayzenGameContinuation(this@PlayzenApp, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun clearIconDownloadProcess() {
        // Cancelling and nulling the job lets the next loadGame call launch a fresh refresh.
        pickBestItemJob?.cancel(null)
        pickBestItemJob = null
    }

    fun iconDrawable(context: Context?, iconTitle: String?): Drawable? {
        if (context == null) return null
        val iconDir = AdListLoader.getIconDirectory(context)
        // Example: the title "My  Game 2!" becomes "My  Game 2", then "My_Game_2", and finally the
        // file "my_game_2.png" in the icon directory; a null title gives ".png".
        val removeSpecialCharsRegex = Regex("[^a-zA-Z0-9\\s]")
        val replaceSpacesWithUnderscoreRegex = Regex("\\s+")
        var bitmap: Bitmap? = null
        // If the icon directory string is not valid, no file is tried and the bundled drawable is
        // used.
        if (AppScopes.isValidString(iconDir)) {
            val menuTitle = iconTitle?.let { title ->
                val removeSpecialChars = removeSpecialCharsRegex.replace(title, "")
                val replaceSpacesWithUnderscore =
                    replaceSpacesWithUnderscoreRegex.replace(removeSpecialChars, "_")
                replaceSpacesWithUnderscore.lowercase()
            } ?: ""
            val iconFileName = "$menuTitle.png"
            val iconFile = File(iconDir, iconFileName)
            if (iconFile.exists()) {
                bitmap = BitmapFactory.decodeFile(iconFile.absolutePath)
            }
        }
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which also falls back
        // to the bundled drawable.
        val drawable = if (bitmap != null) {
            BitmapDrawable(context.resources, bitmap)
        } else {
            ContextCompat.getDrawable(context, R.drawable.subway_surfers)
        }
        return drawable
    }

}
